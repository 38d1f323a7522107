// Stand-in for the Pangle (ByteDance) mediation SDK's MediationConstant: the ad-ready answers.
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    private MediationConstant() {
    }

    /**
     * Whether an ad can be shown now.
     */
    public enum AdIsReadyStatus {
        AD_IS_READY,
        AD_IS_NOT_READY
    }
}
