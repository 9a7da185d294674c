/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
}
