// Stand-in for the ironSource ad SDK's IronSourceError (the SDK is not served).
package com.ironsource.mediationsdk.logger;

/**
 * Why a load or show failed: a code and a message.
 */
public class IronSourceError {
    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + ": " + errorMessage;
    }
}
