/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public Context getApplicationContext() {
        return null;
    }

    public void checkNotDeleted() {
    }

    public boolean isDataCollectionDefaultEnabled() {
        return false;
    }

    public String getName() {
        return null;
    }

    public String getPersistenceKey() {
        return null;
    }
}
