package barbinding

import com.velsalia.mobile.component.ContentWithHorizontalBar
import java.math.BigDecimal

/** Binding adapter of the report rows' horizontal bar: the bound amount is the bar's value. */
object BarBindingAdapters {

    /** A row whose model is not bound (the sales-by-branch rows set their bar themselves) keeps its bar. */
    @JvmStatic
    fun setAmount(view: ContentWithHorizontalBar, amount: BigDecimal?) {
        if (amount != null) view.setBarProgress(amount)
    }
}
