/*
 * Routes callbacks from many listener interfaces through one class, choosing behaviour by the
 * integer kind fixed at construction and acting on the object held in target. Each callback casts
 * target to the type its branch expects, so kind and target must be paired correctly or the call
 * fails with a ClassCastException. Some instances use target only as storage: kind 1 holds an
 * insertion-ordered string map that round-trips through a JSON array of pairs, kind 11 holds a set
 * of routes, and getInstance's singleton holds a memory cache. Kind 7 wraps a second
 * TaggedCallback whose own target is the extraction activity.
 */
package app.callback;

import account.AccountCallback;

import action.ActionCallback;

import android.app.Activity;
import android.view.View;

import app.fileselect.ImagePermissionCallback;
import app.fileselect.VideoFormatPermissionCallback;

import audio.AudioListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.BaseBindPhoneFragment;
import com.stark.ve.audio.AudioFormatAdapter;
import com.stark.ve.audio.AudioPlayerActivity;
import com.stark.ve.audio.ExtractAudioOperationFragment;
import com.stark.ve.audio.VideoExtractAudioActivity;
import com.stark.ve.filter.FilterAdapter;
import com.stark.ve.filter.FilterOperationFragment;
import com.stark.ve.format.FmtConvertOperationFragment;
import com.stark.ve.format.VideoFormatAdapter;
import com.stark.ve.gif.ShowGifActivity;
import com.stark.ve.gif.VideoGifActivity;

import common.Failures;
import common.PermissionRequest;

import editor.EditorCallback;

import filter.FilterItem;
import filter.FilterListener;

import flc.ast.R;
import flc.ast.activity.FileActivity;
import flc.ast.activity.LocalFileActivity;
import flc.ast.activity.MoveActivity;
import flc.ast.activity.VideoFormatActivity;

import format.FormatListener;

import gif.GifListener;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import media.MediaListener;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Route;

import org.json.JSONArray;

import player.listeners.ItemPreviewListener;
import player.listeners.SelectResultListener;

import progress.ProgressListener;

import request.RequestCallback;

import internal.Checks;

import stark.common.basic.retrofit.INewReqRetCallback;

import titlebar.TitleBarCallback;
import titlebar.TitleBarClickListener;

import video.VideoListener;

/** Shared callback whose behaviour is selected by {@code kind}. */
public final class TaggedCallback
    implements
      TitleBarClickListener,
      ItemPreviewListener,
      OnItemClickListener,
      EditorCallback,
      SelectResultListener,
      EventListener.Factory,
      ProgressListener,
      RequestCallback,
      AudioListener,
      FilterListener,
      FormatListener,
      GifListener,
      MediaListener,
      VideoListener,
      ActionCallback,
      TitleBarCallback,
      PermissionUtils.OnRationaleListener.ShouldRequest,
      AccountCallback,
      INewReqRetCallback {
  /**
   * Published under double-checked locking; being volatile, no thread can see the instance before
   * its cache target is set.
   */
  public static volatile TaggedCallback instance;

  /**
   * Switches compare this with specific values and send any other value to the method's default
   * branch, so an unexpected kind still runs that branch's cast.
   */
  public final int kind;

  /**
   * Either the receiver that callbacks act on or a data container; its runtime type must match
   * what the kind's branch casts it to.
   */
  public Object target;

  // Lazily creates the shared holder of a memory cache sized to an eighth of the heap.
  public static TaggedCallback getInstance() {
    // The unlocked check skips locking once the instance exists; the second check inside the lock
    // keeps two racing threads from both building one.
    if (instance == null) {
      synchronized (TaggedCallback.class) {
        if (instance == null) {
          TaggedCallback cache = new TaggedCallback(null, 0);
          // For a 268435456-byte heap limit this passes 33554432 as the cache's maximum size.
          int maxCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
          cache.target = new MemoryCache(maxCacheSize);
          // Assigned only after target is set, so readers of the volatile field get a complete
          // holder.
          instance = cache;
        }
      }
    }
    return instance;
  }

  public TaggedCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Rebuilds a kind-1 map from text such as [["a","1"],["b","2"]], the format toJsonString writes;
   * entries go in array order, and a repeated key keeps its last value at its first position.
   */
  public TaggedCallback(String json) {
    // Delegating to the kind constructor creates the LinkedHashMap that the loop casts target to.
    this(1);
    try {
      JSONArray outArray = new JSONArray(json);
      for (int i = 0; i < outArray.length(); ++i) {
        JSONArray innerArray = outArray.getJSONArray(i);
        ((LinkedHashMap<String, String>) target).put(innerArray.getString(0), innerArray.getString(1));
      }
    } catch (Throwable e) {
      // Any parse error, such as malformed JSON or an inner array with fewer than two items, is
      // reported and stops the loop, keeping the entries already read.
      Failures.capture(e);
    }
  }

  @Override
  public void updateTitle(int position, String title) {
    // Kind 22 re-sorts the file screen; any other kind expects target to be a MoveActivity.
    if (kind == 22) {
      FileActivity fileActivity = (FileActivity) target;
      FileActivity.setSortBy(fileActivity, position);
      fileActivity.mDataBinding.tvSort.setText(title);
      // Type 4 sorts the app adapter's data and other types the file adapter's, so the sort
      // applies to the list that adapter holds.
      FileActivity.sortBeanList(fileActivity,
          (FileActivity.type == 4 ? FileActivity.getAppAdapter(fileActivity) : FileActivity.getFileAdapter(fileActivity)).getData());
      return;
    }
    MoveActivity moveActivity = (MoveActivity) target;
    MoveActivity.setSortBy(moveActivity, position);
    moveActivity.mDataBinding.tvSort.setText(title);
    MoveActivity.resortFiles(moveActivity);
  }

  public TaggedCallback(PermissionUtils owner, UtilsTransActivity utilsTransActivity) {
    this(26);
    target = utilsTransActivity;
  }

  /**
   * Answers a permission rationale: true re-requests every permission of the current
   * PermissionRequest with request code 1, false closes the activity and ends the request.
   */
  @Override
  public void again(boolean v) {
    Activity activity = (UtilsTransActivity) target;
    if (v) {
      activity.requestPermissions(
          PermissionRequest.current.permissions.toArray(new String[0]), 1);
    } else {
      activity.finish();
    }
  }

  /**
   * Only kinds 1 and 11 get a fresh collection; other kinds keep target null until a caller sets
   * it.
   */
  public TaggedCallback(int kind) {
    this.kind = kind;
    switch (kind) {
      case 1 :
        this.target = new LinkedHashMap<>();
        break;
      case 11 :
        this.target = new LinkedHashSet<>();
        break;
    }
  }

  @Override
  public void onResult(Object obj) {
    // Kind 23 copies picked media into a folder; every other kind treats the result as a single
    // video pick for format conversion.
    switch (kind) {
      case 23 :
        List<SelectMediaEntity> selectMediaEntities = (List<SelectMediaEntity>) obj;
        int len = selectMediaEntities.size();
        // Each entry is copied into the current root folder under its own file name and the
        // listing is reloaded after each copy, e.g. picking /a/b.jpg with root /x copies it to
        // /x/b.jpg.
        for (int i = 0; i < len; i++) {
          SelectMediaEntity selectMediaEntity = selectMediaEntities.get(i);
          String fromPath = selectMediaEntity.getPath();
          ImagePermissionCallback imagePermissionCallback = (ImagePermissionCallback) target;
          String toPath =
              LocalFileActivity.getCurrentRootPath(imagePermissionCallback.actions.activity)
                  + File.separator
                  + FileUtils.getFileName(selectMediaEntity.getPath());
          FileUtils.copy(FileUtils.getFileByPath(fromPath), FileUtils.getFileByPath(toPath));
          LocalFileActivity localFileActivity = imagePermissionCallback.actions.activity;
          LocalFileActivity.invokeGetData(localFileActivity, LocalFileActivity.getCurrentRootPath(localFileActivity));
        }
        break;
      default :
        List<SelectMediaEntity> selectPathList = (List<SelectMediaEntity>) obj;
        // A null or empty selection leaves the screen unchanged; otherwise only the first entry is
        // used.
        if (selectPathList == null || selectPathList.size() == 0) {
          return;
        }
        SelectMediaEntity entity = selectPathList.get(0);
        VideoFormatActivity videoFormatActivity = ((VideoFormatPermissionCallback) target).activity;
        VideoFormatActivity.setVideoPath(videoFormatActivity, entity.getPath());
        videoFormatActivity.mDataBinding.tvVideoName
            .setText(FileUtils.getFileName(VideoFormatActivity.getVideoPath(videoFormatActivity)));
        videoFormatActivity.mDataBinding.videoView
            .setVideoPath(VideoFormatActivity.getVideoPath(videoFormatActivity));
        videoFormatActivity.mDataBinding.videoView.seekTo(1);
        // Once a video is set the player layout replaces the add prompt.
        videoFormatActivity.mDataBinding.videoLayout.setVisibility(View.VISIBLE);
        videoFormatActivity.mDataBinding.addLayout.setVisibility(View.GONE);
        VideoFormatActivity.loadCodeRate(videoFormatActivity);
        break;
    }
  }

  @Override
  public void onSuccess(String outPath) {
    // Kind 7 reaches the extraction activity through the nested callback's target; other kinds
    // treat target as the GIF activity.
    switch (kind) {
      case 7 :
        TaggedCallback inner = (TaggedCallback) target;
        VideoExtractAudioActivity activity = (VideoExtractAudioActivity) inner.target;
        // An activity opened for a result starts the player for a result with request code 1 and
        // stays open; otherwise the player replaces it.
        if (activity.hasReqRet) {
          AudioPlayerActivity.startForRet(activity, outPath, 1);
        } else {
          AudioPlayerActivity.start(activity, outPath);
          activity.finish();
        }
        break;
      default :
        VideoGifActivity videoGifActivity = (VideoGifActivity) target;
        videoGifActivity.dismissDialog();
        if (videoGifActivity.hasReqRet) {
          ShowGifActivity.startForRet(videoGifActivity, outPath, 1);
        } else {
          ShowGifActivity.start(videoGifActivity, outPath);
          videoGifActivity.finish();
        }
        break;
    }
  }

  @Override
  public void onFailure() {
    switch (kind) {
      case 7 :
        TaggedCallback inner = (TaggedCallback) target;
        VideoExtractAudioActivity activity = (VideoExtractAudioActivity) inner.target;
        activity.dismissDialog();
        ToastUtils.showShort(activity.getString(R.string.msg_extract_audio_failed));
        break;
      default :
          VideoGifActivity videoGifActivity = (VideoGifActivity) target;
        videoGifActivity.onEditFailure(null, videoGifActivity.getString(R.string.msg_edit_gif_failed));
        break;
    }
  }

  @Override
  public void onProgress(int progress) {
    // Each update rewrites the one progress dialog's text, e.g. 42 becomes "42%" inside the
    // extracting message.
    switch (kind) {
      case 7 :
        TaggedCallback inner = (TaggedCallback) target;
        ((VideoExtractAudioActivity) inner.target).showDialog(
            ((VideoExtractAudioActivity) inner.target).getString(R.string.msg_extracting_audio, progress + "%"));
        break;
      default :
        ((VideoGifActivity) target).onEditProgress(progress);
        break;
    }
  }

  /**
   * The left title button acts as back; the right button and title clicks do nothing.
   */
  @Override
  public void onLeftClick(View v) {
    ((CommonMoreInfoActivity) target).onBackPressed();
  }

  @Override
  public void onRightClick(View v) {
  }

  @Override
  public void onTitleClick(View v) {
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Kind 6 picks an audio format, 14 a filter, any other kind a video format; each redraws its
    // list only when the selected row actually changes.
    switch (kind) {
      case 6 :
        ExtractAudioOperationFragment operationFragment = (ExtractAudioOperationFragment) target;
        AudioFormatAdapter formatAdapter = operationFragment.mFormatAdapter;
        if (formatAdapter.selectedPosition != position) {
          formatAdapter.selectedPosition = position;
          formatAdapter.notifyDataSetChanged();
        }
        operationFragment.mSelAudioFormat = operationFragment.mFormatAdapter.getItem(position);
        operationFragment.updateSelFormatView(operationFragment.mSelAudioFormat);
        break;
      case 14 :
        // The filter comes from the clicked adapter, while the format branches read the item from
        // the fragment's own adapter.
        FilterItem filterItem = (FilterItem) adapter.getItem(position);
        FilterOperationFragment frag = (FilterOperationFragment) target;
        frag.mSelFilterItem = filterItem;
        FilterAdapter filterAdapter = (FilterAdapter) adapter;
        if (filterAdapter.selectedPosition != position) {
          filterAdapter.selectedPosition = position;
          filterAdapter.notifyDataSetChanged();
        }
        break;
      default :
        FmtConvertOperationFragment fmtConvertFragment = (FmtConvertOperationFragment) target;
        VideoFormatAdapter videoFormatAdapter = fmtConvertFragment.mFormatAdapter;
        if (videoFormatAdapter.selectedPosition != position) {
          videoFormatAdapter.selectedPosition = position;
          videoFormatAdapter.notifyDataSetChanged();
        }
        fmtConvertFragment.mSelVideoFormat = fmtConvertFragment.mFormatAdapter.getItem(position);
        fmtConvertFragment.updateSelFormatView(fmtConvertFragment.mSelVideoFormat);
        break;
    }
  }

  @Override
  public void previewItem(int position, Object item) {
    // Each picker fragment passes its own tab code to goPreview: 0 for all media, 2 for photos, 1
    // for videos.
    switch (kind) {
      case 2 :
        ((PictureSelectActivity) ((SelectAllFragment) target).getActivity()).goPreview(0, position);
        break;
      case 3 :
        ((PictureSelectActivity) ((SelectPhotoFragment) target).getActivity()).goPreview(
            2, position);
        break;
      default :
        ((PictureSelectActivity) ((SelectVideoFragment) target).getActivity()).goPreview(
            1, position);
        break;
    }
  }

  @Override
  public void onResult(int code, String msg, Object obj) {
    // The dialog is dismissed in both outcomes; a null user shows msg and stays, otherwise the
    // screen is left via back.
    User user = (User) obj;
    BaseBindPhoneFragment bindPhoneFragment = (BaseBindPhoneFragment) target;
    bindPhoneFragment.dismissDialog();
    if (user == null) {
      ToastUtils.showShort(msg);
      return;
    }
    bindPhoneFragment.getActivity().onBackPressed();
  }

  /**
   * Inverse of the JSON constructor: each entry becomes a two-item array in insertion order, e.g.
   * {a=1} gives [["a","1"]]; on error "[]" is returned.
   */
  public String toJsonString() {
    try {
      JSONArray outArr = new JSONArray();
      for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) target).entrySet()) {
        JSONArray innerArr = new JSONArray();
        innerArr.put(entry.getKey()).put(entry.getValue());
        outArr.put(innerArr);
      }
      return outArr.toString();
    } catch (Throwable e) {
      Failures.capture(e);
      return new JSONArray().toString();
    }
  }

  /**
   * Synchronized so removals from the kind-11 route set do not interleave; a null route is
   * rejected before the set is touched.
   */
  public synchronized void removeRoute(Route route) {
    Checks.checkNotNull(route, "route");
    ((LinkedHashSet<Route>) this.target).remove(route);
  }

  @Override
  public EventListener create(Call call) {
    Checks.checkNotNull(call, "call");
    return (EventListener) this.target;
  }
}
