package priceadapters

import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi

/** Binding adapters of the vertical price field. */
object PriceFieldAdapters {

    /** The amount input's hint (the view model's example amount in the company currency). */
    @JvmStatic
    fun setPriceText(view: InputFieldPriceVerticalNewUi, text: String?) {
        view.binding.amountInput.hint = text
    }
}
