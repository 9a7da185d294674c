/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

/** Named as the optimiser left it (merged under kotlin.ranges.RangesKt). */
public class RangesKt {
    @SafeVarargs
    public static void zzd(Object target, String event, Pair<String, String>... params) {
    }
}
