/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.zzw;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

public class CrashlyticsController {
    public SessionReportingCoordinator reportingCoordinator;
    public CrashlyticsWorkers crashlyticsWorkers;

    public static zzw<Void> _access$800(CrashlyticsController controller) {
        return new zzw<>();
    }
}
