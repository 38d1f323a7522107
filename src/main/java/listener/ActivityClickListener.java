/*
 * Routes a back-button tap to the static back handler of the activity class that kind selects,
 * casting the stored activity to that class.
 */
package listener;

import android.view.View;

import flc.ast.activity.ProVideoActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.VideoFormatActivity;

/**
 * The back button of a screen. kind picks the activity: 17 ProVideoActivity, 18 SelAudioActivity,
 * 22 VideoFormatActivity.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public ActivityClickListener(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any other kind makes the tap do nothing. A kind that does not match the activity's real
        // class fails its cast with a ClassCastException.
        switch (kind) {
            case 17:
                ProVideoActivity.handleBackClick((ProVideoActivity) activity, view);
                break;
            case 18:
                SelAudioActivity.handleBackClick((SelAudioActivity) activity, view);
                break;
            case 22:
                VideoFormatActivity.handleBackClick((VideoFormatActivity) activity, view);
                break;
        }
    }
}
