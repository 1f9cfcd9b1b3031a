package addressbinding

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import com.velsalia.mobile.component.InputFieldAddress
import com.velsalia.mobile.component.InputfieldAddressNewUi

/**
 * Binding adapters of the address inputs. Each listener is fed by the one field that it reads back
 * (its kind picks the field), and each label setter writes one field only when the text differs,
 * so a two-way binding does not loop.
 */
object AddressInputBindings {

    private fun EditText.onTextChanged(listener: InverseBindingListener?) {
        if (listener != null) doAfterTextChanged { listener.onChange() }
    }

    private fun EditText.setTextIfChanged(text: String?) {
        if (this.text.toString() != text.orEmpty()) setText(text)
    }

    // Shipping section: the city, country, province, street and zip code watchers.
    @JvmStatic
    fun bindAltListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) =
        view.binding.inputfieldAddressNewUiInputCity.onTextChanged(listener)

    @JvmStatic
    fun bindSecondListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) =
        view.binding.inputfieldAddressNewUiInputCountry.onTextChanged(listener)

    @JvmStatic
    fun bindSecondaryListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) =
        view.binding.inputfieldAddressNewUiInputProvince.onTextChanged(listener)

    @JvmStatic
    fun bindSecondaryAltListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) =
        view.binding.inputfieldAddressNewUiInputStreet.onTextChanged(listener)

    @JvmStatic
    fun bindSecondarySecondListener(view: InputfieldAddressNewUi, listener: InverseBindingListener?) =
        view.binding.inputfieldAddressNewUiInputZipcode.onTextChanged(listener)

    @JvmStatic
    fun setCityLabel(view: InputfieldAddressNewUi, text: String?) =
        view.binding.inputfieldAddressNewUiInputCity.setTextIfChanged(text)

    @JvmStatic
    fun setCountryLabel(view: InputfieldAddressNewUi, text: String?) =
        view.binding.inputfieldAddressNewUiInputCountry.setTextIfChanged(text)

    @JvmStatic
    fun setZipCodeLabel(view: InputfieldAddressNewUi, text: String?) =
        view.binding.inputfieldAddressNewUiInputZipcode.setTextIfChanged(text)

    @JvmStatic
    fun setStreetLabel(view: InputfieldAddressNewUi, text: String?) =
        view.binding.inputfieldAddressNewUiInputStreet.setTextIfChanged(text)

    @JvmStatic
    fun setProvinceLabel(view: InputfieldAddressNewUi, text: String?) =
        view.binding.inputfieldAddressNewUiInputProvince.setTextIfChanged(text)

    // Billing info: the kind-0 listeners read city, country and province, the kind-1 ones street
    // and zip code.
    @JvmStatic
    fun setCityStreetListener(view: InputFieldAddress, listener: InverseBindingListener?) =
        view.getBinding().inputfieldAddressInputCity.onTextChanged(listener)

    @JvmStatic
    fun setCountryZipListener(view: InputFieldAddress, listener: InverseBindingListener?) =
        view.getBinding().inputfieldAddressInputCountry.onTextChanged(listener)

    @JvmStatic
    fun setProvinceListener(view: InputFieldAddress, listener: InverseBindingListener?) =
        view.getBinding().inputfieldAddressInputProvince.onTextChanged(listener)

    @JvmStatic
    fun setSecondCityStreetListener(view: InputFieldAddress, listener: InverseBindingListener?) =
        view.getBinding().inputfieldAddressInputStreet.onTextChanged(listener)

    @JvmStatic
    fun setSecondCountryZipListener(view: InputFieldAddress, listener: InverseBindingListener?) =
        view.getBinding().inputfieldAddressInputZipcode.onTextChanged(listener)
}
