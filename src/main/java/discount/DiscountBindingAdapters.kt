package discount

import com.velsalia.mobile.component.InputFieldDiscountPricePercent

/** Binding adapters of the discount field that the input layouts bind. */
object DiscountBindingAdapters {
    /** The field takes input while the form's discount may be edited; null counts as editable. */
    @JvmStatic
    fun setDiscountFlag(view: InputFieldDiscountPricePercent, editable: Boolean?) = view.setEnable(editable != false)
}
