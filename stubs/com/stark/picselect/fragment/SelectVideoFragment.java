// Stand-in for the stark picture-select library's SelectVideoFragment: the picker tab of videos, shown in a
// PictureSelectActivity (TaggedCallback previews its items through that activity).
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
