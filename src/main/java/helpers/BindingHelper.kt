package helpers

import mapper.bindToOpnameOrderList
import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import androidx.databinding.InverseBindingListener
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import app.ui.callbacks.SearchListener
import attr.AttributeConverters
import listener.OnSelectionListener
import attr.PrinterAttributes
import com.squareup.moshi.Types
import com.velsalia.mobile.component.AppBarSearch
import com.velsalia.mobile.component.HeaderNudeButton
import com.velsalia.mobile.component.InputFieldPriceNewUi
import com.velsalia.mobile.component.ListTwoLineWithCheckedBoxNewUi
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart
import java.lang.reflect.ParameterizedType
import java.math.BigDecimal
import java.lang.reflect.Type

/**
 * What the bindings and screens do with the search bar and the checked list row, setting an
 * activity's content through data binding, and Moshi's generic response types.
 */
object BindingHelper {

    /** The search bar's text, read back into the view model. */
    @JvmStatic
    fun getSearchText(view: AppBarSearch): String = view.getTextInputSearch()

    @JvmStatic
    fun setSearchText(view: AppBarSearch, text: String?) {
        // Only a different text is set, so a two-way search field does not echo its own edits.
        if (view.getTextInputSearch() != text.orEmpty()) view.setTextInputSearch(text)
    }

    @JvmStatic
    fun setQuery(view: AppBarSearch, text: String?) = setSearchText(view, text)

    @JvmStatic
    fun setSearchListener(view: AppBarSearch, listener: SearchListener) = view.setListener(listener)

    @JvmStatic
    fun setOnSearchListener(view: AppBarSearch, listener: SearchListener) = setSearchListener(view, listener)

    @JvmStatic
    fun setChecked(view: ListTwoLineWithCheckedBoxNewUi, checked: Boolean) = view.setIsChecked(checked)

    /** The title a nude-button header shows. */
    @JvmStatic
    fun setHeaderTitle(view: HeaderNudeButton, title: String?) {
        view.textInput = title.orEmpty()
    }

    /** The search bar's hint: the title of what is searched. */
    @JvmStatic
    fun setSearchTitle(view: AppBarSearch, title: String?) = view.setTextInputHintSearch(title)

    @JvmStatic
    fun setSearchKeyword(view: AppBarSearch, text: String?) = setSearchText(view, text)

    /** Each edit of the search text goes to [listener] as the new text. */
    @JvmStatic
    fun setTextListener(view: AppBarSearch, listener: (Any?) -> Unit) {
        view.binding.appbarSearchInputSearch.doAfterTextChanged { listener(it?.toString()) }
    }

    /** The search bar's cancel runs [listener] after the screen's own cancel. */
    @JvmStatic
    fun setNavigationListener(view: AppBarSearch, listener: OnSelectionListener) = view.setOnBackListener { listener.onSelected() }

    /** The text of a nude-button header's right button. */
    @JvmStatic
    fun setButtonText(view: HeaderNudeButton, text: String?) {
        view.textRightButton = text.orEmpty()
    }

    /** Each edit of the search text tells the binding's inverse listener (two-way binding). */
    @JvmStatic
    fun setOnSearchTextChanged(view: AppBarSearch, listener: InverseBindingListener?) {
        if (listener != null) view.binding.appbarSearchInputSearch.doAfterTextChanged { listener.onChange() }
    }

    /** The rows of a list whose adapter is a ListAdapter (the status history sheets). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun setItems(view: RecyclerView, items: List<*>?) {
        (view.adapter as? ListAdapter<Any?, *>)?.submitList(items as List<Any?>?)
    }

    /** The checked list row: whether its checkbox shows, its headline and its subheadline. */
    @JvmStatic
    fun setCheckedVisible(view: ListTwoLineWithCheckedBoxNewUi, visible: Boolean) = view.setVisibility(visible)

    @JvmStatic
    fun setItemCheckedVisible(view: ListTwoLineWithCheckedBoxNewUi, visible: Boolean) = setCheckedVisible(view, visible)

    @JvmStatic
    fun setPrimaryText(view: ListTwoLineWithCheckedBoxNewUi, text: String?) {
        view.textHeadline = text.orEmpty()
    }

    @JvmStatic
    fun setTitleText(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = setPrimaryText(view, text)

    @JvmStatic
    fun setSecondaryText(view: ListTwoLineWithCheckedBoxNewUi, text: String?) {
        view.textSubheadline = text.orEmpty()
    }

    @JvmStatic
    fun setSubtitleText(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = setSecondaryText(view, text)

    @JvmStatic
    fun setSubtitle(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = setSecondaryText(view, text)

    /** The order overview row: its amount and status description in the extra texts, its notes below the headline. */
    @JvmStatic
    fun bindAmount(view: ListTwoLineWithCheckedBoxNewUi, text: String?) {
        view.textContentExtra = text.orEmpty()
    }

    @JvmStatic
    fun bindStatusDesc(view: ListTwoLineWithCheckedBoxNewUi, text: String?) {
        view.textContentExtra2 = text.orEmpty()
    }

    @JvmStatic
    fun bindNotes(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = setSecondaryText(view, text)

    /** The checked row's slots under the other bindings' names: date as headline, count or notes below, amount and status in the extras. */

    @JvmStatic
    fun setAmountText(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = bindAmount(view, text)

    @JvmStatic
    fun setStatusText(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = bindStatusDesc(view, text)

    @JvmStatic
    fun setStatusName(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = bindStatusDesc(view, text)

    @JvmStatic
    fun setNotesText(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = setSecondaryText(view, text)

    @JvmStatic
    fun setCount(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = setSecondaryText(view, text)

    @JvmStatic
    fun setCountText(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = setSecondaryText(view, text)

    @JvmStatic
    fun setCountConverted(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = setSecondaryText(view, text)

    @JvmStatic
    fun setTransDate(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = setPrimaryText(view, text)

    @JvmStatic
    fun setDateText(view: ListTwoLineWithCheckedBoxNewUi, text: String?) = setPrimaryText(view, text)

    @JvmStatic
    fun setItemChecked(view: ListTwoLineWithCheckedBoxNewUi, visible: Boolean) = setCheckedVisible(view, visible)

    @JvmStatic
    fun setCheckVisible(view: ListTwoLineWithCheckedBoxNewUi, visible: Boolean) = setCheckedVisible(view, visible)

    /** The search bar's text and title under the other bindings' names. */

    @JvmStatic
    fun setText(view: AppBarSearch, text: String?) = setSearchText(view, text)

    @JvmStatic
    fun setQueryText(view: AppBarSearch, text: String?) = setSearchText(view, text)

    @JvmStatic
    fun setSearchQuery(view: AppBarSearch, text: String?) = setSearchText(view, text)

    @JvmStatic
    fun searchQuery(view: AppBarSearch, text: String?) = setSearchText(view, text)

    @JvmStatic
    fun setInlineSearch(view: AppBarSearch, text: String?) = setSearchText(view, text)

    @JvmStatic
    fun setTitle(view: AppBarSearch, title: String?) = setSearchTitle(view, title)

    @JvmStatic
    fun setAppBarSearchTitle(view: AppBarSearch, title: String?) = setSearchTitle(view, title)

    @JvmStatic
    fun getText(view: AppBarSearch) = getSearchText(view)

    @JvmStatic
    fun setListener(view: AppBarSearch, listener: InverseBindingListener?) = setOnSearchTextChanged(view, listener)

    @JvmStatic
    fun setAppBarListener(view: AppBarSearch, listener: InverseBindingListener?) = setOnSearchTextChanged(view, listener)

    @JvmStatic
    fun setActionListener(view: AppBarSearch, listener: InverseBindingListener?) = setOnSearchTextChanged(view, listener)

    @JvmStatic
    fun setSearchTextListener(view: AppBarSearch, listener: InverseBindingListener?) = setOnSearchTextChanged(view, listener)

    @JvmStatic
    fun setAppBarSearchListener(view: AppBarSearch, listener: InverseBindingListener?) = setOnSearchTextChanged(view, listener)

    @JvmStatic
    fun setSearchTextChangedListener(view: AppBarSearch, listener: InverseBindingListener?) = setOnSearchTextChanged(view, listener)

    @JvmStatic
    fun onSearchEnded(view: AppBarSearch, listener: InverseBindingListener?) = setOnSearchTextChanged(view, listener)

    @JvmStatic
    fun getInLineSearchResult(view: AppBarSearch, listener: InverseBindingListener?) = setOnSearchTextChanged(view, listener)

    @JvmStatic
    fun setButtonClick(view: AppBarSearch, listener: InverseBindingListener?) = setOnSearchTextChanged(view, listener)

    /** A price input's amount, hint and label under the other bindings' names. */

    @JvmStatic
    fun setText(view: InputFieldPriceNewUi, text: String?) = setTextIfChanged(view, text)

    @JvmStatic
    fun setValue(view: InputFieldPriceNewUi, text: String?) = setTextIfChanged(view, text)

    @JvmStatic
    fun setPriceText(view: InputFieldPriceNewUi, text: String?) = setTextIfChanged(view, text)

    @JvmStatic
    fun setHint(view: InputFieldPriceNewUi, hint: String?) {
        view.binding.currencyInput.hint = hint.orEmpty()
    }

    /** The label over a price input names what is priced (the product, or the payment's remark). */
    @JvmStatic
    fun setProductName(view: InputFieldPriceNewUi, name: String?) {
        view.binding.inputfieldPriceLabel.text = name.orEmpty()
    }


    @JvmStatic
    fun setRemark(view: InputFieldPriceNewUi, text: String?) = setProductName(view, text)

    @JvmStatic
    fun setTitle(view: HeaderNudeButton, title: String?) = setHeaderTitle(view, title)

    @JvmStatic
    fun bindTitle(view: HeaderNudeButton, title: String?) = setHeaderTitle(view, title)

    @JvmStatic
    fun bindItems(view: RecyclerView, items: List<*>?) = setItems(view, items)

    /** The currency symbol a price input shows before its amount. */
    @JvmStatic
    fun setInputValue(view: InputFieldPriceNewUi, currencySymbol: String?) {
        view.binding.currencyInput.currencySymbol = currencySymbol.orEmpty()
    }

    /** A price input shows the amount of [text] (digits, an empty text as zero) unless it already does. */
    @JvmStatic
    fun setTextIfChanged(view: InputFieldPriceNewUi, text: String?) {
        val value = text.orEmpty().filter { it.isDigit() || it == '.' || it == '-' }.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (view.getValueNew().value?.compareTo(value) != 0) view.setValueNew(value)
    }

    /** The report bar colours, handed out by position; the palette repeats past its end. */
    private val barColors = intArrayOf(
        R.color.report_chart_1, R.color.report_chart_2, R.color.report_chart_3, R.color.report_chart_4,
        R.color.report_chart_5, R.color.report_chart_6, R.color.report_chart_7, R.color.report_chart_8,
    )

    /** A report's bar drawn in the palette colour at colorIndex. */
    @JvmStatic
    fun setupBarChart(chart: HorizontalBarChart, colorIndex: Int) =
        chart.setBarColor(barColors[colorIndex % barColors.size])

    @JvmStatic
    fun <T : ViewDataBinding> setContentView(activity: Activity, layoutId: Int): T =
        DataBindingUtil.setContentView(activity, layoutId)

    @JvmStatic
    fun parameterizedType(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        Types.newParameterizedType(rawType, *typeArguments)

    /** A print element's placement as the built-in printer service's attribute map. */
    @JvmStatic
    fun toAttributeMap(attributes: PrinterAttributes, converter: AttributeConverters): Map<String, Int> =
        converter.toMap(attributes)

    /** The vendor as the parcel the vendor detail's branch screens take under INTENT_KEY. */
    @JvmStatic
    fun toIntentExtra(vendor: app.sales2.VendorSummary): android.os.Parcelable = vendor

    /** The order-list entry of a saved opname result, as the result list opens with it. */
    @JvmStatic
    fun toSelectOrder(result: app.address.BrabeDexSaveUiModel): app.address.JalbeVioListUiModel =
        result.bindToOpnameOrderList()
}
