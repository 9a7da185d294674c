/*
 * Reacts to a SwipeRefreshLayout's animation events, choosing its behaviour once through classId
 * at construction. The start and repeat callbacks only dispatch to empty private handlers, so
 * onAnimationEnd does all the work. On the refresh path it shows and starts the progress spinner
 * if the layout is still refreshing. When notification is on, it then checks the propagation
 * screen's update button, hostname, connectivity and stored JSON before starting server work, and
 * each failed check switches refreshing off. Otherwise it hands the layout to reset().
 */
package androidx.swiperefreshlayout.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.snapshots.PropagationRefreshListener
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.propagation.PropagationMainActivity
import org.cymevio.apq.utilities.IpUtil
import org.json.JSONObject

/**
 * Animation listener of [SwipeRefreshLayout]. A [classId] of 0 handles the end of the refresh
 * animation, any other value scales the circle down when the animation ends.
 */
class RefreshAnimationListener(@JvmField val layout: SwipeRefreshLayout, @JvmField val classId: Int) : Animation.AnimationListener {
    private fun onAnimationStartRefresh(animation: Animation) {}
    private fun onAnimationRepeatRefresh(animation: Animation) {}

    private fun onAnimationStartScaleDown(animation: Animation) {}
    private fun onAnimationRepeatScaleDown(animation: Animation) {}

    /**
     * Both branches reach empty handlers, so a start event changes nothing whatever classId is.
     */
    override fun onAnimationStart(animation: Animation) {
        when(classId){
            0 -> onAnimationStartRefresh(animation)
            else -> onAnimationStartScaleDown(animation)
        }
    }
    override fun onAnimationEnd(animation: Animation) {
        when(classId){
            0 -> {
                // mRefreshing is read when the animation ends, not when it starts. A refresh
                // cancelled while the animation ran therefore goes to reset() at the else branch
                // instead of starting the spinner.
                if(layout.mRefreshing){
                    // Make sure the progress view is fully visible
                    layout.mProgress.alpha = 255
                    layout.mProgress.start()
                    // Without mNotify only the spinner starts, and the listener and hostname work
                    // below are skipped entirely.
                    if (layout.mNotify) {
                        val listener = layout.mListener
                        if (listener != null) {
                            // Both casts assume the listener is a PropagationRefreshListener whose
                            // target is a PropagationMainActivity; any other listener throws
                            // ClassCastException here.
                            val refreshListener = listener as PropagationRefreshListener
                            val act = refreshListener.target as PropagationMainActivity
                            val binding = act.binding
                            val bindingHeader = act.bindingHeader

                            // Hides the keyboard from whichever view holds focus; with no focused
                            // view the token passed is null.
                            val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                (act.currentFocus?.windowToken),
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )

                            // A disabled update button shows a short toast and ends refreshing;
                            // only an enabled one goes on to check the hostname.
                            if ((bindingHeader.btnUpdate as TextView).isEnabled) {
                                // An empty hostname puts a white-coloured error on the input,
                                // spanning 0 to message.length of the same resource string, and
                                // ends refreshing.
                                if ((bindingHeader.hostnameInput as EditText).text.toString().isEmpty()) {
                                    val message = act.resources.getString(R.string.please_enter_a_hostname_or_ip)
                                    val spannableTitle = SpannableStringBuilder(act.resources.getString(R.string.please_enter_a_hostname_or_ip)).apply {
                                        setSpan(ForegroundColorSpan(act.applicationContext.getColor(R.color.white)), 0, message.length, 0)
                                    }
                                    (bindingHeader.hostnameInput as EditText).error = spannableTitle
                                    (binding.llTracerouteMainHeader as SwipeRefreshLayout).setRefreshing(false)
                                } else {
                                    IpUtil.getInstance()
                                    if (IpUtil.isOnline(act)) {
                                        // Stores the entered hostname in MainActivity's static
                                        // link before any server work, so it is kept even if
                                        // jsonData turns out empty.
                                        MainActivity.link = (bindingHeader.hostnameInput as EditText).text.toString()

                                        val jsonData = act.jsonData
                                        // With empty jsonData no server work starts and refreshing
                                        // is switched off at once.
                                        if (jsonData.isNotEmpty()) {
                                            // JSONObject parsing throws JSONException on malformed
                                            // text, and nothing here catches it.
                                            val jsonObject = JSONObject(jsonData)

                                            // Points the static listCustomIPs at the activity's
                                            // ipsList before funDoServerWork runs.
                                            PropagationMainActivity.listCustomIPs = act.ipsList

                                            // Unlike every other branch, this one does not call
                                            // setRefreshing(false), so the spinner keeps running
                                            // after this call.
                                            act.funDoServerWork(jsonObject, false)
                                        } else {
                                            (binding.llTracerouteMainHeader as SwipeRefreshLayout).setRefreshing(false)
                                        }
                                    } else {
                                        // When offline, shows a short no-internet toast and ends
                                        // refreshing.
                                        Toast.makeText(act.applicationContext, act.resources.getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
                                        (binding.llTracerouteMainHeader as SwipeRefreshLayout).setRefreshing(false)
                                    }
                                }
                            } else {
                                Toast.makeText(act, act.resources.getString(R.string.unable_to_update_list), Toast.LENGTH_SHORT).show()
                                (binding.llTracerouteMainHeader as SwipeRefreshLayout).setRefreshing(false)
                            }
                        }
                    }
                    // Runs after any listener work whenever the layout is refreshing, recording
                    // the circle view's top as the current target offset.
                    layout.mCurrentTargetOffsetTop = layout.mCircleView.top
                } else {
                    layout.reset()
                }
            }

            else -> {
                // Scale the circle down once this animation has ended
                // The scale-down runs for 150 ms.
                // Clears the listener and any running animation first, so only the scale-down
                // plays on the circle.
                layout.startScaleDownAnimation(null)
            }
        }
    }
    /**
     * Like the start callback, a repeat reaches an empty handler on both paths.
     */
    override fun onAnimationRepeat(animation: Animation) {
        when(classId){
            0 -> onAnimationRepeatRefresh(animation)
            else -> onAnimationRepeatScaleDown(animation)
        }
    }

}
