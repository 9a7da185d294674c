/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;

public interface WorkScheduler {
    void schedule(AutoValue_TransportContext transportContext, int attemptNumber, boolean force);
}
