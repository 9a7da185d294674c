/*
 * Paints swipe feedback for list rows through ItemTouchHelper without acting on drags or swipes.
 * It passes zero drag and swipe direction flags to SimpleCallback. onMove accepts every move, and
 * onSwiped does nothing. All visible work is in onChildDraw: it raises the touched row above its
 * siblings, moves it by dX/dY, and paints a delete background and white icon behind it while it is
 * pulled left. The fragment must be set, as the secondary constructor does, before any drawing,
 * because every frame loads its drawables from that fragment's context.
 */
package org.cymevio.apq.interfaces

import android.graphics.Canvas
import android.graphics.Color
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.R
import org.cymevio.apq.databinding.DialogNetworksListBinding
import org.cymevio.apq.fragments.MainFragment

class ItemSwiperNetwork() : ItemTouchHelper.SimpleCallback(0, 0) {
    /**
     * This is left unset by the no-arg constructor, so onChildDraw would throw
     * UninitializedPropertyAccessException if it ran first.
     */
    lateinit var fragment: MainFragment
    var bindingBSD: DialogNetworksListBinding? = null

    constructor(fragment: MainFragment, bindingBSD: DialogNetworksListBinding) : this() {
        this.fragment = fragment
        this.bindingBSD = bindingBSD
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // No operation performed in this case
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView

        // Lift the active item above all of its siblings, remembering its original elevation
        if (isCurrentlyActive) {
            // The tag shows that this row was already raised during the current gesture, so the
            // lift and the saved original elevation happen only on the first active frame.
            if (null == itemView.getTag(R.id.item_touch_helper_previous_elevation)) {
                val originalElevation = ViewCompat.getElevation(itemView)
                var maxElevation = 0.0f
                for (i in 0 until recyclerView.childCount) {
                    val child = recyclerView.getChildAt(i)
                    if (child !== itemView) {
                        val elevation = ViewCompat.getElevation(child)
                        if (elevation > maxElevation) {
                            maxElevation = elevation
                        }
                    }
                }
                // For example, siblings at 2f and 4f give the dragged row an elevation of 5f, so
                // it draws above all of them.
                val newElevation: Float = 1.0f + maxElevation
                ViewCompat.setElevation(itemView, newElevation)
                itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation)
            }
        }
        itemView.translationX = dX
        itemView.translationY = dY

        // The drawables are fetched fresh on every draw call, so bounds and tint set here never
        // carry over between frames.
        val context = fragment.requireContext()
        val background = context.getDrawable(R.drawable.bg_swipe_delete_2)
        val deleteIcon = context.getDrawable(R.drawable.ic_delete_red)
        deleteIcon?.setTint(Color.WHITE)

        val backgroundUpdate = context.getDrawable(R.drawable.bg_swipe_update)
        val updateIcon = context.getDrawable(R.drawable.ic_baseline_star_filled)

        // The inset from the right edge equals the icon height, for example 24px for a 24px icon.
        // It is 0 if the icon fails to load.
        val iconMargin = (deleteIcon?.intrinsicHeight ?: 0)
        // This centres the icon vertically. For example, a row with top 100 and height 80 and a
        // 24px icon gives iconTop 128 and iconBottom 152.
        val iconTop = itemView.top + ((itemView.height - (deleteIcon?.intrinsicHeight ?: 0)) / 2)
        val iconBottom = iconTop + (deleteIcon?.intrinsicHeight ?: 0)

        when {
            dX < 0 -> { // Swiping to the left
                val iconLeft = itemView.right - iconMargin - (deleteIcon?.intrinsicWidth ?: 0)
                val iconRight = itemView.right - iconMargin
                deleteIcon?.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                // The red area grows from the row's right edge by the swipe distance. For example,
                // with right 1080 and dX -300 it spans x 780 to 1080.
                background?.setBounds(
                    itemView.right + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
            }

            dX > 0 -> { // Swiping to the right
                // Zero-size bounds make these drawables paint nothing.
                backgroundUpdate?.setBounds(0, 0, 0, 0)
                background?.setBounds(0, 0, 0, 0)
            }

            else -> { // view is unSwiped
                backgroundUpdate?.setBounds(0, 0, 0, 0)
                background?.setBounds(0, 0, 0, 0)
            }
        }

        // The background is drawn before the icon so that the icon stays on top.
        background?.draw(c)
        deleteIcon?.draw(c)
        backgroundUpdate?.draw(c)
        updateIcon?.draw(c)
    }
}
