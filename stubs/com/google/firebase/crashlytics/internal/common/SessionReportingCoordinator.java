/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.zzw;
import java.util.concurrent.Executor;

public class SessionReportingCoordinator {
    public zzw<Void> sendReports(Executor executor, String sessionId) {
        return new zzw<>();
    }
}
