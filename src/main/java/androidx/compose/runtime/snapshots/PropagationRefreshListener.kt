package androidx.compose.runtime.snapshots

import android.view.animation.AlphaAnimation
import androidx.swiperefreshlayout.widget.RefreshAnimationListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.cymevio.apq.activities.propagation.PropagationMainActivity

/**
 * An app class in the Compose package the optimised build put it in: the pull-to-refresh
 * listener of the propagation results, whose [target] is the screen.
 */
class PropagationRefreshListener(@JvmField val target: PropagationMainActivity) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * The update runs in RefreshAnimationListener (kind 0), the refresh animation's end, where the
     * optimised build inlined it; the layout calls this at that very point.
     */
    override fun onRefresh() {
        RefreshAnimationListener(target.binding.llTracerouteMainHeader as SwipeRefreshLayout, 0)
            .onAnimationEnd(AlphaAnimation(1f, 1f))
    }
}
