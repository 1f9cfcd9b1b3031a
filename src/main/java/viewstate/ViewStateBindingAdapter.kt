package viewstate

import com.velsalia.mobile.component.InputFieldPriceNewUi

/** Binding adapter of a price field's enabled state; null counts as disabled. */
object ViewStateBindingAdapter {

    @JvmStatic
    fun bindState(view: InputFieldPriceNewUi, enabled: Boolean?) {
        InputFieldPriceNewUi.applyEnabledNoStrike(view, enabled == true)
    }
}
