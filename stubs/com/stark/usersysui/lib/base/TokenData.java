// Stand-in for the stark user-system UI library's TokenData: the signed-in user's token.
package com.stark.usersysui.lib.base;

/**
 * A user's token; {@link #data} holds its bytes.
 */
public class TokenData {
    public final Object data;

    public TokenData(byte[] data) {
        this.data = data;
    }
}
