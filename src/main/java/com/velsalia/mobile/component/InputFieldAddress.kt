/*
 * Gathers a postal address in five text fields (street, city, province, zip code, country) under a
 * label and a mandatory caption. The constructor inflates inputfield_address and applies the
 * label, the caption, label visibility and the country field's IME option from layout attributes.
 * It then gives every field the shared default EditText setup. Callers read and write each field
 * through getBinding, which asserts the binding is present; the binding is set in init and cleared
 * in onViewRemoved, after which every getter and setter here throws. AddressBindingAdapter maps
 * indices 0 to 4 onto the same fields for two-way data binding.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.InputfieldAddressBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.setMaxLength
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.jakewharton.rxbinding4.widget.textChanges
import edittext.setDefaultEditTextField
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

class InputFieldAddress(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Nullable so onViewRemoved can drop it; all reads go through getBinding or the binding helper
     * rather than this field.
     */
    private var binding: InputfieldAddressBinding? = null

    private val disposables = CompositeDisposable()

    init {
        val view = View.inflate(context, R.layout.inputfield_address, this)
        binding = InputfieldAddressBinding.bind(view)

        val a = context.obtainStyledAttributes(attrs, R.styleable.InputFieldAddressAttr, 0, 0)

        // getText returns null when the attribute is absent, so the label falls back to "Label";
        // the later toString drops any styling in the text.
        val labelText: CharSequence = a.getText(R.styleable.InputFieldAddressAttr_labelText) ?: "Label"
        val isMandatoryField = a.getBoolean(R.styleable.InputFieldAddressAttr_isMandatoryField, false)
        val labelVisible = a.getBoolean(R.styleable.InputFieldAddressAttr_labelVisible, true)
        // Read with a default for layouts that omit it; only the country field gets this value.
        val inputFieldAddressImeOption = a.getInt(R.styleable.InputFieldAddressAttr_imeOption, 5)

        a.recycle()

        setLabelText(labelText = labelText.toString())

        binding {

            inputfieldAddressTextMandatoryCaption.gone(isMandatoryField.orFalse())
            inputfieldAddressTextAddress.viewVisible(labelVisible)

            inputfieldAddressInputStreet.setDefaultEditTextField()
            inputfieldAddressInputCity.setDefaultEditTextField()
            inputfieldAddressInputProvince.setDefaultEditTextField()
            inputfieldAddressInputZipcode.setDefaultEditTextField()
            inputfieldAddressInputCountry.setDefaultEditTextField()
            // Set after setDefaultEditTextField, so this attribute value is the last one written
            // to the country field's imeOptions.
            inputfieldAddressInputCountry.imeOptions = inputFieldAddressImeOption

            Observable.combineLatest(
                inputfieldAddressInputStreet.textChanges().skipInitialValue().map {it.toString()},
                inputfieldAddressInputCity.textChanges().skipInitialValue().map {it.toString()},
                inputfieldAddressInputProvince.textChanges().skipInitialValue().map {it.toString()},
                inputfieldAddressInputZipcode.textChanges().skipInitialValue().map {it.toString()},
                inputfieldAddressInputCountry.textChanges().skipInitialValue().map {it.toString()}

            ) { streetField,
                city,
                province,
                zipcode,
                country ->
                true

            }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
                .also { disposables.add(it) }

            inputfieldAddressInputStreet.setInputHasFocus()
            inputfieldAddressInputCity.setInputHasFocus()
            inputfieldAddressInputProvince.setInputHasFocus()
            inputfieldAddressInputZipcode.setInputHasFocus()
            inputfieldAddressInputCountry.setInputHasFocus()

        }
    }

    private fun EditText.setInputHasFocus() {
        this.setOnFocusChangeListener { v, hasFocus ->
        }
    }

    private fun setLabelText(labelText: String) {
        // Runs through the binding helper, so it shares getBinding's non-null assertion.
        binding { this.inputfieldAddressTextAddress.text = labelText }
    }

    /**
     * Runs block with the binding as receiver and returns the block's result, so callers can name
     * the fields directly inside it.
     */
    private inline fun <T : Any> binding(block: InputfieldAddressBinding.() -> T): T = getBinding().block()

    /**
     * The !! throws NullPointerException whenever binding is null, which is the case once
     * onViewRemoved has run.
     */
    fun getBinding() = binding!!

    /**
     * Each getter reads the field's current text on every call; nothing is cached, so the value
     * reflects the latest edit.
     */
    val textInputStreet: String
        get() = getBinding().inputfieldAddressInputStreet.text.toString()

    val textInputCity: String
        get() = getBinding().inputfieldAddressInputCity.text.toString()

    val textInputZipCode: String
        get() = getBinding().inputfieldAddressInputZipcode.text.toString()

    val textInputCountry: String
        get() = getBinding().inputfieldAddressInputCountry.text.toString()

    val textInputProvince: String
        get() = getBinding().inputfieldAddressInputProvince.text.toString()

    fun setMaxLengthStreet(maxLength: Int) {
        getBinding().apply {
            // setFilters replaces the whole filter array with a single LengthFilter, so any filter
            // set on the field before is dropped; province, zip code and country use setMaxLength
            // instead.
            inputfieldAddressInputStreet.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
        }
    }

    fun setMaxLengthCity(maxLength: Int) {
        getBinding().apply {
            inputfieldAddressInputCity.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)))
        }
    }

    fun setMaxLengthProvince(maxLength: Int) {
        getBinding().inputfieldAddressInputProvince.setMaxLength(maxLength)
    }

    fun setMaxLengthZipCode(maxLength: Int) {
        getBinding().inputfieldAddressInputZipcode.setMaxLength(maxLength)
    }

    fun setMaxLengthCountry(maxLength: Int) {
        getBinding().inputfieldAddressInputCountry.setMaxLength(maxLength)
    }

    /**
     * Writes unconditionally, so text watchers added by AddressBindingAdapter fire even when the
     * text is unchanged; a null label leaves the field empty, since TextView treats null text as
     * empty.
     */
    fun setTextInputStreet(label: String?) {
        binding {
            inputfieldAddressInputStreet.setText(label)
        }
    }

    fun setEnabledField(isEnabled: Boolean) {
        // Colors are resolved once from the application context, and the same pair goes to all
        // five fields. Example: setEnabledField(false) disables every field and paints both text
        // and hint with errorInputDefault; true uses defaultTextDisabled and hintInputDefault.
        val textColor = app().context.getCompatColor(
            if (isEnabled) R.color.defaultTextDisabled else R.color.errorInputDefault
        )
        val hintColor = app().context.getCompatColor(
            if (isEnabled) R.color.hintInputDefault else R.color.errorInputDefault
        )

        getBinding().apply {
            inputfieldAddressInputStreet.apply {
                this.isEnabled = isEnabled
                setHintTextColor(hintColor)
                setTextColor(textColor)
            }

            inputfieldAddressInputCity.apply {
                this.isEnabled = isEnabled
                setHintTextColor(hintColor)
                setTextColor(textColor)
            }

            inputfieldAddressInputCountry.apply {
                this.isEnabled = isEnabled
                setHintTextColor(hintColor)
                setTextColor(textColor)
            }

            inputfieldAddressInputProvince.apply {
                this.isEnabled = isEnabled
                setHintTextColor(hintColor)
                setTextColor(textColor)
            }

            inputfieldAddressInputZipcode.apply {
                this.isEnabled = isEnabled
                setHintTextColor(hintColor)
                setTextColor(textColor)
            }
        }
    }

    /**
     * ViewGroup calls this for every child removed from this layout, not only on teardown; binding
     * is cleared on the first such removal.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        binding = null
    }

    /**
     * Same as setTextInputStreet, for the city field.
     */
    fun setTextInputCity(label: String?) {
        binding {
            inputfieldAddressInputCity.setText(label)
        }
    }

    fun setTextInputProvince(label: String?) {
        binding {
            inputfieldAddressInputProvince.setText(label)
        }
    }

    fun setTextInputZipCode(label: String?) {
        binding {
            inputfieldAddressInputZipcode.setText(label)
        }
    }

    fun setTextInputCountry(label: String?) {
        binding {
            inputfieldAddressInputCountry.setText(label)
        }
    }

    fun setInputFilled(isInputFilled: Boolean?) {
    }

    companion object {
        const val DEFAULT_INDEX = 0

        const val DEFAULT_STATE = 0
        const val defaultImeOption = 0
    }
    /**
     * Two-way binding of the five address inputs (street, city, province, zip code, country) as
     * primary to quinary, as the warehouse form's binding calls it.
     */
    object AddressBindingAdapter {
        /**
         * Maps an index to its field: 0 street, 1 city, 2 province, 3 zip code; every other value,
         * including negatives, falls to country.
         */
        private fun InputFieldAddress.input(part: Int): EditText = getBinding().run {
            when (part) {
                0 -> inputfieldAddressInputStreet
                1 -> inputfieldAddressInputCity
                2 -> inputfieldAddressInputProvince
                3 -> inputfieldAddressInputZipcode
                else -> inputfieldAddressInputCountry
            }
        }

        /**
         * A null text from the field reads as an empty string, so the getters never return null.
         */
        private fun get(view: InputFieldAddress, part: Int) = view.input(part).text?.toString().orEmpty()

        /** Sets the text only when it differs, so the listener does not write it back again. */
        private fun set(view: InputFieldAddress, part: Int, text: String?) {
            // Null counts as empty, so an empty field given null is left untouched. Example: the
            // field holds "Oak St" and the bound value is "Oak St", so setText is skipped and
            // afterTextChanged never runs.
            if (get(view, part) != text.orEmpty()) view.input(part).setText(text)
        }

        private fun listen(view: InputFieldAddress, part: Int, listener: androidx.databinding.InverseBindingListener?) {
            // Adds a new TextWatcher on every call and none is removed, so each call adds one more
            // onChange per edit; a null listener makes the watcher a no-op.
            view.input(part).addTextChangedListener(object : android.text.TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // onChange runs after each edit, whether typed or written by set above, so the
                // binding then reads back through get.
                override fun afterTextChanged(s: android.text.Editable?) { listener?.onChange() }
            })
        }

        /**
         * Each accessor passes a fixed index to get, set or listen and has no logic of its own.
         */
        @JvmStatic fun getPrimary(view: InputFieldAddress) = get(view, 0)
        @JvmStatic fun getSecondary(view: InputFieldAddress) = get(view, 1)
        @JvmStatic fun getTertiary(view: InputFieldAddress) = get(view, 2)
        @JvmStatic fun getQuaternary(view: InputFieldAddress) = get(view, 3)
        @JvmStatic fun getQuinary(view: InputFieldAddress) = get(view, 4)
        @JvmStatic fun setPrimary(view: InputFieldAddress, text: String?) = set(view, 0, text)
        @JvmStatic fun setSecondary(view: InputFieldAddress, text: String?) = set(view, 1, text)
        @JvmStatic fun setTertiary(view: InputFieldAddress, text: String?) = set(view, 2, text)
        @JvmStatic fun setQuaternary(view: InputFieldAddress, text: String?) = set(view, 3, text)
        @JvmStatic fun setQuinary(view: InputFieldAddress, text: String?) = set(view, 4, text)
        @JvmStatic fun setPrimaryListener(view: InputFieldAddress, listener: androidx.databinding.InverseBindingListener?) = listen(view, 0, listener)
        @JvmStatic fun setSecondaryListener(view: InputFieldAddress, listener: androidx.databinding.InverseBindingListener?) = listen(view, 1, listener)
        @JvmStatic fun setTertiaryListener(view: InputFieldAddress, listener: androidx.databinding.InverseBindingListener?) = listen(view, 2, listener)
        @JvmStatic fun setQuaternaryListener(view: InputFieldAddress, listener: androidx.databinding.InverseBindingListener?) = listen(view, 3, listener)
        @JvmStatic fun setQuinaryListener(view: InputFieldAddress, listener: androidx.databinding.InverseBindingListener?) = listen(view, 4, listener)
    }
}
