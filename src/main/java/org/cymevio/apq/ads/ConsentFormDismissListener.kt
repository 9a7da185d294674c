/*
 * Forwards the result of a closed UMP consent form to a ConsentGatheringCompleteListener.
 */
package org.cymevio.apq.ads

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

import org.cymevio.apq.activities.ConsentGatheringCompleteListener

class ConsentFormDismissListener(
    private val listener: ConsentGatheringCompleteListener,
) : ConsentForm.OnConsentFormDismissedListener {
    /**
     * formError may be null and is passed on unchanged.
     */
    override fun onConsentFormDismissed(formError: FormError?) {
        /** Invoke consentGatheringComplete() callback from implemented interface. */
        listener.consentGatheringComplete(formError)
    }
}
