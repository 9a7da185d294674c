package androidx.compose.runtime.snapshots

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.cymevio.apq.activities.propagation.PropagationMainActivity

/**
 * An app class under a Compose name (no library of this build holds it): the pull-to-refresh
 * listener of the propagation results, whose [target] is the screen.
 */
class SnapshotCompanionLambda0(@JvmField val target: PropagationMainActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // issue 5: update the list (see RefreshAnimationListener)
    }
}
