/*
 * A two-part input row: a tappable selection text on the left reports taps to selectionListener,
 * and an EditText on the right reports its trimmed text to onValueChangeListener. init reads the
 * labels, hints, the right field's input type, keyboard action, length limit and required marks
 * from the XML attributes. The text subscription is made in init with the current text included.
 * Detach disposes it and sets it to null, and the next attach subscribes again without the initial
 * emission. setTextInput1 and setTextInput2 skip writes that would not change the text.
 */
package com.velsalia.mobile.component

import adapters.BindingAdapters
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.velsalia.mobile.component.databinding.InputfieldCombinationBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import listener.OnSelectionListener

class InputFieldCombination @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * When this is null, taps on the selection text do nothing.
     */
    var selectionListener: OnSelectionListener? = null
    private var textChangesDisposable: Disposable? = null
    val onInputChanged: (Any?) -> Unit = {}
    private var _binding: InputfieldCombinationBinding? = null
    val binding: InputfieldCombinationBinding
        get() = _binding!!

    init {
        _binding = InputfieldCombinationBinding.bind(inflate(context, R.layout.inputfield_combination, this))
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputFieldCombination, 0, 0)
        val labelText = typedArray.getText(R.styleable.InputFieldCombination_lt_isv_first_label_text) ?: "Label"
        val selectableTextView =
            typedArray.getText(R.styleable.InputFieldCombination_lt_isv_first_label_HintText) ?: "Hint"
        val secondLabel = typedArray.getText(R.styleable.InputFieldCombination_lt_isv_second_label_text) ?: "Label"
        val secondHint = typedArray.getText(R.styleable.InputFieldCombination_lt_isv_second_label_HintText) ?: "Hint"
        // Codes 0 to 2 are mapped by setInputType. Other values leave the layout's input type.
        val inputType = typedArray.getInt(R.styleable.InputFieldCombination_fvc_secondInputType, 0)
        val isShowSecondMandatory =
            typedArray.getBoolean(R.styleable.InputFieldCombination_lt_is_show_second_required_mark, false)
        val isShowFirstMandatory =
            typedArray.getBoolean(R.styleable.InputFieldCombination_lt_is_show_first_required_mark, false)
        val imeOption =
            typedArray.getInt(R.styleable.InputFieldCombination_isv_secondImeOptions, EditorInfo.IME_ACTION_NEXT)
        // -1 means no limit, and setMaximumLength then leaves the filters alone.
        val maxLength = typedArray.getInt(R.styleable.InputFieldCombination_fvc_isv2_max_input_length, -1)
        typedArray.recycle()

        val firstLabel = labelText.toString()
        val labelHint = selectableTextView.toString()
        val secondLabelText = secondLabel.toString()
        val otherHint = secondHint.toString()
        val second = inputType.toInt()
        val isMandatory = isShowSecondMandatory.toString().toBoolean()
        val isMandatory2 = isShowFirstMandatory.toString().toBoolean()

        with(binding) {
            firstTextView.text = firstLabel
            secondTextView.text = secondLabelText
            inputfieldCombinationDropSelectCombination.hint = labelHint.toString()

            // The keyboard action, length limit and input type all apply to the right-hand
            // EditText only.
            setImeOption2(imeOption)
            setMaximumLength(maxLength)
            setInputType(second)

            // Each tap on the left-hand text calls onSelected on whatever listener is set at that
            // moment.
            inputfieldCombinationDropSelectCombination.clicks { selectionListener?.onSelected() }

            inputfieldCombinationInputRight.hint = otherHint.toString()
            // Starts in the unfocused field style.
            BindingAdapters.isUnFocused(inputfieldCombinationInputRight)

            // The current text is emitted on this first subscribe. Each emission is trimmed. The
            // subscription is tied to this view's window attachment.
            subscribeTextChanges(emitCurrentText = true)

            // This replaces any earlier focus listener with one that does nothing.
            inputfieldCombinationInputRight.setOnFocusChangeListener { _, _ -> }

            inputfieldCombinationTextMandatoryCaption.gone(isMandatory)
            setMandatoryLabel1(isMandatory2)
        }
    }

    /**
     * Only the disabling path changes colors. Passing false enables the views again but leaves the
     * disable color on them.
     */
    fun setDisabledState(disabled: Boolean) {
        with(binding) {
            secondTextView.isEnabled = !disabled
            inputfieldCombinationInputRight.isEnabled = !disabled
            if (disabled) {
                secondTextView.setTextColor(getCompatColor(R.color.disable_tv_color))
                inputfieldCombinationInputRight.setTextColor(getCompatColor(R.color.disable_tv_color))
            }
        }
    }

    /**
     * null and any value other than 0, 1 or 2 leave the input type unchanged.
     */
    private fun setInputType(second: Int?) {
        with(binding) {
            when (second) {
                0 -> {
                    inputfieldCombinationInputRight.inputType = InputType.TYPE_CLASS_TEXT
                }

                1 -> {
                    inputfieldCombinationInputRight.inputType = InputType.TYPE_CLASS_NUMBER
                }

                2 -> {
                    inputfieldCombinationInputRight.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }
        }
    }

    fun setContainerInputFieldVisible(state: Boolean) {
        // false sets the container to GONE, so it takes no space in the layout.
        binding.containerInputField.isVisible = state
    }

    /**
     * This has the same effect as setLabelColor. Both color firstTextView from a color resource
     * id.
     */
    fun setInputColor1(@ColorRes color: Int) {
        with(binding) {
            firstTextView.setTextColor(getCompatColor(color))
        }
    }

    fun setInputColor2(@ColorRes color: Int) {
        with(binding) {
            inputfieldCombinationInputRight.setTextColor(getCompatColor(color))
        }
    }

    fun setInputFilled(isInputFilled: Boolean?) {
        // Intentionally does nothing.
    }

    fun setImeOption2(imeOptionType: Int) {
        with(binding) {
            inputfieldCombinationInputRight.imeOptions = imeOptionType
        }
    }

    fun setLabelColor(@ColorRes color: Int) {
        with(binding) {
            firstTextView.setTextColor(getCompatColor(color))
        }
    }

    fun setMandatoryLabel1(isMandatory: Boolean) {
        with(binding) {
            inputfieldCombinationTextMandatoryLabel1.gone(isMandatory)
        }
    }

    fun setMandatoryLabel2(isMandatory: Boolean) {
        with(binding) {
            inputfieldCombinationTextMandatoryCaption.gone(isMandatory)
        }
    }

    fun setMaximumLength(maxLength: Int) {
        if (maxLength > -1) {
            // This replaces every filter on the right field. For example, 6 limits it to 6
            // characters.
            binding.inputfieldCombinationInputRight.filters = arrayOf(
                InputFilter.LengthFilter(
                    maxLength
                )
            )
        }
    }

    /**
     * Colors the left selection text, not the right EditText.
     */
    fun setTextColor(color: Int) {
        with(binding) {
            inputfieldCombinationDropSelectCombination.setTextColor(getCompatColor(color))
        }
    }

    fun setTextInput1(selectedText: String?) {
        // The same text is not set again: the field's change listener writes it back to the
        // LiveData whose observer sets it here, which would loop without end.
        if (binding.inputfieldCombinationDropSelectCombination.text.toString() == selectedText.orEmpty()) return
        // Because of orEmpty, passing null to an empty field returns early and writes nothing.
        binding.inputfieldCombinationDropSelectCombination.text = selectedText
    }

    fun setTextInput2(label: String?) {
        // As setTextInput1: the same text is not set again.
        if (binding.inputfieldCombinationInputRight.text.toString() == label.orEmpty()) return
        // A write that does change the text goes through the text subscription, so
        // onValueChangeListener gets the new text trimmed.
        binding.inputfieldCombinationInputRight.setText(label)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // This runs for the removal of any child, and every later use of binding or its getters
        // then throws.
        _binding = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The disposable is null only after a detach. The first attach keeps init's subscription,
        // and a reattach makes a new one that skips the current text.
        if (textChangesDisposable == null) subscribeTextChanges(emitCurrentText = false)
    }

    private fun subscribeTextChanges(emitCurrentText: Boolean) {
        // Returns without subscribing if the binding is already cleared.
        val changes = _binding?.inputfieldCombinationInputRight?.textChanges() ?: return
        textChangesDisposable = (if (emitCurrentText) changes else changes.skipInitialValue())
            .map { it.toString() }
            .map { it.trim() }
            .subscribe { onValueChangeListener?.invoke(it) }
    }

    override fun onDetachedFromWindow() {
        textChangesDisposable?.dispose()
        // Set to null so that onAttachedToWindow knows to subscribe again.
        textChangesDisposable = null
        super.onDetachedFromWindow()
    }

    /**
     * Exposes the right-hand EditText itself, so callers can attach their own listeners or
     * filters.
     */
    val editText: EditText
        get() = binding.inputfieldCombinationInputRight

    val textInput1: String
        get() = binding.inputfieldCombinationDropSelectCombination.text.toString()

    val textInput2: String
        get() = binding.inputfieldCombinationInputRight.text.toString()

    /**
     * Gives callers the left-hand selection view, the same view that textInput1 reads.
     */
    val selectAbleView: TextView
        get() = binding.inputfieldCombinationDropSelectCombination

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
        const val DEFAULT_VALUE = 0
    }

    /** Gets the input's trimmed text as it changes. */
    var onValueChangeListener: ((String) -> Unit)? = null
}
