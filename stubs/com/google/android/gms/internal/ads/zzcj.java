/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioManager;

public class zzcj {
    public static AudioManager zzc(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void zzb(Object value) {
    }
}
