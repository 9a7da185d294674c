/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

public final class ClientMetrics {
    public ClientMetrics(TimeWindow window, List<LogSourceMetrics> logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
    }

    /** The field names are those the merged leftover code writes. */
    public static final class Builder {
        public Object msgID;
        public Object msgMaxSize;
        public Object securityModel;
        public Object msgFlags;
    }
}
