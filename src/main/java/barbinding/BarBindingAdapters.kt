package barbinding

import com.velsalia.mobile.component.ContentWithHorizontalBar
import java.math.BigDecimal

/** Binding adapter of the report rows' horizontal bar: the bound amount is the bar's value. */
object BarBindingAdapters {

    @JvmStatic
    fun setAmount(view: ContentWithHorizontalBar, amount: BigDecimal?) = view.setBarProgress(amount)
}
