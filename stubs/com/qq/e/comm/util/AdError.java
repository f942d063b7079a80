package com.qq.e.comm.util;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt): the error that a failed load answers with.
 */
public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
