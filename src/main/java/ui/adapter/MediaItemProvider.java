/*
 * Supplies the layout and the binding logic for one kind of list row, the kind being fixed by the
 * viewType passed to the constructor. getLayoutId picks one layout per viewType from 0 to 10, plus
 * one for any other value. convert casts the bound item to the matching class, so each viewType
 * must only be given items of its own kind: file beans, discovered device records, audio beans,
 * selected media, plain strings or export records. Thumbnails load through Glide, and most text
 * comes from the blankj utility helpers.
 */
package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.stark.apkextract.lib.model.AeExportInfo;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.usersysui.lib.base.UsuTemplateType;

import flc.ast.R;
import flc.ast.bean.MyFileBean;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.TimeUtil;

public final class MediaItemProvider extends BaseItemProvider {
    /**
     * Fixed at construction. Values 0 to 10 pick a specific row, and any other value, negatives
     * included, falls to the default export-record row.
     */
    public final int viewType;

    public MediaItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        // Every branch, default included, returns 1, so all providers built from this class report
        // the same item type whatever viewType holds.
        switch (viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                return 1;
        }
    }

    @Override
    public int getLayoutId() {
        switch (viewType) {
            case 0:
                // Each case returns a fixed layout except 9, and any value outside 0 to 10 gets
                // item_app_unused, which matches the AeExportInfo binding in convert.
                return R.layout.item_page_mine_file_select;
            case 1:
                return R.layout.item_page_home_devices;
            case 2:
                return R.layout.item_page_clean_file;
            case 3:
                return R.layout.item_page_audio_play_audio_list;
            case 4:
                return R.layout.item_page_video_play_popup_play_list;
            case 5:
                return R.layout.item_page_video_play_list;
            case 6:
                return R.layout.item_page_audio_list;
            case 7:
                return R.layout.item_dialog_pic_select;
            case 8:
                return R.layout.item_dialog_video_select;
            case 9:
                // Decided on each call: when the user-system template type equals TYPE_1's ordinal
                // the pop_item_user2 layout is used, otherwise pop_item_user.
                return UserSysEventProxy.getInstance().getUsuTemplateType() == UsuTemplateType.TYPE_1.ordinal()
                        ? R.layout.pop_item_user2
                        : R.layout.pop_item_user;
            case 10:
                return R.layout.item_apk;
            default:
                return R.layout.item_app_unused;
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (viewType) {
            case 0:
                MyFileBean myFileBean = (MyFileBean) o;
                // Only the row at adapter position 0 hides its divider line; a recycled row shows it again.
                if (baseViewHolder.getBindingAdapterPosition() == 0) {
                    baseViewHolder.getView(R.id.m_line).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.m_line).setVisibility(View.VISIBLE);
                }
                baseViewHolder.setImageDrawable(R.id.iv_file, AppUtils.getAppIcon(myFileBean.getPath()));
                baseViewHolder.setText(R.id.tv_file_name, myFileBean.getName());
                // The bean's modification time is multiplied by 1000 into milliseconds before
                // formatting, e.g. 90 becomes 90,000. The 1000L multiplier makes the product a
                // long.
                baseViewHolder.setText(R.id.tv_file_size, TimeUtils.millis2String(myFileBean.getDateModified() * 1000L));
                break;
            case 1:
                LelinkServiceInfo lelinkServiceInfo = (LelinkServiceInfo) o;
                // Only the device name is bound, and the rest of the device record is unused by
                // this row.
                baseViewHolder.setText(R.id.tv_device_name, lelinkServiceInfo.getName());
                break;
            case 2:
                MyFileBean fileBean = (MyFileBean) o;
                ImageView imageView = baseViewHolder.getView(R.id.iv_clean_file);
                if (baseViewHolder.getBindingAdapterPosition() == 0) {
                    // As in the file-select row, only position 0 hides m_line.
                    baseViewHolder.getView(R.id.m_line).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.m_line).setVisibility(View.VISIBLE);
                }
                // When fileType is a folder, the apk icon is shown and the type tests below are
                // skipped.
                File fileType = FileUtils.getFileByPath(fileBean.getPath());
                // Reset to false on every bind so setVisible below hides a play badge that a
                // recycled row may still show. Only a video path turns it on.
                boolean showPlay = false;
                if (!FileUtils.isDir(fileType)) {
                    // Tests run in order and stop at the first match: image, video and audio by
                    // MIME type from the path, then fixed suffixes, then the fallback icon. The
                    // suffix tests are case-sensitive.
                    if (MimeUtils.isImgMimeType(fileBean.getPath())) {
                        Glide.with(baseViewHolder.itemView).load(fileBean.getPath()).into(imageView);
                    } else if (MimeUtils.isVideoMimeType(fileBean.getPath())) {
                        showPlay = true;
                        Glide.with(baseViewHolder.itemView).load(fileBean.getPath()).into(imageView);
                    } else if (MimeUtils.isAudioMimeType(fileBean.getPath())) {
                        imageView.setImageResource(R.drawable.yinpin);
                    } else if (fileBean.getPath().endsWith(".doc") || fileBean.getPath().endsWith(".docx")) {
                        imageView.setImageResource(R.drawable.doc);
                    } else if (fileBean.getPath().endsWith(".xls") || fileBean.getPath().endsWith(".xlsx")) {
                        imageView.setImageResource(R.drawable.execl);
                    } else if (fileBean.getPath().endsWith(".ppt") || fileBean.getPath().endsWith(".pptx")) {
                        imageView.setImageResource(R.drawable.ppt);
                    } else if (fileBean.getPath().endsWith(".zip")) {
                        imageView.setImageResource(R.drawable.zip);
                    } else if (fileBean.getPath().endsWith(".pdf")) {
                        imageView.setImageResource(R.drawable.pdf);
                    } else if (fileBean.getPath().endsWith(".txt")) {
                        imageView.setImageResource(R.drawable.txt);
                    } else {
                        imageView.setImageResource(R.drawable.weizhi);
                    }
                } else {
                    imageView.setImageResource(R.drawable.apk);
                }
                // BaseViewHolder.setVisible toggles between VISIBLE and INVISIBLE, so the badge
                // keeps its space when hidden.
                baseViewHolder.setVisible(R.id.iv_play, showPlay);
                baseViewHolder.setText(R.id.tv_clean_file_name, fileBean.getName());
                // Same seconds-to-milliseconds conversion as the file-select row.
                baseViewHolder.setText(R.id.tv_clean_file_size, TimeUtils.millis2String(fileBean.getDateModified() * 1000L));
                break;
            case 3:
                // Only the audio name is shown in this list row.
                baseViewHolder.setText(R.id.tv_audio_name, ((AudioBean) o).getName());
                break;
            case 4:
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) o;
                // Glide.with(getContext()) ties the request to the provider's context rather than
                // to the row view, unlike the clean-file row.
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_cover));
                break;
            case 5:
                SelectMediaEntity proVideo = (SelectMediaEntity) o;
                // Cover and duration are both bound from the same selected media entity.
                Glide.with(getContext()).load(proVideo.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_play_cover));
                long duration = proVideo.getDuration();
                // The duration is in milliseconds, e.g. 125,000 gives "02:05"; from one hour on the
                // hours lead, so 3,725,000 (one hour, two minutes, five seconds) gives "01:02:05".
                DateFormat durationFormat = new SimpleDateFormat(duration >= 3600000L ? "HH:mm:ss" : "mm:ss");
                // a duration, not a point in time: format it without the device's zone offset
                durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                baseViewHolder.setText(R.id.tv_play_video_duration, durationFormat.format(new Date(duration)));
                break;
            case 6:
                AudioBean audioBean = (AudioBean) o;
                baseViewHolder.setText(R.id.tv_audio_list_name, audioBean.getName());
                // Unlike the file rows, this value is passed unchanged, so millis2String reads the
                // bean's time as milliseconds.
                baseViewHolder.setText(R.id.tv_audio_time, TimeUtils.millis2String(audioBean.getDateModified()));
                // Both the selected and unselected states set the icon, so a recycled row never
                // keeps the previous item's mark.
                if (audioBean.isSelected()) {
                    baseViewHolder.setImageResource(R.id.iv_select, R.drawable.vip_select);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_select, R.drawable.vip_no_select);
                }
                break;
            case 7:
                SelectMediaEntity selPicture = (SelectMediaEntity) o;
                Glide.with(getContext()).load(selPicture.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_pic));
                // Each bind sets one of two check icons, xuanzhong1 when checked and xuanzhong
                // otherwise, so the state follows the item on recycled rows.
                if (selPicture.isChecked()) {
                    baseViewHolder.setImageResource(R.id.iv_check, R.drawable.xuanzhong1);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_check, R.drawable.xuanzhong);
                }
                break;
            case 8:
                SelectMediaEntity selVideo = (SelectMediaEntity) o;
                Glide.with(getContext()).load(selVideo.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv_video));
                // The duration goes through TimeUtil.getMmss, not the UTC formatter used by the
                // play-list row.
                baseViewHolder.setText(R.id.tv_video_duration, TimeUtil.getMmss(selVideo.getDuration()));
                if (selVideo.isChecked()) {
                    baseViewHolder.setImageResource(R.id.iv_check_2, R.drawable.xuanzhong1);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_check_2, R.drawable.xuanzhong);
                }
                break;
            case 9:
                ((TextView) baseViewHolder.getView(R.id.tv_from)).setText((String) o);
                break;
            case 10:
                // Here the item is a package name, used for the icon, name, version and path text.
                String str = (String) o;
                baseViewHolder.setImageDrawable(R.id.iv_apk, AppUtils.getAppIcon(str));
                //名称
                baseViewHolder.setText(R.id.tv_name, AppUtils.getAppName(str));
                //版本号
                baseViewHolder.setText(R.id.tv_version_code, "(" + AppUtils.getAppVersionName(str) + ")");
                baseViewHolder.setText(R.id.tv_path, str);
                break;
            default:
                // The default row reads public fields of an export record. The icon still comes
                // from the installed package, while the name and version come from the record.
                AeExportInfo info = (AeExportInfo) o;
                baseViewHolder.setImageDrawable(R.id.iv_apk, AppUtils.getAppIcon(info.packageName));
                //名称
                baseViewHolder.setText(R.id.tv_name, info.appName);
                //版本号
                baseViewHolder.setText(R.id.tv_version_code, "(" + info.versionName + ")");
                //包大小
                baseViewHolder.setText(R.id.tv_bytes, ConvertUtils.byte2FitMemorySize(info.fileSize, 2));
                //导出时间
                baseViewHolder.setText(R.id.tv_export_dir, TimeUtil.timeByPattern(info.exportTime, "yyyy-MM-dd HH:mm"));
                break;
        }
    }
}
