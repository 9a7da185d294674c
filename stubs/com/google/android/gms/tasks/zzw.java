/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class zzw<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;

    public zzw<Object> continueWith(Executor executor, Object continuation) {
        return new zzw<>();
    }

    public zzw<TResult> addOnFailureListener(Executor executor, Object listener) {
        return this;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public TResult getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public boolean zzc() {
        if (complete) {
            return false;
        }
        complete = true;
        return true;
    }

    boolean trySet(TResult value, Exception error) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        exception = error;
        return true;
    }
}
