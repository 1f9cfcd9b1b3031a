/*
 * Shows two side-by-side picker fields with captions and mandatory markers, set up from XML
 * attributes in the same order as DropSelectDouble. The fields are styled through
 * applyEnabledStyle and applyDisabledStyle. Taps go to a ClickListener, which can also be built
 * from a position callback, and the onSelected callback it receives recolors the tapped side's
 * caption. The right side can hold a LocalDate, kept in rightDate and shown formatted by
 * DateUtils. The left field's edits can be watched. Enabling and disabling works for both sides at
 * once, or for the left field alone with setLeftEnabled or applyLeftEnabledState.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import app.ui.callbacks.ClickListener
import com.velsalia.mobile.component.databinding.DropselectDoubleNewUiBinding
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.setColorText
import style.applyDisabledStyle
import style.applyEnabledStyle
import org.threeten.bp.LocalDate

class DropSelectDoubleNewUi(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val colorEnabled by lazy { R.color.colorPrimaryPrime }
    private val colorDisabled by lazy { R.color.border12 }
    internal var listener: ClickListener? = null

    val textLeft: String
        get() = binding.dropSelectDoubleNewUiTextLeft.text.toString()

    val textRight: String
        get() = binding.dropSelectDoubleNewUiTextRight.text.toString()

    val binding = DropselectDoubleNewUiBinding.bind(inflate(context, R.layout.dropselect_double_new_ui, this))
    fun enableTexts(){
        // An empty right field gives its caption the enabled color, and any text, even a space,
        // gives it the disabled one. Both fields always get the enabled color.
        val colorRight = if (textRight.isEmpty()) colorEnabled else colorDisabled
        with(binding) {
            textDropselectDoubleNewUiLabelLeft.setTextColor(context.getCompatColor(colorEnabled))
            dropSelectDoubleNewUiTextLeft.isEnabled = true
            dropSelectDoubleNewUiTextLeft.setTextColor(dropSelectDoubleNewUiTextLeft.context.getCompatColor(colorEnabled))
            dropSelectDoubleNewUiTextLeft.applyEnabledStyle()
            textDropselectDoubleNewUiLabelRight.setTextColor(context.getCompatColor(colorRight))
            dropSelectDoubleNewUiTextRight.isEnabled = true
            dropSelectDoubleNewUiTextRight.setTextColor(dropSelectDoubleNewUiTextRight.context.getCompatColor(colorEnabled))
            dropSelectDoubleNewUiTextRight.applyEnabledStyle()
        }
    }
    init {
        // Hints are read at indices 0 and 1, captions at 2 and 3, and the marker flags at 4 and 5.
        // Zero for both style arguments means no default style.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DropSelectDoubleNewUi, DEFAULT_STYLE, DEFAULT_STYLE)
        val leftLabel: CharSequence? = typedArray.getText(2)
        val leftHint = typedArray.getText(0)
        val rightLabel: CharSequence? = typedArray.getText(3)
        val rightHint = typedArray.getText(1)

        val isLeftHidden = typedArray.getBoolean(4, false)
        val isRightHidden = typedArray.getBoolean(5, false)
        // Null and empty hints both collapse to the empty string, so the toString calls below
        // never see null.
        val safeLeftHint = if (leftHint.isNullOrEmpty()) "" else leftHint
        val safeRightHint = if (rightHint.isNullOrEmpty()) "" else rightHint
        typedArray.recycle()
        binding.textDropselectDoubleNewUiLabelLeft.text = leftLabel?.toString().orEmpty()
        binding.textDropselectDoubleNewUiLabelRight.text = rightLabel?.toString().orEmpty()
        binding.dropSelectDoubleNewUiTextLeft.hint = safeLeftHint.toString()
        binding.dropSelectDoubleNewUiTextRight.hint = safeRightHint.toString()
        binding.dropselectDoubleNewUiLabelLeftMandatory.gone(isLeftHidden)
        binding.dropselectDoubleNewUiLabelRightMandatory.gone(isRightHidden)
        // listener is read at tap time, so one set after construction still takes effect. With
        // none set, a tap does nothing.
        binding.dropSelectDoubleNewUiTextLeft.clicks {
            listener?.onClickLeft { setLabelLeftColor(it) }
        }
        binding.dropSelectDoubleNewUiTextRight.clicks {
            listener?.onClickRight { setLabelRightColor(it) }
        }
    }

    fun disableTexts() {
        with(binding) {
            textDropselectDoubleNewUiLabelLeft.setColorText(colorDisabled)
            dropSelectDoubleNewUiTextLeft.isEnabled = false
            dropSelectDoubleNewUiTextLeft.setColorText(colorDisabled)
            dropSelectDoubleNewUiTextLeft.applyDisabledStyle()
            textDropselectDoubleNewUiLabelRight.setColorText(colorDisabled)
            dropSelectDoubleNewUiTextRight.isEnabled = false
            dropSelectDoubleNewUiTextRight.setColorText(colorDisabled)
            dropSelectDoubleNewUiTextRight.applyDisabledStyle()
        }
    }

    fun setLeftEnabled(enabled: Boolean) {
        // Affects the left field only: the arrow drawable is shown when enabled and removed when
        // disabled, and the text color follows the same choice.
        val color = if (enabled) colorEnabled else colorDisabled
        val editText = binding.dropSelectDoubleNewUiTextLeft
        editText.isEnabled = enabled
        editText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (enabled) R.drawable.ic_arrow_down_ui else 0,
            0
        )
        editText.setTextColor(editText.getCompatColor(color))
        // Only the disabling path touches the style, so restoring the enabled style needs
        // enableTexts or applyLeftEnabledState.
        if (!enabled) {
            editText.applyDisabledStyle()
        }
    }

    fun setListener(listener: ClickListener) {
        this.listener = listener
    }

    /** The same listener as a position callback: 0 for a tap on the left half, 1 for the right. */
    fun setListener(listener: (Int) -> Unit) = setListener(object : ClickListener {
        // The onSelected callback is dropped here, so taps through this adapter never recolor the
        // captions.
        override fun onClickLeft(onSelected: (String?) -> Unit) = listener(0)

        override fun onClickRight(onSelected: (String?) -> Unit) = listener(1)
    })

    /** The date the right half shows, or null when none is set. */
    private var rightDate: LocalDate? = null

    fun getRightDrop(): LocalDate? = rightDate

    /** Shows the date in the right half; a disabled half cannot be tapped to change it. */
    fun setRightDate(date: LocalDate, enabled: Boolean) {
        // rightDate and the shown text change together here and in clearRight. setTextRight alone
        // leaves rightDate as it was. Only the enabled flag changes here, not colors or style.
        rightDate = date
        setTextRight(DateUtils.formatDate(date))
        binding.dropSelectDoubleNewUiTextRight.isEnabled = enabled
    }

    fun clearRight() {
        rightDate = null
        // Passing null to the text view shows an empty field.
        setTextRight(null)
    }

    fun setTextLeft(textSelected: String?) {
        binding.dropSelectDoubleNewUiTextLeft.text = textSelected
    }

    fun setTextRight(textSelected: String?) {
        binding.dropSelectDoubleNewUiTextRight.text = textSelected
    }

    /** [listener] hears each new text of the left side. */
    fun setTextChangeListener(listener: (String) -> Unit) {
        // Each call adds another watcher rather than replacing the last. The watcher also fires
        // for text set through setTextLeft, and a null Editable is reported as an empty string.
        binding.dropSelectDoubleNewUiTextLeft.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }

    companion object {
        /**
         * Like setLeftEnabled, but it also applies applyEnabledStyle when enabling and recolors
         * the hint when disabling. When enabling it leaves the text color as it was. As a
         * companion member it can read the view's private color fields.
         */
        @JvmStatic
        fun applyLeftEnabledState(view: DropSelectDoubleNewUi, enabled: Boolean) {
            // When true, the dropdown arrow stays even while disabled
            val keepArrow: Boolean? = false
            val color = if (enabled) view.colorEnabled else view.colorDisabled
            val editText = view.binding.dropSelectDoubleNewUiTextLeft

            editText.isEnabled = enabled
            editText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (enabled || keepArrow.orFalse()) R.drawable.ic_arrow_down_ui else 0,
                0,
            )
            // Disabling paints the hint in the disabled color here, and the text in the check
            // below.
            if (!enabled) {
                editText.applyDisabledStyle()
                editText.setHintTextColor(view.context.getCompatColor(color))
            } else {
                editText.applyEnabledStyle()
            }
            if (!enabled) {
                view.binding.dropSelectDoubleNewUiTextLeft.setTextColor(view.context.getCompatColor(view.colorDisabled))
            }
        }

        private const val DEFAULT_STYLE = 0

        /** The left label's color for the given text, as a click on the left side sets it. */
        @JvmStatic
        fun bindLabelLeftColor(view: DropSelectDoubleNewUi, text: String?) = view.setLabelLeftColor(text)

        /** The right label's color for the given text, as a click on the right side sets it. */
        @JvmStatic
        fun bindLabelRightColor(view: DropSelectDoubleNewUi, text: String?) = view.setLabelRightColor(text)
    }

    private fun setLabelLeftColor(leftLabel: String?) {
        // Non-blank text turns the left caption to the disabled color. Null or blank text, such as
        // a single space, leaves it unchanged.
        if (!leftLabel.isNullOrBlank())
            binding.textDropselectDoubleNewUiLabelLeft.setTextColor(context.getCompatColor(colorDisabled))
    }

    private fun setLabelRightColor(rightLabel: String?) {
        // Blank or null text here restores the enabled color, unlike the left side.
        if (!rightLabel.isNullOrBlank())
            binding.textDropselectDoubleNewUiLabelRight.setTextColor(context.getCompatColor(colorDisabled))
        else
            binding.textDropselectDoubleNewUiLabelRight.setTextColor(context.getCompatColor(colorEnabled))
    }
}
