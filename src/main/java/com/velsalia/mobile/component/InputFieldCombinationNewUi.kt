/*
 * Builds a compound view from the inputfield_combination_new_ui layout: a tappable select text
 * beside a free-text EditText, with two labels and two mandatory markers. init reads the XML
 * attributes and applies IME action, length limit and input type to the typed half. It then wires
 * taps on the select half to inputListener and then onFabListener, and each text change to four
 * listeners in a fixed order. The remaining setters let screens change enabled states, colors,
 * texts and container visibility after inflation. All of them reach the views through binding,
 * which holds only until onViewRemoved clears it.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import androidx.core.view.isVisible
import com.velsalia.mobile.component.databinding.InputfieldCombinationNewUiBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import adapters.BindingAdapters
import androidx.core.widget.doAfterTextChanged
import listener.OnSelectionListener
import app.ui.callbacks.ValueConsumer
import app.ui.callbacks.FocusChangeHandler

/**
 * Combined field with a selectable text on one side and a text input on the other.
 */
class InputFieldCombinationNewUi(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_STATE = 0

        const val DEFAULT_VALUE = 0
        /**
         * Passed as both defStyleAttr and defStyleRes; 0 means no default style, so only
         * attributes on the XML tag apply.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in init and cleared in onViewRemoved; the binding getter throws NullPointerException
     * once it is null.
     */
    private var viewBinding: InputfieldCombinationNewUiBinding? = null

    /** Told when the select half is tapped. */
    var inputListener: OnSelectionListener? = null

    /** Told of each focus change of the typed half, after its focus style is applied. */
    @JvmField var focusCallback: (Boolean) -> Unit = {}

    /**
     * First of the four edit listeners to run; it gets text?.toString() and so can receive null,
     * while the two String listeners after it fall back to an empty string.
     */
    var callback: Function1<String?, Unit> = {}

    /** Told of each edit of the typed half, with its text. */
    var onTextChangeListener: (String) -> Unit = {}

    /** Told when the select half is tapped, after inputListener. */
    var onFabListener: () -> Unit = {}

    /** Told of each edit of the typed half, with its text (a screen's dispatcher writes it to its view model). */
    var textInputListener: ValueConsumer? = null

    /** Told of each edit of the typed half as a whole number (0 while it holds none). */
    var listener: ((Int) -> Unit)? = null

    val binding: InputfieldCombinationNewUiBinding
        get() = viewBinding!!

    val editText: EditText
        get() = binding.inputfieldCombinationInputRight

    val selectAbleView: TextView
        get() = binding.inputfieldCombinationDropSelectCombination

    init {
        // inflate with this view as root attaches the layout's children here and returns this view
        // for bind.
        viewBinding = InputfieldCombinationNewUiBinding.bind(View.inflate(context, R.layout.inputfield_combination_new_ui, this))
        // use recycles the TypedArray after the block, so every attribute is read inside it.
        context.obtainStyledAttributes(attrs, R.styleable.InputFieldCombinationNewUi, DEFAULT_INDEX, DEFAULT_INDEX).use { ta: TypedArray ->

            val label = ta.getText(R.styleable.InputFieldCombinationNewUi_label) ?: "Label"
            val hint_ = ta.getText(R.styleable.InputFieldCombinationNewUi_hint) ?: "Hint"

            val label2: CharSequence = ta.getText(R.styleable.InputFieldCombinationNewUi_label2) ?: "Label"
            val hint2 = ta.getText(R.styleable.InputFieldCombinationNewUi_hint2) ?: "Hint"

            // Defaults to 0, which setInputType maps to plain text.
            val inputType = ta.getInt(R.styleable.InputFieldCombinationNewUi_inputType, 0)

            val isInputEnable = ta.getBoolean(
                R.styleable.InputFieldCombinationNewUi_isInputEnable,
                false
            )
            val isLabel1Mandatory = ta.getBoolean(
                R.styleable.InputFieldCombinationNewUi_isLabel1Mandatory,
                false
            )

            // When the attribute is absent, the keyboard action of the typed half defaults to
            // Next.
            val imeOption = ta.getInt(R.styleable.InputFieldCombinationNewUi_imeOption, EditorInfo.IME_ACTION_NEXT)
            // -1 stands for no limit, because setMaximumLength installs a filter only for values
            // of 0 or more.
            val maximumLength = ta.getInt(R.styleable.InputFieldCombinationNewUi_maximumLength, -1)

            val value1 = label.toString()
            val value2 = hint_.toString()
            val value3 = label2.toString()
            val value4 = hint2.toString()
            val value5 = inputType
            val value6 = isInputEnable.toString().toBoolean()
            val value7 = isLabel1Mandatory.toString().toBoolean()

            binding.symbolView.text = value1
            binding.hintView.text = value3

            binding.inputfieldCombinationDropSelectCombination.hint = value2
            // These run before the typed half is set up below.
            // (Hint, style and listeners only; the options set here stay.)
            setImeOption2(imeOption)
            setMaximumLength(maximumLength)
            setInputType(value5)

            // A tap on the select half goes to whoever listens for it (nothing happens without one).
            binding.inputfieldCombinationDropSelectCombination.clicks {
                inputListener?.onSelected()
                // Runs after inputListener on every tap, whether or not inputListener is set.
                onFabListener()
            }

            binding.inputfieldCombinationInputRight.apply {
                hint = value4
                // Starts in the unfocused style; FocusChangeHandler switches it on focus.
                BindingAdapters.isUnFocused(this)

                // Every edit of the typed half reaches callback with the text as a String.
                doAfterTextChanged { text ->
                    callback.invoke(text?.toString())
                    onTextChangeListener(text?.toString().orEmpty())
                    textInputListener?.accept(text?.toString().orEmpty())
                    // Trimmed text becomes an Int or 0: " 42 " gives 42, "4.5" gives 0, "" gives
                    // 0, and "99999999999" overflows Int, so toIntOrNull yields null and the
                    // listener gets 0.
                    listener?.invoke(text?.toString()?.trim()?.toIntOrNull() ?: 0)
                }

                onFocusChangeListener = FocusChangeHandler(this, this@InputFieldCombinationNewUi)
            }

            binding.inputfieldCombinationTextMandatoryCaption.gone(value6)
            setMandatoryLabel1(value7)
        }
    }

    /**
     * Enabled shows the dropdown arrow in the end drawable slot with greyscale_500 text. Disabled
     * passes 0 to remove the arrow, uses greyscale_100 and sets the default background, which
     * enabling again does not undo.
     */
    fun setSelectEnabled(isSelectInputEnable: Boolean) {

        binding.inputfieldCombinationDropSelectCombination.apply {
            isEnabled = isSelectInputEnable
            setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isSelectInputEnable) R.drawable.ic_arrow_dropdown else 0, 0)
            setTextColor(
                getCompatColor(
                    if (isSelectInputEnable) {
                        R.color.greyscale_500
                    } else {
                        R.color.greyscale_100
                    }
                )
            )
            if (!isSelectInputEnable) setBackgroundResource(R.drawable.inputfield_bg_default)
        }
    }

    /**
     * Colors the second label and the typed text together; inside the EditText apply, setTextColor
     * is the EditText's own method taking a resolved color, not this class's setTextColor, which
     * takes a resource id and targets the select half.
     */
    fun setInputEnabled(isInputEnable: Boolean) {

        binding.apply {
            hintView.isEnabled = isInputEnable
            inputfieldCombinationInputRight.apply {
                isEnabled = isInputEnable
                hintView.setTextColor(
                    this@InputFieldCombinationNewUi.getCompatColor(
                        if (isInputEnable) {
                            R.color.greyscale_500
                        }else {
                            R.color.greyscale_100
                        }
                    )
                )
                setTextColor(
                    this@InputFieldCombinationNewUi.getCompatColor(
                        if (isInputEnable) {
                            R.color.greyscale_500
                        }else {
                            R.color.greyscale_100
                        }
                    )
                )

                // A disabled field goes back to the unfocused style; enabling leaves the style as
                // it is.
                if (!isInputEnable) BindingAdapters.isUnFocused(this)
            }
        }
    }

    // Attribute values: 0 = text, 1 = number, 2 = decimal number.
    private fun setInputType(inputType: Int?) {
        binding.inputfieldCombinationInputRight.apply {
            // Any other value, or null, leaves the current input type unchanged.
            when (inputType) {
                0 -> {
                    this.inputType = InputType.TYPE_CLASS_TEXT
                }
                1 -> {
                    this.inputType = InputType.TYPE_CLASS_NUMBER
                }
                2 -> {
                    this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }
        }
    }

    /**
     * Unlike setInputPriceEnable in the currency variants, this only toggles visibility and keeps
     * the typed text.
     */
    fun setContainerInputFieldVisible(isVisible: Boolean) {
        binding.containerInputField.isVisible = isVisible
    }

    /**
     * Expects an EditorInfo IME_ACTION value and replaces all IME options set before.
     */
    fun setImeOption2(imeOptionType: Int) {
        binding.inputfieldCombinationInputRight.imeOptions = imeOptionType
    }

    /**
     * Replaces the whole filter array with a single length filter, dropping any earlier filters; 0
     * blocks all typing, and a negative value leaves the current filters in place.
     */
    fun setMaximumLength(maximumLength: Int) {
        if(maximumLength > -1) {
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(maximumLength)
            binding.inputfieldCombinationInputRight.filters = filterArray
        }
    }

    fun setMandatoryLabel1(isActive: Boolean) {
        binding.inputfieldCombinationTextMandatoryLabel1.gone(isActive)
    }

    var textInput1: String?
        get() = binding.inputfieldCombinationDropSelectCombination.text.toString()
        set(value) {
            binding.inputfieldCombinationDropSelectCombination.text = value
        }

    fun setMandatoryLabel2(isActive: Boolean) {
        binding.inputfieldCombinationTextMandatoryCaption.gone(isActive)
    }

    /**
     * setText fires the doAfterTextChanged block, so all four edit listeners also run for text set
     * from code.
     */
    var textInput2: String?
        get() = binding.inputfieldCombinationInputRight.text.toString()
        set(value){
            binding.inputfieldCombinationInputRight.setText(value)
        }

    fun setTextColor(colorId: Int) {
        binding.inputfieldCombinationDropSelectCombination.setTextColor(getCompatColor(colorId))
    }

    fun setInputColor1(colorId: Int) {
        binding.symbolView.setTextColor(getCompatColor(colorId))
    }

    fun setInputColor2(colorId: Int) {
        binding.inputfieldCombinationInputRight.setTextColor(getCompatColor(colorId))
    }

    fun setInputFilled(isInputFilled: Boolean?) {
        //nothing
    }

    /** Enabled (true or null) shows the normal grey text on both halves, disabled the light grey. */
    fun applyEnabledColor(isEnabled: Boolean?) {
        // Recolors both halves only; the enabled state of either view does not change.
        val color = getCompatColor(if (isEnabled != false) R.color.greyscale_500 else R.color.greyscale_100)
        binding.inputfieldCombinationDropSelectCombination.setTextColor(color)
        binding.inputfieldCombinationInputRight.setTextColor(color)
    }

    fun setLabelColor(colorId: Int) {
        // Same effect as setInputColor1: both color the first label from a resource id.
        binding.symbolView.setTextColor(getCompatColor(colorId))
    }

    /**
     * ViewGroup calls this for any child removed from this layout, not only at teardown; after it,
     * every accessor that goes through binding throws.
     */
    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        viewBinding = null
    }
}
