package org.cymevio.apq.ads

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.firebase.messaging.GmsRpc
import org.cymevio.apq.R
import org.cymevio.apq.activities.propagation.PropagationMainActivity

/**
 * The error listener of the "check custom DNS server" request (kind 12): the custom-DNS [form] of
 * [activity] shows its buttons again with the error.
 */
class CustomDnsCheckErrorListener(
    @JvmField val kind: Int,
    private val activity: PropagationMainActivity,
    private val form: GmsRpc,
) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        (form.firebaseInstallations as ProgressBar).visibility = View.GONE
        (form.app as LinearLayout).visibility = View.VISIBLE
        (form.heartbeatInfo as TextView).text = activity.resources.getString(R.string.something_went_wrong)
        (form.heartbeatInfo as TextView).visibility = View.VISIBLE
    }
}
