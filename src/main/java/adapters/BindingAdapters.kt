package adapters

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.internal.Runnable2Step
import app.printer.getSelectedPrinter as chosenPrinter
import app.printing.PrinterManifest
import app.requisition.ProductUnit2
import com.velsalia.mobile.alpha.requestproduct.data.models.detail.ProductUnitDto
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velsalia.mobile.component.InputfieldAddressNewUi
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.AppBarSearch
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.component.AppBarSearchWithHeadline
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.InlineSearch
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.InputFieldPrice
import com.velsalia.mobile.component.ListTwoLineWithIcon
import com.velsalia.mobile.component.ListTwoLineWithIconNewUi
import com.velsalia.mobile.component.InputFieldWithCTA
import com.velsalia.mobile.component.RefreshAbleRecyclerview
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.component.InputFieldBasic
import com.velsalia.mobile.component.InputFieldBasicNewUi
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.InputFieldDoubleNewUi
import com.velsalia.mobile.component.DropSelectWithButtonNewUi
import com.velsalia.mobile.component.currency_edit_text.CurrencyEditText
import com.velsalia.mobile.veltarex.attributes.PrinterDriver
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import recyclerbinding.ItemOrderPagedListListener
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * The binding adapters that the generated-style binding classes call for their views' attributes.
 */
object BindingAdapters {

    /**
     * android:text. Setting the same text again would move the cursor and restart watchers, so
     * unchanged text is left alone (TextViewBindingAdapter's rule).
     */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    /** android:text, under the names part of the bindings use. */
    @JvmStatic
    fun setTextValue(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun setTextIfChanged(view: TextView, text: CharSequence?) = setText(view, text)

    @JvmStatic
    fun setTextViewText(view: TextView, text: CharSequence?) = setText(view, text)

    /** The drawable after the text, such as the arrow of a section that opens and closes. */
    @JvmStatic
    fun setDrawable(view: TextView, drawable: Drawable?) = TextViewBindingAdapter.setDrawableEnd(view, drawable)

    @JvmStatic
    fun setDrawableEnd(view: TextView, drawable: Drawable?) = setDrawable(view, drawable)

    @JvmStatic
    fun setTextDrawable(view: TextView, drawable: Drawable?) = setDrawable(view, drawable)

    @JvmStatic
    fun setCompoundDrawable(view: TextView, drawable: Drawable?) = setDrawable(view, drawable)

    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    /** A text that is there shows; an empty one takes its row away. */
    @JvmStatic
    fun setTextOrGone(view: TextView, text: CharSequence?) {
        setText(view, text)
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun showByConditionText(view: TextView, text: CharSequence?) = setTextOrGone(view, text)

    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) {
        view.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun toggleVisibility(view: View, hidden: Boolean) = setHidden(view, hidden)

    @JvmStatic
    fun setHeaderTitle(header: HeaderBasic, title: CharSequence?) = setText(header.binding.inputText, title)

    /** The field's text; the same text is not set again, so the cursor stays. */
    @JvmStatic
    fun setTextInput(field: InputFieldBasic, text: String?) = setText(field.binding.inputfieldBasicInputBasic, text)

    @JvmStatic
    fun setInputText(field: InputFieldBasic, text: String?) = setTextInput(field, text)

    @JvmStatic
    fun setInputText(field: InputFieldBasicNewUi, text: String?) = setText(field.binding.inputfieldBasicInputBasic, text)

    /** Two-way binding: each change of the field's text tells the binding to read it back. */
    @JvmStatic
    fun setTextInputListener(field: InputFieldBasic, listener: Runnable2Step?) {
        if (listener != null) field.binding.inputfieldBasicInputBasic.doAfterTextChanged { listener.execute() }
    }

    @JvmStatic
    fun setInputListener(field: InputFieldBasicNewUi, listener: Runnable2Step?) {
        if (listener != null) field.binding.inputfieldBasicInputBasic.doAfterTextChanged { listener.execute() }
    }

    @JvmStatic
    fun setOnTextChangedListener(field: InputFieldBasicNewUi, listener: Runnable2Step?) = setInputListener(field, listener)

    /** Letters typed into the field come out as capitals. */
    @JvmStatic
    fun toUpperCase(input: EditText) {
        input.filters = input.filters + InputFilter.AllCaps()
    }

    /** The input frames of a field: error, focused, resting. */
    @JvmStatic
    fun hasError(input: View) = input.setBackgroundResource(R.drawable.inputfield_bg_error)

    @JvmStatic
    fun isFocused(input: View) = input.setBackgroundResource(R.drawable.inputfield_bg_active)

    @JvmStatic
    fun isUnFocused(input: View) = input.setBackgroundResource(R.drawable.inputfield_bg_default)

    @JvmStatic
    fun focusInput(input: View) {
        input.requestFocus()
    }

    /** The label of an amount is dark once an amount above zero is there, light before. */
    @JvmStatic
    fun applyFilledStyle(label: TextView) = label.setTextColor(ContextCompat.getColor(label.context, R.color.text_body))

    @JvmStatic
    fun applyEmptyStyle(label: TextView) = label.setTextColor(ContextCompat.getColor(label.context, R.color.text_body_lightbg))

    /** HTML text with HtmlCompat's flags (0 legacy, 63 compact). */
    @JvmStatic
    fun fromHtml(flags: Int, html: String): Spanned = HtmlCompat.fromHtml(html, flags)

    /** The printer chosen in the printer setup (one entry, kept by PrinterManifest), under the print paths' names. */
    @JvmStatic
    fun getSelectedPrinter(): PrinterEntry? = chosenPrinter()

    @JvmStatic
    fun currentPrinter(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun currentPrinterEntry(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun savedPrinter(): PrinterEntry? = getSelectedPrinter()

    /** A Bluetooth device's name in the printer lists: its own name, or its address when it has none. */
    @JvmStatic
    fun formatDeviceName(name: String?, address: String): String = if (name.isNullOrBlank()) address else name

    /** The name the printer settings show for a printer driver. */
    @JvmStatic
    fun driverNameResId(driver: PrinterDriver): Int = when (driver) {
        PrinterDriver.Universal -> R.string.printer_driver_universal
        PrinterDriver.Advan -> R.string.printer_driver_advan
        PrinterDriver.Tspl -> R.string.printer_driver_tspl
    }

    @JvmStatic
    fun savedPrinterEntry(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun selectedPrinter(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun defaultPrinter(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun getDefaultPrinter(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun getDefaultPrinterEntry(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun getActivePrinter(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun getConnectedPrinter(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun getPreferredPrinter(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun savePrinter(entry: PrinterEntry) = PrinterManifest.saveUsbPrinter(entry)

    @JvmStatic
    fun printerListKey(): String = PrinterManifest.printerKey()

    /** A value made on first use (the screens' view models and helpers), with the given thread-safety mode. */
    @JvmStatic
    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    @JvmStatic
    fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /** A value made on first use, once, under a lock. */
    @JvmStatic
    fun <T> lazySynchronized(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /**
     * A paged list: the adapter goes on the list with a footer row that shows the next page
     * loading and, when a page failed, a retry that runs [retry] (the screen's adapter retry).
     */
    @JvmStatic
    fun setupList(list: RecyclerView, adapter: PagingDataAdapter<*, *>, retry: () -> Unit) {
        // A list whose screen and layout name no layout manager shows its rows one under another.
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter.withLoadStateFooter(PagingRetryFooter(retry))
    }

    @JvmStatic
    fun setupAdapter(list: RecyclerView, adapter: PagingDataAdapter<*, *>, retry: () -> Unit) = setupList(list, adapter, retry)

    @JvmStatic
    fun setupPagingAdapter(list: RecyclerView, adapter: PagingDataAdapter<*, *>, retry: () -> Unit) = setupList(list, adapter, retry)

    @JvmStatic
    fun setup(list: RecyclerView, adapter: PagingDataAdapter<*, *>, retry: () -> Unit) = setupList(list, adapter, retry)

    @JvmStatic
    fun attachAdapter(list: RecyclerView, adapter: PagingDataAdapter<*, *>, retry: () -> Unit) = setupList(list, adapter, retry)

    @JvmStatic
    fun addItemDecoration(list: RecyclerView, adapter: PagingDataAdapter<*, *>, retry: () -> Unit) = setupList(list, adapter, retry)

    @JvmStatic
    fun bindRecycler(list: RecyclerView, adapter: PagingDataAdapter<*, *>, retry: () -> Unit) = setupList(list, adapter, retry)

    @JvmStatic
    fun setupWithAdapter(list: RecyclerView, adapter: PagingDataAdapter<*, *>, retry: () -> Unit) = setupList(list, adapter, retry)

    /** A paged list whose screen listens for retries (the footer's retry reaches [listener]). */
    @JvmStatic
    fun bindPagedAdapter(list: RecyclerView, adapter: PagingDataAdapter<*, *>, listener: ItemOrderPagedListListener) =
        setupList(list, adapter) { listener.onItemRetry() }
    /**
     * The text a form view holds, for the bindings and handlers that read a view back: an input
     * component's typed text, a search field's query, a drop-select's choice, an edit or text
     * view's text; any other view reads empty.
     */
    @JvmStatic
    fun getInputText(view: View?): String = when (view) {
        is InputFieldBasic -> view.getTextInput()
        is InputFieldBasicNewUi -> view.getTextInput()
        is InputFieldWithCTA -> view.getTextInput()
        is InputFieldOutline -> view.getEditText().text.toString()
        is InlineSearch -> view.binding.etInputSearch.text.toString()
        is AppBarSearch -> view.getTextInputSearch()
        is AppBarSearchWithHeadline -> view.getTextInputSearch()
        is DropSelectBasic -> view.getText()
        is DropSelectBasicNewUi -> view.getText()
        is TextView -> view.text.toString()
        else -> ""
    }

    @JvmStatic
    fun getText(view: View?): String = getInputText(view)

    @JvmStatic
    fun getSearchText(view: View?): String = getInputText(view)

    @JvmStatic
    fun getSearchQuery(view: View?): String = getInputText(view)

    @JvmStatic
    fun getSearchViewText(view: View?): String = getInputText(view)

    @JvmStatic
    fun getTextString(view: View?): String = getInputText(view)

    @JvmStatic
    fun getEditText(view: View?): String = getInputText(view)

    @JvmStatic
    fun getFieldText(view: View?): String = getInputText(view)

    @JvmStatic
    fun getCodeText(view: View?): String = getInputText(view)

    @JvmStatic
    fun readText(view: View?): String = getInputText(view)

    /**
     * Shows a value in a form view (the counterpart of getInputText); a search field or input
     * that already holds the same text keeps it, so the cursor stays where it is.
     */
    @JvmStatic
    fun setInputValue(view: View?, value: Any?) {
        val text = value?.toString().orEmpty()
        when (view) {
            is InputFieldBasic -> setTextInput(view, text)
            is InputFieldBasicNewUi -> setInputText(view, text)
            is InputFieldWithCTA -> if (view.getTextInput() != text) view.setTextInput(text)
            is InputFieldOutline -> setText(view.getEditText(), text)
            is InlineSearch -> if (getInputText(view) != text) view.setTextInputSearch(text)
            is AppBarSearch -> if (view.getTextInputSearch() != text) view.setTextInputSearch(text)
            is AppBarSearchWithHeadline -> if (view.getTextInputSearch() != text) view.setTextInputSearch(text)
            is DropSelectBasic -> view.setText(text)
            is DropSelectBasicNewUi -> view.setText(text)
            is InputFieldPrice -> view.setValue((value as? BigDecimal) ?: (value as? Number)?.toString()?.toBigDecimalOrNull() ?: text.filter { it.isDigit() || it == '-' || it == ',' }.replace(',', '.').toBigDecimalOrNull() ?: BigDecimal.ZERO)
            is TextView -> setText(view, value as? CharSequence ?: value?.toString())
        }
    }

    @JvmStatic
    fun setSearchText(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setSearchQuery(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setQuery(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setInlineSearch(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun applyText(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setViewText(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun binding(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setDetailText(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setBasicInputText(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setFieldValue(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setNameValue(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setInput(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun bindInputText(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setNoteText(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setSelectedText(view: View?, value: Any?) = setInputValue(view, value)

    /** A pull-to-refresh list shows its spinner while [refreshing] is true. */
    @JvmStatic
    fun setRefreshing(view: View?, refreshing: Any?) {
        val on = refreshing == true
        when (view) {
            is RefreshAbleRecyclerview -> view.getView().isRefreshing = on
            is SwipeRefreshLayout -> view.isRefreshing = on
        }
    }

    @JvmStatic
    fun bindRefreshing(view: View?, refreshing: Any?) = setRefreshing(view, refreshing)

    /** A field whose value was refused shows the error frame; clearError puts the resting one back. */
    @JvmStatic
    fun showError(view: View) = hasError(view)

    @JvmStatic
    fun clearError(view: View) = isUnFocused(view)
    /**
     * The four texts of a two-line list row: its headline and the line under it on the left, and
     * the figures at the end of each line (an amount or a quantity on top, a count below).
     */
    private fun setRowText(view: View?, slot: Int, value: Any?) {
        val text = value?.toString().orEmpty()
        when (view) {
            is ListTwoLineWithIconNewUi -> when (slot) {
                0 -> view.setTextHeadline(text)
                1 -> view.setTextSubheadline(text)
                2 -> view.setTextHeadlineSecond(text)
                else -> view.setTextSubheadlineSecond(text)
            }
            is ListTwoLineWithIcon -> when (slot) {
                0 -> view.binding.firstText.text = text
                1 -> view.binding.listTwoLineWithIconTextSubheadline.text = text
                2 -> view.binding.listTwoLineWithIconTextContentExtra2.text = text
                else -> view.binding.listTwoLineWithIconTextSubheadlineDate.text = text
            }
            is AppBarBasic -> if (slot == 0) view.setTitle(text)
            is AppBarWithOneButton -> if (slot == 0) view.setTitle(text)
            is AppBarSearchWithHeadline -> if (slot == 0) view.setTitle(text)
            is TextView -> setText(view, text)
        }
    }

    @JvmStatic
    fun setTitleText(view: View?, value: Any?) = setRowText(view, 0, value)

    @JvmStatic
    fun setTitle(view: View?, value: Any?) = setRowText(view, 0, value)

    @JvmStatic
    fun setVendorName(view: View?, value: Any?) = setRowText(view, 0, value)

    @JvmStatic
    fun setDetailName(view: View?, value: Any?) = setRowText(view, 0, value)

    @JvmStatic
    fun setSubtitleText(view: View?, value: Any?) = setRowText(view, 1, value)

    @JvmStatic
    fun setSubtitle(view: View?, value: Any?) = setRowText(view, 1, value)

    @JvmStatic
    fun setNumber(view: View?, value: Any?) = setRowText(view, 1, value)

    @JvmStatic
    fun setProductDesc(view: View?, value: Any?) = setRowText(view, 1, value)

    @JvmStatic
    fun setQuantityWithUnit(view: View?, value: Any?) = setRowText(view, 2, value)

    @JvmStatic
    fun setReadableOrderQty(view: View?, value: Any?) = setRowText(view, 3, value)

    @JvmStatic
    fun setReadableCount(view: View?, value: Any?) = setRowText(view, 3, value)

    /** A list row's amount shows at the end of its headline; a price field shows it as its value. */
    @JvmStatic
    fun setAmount(view: View?, value: Any?) {
        if (view is ListTwoLineWithIconNewUi || view is ListTwoLineWithIcon) setRowText(view, 2, value) else setInputValue(view, value)
    }

    /** The picture at the start of a list row (the document's kind or state). */
    @JvmStatic
    fun setIcon(view: View?, icon: Drawable?) {
        when (view) {
            is ListTwoLineWithIconNewUi -> if (icon != null) view.setDrawableLeftLabel(icon)
            is ListTwoLineWithIcon -> if (icon != null) view.setDrawableLeftLabel(icon)
            is TextView -> view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
    }

    @JvmStatic
    fun setImageLeft(view: View?, icon: Drawable?) = setIcon(view, icon)
    /** The edit field inside a form view, where its text is typed. */
    private fun editorOf(view: View?): TextView? = when (view) {
        is InputFieldBasic -> view.binding.inputfieldBasicInputBasic
        is InputFieldBasicNewUi -> view.binding.inputfieldBasicInputBasic
        is InputFieldOutline -> view.getEditText()
        is InputFieldWithCTA -> view.binding.inputfieldWithCtaInput
        is InlineSearch -> view.binding.etInputSearch
        is AppBarSearch -> view.binding.appbarSearchInputSearch
        is AppBarSearchWithHeadline -> view.binding.searchEditText
        is TextView -> view
        else -> null
    }

    /** Tells a binding's listener that its view changed, by the form the listener has. */
    private fun notifyListener(listener: Any?) {
        when (listener) {
            is Runnable2Step -> listener.execute()
            is InverseBindingListener -> listener.onChange()
            is Function0<*> -> listener()
            is Function1<*, *> -> (listener as Function1<Any?, Any?>)(Unit)
        }
    }

    /**
     * Two-way binding and search fields: each change of the view's text tells [listener] (the
     * binding then reads the text back through getInputText).
     */
    @JvmStatic
    fun setTextChangedListener(view: View?, listener: Any?) {
        if (listener != null) editorOf(view)?.doAfterTextChanged { notifyListener(listener) }
    }

    @JvmStatic
    fun setSearchListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    /**
     * The company address field's five inputs under the names its binding gives them: name the
     * street, port the city, user the province, database the country, password the zip code.
     */
    @JvmStatic
    fun setNameLabel(view: InputfieldAddressNewUi, text: String?) {
        if (view.getTextInputStreet() != text.orEmpty()) view.setTextInputStreet(text)
    }

    @JvmStatic
    fun setPortLabel(view: InputfieldAddressNewUi, text: String?) {
        if (view.getTextInputCity() != text.orEmpty()) view.setTextInputCity(text)
    }

    @JvmStatic
    fun setUserLabel(view: InputfieldAddressNewUi, text: String?) {
        if (view.getTextInputProvince() != text.orEmpty()) view.setTextInputProvince(text)
    }

    @JvmStatic
    fun setDatabaseLabel(view: InputfieldAddressNewUi, text: String?) {
        if (view.getTextInputCountry() != text.orEmpty()) view.setTextInputCountry(text)
    }

    @JvmStatic
    fun setPasswordLabel(view: InputfieldAddressNewUi, text: String?) {
        if (view.getTextInputZipCode() != text.orEmpty()) view.setTextInputZipCode(text)
    }

    /** Each address input's change tells its two-way listener. */
    @JvmStatic
    fun setNameLabelListener(view: InputfieldAddressNewUi, listener: Any?) {
        if (listener != null) view.binding.inputfieldAddressNewUiInputStreet.doAfterTextChanged { notifyListener(listener) }
    }

    @JvmStatic
    fun setPortLabelListener(view: InputfieldAddressNewUi, listener: Any?) {
        if (listener != null) view.binding.inputfieldAddressNewUiInputCity.doAfterTextChanged { notifyListener(listener) }
    }

    @JvmStatic
    fun setUserLabelListener(view: InputfieldAddressNewUi, listener: Any?) {
        if (listener != null) view.binding.inputfieldAddressNewUiInputProvince.doAfterTextChanged { notifyListener(listener) }
    }

    @JvmStatic
    fun setDatabaseLabelListener(view: InputfieldAddressNewUi, listener: Any?) {
        if (listener != null) view.binding.inputfieldAddressNewUiInputCountry.doAfterTextChanged { notifyListener(listener) }
    }

    @JvmStatic
    fun setPasswordLabelListener(view: InputfieldAddressNewUi, listener: Any?) {
        if (listener != null) view.binding.inputfieldAddressNewUiInputZipcode.doAfterTextChanged { notifyListener(listener) }
    }

    @JvmStatic
    fun setSearchTextListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setTextWatcher(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setTextChangeListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setInputTextChanged(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setInputTextChangeListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setNoteTextWatcher(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setTextListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun onTextChanged(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setBasicFieldListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun bindListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setChangeListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setInlineSearchListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setOnQueryChange(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    /** A pull-to-refresh list runs [listener] when the user pulls it. */
    @JvmStatic
    fun setRefreshListener(view: View?, listener: Any?) {
        if (listener == null) return
        when (view) {
            is RefreshAbleRecyclerview -> view.setOnRefreshingListener { notifyListener(listener) }
            is SwipeRefreshLayout -> view.setOnRefreshListener { notifyListener(listener) }
        }
    }

    /** The unit list's pull-to-refresh (its view model's reload), under the name the binding calls it. */
    @JvmStatic
    fun setAdapter(view: RefreshAbleRecyclerview, listener: Function0<*>?) = setRefreshListener(view, listener)

    @JvmStatic
    fun setRefreshAction(view: View?, listener: Any?) = setRefreshListener(view, listener)

    @JvmStatic
    fun bindRefreshListener(view: View?, listener: Any?) = setRefreshListener(view, listener)

    @JvmStatic
    fun bindRefreshAction(view: View?, listener: Any?) = setRefreshListener(view, listener)

    @JvmStatic
    fun setOnRefreshListener(view: View?, listener: Any?) = setRefreshListener(view, listener)

    @JvmStatic
    fun setOnRefresh(view: View?, listener: Any?) = setRefreshListener(view, listener)

    @JvmStatic
    fun setRefreshHandler(view: View?, listener: Any?) = setRefreshListener(view, listener)

    @JvmStatic
    fun setDispatch(view: View?, listener: Any?) = setRefreshListener(view, listener)

    @JvmStatic
    fun setDispatchFunction(view: View?, listener: Any?) = setRefreshListener(view, listener)
    /** An input's label (the components' own setLabelText); a plain text view shows the text itself. */
    @JvmStatic
    fun setLabelText(view: View?, value: Any?) {
        val text = value?.toString()
        when (view) {
            is InputFieldBasic -> view.setLabelText(text)
            is InputFieldBasicNewUi -> view.setLabelText(text)
            is TextView -> setText(view, text)
        }
    }
    /** The printer chosen in the printer setup, under the names the receipt paths call. */
    @JvmStatic
    fun getCurrentPrinter(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun getSavedPrinter(): PrinterEntry? = getSelectedPrinter()

    @JvmStatic
    fun saveUsbEntry(entry: PrinterEntry) = savePrinter(entry)

    @JvmStatic
    fun manifestKey(): String = printerListKey()

    @JvmStatic
    fun getDriverNameResId(driver: PrinterDriver): Int = driverNameResId(driver)

    /** A lazily built value (Kotlin's lazy) for the Java callers. */
    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /**
     * [source]'s values, each passed on only once [millis] have gone by without a newer one. A
     * paired source (the category search's query with its flag) passes on its first value, the
     * query, which the screen reads as text.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> debounce(source: LiveData<T>, millis: Long): MediatorLiveData<T> {
        val result = MediatorLiveData<T>()
        val handler = Handler(Looper.getMainLooper())
        var pending: Runnable? = null
        result.addSource(source) { value ->
            pending?.let(handler::removeCallbacks)
            val passed = ((value as? Pair<*, *>)?.first ?: value) as T
            pending = Runnable { result.value = passed }.also { handler.postDelayed(it, millis) }
        }
        return result
    }

    /** The frame around an input's edit field: active while it has focus, resting otherwise. */
    private fun frameOf(view: View): View = view.parent as? View ?: view

    @JvmStatic
    fun onFocusGained(view: View) = frameOf(view).setBackgroundResource(R.drawable.inputfield_bg_active)

    @JvmStatic
    fun onFocusLost(view: View) = frameOf(view).setBackgroundResource(R.drawable.inputfield_bg_default)

    @JvmStatic
    fun onFocusGainedNewUi(view: View, passwordMode: Boolean?) = onFocusGained(view)

    @JvmStatic
    fun onFocusLostNewUi(view: View, passwordMode: Boolean?) = onFocusLost(view)

    @JvmStatic
    fun applyFocusedState(view: View, passwordMode: Boolean?) = onFocusGained(view)

    @JvmStatic
    fun applyUnfocusedState(view: View, passwordMode: Boolean?) = onFocusLost(view)

    /**
     * While a number field has focus it shows the plain number to edit (unformatValue); when it
     * loses focus the number is grouped again (formatValue), "1.250.000,5" in the app's locale.
     */
    @JvmStatic
    fun unformatValue(input: EditText) {
        val plain = if (input is CurrencyEditText) {
            input.parseValue(input.text.toString()).stripTrailingZeros().toPlainString().replace('.', ',')
        } else {
            input.text.toString().replace(".", "")
        }
        if (plain != input.text.toString()) input.setText(plain)
    }

    @JvmStatic
    fun formatValue(input: EditText) {
        if (input is CurrencyEditText) {
            input.setValue(input.parseValue(input.text.toString()))
            return
        }
        val raw = input.text.toString().replace(".", "")
        val whole = raw.substringBefore(',')
        val digits = whole.trimStart('-')
        if (digits.isEmpty() || !digits.all { it.isDigit() }) return
        val grouped = digits.reversed().chunked(3).joinToString(".").reversed()
        val text = (if (whole.startsWith("-")) "-" else "") + grouped + (if (raw.contains(',')) "," + raw.substringAfter(',') else "")
        if (text != input.text.toString()) input.setText(text)
    }

    /** A receipt image in black and white: a pixel darker than middle grey prints, any other stays blank. */
    @JvmStatic
    fun toMonochrome(bitmap: Bitmap): Bitmap {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        for (y in 0 until result.height) {
            for (x in 0 until result.width) {
                val pixel = result.getPixel(x, y)
                val luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000
                val dark = Color.alpha(pixel) > 127 && luminance < 128
                result.setPixel(x, y, if (dark) Color.BLACK else Color.WHITE)
            }
        }
        return result
    }

    /** The image at [width] pixels across, its height in proportion; a width of 0 or less keeps it. */
    @JvmStatic
    fun scaleToWidth(bitmap: Bitmap, width: Int): Bitmap {
        if (width <= 0 || bitmap.width == width) return bitmap
        val height = maxOf(1, bitmap.height * width / bitmap.width)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /** The image cut into strips at most 256 pixels high, the raster size one printer command takes. */
    @JvmStatic
    fun splitIntoStrips(bitmap: Bitmap): List<Bitmap> =
        (0 until bitmap.height step 256).map { top ->
            Bitmap.createBitmap(bitmap, 0, top, bitmap.width, minOf(256, bitmap.height - top))
        }
    @JvmStatic
    fun setCustomerName(view: View?, value: Any?) = setRowText(view, 0, value)

    @JvmStatic
    fun setTextHeadline(view: View?, value: Any?) = setRowText(view, 0, value)

    @JvmStatic
    fun setTextTitle(view: View?, value: Any?) = setRowText(view, 0, value)

    @JvmStatic
    fun bindTypeName(view: View?, value: Any?) = setRowText(view, 0, value)

    @JvmStatic
    fun setReceiveNumber(view: View?, value: Any?) = setRowText(view, 1, value)

    @JvmStatic
    fun setNumberUpcView(view: View?, value: Any?) = setRowText(view, 1, value)

    @JvmStatic
    fun setBillNumber(view: View?, value: Any?) = setRowText(view, 1, value)

    @JvmStatic
    fun setTextContent(view: View?, value: Any?) = setRowText(view, 1, value)

    @JvmStatic
    fun bindTransDate(view: View?, value: Any?) = setRowText(view, 1, value)

    @JvmStatic
    fun setTotalAmount(view: View?, value: Any?) = setRowText(view, 2, value)

    @JvmStatic
    fun setTextExtra1(view: View?, value: Any?) = setRowText(view, 2, value)

    @JvmStatic
    fun setAmountText(view: View?, value: Any?) = setRowText(view, 2, value)

    @JvmStatic
    fun setExtraText(view: View?, value: Any?) = setRowText(view, 2, value)

    @JvmStatic
    fun setTextContentExtra(view: View?, value: Any?) = setRowText(view, 2, value)

    @JvmStatic
    fun setTextContentExtra2(view: View?, value: Any?) = setRowText(view, 3, value)

    @JvmStatic
    fun bindWarehouseName(view: View?, value: Any?) = setRowText(view, 3, value)

    @JvmStatic
    fun setLeftIcon(view: View?, icon: Drawable?) = setIcon(view, icon)

    @JvmStatic
    fun setIconLeft(view: View?, icon: Drawable?) = setIcon(view, icon)

    /** A search field's icons: the one at its start, its filter button and its action button. */
    @JvmStatic
    fun bindIcon(view: InlineSearch, icon: Drawable?) =
        view.binding.etInputSearch.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

    @JvmStatic
    fun setFilterIcon(view: InlineSearch, icon: Drawable?) = view.setDrawableFilter(icon)

    @JvmStatic
    fun setSearchIcon(view: InlineSearch, icon: Drawable?) = view.setDrawableButton(icon)

    /** A text or button's icon before its text. */
    @JvmStatic
    fun setDrawableStart(view: TextView, icon: Drawable?) =
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

    @JvmStatic
    fun setIconDrawable(view: TextView, icon: Drawable?) = setDrawableStart(view, icon)

    @JvmStatic
    fun applyDrawable(view: TextView, icon: Drawable?) = setDrawableStart(view, icon)

    @JvmStatic
    fun setBackgroundDrawable(view: View, drawable: Drawable?) = setBackground(view, drawable)

    /** An image toggle shows the drawable as its image; any other view as its background. */
    @JvmStatic
    fun bindDrawable(view: View, drawable: Drawable?) {
        if (view is ImageView) view.setImageDrawable(drawable) else view.background = drawable
    }

    @JvmStatic
    fun setPriceText(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setPriceInput(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setPriceInputText(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setValue(view: View?, value: Any?) = setInputValue(view, value)

    @JvmStatic
    fun setValueFromDouble(view: View?, value: Any?) = setInputValue(view, value)

    /** The hint a field shows while it is empty. */
    @JvmStatic
    fun setHint(view: View?, hint: Any?) {
        val text = hint?.toString().orEmpty()
        when (view) {
            is InlineSearch -> view.setTextInputHintSearch(text)
            is AppBarSearch -> view.setHint(text)
            is DropSelectBasic -> view.setHint(text)
            is DropSelectBasicNewUi -> view.setHint(text)
            else -> editorOf(view)?.hint = text
        }
    }

    @JvmStatic
    fun setHintText(view: View?, hint: Any?) = setHint(view, hint)

    @JvmStatic
    fun bindHint(view: View?, hint: Any?) = setHint(view, hint)

    /** An input's label from a string resource. */
    @JvmStatic
    fun setLabelRes(view: View, labelRes: Int) {
        if (labelRes != 0) setLabelText(view, view.context.getString(labelRes))
    }

    @JvmStatic
    fun setImeOptions(view: View?, imeOptions: Int) {
        editorOf(view)?.imeOptions = imeOptions
    }

    /** A loading placeholder list shows while [visible] is true. */
    @JvmStatic
    fun setShimmerVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }
    /** A tap on the view (and on the field inside an input) tells [listener]. */
    @JvmStatic
    fun setClickListener(view: View?, listener: Any?) {
        if (view == null || listener == null) return
        view.setOnClickListener { notifyListener(listener) }
        editorOf(view)?.takeIf { it !== view }?.setOnClickListener { notifyListener(listener) }
    }

    /** The add-category field's two-way listener: each edit of its text is written back (not a tap). */
    @JvmStatic
    fun setOnClickCallback(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setNameClickListener(view: View?, listener: Any?) = setClickListener(view, listener)

    /** The product form's code field's two-way listener: each edit of its text is written back (not a tap). */
    @JvmStatic
    fun setOnClick(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun bindClickListener(view: View?, listener: Any?) = setClickListener(view, listener)

    @JvmStatic
    fun setSearchAction(view: View?, listener: Any?) = setClickListener(view, listener)

    /** A search field's filter button tells [listener]. */
    @JvmStatic
    fun setFilterClickListener(view: InlineSearch, listener: Any?) {
        if (listener != null) view.binding.buttonFilter.setOnClickListener { notifyListener(listener) }
    }

    /**
     * A two-way field's write-back (the receivables' search, the voucher code): each change of the
     * view's text tells [listener], so a search that follows the typing reads the new text.
     */
    @JvmStatic
    fun setActionListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun onSearchEnded(view: View?, listener: Any?) = setActionListener(view, listener)

    @JvmStatic
    fun setSearchCallback(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setOnInlineSearchClick(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun bindSearchHandler(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setValueChangedListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    @JvmStatic
    fun setInputStateListener(view: View?, listener: Any?) = setTextChangedListener(view, listener)

    /** A list being loaded: its spinner shows and its rows hide. */
    @JvmStatic
    fun setLoading(view: View?, loading: Boolean) {
        if (view is RefreshAbleRecyclerview) view.setLoadingData(loading) else setRefreshing(view, loading)
    }

    /** A screen that is not on show takes no taps: its list actions check it first. */
    @JvmStatic
    fun isHiddenView(view: View): Boolean = !view.isShown

    @JvmStatic
    fun isHidden(view: View): Boolean = isHiddenView(view)

    @JvmStatic
    fun isBusy(view: View): Boolean = isHiddenView(view)

    /** A profit's colour: green for a profit or nothing, red for a loss. */
    @JvmStatic
    fun profitColor(profit: BigDecimal?): Int =
        if ((profit ?: BigDecimal.ZERO).signum() < 0) R.color.color_red else R.color.color_green

    @JvmStatic
    fun getProfitColor(profit: BigDecimal?): Int = profitColor(profit)

    /** A requisition's unit as the product rows hold it; a given ratio stands in for the unit's own. */
    @JvmStatic
    fun toProductUnit(unit: ProductUnitDto, ratio: BigDecimal?): ProductUnit2 =
        ProductUnit2(unit.id, unit.name, ratio ?: unit.ratio)

    /**
     * A list screen's drop-select bar: its button shows the picked branch (or filter) the LiveData
     * holds; a non-text value (the empty-state flag some screens bind) leaves the label as it is.
     */
    @JvmStatic
    fun bindDropSelectLabel(view: DropSelectWithButtonNewUi, data: LiveData<*>?) {
        (data?.value as? CharSequence)?.let { view.textDropSelectLabel = it.toString() }
    }

    /** The bar's headline: the screen's title or the searched text the LiveData holds. */
    @JvmStatic
    fun bindDropSelectHeadline(view: DropSelectWithButtonNewUi, data: LiveData<*>?) {
        (data?.value as? CharSequence)?.let { view.textHeadline = it.toString() }
    }

    /** The two-way listeners of a double input's first and second field: each edit tells them. */
    @JvmStatic
    fun setFirstInputListener(view: InputFieldDoubleNewUi, listener: InverseBindingListener?) {
        if (listener != null) view.binding.b.doAfterTextChanged { listener.onChange() }
    }

    @JvmStatic
    fun setSecondInputListener(view: InputFieldDoubleNewUi, listener: InverseBindingListener?) {
        if (listener != null) view.binding.c.doAfterTextChanged { listener.onChange() }
    }

    /**
     * Starts block in scope, as kotlinx's launch with its defaults (the shrunk callers pass a
     * null context, start 0 and a mask): the reset-password screen's submit (LoginRedirectCallback 0).
     */
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: Int,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        mask: Int,
    ): kotlinx.coroutines.Job = scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, block = block)

    /** launch under its Kotlin default-mask name, as the dashboard's pending-input checks call it (DashboardCallback2 4, 5). */
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: Int,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        mask: Int,
    ): kotlinx.coroutines.Job = launch(scope, context, start, block, mask)

    /** After the code input's text is set again, the cursor goes to its end (PromotionCodeObserver). */
    @JvmStatic
    fun updateInput(input: android.widget.EditText) = input.setSelection(input.length())

    /** Whether the view is gone (InvoiceAllCallback acts only on a shown screen). */
    @JvmStatic
    fun isViewGone(view: View): Boolean = view.visibility == View.GONE

    /** Whether the soft keyboard shows over the view's window. */
    @JvmStatic
    fun isKeyboardVisible(view: android.view.View): Boolean =
        androidx.core.view.ViewCompat.getRootWindowInsets(view)?.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime()) == true

    /** [profitColor] under the project report handler's name. */
    @JvmStatic
    fun colorForValue(profit: BigDecimal?): Int = profitColor(profit)
}
