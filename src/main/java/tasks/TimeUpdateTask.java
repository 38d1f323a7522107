/*
 * One Runnable class serves three targets, chosen by kind, and the target must match the kind or
 * the cast throws. The player cases post the same task again every 500 ms on the activity's
 * handler, which forms a polling loop that runs until something removes the task from that
 * handler. The pay case runs once.
 */
package tasks;

import android.os.Handler;

import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.ProVideoActivity;
import flc.ast.databinding.ActivityLocalPlayBinding;
import flc.ast.databinding.ActivityProVideoBinding;

import pay.web.PayContainer;

import stark.common.basic.utils.TimeUtil;

/**
 * A task posted on the UI thread. kind picks the target: 4 LocalPlayActivity and 7 ProVideoActivity
 * (move the seek bar and the current time to the player's position, then post itself again on the
 * screen's handler), 14 a PayContainer (its page signalled the pay result, so the pay screen
 * closes).
 */
public final class TimeUpdateTask implements Runnable {
    /**
     * Delay between two updates of a player screen, in milliseconds.
     */
    private static final long UPDATE_INTERVAL = 500L;

    public final int kind;
    public final Object target;

    public TimeUpdateTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Any other kind does nothing and is not posted again.
        switch (kind) {
            case 4: {
                LocalPlayActivity activity = (LocalPlayActivity) target;
                ActivityLocalPlayBinding binding = activity.mDataBinding;
                int position = binding.videoView.getCurrentPosition();
                // The seek bar counts whole seconds, like its maximum.
                binding.seekBar.setProgress(position / 1000);
                // getMmss formats milliseconds. For example, a position of 30000 shows 00:30 and
                // sets the seek bar to 30.
                binding.tvCurrentTime.setText(TimeUtil.getMmss(position));
                Handler handler = LocalPlayActivity.getHandler(activity);
                // Posting this same instance keeps a single loop; removing it from this handler
                // stops the updates.
                handler.postDelayed(this, UPDATE_INTERVAL);
                break;
            }
            case 7: {
                ProVideoActivity activity = (ProVideoActivity) target;
                ActivityProVideoBinding binding = activity.mDataBinding;
                int position = binding.videoView.getCurrentPosition();
                // Integer division drops the partial second, so 65999 ms gives 65.
                binding.seekBar.setProgress(position / 1000);
                binding.tvCurrentTime.setText(TimeUtil.getMmss(position));
                Handler handler = ProVideoActivity.getHandler(activity);
                handler.postDelayed(this, UPDATE_INTERVAL);
                break;
            }
            case 14:
                ((PayContainer) target).activity.finish();
                break;
        }
    }
}
