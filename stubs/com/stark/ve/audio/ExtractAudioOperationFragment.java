// Stand-in for the stark video-editor library's ExtractAudioOperationFragment: the audio-format
// choice of the extract-audio screen. Its view is the label of the chosen format.
package com.stark.ve.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import stark.common.basic.media.audio.AudioFormat;

public class ExtractAudioOperationFragment extends Fragment {
    /** The formats to choose from. */
    public AudioFormatAdapter mFormatAdapter = new AudioFormatAdapter();
    /** The chosen format; null until one is chosen. */
    public AudioFormat mSelAudioFormat;

    private TextView mSelFormatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSelFormatView = new TextView(inflater.getContext());
        return mSelFormatView;
    }

    /**
     * Shows {@code format} as the chosen one (once the view exists).
     */
    public void updateSelFormatView(AudioFormat format) {
        if (mSelFormatView != null) {
            mSelFormatView.setText(format.name());
        }
    }
}
