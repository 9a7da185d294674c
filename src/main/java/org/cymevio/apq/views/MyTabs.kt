/*
 * A two-option tab switch that reads a required app_tool attribute and resolves it to an AppTool,
 * showing the first tab as selected. Tapping the tab that is not selected flips
 * isFirstTabSelected, runs a 200 ms animation that slides the indicator and fades both label
 * colors, then reports the new index, 0 or 1, to the listener.
 */
package org.cymevio.apq.views

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.use

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.cymevio.apq.R
import org.cymevio.apq.databinding.MyTabsBinding
import org.cymevio.apq.enums.AppTool

class MyTabs(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val binding: MyTabsBinding
    private var myTabsListener: MyTabsListener? = null
    var isFirstTabSelected: Boolean = true
    private lateinit var appTool: AppTool
    private val unSelectedColor = R.color.my_tab_unselected_color
    private val selectedColor = R.color.my_tab_selected_color

    init {
        // Inflated without attaching and then added by hand, so the binding wraps the child view
        // rather than this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.my_tabs, this, false)
        addView(view)
        binding = MyTabsBinding.bind(view)
        // An absent attribute reads as -1, and any value that matches no AppTool.databaseIndex
        // throws during construction.
        context.obtainStyledAttributes(attrs, R.styleable.MyTabs).use { attributes ->
            appTool =
                attributes.getInt(R.styleable.MyTabs_app_tool, -1).let { index ->
                    AppTool.entries.find { it.databaseIndex == index }
                        ?: throw IllegalArgumentException("The 'app_tool' attribute is required and must be a valid enum value from AppTool.")
                }
        }


        binding.tabIndicator.backgroundTintList =
            ContextCompat.getColorStateList(context, selectedColor)
        if (isFirstTabSelected) {
            binding.tabTextView1.setTextColor(context.getColor(selectedColor))
            binding.tabTextView2.setTextColor(context.getColor(unSelectedColor))
        } else {
            binding.tabTextView2.setTextColor(context.getColor(selectedColor))
            binding.tabTextView1.setTextColor(context.getColor(unSelectedColor))
        }

        // Each handler acts only when its tab is not already selected, so repeated taps neither
        // restart the animation nor notify twice.
        binding.tabTextView1.setOnClickListener {
            if (!isFirstTabSelected) {
                isFirstTabSelected = true
                setSwitchState(true)
                myTabsListener?.onTabChanged(0)
            }
        }
        binding.tabTextView2.setOnClickListener {
            Log.i("Testing123", "CurrentTool: ${appTool.name}")
            if (isFirstTabSelected) {
                isFirstTabSelected = false
                setSwitchState(false)
                myTabsListener?.onTabChanged(1)
            }
        }
    }

    private fun setSwitchState(isOn: Boolean) {
        // Before layout the widths are 0 and fall back to 300 dp scaled by density; if both fall
        // back, diff is 0 and the indicator stays put.
        val backgroundWidth = if (binding.tabsBackground.width == 0) {
            (300 * context.resources.displayMetrics.density).toInt()
        } else {
            binding.tabsBackground.width
        }
        val indicatorWidth = if (binding.tabIndicator.width == 0) {
            (300 * context.resources.displayMetrics.density).toInt()
        } else {
            binding.tabIndicator.width
        }
        // With a 900 px background and a 450 px indicator, diff is 450: choosing the second tab
        // animates translationX from 0 to 450, and choosing the first animates it from 450 to 0.
        val diff = (backgroundWidth - indicatorWidth).toFloat()
        val moveAnimator = ObjectAnimator.ofFloat(
            binding.tabIndicator, "translationX", if (isOn) diff else 0f, if (isOn) 0f else diff
        ).apply {
            duration = 200
        }
        val textViewAnimator1 = createTextAnimation(
            binding.tabTextView1,
            if (isOn) unSelectedColor else selectedColor,
            if (isOn) selectedColor else unSelectedColor
        )
        val textViewAnimator2 = createTextAnimation(
            binding.tabTextView2,
            if (!isOn) unSelectedColor else selectedColor,
            if (isOn) unSelectedColor else selectedColor
        )
        AnimatorSet().apply {
            playTogether(moveAnimator, textViewAnimator1, textViewAnimator2)
            CoroutineScope(Dispatchers.Main).launch {
                start()
            }
        }
    }

    /**
     * Both arguments are color resource ids, resolved here; ArgbEvaluator blends each channel, and
     * the 200 ms matches the indicator slide.
     */
    fun createTextAnimation(
        textView: TextView, startColor: Int, endColor: Int
    ): ObjectAnimator {
        return ObjectAnimator.ofObject(
            textView, "textColor", ArgbEvaluator(), context.getColor(startColor),
            context.getColor(endColor)
        ).apply {
            duration = 200
        }
    }

    /**
     * Holds one listener, replacing any earlier one.
     */
    fun setOnCheckedChangeListener(myTabsListener: MyTabsListener) {
        this.myTabsListener = myTabsListener
    }
}
