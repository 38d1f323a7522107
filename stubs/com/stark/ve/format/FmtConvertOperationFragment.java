// Stand-in for the stark video-editor library's FmtConvertOperationFragment: the video-format
// choice of the convert screen. Its view is the label of the chosen format.
package com.stark.ve.format;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import stark.common.basic.media.video.VideoFormat;

public class FmtConvertOperationFragment extends Fragment {
    /** The formats to choose from. */
    public VideoFormatAdapter mFormatAdapter = new VideoFormatAdapter();
    /** The chosen format; null until one is chosen. */
    public VideoFormat mSelVideoFormat;

    private TextView mSelFormatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSelFormatView = new TextView(inflater.getContext());
        return mSelFormatView;
    }

    /**
     * Shows {@code format} as the chosen one (once the view exists).
     */
    public void updateSelFormatView(VideoFormat format) {
        if (mSelFormatView != null) {
            mSelFormatView.setText(format.name());
        }
    }
}
