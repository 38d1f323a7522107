/*
 * Comparator for MyFileBean rows that hands each comparison to one of 24 static comparison
 * methods, chosen by the type fixed at construction. Types 0 to 5 go to FileActivity, 6 to 11 to
 * LocalFileActivity, 12 to 17 to MoveActivity, and 18 to 22 with the default to HomeFragment.
 * Within each group of six the methods are named in the same order: name ascending, name
 * descending, date ascending, date descending, size ascending, size descending. For type 9: 9 / 6
 * = 1 picks LocalFileActivity, and 9 % 6 = 3 picks the fourth method, compareByDateDescending.
 */
package app.fileselect;

import flc.ast.activity.FileActivity;
import flc.ast.activity.LocalFileActivity;
import flc.ast.activity.MoveActivity;
import flc.ast.bean.MyFileBean;
import flc.ast.fragment.HomeFragment;

import java.util.Comparator;

// Picks one of the file list sort comparators of the file screens by its type
public final class FileBeanComparator implements Comparator {
    /**
     * Final, so one comparator always sorts the same way; a new sort order needs a new instance.
     */
    public final int type;

    public FileBeanComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        // Both arguments are cast to MyFileBean in every case, so sorting a list with any other
        // element type throws ClassCastException.
        switch (this.type) {
            case 0: {
                return FileActivity.compareByNameAscending((MyFileBean) o, (MyFileBean) o2);
            }
            case 1: {
                return FileActivity.compareByNameDescending((MyFileBean) o, (MyFileBean) o2);
            }
            case 2: {
                return FileActivity.compareByDateAscending((MyFileBean) o, (MyFileBean) o2);
            }
            case 3: {
                return FileActivity.compareByDateDescending((MyFileBean) o, (MyFileBean) o2);
            }
            case 4: {
                return FileActivity.compareBySizeAscending((MyFileBean) o, (MyFileBean) o2);
            }
            case 5: {
                return FileActivity.compareBySizeDescending((MyFileBean) o, (MyFileBean) o2);
            }
            // The LocalFileActivity group starts at 6, so its offset from the FileActivity type is
            // 6: type 0 and type 6 both sort by name ascending.
            case 6: {
                return LocalFileActivity.compareByNameAscending((MyFileBean) o, (MyFileBean) o2);
            }
            case 7: {
                return LocalFileActivity.compareByNameDescending((MyFileBean) o, (MyFileBean) o2);
            }
            case 8: {
                return LocalFileActivity.compareByDateAscending((MyFileBean) o, (MyFileBean) o2);
            }
            case 9: {
                return LocalFileActivity.compareByDateDescending((MyFileBean) o, (MyFileBean) o2);
            }
            case 10: {
                return LocalFileActivity.compareBySizeAscending((MyFileBean) o, (MyFileBean) o2);
            }
            case 11: {
                return LocalFileActivity.compareBySizeDescending((MyFileBean) o, (MyFileBean) o2);
            }
            // The MoveActivity methods have shorter names (Asc, Desc) but keep the same order of
            // six as the other groups.
            case 12: {
                return MoveActivity.compareByNameAsc((MyFileBean) o, (MyFileBean) o2);
            }
            case 13: {
                return MoveActivity.compareByNameDesc((MyFileBean) o, (MyFileBean) o2);
            }
            case 14: {
                return MoveActivity.compareByDateAsc((MyFileBean) o, (MyFileBean) o2);
            }
            case 15: {
                return MoveActivity.compareByDateDesc((MyFileBean) o, (MyFileBean) o2);
            }
            case 16: {
                return MoveActivity.compareBySizeAsc((MyFileBean) o, (MyFileBean) o2);
            }
            case 17: {
                return MoveActivity.compareBySizeDesc((MyFileBean) o, (MyFileBean) o2);
            }
            // The HomeFragment group has only five cases; its sixth method is reached through the
            // default.
            case 18: {
                return HomeFragment.compareByNameAscending((MyFileBean) o, (MyFileBean) o2);
            }
            case 19: {
                return HomeFragment.compareByNameDescending((MyFileBean) o, (MyFileBean) o2);
            }
            case 20: {
                return HomeFragment.compareByDateAscending((MyFileBean) o, (MyFileBean) o2);
            }
            case 21: {
                return HomeFragment.compareByDateDescending((MyFileBean) o, (MyFileBean) o2);
            }
            case 22: {
                return HomeFragment.compareBySizeAscending((MyFileBean) o, (MyFileBean) o2);
            }
            // Any type outside 0 to 22 lands here, including 23, negative values and anything
            // larger, and sorts by HomeFragment size descending.
            default: {
                return HomeFragment.compareBySizeDescending((MyFileBean) o, (MyFileBean) o2);
            }
        }
    }
}
