/*
 * The static create only starts a request and needs no instance; an instance is what receives the
 * picked items. onResult reaches the home tab through the target's parent, copies each picked file
 * into that tab's current path, and lists the path again once every copy is made.
 */
package com.stark.usersysui.lib.base;

import android.app.Activity;

import callbacks.ImageVideoPermissionCallback;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.fragment.HomeFragment;

import java.io.File;
import java.util.List;

import picker.PickerRequest;

import player.listeners.SelectResultListener;

/**
 * The media picker: {@code MediaPicker.create(activity).setCount(n).forResult(listener)} asks the
 * system for pictures or videos and hands the chosen items to the listener as a
 * {@link SelectMediaEntity} list. An instance is also such a listener, chosen by {@link #kind}:
 * 13 copies the picked items into the home tab's current folder (target: the
 * {@link ImageVideoPermissionCallback} that opened the picker).
 */
public final class MediaPicker implements SelectResultListener {

    public final int kind;
    /**
     * Must be an ImageVideoPermissionCallback, since onResult casts it to reach the home tab.
     */
    public final Object target;

    public MediaPicker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Starts a pick request from {@code activity}.
     */
    public static PickerRequest create(Activity activity) {
        return new PickerRequest(activity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(Object result) {
        // Kind 13: each picked item is copied under its own name into the folder on screen, then
        // the folder is listed again.
        HomeFragment fragment = ((ImageVideoPermissionCallback) target).parent.fragment;
        // The result must be a List of SelectMediaEntity; an empty list copies nothing but still
        // reloads the folder.
        for (SelectMediaEntity entity : (List<SelectMediaEntity>) result) {
            // Example: current path /sdcard/A and a picked /dcim/x.jpg give /sdcard/A/x.jpg.
            String toPath = HomeFragment.getCurrentPath(fragment) + File.separator + FileUtils.getFileName(entity.getPath());
            FileUtils.copy(FileUtils.getFileByPath(entity.getPath()), FileUtils.getFileByPath(toPath));
        }
        // Called after the loop, so the folder is read once, with every copy already in place.
        HomeFragment.loadFiles(fragment, HomeFragment.getCurrentPath(fragment));
    }
}
