/*
 * One instance serves all three SDK listener roles, and each callback switches on kind and does
 * nothing for any other kind. For kind 14 the owner must be a PlayFragment, since every branch
 * casts it.
 */
package com.stark.usersysui.lib.base;

import com.hpplay.sdk.source.api.IBindSdkListener;
import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

import appstate.CastState;
import flc.ast.fragment.PlayFragment;

/**
 * Passes the cast SDK's reports to the screen that asked for them; kind picks the screen. Kind 14
 * is the cast tab (owner a PlayFragment): bind → CastState.ready and the init dialog closes;
 * browse → the device list shows the receivers found, the search ends and its dialog closes;
 * connect and disconnect → the manager's connectedDevice.
 */
public final class DispatchListener implements IBindSdkListener, IBrowseListener, IConnectListener {

    /**
     * Must fit kind: for kind 14 a PlayFragment, or each callback throws on the cast.
     */
    public final Object owner;
    public final int kind;

    public DispatchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onBindCallback(boolean success) {
        switch (kind) {
            case 14:
                // Readiness is stored before the dialog closes, so anything run on dismissal
                // already sees it.
                CastState.ready = success;
                ((PlayFragment) owner).dismissDialog();
                break;
        }
    }

    @Override
    public void onBrowse(int resultCode, List<LelinkServiceInfo> list) {
        switch (kind) {
            case 14:
                PlayFragment fragment = (PlayFragment) owner;
                // The found receivers replace what the list shows; resultCode is not checked, so
                // the list is set whatever it reports.
                PlayFragment.getDeviceAdapter(fragment).setList(list);
                // The search flag is cleared before its dialog closes.
                PlayFragment.setSearch(fragment, false);
                fragment.dismissDialog();
                break;
        }
    }

    @Override
    public void onConnect(LelinkServiceInfo serviceInfo, int extra) {
        switch (kind) {
            case 14:
                // Records the receiver just connected in the manager; a disconnect puts null back.
                PlayFragment.getCastScreenManager((PlayFragment) owner).connectedDevice = serviceInfo;
                break;
        }
    }

    @Override
    public void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra) {
        switch (kind) {
            case 14:
                // Null means no receiver is connected, whichever device reported the disconnect.
                PlayFragment.getCastScreenManager((PlayFragment) owner).connectedDevice = null;
                break;
        }
    }
}
