/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.common.internal.service;

import android.content.Context;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.tasks.zzw;

public class zao {
    public static final Object zae = new Object();

    public zao(Context context, Object api, TelemetryLoggingOptions options, GoogleApi.Settings settings) {
    }

    public zzw<Void> log(TelemetryData data) {
        return new zzw<>();
    }
}
