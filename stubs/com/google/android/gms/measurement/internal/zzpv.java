/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.measurement.internal;

import java.io.IOException;
import java.util.ArrayList;

public class zzpv {
    public void zzY(boolean flag, int status, IOException error, byte[] body, String name, ArrayList<?> ids) {
    }
}
