/*
 * Keeps one process-wide token in a public field that any code may set.
 */
package support;

import com.stark.usersysui.lib.base.TokenData;

/**
 * Holds the signed-in user's token; null while nobody is signed in.
 */
public final class TokenProvider {
    /**
     * volatile makes a write visible to readers on other threads at their next read.
     */
    public static volatile TokenData token;

    private TokenProvider() {
    }

    public static TokenData current() {
        return token;
    }
}
