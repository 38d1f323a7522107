// Stand-in for the stark picture-select library's SelectAllFragment: the picker tab of all media, shown in a
// PictureSelectActivity (TaggedCallback previews its items through that activity).
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
