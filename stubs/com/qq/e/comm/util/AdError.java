// Stand-in for the GDT (Tencent) ad SDK's AdError: an ad failure, handed to the ad listeners.
package com.qq.e.comm.util;

/**
 * Carries no code or message, unlike the SDK's AdError, which has getErrorCode and getErrorMsg.
 */
public class AdError {
}
