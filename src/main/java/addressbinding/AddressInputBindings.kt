package addressbinding

import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import com.velsalia.mobile.component.InputfieldAddressNewUi

/**
 * The address field's five inputs as the customer's shipping-address section binds them: each
 * text from the view model, and each input's edits back to it (two-way binding).
 */
object AddressInputBindings {

    @JvmStatic
    fun setStreetLabel(view: InputfieldAddressNewUi, text: String?) = view.setTextInputStreet(text)

    @JvmStatic
    fun setCityLabel(view: InputfieldAddressNewUi, text: String?) = view.setTextInputCity(text)

    @JvmStatic
    fun setCountryLabel(view: InputfieldAddressNewUi, text: String?) = view.setTextInputCountry(text)

    @JvmStatic
    fun setProvinceLabel(view: InputfieldAddressNewUi, text: String?) = view.setTextInputProvince(text)

    @JvmStatic
    fun setZipCodeLabel(view: InputfieldAddressNewUi, text: String?) = view.setTextInputZipCode(text)

    /** City edits. */
    @JvmStatic
    fun bindAltListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) {
        if (listener != null) view.binding.inputfieldAddressNewUiInputCity.doAfterTextChanged { listener.onChange() }
    }

    /** Country edits. */
    @JvmStatic
    fun bindSecondListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) {
        if (listener != null) view.binding.inputfieldAddressNewUiInputCountry.doAfterTextChanged { listener.onChange() }
    }

    /** Province edits. */
    @JvmStatic
    fun bindSecondaryListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) {
        if (listener != null) view.binding.inputfieldAddressNewUiInputProvince.doAfterTextChanged { listener.onChange() }
    }

    /** Street edits. */
    @JvmStatic
    fun bindSecondaryAltListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) {
        if (listener != null) view.binding.inputfieldAddressNewUiInputStreet.doAfterTextChanged { listener.onChange() }
    }

    /** Zip code edits. */
    @JvmStatic
    fun bindSecondarySecondListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) {
        if (listener != null) view.binding.inputfieldAddressNewUiInputZipcode.doAfterTextChanged { listener.onChange() }
    }
}
