package androidx.datastore.core

import android.os.Bundle
import android.widget.CheckedTextView
import android.widget.LinearLayout

/**
 * An app class in the DataStore package the optimised build put it in (that library is not part
 * of this build): the views of one row of the ports filter list (template_spinner_ports_filter).
 * The row is given twice, as root and as container; portCheckView is its checkable port.
 */
class TemplateSpinnerPortsFilterBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val llPort: LinearLayout,
    @JvmField val portCheckView: CheckedTextView,
) {
    /**
     * Only the leftover analytics code in Cache.kt calls this under the name; no job reaches it.
     */
    fun logEvent(bundle: Bundle?) {
    }
}
