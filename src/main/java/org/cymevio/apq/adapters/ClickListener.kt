package org.cymevio.apq.adapters

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import inet.ipaddr.IPAddressString
import org.cymevio.apq.R
import org.cymevio.apq.models.PropagationItem

/**
 * The clicks of a propagation row: [classId] 12 its flag ([value] is the row's
 * PropagationMainAdapter.MyViewHolder) opens the IP-location page of the row's server; 11 its answers
 * button ([value] is the row's PropagationItem) shows the answers, each with its IP-location page
 * (addresses only) and a copy button (PropagationMainAdapter.ActionClickListener).
 */
class ClickListener(private val classId: Int, private val adapter: PropagationMainAdapter, private val value: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (classId == 12) {
            val position = (value as PropagationMainAdapter.MyViewHolder).bindingAdapterPosition
            val item = adapter.dataset.getOrNull(position) as PropagationItem? ?: return
            PropagationMainAdapter.ActionClickListener(item.ip, adapter).onClick(view)
            return
        }
        val item = value as PropagationItem
        val context = view.context
        val dialog = Dialog(context)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_propagation_answers, null, false)
        root.findViewById<TextView>(R.id.tvAnswersHeading).text = item.location + " (" + item.provider + ")"
        val answers = root.findViewById<LinearLayout>(R.id.llAnswers)
        for (answer in item.ipList ?: arrayListOf<String>()) {
            val text = answer.toString()
            val row = LayoutInflater.from(context).inflate(R.layout.template_propagation_answer, answers, false)
            row.findViewById<TextView>(R.id.tvAnswer).text = text
            val location = row.findViewById<View>(R.id.imgAnswerLocation)
            location.visibility = if (IPAddressString(text).isIPAddress) View.VISIBLE else View.GONE
            location.setOnClickListener(PropagationMainAdapter.ActionClickListener(text, adapter))
            row.findViewById<View>(R.id.imgAnswerCopy).setOnClickListener(PropagationMainAdapter.ActionClickListener(adapter, text))
            answers.addView(row)
        }
        root.findViewById<View>(R.id.tvAnswersClose).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(root)
        dialog.show()
    }
}
