/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    public final zzw<TResult> zza = new zzw<>();

    public boolean trySetResult(TResult result) {
        return zza.trySet(result, null);
    }

    public boolean trySetException(Exception error) {
        return zza.trySet(null, error);
    }
}
