/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import java.util.concurrent.Executor;

public class zzrb implements Executor {
    private final Handler handler;

    public zzrb(int kind, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
