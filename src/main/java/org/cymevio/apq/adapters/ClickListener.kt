package org.cymevio.apq.adapters

import android.view.View

/**
 * The clicks of a propagation row: [classId] 12 its flag ([value] is the row's
 * PropagationMainAdapter.MyViewHolder), 11 its answers button ([value] is the row's PropagationItem).
 */
class ClickListener(private val classId: Int, private val adapter: PropagationMainAdapter, private val value: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // issue 5: 12 shows the server of the row, 11 the dialog of its answers (ActionClickListener)
    }
}
