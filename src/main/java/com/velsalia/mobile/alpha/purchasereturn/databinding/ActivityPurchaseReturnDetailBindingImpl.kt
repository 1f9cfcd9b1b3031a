/*
 * Binds the purchase return detail screen to a PurchaseReturnDetailViewModel, copying its LiveData
 * values into the layout's texts, visibilities, drawable and item list. Setting the view model, or
 * a change in one of its LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under a lock and refreshes only the views whose
 * masks they hit. It also re-registers each LiveData under a fixed local id, so later changes come
 * back through onFieldChange. The included shimmer binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding

import androidx.databinding.ViewDataBinding
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import app.callback5.IndexCallback
import app.ui.dispatch.DispatchClickListener
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.VendorPurchaseReturnUi
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.purchasereturn.detail.DetailTransAdapter
import app.purchasereturn.detail.PurchaseReturnDetailViewModel
import androidx.appcompat.content.res.AppCompatResources

/**
 * The primary constructor takes the mapped view array and passes the slots the base binding keeps
 * to its constructor. Slot 0 is the root ConstraintLayout and slot 21 holds the included shimmer
 * binding.
 */
open class ActivityPurchaseReturnDetailBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : ActivityPurchaseReturnDetailBinding(
    null,
    view,
    bindings[22] as AppBarWithOneButton?,
    bindings[13] as AppCompatTextView?,
    bindings[14] as AppCompatTextView?,
    bindings[15] as AppCompatTextView?,
    bindings[16] as AppCompatTextView?,
    bindings[17] as AppCompatTextView?,
    bindings[12] as AppCompatTextView?,
    bindings[18] as AppCompatTextView?,
    bindings[19] as AppCompatButton?,
    bindings[11] as ConstraintLayout?,
    bindings[24] as ConstraintLayout?,
    bindings[20] as ConstraintLayout?,
    bindings[27] as ImageView?,
    bindings[26] as AppCompatImageView?,
    bindings[7] as AppCompatImageView?,
    bindings[45] as MultiAttachment?,
    bindings[9] as Group?,
    bindings[8] as RecyclerView?,
    bindings[36] as RecyclerView?,
    bindings[6] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?,
    bindings[3] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[2] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?,
    bindings[5] as AppCompatTextView?
), IndexCallback {
    // dirty flag: bits 0-8 mark changed live data, 0x200 the view model, 0x400 a full rebind
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * This is the included shimmer layout's binding, taken from slot 21. Several methods
     * dereference it with !!, so the layout has to contain that include.
     */
    @JvmField
    val mShimmerBinding: ShimmerPurchaseReturnDetailBinding?

    @JvmField
    val mCallback: DispatchClickListener

    /**
     * Maps the 48 views of the inflated layout into an array, using the include table and id table
     * from the companion, then delegates to the primary constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 48, sIncludes, sViewsWithIds))

    /**
     * Runs after the primary constructor. It clears the tags that mapping used on bound views,
     * attaches the shimmer binding as a contained binding and schedules the first full bind.
     */
    init {
        // views of the layout that the base binding does not keep
        bindings[41] as AppCompatTextView?
        bindings[40] as AppCompatTextView?
        bindings[42] as AppCompatTextView?
        bindings[46] as Barrier?
        bindings[47] as AppCompatButton?
        bindings[25] as ConstraintLayout?
        bindings[43] as ConstraintLayout?
        bindings[37] as ConstraintLayout?
        bindings[30] as View?
        bindings[32] as View?
        bindings[28] as Guideline?
        bindings[23] as NestedScrollView?
        bindings[35] as AppCompatTextView?
        bindings[39] as AppCompatTextView?
        bindings[33] as AppCompatTextView?
        bindings[31] as AppCompatTextView?
        bindings[29] as Barrier?
        bindings[44] as View?
        bindings[34] as View?
        bindings[38] as View?

        discountText.setTag(null)
        amountText.setTag(null)
        taxText.setTag(null)
        paidText.setTag(null)
        balanceText.setTag(null)
        subtotalText.setTag(null)
        grandTotalText.setTag(null)
        submitButton.setTag(null)
        headerContainer.setTag(null)
        footerContainer.setTag(null)
        editIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mShimmerBinding = bindings[21] as ShimmerPurchaseReturnDetailBinding?
        if (mShimmerBinding != null) {
            setContainedBinding(mShimmerBinding)
        }
        itemsGroup.setTag(null)
        itemsRecycler.setTag(null)
        itemCountText.setTag(null)
        noteText.setTag(null)
        titleText.setTag(null)
        totalText.setTag(null)
        dateText.setTag(null)
        supplierText.setTag(null)
        statusText.setTag(null)
        setRootTag(view)
        // Built with this binding, which implements IndexCallback. The same instance is attached
        // as itemCountText's click listener on every full bind.
        mCallback = DispatchClickListener(1, 5, this)
        // Replaces the initial -1 with 0x400 alone. Every block mask below includes that bit, so
        // the first executeBindings pass fills every view.
        invalidateAll()
    }

    /**
     * The flags are copied and zeroed inside the lock. A change that arrives while views are being
     * written therefore sets fresh bits and triggers another pass instead of being lost.
     */
    final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var tax2AmountConverted: String? = null
        var cashDiscConverted: String? = null
        var description: String? = null
        var drawable: Drawable? = null
        var items: List<*>? = null
        var itemsGroupVisibility = 0
        var actionButtonVisibility = 0
        var cashDiscText: String? = null
        var number: String? = null
        var tax1AmountConverted: String? = null
        var readablePurchaseReturnStatus: String? = null
        var statusBg: Drawable? = null
        var showDetailContent: Boolean? = null
        var statusVisibility = 0
        var vendorName: String? = null
        var vendorNo: String? = null
        var subTotalConverted: String? = null
        var totalAmountConverted: String? = null
        var statusColor = 0
        var tax2Visibility = 0
        var itemsExpanded: Boolean? = null
        // 2047 covers bits 0 through 10. Each inner mask is 0x600 plus one LiveData bit; for
        // example, 1552 is 0x400|0x200|0x10 for showTax2. A showTax2 change alone (0x10)
        // recomputes only tax2Visibility, and the views tied to other masks are not written below.
        if ((dirtyFlags and 2047L) != 0L) {
            if ((dirtyFlags and 1537L) != 0L) {
                val showDetailContentData = viewModel?.showDetailContent
                // Registering under local id 0 makes a later change of this LiveData arrive as
                // onFieldChange(0, ...), which sets bit 0x1. With no view model, null is
                // registered and showDetailContent stays null.
                updateLiveDataRegistration(0, showDetailContentData)
                showDetailContent = showDetailContentData?.value as Boolean?
            }
            val expandedFlags = dirtyFlags and 1538L
            if (expandedFlags != 0L) {
                val expandedData = viewModel?.isItemsExpanded
                updateLiveDataRegistration(1, expandedData)
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value takes the false branch of the drawable choice.
                val expanded = safeUnbox(expandedData?.value as Boolean?)
                if (expandedFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (expanded) 4096L else 2048L
                }
                // end drawable follows whether the item list is expanded
                drawable = AppCompatResources.getDrawable(itemCountText.context, if (expanded) 2131231325 else 2131231317)
            }
            if ((dirtyFlags and 1540L) != 0L) {
                val itemsData = viewModel?.items
                updateLiveDataRegistration(2, itemsData)
                items = itemsData?.value as List<*>?
            }
            val itemsGroupFlags = dirtyFlags and 1544L
            if (itemsGroupFlags != 0L) {
                val showItemsGroupData = viewModel?.showItemsGroup
                updateLiveDataRegistration(3, showItemsGroupData)
                val showItemsGroup = safeUnbox(showItemsGroupData?.value as Boolean?)
                if (itemsGroupFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (showItemsGroup) 16384L else 8192L
                }
                // 8 is View.GONE and 0 is View.VISIBLE. A false or null showItemsGroup hides
                // itemsGroup, and only true shows it.
                itemsGroupVisibility = if (!showItemsGroup) 8 else 0
            }
            val tax2Flags = dirtyFlags and 1552L
            if (tax2Flags != 0L) {
                val showTax2Data = viewModel?.showTax2
                updateLiveDataRegistration(4, showTax2Data)
                val showTax2 = safeUnbox(showTax2Data?.value as Boolean?)
                if (tax2Flags != 0L) {
                    dirtyFlags = dirtyFlags or if (showTax2) 262144L else 131072L
                }
                // Same mapping: paidText and balanceText both stay GONE unless showTax2 is true.
                tax2Visibility = if (!showTax2) 8 else 0
            }
            val actionButtonFlags = dirtyFlags and 1568L
            if (actionButtonFlags != 0L) {
                val showActionButtonData = viewModel?.showActionButton
                updateLiveDataRegistration(5, showActionButtonData)
                val showActionButton = safeUnbox(showActionButtonData?.value as Boolean?)
                if (actionButtonFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (showActionButton) 65536L else 32768L
                }
                // submitButton is GONE unless showActionButton is true; a null value counts as
                // false.
                actionButtonVisibility = if (!showActionButton) 8 else 0
            }
            if ((dirtyFlags and 1600L) != 0L) {
                val detailData = viewModel?.purchaseReturnDetail
                updateLiveDataRegistration(6, detailData)
                // A null detail or null summary leaves every text local null and statusColor at 0.
                // The block below then clears those texts and sets text color 0.
                val purchaseReturnUi = detailData?.value as PurchaseReturnDetailUi?
                val summary = purchaseReturnUi?.summary
                var cashDiscPercentConverted: String? = null
                var vendor: VendorPurchaseReturnUi? = null
                if (summary != null) {
                    tax2AmountConverted = summary.tax2AmountConverted
                    cashDiscConverted = summary.cashDiscConverted
                    subTotalConverted = summary.subTotalConverted
                    totalAmountConverted = summary.totalAmountConverted
                    statusColor = summary.getStatusColor
                    number = summary.number
                    tax1AmountConverted = summary.tax1AmountConverted
                    readablePurchaseReturnStatus = summary.readablePurchaseReturnStatus
                    cashDiscPercentConverted = summary.cashDiscPercentConverted
                    vendor = summary.vendor
                    statusBg = summary.getStatusBg
                    description = summary.description
                }
                // Prefixes the percent with a string resource and a space. For example, a percent
                // of "5%" gives the resource text followed by " 5%". With no percent, the discount
                // text is null.
                cashDiscText = if (cashDiscPercentConverted != null) discountText.resources.getString(2132018680) + " " + cashDiscPercentConverted else null
                if (vendor != null) {
                    vendorName = vendor.name
                    vendorNo = vendor.vendorNo
                }
            }
            if ((dirtyFlags and 1664L) != 0L) {
                val expandedData = viewModel?.isItemsExpanded
                // The same isItemsExpanded LiveData is registered under two local ids. A change
                // therefore sets both 0x2 (the end drawable) and 0x80 (editIcon and
                // itemsRecycler). The Boolean read here is kept nullable rather than unboxed.
                updateLiveDataRegistration(7, expandedData)
                itemsExpanded = expandedData?.value as Boolean?
            }
            val statusFlags = dirtyFlags and 1792L
            if (statusFlags != 0L) {
                val showStatusData = viewModel?.showStatus
                updateLiveDataRegistration(8, showStatusData)
                val showStatus = safeUnbox(showStatusData?.value as Boolean?)
                if (statusFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (showStatus) 1048576L else 524288L
                }
                // A null showStatus counts as false, so statusText is GONE unless showStatus is
                // true.
                statusVisibility = if (showStatus) 0 else 8
            }
        }
        // Texts are written as mapped here: tax1 into taxText, tax2 into balanceText, vendorNo
        // into dateText, and totalAmountConverted into both grandTotalText and totalText.
        if ((dirtyFlags and 1600L) != 0L) {
            BindingAdapters.setText(discountText, cashDiscText)
            BindingAdapters.setText(amountText, cashDiscConverted)
            BindingAdapters.setText(taxText, tax1AmountConverted)
            BindingAdapters.setText(balanceText, tax2AmountConverted)
            BindingAdapters.setText(subtotalText, subTotalConverted)
            BindingAdapters.setText(grandTotalText, totalAmountConverted)
            BindingAdapters.setText(noteText, description)
            BindingAdapters.setText(titleText, number)
            BindingAdapters.setText(totalText, totalAmountConverted)
            BindingAdapters.setText(dateText, vendorNo)
            BindingAdapters.setText(supplierText, vendorName)
            // Background, text and color all come from the same summary, so a null summary also
            // clears the background.
            statusText.setBackground(statusBg)
            BindingAdapters.setText(statusText, readablePurchaseReturnStatus)
            statusText.setTextColor(statusColor)
        }
        // paidText gets only its visibility here and no text.
        if ((dirtyFlags and 1552L) != 0L) {
            paidText.setVisibility(tax2Visibility)
            balanceText.setVisibility(tax2Visibility)
        }
        if ((dirtyFlags and 1568L) != 0L) {
            submitButton.setVisibility(actionButtonVisibility)
        }
        if ((dirtyFlags and 1537L) != 0L) {
            // The nullable showDetailContent and false are passed unchanged to the viewVisible
            // extension.
            headerContainer.viewVisible(showDetailContent, false)
        }
        if ((dirtyFlags and 1664L) != 0L) {
            editIcon.viewVisible(itemsExpanded, false)
            itemsRecycler.viewVisible(itemsExpanded, false)
        }
        if ((dirtyFlags and 1536L) != 0L) {
            mShimmerBinding!!
        }
        if ((dirtyFlags and 1544L) != 0L) {
            itemsGroup.setVisibility(itemsGroupVisibility)
        }
        if ((dirtyFlags and 1540L) != 0L) {
            // itemsRecycler must already hold a DetailTransAdapter before the
            // first pass, or the cast throws. A null items value is passed on to submitList as is.
            val recyclerView = itemsRecycler
            (recyclerView.adapter as DetailTransAdapter).submitList(items as List<Nothing>?)
        }
        if ((dirtyFlags and 1538L) != 0L) {
            // The drawable was chosen above from isItemsExpanded under local id 1.
            BindingAdapters.setDrawableEnd(itemCountText, drawable)
        }
        // Only the full rebind bit 0x400 attaches the listener. mCallback is created once in init
        // and never replaced, so a new view model needs no reattachment.
        if ((dirtyFlags and 1024L) != 0L) {
            itemCountText.setOnClickListener(mCallback)
        }
        if ((dirtyFlags and 1792L) != 0L) {
            statusText.setVisibility(statusVisibility)
        }
        // The shimmer binding runs its own pending bindings after this binding's views on every
        // pass.
        executeBindingsOn(mShimmerBinding!!)
    }

    // flips the view model's toggle for the item list
    final override fun onIndexChanged(sourceId: Int) {
        // The view model is read at click time, so with none set the click does nothing; sourceId
        // is ignored. A null toggleItems counts as false, so the first click on an unset value
        // writes true.
        viewModel@ this.viewModel?.let {
            val mutable = it.toggleItems
            val current = mutable.value as Boolean?
            mutable.value = !(if (current != null) current else false)
        }
    }

    /**
     * Bindings are pending when this binding has dirty bits or the shimmer binding reports pending
     * bindings of its own.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return mShimmerBinding!!.hasPendingBindings()
    }

    /**
     * Keeps only 0x400, which every block mask includes, so the next pass rewrites all views. The
     * shimmer binding is invalidated as well.
     */
    final override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1024L }
        mShimmerBinding!!.invalidateAll()
        requestRebind()
    }

    /**
     * Each local id n is a LiveData registered in executeBindings and maps to dirty bit 1 shl n;
     * for example, id 6 (purchaseReturnDetail) maps to 0x40 and id 8 (showStatus) to 0x100. Only
     * fieldId 0, the whole LiveData value, marks a change. Other field ids and unknown local ids
     * return false.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                onChangeViewModelField0(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                onChangeViewModelField1(fieldId)
            }
            2 -> {
                `object` as LiveData<*>?
                onChangeViewModelField2(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                onChangeViewModelField3(fieldId)
            }
            4 -> {
                `object` as LiveData<*>?
                onChangeViewModelField4(fieldId)
            }
            5 -> {
                `object` as LiveData<*>?
                onChangeViewModelField5(fieldId)
            }
            6 -> {
                `object` as LiveData<*>?
                onChangeViewModelField6(fieldId)
            }
            7 -> {
                `object` as LiveData<*>?
                onChangeViewModelField7(fieldId)
            }
            8 -> {
                `object` as LiveData<*>?
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    /**
     * Ids 0 through 7 follow one pattern: on fieldId 0, each sets its own bit under the lock and
     * returns true; otherwise it returns false and nothing is rebound.
     */
    fun onChangeViewModelField0(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelField1(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelField2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelField3(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelField4(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelField5(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelField6(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelField7(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * The owner is passed on to the shimmer binding so its observers follow the same lifecycle.
     */
    final override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mShimmerBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 357 is accepted. The cast throws if the value is not a
     * PurchaseReturnDetailViewModel, and any other id returns false so the caller knows nothing
     * was set.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (357 == variableId) {
            setViewModel(variable as PurchaseReturnDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x200 is part of every block mask. The next pass therefore re-reads all LiveData from
     * the new view model and moves each registration to it.
     */
    final override fun setViewModel(viewModel: PurchaseReturnDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
        notifyPropertyChanged(357)
        requestRebind()
    }

    companion object {
        /**
         * The include table for the 48-view layout; it holds the layout's single include.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(48)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The include sits inside the view at slot 20, and its binding is stored in slot 21.
            sIncludes.setIncludes(20, arrayOf("shimmer_purchase_return_detail"), intArrayOf(21), intArrayOf(R.layout.shimmer_purchase_return_detail))
            // Views with ids but no binding expressions are mapped to slots 22 through 47 so that
            // mapBindings can place them.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.appbarLayout, 22)
            sViewsWithIds.put(R.id.toolbar, 23)
            sViewsWithIds.put(R.id.toolbarContainer, 24)
            sViewsWithIds.put(R.id.buttonBack, 25)
            sViewsWithIds.put(R.id.buttonEdit, 26)
            sViewsWithIds.put(R.id.buttonDownload, 27)
            sViewsWithIds.put(R.id.statusChip, 28)
            sViewsWithIds.put(R.id.containerCash, 29)
            sViewsWithIds.put(R.id.dateLabel, 30)
            sViewsWithIds.put(R.id.dateText, 31)
            sViewsWithIds.put(R.id.supplierLabel, 32)
            sViewsWithIds.put(R.id.supplierText, 33)
            sViewsWithIds.put(R.id.totalLabel, 34)
            sViewsWithIds.put(R.id.totalText, 35)
            sViewsWithIds.put(R.id.recyclerItems, 36)
            sViewsWithIds.put(R.id.constraintTitleItem, 37)
            sViewsWithIds.put(R.id.rightLine, 38)
            sViewsWithIds.put(R.id.leftLine, 39)
            sViewsWithIds.put(R.id.containerItems, 40)
            sViewsWithIds.put(R.id.containerFooter, 41)
            sViewsWithIds.put(R.id.labelSection, 42)
            sViewsWithIds.put(R.id.constraintItem, 43)
            sViewsWithIds.put(R.id.attachmentView, 44)
            sViewsWithIds.put(R.id.constraintSummary, 45)
            sViewsWithIds.put(R.id.containerInfo, 46)
            sViewsWithIds.put(R.id.containerInfoRight, 47)
        }
    }
}
