// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which can't be had here: an engine error
// with its code and description (the stand-in engine itself never fails).
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private static final long serialVersionUID = 1L;
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (error code " + errorCode + ")" : getMessage();
    }
}
