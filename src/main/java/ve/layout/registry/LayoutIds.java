/*
 * Maps layout resource names to integer ids in a static HashMap filled once when the class loads.
 * Entries are added in pairs, and each id is passed just before its name.
 */
package ve.layout.registry;

import java.util.HashMap;

public abstract class LayoutIds {

    /**
     * Keys are the layout names and values are boxed ints. The 20 names added below match the
     * initial capacity, and a repeated name would overwrite the earlier id.
     */
    public static final HashMap layoutMap = new HashMap<>(20);

    static {
        // The argument order is id, map, name, id, name, so each id precedes the name it belongs
        // to.
        putPair(2131492933, layoutMap, "layout/activity_ve_audio_player_0", 2131492934,
                "layout/activity_ve_show_gif_0");
        putPair(2131492935, layoutMap, "layout/activity_ve_video_edit_0", 2131492982,
                "layout/dialog_ve_audio_rename_0");
        putPair(2131493005, layoutMap, "layout/fragment_ve_compress_operation_0", 2131493006,
                "layout/fragment_ve_crop_operation_0");
        putPair(2131493007, layoutMap, "layout/fragment_ve_cut_operation_0", 2131493008,
                "layout/fragment_ve_extract_audio_operation_0");
        putPair(2131493009, layoutMap, "layout/fragment_ve_filter_operation_0", 2131493010,
                "layout/fragment_ve_fmt_convert_operation_0");
        putPair(2131493011, layoutMap, "layout/fragment_ve_gif_operation_0", 2131493012,
                "layout/fragment_ve_merge_operation_0");
        putPair(2131493013, layoutMap, "layout/fragment_ve_reverse_operation_0", 2131493014,
                "layout/fragment_ve_rotate_operation_0");
        putPair(2131493015, layoutMap, "layout/fragment_ve_speed_operation_0", 2131493016,
                "layout/fragment_ve_video_play_0");
        putPair(2131493553, layoutMap, "layout/item_ve_audio_format_0", 2131493554,
                "layout/item_ve_filter_0");
        putPair(2131493740, layoutMap, "layout/layout_ve_compress_file_info_0", 2131493741,
                "layout/layout_ve_top_title_0");
    }

    /**
     * Maps {@code name1} to {@code id1} and {@code name2} to {@code id2} in {@code map}.
     */
    @SuppressWarnings("unchecked")
    private static void putPair(int id1, HashMap map, String name1, int id2, String name2) {
        // Both puts replace any existing entry for the same name, so the later id wins.
        map.put(name1, id1);
        map.put(name2, id2);
    }
}
