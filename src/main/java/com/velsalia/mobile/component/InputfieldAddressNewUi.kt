/*
 * Groups five address inputs (street, city, province, zip code, country) under one caption and
 * exposes each through a String getter and setter. The constructor reads the caption text, two
 * label flags and the country field's IME action from XML. It then gives every input a
 * focus-dependent background and fills the hints from app().contextLanguage. Length limits,
 * enabled state and caption visibility are applied on demand through the setMaxLength methods,
 * setEnabledField and updateAddressCaption. All view access goes through binding, which
 * onViewRemoved clears.
 */
package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.InputfieldAddressNewUiBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.setMaxLength
import com.velsalia.mobile.core.utlis.extension.viewVisible
import extensions.clearFieldHighlight
import extensions.setFieldHighlight
import extensions.setHiddenState

@SuppressLint("CustomViewStyleable")
class InputfieldAddressNewUi @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Declared before init, so the layout is inflated and bound when init runs; it is nullable so
     * onViewRemoved can clear it.
     */
    private var _binding: InputfieldAddressNewUiBinding? =
        InputfieldAddressNewUiBinding.bind(inflate(context, R.layout.inputfield_address_new_ui, this@InputfieldAddressNewUi))

    /**
     * Throws NullPointerException once onViewRemoved has cleared _binding.
     */
    val binding
        get() = _binding!!

    init {
        // Zero for both default-style arguments means no default style attribute or style resource
        // is applied.
        val attrArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.address_new_ui,
            DEFAULT_VALUE,
            DEFAULT_VALUE
        )
        // getText keeps any styling, which is flattened to a plain String when shown. "Label" is
        // used when the attribute is absent.
        val labelText = attrArray.getText(R.styleable.address_new_ui_app_labelText) ?: "Label"
        val withSecondLabel =
            attrArray.getBoolean(R.styleable.address_new_ui_app_withSecondLabel, false)
        val withFirstLabel =
            attrArray.getBoolean(R.styleable.address_new_ui_app_withFirstLabel, true)
        // Applied to the country input only; the other inputs keep whatever IME action the layout
        // gives them.
        val imeOption =
            attrArray.getInt(R.styleable.address_new_ui_app_imeOption, EditorInfo.IME_ACTION_NEXT)

        attrArray.recycle()

        binding.inputfieldAddressNewUiTextAddress.text = labelText.toString()
        binding.inputfieldAddressNewUiTextMandatoryCaption.gone(withSecondLabel)
        binding.inputfieldAddressNewUiTextAddress.viewVisible(withFirstLabel)
        binding.inputfieldAddressNewUiInputCountry.imeOptions = imeOption

        // Each of the five inputs gets the same focus background swap.
        setInputHasFocus(binding.inputfieldAddressNewUiInputStreet)
        setInputHasFocus(binding.inputfieldAddressNewUiInputCity)
        setInputHasFocus(binding.inputfieldAddressNewUiInputProvince)
        setInputHasFocus(binding.inputfieldAddressNewUiInputZipcode)
        setInputHasFocus(binding.inputfieldAddressNewUiInputCountry)
        updateHints()
    }

    /**
     * Hints are resolved through app().contextLanguage rather than this view's context. Call
     * again after that context changes to refresh them.
     */
    fun updateHints() {
        binding.inputfieldAddressNewUiInputStreet.hint =
            app().contextLanguage.getString(R.string.hint_jalan_rt_rw)
        binding.inputfieldAddressNewUiInputCity.hint =
            app().contextLanguage.getString(R.string.hint_kota_kabupaten)
        binding.inputfieldAddressNewUiInputCountry.hint =
            app().contextLanguage.getString(R.string.hint_negara)
        binding.inputfieldAddressNewUiInputProvince.hint =
            app().contextLanguage.getString(R.string.hint_provinsi)
        binding.inputfieldAddressNewUiInputZipcode.hint =
            app().contextLanguage.getString(R.string.hint_kode_pos)
    }

    private fun setInputHasFocus(editText: EditText) {
        // Replaces any focus listener already on the field. Gaining focus sets the focused
        // background and losing it restores the plain one.
        editText.setOnFocusChangeListener { it, hasFocus ->
            if (hasFocus) {
                it.setBackgroundResource(R.drawable.bg_form_input_field_focus)
            } else {
                it.setBackgroundResource(R.drawable.bg_form_input_field)
            }
        }
    }

    fun getTextInputStreet(): String {
        // Each getter returns the current text as a String. Each setter accepts null, which
        // TextView shows as empty text.
        return binding.inputfieldAddressNewUiInputStreet.text.toString()
    }

    fun setTextInputStreet(inputText: String?) {
        binding.inputfieldAddressNewUiInputStreet.setText(inputText)
    }

    fun getTextInputCity(): String {
        return binding.inputfieldAddressNewUiInputCity.text.toString()
    }

    fun setTextInputCity(inputText: String?) {
        binding.inputfieldAddressNewUiInputCity.setText(inputText)
    }

    fun getTextInputCountry(): String {
        return binding.inputfieldAddressNewUiInputCountry.text.toString()
    }

    fun setTextInputCountry(inputText: String?) {
        binding.inputfieldAddressNewUiInputCountry.setText(inputText)
    }

    fun getTextInputProvince(): String {
        return binding.inputfieldAddressNewUiInputProvince.text.toString()
    }

    fun setTextInputProvince(inputText: String?) {
        binding.inputfieldAddressNewUiInputProvince.setText(inputText)
    }

    fun getTextInputZipCode(): String {
        return binding.inputfieldAddressNewUiInputZipcode.text.toString()
    }

    fun setTextInputZipCode(inputText: String?) {
        binding.inputfieldAddressNewUiInputZipcode.setText(inputText)
    }

    fun setMaxLengthStreet(maxLength: Int) {
        binding.inputfieldAddressNewUiInputStreet.apply {
            // Assigning filters replaces every filter on the field, so earlier filters on the
            // street input are dropped; setMaxLengthStreet(50) leaves only a 50-character limit.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    fun setMaxLengthCity(maxLength: Int) {
        binding.inputfieldAddressNewUiInputCity.apply {
            // Same replacement of all filters as on the street field.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    fun setMaxLengthCountry(maxLength: Int) {
        // Country, province and zip code go through the setMaxLength extension instead of
        // assigning filters directly.
        binding.inputfieldAddressNewUiInputCountry.setMaxLength(maxLength)
    }

    fun setMaxLengthProvince(maxLength: Int) {
        binding.inputfieldAddressNewUiInputProvince.setMaxLength(maxLength)
    }

    fun setMaxLengthZipCode(maxLength: Int) {
        binding.inputfieldAddressNewUiInputZipcode.setMaxLength(maxLength)
    }

    fun updateAddressCaption() {
        // Joins all five texts with no separator, then trims, so the flag is true only when every
        // field is empty or whitespace. Street "  " with the rest empty gives true; any one
        // non-blank field gives false.
        val address = "${binding.inputfieldAddressNewUiInputStreet.text}${binding.inputfieldAddressNewUiInputCity.text}${binding.inputfieldAddressNewUiInputProvince.text}${binding.inputfieldAddressNewUiInputZipcode.text}${binding.inputfieldAddressNewUiInputCountry.text}".trim().isEmpty()
        // Call after the texts change so the caption follows the current all-empty flag.
        binding.inputfieldAddressNewUiTextAddress.setHiddenState(address)
    }

    fun setInputFilled(inputFilled: Boolean?) {
    }

    fun setEnabledField(isEnabled: Boolean) {
        // Enabled fields use R.color.bg_input for text and disabled ones use R.color.grey. The
        // color is resolved from app().context, not from this view's context.
        val color = if (isEnabled) R.color.bg_input else R.color.grey

        val addressColor = app().context.getCompatColor(color)

        binding.inputfieldAddressNewUiInputStreet.run {
            // Inside run, the bare isEnabled is the function parameter, which takes precedence
            // over the receiver's member; this.isEnabled is the EditText's property.
            this.isEnabled = isEnabled
            setFieldEnabledState(this, isEnabled)
            setTextColor(addressColor)
        }
        binding.inputfieldAddressNewUiInputCity.run {
            this.isEnabled = isEnabled
            setFieldEnabledState(this, isEnabled)
            setTextColor(addressColor)
        }
        binding.inputfieldAddressNewUiInputCountry.run {
            this.isEnabled = isEnabled
            setFieldEnabledState(this, isEnabled)
            setTextColor(addressColor)
        }
        binding.inputfieldAddressNewUiInputProvince.run {
            this.isEnabled = isEnabled
            setFieldEnabledState(this, isEnabled)
            setTextColor(addressColor)
        }
        binding.inputfieldAddressNewUiInputZipcode.run {
            this.isEnabled = isEnabled
            setFieldEnabledState(this, isEnabled)
            setTextColor(addressColor)
        }
    }

    /**
     * Enabled fields get setFieldHighlight(false) and disabled ones get clearFieldHighlight. The
     * method is public, so it works on any AppCompatEditText.
     */
    fun setFieldEnabledState(v: AppCompatEditText, isEnabled: Boolean) {
        if (isEnabled) {
            v.setFieldHighlight(false)
        } else v.clearFieldHighlight()
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        _binding = null
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
