package app.list.adapter

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PdfPageViewHolder
import app.productsearch.LastSearchListener
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesOutstandingAllBinding
import com.velsalia.mobile.alpha.salesorder.databinding.PdfPageItemBinding
import com.velsalia.mobile.alpha.salesorder.presentation.pdfpreview.presentation.PdfPreviewActivity
import com.velsalia.mobile.component.databinding.ItemGenericLastSearchBinding
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.utlis.listener.GenericLastSearchListener

/**
 * The search screens' list adapter. The constructor used fixes what the rows are: a kind with a
 * list (the screens' last searches, one row each: the text and a remove icon; kind 109, the
 * outstanding-invoice variable id, and kind 16, the receivable search's results, bind each item to
 * item_sales_outstanding_all), a keyword
 * callback (rows of keywords given later by submitList), or a PDF file (one page a row, for a
 * pager).
 *
 * A row click goes to the primary event dispatchers, the keyword callback, and whichever of
 * listener / secondary / primary / secondaryAdapterDelegate is a last-search listener; a Function1
 * set as secondary gets the row's item. The remove icon drops the row and tells the listener.
 */
class MultiTypeListAdapter(
    @JvmField val kind: Int,
    list: List<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows; the caller's list itself, so a screen that fills it and notifies is seen. */
    @JvmField var items: List<*> = list

    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var listener: Any? = null
    @JvmField var secondaryAdapterDelegate: Any? = null

    private var onKeyword: ((String) -> Unit)? = null
    private val primaryDispatchers = ArrayList<(RowAction) -> Unit>()

    /** PDF pages and their renderer. */
    private var pdfDescriptor: ParcelFileDescriptor? = null
    private var pdfRenderer: PdfRenderer? = null
    var pdfActivity: PdfPreviewActivity? = null
        private set

    /** What a row click hands the primary event dispatchers. */
    class RowAction(val actionObject: Any?, val position: Int)

    /** An empty list of last searches, filled by submitList. */
    constructor(list: MutableList<Any?>) : this(LAST_SEARCH, list)

    /** Keyword rows; a click hands the keyword to onKeyword. */
    constructor(onKeyword: (String) -> Unit) : this(LAST_SEARCH, ArrayList<Any?>()) {
        this.onKeyword = onKeyword
    }

    /** One row a page of the PDF; the renderer is [secondary], which the preview closes when it ends. */
    constructor(descriptor: ParcelFileDescriptor, activity: PdfPreviewActivity) : this(PDF_PAGE, emptyList<Any?>()) {
        pdfDescriptor = descriptor
        pdfActivity = activity
        secondary = renderer()
    }

    fun setLastSearchListener(listener: Any?) {
        this.listener = listener
    }

    fun setLastSearchVendorListener(listener: Any?) {
        this.listener = listener
    }

    fun addPrimaryEventDispatcher(dispatcher: (RowAction) -> Unit) {
        primaryDispatchers.add(dispatcher)
    }

    fun setItems(list: List<*>?) {
        items = list ?: emptyList<Any?>()
        notifyDataSetChanged()
    }

    fun submitList(list: List<*>?) = setItems(list)

    fun reload(list: List<*>?) = setItems(list)

    fun addItem(item: Any?) {
        val rows = ArrayList<Any?>(items)
        rows.add(0, item)
        items = rows
        notifyItemInserted(0)
    }

    private fun rows(): List<*> = items

    private fun renderer(): PdfRenderer? {
        if (pdfRenderer == null) pdfRenderer = pdfDescriptor?.let { PdfRenderer(it) }
        return pdfRenderer
    }

    override fun getItemCount(): Int =
        if (kind == PDF_PAGE) renderer()?.pageCount ?: 0 else rows().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (kind) {
            PDF_PAGE -> PdfPageViewHolder(this, PdfPageItemBinding.bind(inflater.inflate(LAYOUT_PDF_PAGE, parent, false)))
            OUTSTANDING_ALL, OUTSTANDING_SEARCH -> BoundRowHolder(ItemSalesOutstandingAllBinding.bind(inflater.inflate(LAYOUT_OUTSTANDING_ROW, parent, false)))
            else -> LastSearchHolder(ItemGenericLastSearchBinding.bind(inflater.inflate(LAYOUT_LAST_SEARCH, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PdfPageViewHolder -> {
                val page = renderer()?.openPage(position) ?: return
                val bitmap = Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(android.graphics.Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                page.close()
                holder.binding.photoView.setImageBitmap(bitmap)
            }
            is BoundRowHolder -> {
                val item = rows()[position]
                holder.binding.setVariable(OUTSTANDING_ALL, item)
                holder.binding.executePendingBindings()
                holder.binding.root.setOnClickListener { deliver(item, holder.bindingAdapterPosition) }
            }
            is LastSearchHolder -> {
                val item = rows()[position]
                holder.binding.setQueryText(rowText(item))
                holder.binding.executePendingBindings()
                holder.binding.root.setOnClickListener { deliver(item, holder.bindingAdapterPosition) }
                holder.binding.iconView.setOnClickListener { remove(holder.bindingAdapterPosition) }
            }
        }
    }

    private fun rowText(item: Any?): String = when (item) {
        is String -> item
        is GenericKeyAndValueModel -> item.value.orEmpty()
        else -> item?.toString().orEmpty()
    }

    private fun deliver(item: Any?, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        primaryDispatchers.forEach { it(RowAction(item, position)) }
        onKeyword?.invoke(rowText(item))
        for (target in listOf(listener, secondary, primary, secondaryAdapterDelegate)) {
            when (target) {
                is GenericLastSearchListener -> target.onLastSearchClick(rowText(item))
                is LastSearchListener -> target.onLastSearchClick(rowText(item))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (secondary as? Function1<Any?, Any?>)?.invoke(item)
    }

    private fun remove(position: Int) {
        if (position == RecyclerView.NO_POSITION || position >= items.size) return
        val rows = ArrayList<Any?>(items)
        rows.removeAt(position)
        items = rows
        notifyItemRemoved(position)
        for (target in listOf(listener, secondary, primary, secondaryAdapterDelegate)) {
            when (target) {
                is GenericLastSearchListener -> target.onCloseButtonClick(position)
                is LastSearchListener -> target.onCloseButtonClick(position)
            }
        }
    }

    class LastSearchHolder(val binding: ItemGenericLastSearchBinding) : RecyclerView.ViewHolder(binding.getRoot())

    class BoundRowHolder(val binding: ItemSalesOutstandingAllBinding) : RecyclerView.ViewHolder(binding.getRoot())

    companion object {
        const val LAST_SEARCH = -1
        /** The outstanding-invoice row's variable id, passed as the kind. */
        const val OUTSTANDING_ALL = 109
        /** The receivable search's result rows: outstanding-invoice models, bound as OUTSTANDING_ALL's. */
        const val OUTSTANDING_SEARCH = 16
        const val PDF_PAGE = -3
        private const val LAYOUT_LAST_SEARCH = 2131559128
        private const val LAYOUT_OUTSTANDING_ROW = 2131559339
        private const val LAYOUT_PDF_PAGE = 2131559509
    }
}
