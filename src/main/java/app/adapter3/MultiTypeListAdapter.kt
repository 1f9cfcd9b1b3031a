/*
 * Drives one RecyclerView list whose row layout and data model are picked once, by the mode number
 * given to the constructor, from the constants in the companion object. Rows are read from the
 * single `items` list, which `updateItems` either replaces or appends to. The count and item-id
 * methods follow the same mode, and the receipt mode alone also reports a per-position view type.
 * `onCreateViewHolder` inflates the binding for the mode, and `onBindViewHolder` casts both the
 * holder and the item back to that mode's types. So the list contents must match the mode, or
 * binding fails with a cast error.
 */
package app.adapter3

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.net.Uri
import java.math.BigDecimal
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPurchaseBinding
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductSalesBinding
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOutstandingPaymentBinding
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchasePaymentDetailBinding
import com.velsalia.mobile.alpha.quotation.databinding.ItemSalesQuotationProductBinding
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoicePaymentReceiptListNormalBinding
import com.velsalia.mobile.component.databinding.ItemImageSliderBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.billing.currentbill.model.Component
import com.velsalia.mobile.core.repository.billing.currentbill.model.DetailDebit
import com.velsalia.mobile.core.repository.nextbill.model.BillingComponentModel
import com.velsalia.mobile.core.repository.nextbill.model.BillingDetailModel
import com.velsalia.mobile.core.repository.productstock.model.PurchaseHistory
import com.velsalia.mobile.core.repository.purchase.payment.model.DetailInvoicePaymentDetail
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel
import com.velsalia.mobile.core.repository.quotation.model.DetailItemSalesQuotationDetail
import com.velsalia.mobile.core.repository.topup.model.Detail
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.glidemodule.loadImageAny
import com.velsalia.mobile.login.databinding.ItemOnboardingLayoutBinding
import com.velsalia.mobile.settings.databinding.ItemBillingDetailPaymentDetailBinding
import com.velsalia.mobile.settings.databinding.ItemCurrentBillApplicationBinding
import com.velsalia.mobile.settings.databinding.ItemDetailApplicationBillBinding
import com.velsalia.mobile.settings.databinding.ItemDetailCurrentBillBinding
import com.velsalia.mobile.settings.databinding.ItemInformationBillBinding
import com.velsalia.mobile.settings.databinding.ItemUserPrivilegeBinding
import app.adapter2.SalesQuotationProductViewHolder
import app.billing.BillingDetailViewHolder
import app.currentbill.ApplicationViewHolder
import app.currentbill.DetailViewHolder
import app.imageslider.ImageSliderViewHolder
import app.nextbill.ApplicationBillViewHolder
import app.nextbill.InformationBillViewHolder
import app.onboarding.OnboardingViewHolder
import app.onboarding2.OnboardingPager
import app.productsales.ProductSalesPerformance
import app.productsales.ProductSalesViewHolder
import app.purchase.paymentdetail.PaymentItemViewHolder
import alrario.AlraRioInvoiceDomain
import alrario.SalesInvoicePaymentReceiptViewHolder
import useraccess.UserPrivilegeViewHolder

/**
 * The `viewType` property is the adapter-wide mode, not a per-row type. Every override below
 * branches on it, and any value outside 0 to 12 falls through to the user-privilege branches that
 * bind `String` items.
 */
class MultiTypeListAdapter(private val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var items: List<@JvmSuppressWildcards Any>? = when (viewType) {
        PAYMENT_TRANSACTION_TYPE,
        PAYMENT_RECEIVE_ITEM_TYPE,
        SLIDER_TYPE,
        ON_BOARDING_TYPE -> ArrayList()
        else -> emptyList()
    }

    /**
     * Keeps a reference to the caller's list rather than a copy. Later changes the caller makes to
     * that list show up here, but only after the caller triggers a notify.
     */
    constructor(viewType: Int, items: List<Any>) : this(viewType) {
        this.items = items
    }

    /**
     * Same as the other secondary constructor, but the argument order is reversed and null is
     * accepted. With a null list, only the billing-component and information-payment modes report
     * zero rows. Every other mode throws on the `!!` in `getItemCount`.
     */
    constructor(items: List<Any>?, viewType: Int) : this(viewType) {
        this.items = items
    }

    /**
     * Chooses between a full replace and an append. Only the receipt mode replaces the list; every
     * other mode appends to the current list.
     */
    fun updateItems(list: List<Any>) {
        when (viewType) {
            // The receipt mode keeps its own mutable copy of `list`, so later edits to the
            // argument do not reach the adapter, and it redraws every row. For example, 5 rows
            // updated with 3 leaves exactly 3.
            PAYMENT_RECEIVE_ITEM_TYPE -> {
                items = list.toMutableList()
                notifyDataSetChanged()
            }
            else -> {
                // The old count must be read before `addAll`, because `itemCount` reads the live
                // list size. Reading it afterwards would make the changed range cover the new rows
                // and the insert start past the end.
                val oldCount = itemCount
                (items as MutableList <Any>).addAll(list)
                // The rows shown before are rebound and the added ones reported as inserted after
                // them. For example, 3 rows plus 2 added notifies 0 through 2 as changed and
                // inserts 3 and 4.
                notifyItemRangeChanged(0, oldCount)
                notifyItemRangeInserted(oldCount, list.size)
            }
        }
    }

    /**
     * Every branch returns the list size. Only the billing-component and information-payment modes
     * turn a null list into 0; all other modes, including unknown ones, throw when `items` is
     * null.
     */
    override fun getItemCount(): Int {
        return when (viewType) {
            PRODUCT_PURCHASE_TYPE -> {
                items!!.size
            }
            PRODUCT_SALES_TYPE -> {
                items!!.size
            }
            PAYMENT_INVOICE_DETAIL -> {
                items!!.size
            }
            PAYMENT_TRANSACTION_TYPE -> {
                items!!.size
            }
            SALES_QUOTATION_ITEM_TYPE -> {
                items!!.size
            }
            PAYMENT_RECEIVE_ITEM_TYPE -> {
                items!!.size
            }
            SLIDER_TYPE -> {
                items!!.size
            }
            APPLICATION_TYPE -> {
                items!!.size
            }
            DETAIL_TYPE -> {
                items!!.size
            }
            BILLING_DETAIL_TYPE -> {
                items!!.size
            }
            BILLING_COMPONENT_TYPE -> {
                items?.size ?: 0
            }
            INFORMATION_PAYMENT_TYPE -> {
                items?.size ?: 0
            }
            ON_BOARDING_TYPE -> {
                items!!.size
            }
            else -> items!!.size
        }
    }

    /**
     * In the receipt mode each row's id is simply its position, so the row at index 4 has id 4.
     * Other modes return the library default, which is `RecyclerView.NO_ID`.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            PAYMENT_RECEIVE_ITEM_TYPE -> {
                position.toLong()
            }
            else -> super.getItemId(position)
        }
    }

    /**
     * In the receipt mode every position reports its own view type, so a recycled holder is only
     * reused for the same position. Other modes get the library default of 0 for every row.
     * `onCreateViewHolder` ignores this value either way.
     */
    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            PAYMENT_RECEIVE_ITEM_TYPE -> {
                position
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Each branch casts `holder` to the class that `onCreateViewHolder` creates for the same mode,
     * and casts the item to that mode's model. An item of another class throws
     * `ClassCastException` here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (viewType) {
                PRODUCT_PURCHASE_TYPE -> {
                    val viewHolder = holder as ProductPurchaseViewHolder
                    val data = items!![position] as PurchaseHistory
                    with(viewHolder.binding) {
                        setPurchaseHistory(data)
                        dateDetail.setMaxLineTitle(2)
                        executePendingBindings()
                    }
                }
                PRODUCT_SALES_TYPE -> {
                    val viewHolder = holder as ProductSalesViewHolder
                    val data = items!![position] as ProductSalesPerformance
                    with(viewHolder.binding) {
                        setSalesData(data)
                        executePendingBindings()
                    }
                }
                PAYMENT_INVOICE_DETAIL -> {
                    val viewHolder = holder as PaymentItemViewHolder
                    val data = items!![position] as DetailInvoicePaymentDetail
                    with(viewHolder.binding) {
                        setDetailInvoicePaymentDetail(data)
                        val listBinding = detailRow.binding
                        // The accessibility labels use the holder's current absolute position, so
                        // each row gets distinct labels. For example, the row at position 4 gets
                        // `invoice4`, `invoiceDate4` and `invoiceTotal4`.
                        val itemPosition = viewHolder.absoluteAdapterPosition
                        listBinding.secondText.contentDescription = "invoice$itemPosition"
                        listBinding.fourthText.contentDescription = "invoiceDate$itemPosition"
                        listBinding.firstText.contentDescription = "invoiceTotal$itemPosition"
                        executePendingBindings()
                    }
                }
                PAYMENT_TRANSACTION_TYPE -> {
                    val viewHolder = holder as app.purchase.mapping.PaymentItemViewHolder

                    // The following item is fetched so this row's divider can reflect it.
                    // `getOrNull` gives null past the end, so the last row has no next item. If
                    // the current position has no item at all, the branch returns before touching
                    // the views.
                    val nextItem =
                        items!!.getOrNull(position + 1) as AlraRioModel?
                    val item =
                        items!!.getOrNull(position) as AlraRioModel? ?: return

                    with(viewHolder.binding) {
                        listItem.textContentExtra1 = item.primeOwingConverted
                        listItem.textHeadline = item.purchaseInvoiceModel?.alraRioBillNumberFormatted ?: ""
                        listItem.textSubheadline = item.purchaseInvoiceModel?.transDateFull ?: ""
                        listItem.setEnabledImageLeftLabel(false)
                        // The progress amount is shown only when `paymentProgress.orZero()` is
                        // above zero. Otherwise the text is set to empty so a recycled holder does
                        // not keep the amount from an earlier row.
                        if (item.paymentProgress.orZero() > BigDecimal.ZERO) {
                            listItem.textContentExtra2 = item.totalProgressConverted
                            listItem.setTextColorExtra2(2131099711)
                            listItem.setTextApperience(2132083147)
                        } else listItem.textContentExtra2 = ""

                        // A disabled row always hides `contentView`. An enabled row passes the
                        // next item's disabled state to `gone`. For the last row `nextItem` is
                        // null, so `contentView` keeps whatever state the recycled holder already
                        // had.
                        if (!item.isEnabled)  {
                            // set disable
                            listItem.setTextColorExtra1(2131099997)
                            listItem.setTextColorHeadline(2131099997)

                            // set divider to gone
                            contentView.gone()

                        } else {
                            // set enabled
                            listItem.setTextColorExtra1(2131099695)
                            listItem.setTextColorHeadline(2131099711)

                            // set divider to next item status
                            nextItem?.apply {
                                contentView.gone(!this.isEnabled)

                            }


                        }

                    }
                }
                SALES_QUOTATION_ITEM_TYPE -> {
                    val viewHolder = holder as SalesQuotationProductViewHolder
                    val data = items!![position] as DetailItemSalesQuotationDetail
                    val binding = viewHolder.binding
                    // The item is handed to the binding and pending bindings are run before the
                    // list item is adjusted. Run in this order, the max-line and label settings
                    // below are applied after the data binding, not before it.
                    binding.setVariable(138, data)
                    binding.executePendingBindings()

                    with(binding.listItem) {
                        setEnabledImageLeftLabel(false)
                        setSubheadLineMaxLine(Int.MAX_VALUE)
                        // This local `position` shadows the bind parameter with the holder's
                        // absolute position. For a row at 2 the labels become `offerName2`,
                        // `offerValue2` and `offerDesc2`.
                        val position = viewHolder.absoluteAdapterPosition
                        val offerNameId = "offerName$position"
                        val offerValueId = "offerValue$position"
                        val offerDescId = "offerDesc$position"
                        with(this.binding) {
                            fifthText.setContentDescription(offerNameId)
                            firstText.setContentDescription(offerValueId)
                            listTwoLineWithIconTextSubheadline.setContentDescription(offerDescId)
                        }
                    }
                }
                PAYMENT_RECEIVE_ITEM_TYPE -> {
                    val viewHolder = holder as SalesInvoicePaymentReceiptViewHolder
                    // This non-null local shadows the `items` property. The next-item lookup below
                    // uses it.
                    val items = items!!
                    val item = items[position] as AlraRioInvoiceDomain

                    with(viewHolder.binding.receiptRow) {
                        textContentExtra1 = item.primeOwing.formatCurrency()
                        textHeadline = item.invoiceNo
                        textSubheadline = DateUtils.formatDateShort(item.transDate)
                        setEnabledImageLeftLabel(false)
                        // This follows the same rule as the transaction mode: the progress text
                        // appears only when `paymentProgress.orZero()` is above zero, and is
                        // blanked otherwise.
                        if (item.paymentProgress.orZero() > BigDecimal.ZERO) {
                            textContentExtra2 = item.paymentProgress.formatCurrency()
                            setTextColorExtra2(2131099711)
                            setTextApperience(2132083147)
                        } else textContentExtra2 = ""

                        val dividerTop = viewHolder.binding.dividerView
                        // `dividerView` is hidden for a disabled row. For an enabled row it
                        // follows the next item's `enable` flag and is left unchanged on the last
                        // row.
                        if (!item.enable)  {
                            // set divider to gone
                            dividerTop.gone()

                            // set disable
                            setTextColorExtra1(2131099997)
                            setTextColorHeadline(2131099997)

                        } else {
                            // set enabled
                            setTextColorExtra1(2131099695)
                            setTextColorHeadline(2131099711)

                            // set divider to next item status
                            val nextItem = items.getOrNull(viewHolder.adapterPosition + 1) as AlraRioInvoiceDomain?
                            nextItem?.apply {
                                dividerTop.gone(!nextItem.enable)
                            }


                        }

                    }
                }
                SLIDER_TYPE -> {
                    val viewHolder = holder as ImageSliderViewHolder
                    val data = items!![position] as GenericIdAndNameModel
                    // The image source is `customValue1`, parsed as a `Uri` and passed to
                    // `loadImageAny` together with the application context returned by `app()`.
                    viewHolder.binding.imageView.loadImageAny(app().context, Uri.parse(data.customValue1))
                }
                APPLICATION_TYPE -> {
                    val viewHolder = holder as ApplicationViewHolder
                    with(viewHolder) {
                        val data = items!![position] as Component
                        val binding = viewHolder.binding
                        // The current-bill component is set on the row binding under the variable
                        // id 77. The bindings are run at once so the values are in place within
                        // this bind call.
                        binding.setVariable(77, data)
                        binding.executePendingBindings()
                    }
                }
                DETAIL_TYPE -> {
                    val viewHolder = holder as DetailViewHolder
                    with(viewHolder) {
                        val data = items!![position] as DetailDebit
                        val binding = viewHolder.binding
                        // This works the same way as the application branch, but a `DetailDebit`
                        // is bound under variable id 78.
                        binding.setVariable(78, data)
                        binding.executePendingBindings()
                    }
                }

                BILLING_DETAIL_TYPE -> {
                    val viewHolder = holder as BillingDetailViewHolder
                    with(viewHolder) {
                        val data = items!![position] as Detail
                        val binding = viewHolder.binding
                        // A top-up `Detail` is bound under variable id 79, with the bindings run
                        // at once.
                        binding.setVariable(79, data)
                        binding.executePendingBindings()
                    }
                }
                BILLING_COMPONENT_TYPE -> {
                    val viewHolder = holder as ApplicationBillViewHolder
                    with(viewHolder) {
                        // The safe call and nullable cast let a null list bind null here. Since
                        // `getItemCount` reports 0 for a null list in this mode, the list does not
                        // ask to bind any row in that state.
                        val data = items?.get(position) as BillingComponentModel?
                        val binding = viewHolder.binding
                        binding.setVariable(77, data)
                        binding.executePendingBindings()

                    }
                }
                INFORMATION_PAYMENT_TYPE -> {
                    val viewHolder = holder as InformationBillViewHolder
                    with(viewHolder) {
                        // This follows the same null handling as the billing-component branch,
                        // with a `BillingDetailModel` bound under variable id 76.
                        val data = items?.get(position) as BillingDetailModel?
                        val binding = viewHolder.binding
                        binding.setVariable(76, data)
                        binding.executePendingBindings()

                    }
                }
                ON_BOARDING_TYPE -> {
                    val viewHolder = holder as OnboardingViewHolder
                    val onboardingPager = items!![position] as OnboardingPager
                    with(viewHolder) {
                        val binding = viewHolder.binding
                        binding.setVariable(351, onboardingPager)
                        // The page's `image` value is resolved to a drawable through the context
                        // that `OnboardingViewHolder` holds. It is set as the image view's
                        // background, not as its image content.
                        val resId = holder.context.getCompatDrawable(onboardingPager.image)
                        binding.imageView.background = resId
                        binding.executePendingBindings()
                    }
                }
                else -> {
                    // This is the fallback for every mode not listed above. Here the items must be
                    // `String`s, bound under variable id 99.
                    val viewHolder = holder as UserPrivilegeViewHolder
                    with(viewHolder) {
                        val data = items!![position] as String
                        val binding = viewHolder.binding
                        binding.setVariable(99, data)
                        binding.executePendingBindings()
                    }
                }
            }
        }

    /**
     * Every row is inflated with `attachToRoot` set to false. RecyclerView attaches the row view
     * itself, and the parent is passed only so the layout parameters resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // the adapter's own type decides the holder, not the item view type
        return when (this.viewType) {
            PRODUCT_PURCHASE_TYPE -> {
                val binding = ItemProductPurchaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductPurchaseViewHolder(binding)
            }
            PRODUCT_SALES_TYPE -> {
                val binding = ItemProductSalesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductSalesViewHolder(binding)
            }
            PAYMENT_INVOICE_DETAIL -> {
                val binding = ItemPurchasePaymentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentItemViewHolder(binding)
            }
            PAYMENT_TRANSACTION_TYPE -> {
                val binding = ItemPurchaseOutstandingPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The fully qualified name is needed because the imported `PaymentItemViewHolder`
                // from another package already owns that simple name, and it is used for
                // `PAYMENT_INVOICE_DETAIL`.
                app.purchase.mapping.PaymentItemViewHolder(binding)
            }
            SALES_QUOTATION_ITEM_TYPE -> {
                val binding = ItemSalesQuotationProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SalesQuotationProductViewHolder(binding)
            }
            PAYMENT_RECEIVE_ITEM_TYPE -> {
                val binding = ItemSalesInvoicePaymentReceiptListNormalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SalesInvoicePaymentReceiptViewHolder(binding)
            }
            SLIDER_TYPE -> {
                val binding = ItemImageSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageSliderViewHolder(binding)
            }
            APPLICATION_TYPE -> {
                val binding = ItemCurrentBillApplicationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ApplicationViewHolder(binding)
            }

            DETAIL_TYPE -> {
                val binding = ItemDetailCurrentBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DetailViewHolder(binding)
            }

            BILLING_DETAIL_TYPE -> {
                val binding = ItemBillingDetailPaymentDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BillingDetailViewHolder(binding)
            }
            BILLING_COMPONENT_TYPE -> {
                val binding = ItemDetailApplicationBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ApplicationBillViewHolder(binding)
            }

            INFORMATION_PAYMENT_TYPE-> {
                val binding = ItemInformationBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InformationBillViewHolder(binding)
            }


            ON_BOARDING_TYPE -> {
                val binding = ItemOnboardingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The onboarding holder alone also receives the parent's context.
                // `onBindViewHolder` reads it back as `holder.context` to resolve drawables.
                OnboardingViewHolder(binding, parent.context)
            }

            else -> {
                // This matches the fallback branch of `onBindViewHolder`. Any mode value not
                // listed gets the user-privilege row.
                val binding = ItemUserPrivilegeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UserPrivilegeViewHolder(binding)
            }
        }

    }

    /**
     * These are the mode numbers, 0 to 12, passed to the constructors. Each must stay distinct and
     * must agree with the branches in all four `when` blocks, because the modes are compared only
     * by value.
     */
    companion object {
        const val PRODUCT_PURCHASE_TYPE = 0
        const val PRODUCT_SALES_TYPE = 1
        const val PAYMENT_INVOICE_DETAIL = 2
        const val PAYMENT_TRANSACTION_TYPE = 3
        const val SALES_QUOTATION_ITEM_TYPE = 4
        const val PAYMENT_RECEIVE_ITEM_TYPE = 5
        const val SLIDER_TYPE = 6
        const val APPLICATION_TYPE = 7
        const val DETAIL_TYPE = 8
        const val BILLING_DETAIL_TYPE = 9
        const val BILLING_COMPONENT_TYPE = 10
        const val INFORMATION_PAYMENT_TYPE = 11
        const val ON_BOARDING_TYPE = 12
    }
}
