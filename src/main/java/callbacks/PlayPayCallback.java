/*
 * Routes a successful pay or free-use check back to the play fragment; the type chosen at
 * construction decides which PlayFragment result handler runs.
 */
package callbacks;

import flc.ast.fragment.PlayFragment;

import stark.common.basic.event.usersys.IUserSysEvent;

public final class PlayPayCallback implements IUserSysEvent.IPayEventCallback {

    public final int type;
    public final PlayFragment fragment;

    /**
     * The type is fixed for each instance, so each pay request needs its own callback built with
     * the matching type.
     */
    public PlayPayCallback(PlayFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onPayOk(boolean force) {
        // Type 0 goes to callSelVideoResult and any other value to callPlayLinkResult. force is
        // passed through unchanged.
        switch (type) {
            case 0:
                PlayFragment.callSelVideoResult(fragment, force);
                break;
            default:
                PlayFragment.callPlayLinkResult(fragment, force);
                break;
        }
    }
}
