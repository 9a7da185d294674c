/* Stand-in for Google Mobile Ads' LoadAdError (this build has no Google Mobile Ads): called members
 * only, and noFill, the stand-in's one answer to every load. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Ends a load unfilled: hands onFailed a no-fill error on the main thread, as a real load would. */
    public static void noFill(Consumer<LoadAdError> onFailed) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(error));
    }
}
