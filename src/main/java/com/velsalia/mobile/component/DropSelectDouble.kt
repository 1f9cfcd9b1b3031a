/*
 * Shows two side-by-side picker fields, each with a caption and a mandatory marker, set up from
 * XML attributes and driven by a ClickListener. A tap on either field calls the listener's left or
 * right method. It also passes a callback that recolors that side's caption from the text the
 * listener reports. The enable and disable methods switch caption colors, field colors and the
 * fields' enabled flag. The listener can be assigned directly, through setListener or through
 * onDuoItemClick, and whichever is assigned last is the one taps reach.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks.ClickListener
import app.ui.callbacks.DropSelectListener
import com.velsalia.mobile.component.databinding.DropselectDoubleBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone

class DropSelectDouble(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val colorEnabled by lazy { R.color.colorEnabled }
    private val colorDisabled by lazy { R.color.colorDisabled }
    @JvmField var listener: ClickListener? = null

    /** A screen's open/close listener: onOpen serves the left half, onClose the right half. */
    fun setListener(listener: DropSelectListener) {
        // The adapter ignores the onSelected callback it is handed, so taps routed through it
        // never recolor the captions.
        this.listener = object : ClickListener {
            override fun onClickLeft(onSelected: (String?) -> Unit) = listener.onOpen()
            override fun onClickRight(onSelected: (String?) -> Unit) = listener.onClose()
        }
    }

    val textLeft: String
        get() = binding.textView1.text.toString()

    val textRight: String
        get() = binding.textView2.text.toString()
    /**
     * Declared above init so the layout is inflated and bound before init reads it, because
     * property initializers and init blocks run in textual order.
     */
    val binding = DropselectDoubleBinding.bind(inflate(context, R.layout.dropselect_double, this))

    init {
        // Zero for both style arguments means no default style. Indices 0 to 5 are read below as
        // left hint, right hint, left caption, right caption and the two marker flags.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropSelectDouble, DEFAULT_STYLE, DEFAULT_STYLE)
        val leftLabel: CharSequence? = typedArray.getText(2)
        val leftHint = typedArray.getText(0)
        val rightLabel: CharSequence? = typedArray.getText(3)
        val rightHint = typedArray.getText(1)

        val isLeftHidden = typedArray.getBoolean(4, false)
        val isRightHidden = typedArray.getBoolean(5, false)
        // Null and empty hints both become the empty string, so the toString calls below never see
        // null.
        val safeLeftHint = if (leftHint.isNullOrEmpty()) "" else leftHint
        val safeRightHint = if (rightHint.isNullOrEmpty()) "" else rightHint
        typedArray.recycle()
        binding.textView5.text = leftLabel?.toString() ?: ""
        binding.textView6.text = rightLabel?.toString() ?: ""
        binding.textView1.hint = safeLeftHint.toString()
        binding.textView2.hint = safeRightHint.toString()
        binding.dropselectDoubleLabelLeftMandatory.gone(isLeftHidden)
        binding.dropselectDoubleLabelRightMandatory.gone(isRightHidden)
        // listener is read at tap time, so one set after construction still gets taps. While it is
        // null, a tap does nothing.
        binding.textView1.clicks {
            listener?.onClickLeft { setLabelLeftColor(it) }
        }
        binding.textView2.clicks {
            listener?.onClickRight { setLabelRightColor(it) }
        }
    }

    fun disableLeftLabel() {
        with(binding) {
            textView5.setTextColor(context.getCompatColor(colorDisabled))
            textView1.setTextColor(textView1.context.getCompatColor(colorDisabled))
            textView1.isEnabled = false
        }
    }

    fun disableRightLabel() {
        with(binding) {
            textView6.setTextColor(context.getCompatColor(colorDisabled))
            textView2.setTextColor(textView2.context.getCompatColor(colorDisabled))
            textView2.isEnabled = false
        }
    }

    fun disableBothLabels() {
        with(binding) {
            textView5.setTextColor(context.getCompatColor(colorDisabled))
            textView1.setTextColor(textView1.context.getCompatColor(colorDisabled))
            textView1.isEnabled = false
            textView6.setTextColor(context.getCompatColor(colorDisabled))
            textView2.setTextColor(context.getCompatColor(colorDisabled))
            textView2.isEnabled = false
        }
    }

    fun enableLabels() {
        // An empty right field gives its caption the enabled color, and any text, even a single
        // space, gives it the disabled one. The fields themselves always get the enabled color.
        val colorRight = if (textRight.isEmpty()) colorEnabled else colorDisabled
        with(binding) {
            textView5.setTextColor(context.getCompatColor(colorEnabled))
            textView1.setTextColor(context.getCompatColor(colorEnabled))
            textView1.isEnabled = true
            textView6.setTextColor(context.getCompatColor(colorRight))
            textView2.setTextColor(context.getCompatColor(colorEnabled))
            textView2.isEnabled = true
        }
    }

    fun setHintRight(text: String) {
        binding.textView2.hint = text
    }

    fun setTextLeft(textSelected: String?) {
        binding.textView1.text = textSelected
    }

    fun setTextRight(textSelected: String?) {
        binding.textView2.text = textSelected
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

    private fun setLabelLeftColor(leftLabel: String?) {
        // Only non-blank text changes the caption, to the disabled color. Null or blank text
        // leaves its current color.
        if (!leftLabel.isNullOrBlank())
            binding.textView5.setTextColor(context.getCompatColor(colorDisabled))
    }

    private fun setLabelRightColor(rightLabel: String?) {
        // Unlike the left side, blank or null text here resets the caption to the enabled color.
        if (!rightLabel.isNullOrBlank())
            binding.textView6.setTextColor(context.getCompatColor(colorDisabled))
        else
            binding.textView6.setTextColor(context.getCompatColor(colorEnabled))
    }

    /** Both labels disabled, as the opname input's save handler asks when no product is picked. */
    fun disableLabels() = disableBothLabels()

    /** A screen's open/close listener set as a property: as setListener. */
    var onDuoItemClick: DropSelectListener? = null
        set(value) {
            field = value
            // Assigning null only clears this field; the ClickListener built from an earlier value
            // stays in listener.
            value?.let { setListener(it) }
        }
}
