/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.firebase.messaging;

import android.content.Context;
import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    public static Store getStore(Context context) {
        return null;
    }

    public FirebaseApp getFirebaseApp() {
        return null;
    }

    public Context getContext() {
        return null;
    }

    public Metadata getMetadata() {
        return null;
    }
}
