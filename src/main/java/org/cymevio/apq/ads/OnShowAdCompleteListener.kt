package org.cymevio.apq.ads

/**
 * Handed to AppOpenAdManager.showAdIfAvailable for when an app open ad has been shown; that method
 * keeps it without calling it. [kind] is the number the caller passes (16).
 */
class OnShowAdCompleteListener(val kind: Int)
