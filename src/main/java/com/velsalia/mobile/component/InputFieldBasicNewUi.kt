/*
 * A text input widget: init inflates the layout, reads the XML attributes once to set the hint,
 * label, filters, input type, keyboard action and which side buttons show, then wires focus, text
 * and button handling. Typed text flows from the EditText through an Rx subscription to
 * onTextChangeListener and then onInputChanged. That subscription is made in init, disposed on
 * detach and remade on attach. Focus changes switch between the focused and unfocused styles, and
 * the password button flips passwordVisible and the masking through setPassword. Every method goes
 * through binding, which throws once onViewRemoved has cleared _binding.
 */
package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.velsalia.mobile.component.databinding.InputfieldBasicNewUiBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.Asterisk
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.setMaxLength
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.extension.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.Disposable
import viewstyle.applyErrorStyle
import viewstyle.applyFocusedStyle
import viewstyle.applyUnfocusedStyle

class InputFieldBasicNewUi @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Set once in init and cleared in onViewRemoved; the only owner of the inflated views.
     */
    private var _binding: InputfieldBasicNewUiBinding? = null
    /**
     * The !! makes any access after _binding is cleared throw a NullPointerException.
     */
    val binding: InputfieldBasicNewUiBinding
        get() = _binding!!
    /**
     * Whether the password text is shown unmasked. It starts false, matching the Asterisk masking
     * set by setInputPassword, and only setPassword changes it.
     */
    private var passwordVisible = false
    private var textChangesDisposable: Disposable? = null

    /**
     * Fixed in init from the show/hide-password attribute, not from input type 4. It picks the
     * password variant of the focused and unfocused styles and of focusInput's background.
     */
    @JvmField val passwordMode: Boolean
    private val colorEnabled: Int by lazy { app().context.getCompatColor(R.color.green_color) }
    private val colorDisabled: Int by lazy { app().context.getCompatColor(R.color.gray_color) }

    var label: String? = ""

    @JvmField var emailValid = false

    var phoneValid = false
        private set

    /**
     * Gets the same string as onTextChangeListener, right after it, for each edit that passes the
     * focus filter.
     */
    @JvmField var onInputChanged: ((Any?) -> Unit) = {}
    /**
     * Called on each password-button tap, after the focus is cleared and before setPassword flips
     * the masking.
     */
    var onPasswordToggle: () -> Unit = {}

    /** Told of each edit the user types into the focused field. */
    var onTextChangeListener: (String) -> Unit = {}

    /** Told when the field takes the focus. */
    var onRequestFocusListener: () -> Unit = {}

    init {
        // Inflating with this as the root attaches the layout to this view, and bind then looks up
        // its child views.
        _binding = InputfieldBasicNewUiBinding.bind(inflate(context, R.layout.inputfield_basic_new_ui, this))
        // Attributes come from the InputFieldIconUi styleable. Each read below gives the default
        // written beside it when the attribute is absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputFieldIconUi, 0, 0)

        val hint = typedArray.getText(R.styleable.InputFieldIconUi_fv_isv_hint) ?: "Fill your hint here"
        val labelText = typedArray.getText(R.styleable.InputFieldIconUi_fv_isv_label_text) ?: "Label"
        val requiredMark = typedArray.getBoolean(R.styleable.InputFieldIconUi_fv_is_show_required_mark, false)
        // Codes 0 to 4 are mapped in the when block below. Any other value leaves the EditText's
        // input type as the layout set it.
        val inputType = typedArray.getInt(R.styleable.InputFieldIconUi_isv_inputType, 0)
        val isShowHidePassword = typedArray.getBoolean(R.styleable.InputFieldIconUi_isv_isShowHidePassword, false)
        val isShowInfoButton = typedArray.getBoolean(R.styleable.InputFieldIconUi_isv_isShowInfoButton, false)
        val secondTextView = typedArray.getText(R.styleable.InputFieldIconUi_fv_isv_second_text) ?: ""
        val isAllCaps = typedArray.getBoolean(R.styleable.InputFieldIconUi_isv_isAllCaps, false)
        // -1 means no length limit; see the filter list below.
        val maxLength = typedArray.getInt(R.styleable.InputFieldIconUi_fv_max_input_length, -1)
        val enabled = typedArray.getBoolean(R.styleable.InputFieldIconUi_fv_is_enable, true)
        val imeOption = typedArray.getInt(R.styleable.InputFieldIconUi_isv_imeOptions, EditorInfo.IME_ACTION_NEXT)
        val isVisibleFirstText = typedArray.getBoolean(R.styleable.InputFieldIconUi_fv_first_text_view_is_visible, true)

        // The typed array must not be read after it is recycled, so every attribute is read above.
        typedArray.recycle()

        passwordMode = isShowHidePassword

        with(binding) {
            // Applied first, so a disabled attribute greys the field before the rest of the setup
            // runs.
            setEnabledState(enabled)
            // The list holds only the filters asked for. For example, max length 10 with all caps
            // gives [LengthFilter(10), AllCaps]. Assigning the array replaces any filters set in
            // the layout.
            val filters = buildList<InputFilter> {
                if (maxLength > -1) add(InputFilter.LengthFilter(maxLength))
                if (isAllCaps) add(InputFilter.AllCaps())
            }
            inputfieldBasicInputBasic.filters = filters.toTypedArray()

            inputfieldBasicInputBasic.hint = hint.toString()
            // A raw pixel count, not converted from dp.
            inputfieldBasicInputBasic.compoundDrawablePadding = 24

            // Sets the resting style before the field has ever had focus.
            inputfieldBasicInputBasic.applyUnfocusedStyle(isShowHidePassword)

            // skipInitialValue drops the emission made on subscribe. The focus filter drops
            // changes made while the field is unfocused, such as setTextInput. The subscription
            // lives while this view is attached to a window.
            subscribeTextChanges()

            // This replaces any earlier focus listener. Gaining focus applies the focused style
            // and then calls onRequestFocusListener. Losing focus only restores the unfocused
            // style.
            inputfieldBasicInputBasic.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    inputfieldBasicInputBasic.applyFocusedStyle(passwordMode)
                    onRequestFocusListener()
                } else {
                    inputfieldBasicInputBasic.applyUnfocusedStyle(passwordMode)
                }
            }

            firstTextView.text = labelText.toString()
            firstTextView.viewVisible(isVisibleFirstText)

            when (inputType) {
                0 -> {
                    inputfieldBasicInputBasic.inputType = InputType.TYPE_CLASS_TEXT
                }

                1 -> {
                    inputfieldBasicInputBasic.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                }

                2 -> {
                    inputfieldBasicInputBasic.inputType = InputType.TYPE_CLASS_NUMBER
                }

                3 -> {
                    inputfieldBasicInputBasic.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }

                4 -> {
                    // Code 4 masks the text with Asterisk, whether or not the show/hide button is
                    // turned on.
                    setInputPassword(isShowHidePassword)
                }
            }
            // Defaults to IME_ACTION_NEXT when the attribute is absent.
            setImeOption(imeOption)

            inputfieldBasicButtonShowInfo.gone(isShowInfoButton)
            inputfieldBasicTextMandatoryCaption.gone(requiredMark)
            ivPassword.viewVisible(isShowHidePassword)

            // Focuses the input first, then shows a dialog built from the second-text attribute.
            // An outside touch does not close that dialog.
            inputfieldBasicButtonShowInfo.setOnClickListener {
                inputfieldBasicInputBasic.requestFocus()
                infoDialogs(context, secondTextView.toString()).also {
                    it.setCanceledOnTouchOutside(false)
                    it.show()
                }
            }

            // Clearing the focus fires the focus listener, so the unfocused style comes back. The
            // tap then flips the state. Starting from false, it calls setPassword(true), which
            // removes the masking.
            ivPassword.clicks {
                ivPassword.setBackgroundResource(2131232159)
                inputfieldBasicInputBasic.clearFocus()
                onPasswordToggle.invoke()
                setPassword(!passwordVisible)
            }
        }
    }

    /**
     * Returns without subscribing if the binding is already cleared. It stores the disposable so
     * that onDetachedFromWindow can dispose it.
     */
    private fun subscribeTextChanges() {
        val input = _binding?.inputfieldBasicInputBasic ?: return
        textChangesDisposable = input.textChanges()
            .skipInitialValue()
            .map { it.toString() }
            .filter { input.hasFocus() }
            .subscribe { onTextChangeListener(it); onInputChanged(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check is true both when there is no disposable and when it is disposed. The first
        // attach after init therefore keeps init's live subscription, and a later reattach makes a
        // new one.
        if (textChangesDisposable?.isDisposed != false) subscribeTextChanges()
    }

    override fun onDetachedFromWindow() {
        // The disposable is kept but disposed, which is the state onAttachedToWindow checks for.
        textChangesDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setInputPassword(isShowHidePassword: Boolean) {
        with(binding) {
            inputfieldBasicInputBasic.apply {
                inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                transformationMethod = Asterisk()
                // Applied after the input type and masking, so the password text gets this text
                // appearance.
                setTextAppearance(R.style.style_headline_6_normal)
            }
        }
    }

    /**
     * Sets both the EditText's enabled flag and the disableView overlay, unlike setEnabledField
     * and setEnabledText, which leave the overlay alone.
     */
    fun setEnabledState(enabled: Boolean) {
        with(binding) {
            inputfieldBasicInputBasic.isEnabled = enabled
            disableView.gone(enabled.not())
        }
    }

    /**
     * Readies the field as a sheet's one text input: the keyboard shows DONE, and DONE ends the
     * edit (the focus leaves, so the unfocused style comes back) before the keyboard closes.
     */
    fun setup() {
        setImeOption(EditorInfo.IME_ACTION_DONE)
        // This replaces any listener set by setFocusOnNextActionClicked, because the EditText
        // keeps only the last one.
        binding.inputfieldBasicInputBasic.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) view.clearFocus()
            false
        }
    }

    fun setImeOption(typeImeOptions: Int) {
        with(binding) {
            inputfieldBasicInputBasic.imeOptions = typeImeOptions
        }
    }

    /**
     * Reapplies whichever style matches the current focus, for example to undo setErrorState
     * without waiting for a focus change.
     */
    fun refreshFocusStyle() {
        if (binding.inputfieldBasicInputBasic.hasFocus()) {
            binding.inputfieldBasicInputBasic.applyFocusedStyle(passwordMode)
        } else {
            binding.inputfieldBasicInputBasic.applyUnfocusedStyle(passwordMode)
        }
    }

    fun setMaximumLength(maxLength: Int) {
        binding.inputfieldBasicInputBasic.setMaxLength(maxLength)
    }

    fun setPaddingEnd(value: Int) {
        // Only the end padding is set, and start, top and bottom become 0. The value is in dp and
        // is converted to pixels.
        binding.layout.setPadding(0, 0, context.dp2Px(value.orZero()), 0)
    }

    fun setTextColor(color: Int) {
        // Takes a color resource id, not a color value.
        binding.inputfieldBasicInputBasic.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setFocusedStyle() {
        binding.inputfieldBasicInputBasic.applyFocusedStyle(passwordMode)
    }

    fun setUnfocusedStyle() {
        binding.inputfieldBasicInputBasic.applyUnfocusedStyle(passwordMode)
    }

    /** Marks the input as holding a rejected value. */
    fun setErrorState() {
        // Applied whatever the focus. The next focus change replaces it with the focused or
        // unfocused style.
        binding.inputfieldBasicInputBasic.applyErrorStyle()
    }

    /** Takes the error mark off again. */
    fun setNormalState() = setUnfocusedStyle()

    fun clearInput() {
        binding.inputfieldBasicInputBasic.clearEditText()
    }

    fun setFocusOnNextActionClicked(inputField: AppCompatEditText) {
        // NEXT or DONE moves the focus to the given field and returns true, which consumes the
        // action so the default does not run. Any other action returns false.
        binding.inputfieldBasicInputBasic.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    inputField.requestFocus()
                    true
                }

                else -> false
            }
        }
    }

    /** Opens the field for typing (RegisterActionFunction 2, 3): as focusInput. */
    fun open() = focusInput()

    fun focusInput() {
        val editText = binding.inputfieldBasicInputBasic
        editText.requestFocus()
        // Set after requestFocus, so this background comes after whatever the focus listener's
        // style applied.
        editText.background = editText.getCompatDrawable(
            when {
                passwordMode.orFalse() -> 2131232176
                else -> 2131232175
            }
        )
    }

    /**
     * Greys the input out, lets go of it (its text stays) and makes it unfocusable. setEnabledField and setEnabledText do not
     * make it focusable again.
     */
    fun disableInput() {
        with(binding) {
            val gray = ContextCompat.getColor(context, R.color.gray_color)
            firstTextView.setTextColor(gray)
            inputfieldBasicInputBasic.setTextColor(gray)
            inputfieldBasicInputBasic.isFocusable = false
            inputfieldBasicInputBasic.isEnabled = false
            inputfieldBasicInputBasic.clearEditText()
            // Reads isEnabled after it was just set to false, so the overlay ends up as
            // setEnabledState(false) would leave it.
            disableView.gone(inputfieldBasicInputBasic.isEnabled.not())
        }
    }

    fun resetPasswordIcon() {
        // Changes only the button background. It leaves passwordVisible, the masking and the eye
        // image as they are.
        binding.ivPassword.setBackgroundResource(2131232183)
    }

    /**
     * Colors both the text and the label black or gray. It does not make a field focusable again
     * after disableInput.
     */
    fun setEnabledField(isEnabled: Boolean) {
        val colorId = when {
            isEnabled -> R.color.black_color
            else -> R.color.gray_color
        }
        val color = app().context.getCompatColor(colorId)

        with(binding) {
            inputfieldBasicInputBasic.isEnabled = isEnabled
            inputfieldBasicInputBasic.setTextColor(color)
            firstTextView.setTextColor(color)
        }
    }

    fun setInputFilled(isInputFilled: Boolean?) {
        // Intentionally does nothing.
    }

    /**
     * The same as setEnabledField, but the label color is left as it is.
     */
    fun setEnabledText(isEnabled: Boolean) {
        val colorId = when {
            isEnabled -> R.color.black_color
            else -> R.color.gray_color
        }
        val color = ContextCompat.getColor(context, colorId)

        with(binding) {
            inputfieldBasicInputBasic.isEnabled = isEnabled
            inputfieldBasicInputBasic.setTextColor(color)
        }
    }

    fun setInputTypeEmail(email: String) {
        // The flag is updated only when a caller passes text here. This widget never reads it
        // itself.
        emailValid = Utils.isEmail(email)
    }

    fun setPhoneNumberPattern(phoneValid: Boolean) {
        // Sets the flag directly with no pattern check, unlike setInputTypePhone.
        this.phoneValid = phoneValid
    }

    fun setInputTypePhone(phoneNumber: String) {
        phoneValid = Utils.isPhoneNumber(phoneNumber)
    }

    fun setEmailPattern(emailValid: Boolean) {
        this.emailValid = emailValid
    }

    fun getTextInput(): String {
        // An empty field gives "".
        return binding.inputfieldBasicInputBasic.text.toString()
    }

    fun setTextInput(label: String?) {
        // If the field has focus at the time, this text does pass the focus filter and reaches
        // both callbacks.
        binding.inputfieldBasicInputBasic.setText(label)
    }

    fun getLabelText(): String {
        return binding.firstTextView.text.toString()
    }

    fun setLabelText(label: String?) {
        binding.firstTextView.setText(label)
    }

    private fun setPassword(isShow: Boolean) {
        val editText = binding.inputfieldBasicInputBasic

        if (isShow) {
            // A null transformation shows the plain text.
            editText.transformationMethod = null
        } else {
            editText.transformationMethod = Asterisk()
        }
        passwordVisible = isShow
        // Changing the transformation can move the caret, so it is put back at the end. The step
        // is skipped when the text is null.
        editText.text?.length?.let { editText.setSelection(it) }
        if (isShow) {
            binding.ivPassword.setImageResource(R.drawable.ic_eye)
        } else {
            binding.ivPassword.setImageResource(R.drawable.ic_eye_closed)
        }
    }

    /**
     * This runs for the removal of any child, and every later use of binding then throws.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        _binding = null
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_STATE = 0
        const val defaultFlags = 0
    }

    /** The states the reset-password screen's text callback (ResetPasswordCallback) gives the field. */
    fun showErrorState() = setErrorState()

    /**
     * Shows the unfocused style even if the field has focus.
     */
    fun showInactiveState() = setUnfocusedStyle()

    /**
     * Shows the focused style even if the field has no focus.
     */
    fun showDefaultState() = setFocusedStyle()
}
