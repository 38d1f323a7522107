// Stand-in for the stark picture-select library's SelectPhotoFragment: the picker tab of pictures, shown in a
// PictureSelectActivity (TaggedCallback previews its items through that activity).
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
