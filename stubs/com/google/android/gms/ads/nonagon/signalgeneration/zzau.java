/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzau {
    public final AtomicInteger zzH = new AtomicInteger();
    public final AtomicBoolean zzG = new AtomicBoolean();
    public Object zzp;

    public void zzT$1() {
    }
}
