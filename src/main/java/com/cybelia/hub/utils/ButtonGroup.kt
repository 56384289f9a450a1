/*
 * A custom vertical LinearLayout that inflates eight rows of eight buttons and lets the user pick
 * buttons by number, either one at a time or in any combination. All selection state lives in one
 * Long: in single-selection mode it is the chosen zero-based index or -1, otherwise bit i marks
 * button i as checked. Each click goes through a shared listener that computes the new Long, hands
 * it to setValue to repaint every button, and then notifies the OnValueChangeListener.
 * setButtonCount hides unused rows and disables buttons past the count, and setSingleSelection
 * converts the stored Long between the two encodings. Direct calls to setValue do not notify the
 * listener.
 */
package com.cybelia.hub.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.cybelia.hub.R

class ButtonGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var verticalSpace: Float = 0f
    private var horizontalSpace: Float = 0f
    private var buttonCount: Int = 0
    private var buttonSize: Float = 0f
    /**
     * Number of set bits found by the last multi-selection setValue; the single-selection path
     * leaves it unchanged.
     */
    var checkedItemCount = 0
    private var singleSelection: Boolean = false
    // In single selection mode this is the selected index (-1 for none), otherwise a bitmask of checked buttons
    private var value: Long = 0L
    private var valueChangeListener: OnValueChangeListener? = null
    /**
     * Rows of the inflated layout in order; row r holds button indices 8*(r-1) to 8*(r-1)+7, which
     * every index-to-button mapping below relies on.
     */
    private val line1: LinearLayout
    private val line2: LinearLayout
    private val line3: LinearLayout
    private val line4: LinearLayout
    private val line5: LinearLayout
    private val line6: LinearLayout
    private val line7: LinearLayout
    private val line8: LinearLayout

    init {
        // buttonCount defaults to 64 here, but row visibility and enabled states are only adjusted
        // when setButtonCount is called.
        val attrsIds = context.obtainStyledAttributes(attrs, R.styleable.ButtonGroup, 0, 0)
        verticalSpace = attrsIds.getDimension(R.styleable.ButtonGroup_verticalSpace, 0f)
        horizontalSpace = attrsIds.getDimension(R.styleable.ButtonGroup_horizontalSpace, 0f)
        buttonCount = attrsIds.getInteger(R.styleable.ButtonGroup_buttonCount, 64)
        buttonSize = attrsIds.getDimension(R.styleable.ButtonGroup_buttonSize, 40f)
        singleSelection = attrsIds.getBoolean(R.styleable.ButtonGroup_singleSelection, false)
        attrsIds.recycle()
        orientation = VERTICAL
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching the inflated layout to this view makes its rows children 0 to 7; the casts
        // below throw if any of them is not a LinearLayout.
        inflater.inflate(R.layout.button_group_view, this, true)

        line1 = getChildAt(0) as LinearLayout
        setBtnClickListener(line1)
        line2 = getChildAt(1) as LinearLayout
        setBtnClickListener(line2)
        line3 = getChildAt(2) as LinearLayout
        setBtnClickListener(line3)
        line4 = getChildAt(3) as LinearLayout
        setBtnClickListener(line4)
        line5 = getChildAt(4) as LinearLayout
        setBtnClickListener(line5)
        line6 = getChildAt(5) as LinearLayout
        setBtnClickListener(line6)
        line7 = getChildAt(6) as LinearLayout
        setBtnClickListener(line7)
        line8 = getChildAt(7) as LinearLayout
        setBtnClickListener(line8)
    }

    /**
     * Shifting right by k moves bit k to position 0 and masking with 1 isolates it; for example v
     * = 5 (binary 101) gives true for k = 0 and 2 and false for k = 1.
     */
    private fun isKthBitSet(v: Long, k: Int): Boolean {
        return v shr k and 1L == 1L
    }

    private fun setBtnClickListener(layout: LinearLayout) {
        val childCount = layout.childCount
        // One listener is shared by every button in the row; it takes the index from the button's
        // label, so a button showing "1" is index 0 whatever its position in the layout.
        val listener: (View) -> Unit = { view: View ->
            val index = (view as Button).text.toString().toInt() - 1
            if (singleSelection) {
                // Clicking the already selected button clears the selection to -1; with value 3, a
                // click on label "4" gives -1, while a click on "6" gives 5.
                val n = if (index == value.toInt()) -1 else index
                this.setValue(n.toLong())
            } else {
                // Toggles bit index by subtraction or addition, which works because the bit's
                // state is checked first; value 5 and label "2" (index 1, not set) gives 5 + 2 =
                // 7.
                if (this.isKthBitSet(this.value, index)) {
                    val v: Long = this.value
                    this.setValue(v - (1L shl index))
                } else {
                    val v: Long = this.value
                    this.setValue(v + (1L shl index))
                }
            }
            this.valueChangeListener?.onValueChange(getValue())
        }
        for (j in 0 until childCount) {
            layout.getChildAt(j).setOnClickListener(listener)
        }
    }

    fun getButtonCount(): Int {
        return this.buttonCount
    }

    fun setButtonCount(count: Int) {
        // Any count above 63 is stored as 63, so button index 63 is never enabled; a count of 0 or
        // less hides every row.
        val s = count.coerceAtMost(63)
        // Records that more than 63 buttons were requested; only then is button 63 drawn
        // half-transparent instead of invisible.
        val stage1used = count > 63
        buttonCount = s
        // Row r becomes visible once the count exceeds 8*(r-1); a count of 20 shows rows 1 to 3
        // and hides rows 4 to 8.
        line1.visibility = if (buttonCount > 0) VISIBLE else GONE
        line2.visibility = if (buttonCount > 8) VISIBLE else GONE
        line3.visibility = if (buttonCount > 16) VISIBLE else GONE
        line4.visibility = if (buttonCount > 24) VISIBLE else GONE
        line5.visibility = if (buttonCount > 32) VISIBLE else GONE
        line6.visibility = if (buttonCount > 40) VISIBLE else GONE
        line7.visibility = if (buttonCount > 48) VISIBLE else GONE
        line8.visibility = if (buttonCount > 56) VISIBLE else GONE
        for (i in 0..63) {
            // Buttons below the count are opaque and enabled, the rest transparent and disabled;
            // with count 100, buttons 0 to 62 are enabled and button 63 gets alpha 0.5.
            val alpha = if (i < buttonCount) 1f else {
                if (i == 63 && stage1used) 0.5f else 0f
            }
            val enable = i < buttonCount
            // The as? cast skips any child that is not a Button, unlike setValue, which casts
            // without a check.
            if (i < 8) {
                (line1.getChildAt(i) as? Button)?.also { btn ->
                    btn.alpha = alpha
                    btn.isEnabled = enable
                    // With stage1used, the last button of each row (indices 7, 15, up to 63) is
                    // reset to the unselected background and text colour.
                    if (i == 7 && stage1used) {
                        btn.setBackgroundResource(R.drawable.round_lighter_gray_v2)
                        val color: Int = ContextCompat.getColor(
                            btn.context,
                            R.color.button_group_unselected_text
                        )
                        btn.setTextColor(color)
                    }
                }
            } else if (i < 16) {
                (line2.getChildAt(i - 8) as? Button)?.also { btn ->
                    btn.alpha = alpha
                    btn.isEnabled = enable
                    if (i == 15 && stage1used) {
                        btn.setBackgroundResource(R.drawable.round_lighter_gray_v2)
                        val color: Int = ContextCompat.getColor(
                            btn.context,
                            R.color.button_group_unselected_text
                        )
                        btn.setTextColor(color)
                    }
                }
            } else if (i < 24) {
                (line3.getChildAt(i - 16) as? Button)?.also { btn ->
                    btn.alpha = alpha
                    btn.isEnabled = enable
                    if (i == 23 && stage1used) {
                        btn.setBackgroundResource(R.drawable.round_lighter_gray_v2)
                        val color: Int = ContextCompat.getColor(
                            btn.context,
                            R.color.button_group_unselected_text
                        )
                        btn.setTextColor(color)
                    }
                }
            } else if (i < 32) {
                (line4.getChildAt(i - 24) as? Button)?.also { btn ->
                    btn.alpha = alpha
                    btn.isEnabled = enable
                    if (i == 31 && stage1used) {
                        btn.setBackgroundResource(R.drawable.round_lighter_gray_v2)
                        val color: Int = ContextCompat.getColor(
                            btn.context,
                            R.color.button_group_unselected_text
                        )
                        btn.setTextColor(color)
                    }
                }
            } else if (i < 40) {
                (line5.getChildAt(i - 32) as? Button)?.also { btn ->
                    btn.alpha = alpha
                    btn.isEnabled = enable
                    if (i == 39 && stage1used) {
                        btn.setBackgroundResource(R.drawable.round_lighter_gray_v2)
                        val color: Int = ContextCompat.getColor(
                            btn.context,
                            R.color.button_group_unselected_text
                        )
                        btn.setTextColor(color)
                    }
                }
            } else if (i < 48) {
                (line6.getChildAt(i - 40) as? Button)?.also { btn ->
                    btn.alpha = alpha
                    btn.isEnabled = enable
                    if (i == 47 && stage1used) {
                        btn.setBackgroundResource(R.drawable.round_lighter_gray_v2)
                        val color: Int = ContextCompat.getColor(
                            btn.context,
                            R.color.button_group_unselected_text
                        )
                        btn.setTextColor(color)
                    }
                }
            } else if (i < 56) {
                (line7.getChildAt(i - 48) as? Button)?.also { btn ->
                    btn.alpha = alpha
                    btn.isEnabled = enable
                    if (i == 55 && stage1used) {
                        btn.setBackgroundResource(R.drawable.round_lighter_gray_v2)
                        val color: Int = ContextCompat.getColor(
                            btn.context,
                            R.color.button_group_unselected_text
                        )
                        btn.setTextColor(color)
                    }
                }
            } else {
                (line8.getChildAt(i - 56) as? Button)?.also { btn ->
                    btn.alpha = alpha
                    btn.isEnabled = enable
                    if (i == 63 && stage1used) {
                        btn.setBackgroundResource(R.drawable.round_lighter_gray_v2)
                        val color: Int = ContextCompat.getColor(
                            btn.context,
                            R.color.button_group_unselected_text
                        )
                        btn.setTextColor(color)
                    }
                }
            }
        }
    }

    fun getValue(): Long {
        return this.value
    }

    /**
     * Stores the value without a range check and repaints. In single mode every button is first
     * painted unselected and then the chosen one highlighted; in multi mode each button is painted
     * from its bit. The casts here are unchecked, so every row must hold eight Buttons.
     */
    fun setValue(_v: Long) {
        value = _v
        if (singleSelection) {
            for (i in 0..7) {
                var color: Int

                (line1.getChildAt(i) as Button).apply {
                    setBackgroundResource(R.drawable.round_lighter_gray_v2)
                    color = ContextCompat.getColor(context, R.color.button_group_unselected_text)
                    setTextColor(color)
                }

                (line2.getChildAt(i) as Button).apply {
                    setBackgroundResource(R.drawable.round_lighter_gray_v2)
                    color = ContextCompat.getColor(context, R.color.button_group_unselected_text)
                    setTextColor(color)
                }

                (line3.getChildAt(i) as Button).apply {
                    setBackgroundResource(R.drawable.round_lighter_gray_v2)
                    color = ContextCompat.getColor(context, R.color.button_group_unselected_text)
                    setTextColor(color)
                }

                (line4.getChildAt(i) as Button).apply {
                    setBackgroundResource(R.drawable.round_lighter_gray_v2)
                    color = ContextCompat.getColor(context, R.color.button_group_unselected_text)
                    setTextColor(color)
                }

                (line5.getChildAt(i) as Button).apply {
                    setBackgroundResource(R.drawable.round_lighter_gray_v2)
                    color = ContextCompat.getColor(context, R.color.button_group_unselected_text)
                    setTextColor(color)
                }

                (line6.getChildAt(i) as Button).apply {
                    setBackgroundResource(R.drawable.round_lighter_gray_v2)
                    color = ContextCompat.getColor(context, R.color.button_group_unselected_text)
                    setTextColor(color)
                }

                (line7.getChildAt(i) as Button).apply {
                    setBackgroundResource(R.drawable.round_lighter_gray_v2)
                    color = ContextCompat.getColor(context, R.color.button_group_unselected_text)
                    setTextColor(color)
                }

                (line8.getChildAt(i) as Button).apply {
                    setBackgroundResource(R.drawable.round_lighter_gray_v2)
                    color = ContextCompat.getColor(context, R.color.button_group_unselected_text)
                    setTextColor(color)
                }

            }
        } else {
            // Recounts set bits while painting; value 5 highlights buttons 0 and 2 and leaves
            // checkedItemCount at 2.
            checkedItemCount = 0
            for (i in 0..63) {
                val btn: Button? =
                    when {
                        i < 8 -> line1.getChildAt(i) as Button
                        i < 16 -> line2.getChildAt(i - 8) as Button
                        i < 24 -> line3.getChildAt(i - 16) as Button
                        i < 32 -> line4.getChildAt(i - 24) as Button
                        i < 40 -> line5.getChildAt(i - 32) as Button
                        i < 48 -> line6.getChildAt(i - 40) as Button
                        i < 56 -> line7.getChildAt(i - 48) as Button
                        else -> line8.getChildAt(i - 56) as Button
                    }
                // All 64 bits are checked, including buttons past buttonCount, so bits set there
                // are still counted and painted.
                if (isKthBitSet(value, i)) {
                    checkedItemCount += 1
                    btn?.let {
                        it.setBackgroundResource(R.drawable.round_grad2_v2)
                        val color = ContextCompat.getColor(it.context, R.color.white)
                        it.setTextColor(color)
                    }
                } else {
                    btn?.let {
                        it.setBackgroundResource(R.drawable.round_lighter_gray_v2)
                        val color: Int =
                            ContextCompat.getColor(it.context, R.color.button_group_unselected_text)
                        it.setTextColor(color)
                    }
                }
            }
        }
        // Maps the index to its row and column; -1 or any value outside 0..63 returns early,
        // leaving every button painted unselected.
        if (singleSelection) {
            val btn: Button? =
                when (value) {
                    in 0L..7L -> line1.getChildAt(value.toInt()) as Button
                    in 8L..15L -> line2.getChildAt(value.toInt() - 8) as Button
                    in 16L..23L -> line3.getChildAt(value.toInt() - 16) as Button
                    in 24L..31L -> line4.getChildAt(value.toInt() - 24) as Button
                    in 32L..39L -> line5.getChildAt(value.toInt() - 32) as Button
                    in 40L..47L -> line6.getChildAt(value.toInt() - 40) as Button
                    in 48L..55L -> line7.getChildAt(value.toInt() - 48) as Button
                    in 56L..63L -> line8.getChildAt(value.toInt() - 56) as Button
                    else -> {
                        return
                    }
                }
            btn?.let {
                it.setBackgroundResource(R.drawable.round_grad2_v2)
                val color = ContextCompat.getColor(it.context, R.color.white)
                it.setTextColor(color)
            }
        }
    }

    /**
     * In single mode this tests bits of the stored index rather than whether button k is chosen;
     * index 3 reports bits 0 and 1 as set.
     */
    fun isKthBitSet(k: Int): Boolean {
        return isKthBitSet(this.value, k)
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one; it fires only from
     * button clicks.
     */
    fun setValueChangeListener(listener: OnValueChangeListener) {
        this.valueChangeListener = listener
    }

    /**
     * Converts value between the two encodings before repainting through setValue.
     */
    fun setSingleSelection(u: Boolean) {
        val wasSingle = singleSelection
        singleSelection = u
        if (u) {
            // Leaving multi mode keeps the lowest checked button: 12 (binary 1100) gives index 2.
            // An empty mask yields 64 trailing zeros, which becomes -1 whenever buttonCount is 64
            // or less, as setButtonCount ensures.
            val idx = if (wasSingle) value else java.lang.Long.numberOfTrailingZeros(value).toLong()
            setValue(
                if (idx >= buttonCount)
                    -1L
                else idx
            )
        } else {
            // Entering multi mode turns index i into the single bit 1 shl i and -1 into an empty
            // mask; index 5 becomes 32.
            val mask = if (!wasSingle) value else if (value in 0L..63L) 1L shl value.toInt() else 0L
            var v = 0L
            // Copies only bits below buttonCount, dropping checks on buttons past the count.
            for (i in 0 until buttonCount) {
                if (isKthBitSet(mask, i))
                    v += 1L shl i
            }
            setValue(v)
        }
    }

    /**
     * Called with the new Long after a click has been applied.
     */
    interface OnValueChangeListener {
        fun onValueChange(newValue: Long)
    }
}
