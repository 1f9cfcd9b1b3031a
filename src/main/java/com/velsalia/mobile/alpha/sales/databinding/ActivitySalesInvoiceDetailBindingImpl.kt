/*
 * Binds a sales invoice detail screen's views to a SalesInvoiceDetailViewModel through Android
 * data binding. The constructor maps the inflated layout into 72 slots, and the init block clears
 * view tags, attaches the included shimmer binding and requests a full rebind. Each observed
 * LiveData sits in a numbered slot, and a change to it sets the matching bit in mDirtyFlags
 * through onFieldChange; setViewModel and invalidateAll set bits 24 and 25. executeBindings takes
 * and clears those bits under the object's lock, re-reads only the LiveData whose bit is set,
 * writes the results to views under the same masks, and then runs the shimmer binding's pending
 * work. Clicks on subtotalText go through onItemSelected, which flips the view model's
 * itemsToggle.
 */
package com.velsalia.mobile.alpha.sales.databinding

import app.adapters.TransactionDetailAdapter as GridDetailTransAdapter
import app.adapters.DownPaymentInvoiceAdapter as SalesDownPaymentAdapter
import app.adapters.UsedDownPaymentInvoiceAdapter as SalesUsedDownPaymentAdapter
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import appbar.AppBarBindingAdapters
import app.callbacks6.IndexCallback
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.sales.model.CustomerSalesInvoiceDetail
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.extension.viewVisible
import salesinvoice.detail.SalesInvoiceDetailViewModel
import androidx.appcompat.content.res.AppCompatResources

/**
 * Receives the 72-slot array filled by mapBindings and casts each index to the view type the
 * parent binding expects; an empty slot becomes null, and a view of another type throws
 * ClassCastException during construction. Index 0 (the root) and index 38 (the container of the
 * included layout) are not passed to the parent and are used only in init. Implementing
 * IndexCallback lets this binding handle the subtotalText click in onItemSelected.
 */
class ActivitySalesInvoiceDetailBindingImpl private constructor(
    root: View,
    mapped: Array<Any?>
) : ActivitySalesInvoiceDetailBinding(null, root, mapped[12] as Group?, mapped[18] as AppCompatTextView?, mapped[19] as AppCompatTextView?, mapped[28] as AppCompatTextView?, mapped[33] as AppCompatTextView?, mapped[30] as AppCompatTextView?, mapped[35] as AppCompatTextView?, mapped[20] as AppCompatTextView?, mapped[21] as AppCompatTextView?, mapped[22] as AppCompatTextView?, mapped[25] as AppCompatTextView?, mapped[17] as AppCompatTextView?, mapped[23] as AppCompatTextView?, mapped[37] as AppCompatButton?, mapped[36] as AppCompatButton?, mapped[24] as ConstraintLayout?, mapped[26] as Group?, mapped[31] as Group?, mapped[2] as AppCompatImageView?, mapped[10] as AppCompatImageView?, mapped[70] as MultiAttachment?, mapped[14] as Group?, mapped[29] as Group?, mapped[16] as Group?, mapped[11] as RecyclerView?, mapped[27] as RecyclerView?, mapped[32] as RecyclerView?, mapped[62] as RecyclerView?, mapped[68] as RecyclerView?, mapped[50] as RecyclerView?, mapped[34] as Group?, mapped[39] as ShimmerInvoiceDetailBinding?, mapped[9] as AppCompatTextView?, mapped[13] as AppCompatTextView?, mapped[15] as AppCompatTextView?, mapped[5] as AppCompatTextView?, mapped[6] as AppCompatTextView?, mapped[7] as AppCompatTextView?, mapped[4] as AppCompatTextView?, mapped[3] as AppCompatTextView?, mapped[8] as AppCompatTextView?, mapped[1] as AppBarWithOneButton?), IndexCallback {
    // Bit 24 marks a new view model, bit 25 a full rebind.
    var mDirtyFlags: Long = -1L
    /**
     * One listener instance is kept for the binding's lifetime; it passes the constant 7 to
     * onItemSelected, which never reads the id.
     */
    val clickCallback: View.OnClickListener

    /**
     * Public entry point: mapBindings walks the view tree once and fills the slots from binding
     * tags, from sIncludes for the included shimmer layout and from sViewsWithIds for views found
     * by id. The 72 it receives must match the size given to IncludedLayouts in the companion.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 72, sIncludes, sViewsWithIds))

    /**
     * The tags that mapBindings used to locate each bound view are cleared once the views are held
     * in fields; mapped[0] and mapped[38] are reached through the array because they have no field
     * of their own.
     */
    init {
        contactGroup.setTag(null)
        billingText.setTag(null)
        changeReminderText.setTag(null)
        customerText.setTag(null)
        dateHeaderText.setTag(null)
        dateText.setTag(null)
        deliveryAddressText.setTag(null)
        deliveryText.setTag(null)
        notifyText.setTag(null)
        numberText.setTag(null)
        paymentText.setTag(null)
        dueDateText.setTag(null)
        remarkText.setTag(null)
        magicButton1.setTag(null)
        magicButton2.setTag(null)
        contentLayout.setTag(null)
        emptyGroup.setTag(null)
        infoGroup.setTag(null)
        changeReminderIcon.setTag(null)
        emptyIcon.setTag(null)
        (mapped[0] as ConstraintLayout).setTag(null)
        (mapped[38] as ConstraintLayout).setTag(null)
        paymentGroup.setTag(null)
        deliveryGroup.setTag(null)
        reminderGroup.setTag(null)
        orderItemList.setTag(null)
        productList.setTag(null)
        paymentList.setTag(null)
        totalGroup.setTag(null)
        // setContainedBinding links the shimmer binding to this parent, so the shimmer binding's
        // rebind requests are routed here; the null check covers a layout where slot 39 was left
        // empty.
        val containingBinding: ViewDataBinding? = shimmerLayout
        if (containingBinding != null) {
            setContainedBinding(containingBinding)
        }
        subtotalText.setTag(null)
        discountText.setTag(null)
        taxText.setTag(null)
        shippingText.setTag(null)
        totalText.setTag(null)
        paidText.setTag(null)
        outstandingText.setTag(null)
        statusText.setTag(null)
        titleText.setTag(null)
        appBar.setTag(null)
        // Stores this binding as the root view's tag, so the root can be mapped back to its
        // binding.
        setRootTag(root)
        // This is assigned before invalidateAll() marks the full rebind, so it is set before the pass that
        // attaches it to subtotalText.
        clickCallback = View.OnClickListener { onItemSelected(7) }
        // Runs after every field, clickCallback included, has been assigned, so the first
        // executeBindings pass finds all views and the listener ready.
        invalidateAll()
    }

    /**
     * Forwards the owner to the included shimmer binding as well, so LiveData that binding
     * observes is tied to the same lifecycle as this binding's own registrations.
     */
    public override fun setLifecycleOwner(p1: LifecycleOwner?) {
        super.setLifecycleOwner(p1)
        shimmerLayout.setLifecycleOwner(p1)
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any bits already pending are dropped. Nothing is lost:
            // bit 25 is in every read and apply mask in executeBindings, so the next pass redoes
            // all of them.
            mDirtyFlags = 0x2000000L
        }
        // The shimmer binding is invalidated too, so both bindings have pending work after this
        // call.
        shimmerLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Reads mDirtyFlags under the same lock its writers use, then asks the shimmer binding;
     * returns true if either has work and false only when both are clean.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, and
     * slot n sets bit 1 shl n (slot 19 sets 0x80000). Each branch casts p1 to the observable type
     * expected in that slot, so an object of another type there throws ClassCastException. A true
     * result asks the framework for a rebind; an unknown slot returns false.
     */
    public override fun onFieldChange(localFieldId: Int, p1: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                p1 as MutableLiveData<*>?
                return onChangeViewModelBackgroundColor0(fieldId)
            }
            1 -> {
                p1 as LiveData<*>?
                return onChangeViewModelIsLoading(fieldId)
            }
            2 -> {
                p1 as LiveData<*>?
                return onChangeViewModelCash(fieldId)
            }
            3 -> {
                // Slot 3 is the only slot cast to CombinedLiveData.fromTwo; executeBindings
                // registers isPrimaryButtonVisible in that slot.
                p1 as CombinedLiveData.fromTwo<*, *, *>?
                return onChangeViewModelDownPaymentAmount(fieldId)
            }
            4 -> {
                p1 as LiveData<*>?
                return onChangeViewModelItems(fieldId)
            }
            5 -> {
                p1 as MutableLiveData<*>?
                return onChangeViewModelIsEmpty(fieldId)
            }
            6 -> {
                p1 as LiveData<*>?
                return onChangeViewModelIsLoading2(fieldId)
            }
            7 -> {
                p1 as LiveData<*>?
                return onChangeViewModelSalesOrder(fieldId)
            }
            8 -> {
                p1 as LiveData<*>?
                return onChangeViewModelTotalAmount(fieldId)
            }
            9 -> {
                p1 as LiveData<*>?
                return onChangeViewModelSubTotal(fieldId)
            }
            10 -> {
                p1 as LiveData<*>?
                return onChangeViewModelCashDisc(fieldId)
            }
            11 -> {
                p1 as LiveData<*>?
                return onChangeViewModelTaxValue1(fieldId)
            }
            12 -> {
                p1 as LiveData<*>?
                return onChangeViewModelDiscount(fieldId)
            }
            13 -> {
                p1 as LiveData<*>?
                return onChangeViewModelAddress(fieldId)
            }
            14 -> {
                p1 as LiveData<*>?
                return onChangeViewModelPhone(fieldId)
            }
            15 -> {
                p1 as LiveData<*>?
                return onChangeViewModelName(fieldId)
            }
            16 -> {
                // Slot 16 holds the shimmer binding rather than a LiveData, so its target is cast
                // to ShimmerInvoiceDetailBinding.
                p1 as ShimmerInvoiceDetailBinding?
                return onChangeViewModelP(fieldId)
            }
            17 -> {
                p1 as LiveData<*>?
                return onChangeViewModelBackgroundColor(fieldId)
            }
            18 -> {
                p1 as LiveData<*>?
                return onChangeViewModelBackgroundDrawable(fieldId)
            }
            19 -> {
                p1 as LiveData<*>?
                return onChangeViewModelIsPrintScreen(fieldId)
            }
            20 -> {
                p1 as LiveData<*>?
                return onChangeViewModelVisibilityItemGroup(fieldId)
            }
            21 -> {
                p1 as MutableLiveData<*>?
                return onChangeViewModelDownPaymentImage(fieldId)
            }
            22 -> {
                p1 as MutableLiveData<*>?
                return onChangeViewModelItems1(fieldId)
            }
            23 -> {
                p1 as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x800000L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Every onChange helper follows one pattern and receives onFieldChange's fieldId. LiveData
     * listeners report a value change as field id 0, which ORs the slot's bit into mDirtyFlags
     * under the lock and returns true; any other id leaves the flags alone and returns false. Slot
     * 0 maps to bit 0, 0x1.
     */
    fun onChangeViewModelBackgroundColor0(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelIsLoading(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelCash(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Slot 3 maps to bit 3, 0x8, which drives magicButton1's visibility.
     */
    fun onChangeViewModelDownPaymentAmount(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelItems(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelIsEmpty(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelIsLoading2(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Slot 7, usedDownPayments, maps to bit 7, 0x80, which drives paymentList's adapter.
     */
    fun onChangeViewModelSalesOrder(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelTotalAmount(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelSubTotal(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelCashDisc(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelTaxValue1(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelDiscount(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelAddress(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelPhone(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 15 maps to bit 15, 0x8000, the last slot before the shimmer binding's slot 16.
     */
    fun onChangeViewModelName(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelP(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 17 maps to bit 17, 0x20000, which drives magicButton2's visibility.
     */
    fun onChangeViewModelBackgroundColor(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelBackgroundDrawable(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelIsPrintScreen(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelVisibilityItemGroup(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    fun onChangeViewModelDownPaymentImage(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 22 maps to bit 22, 0x400000, which drives totalGroup's visibility.
     */
    fun onChangeViewModelItems1(localFieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 241 is accepted; any other id returns false, so the caller knows this
     * layout has no such variable. A non-null object that is not a SalesInvoiceDetailViewModel
     * throws ClassCastException in the cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (241 == variableId) {
            setViewModel((variable) as SalesInvoiceDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setViewModel(viewModel: SalesInvoiceDetailViewModel?) {
        // The view model is stored before the lock is taken, and bit 24 (0x1000000) is ORed so
        // bits already pending stay set. notifyPropertyChanged(241) tells this binding's listeners
        // about the new variable before the rebind is requested.
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000000L
        }
        notifyPropertyChanged(241)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and zeroed in one locked step, so a LiveData change arriving during
        // this pass sets a fresh bit in mDirtyFlags and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // With a null view model every LiveData read below yields null and every slot is
        // registered with null. Each unboxed Boolean then becomes false, giving visibility 8, and
        // each text value stays null.
        val viewModel = this.viewModel
        // These defaults remain when a read block is skipped. Each apply step below uses exactly
        // the mask of its read, so a default is never written to a view in a pass that skipped the
        // read. A new bound view must keep that pairing, or a null or 0 would overwrite live data.
        var downPaymentExtraGroupVisible: Boolean? = null
        var primeOwingConverted: String? = null
        var usedDownPaymentExtraGroupVisible: Boolean? = null
        var usedDownPaymentGroupVisible: Boolean? = null
        var usedDownPaymentMoreVisibility = 0
        var downPaymentExtraVisibility = 0
        var subtitle: String? = null
        var primeOwingVisibility = 0
        var downPaymentMoreVisibility = 0
        var descriptionVisible: Boolean? = null
        var addressVisible: Boolean? = null
        var downPaymentGroupVisible: Boolean? = null
        var amountsGroupVisible: Boolean? = null
        var transactions: List<*>? = null
        var secondaryButtonVisibility = 0
        var totalAmountConverted: String? = null
        var address: String? = null
        var getStatusColor = 0
        var getStatusBg: Drawable? = null
        var itemsToggleDrawable: Drawable? = null
        var cashDiscConverted: String? = null
        var drawableImageInvoiceStatus: Drawable? = null
        var readableOrderStatus: String? = null
        var cashDiscLabel: String? = null
        var tax2AmountConverted: String? = null
        var subTotalConverted: String? = null
        var usedDownPaymentExtraVisibility = 0
        var primaryButtonVisibility = 0
        var title: String? = null
        var name: String? = null
        var downPayments: List<*>? = null
        var usedDownPayments: List<*>? = null
        var description: String? = null
        var tax1AmountConverted: String? = null
        var customerNo: String? = null
        var number: String? = null
        var tax2Visibility = 0
        var itemsExpanded: Boolean? = null
        // 0x3feffff covers bits 0 to 25 except bit 16 (0x3ffffff minus 0x10000). When only bit 16
        // is dirty (a change reported for slot 16, the shimmer binding), no value is re-read here.
        // In that case no apply step below runs either, and only the trailing shimmerLayout.executePendingBindings()
        // call does. Every mask below includes bits 24 and 25, so a new view model or a full
        // rebind re-reads and re-applies everything.
        if ((0x3feffffL and dirtyFlags) != 0L) {
            // Read pattern for slot n: the mask is 0x3000000 plus bit n, here bit 0, giving
            // 0x3000001. updateLiveDataRegistration re-attaches the observer so later changes come
            // back through onFieldChange, and safeUnbox turns a null value into false. Worked:
            // null or false gives visibility 8 (View.GONE); true gives 0 (View.VISIBLE).
            val usedDownPaymentExtraFlags = dirtyFlags and 0x3000001L
            if (usedDownPaymentExtraFlags != 0L) {
                val liveData = viewModel?.isUsedDownPaymentExtraVisible
                updateLiveDataRegistration(0, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (usedDownPaymentExtraFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 536870912L else 268435456L)
                }
                usedDownPaymentExtraVisibility = if (!visible) 8 else 0
            }
            // Slot 1 only stores the downPayments list here; productList's adapter receives it in
            // the apply phase.
            if ((dirtyFlags and 0x3000002L) != 0L) {
                val liveData = viewModel?.downPayments
                updateLiveDataRegistration(1, liveData)
                downPayments = liveData?.value as List<*>?
            }
            // Slot 2 controls dateHeaderText, with the same null-to-GONE mapping as slot 0.
            val usedDownPaymentMoreFlags = dirtyFlags and 0x3000004L
            if (usedDownPaymentMoreFlags != 0L) {
                val liveData = viewModel?.isUsedDownPaymentMoreVisible
                updateLiveDataRegistration(2, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (usedDownPaymentMoreFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 549755813888L else 274877906944L)
                }
                usedDownPaymentMoreVisibility = if (!visible) 8 else 0
            }
            // Slot 3 controls magicButton1; when the view model is absent the button is set to 8.
            val primaryButtonFlags = dirtyFlags and 0x3000008L
            if (primaryButtonFlags != 0L) {
                val liveData = viewModel?.isPrimaryButtonVisible
                updateLiveDataRegistration(3, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (primaryButtonFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 2147483648L else 1073741824L)
                }
                primaryButtonVisibility = if (!visible) 8 else 0
            }
            // Slot 4 and slot 18 both observe isItemsExpanded, so one change sets bits 4 and 18
            // and refreshes both. Slot 4 keeps the raw nullable Boolean for the visibility of
            // emptyIcon and orderItemList, while slot 18 unboxes it for the toggle drawable.
            if ((dirtyFlags and 0x3000010L) != 0L) {
                val liveData = viewModel?.isItemsExpanded
                updateLiveDataRegistration(4, liveData)
                itemsExpanded = liveData?.value as Boolean?
            }
            // Slot 5 controls dateText's visibility.
            val downPaymentExtraFlags = dirtyFlags and 0x3000020L
            if (downPaymentExtraFlags != 0L) {
                val liveData = viewModel?.isDownPaymentExtraVisible
                updateLiveDataRegistration(5, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (downPaymentExtraFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 134217728L else 67108864L)
                }
                downPaymentExtraVisibility = if (!visible) 8 else 0
            }
            // Slot 6 supplies the text that totalText shows.
            if ((dirtyFlags and 0x3000040L) != 0L) {
                val liveData = viewModel?.subtitle
                updateLiveDataRegistration(6, liveData)
                subtitle = liveData?.value as String?
            }
            if ((dirtyFlags and 0x3000080L) != 0L) {
                val liveData = viewModel?.usedDownPayments
                updateLiveDataRegistration(7, liveData)
                usedDownPayments = liveData?.value as List<*>?
            }
            // Slot 8 yields a single visibility value that both notifyText and numberText receive,
            // so they always show or hide together.
            val tax2Flags = dirtyFlags and 0x3000100L
            if (tax2Flags != 0L) {
                val liveData = viewModel?.isTax2Visible
                updateLiveDataRegistration(8, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (tax2Flags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 137438953472L else 68719476736L)
                }
                tax2Visibility = if (!visible) 8 else 0
            }
            // transactions is kept exactly as read, null included, and is passed on unchanged to
            // orderItemList's adapter.
            if ((dirtyFlags and 0x3000200L) != 0L) {
                val liveData = viewModel?.transactions
                updateLiveDataRegistration(9, liveData)
                transactions = liveData?.value as List<*>?
            }
            // Slot 10 controls customerText's visibility.
            val downPaymentMoreFlags = dirtyFlags and 0x3000400L
            if (downPaymentMoreFlags != 0L) {
                val liveData = viewModel?.isDownPaymentMoreVisible
                updateLiveDataRegistration(10, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (downPaymentMoreFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 2199023255552L else 1099511627776L)
                }
                downPaymentMoreVisibility = if (!visible) 8 else 0
            }
            // Slots 11 to 15 read raw nullable Booleans that are passed to viewVisible with false
            // as the second argument; they are not unboxed here.
            if ((dirtyFlags and 0x3000800L) != 0L) {
                val liveData = viewModel?.isUsedDownPaymentGroupVisible
                updateLiveDataRegistration(11, liveData)
                usedDownPaymentGroupVisible = liveData?.value as Boolean?
            }
            if ((dirtyFlags and 0x3001000L) != 0L) {
                val liveData = viewModel?.isDescriptionVisible
                updateLiveDataRegistration(12, liveData)
                descriptionVisible = liveData?.value as Boolean?
            }
            if ((dirtyFlags and 0x3002000L) != 0L) {
                val liveData = viewModel?.isAddressVisible
                updateLiveDataRegistration(13, liveData)
                addressVisible = liveData?.value as Boolean?
            }
            if ((dirtyFlags and 0x3004000L) != 0L) {
                val liveData = viewModel?.isDownPaymentGroupVisible
                updateLiveDataRegistration(14, liveData)
                downPaymentGroupVisible = liveData?.value as Boolean?
            }
            if ((dirtyFlags and 0x3008000L) != 0L) {
                val liveData = viewModel?.isAmountsGroupVisible
                updateLiveDataRegistration(15, liveData)
                amountsGroupVisible = liveData?.value as Boolean?
            }
            // Slot 17 controls magicButton2; slot 16 is skipped in reads because it belongs to the
            // shimmer binding.
            val secondaryButtonFlags = dirtyFlags and 0x3020000L
            if (secondaryButtonFlags != 0L) {
                val liveData = viewModel?.isSecondaryButtonVisible
                updateLiveDataRegistration(17, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (secondaryButtonFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 8589934592L else 4294967296L)
                }
                secondaryButtonVisibility = if (!visible) 8 else 0
            }
            // Slot 18 resolves the toggle icon: an expanded state picks one drawable id and a
            // collapsed one the other. A null value counts as collapsed, because safeUnbox returns
            // false.
            val itemsToggleFlags = dirtyFlags and 0x3040000L
            if (itemsToggleFlags != 0L) {
                val liveData = viewModel?.isItemsExpanded
                updateLiveDataRegistration(18, liveData)
                val expanded = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (itemsToggleFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (expanded) 8796093022208L else 4398046511104L)
                }
                val context: Context
                val drawableId: Int
                // Both branches take the context from subtotalText. Only the id differs with
                // the expanded state.
                if (expanded) {
                    context = subtotalText.context
                    drawableId = 2131231325
                } else {
                    context = subtotalText.context
                    drawableId = 2131231317
                }
                itemsToggleDrawable = AppCompatResources.getDrawable(context, drawableId)
            }
            // Slot 19 supplies the whole detail model. Every summary-derived text, the status
            // icon, the status background and the text color come from this one read, so any
            // change to detail refreshes all of them together.
            if ((dirtyFlags and 0x3080000L) != 0L) {
                val liveData = viewModel?.detail
                updateLiveDataRegistration(19, liveData)
                val detail = liveData?.value as SalesInvoiceDetailModel?
                val summary: SummarySalesInvoiceDetail? = detail?.summary
                val customer: CustomerSalesInvoiceDetail?
                val cashDiscPercentConverted: String?
                if (summary != null) {
                    // Each field is copied from the summary into a local that the apply phase
                    // writes to its view.
                    primeOwingConverted = summary.primeOwingConverted
                    totalAmountConverted = summary.totalAmountConverted
                    address = summary.address
                    getStatusColor = summary.getStatusColor
                    getStatusBg = summary.getStatusBg
                    description = summary.description
                    cashDiscPercentConverted = summary.cashDiscPercentConverted
                    cashDiscConverted = summary.cashDiscConverted
                    drawableImageInvoiceStatus = summary.drawableImageInvoiceStatus
                    readableOrderStatus = summary.readableOrderStatus
                    customer = summary.customer
                    number = summary.number
                    tax2AmountConverted = summary.tax2AmountConverted
                    subTotalConverted = summary.subTotalConverted
                    tax1AmountConverted = summary.tax1AmountConverted
                } else {
                    // With no detail or no summary, every summary-derived local keeps its default:
                    // texts and drawables are null and getStatusColor is 0.
                    cashDiscPercentConverted = null
                    customer = null
                }
                // The label is the resource string, a space and the percent. It is built even when
                // the percent is null, and Kotlin's string concatenation then renders it as the
                // word null.
                cashDiscLabel = billingText.resources.getString(2132018680) + " " + cashDiscPercentConverted
                // name and customerNo come from the nested customer and stay null when it is
                // absent.
                if (customer != null) {
                    name = customer.name
                    customerNo = customer.customerNo
                }
            }
            // Slot 20 supplies the title for the app bar.
            if ((dirtyFlags and 0x3100000L) != 0L) {
                val liveData = viewModel?.title
                updateLiveDataRegistration(20, liveData)
                title = liveData?.value as String?
            }
            val primeOwingFlags = dirtyFlags and 0x3200000L
            // Slot 21 controls contentLayout. The expression is written the other way round from
            // the other slots but maps the same way: true gives 0 and false or null gives 8.
            if (primeOwingFlags != 0L) {
                val liveData = viewModel?.isPrimeOwingVisible
                updateLiveDataRegistration(21, liveData)
                val visible = ViewDataBinding.safeUnbox(liveData?.value as Boolean?)
                if (primeOwingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (visible) 34359738368L else 17179869184L)
                }
                primeOwingVisibility = if (visible) 0 else 8
            }
            // Slots 22 and 23 read raw nullable Booleans for totalGroup and deliveryGroup
            // respectively.
            if ((dirtyFlags and 0x3400000L) != 0L) {
                val liveData = viewModel?.isUsedDownPaymentExtraGroupVisible
                updateLiveDataRegistration(22, liveData)
                usedDownPaymentExtraGroupVisible = liveData?.value as Boolean?
            }
            if ((dirtyFlags and 0x3800000L) != 0L) {
                val liveData = viewModel?.isDownPaymentExtraGroupVisible
                updateLiveDataRegistration(23, liveData)
                downPaymentExtraGroupVisible = liveData?.value as Boolean?
            }
        }
        if ((dirtyFlags and 0x3002000L) != 0L) {
            // contactGroup's visibility follows isAddressVisible; viewVisible gets the raw
            // Boolean, which is null when the view model or its value is missing.
            contactGroup.viewVisible(addressVisible, false)
        }
        if ((dirtyFlags and 0x3080000L) != 0L) {
            // Every value here comes from the slot 19 read. totalAmountConverted goes to both
            // remarkText and paidText. titleText gets its background, text and color together, and
            // with no summary the color 0 is a fully transparent ARGB value.
            BindingAdapters.setTextValue(billingText, cashDiscLabel)
            BindingAdapters.setTextValue(changeReminderText, cashDiscConverted)
            BindingAdapters.setTextValue(deliveryText, tax1AmountConverted)
            BindingAdapters.setTextValue(numberText, tax2AmountConverted)
            BindingAdapters.setTextValue(paymentText, primeOwingConverted)
            BindingAdapters.setTextValue(dueDateText, subTotalConverted)
            BindingAdapters.setTextValue(remarkText, totalAmountConverted)
            changeReminderIcon.setImageDrawable(drawableImageInvoiceStatus)
            BindingAdapters.setTextValue(discountText, address)
            BindingAdapters.setTextValue(taxText, description)
            BindingAdapters.setTextValue(shippingText, number)
            BindingAdapters.setTextValue(paidText, totalAmountConverted)
            BindingAdapters.setTextValue(outstandingText, customerNo)
            BindingAdapters.setTextValue(statusText, name)
            titleText.background = getStatusBg
            BindingAdapters.setTextValue(titleText, readableOrderStatus)
            titleText.setTextColor(getStatusColor)
        }
        if ((dirtyFlags and 0x3000400L) != 0L) {
            // The visibility ints written from here on are 0 or 8, as computed in the read phase.
            customerText.visibility = downPaymentMoreVisibility
        }
        if ((dirtyFlags and 0x3000004L) != 0L) {
            dateHeaderText.visibility = usedDownPaymentMoreVisibility
        }
        if ((dirtyFlags and 0x3000020L) != 0L) {
            dateText.visibility = downPaymentExtraVisibility
        }
        if ((dirtyFlags and 0x3000001L) != 0L) {
            deliveryAddressText.visibility = usedDownPaymentExtraVisibility
        }
        if ((dirtyFlags and 0x3000100L) != 0L) {
            // notifyText and numberText share the single slot 8 value.
            notifyText.visibility = tax2Visibility
            numberText.visibility = tax2Visibility
        }
        if ((dirtyFlags and 0x3000008L) != 0L) {
            magicButton1.visibility = primaryButtonVisibility
        }
        if ((dirtyFlags and 0x3020000L) != 0L) {
            magicButton2.visibility = secondaryButtonVisibility
        }
        if ((0x3200000L and dirtyFlags) != 0L) {
            // contentLayout follows isPrimeOwingVisible from slot 21.
            contentLayout.visibility = primeOwingVisibility
        }
        if ((dirtyFlags and 0x3004000L) != 0L) {
            emptyGroup.viewVisible(downPaymentGroupVisible, false)
        }
        if ((dirtyFlags and 0x3000800L) != 0L) {
            infoGroup.viewVisible(usedDownPaymentGroupVisible, false)
        }
        if ((dirtyFlags and 0x3000010L) != 0L) {
            // emptyIcon and orderItemList share the slot 4 value, so they show and hide together.
            emptyIcon.viewVisible(itemsExpanded, false)
            orderItemList.viewVisible(itemsExpanded, false)
        }
        if ((dirtyFlags and 0x3001000L) != 0L) {
            paymentGroup.viewVisible(descriptionVisible, false)
        }
        if ((0x3800000L and dirtyFlags) != 0L) {
            deliveryGroup.viewVisible(downPaymentExtraGroupVisible, false)
        }
        if ((dirtyFlags and 0x3008000L) != 0L) {
            reminderGroup.viewVisible(amountsGroupVisible, false)
        }
        // Only a pass with bit 9, 24 or 25 resubmits the list; in any other pass the adapter keeps
        // its current list.
        if ((dirtyFlags and 0x3000200L) != 0L) {
            val view = orderItemList
            // orderItemList must already have an adapter when a pass with bit 9, 24 or 25 runs,
            // or this throws NullPointerException. An adapter of any other type throws
            // ClassCastException instead.
            val adapter = view.adapter
                ?: throw NullPointerException("null cannot be cast to non-null type com.velsalia.mobile.alpha.salesorder.presentation.adapter.SalesDetailTransAdapter")
            (adapter as GridDetailTransAdapter).submitList(transactions as List<Nothing>?)
        }
        // Unlike transactions, a null down-payment list is never passed on: null is replaced with
        // EmptyList.INSTANCE before take(2) is called. The same holds for usedDownPayments below.
        if ((dirtyFlags and 0x3000002L) != 0L) {
            // take(2) caps what the adapter receives: five down payments submit the first two, one
            // submits one, and null or empty submits an empty list. The same NullPointerException
            // and ClassCastException rules as for orderItemList apply.
            val view = productList
            val adapter = view.adapter
                ?: throw NullPointerException("null cannot be cast to non-null type com.velsalia.mobile.alpha.salesorder.presentation.adapter.SalesDownPaymentAdapter")
            (adapter as SalesDownPaymentAdapter).submitList(((downPayments ?: emptyList<Any>()) as Iterable<*>).take(2) as List<Nothing>)
        }
        // Slot 7's usedDownPayments list goes to paymentList under the same two-item cap and null
        // handling as productList.
        if ((dirtyFlags and 0x3000080L) != 0L) {
            val view = paymentList
            val adapter = view.adapter
                ?: throw NullPointerException("null cannot be cast to non-null type com.velsalia.mobile.alpha.salesorder.presentation.adapter.SalesUsedDownPaymentAdapter")
            (adapter as SalesUsedDownPaymentAdapter).submitList(((usedDownPayments ?: emptyList<Any>()) as Iterable<*>).take(2) as List<Nothing>)
        }
        if ((0x3400000L and dirtyFlags) != 0L) {
            // totalGroup follows the slot 22 value.
            totalGroup.viewVisible(usedDownPaymentExtraGroupVisible, false)
        }
        if ((0x3000000L and dirtyFlags) != 0L) {
            // The shimmer binding receives the view model only when it is new or on a full rebind,
            // the only two bits in 0x3000000.
            shimmerLayout.setViewModel(viewModel)
        }
        if ((dirtyFlags and 0x3040000L) != 0L) {
            // Shows the toggle drawable chosen from slot 18 on subtotalText.
            BindingAdapters.setTextDrawable(subtotalText, itemsToggleDrawable)
        }
        if ((0x2000000L and dirtyFlags) != 0L) {
            // Only bit 25 attaches the listener, not bit 24, because the listener reads viewModel
            // when clicked and so needs no re-attachment for a new view model.
            subtotalText.setOnClickListener(clickCallback)
        }
        if ((dirtyFlags and 0x3000040L) != 0L) {
            // totalText shows the slot 6 subtitle.
            BindingAdapters.setTextValue(totalText, subtitle)
        }
        if ((dirtyFlags and 0x3100000L) != 0L) {
            // The app bar title comes from slot 20 and is null without a view model.
            AppBarBindingAdapters.setAppBarTitle(appBar, title)
        }
        // This runs on every pass; executeBindingsOn, as executePendingBindings on an included binding hands back to the running parent: an endless frame loop.
        executeBindingsOn(shimmerLayout)
    }

    // Flips the view model's toggle flag.
    public override fun onItemSelected(sourceId: Int) {
        // viewModel is read at click time, so clicks before a view model is set do nothing. The
        // new value is the negation with null treated as false: null becomes true, false becomes
        // true and true becomes false. The value setter of MutableLiveData must run on the main
        // thread, where click callbacks are delivered.
        val vm = viewModel
        if (vm != null) {
            val itemsToggle = vm.itemsToggle
            itemsToggle.value = itemsToggle.value != true
        }
    }


    /**
     * Built once per class and shared by every instance. sIncludes tells mapBindings that the view
     * at index 38 includes a layout whose binding is stored at index 39. sViewsWithIds maps view
     * ids to indices 40 to 71 for views located by id instead of by tag; of those, indices 50, 62,
     * 68 and 70 are passed to the parent constructor.
     */
    public companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray
        init {
            // The arrays given to setIncludes line up by position: include name, binding index 39
            // and layout id.
            var includes: Array<String> = arrayOf("shimmer_invoice_detail")
            sIncludes = ViewDataBinding.IncludedLayouts(72)
            sIncludes.setIncludes(
                38,
                includes,
                intArrayOf(39),
                intArrayOf(2131559560)
            )
            sViewsWithIds = SparseIntArray()
            // Each put pairs a view id with the slot index where mapBindings stores the found
            // view.
            sViewsWithIds.put(2131363638, 40)
            sViewsWithIds.put(2131364855, 41)
            sViewsWithIds.put(2131363448, 42)
            sViewsWithIds.put(2131365927, 43)
            sViewsWithIds.put(2131363018, 44)
            sViewsWithIds.put(2131363019, 45)
            sViewsWithIds.put(2131365381, 46)
            sViewsWithIds.put(2131365403, 47)
            sViewsWithIds.put(2131366068, 48)
            sViewsWithIds.put(2131365274, 49)
            sViewsWithIds.put(2131364766, 50)
            sViewsWithIds.put(2131366069, 51)
            sViewsWithIds.put(2131365275, 52)
            sViewsWithIds.put(2131361939, 53)
            sViewsWithIds.put(2131361926, 54)
            sViewsWithIds.put(2131361943, 55)
            sViewsWithIds.put(2131361935, 56)
            sViewsWithIds.put(2131366070, 57)
            sViewsWithIds.put(2131365286, 58)
            sViewsWithIds.put(2131366073, 59)
            sViewsWithIds.put(2131365526, 60)
            sViewsWithIds.put(2131362706, 61)
            sViewsWithIds.put(2131364759, 62)
            sViewsWithIds.put(2131366071, 63)
            sViewsWithIds.put(2131365287, 64)
            sViewsWithIds.put(2131366074, 65)
            sViewsWithIds.put(2131365634, 66)
            sViewsWithIds.put(2131362707, 67)
            sViewsWithIds.put(2131364761, 68)
            sViewsWithIds.put(2131366072, 69)
            sViewsWithIds.put(2131364363, 70)
            sViewsWithIds.put(2131362224, 71)
        }
    }
}
