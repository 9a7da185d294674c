/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public class RequestDeduplicator {
    public RequestDeduplicator(Context context) {
    }

    public void process(Intent intent) {
    }
}
