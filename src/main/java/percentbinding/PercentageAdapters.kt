package percentbinding

import com.velsalia.mobile.component.ListAccountPercentage

/**
 * Binding adapters of the account rows with a percentage: the account's name is the headline, its
 * amount the subheadline, its share the percent text.
 */
object PercentageAdapters {

    @JvmStatic
    fun setLabel(view: ListAccountPercentage, label: String?) = view.setTextHeadline(label)

    @JvmStatic
    fun setProfitText(view: ListAccountPercentage, amount: String?) = view.setTextSubheadline(amount)

    @JvmStatic
    fun setPercentText(view: ListAccountPercentage, percent: String?) = view.setTextPercent(percent)
}
