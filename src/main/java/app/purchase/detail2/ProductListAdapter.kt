/*
 * Adapts one kind of item list to a RecyclerView, with every branch chosen by the constructor's
 * viewType and not by the per-position view type. Rows are created in onCreateViewHolder and
 * filled in onBindViewHolder from the items list, which the caller sets through the secondary
 * constructor or submitItems. Clicks on a row's serial-number link, on a salesman bar or on a
 * selection checkbox all report through the single onItemClick callback. The sales invoice
 * branches mirror the purchase branch, changing only the holder type and a few row styles.
 */
package app.purchase.detail2

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.report.ui.ProfitBranchViewHolder
import app.salesreturn.select.ItemCheckedListener
import app.salesreturn.select.ProductInvoiceSelectHolder
import chart.HorizontalBarChartModel
import com.velsalia.mobile.alpha.BR
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseDetailProductBinding
import com.velsalia.mobile.alpha.report.databinding.ItemProfitBranchBinding
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceProductBinding
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceProductDetailBinding
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemProductInvoiceSelectBinding
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseDetailItemModel
import com.velsalia.mobile.core.repository.report.model.SalesReportBySalesmanModel
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import sales.product.ui.SalesInvoiceProductDetailViewHolder
import sales.product.ui.SalesInvoiceProductViewHolder

/**
 * Adapter shared by several item lists; [viewType] selects the item layout:
 * 0 purchase detail product, 1 sales report by salesman, 2 sales invoice product,
 * 3 sales invoice product detail, any other value sales return item selection.
 */
class ProductListAdapter(
    val viewType: Int,
    private val onItemClick: (Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as a mutable ArrayList only when viewType is 4; every other type starts with a
     * read-only empty list until a list is assigned.
     */
    var items: List<Any> = if (viewType == 4) arrayListOf() else listOf()

    /**
     * Secondary constructor that stores the caller's list directly as items, replacing the initial
     * empty list. The list is assigned, not copied, so later changes to it by the caller show up
     * here.
     */
    constructor(
        items: List<Any>,
        onItemClick: (Any?) -> Unit,
        viewType: Int
    ) : this(viewType, onItemClick) {
        this.items = items
    }

    /**
     * Replaces the displayed items and redraws every row, since notifyDataSetChanged gives no
     * per-row change information.
     */
    fun submitItems(items: List<Any>) {
        // Type 1 swaps the list reference, so any List implementation is accepted there.
        when (viewType) {
            1 -> {
                this.items = items
                notifyDataSetChanged()
                return
            }

            else -> {
                (this.items as ArrayList<Any>).clear()
                (this.items as ArrayList<Any>).addAll(items)
                notifyDataSetChanged()
                return
            }
        }

    }

    /**
     * Every branch returns items.size, so the count never depends on viewType.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            2 -> items.size
            3 -> items.size
            else -> items.size
        }
    }

    /**
     * For type 4 the position itself is used as the stable id, so the row at position 3 gets id 3.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            4 -> {
                position.toLong()
            }

            else -> return super.getItemId(position)
        }
    }

    /**
     * For type 4 each position reports its own view type, so RecyclerView only reuses a holder for
     * the same position. onCreateViewHolder ignores this value and still picks the layout from
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            4 -> {
                position
            }

            else -> return super.getItemViewType(position)
        }
    }

    /**
     * Casts the holder and the item to the pair that matches viewType, so items must contain only
     * that branch's model type, or the cast fails.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (viewType) {
            0 -> {
                // Purchase detail row: binds the PurchaseDetailItemModel, then adjusts the row's
                // list view by hand.
                val purchaseDetailViewHolder = holder as BinderCallback
                val item = items[position] as PurchaseDetailItemModel
                purchaseDetailViewHolder.binding.let { bindingItem ->
                    bindingItem.detailItem = item
                    // Applies the bound values to the views right away, before the manual row
                    // settings below are made.
                    bindingItem.executePendingBindings()
                    bindingItem.listItem.let { listItem ->
                        with(listItem) {
                            // Turns off the left image label and lets the subheadline wrap without
                            // a line limit.
                            setEnabledImageLeftLabel(false)
                            setSubheadLineMaxLine(Int.MAX_VALUE)
                            // When the item's manageSN flag is set, the date subheadline is reused
                            // as a "see serial number" link. Otherwise that line is hidden.
                            item.item?.manageSN.orFalse().let { manageSn ->
                                if (manageSn) {
                                    // Colours the date line and lets it wrap freely before it is
                                    // shown.
                                    setTextColorSubheadlineDate(R.color.pen)
                                    setSubheadlineDateLine(Int.MAX_VALUE)
                                    showSubheadlineDate()

                                    SpannableString(context.getString(R.string.see_serial_number)).apply {
                                        // Underlines the whole string, from index 0 to its length,
                                        // so it reads as a link.
                                        setSpan(UnderlineSpan(), 0, length, 0)
                                    }.let { span ->
                                        binding.listTwoLineWithIconTextSubheadlineDate.apply {
                                            text = span
                                            // A tap on the link passes this item to onItemClick.
                                            clicks {
                                                onItemClick(item)
                                            }
                                        }
                                    }
                                } else {
                                    binding.listTwoLineWithIconTextSubheadlineDate.gone()
                                }
                            }

                            // Test-friendly content descriptions carry the row index. For example,
                            // the row at adapter position 2 gets "itemName2", "totalValueItem2"
                            // and "itemDesc2".
                            val index = purchaseDetailViewHolder.absoluteAdapterPosition
                            binding.fifthText.contentDescription = "itemName$index"
                            binding.firstText.contentDescription = "totalValueItem$index"
                            binding.listTwoLineWithIconTextSubheadline.contentDescription = "itemDesc$index"
                        }
                    }
                }
            }

            1 -> {
                // Salesman report row: fills a horizontal bar component with one salesman's
                // figures.
                val holder5 = holder as ProfitBranchViewHolder
                val item = items[position] as SalesReportBySalesmanModel
                holder5.binding.let { bindingItem ->
                    val component = bindingItem.barView
                    val chart = component.binding.chart
                    with(component) {
                        // Headline is the salesman's name, and the subheadline is the
                        // salesman_customer_count string formatted with the item's count.
                        textHeadline = item.salesman?.name
                        textSubheadline =
                            chart.context.getString(
                                R.string.salesman_customer_count,
                                item.count.orZero()
                            )

                        // Builds the bar model from percentageDesc, a zero value and nonNullsales,
                        // passing true as the second argument of bindPercentageOrLabel.
                        chart.bindPercentageOrLabel(
                            HorizontalBarChartModel
                                (
                                item.percentageDesc,
                                BigDecimal.ZERO,
                                item.nonNullsales
                            )
                            , true
                        )
                    }
                    // A tap anywhere on the bar component passes the report item to onItemClick.
                    component.clicks {
                        onItemClick.invoke(item)
                    }
                    // Flushes the pending binding changes after the manual setup.
                    bindingItem.executePendingBindings()
                }
            }

            2 -> {
                // Sales invoice product row: the same steps as the purchase row, bound through
                // setVariable with the detailItem variable.
                val holder2 = holder as SalesInvoiceProductViewHolder
                val item = items[position] as DetailItemSalesInvoiceDetail
                holder2.binding.let { bindingItem ->
                    bindingItem.setVariable(BR.detailItem, item)
                    bindingItem.executePendingBindings()
                    with(bindingItem.productRow) {
                        setEnabledImageLeftLabel(false)
                        setSubheadLineMaxLine(Int.MAX_VALUE)
                        // The serial-number link logic matches the purchase branch: underline the
                        // label, send the item on tap, or hide the line when manageSN is not set.
                        item.item?.manageSN.orFalse().let { manageSn ->
                            if (manageSn) {
                                setSubheadlineDateLine(Int.MAX_VALUE)
                                showSubheadlineDate()
                                setTextColorSubheadlineDate(R.color.pen)
                                SpannableString(context.getString(R.string.see_serial_number)).apply {
                                    //MAKE LINK TEXT
                                    setSpan(UnderlineSpan(), 0, length, 0)
                                }.let { span ->
                                    binding.listTwoLineWithIconTextSubheadlineDate.apply {

                                        text = span
                                        clicks {
                                            onItemClick(item)
                                        }
                                    }
                                }
                            } else {
                                binding.listTwoLineWithIconTextSubheadlineDate.gone()
                            }
                        }

                        // Uses the same itemName, totalValueItem and itemDesc content-description
                        // pattern as the purchase row.
                        val index = holder2.absoluteAdapterPosition
                        binding.fifthText.contentDescription = "itemName$index"
                        binding.firstText.contentDescription = "totalValueItem$index"
                        binding.listTwoLineWithIconTextSubheadline.contentDescription = "itemDesc$index"
                    }
                }
            }

            3 -> {
                // Sales invoice product detail row: the same as type 2 but on productDetailRow,
                // plus extra styling of the extra1 text.
                val holder2 = holder as SalesInvoiceProductDetailViewHolder
                val item = items[position] as DetailItemSalesInvoiceDetail
                holder2.binding.let { bindingItem ->
                    bindingItem.setVariable(BR.detailItem, item)
                    bindingItem.executePendingBindings()
                    with(bindingItem.productDetailRow) {
                        setEnabledImageLeftLabel(false)
                        setSubheadLineMaxLine(Int.MAX_VALUE)
                        item.item?.manageSN.orFalse().let { manageSn ->
                            if (manageSn) {
                                setSubheadlineDateLine(Int.MAX_VALUE)
                                showSubheadlineDate()
                                setTextColorSubheadlineDate(R.color.pen)
                                SpannableString(context.getString(R.string.see_serial_number)).apply {
                                    //MAKE LINK TEXT
                                    setSpan(UnderlineSpan(), 0, length, 0)
                                }.let { span ->
                                    binding.listTwoLineWithIconTextSubheadlineDate.apply {

                                        text = span
                                        clicks {
                                            onItemClick.invoke(item)
                                        }
                                    }
                                }
                            } else {
                                binding.listTwoLineWithIconTextSubheadlineDate.gone()
                            }
                        }
                        // Shows the extra1 text in semibold body style with the leather colour,
                        // which only this branch does.
                        setTextStyleExtra1(R.style.Body1Semibold)
                        setTextColorExtra1(R.color.leather)

                        // Content descriptions use the same index pattern as the other product
                        // rows.
                        val index = holder2.absoluteAdapterPosition
                        binding.fifthText.contentDescription = "itemName$index"
                        binding.firstText.contentDescription = "totalValueItem$index"
                        binding.listTwoLineWithIconTextSubheadline.contentDescription = "itemDesc$index"
                    }
                }
            }

            else -> {
                // Sales return selection row: binds a SalesReturnDetailItemsModel and reports
                // checkbox changes.
                val itemHolder = holder as ProductInvoiceSelectHolder
                val item = items[position] as SalesReturnDetailItemsModel
                holder.binding.run {
                    // Bindings run before the listener is attached, so checked state written by
                    // the binding is not reported through the new listener.
                    setVariable(BR.item, item)
                    executePendingBindings()

                    // Replaced on every bind. The listener gets onItemClick, this holder and the
                    // item, so it can report which row was toggled.
                    selectCheckBox.setOnCheckedChangeListener(
                        ItemCheckedListener(onItemClick, itemHolder, item)
                    )
                }
            }
        }
    }

    /**
     * Inflates the layout chosen by viewType, not by itemViewType, and wraps it in the matching
     * holder. onBindViewHolder casts the holder back to that same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {

        when (viewType) {

            0 -> {
                val binding =
                    ItemPurchaseDetailProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return BinderCallback(binding)
            }

            1 -> {
                val binding = ItemProfitBranchBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ProfitBranchViewHolder(binding)
            }

            2 -> {
                val binding =
                    ItemSalesInvoiceProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SalesInvoiceProductViewHolder(binding)
            }

            3 -> {
                val binding = ItemSalesInvoiceProductDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return SalesInvoiceProductDetailViewHolder(binding)
            }

            else -> {
                val binding =
                    ItemProductInvoiceSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ProductInvoiceSelectHolder(binding)
            }
        }
    }
}
