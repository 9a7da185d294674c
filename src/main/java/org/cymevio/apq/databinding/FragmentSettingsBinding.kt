/*
 * Serves two unrelated roles through one class: a view binding built by bind from three child
 * views, and a callback that runs when an interstitial ad closes. The first constructor is the one
 * ExtensionsClickListener uses. It stores the activity, dialog and custom DNS form in the same
 * three fields that bind fills with views, and onClosed casts them back. The callback sends a DNS
 * check for the IP in the form through the shared Volley queue. It hands the response to
 * BaseActivityLambda and any error to CustomDnsCheckErrorListener.
 */
package org.cymevio.apq.databinding

import android.app.Dialog
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.volley.RequestQueue
import com.google.firebase.messaging.GmsRpc
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivityLambda
import org.cymevio.apq.activities.propagation.PropagationMainActivity
import org.cymevio.apq.ads.CustomDnsCheckErrorListener
import org.cymevio.apq.interfaces.MyInterstitialAdInterface
import org.cymevio.apq.utilities.VolleyUtil
import org.cymevio.apq.utilities.JsonObjectRequest
import org.json.JSONObject

class FragmentSettingsBinding : MyInterstitialAdInterface {
    /**
     * The activity when built for the ad callback, or the ImageView when built by bind; onClosed
     * only works with the former.
     */
    @JvmField val rootView: KeyEvent.Callback
    /**
     * The Dialog when built for the ad callback, or the tvValue view when built by bind.
     */
    @JvmField val includeSettingDetails: Any
    /**
     * The GmsRpc form when built for the ad callback, or the tvText view when built by bind.
     */
    @JvmField val tvSettingVersion: Any

    // Holds the activity, the dialog and the custom DNS form used once the interstitial ad is closed.
    constructor(callback: KeyEvent.Callback, includeSettingDetails: Any, tvSettingVersion: Any) {
        rootView = callback
        this.includeSettingDetails = includeSettingDetails
        this.tvSettingVersion = tvSettingVersion
    }

    /**
     * Arguments are not in field order, so bind's tvText lands in tvSettingVersion and tvValue in
     * includeSettingDetails.
     */
    constructor(rootView: ImageView, tvSettingVersion: TextView, includeSettingDetails: TextView) {
        this.rootView = rootView
        this.tvSettingVersion = tvSettingVersion
        this.includeSettingDetails = includeSettingDetails
    }

    /**
     * Each cast below throws ClassCastException unless this object was made with the activity, a
     * Dialog and the GmsRpc form.
     */
    override fun onClosed() {
        val activity = rootView as PropagationMainActivity

        // The returned instance is not used; the queue is read from VolleyUtil.requestQueue
        // further down.
        VolleyUtil.getInstance(activity)
        val form = tvSettingVersion as GmsRpc
        // ExtensionsClickListener has already checked that this text is non-empty and parses as an
        // IPv4 or IPv6 address before the ad is shown.
        val ipAddress = (form.metadata as EditText).text.toString()
        val successListener = BaseActivityLambda(
            activity,
            form,
            includeSettingDetails as Dialog,
            8
        )
        val errorListener = CustomDnsCheckErrorListener(12, activity, form)

        Log.i("VolleyUtil", "Volley request sendQueryAndGetJSONForCustomDNS")
        val requestBody = JSONObject()
        val url = "https://service.example/app_api/?service=dns_check&dns_ip=" + ipAddress
        // The lambda forwards the response to the success handler; the !! throws if a null
        // response is delivered.
        val stringRequest =
            JsonObjectRequest(
                url,

                { response -> successListener.onResponse(response!!) },
                errorListener,
                2
        )

        // With caching off, a repeated check for the same IP is not answered from a stored reply.
        stringRequest.setShouldCache(false)
        val requestQueue: RequestQueue? = VolleyUtil.requestQueue
        // If the queue was never set up, the request is dropped and neither listener runs.
        if (requestQueue != null){
            requestQueue.add(stringRequest)
        }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentSettingsBinding {
            // missingId follows each lookup, so the exception names the first required view that
            // is absent.
            var missingId = R.id.imgAvailability
            val imgAvailability = findChildViewById(R.id.imgAvailability, view) as ImageView?
            if (imgAvailability != null) {
                missingId = R.id.tvText
                val tvText = findChildViewById(R.id.tvText, view) as TextView?
                if (tvText != null) {
                    missingId = R.id.tvValue
                    val tvValue = findChildViewById(R.id.tvValue, view) as TextView?
                    if (tvValue != null) {
                        // The root view has to be a RelativeLayout.
                        view as RelativeLayout
                        return FragmentSettingsBinding(imgAvailability, tvText, tvValue)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
