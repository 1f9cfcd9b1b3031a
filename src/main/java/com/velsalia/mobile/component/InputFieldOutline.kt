/*
 * Inflates an outlined text field into this ConstraintLayout and configures its header b, edit
 * text d and labels c and e from the InputFieldOutline attributes. Typing into d drives both the
 * header's selected state and d's background through setEnable, and focus also toggles the header.
 * A touch listener keeps scrolling parents from taking d's gestures until the finger lifts. The
 * binding is nulled in onViewRemoved, so every accessor throws after that.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.InputfieldOutlineBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.setMaxLength
import errors.ErrorHandlers
import observers.ConsumerPair
import com.jakewharton.rxbinding4.widget.textChanges

class InputFieldOutline(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var _binding: InputfieldOutlineBinding? = null
    val binding: InputfieldOutlineBinding
        get() = _binding!!
    var validator: (() -> Nothing?) = { null }
    var formatter: (CharSequence?.() -> CharSequence?) = { this }

    init {
        _binding = InputfieldOutlineBinding.bind(inflate(context, R.layout.inputfield_outline, this))

        // attribute indices within R.styleable.InputFieldOutline
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.InputFieldOutline, 0, 0)
        val headerLeft: CharSequence? = array.getText(1)
        val hintLeft: CharSequence? = array.getText(0)

        val maxChar = array.getInt(3, defaultOutlineValue)

        val isMandatory = array.getBoolean(2, false)
        val isOther = array.getBoolean(4, false)

        val isMultiLine = array.getBoolean(5, false)


        array.recycle()

        // An absent attribute leaves the header or hint empty.
        val headerLeftValue = headerLeft?.toString()
        val hintLeftValue = hintLeft?.toString()

        binding.apply {
            b.text = headerLeftValue
            d.hint = hintLeftValue

            setMandatoryLabel(isMandatory)
            setOtherLabel(isOther)
            // Focus and the text stream both write b.isSelected, so whichever fires last wins;
            // losing focus deselects the header even when d holds text.
            d.setOnFocusChangeListener({ _, hasFocus ->
                binding.b.isSelected = hasFocus
            })
            // Requesting disallow-intercept on each event stops an enclosing scroll container from
            // taking d's drags, and ACTION_UP hands control back; returning false lets d still
            // handle the touch itself.
            d.setOnTouchListener { view, event ->
                if (view.id == d.id) {
                    d.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> d.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return@setOnTouchListener false
            }

            // The initial value is skipped, so setEnable is not called at construction and d keeps
            // the layout's background until its first text change.
            val textChanges = d.textChanges().skipInitialValue()
            val observer = ConsumerPair({ text: CharSequence ->
                b.isSelected = text.isNotEmpty()
                setEnable(text.isNotEmpty())
            }, ErrorHandlers.DEFAULT)
            textChanges.subscribe(observer)

            // A missing attribute reads as 0, so no limit is set; a value of 150 caps d at 150
            // characters.
            if (maxChar > 0) {
                setMaxChar(maxChar)
            }
            if (isMultiLine.not()) {
                d.setLines(4)
            }

            // Only false is passed here, so one click turns c toyBox-coloured and unclickable, and
            // nothing in this class switches it back to blue.
            c.clicks {
                setEnabledOtherLabel(false)
            }
        }

    }

    /**
     * Also called from the text stream with text.isNotEmpty(), so clearing the field switches d to
     * the second drawable.
     */
    fun setEnable(enable: Boolean) {
        // enabled and disabled field backgrounds
        getEditText().background =
            if (enable) getCompatDrawable(2131230955) else getCompatDrawable(2131230954)
    }

    private fun setMandatoryLabel(isMandatory: Boolean) {
        binding.e.gone(isMandatory)
    }

    private fun setOtherLabel(isOther: Boolean) {
        binding.c.gone(isOther)
    }

    private fun setEnabledOtherLabel(enabled: Boolean) {
        with(binding.c) {
            setTextColor(context.getCompatColor(if (enabled) R.color.blue else R.color.toyBox))
            isClickable = enabled
        }
    }


    private fun setMaxChar(maxChars: Int) {
        binding.d.setMaxLength(maxChars)
    }


    /**
     * resId must name a dimension resource; getDimensionPixelSize converts it to whole pixels for
     * the current density.
     */
    fun setEditTextHeight(resId: Int) {
        val pxHeight = binding.a.context.resources.getDimensionPixelSize(resId)
        binding.d.layoutParams.height = pxHeight
    }

    fun getEditText(): EditText {
        return binding.d
    }


    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        // Runs on the removal of any child, after which binding, getEditText and textInput all
        // throw.
        _binding = null
    }

    companion object {
        const val defaultOutlineValue = 0
    }

    var textInput: String
        get() {
            // Reads d's current text directly, so an empty field gives an empty string.
            return binding.d.text.toString()
        }
        set(value) {
            binding.d.setText(value)
        }

    fun setOtherLabelCaption(label: String) {
        binding.c.text = label
    }
}
