// Stand-in for the stark video-editor library's FilterOperationFragment: the filter choice of the
// video editor; it keeps the chosen filter.
package com.stark.ve.filter;

import androidx.fragment.app.Fragment;

import filter.FilterItem;

public class FilterOperationFragment extends Fragment {
    /** The chosen filter; null until one is chosen. */
    public FilterItem mSelFilterItem;
}
