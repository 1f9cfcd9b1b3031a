package price

import com.velsalia.mobile.component.InputFieldPriceNewUi

/** Binding adapters of the price field (InputFieldPriceNewUi): its amount hint and its label. */
object PriceFieldBindings {
    @JvmStatic
    fun setAmountHint(field: InputFieldPriceNewUi, hint: String?) {
        field.binding.currencyInput.hint = hint
    }

    @JvmStatic
    fun setTitle(field: InputFieldPriceNewUi, title: String?) {
        field.binding.inputfieldPriceLabel.text = title
    }
}
