/*
 * Connects a sales order detail layout to SalesOrderDetailViewModel through Android data binding.
 * The constructor maps 53 view slots, including the included shimmer layout. Init clears the view
 * tags, installs a click handler and forces a full first pass. Changes to the view model, or to
 * any of its eleven observed LiveData fields, each set a bit in dirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits, re-registers each LiveData it needs, computes
 * display values, and touches only the views whose bits were set. Every read and write of
 * dirtyFlags happens under the binding's own monitor, because change callbacks and rebinding can
 * interleave.
 */
package com.velsalia.mobile.alpha.salesorder.databinding

import app.purchasereturn.detail.DetailTransAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters as TextBindingAdapters
import callback.CallbackHandler
import com.velsalia.mobile.alpha.salesorder.BR
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.salesorder.CustomerSalesOrderDetail
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.repository.salesorder.SummarySalesInvoiceDetail
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.ui.dispatch.DispatchClickListener
import app.salesorder.detail.SalesOrderDetailViewModel
import androidx.appcompat.content.res.AppCompatResources

/**
 * The private constructor gets the flat array that mapBindings fills and passes the slots to the
 * generated superclass in its parameter order, so the indices here must match the slot numbers in
 * sViewsWithIds and sIncludes. Each cast is nullable, so an empty slot passes null, but a view of
 * the wrong type fails with ClassCastException when the binding is built.
 */
@Suppress("UNCHECKED_CAST")
class FragmentSalesOrderDetailBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : FragmentSalesOrderDetailBinding(
    null, view,
    bindings[9] as Group?,
    bindings[26] as AppBarWithOneButton?,
    bindings[15] as AppCompatTextView?,
    bindings[16] as AppCompatTextView?,
    bindings[17] as AppCompatTextView?,
    bindings[18] as AppCompatTextView?,
    bindings[19] as AppCompatTextView?,
    bindings[14] as AppCompatTextView?,
    bindings[20] as AppCompatTextView?,
    bindings[23] as AppCompatButton?,
    bindings[22] as AppCompatButton?,
    bindings[21] as ConstraintLayout?,
    bindings[13] as ConstraintLayout?,
    bindings[24] as ConstraintLayout?,
    bindings[29] as AppCompatImageView?,
    bindings[7] as AppCompatImageView?,
    bindings[51] as MultiAttachment?,
    bindings[11] as Group?,
    bindings[8] as RecyclerView?,
    bindings[39] as RecyclerView?,
    bindings[48] as RecyclerView?,
    bindings[6] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?,
    bindings[12] as AppCompatTextView?,
    bindings[3] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?,
    bindings[5] as AppCompatTextView?
), CallbackHandler {

    /**
     * Slot count 53 covers indices 0 to 52, the highest index used below, and it must equal the
     * size given to IncludedLayouts.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 53, sIncludes, sViewsWithIds))

    /**
     * Bits 0x1 to 0x400 stand for LiveData fields 0 to 10, 0x800 for a new view model and 0x1000
     * for a full rebind, so 0x1fff means anything at all is pending. The initial value of -1 sets
     * every bit, but init replaces it through invalidateAll.
     */
    var dirtyFlags: Long = -1L

    /**
     * Filled from slot 25 in init. The later methods dereference it with !!, so they throw if the
     * included layout is absent.
     */
    val shimmerSalesOrderDetail: ShimmerSalesOrderDetailBinding?

    val _clickHandler: DispatchClickListener

    /**
     * These slots are only cast and then dropped, so a type mismatch in the layout still fails at
     * construction even though no field keeps the view.
     */
    init {
        // views only reachable by id; their casts are still checked
        bindings[44] as AppCompatTextView?
        bindings[43] as AppCompatTextView?
        bindings[45] as AppCompatTextView?
        bindings[52] as Barrier?
        bindings[28] as ConstraintLayout?
        bindings[49] as ConstraintLayout?
        bindings[40] as ConstraintLayout?
        bindings[32] as View?
        bindings[34] as View?
        bindings[30] as Guideline?
        bindings[27] as NestedScrollView?
        bindings[38] as AppCompatTextView?
        bindings[42] as AppCompatTextView?
        bindings[35] as AppCompatTextView?
        bindings[36] as AppCompatTextView?
        bindings[33] as AppCompatTextView?
        bindings[47] as AppCompatTextView?
        bindings[31] as Barrier?
        bindings[50] as View?
        bindings[37] as View?
        bindings[41] as View?
        bindings[46] as View?

        groupContent.setTag(null)
        // Once mapBindings has read the tags, each bound view's tag is set back to null.
        textOrderNumber.setTag(null)
        textOrderDate.setTag(null)
        textCustomer.setTag(null)
        textSalesman.setTag(null)
        textBranch.setTag(null)
        textProject.setTag(null)
        textPriceSummary.setTag(null)
        buttonPrint.setTag(null)
        buttonShare.setTag(null)
        layoutSummary.setTag(null)
        layoutItems.setTag(null)
        layoutAttachment.setTag(null)
        imageAttachment.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        // The shimmer layout is included inside layoutAttachment (index 24) and lands at index 25.
        // Linking it back here lets its changes reach this binding.
        shimmerSalesOrderDetail = bindings[25] as ShimmerSalesOrderDetailBinding?
        setContainedBinding(shimmerSalesOrderDetail)
        groupAttachment.setTag(null)
        recyclerItems.setTag(null)
        textSubTotal.setTag(null)
        textDiscount.setTag(null)
        textTax.setTag(null)
        textTotal.setTag(null)
        textNote.setTag(null)
        textStatus.setTag(null)
        textDate.setTag(null)
        textCode.setTag(null)
        // Links the root view to this binding so it can be found from the view.
        setRootTag(view)
    // listeners
        _clickHandler = DispatchClickListener(1, 8, this)
        // Schedules the first pass with only the full-rebind bit, which every mask in
        // executeBindings includes.
        invalidateAll()
    }

    /**
     * Flips the expanded LiveData and treats a null value as false, so the first tap on an unset
     * value stores true. With no view model bound, the tap does nothing. The write triggers
     * onFieldChange for fields 4 and 9, which both observe expanded.
     */
    override fun onItemClick(position : Int) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            val toggle = viewModel.expanded
            val value = toggle.value
            toggle.value = !(value ?: false)
        }
    }
    companion object {
        /**
         * Declares that slot 24 holds an include of shimmer_sales_order_detail, whose binding goes
         * to slot 25.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(53).apply { setIncludes(24, arrayOf("shimmer_sales_order_detail"), intArrayOf(25), intArrayOf(R.layout.shimmer_sales_order_detail)) }
        /**
         * Views that have no binding expression are found by id alone and land in slots 26 to 52.
         * A slot number here that clashes with a tagged view or with the include would make two
         * views share one index.
         */
        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray().apply {
            put(R.id.appBar, 26)
            put(R.id.tvMarkPaid, 27)
            put(R.id.btnCreateSalesInvoice, 28)
            put(R.id.tvSubject, 29)
            put(R.id.tvMarkAsAck, 30)
            put(R.id.tvKeyToSync, 31)
            put(R.id.tvSubTotalTitle, 32)
            put(R.id.tvSubTotal, 33)
            put(R.id.tvTaxTotalTitle, 34)
            put(R.id.tvTaxTotal, 35)
            put(R.id.tvTaxTotal2Title, 36)
            put(R.id.tvTaxTotal2, 37)
            put(R.id.tvTotalTitle, 38)
            put(R.id.tvTotal, 39)
            put(R.id.tvSubTotalWithoutTaxTitle, 40)
            put(R.id.tvSubTotalWithoutTax, 41)
            put(R.id.ibtnExpand, 42)
            put(R.id.btnViewItems, 43)
            put(R.id.gp1, 44)
            put(R.id.tvEmpty, 45)
            put(R.id.lblSubtotal, 46)
            put(R.id.mgStatusSync, 47)
            put(R.id.tvSyncWarning, 48)
            put(R.id.vgAttachment, 49)
            put(R.id.btnShowHideRemarkView, 50)
            put(R.id.lblRememberDate, 51)
            put(R.id.ibtnAddView, 52)
        }
    }

    /**
     * The new view model is stored before the dirty bit is set. Only bit 0x800 is set, yet every
     * LiveData mask in executeBindings contains it, so each field is re-read and re-registered
     * against the new instance.
     */
    override fun setViewModel(vm: SalesOrderDetailViewModel?) {
        this.mViewModel = vm
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        // 324 is the binding variable id of the view model
        notifyPropertyChanged(324)
        // Rebinding is deferred, so several setter calls in a row merge into one pass.
        requestRebind()
    }

    /**
     * Only variable id 324 is accepted. Returning false for any other id lets the caller know the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (324 == variableId) {
            setViewModel(variable as SalesOrderDetailViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * The owner is forwarded to the included binding, so its LiveData observations follow the same
     * lifecycle as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        shimmerSalesOrderDetail!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The lock covers only the flag read. The included binding is checked after it, and a pending
     * change there counts as pending here too.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true
                }
        }
        if (shimmerSalesOrderDetail!!.hasPendingBindings()) {
                return true
        }
        return false
    }

    /**
     * Plain assignment rather than OR is enough, because 0x1000 already selects every block in
     * executeBindings. The included binding is invalidated as well, so both redraw completely on
     * the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L
        }
        shimmerSalesOrderDetail!!.invalidateAll()
        requestRebind()
    }

    /**
     * The local field id is the slot passed to updateLiveDataRegistration, and it selects the
     * dirty bit 1 shl id. For example, a change in the LiveData registered at slot 5, orderDetail,
     * sets 0x20. Only a BR._all notification marks the field dirty. Any other property id or
     * unknown slot returns false and schedules nothing.
     */
    override fun onFieldChange(id : Int, using : Any?, localFieldId : Int): Boolean {
        when (id) {
            0 -> {
                using as LiveData<*>?
                return onChangeViewModelEditable(localFieldId)
            }
            1 -> {
                using as LiveData<*>?
                return onChangeViewModelHeaderVisible(localFieldId)
            }
            2 -> {
                using as LiveData<*>?
                return onChangeViewModelSubtotal(localFieldId)
            }
            3 -> {
                using as LiveData<*>?
                return onChangeViewModelPaymentStatus(localFieldId)
            }
            4 -> {
                using as LiveData<*>?
                return onChangeViewModelDetails(localFieldId)
            }
            5 -> {
                using as LiveData<*>?
                return onChangeViewModelCustomer(localFieldId)
            }
            6 -> {
                using as LiveData<*>?
                return onChangeViewModelTotal(localFieldId)
            }
            7 -> {
                using as LiveData<*>?
                return onChangeViewModelItems(localFieldId)
            }
            8 -> {
                using as LiveData<*>?
                return onChangeViewModelAttachments(localFieldId)
            }
            9 -> {
                using as LiveData<*>?
                return onChangeViewModelLoading(localFieldId)
            }
            // Slot 10 (buttonsVisible) is handled inline with the same rule as the helpers below
            // and sets 0x400.
            10 -> {
                using as LiveData<*>?
                if (localFieldId == BR._all) {
                            synchronized(this) {
                                dirtyFlags = dirtyFlags or 0x400L
                            }
                            return true
                    }
                    return false
            }
        }
        return false
    }

    /**
     * Each helper sets one bit under the lock and returns true, so the caller knows a rebind is
     * needed. They differ only in the bit: loading is slot 9 (0x200), headerVisible is slot 1
     * (0x2), and so on up to attachments at slot 8 (0x100).
     */
    fun onChangeViewModelLoading(localFieldId : Int): Boolean {
        if (localFieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
        }
        return false
    }

    fun onChangeViewModelHeaderVisible(localFieldId : Int): Boolean {
        if (localFieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
        }
        return false
    }

    fun onChangeViewModelSubtotal(localFieldId : Int): Boolean {
        if (localFieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
        }
        return false
    }

    fun onChangeViewModelPaymentStatus(localFieldId : Int): Boolean {
        if (localFieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
        }
        return false
    }

    fun onChangeViewModelDetails(localFieldId : Int): Boolean {
        if (localFieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
        }
        return false
    }

    fun onChangeViewModelCustomer(localFieldId : Int): Boolean {
        if (localFieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
        }
        return false
    }

    fun onChangeViewModelTotal(localFieldId : Int): Boolean {
        if (localFieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
        }
        return false
    }

    fun onChangeViewModelItems(localFieldId : Int): Boolean {
        if (localFieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
        }
        return false
    }

    fun onChangeViewModelAttachments(localFieldId : Int): Boolean {
        if (localFieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
        }
        return false
    }

    /**
     * Slot 0 maps to the lowest bit, 0x1.
     */
    fun onChangeViewModelEditable(localFieldId : Int): Boolean {
        if (localFieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
        }
        return false
    }

    /**
     * Works in two phases: first it computes values for each dirty LiveData, then it writes them
     * to views. Values left at null or 0 by a skipped branch are never written, because each write
     * block checks the same mask as its compute block.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        // The snapshot is taken and zeroed under one lock, so a change that arrives during the
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
                dirtyFlags = this.dirtyFlags
                this.dirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        var totalAmountConverted: String? = null
        var toggleDrawable: Drawable? = null
        var buttonsVisible: Boolean? = null
        var descriptionVisible: Boolean? = null
        var actionButtonVisibility = 0
        var addressVisible: Boolean? = null
        var statusColor = 0
        var detailTrans: List<*>? = null
        var cashDiscText: String? = null
        var secondaryButtonVisibility = 0
        var description: String? = null
        var cashDiscConverted: String? = null
        var tax1AmountConverted: String? = null
        var tax2AmountConverted: String? = null
        var number: String? = null
        var subTotalConverted: String? = null
        var address: String? = null
        var summaryVisible: Boolean? = null
        var customerNo: String? = null
        var statusBg: Drawable? = null
        var customerName: String? = null
        var tax2Visibility = 0
        var detailShown: Boolean? = null
        // Nothing in the compute phase runs unless at least one of bits 0x1 to 0x1000 is set.
        if ((dirtyFlags and 0x1fffL) != 0L) {
            // Each mask is the field's own bit plus 0x800 and 0x1000. For example, 0x1801 means
            // descriptionVisible changed, a new view model was set, or a full rebind was asked
            // for.
            if ((dirtyFlags and 0x1801L) != 0L) {
                val two = viewModel?.descriptionVisible
                // Registration moves the observer on slot 0 to the current LiveData, or clears it
                // when the view model is null, so later changes reach onFieldChange.
                updateLiveDataRegistration(0, two)
                descriptionVisible = two?.value
            }
            val dirtyTax2 = dirtyFlags and 0x1802L
            if (dirtyTax2 != 0L) {
                val mediator = viewModel?.tax2Visible
                updateLiveDataRegistration(1, mediator)
                // safeUnbox turns a null or unset value into false, so tax2Visible being null
                // hides both tax views with GONE.
                val visible = ViewDataBinding.safeUnbox(mediator?.value)
                if (dirtyTax2 != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 0x10000L else 0x8000L
                }
                tax2Visibility = if (!visible) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x1804L) != 0L) {
                val two = viewModel?.addressVisible
                updateLiveDataRegistration(2, two)
                addressVisible = two?.value
            }
            val dirtyAction = dirtyFlags and 0x1808L
            if (dirtyAction != 0L) {
                val from = viewModel?.actionButtonVisible
                updateLiveDataRegistration(3, from)
                val visible = ViewDataBinding.safeUnbox(from?.value)
                if (dirtyAction != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 0x100000L else 0x80000L
                }
                actionButtonVisibility = if (!visible) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x1810L) != 0L) {
                // expanded is observed on slot 4 here to drive the visibility of the detail views,
                // and again on slot 9 below to pick the toggle icon. A single change therefore
                // sets both 0x10 and 0x200.
                val shown = viewModel?.expanded
                updateLiveDataRegistration(4, shown)
                detailShown = shown?.value
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                val detailLiveData = viewModel?.orderDetail
                updateLiveDataRegistration(5, detailLiveData)
                // The text values are read through orderDetail, then summary, then customer. A
                // null at any link leaves the later fields null, and statusColor stays 0.
                val model: SalesOrderDetailModel? = detailLiveData?.value
                val summary: SummarySalesInvoiceDetail? = model?.summary
                val customer: CustomerSalesOrderDetail?
                val cashDiscPercentConverted: String?
                if (summary != null) {
                    statusColor = summary.getStatusColor
                    description = summary.description
                    cashDiscConverted = summary.cashDiscConverted
                    tax1AmountConverted = summary.tax1AmountConverted
                    tax2AmountConverted = summary.tax2AmountConverted
                    number = summary.number
                    statusBg = summary.getStatusBg
                    subTotalConverted = summary.subTotalConverted
                    address = summary.address
                    cashDiscPercentConverted = summary.cashDiscPercentConverted
                    totalAmountConverted = summary.totalAmountConverted
                    customer = summary.customer
                } else {
                    customer = null
                    cashDiscPercentConverted = null
                }
                // The label comes from resources and is joined to the percentage with one space.
                cashDiscText = textOrderNumber.resources.getString(R.string.cash_disc) + " " + cashDiscPercentConverted
                // With no customer, customerNo and customerName stay null and are written to their
                // text views as null.
                if (customer != null) {
                    customerNo = customer.no
                    customerName = customer.name
                }
            }
            val dirtySecondary = dirtyFlags and 0x1840L
            if (dirtySecondary != 0L) {
                val two = viewModel?.secondaryButtonVisible
                updateLiveDataRegistration(6, two)
                val visible = ViewDataBinding.safeUnbox(two?.value)
                if (dirtySecondary != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 0x40000L else 0x20000L
                }
                secondaryButtonVisibility = if (!visible) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x1880L) != 0L) {
                val list = viewModel?.itemList
                updateLiveDataRegistration(7, list)
                detailTrans = list?.value as List<*>?
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                val mediator = viewModel?.summaryVisible
                updateLiveDataRegistration(8, mediator)
                summaryVisible = mediator?.value
            }
            // When expanded is true, the icon is ic_edit. When it is false or null, it is
            // baseline_view_quilt_24. Both are loaded through AppCompatResources from
            // textSubTotal's context.
            val dirtyToggle = dirtyFlags and 0x1a00L
            if (dirtyToggle != 0L) {
                val shown = viewModel?.expanded
                updateLiveDataRegistration(9, shown)
                val visible = ViewDataBinding.safeUnbox(shown?.value)
                if (dirtyToggle != 0L) {
                    dirtyFlags = dirtyFlags or if (visible) 0x4000L else 0x2000L
                }
                val context: Context
                val drawableId: Int
                if (visible) {
                    context = textSubTotal.context
                    drawableId = R.drawable.ic_edit
                } else {
                    context = textSubTotal.context
                    drawableId = R.drawable.baseline_view_quilt_24
                }
                toggleDrawable = AppCompatResources.getDrawable(context, drawableId)
            }
            if ((dirtyFlags and 0x1c00L) != 0L) {
                val mediator = viewModel?.buttonsVisible
                updateLiveDataRegistration(10, mediator)
                buttonsVisible = mediator?.value
            }
        }
        // The write phase mirrors the compute masks, so a view is updated only when its source
        // field, the view model or a full rebind is pending.
        if ((dirtyFlags and 0x1804L) != 0L) {
                groupContent.viewVisible(addressVisible, false)
        }
        // If only orderDetail changed, dirtyFlags is 0x20, and 0x20 and 0x1820 is nonzero. So this
        // is the only block that runs: all the texts are rewritten, along with the status
        // background and colour.
        if ((dirtyFlags and 0x1820L) != 0L) {
                TextBindingAdapters.setText(textOrderNumber, cashDiscText)
                TextBindingAdapters.setText(textOrderDate, cashDiscConverted)
                TextBindingAdapters.setText(textCustomer, tax1AmountConverted)
                TextBindingAdapters.setText(textBranch, tax2AmountConverted)
                TextBindingAdapters.setText(textProject, subTotalConverted)
                TextBindingAdapters.setText(textPriceSummary, totalAmountConverted)
                TextBindingAdapters.setText(textDiscount, address)
                TextBindingAdapters.setText(textTax, description)
                TextBindingAdapters.setText(textTotal, number)
                TextBindingAdapters.setText(textNote, totalAmountConverted)
                TextBindingAdapters.setText(textStatus, customerNo)
                TextBindingAdapters.setText(textDate, customerName)
                textCode.background = statusBg
                textCode.setTextColor(statusColor)
        }
        if ((dirtyFlags and 0x1802L) != 0L) {
                textSalesman.visibility = tax2Visibility
                textBranch.visibility = tax2Visibility
        }
        if ((dirtyFlags and 0x1808L) != 0L) {
                buttonPrint.visibility = actionButtonVisibility
        }
        if ((dirtyFlags and 0x1840L) != 0L) {
                buttonShare.visibility = secondaryButtonVisibility
        }
        if ((dirtyFlags and 0x1c00L) != 0L) {
                layoutSummary.viewVisible(buttonsVisible, false)
        }
        if ((dirtyFlags and 0x1900L) != 0L) {
                layoutItems.viewVisible(summaryVisible, false)
        }
        if ((dirtyFlags and 0x1810L) != 0L) {
                imageAttachment.viewVisible(detailShown, false)
                recyclerItems.viewVisible(detailShown, false)
        }
        // The included binding gets the view model only on a new view model or a full rebind, not
        // on LiveData changes, which it observes by itself.
        if ((dirtyFlags and 0x1800L) != 0L) {
                shimmerSalesOrderDetail!!.setViewModel(viewModel)
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
                groupAttachment.viewVisible(descriptionVisible, false)
        }
        // The cast to DetailTransAdapter is non-null, so recyclerItems must have that adapter set
        // before the first pass, which always reaches this block through 0x1000. Otherwise the
        // cast throws.
        if ((dirtyFlags and 0x1880L) != 0L) {
                val recyclerView = recyclerItems
                (recyclerView.adapter as DetailTransAdapter).submitList(detailTrans as List<Nothing>?)
        }
        if ((dirtyFlags and 0x1a00L) != 0L) {
                TextBindingAdapters.setTextDrawable(textSubTotal, toggleDrawable)
        }
        // The listener is attached only on a full rebind. It stays in place across later passes
        // because nothing else clears it.
        if ((dirtyFlags and 0x1000L) != 0L) {
                textSubTotal.setOnClickListener(_clickHandler)
        }
        // Runs the included binding's own pending pass after this one, so its views pick up the
        // view model set just above.
        executeBindingsOn(shimmerSalesOrderDetail)
    }
}
