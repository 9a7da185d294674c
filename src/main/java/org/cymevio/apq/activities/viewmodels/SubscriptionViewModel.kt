package org.cymevio.apq.activities.viewmodels

import androidx.lifecycle.ViewModel

/**
 * The state of the subscription screen.
 */
class SubscriptionViewModel : ViewModel() {
    // issue 19: the plans, the purchase state and the purchase calls
}
