/*
 * One SecureRandom is shared process-wide, and the private constructor keeps the class from being
 * instantiated.
 */
package crypto;

import java.security.SecureRandom;

/**
 * Shared cryptographic helpers of the pay code.
 */
public final class CryptoUtil {
    /** The random source of the pay code's keys and nonces. */
    public static final SecureRandom random = new SecureRandom();

    private CryptoUtil() {
    }
}
