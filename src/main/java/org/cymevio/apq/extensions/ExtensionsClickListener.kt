/*
 * Handles three button clicks, chosen by kind, and each branch reads its own type out of the
 * untyped state field. On the rating button, a rating of 3 or less opens a feedback dialog built
 * here, and a higher rating opens the store page. Both paths close the rating dialog. The feedback
 * dialog's submit button gets a new instance of this class, which emails the text with device
 * details. The custom DNS button checks the name, IP and provider fields. For a valid address it
 * shows an interstitial ad, and the ad's close callback, FragmentSettingsBinding, runs the DNS
 * check.
 */
package org.cymevio.apq.extensions

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.GmsRpc
import inet.ipaddr.HostName
import inet.ipaddr.HostNameException
import kotlin.jvm.internal.Ref
import org.cymevio.apq.databinding.findChildViewById
import org.cymevio.apq.MyApplication
import org.cymevio.apq.R
import org.cymevio.apq.activities.propagation.PropagationMainActivity
import org.cymevio.apq.databinding.DialogFeedbackBinding
import org.cymevio.apq.databinding.FragmentSettingsBinding
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.utilities.BasicUtil

// kind 0: rating dialog button, 1: add custom DNS button, otherwise: feedback submit button.
class ExtensionsClickListener : View.OnClickListener {
    @JvmField val kind: Int
    @JvmField val activity: Activity
    /**
     * A Ref.FloatRef for kind 0, a GmsRpc form for kind 1 and a DialogFeedbackBinding otherwise;
     * each branch casts without checking.
     */
    @JvmField val state: Any
    /**
     * Dismissed after the action for kind 0 and the feedback branch, left open when the feedback
     * is empty, and handed to the ad callback for kind 1.
     */
    @JvmField val dialog: Dialog

    /**
     * Always yields the feedback submit handler (kind 2) around the feedback dialog's binding.
     */
    constructor(activity: Activity, binding: DialogFeedbackBinding, dialog: Dialog) {
        kind = 2
        this.activity = activity
        state = binding
        this.dialog = dialog
    }

    constructor(state: Any, activity: Activity, dialog: Dialog, kind: Int) {
        this.kind = kind
        this.state = state
        this.activity = activity
        this.dialog = dialog
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Ratings of 3.0 or less open the feedback dialog, e.g. 2.5 stays in this branch
                // while 3.5 goes on to the store link.
                if ((state as Ref.FloatRef).element <= 3.0f) {
                    val feedbackDialog = Dialog(activity)
                    // Inflated without a parent, so the view is attached only through
                    // setContentView below.
                    val feedbackView = activity.layoutInflater.inflate(R.layout.dialog_feedback, null, false)
                    var missingId = R.id.btnSubmit
                    val btnSubmit = findChildViewById(R.id.btnSubmit, feedbackView) as LinearLayout?
                    if (btnSubmit != null) {
                        missingId = R.id.etFeedback
                        val etFeedback = findChildViewById(R.id.etFeedback, feedbackView) as EditText?
                        if (etFeedback != null) {
                            missingId = R.id.tvButtonSubmit
                            val tvButtonSubmit = findChildViewById(R.id.tvButtonSubmit, feedbackView) as TextView?
                            if (tvButtonSubmit != null) {
                                missingId = R.id.tvCancel
                                val tvCancel = findChildViewById(R.id.tvCancel, feedbackView) as TextView?
                                if (tvCancel != null) {
                                    // The layout root must be a RelativeLayout; any other root
                                    // throws here.
                                    val root = feedbackView as RelativeLayout
                                    val binding = DialogFeedbackBinding(root, btnSubmit, etFeedback, tvButtonSubmit, tvCancel)
                                    feedbackDialog.setContentView(root)
                                    feedbackDialog.setCancelable(true)
                                    tvCancel.setOnClickListener(ExtensionsDismissListener(feedbackDialog, 0))
                                    // Submit starts disabled, and nothing in this method enables
                                    // it again.
                                    btnSubmit.isEnabled = false
                                    tvButtonSubmit.isEnabled = false
                                    etFeedback.addTextChangedListener(MainFragmentTextWatcher(15, binding))
                                    // This handler gets the new feedback dialog, not the rating
                                    // dialog, so the feedback dialog is the one it closes after
                                    // sending.
                                    btnSubmit.setOnClickListener(ExtensionsClickListener(activity, binding, feedbackDialog))
                                    // Full width, height wrapping the content.
                                    feedbackDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    // ColorDrawable(0) is fully transparent, so only the layout's
                                    // own background shows.
                                    feedbackDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                                    feedbackDialog.show()
                                    // The rating dialog closes only after the feedback dialog is
                                    // shown, and the return skips the store link below.
                                    dialog.dismiss()
                                    return
                                }
                            }
                        }
                    }
                    // Reached only when one of the lookups above returned null.
                    val resourceName = feedbackView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                BasicUtil.getInstance()
                // Built from the running app's package name, e.g. a package a.b gives
                // ...details?id=a.b.
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                val intent = Intent("android.intent.action.VIEW", uri)
                // If no app can open the link, a toast is shown and the dialog still closes below.
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, activity.resources.getString(R.string.unable_to_find_market_app), Toast.LENGTH_LONG).show()
                }
                dialog.dismiss()
            }
            1 -> {
                // The form's fields hold the inputs: rpc is the DNS name, metadata the IP,
                // userAgentPublisher the provider, app the button row, firebaseInstallations the
                // progress bar and heartbeatInfo the error text.
                val form = state as GmsRpc
                val dnsNameInput = form.rpc as EditText
                val buttonLayout: View = form.app as LinearLayout
                val progressBar: View = form.firebaseInstallations as ProgressBar
                val errorText = form.heartbeatInfo as TextView
                val dnsName = dnsNameInput.text
                val length = dnsName.length
                val propagationActivity = activity as PropagationMainActivity
                // Fields are checked in the order name, IP, provider; only the first empty one
                // gets an error, and nothing else changes.
                if (length == 0) {
                    dnsNameInput.error = propagationActivity.resources.getString(R.string.please_enter_dns_name)
                } else {
                    val dnsIpInput = form.metadata as EditText
                    if (dnsIpInput.text.length == 0) {
                        dnsIpInput.error = propagationActivity.resources.getString(R.string.please_enter_dns_ip)
                    } else {
                        val dnsProviderInput = form.userAgentPublisher as EditText
                        if (dnsProviderInput.text.length == 0) {
                            dnsProviderInput.error = propagationActivity.resources
                                .getString(R.string.please_enter_dns_provider)
                        } else {
                            try {
                                // The progress bar shows and the buttons hide before validation.
                                // Each failure path below restores them, but the success path
                                // leaves them in the progress state.
                                progressBar.visibility = View.VISIBLE
                                buttonLayout.visibility = View.GONE
                                val hostName = HostName(dnsIpInput.text.toString())
                                hostName.validate()
                                if (hostName.isAddress()) {
                                    // The DNS check is not sent here;
                                    // FragmentSettingsBinding.onClosed sends it with this dialog
                                    // and form when the ad callback fires.
                                    val application = propagationActivity.application
                                    (application as MyApplication)
                                        .showInterstitialAdIfAvailable(
                                            propagationActivity,
                                            FragmentSettingsBinding(propagationActivity, dialog, form)
                                        )
                                } else {
                                    errorText.text = propagationActivity.resources
                                        .getString(R.string.please_enter_a_valid_ipv4_or_ipv6)
                                    errorText.visibility = View.VISIBLE
                                    progressBar.visibility = View.GONE
                                    buttonLayout.visibility = View.VISIBLE
                                }
                            } catch (e: HostNameException) {
                                // A syntax error and a host name that is not an address end the
                                // same way: the error text shows and the button row comes back.
                                println(e.message)
                                errorText.text = propagationActivity.resources
                                    .getString(R.string.please_enter_a_valid_ipv4_or_ipv6)
                                errorText.visibility = View.VISIBLE
                                progressBar.visibility = View.GONE
                                buttonLayout.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
            else -> {
                val email = activity.resources.getString(R.string.company_email)
                val subject = activity.resources.getString(R.string.emailSubject)
                val binding = state as DialogFeedbackBinding
                val feedback = (binding.etFeedback as EditText).text.toString()
                // Empty feedback only marks the field with an error and keeps the dialog open.
                if (feedback.length == 0) {
                    val enterFeedback = activity.resources.getString(R.string.enter_feedback)
                    (binding.etFeedback as EditText).error = enterFeedback
                } else {
                    // The body is the feedback, a blank line, a fixed version line, then a Mobile
                    // line with manufacturer, model and the build's display string.
                    val withVersion = feedback + "\n\n AppVersion: v1.3.1(28)"
                    val manufacturer = Build.MANUFACTURER
                    val model = Build.MODEL
                    val display = Build.DISPLAY
                    val body = withVersion + "\n Mobile: " + manufacturer + ", " + model + ", " + display
                    try {
                        // SENDTO with a mailto URI targets email apps, and encoding keeps the
                        // spaces and line breaks in the subject and body intact.
                        val intent = Intent("android.intent.action.SENDTO")
                        intent.data = Uri.parse(
                            "mailto:" + email + "?&subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)
                        )
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(activity, ContextCompat.getString(activity, R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                    } finally {
                        // Closes the feedback dialog whether the mail app opened or the toast was
                        // shown.
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
