/*
 * An immutable bundle shared by the pay code. StatLogger takes its requestId for each log line and
 * prints - when there is no session.
 */
package session;

import android.content.Context;

/**
 * One payment in progress: the caller's context and the ids that tie its requests together.
 */
public final class PaySession {
    public final Context context;
    public final String requestId;
    public final String linkToken;

    public PaySession(Context context, String requestId, String linkToken) {
        this.context = context;
        this.requestId = requestId;
        this.linkToken = linkToken;
    }
}
