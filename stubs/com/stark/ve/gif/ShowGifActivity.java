// Stand-in for the stark video-editor library's ShowGifActivity: shows a gif file full screen.
package com.stark.ve.gif;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows the gif of the intent extra {@link #EXTRA_GIF_PATH}, animated.
 */
public class ShowGifActivity extends AppCompatActivity {
    public static final String EXTRA_GIF_PATH = "gif_path";

    public static void start(Context context, String gifPath) {
        context.startActivity(new Intent(context, ShowGifActivity.class).putExtra(EXTRA_GIF_PATH, gifPath));
    }

    public static void startForRet(Activity activity, String gifPath, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ShowGifActivity.class)
                .putExtra(EXTRA_GIF_PATH, gifPath), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        Glide.with(this).asGif().load(getIntent().getStringExtra(EXTRA_GIF_PATH)).into(imageView);
    }
}
