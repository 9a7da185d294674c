/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class zzw<TResult> {
    public zzw<Object> continueWith(Executor executor, Object continuation) {
        return new zzw<>();
    }
}
