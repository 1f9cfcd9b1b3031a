package priceinput

import com.velsalia.mobile.component.InputFieldPriceVerticalNewUi

/**
 * Binding adapter of the vertical price field: the bound hint goes into its amount input, as the
 * field's own hint attribute does.
 */
object PriceInputBindings {

    @JvmStatic
    fun setHint(view: InputFieldPriceVerticalNewUi, hint: String?) {
        view.binding.amountInput.hint = hint
    }
}
