/* Stand-in for the User Messaging Platform's ConsentForm (this build has no UMP): called members
 * only. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
