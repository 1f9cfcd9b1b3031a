package adapters

import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.internal.Runnable2Step
import app.printer.getSelectedPrinter as chosenPrinter
import app.printing.PrinterManifest
import com.velsalia.mobile.component.HeaderBasic
import com.velsalia.mobile.component.InputFieldBasic
import com.velsalia.mobile.component.InputFieldBasicNewUi
import com.velsalia.mobile.component.R
import com.velsalia.mobile.veltarex.attributes.PrinterDriver
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import recyclerbinding.ItemOrderPagedListListener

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
}
