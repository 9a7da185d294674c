/*
 * Stand-in for the third-party animated bottom bar of MainActivity's layout, which no registry here
 * serves. The app names only its `itemActiveIndex`; this view shows the labels of its
 * android:entries in a row, marks the active one and reports taps through onItemSelected.
 */
package bottombar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class BottomBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Called with the index of an item the user taps.
     */
    var onItemSelected: ((Int) -> Unit)? = null

    var itemActiveIndex: Int = 0
        set(value) {
            field = value
            for (i in 0 until childCount) {
                (getChildAt(i) as TextView).setTextColor(if (i == value) ACTIVE else INACTIVE)
            }
        }

    init {
        orientation = HORIZONTAL
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.entries))
        val labels = attributes.getTextArray(0) ?: emptyArray()
        attributes.recycle()
        labels.forEachIndexed { index, label ->
            addView(TextView(context).apply {
                text = label
                gravity = Gravity.CENTER
                setPadding(0, PADDING, 0, PADDING)
                setOnClickListener {
                    itemActiveIndex = index
                    onItemSelected?.invoke(index)
                }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        itemActiveIndex = 0
    }

    private companion object {
        const val PADDING = 24
        val ACTIVE = Color.rgb(0x10, 0x60, 0xE0)
        val INACTIVE = Color.rgb(0x70, 0x70, 0x70)
    }
}
