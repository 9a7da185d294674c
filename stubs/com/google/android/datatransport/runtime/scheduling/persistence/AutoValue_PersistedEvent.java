/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.AutoValue_EventInternal;
import com.google.android.datatransport.runtime.AutoValue_TransportContext;

public final class AutoValue_PersistedEvent {
    public AutoValue_PersistedEvent(long id, AutoValue_TransportContext transportContext, AutoValue_EventInternal event) {
    }
}
