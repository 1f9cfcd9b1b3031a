/*
 * Keeps the views of the sales input screen in step with a SalesInputViewModel through Android
 * data binding. Each LiveData the binding reads is registered under an index from 0 to 31. A
 * change reported through onFieldChange sets the bit with that index in dirtyFlags. Bit 32 marks a
 * new view model and bit 33 a call to invalidateAll. executeBindings takes and clears those bits
 * under the lock, re-reads and re-registers only the LiveData whose masks match, then writes just
 * the matching views; it attaches the text and check listeners only when bit 33 is set. Several
 * view-model fields are registered under more than one index, so one change can refresh several
 * views, and onItemSelected flips isTaxable, which comes back through index 16 to redraw the title
 * icon.
 */
package com.velsalia.mobile.alpha.sales.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.sales.BR
import com.velsalia.mobile.alpha.sales.R
import sales.input.ProductInputAdapter
import salesinput.SalesInputViewModel
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.DropSelectDoubleNewUi
import com.velsalia.mobile.component.InputFieldCombinationNewUi
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.ShimmerListTwoLine
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.facebook.shimmer.ShimmerFrameLayout

import app.binding.listener.SalesInputListener
import app.binding.listener.SalesInputTextListener
import listener.SalesInputFieldListener

import app.ui.dispatch.DispatchClickListener

import app.callbacks6.IndexCallback

import util.ListUtils
import dropselect.DropSelectBindingAdapters
import navigation.IntentNavigator
import adapters.BindingAdapters
import analytics.Analytics
import binding.TextBindingAdapter
import androidx.appcompat.content.res.AppCompatResources


/**
 * Binds the sales input layout to a SalesInputViewModel. Each observed view-model field
 * owns one bit in dirtyFlags, and executeBindings rewrites only the views whose bits are set.
 */
class ActivitySalesInputBindingImpl private constructor(
    view: View,
    os: Array<Any?>
) : ActivitySalesInputBinding(null, view,
    os[30] as AppCompatImageView,
    os[34] as AppCompatImageButton,
    os[27] as AppCompatButton,
    os[33] as AppCompatButton,
    os[11] as AppCompatTextView,
    os[31] as AppCompatTextView,
    os[26] as MultiSaveButton,
    os[41] as AppCompatImageButton,
    os[17] as AppCompatCheckBox,
    os[5] as DropSelectDoubleNewUi,
    os[28] as AppCompatEditText,
    os[1] as DropSelectBasicNewUi,
    os[2] as InputFieldCombinationNewUi,
    os[3] as DropSelectBasicNewUi,
    os[6] as DropSelectBasicNewUi,
    os[4] as InputFieldOutline,
    os[15] as InputFieldDiscountPricePercent,
    os[8] as InputFieldOutline,
    os[7] as MultiAttachment,
    os[9] as RecyclerView,
    os[10] as ShimmerListTwoLine,
    os[14] as ShimmerFrameLayout,
    os[22] as ShimmerFrameLayout,
    os[19] as ShimmerFrameLayout,
    os[25] as ShimmerFrameLayout,
    os[36] as AppCompatTextView,
    os[13] as AppCompatTextView,
    os[21] as AppCompatTextView,
    os[18] as AppCompatTextView,
    os[23] as AppCompatTextView,
    os[24] as AppCompatTextView,
    os[29] as AppBarBasic,
    os[12] as Group,
    os[16] as Group,
    os[20] as Group
), IndexCallback {
    /**
     * The listeners are created in property initializers, which run before the init block, so they
     * already exist when invalidateAll schedules the first pass that attaches them. Each takes
     * this binding and an index; listeners that share a class differ here only by that index.
     */
    val checkBoxListener = SalesInputListener(this, 0)
    val itemInputListener = SalesInputTextListener(this, 0)
    /**
     * This listener is attached to itemQty in executeBindings, while noteInputListener goes to
     * itemNote.
     */
    val remarkInputListener = SalesInputFieldListener(this, 0)
    /**
     * itemDiscount gets two listeners, this one and discountTextListener, and both are attached in
     * the bit-33 branch of executeBindings.
     */
    val discountListener = SalesInputListener(this, 1)
    val discountTextListener = SalesInputTextListener(this, 1)
    val noteInputListener = SalesInputFieldListener(this, 1)
    /**
     * Bits 0 to 31 mirror the LiveData registration indices, bit 32 a new view model and bit 33
     * invalidateAll. The starting value -1 has all 64 bits set, but invalidateAll at the end of
     * init replaces it before any pass runs. After the initializer, every read and write of this
     * field happens inside synchronized(this).
     */
    var dirtyFlags: Long = -1L
    /**
     * Assigned once in init. It is set as titleText's click listener only in a pass where bit 33
     * is set.
     */
    val viewClickCallback: DispatchClickListener
    init {
        // Clears the tags on the bound views once the layout has been mapped into slots. Slot 0,
        // the root ConstraintLayout, is not a field of the base class, so it is reached by casting
        // the array entry.
        cancelButton.tag = null
        titleText.tag = null
        syncButton.tag = null
        checkBox.tag = null
        doubleDropSelect.tag = null
        customerSelect.tag = null
        itemInput.tag = null
        supplierSelect.tag = null
        taxSelect.tag = null
        itemQty.tag = null
        itemDiscount.tag = null
        itemNote.tag = null
        (os[0] as ConstraintLayout).tag = null
        attachmentView.tag = null
        itemsList.tag = null
        itemsShimmer.tag = null
        supplierShimmer.tag = null
        supplierShimmer1.tag = null
        supplierShimmer2.tag = null
        supplierShimmer3.tag = null
        labelDate.tag = null
        labelItem.tag = null
        labelTotalPrice.tag = null
        labelDiscount.tag = null
        labelRemark.tag = null
        itemGroup.tag = null
        headerGroup.tag = null
        footerGroup.tag = null
        setRootTag(view)
        // Built with this binding as its target after the property initializers and before
        // invalidateAll, so it exists when the first pass attaches it to titleText.
        viewClickCallback = DispatchClickListener(1, 7, this)
        // Leaves dirtyFlags at bit 33 alone and requests a rebind. Every mask in executeBindings
        // includes bit 33, so the first pass reads every field and also attaches the listeners.
        invalidateAll()
    }
    /**
     * Maps the inflated view into a 44-slot array, using sViewsWithIds for the views found by id,
     * and passes both to the private constructor. That constructor casts fixed slots to the view
     * types the base class expects. A missing view or a different view type in any of those slots
     * makes its non-null cast throw.
     */
    constructor(view: View) : this(
        view,
        ViewDataBinding.mapBindings(null, view, 44, null, sViewsWithIds)
    )
    /**
     * Returns true while any bit is still set. This includes the time right after construction,
     * since init leaves bit 33 set until the first executeBindings clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) { true } else { false }
        }
    }
    /**
     * Assigns rather than ORs, so pending field bits are dropped. No change is missed, because
     * every field mask also contains bit 33 and the next pass re-reads all of them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8589934592L
        }
        requestRebind()
    }
    /**
     * Every onChange handler follows one pattern. It returns false for any field id other than
     * BR._all, and otherwise ORs in one bit and returns true. The bit is 2 to the power of the
     * handler's index in onFieldChange; for example, index 11 (onChangeCheckInAddress) sets 0x800.
     * The handler only marks the bit, and the views change in a later executeBindings.
     */
    fun onChangeSelectedDateText(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }
    /**
     * Bit 1 is fed by isProjectVisible and decides whether taxSelect is shown.
     */
    fun onChangeDiscountEnabledState(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }
    /**
     * Bit 2 follows selectedWarehouse, and its name goes to doubleDropSelect.
     */
    fun onChangeWarehouse(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }
    /**
     * Bit 3 follows isLoading, which is registered three times (indices 3, 15 and 21). This one
     * toggles supplierShimmer1 and supplierShimmer2.
     */
    fun onChangeTaxStateText(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }
    /**
     * Bit 4 follows transDateText, which bit 0 also reads. This copy feeds labelDate, while bit 0
     * feeds itemInput.
     */
    fun onChangeDateLabel(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }
    /**
     * Bit 5 follows isSaveEnabled as a nullable value for syncButton's button view.
     */
    fun onChangeDiscountLockedText(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }
    /**
     * Bit 6 follows totalAmountText for labelTotalPrice. Bit 18 reads the same field for
     * labelRemark.
     */
    fun onChangePriceTypeLabel(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }
    /**
     * Bit 7 follows customer, and its name becomes customerSelect's text.
     */
    fun onChangeCustomer(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
    }
    /**
     * Bit 8 follows discCashAmount, which is written into itemDiscount.
     */
    fun onChangeDiscountAmountText(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
    }
    /**
     * Bit 9 follows isSaveEnabled unboxed to a Boolean for syncButton.isEnabled.
     */
    fun onChangeDiscountLockedEnabled(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
    }
    /**
     * Bit 11 follows address, whose value is written into itemQty. onFieldChange routes index 11
     * here even though this handler is listed before bit 10's.
     */
    fun onChangeCheckInAddress(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        return true
    }
    /**
     * Bit 10 follows hasProducts for cancelButton.isEnabled. Bit 30 reads the same field for
     * footerGroup.
     */
    fun onChangeCombinedDiscount(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        return true
    }
    /**
     * Bit 12 follows paymentTermLabel, which becomes supplierSelect's text.
     */
    fun onChangePaymentTermLabel(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        return true
    }
    /**
     * Bit 13 follows subTotal, which is shown in labelItem.
     */
    fun onChangeSubTotalText(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        return true
    }
    /**
     * Bit 14 follows description, whose value is written into itemNote.
     */
    fun onChangeSalesmanSelection(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        return true
    }
    /**
     * Bit 15 is the second registration of isLoading and controls supplierShimmer.
     */
    fun onChangePriceCombined(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        return true
    }
    /**
     * Bit 18 follows totalAmountText for labelRemark's text.
     */
    fun onChangeTotalText(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000L
        }
        return true
    }
    /**
     * Bit 17 follows isDiscountEnabled for the edit-enabled setter on itemDiscount. Bit 20 reads
     * the same field for the edit-allowed setter.
     */
    fun onChangeEnableEdit(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000L
        }
        return true
    }
    /**
     * Bit 16 follows isTaxable, which picks titleText's icon and itemGroup's visibility.
     * onItemSelected also writes this field, so a toggle returns here.
     */
    fun onChangeTaxFlagFeed(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000L
        }
        return true
    }
    /**
     * Bit 19 follows isInclusiveTaxChecked for checkBox's checked state.
     */
    fun onChangePriceInclusive(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000L
        }
        return true
    }
    fun onChangeDiscountEditAllowed(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100000L
        }
        return true
    }
    /**
     * Bit 22 follows isDiscountVisible for four input views and attachmentView.
     */
    fun onChangeDiscountVisible(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400000L
        }
        return true
    }
    /**
     * Bit 21 is the third registration of isLoading. It drives itemsList, itemsShimmer,
     * supplierShimmer3 and labelRemark's visibility.
     */
    fun onChangeIsCalculated(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200000L
        }
        return true
    }
    /**
     * Bit 27 follows isCustomerLocked for customerSelect's lock icon.
     */
    fun onChangeEnabled(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000000L
        }
        return true
    }
    /**
     * Bit 24 follows invoiceNumber, which becomes itemInput's secondary value.
     */
    fun onChangeProgressState(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000000L
        }
        return true
    }
    /**
     * Bit 25 follows productCountText, which is shown in labelDiscount.
     */
    fun onChangeProductSummary(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000000L
        }
        return true
    }
    /**
     * Bit 26 follows salesProductList, which is handed to the list adapter.
     */
    fun onChangeProductList(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000000L
        }
        return true
    }
    /**
     * Bit 23 follows project, and its name becomes taxSelect's text.
     */
    fun onChangeProject(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800000L
        }
        return true
    }
    /**
     * Bit 28 follows isSeeMoreVisible for headerGroup.
     */
    fun onChangeTaxCombined(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000000L
        }
        return true
    }
    /**
     * Bit 29 follows discPercentValue, which is written into itemDiscount.
     */
    fun onChangeDiscountPercentInput(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000000L
        }
        return true
    }
    /**
     * Bit 30 follows hasProducts for footerGroup.
     */
    fun onChangeTotalCombined(i: Int): Boolean {
        if (i != BR._all) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000000L
        }
        return true
    }
    /**
     * Receives the registration index, the observed object and a field id. Indices 0 to 30 go to
     * their handlers, and 31 is handled inline under the same rule; any other index returns false
     * and sets nothing. Each index here must match the one passed to updateLiveDataRegistration
     * for the same field, or a change would mark the wrong views.
     */
    public override fun onFieldChange(i: Int, any: Any?, i2: Int): Boolean {
        when (i) {
            0 -> {
                any as LiveData<*>?
                return onChangeSelectedDateText(i2)
            }
            1 -> {
                any as LiveData<*>?
                return onChangeDiscountEnabledState(i2)
            }
            2 -> {
                any as MutableLiveData<*>?
                return onChangeWarehouse(i2)
            }
            3 -> {
                any as LiveData<*>?
                return onChangeTaxStateText(i2)
            }
            4 -> {
                any as MutableLiveData<*>?
                return onChangeDateLabel(i2)
            }
            5 -> {
                any as LiveData<*>?
                return onChangeDiscountLockedText(i2)
            }
            6 -> {
                any as LiveData<*>?
                return onChangePriceTypeLabel(i2)
            }
            7 -> {
                any as MutableLiveData<*>?
                return onChangeCustomer(i2)
            }
            8 -> {
                any as MutableLiveData<*>?
                return onChangeDiscountAmountText(i2)
            }
            9 -> {
                any as LiveData<*>?
                return onChangeDiscountLockedEnabled(i2)
            }
            10 -> {
                any as LiveData<*>?
                return onChangeCombinedDiscount(i2)
            }
            11 -> {
                any as MutableLiveData<*>?
                return onChangeCheckInAddress(i2)
            }
            12 -> {
                any as LiveData<*>?
                return onChangePaymentTermLabel(i2)
            }
            13 -> {
                any as LiveData<*>?
                return onChangeSubTotalText(i2)
            }
            14 -> {
                any as MutableLiveData<*>?
                return onChangeSalesmanSelection(i2)
            }
            15 -> {
                any as LiveData<*>?
                return onChangePriceCombined(i2)
            }
            16 -> {
                any as LiveData<*>?
                return onChangeTaxFlagFeed(i2)
            }
            17 -> {
                any as MutableLiveData<*>?
                return onChangeEnableEdit(i2)
            }
            18 -> {
                any as LiveData<*>?
                return onChangeTotalText(i2)
            }
            19 -> {
                any as MutableLiveData<*>?
                return onChangePriceInclusive(i2)
            }
            20 -> {
                any as MutableLiveData<*>?
                return onChangeDiscountEditAllowed(i2)
            }
            21 -> {
                any as MutableLiveData<*>?
                return onChangeIsCalculated(i2)
            }
            22 -> {
                any as MutableLiveData<*>?
                return onChangeDiscountVisible(i2)
            }
            23 -> {
                any as MutableLiveData<*>?
                return onChangeProject(i2)
            }
            24 -> {
                any as MutableLiveData<*>?
                return onChangeProgressState(i2)
            }
            25 -> {
                any as LiveData<*>?
                return onChangeProductSummary(i2)
            }
            26 -> {
                any as MutableLiveData<*>?
                return onChangeProductList(i2)
            }
            27 -> {
                any as MutableLiveData<*>?
                return onChangeEnabled(i2)
            }
            28 -> {
                any as LiveData<*>?
                return onChangeTaxCombined(i2)
            }
            29 -> {
                any as MutableLiveData<*>?
                return onChangeDiscountPercentInput(i2)
            }
            30 -> {
                any as LiveData<*>?
                return onChangeTotalCombined(i2)
            }
            // Branch has no separate handler. Bit 31 (0x80000000) drives only the branch name on
            // doubleDropSelect.
            31 -> {
                any as MutableLiveData<*>?
                if (i2 != BR._all) {
                    return false
                }
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80000000L
                }
                return true
            }
            else -> return false
        }
    }
    /**
     * Accepts only id 240, the same id setViewModel announces through notifyPropertyChanged. Any
     * other id is ignored and returns false, and a value that is not a SalesInputViewModel makes
     * the cast throw.
     */
    override fun setVariable(
        i: Int,
        any: Any?
    ): Boolean {
        var z = true
        if (240 != i) {
            z = false
        } else {
            setViewModel(any as SalesInputViewModel?)
        }
        return z
    }
    /**
     * Sets bit 32, which every field mask includes, so the next pass re-reads and re-registers
     * every LiveData from the new model. With a null model, each value reads as null or false. Bit
     * 33 is not set, so the listeners are not attached again.
     */
    override fun setViewModel(b0: SalesInputViewModel?) {
        mViewModel = b0
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100000000L
        }
        notifyPropertyChanged(240)
        requestRebind()
    }
    public override fun executeBindings() {
        var j: Long
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives while views are
            // being written sets a fresh bit in dirtyFlags. That change is not wiped out with this
            // batch.
            j = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // The model is read once, so all reads in this pass come from the same instance even if
        // setViewModel runs meanwhile.
        val sales_input_viewmodel = viewModel
        // Mask 0x300000001 is bit 0 (transDateText) together with bits 32 and 33. Any one of
        // the three triggers the read.
        val selectedDate = if ((j and 0x300000001L) != 0L) {
            val mutableLiveData = sales_input_viewmodel?.transDateText
            // Registration index 0 must stay in step with case 0 in onFieldChange. When there is
            // no model, a null LiveData is passed and this index observes nothing.
            updateLiveDataRegistration(0, mutableLiveData)
            mutableLiveData?.value
        } else {
            null
        }
        // The extra high bits record which branch of each conditional binding was taken.
        var paymentTypeVisibility = 0
        val l = j and 0x300000002L
        if (l != 0L) {
            val mutableLiveData2 = sales_input_viewmodel?.isProjectVisible
            updateLiveDataRegistration(1, mutableLiveData2)
            // safeUnbox turns a null value into false, so an unset state hides taxSelect.
            val discountEnabled = ViewDataBinding.safeUnbox(mutableLiveData2?.value)
            if (l != 0L) {
                j = j or (if (discountEnabled) 549755813888L else 274877906944L)
            }
            // Worked case: isProjectVisible true gives 0 (View.VISIBLE) for taxSelect, and false
            // gives 8 (View.GONE).
            paymentTypeVisibility = if (!discountEnabled) 8 else 0
        }
        val warehouseName = if ((j and 0x300000004L) != 0L) {
            val mutableLiveData3 = sales_input_viewmodel?.selectedWarehouse
            updateLiveDataRegistration(2, mutableLiveData3)
            val productWarehouseListModel = mutableLiveData3?.value
            productWarehouseListModel?.name
        } else {
            null
        }
        var taxStateVisibility = 0
        val l1 = j and 0x300000008L
        if (l1 != 0L) {
            val mutableLiveData4 = sales_input_viewmodel?.isLoading
            // isLoading is also registered under 15 and 21, so one flip marks bits 3, 15 and 21. j
            // then holds 0x208008 and every shimmer is rewritten in the same pass.
            updateLiveDataRegistration(3, mutableLiveData4)
            val taxState = ViewDataBinding.safeUnbox(mutableLiveData4?.value)
            if (l1 != 0L) {
                j = j or (if (taxState) 2199023255552L else 1099511627776L)
            }
            // While isLoading is true, supplierShimmer1 and supplierShimmer2 get 0 (VISIBLE);
            // otherwise they get 8 (GONE).
            taxStateVisibility = if (!taxState) 8 else 0
        }
        val dateLabel = if ((j and 0x300000010L) != 0L) {
            val mutableLiveData5 = sales_input_viewmodel?.transDateText
            updateLiveDataRegistration(4, mutableLiveData5)
            mutableLiveData5?.value
        } else {
            null
        }
        val discountLocked = if ((j and 0x300000020L) != 0L) {
            // isSaveEnabled stays nullable here. The write site compares it with == true, so null
            // turns the button view off.
            val mutableLiveData6 = sales_input_viewmodel?.isSaveEnabled
            updateLiveDataRegistration(5, mutableLiveData6)
            mutableLiveData6?.value
        } else {
            null
        }
        val priceTypeLabel = if ((j and 0x300000040L) != 0L) {
            val mutableLiveData7 = sales_input_viewmodel?.totalAmountText
            updateLiveDataRegistration(6, mutableLiveData7)
            mutableLiveData7?.value
        } else {
            null
        }
        val customerName = if ((j and 0x300000080L) != 0L) {
            val mutableLiveData8 = sales_input_viewmodel?.customer
            updateLiveDataRegistration(7, mutableLiveData8)
            val customerListModel = mutableLiveData8?.value
            // A null customer or a null name is passed on as null to customerSelect's text.
            customerListModel?.name
        } else {
            null
        }
        val discountAmount = if ((j and 0x300000100L) != 0L) {
            val mutableLiveData9 = sales_input_viewmodel?.discCashAmount
            updateLiveDataRegistration(8, mutableLiveData9)
            mutableLiveData9?.value
        } else {
            null
        }
        // This reads the same isSaveEnabled field as index 5, but unboxed to a Boolean under
        // its own index and bit.
        val discountLockedEnabled = if ((j and 0x300000200L) != 0L) {
            val mutableLiveData10 = sales_input_viewmodel?.isSaveEnabled
            updateLiveDataRegistration(9, mutableLiveData10)
            // A null isSaveEnabled unboxes to false and disables syncButton.
            ViewDataBinding.safeUnbox(mutableLiveData10?.value)
        } else {
            false
        }
        val combinedDiscount = if ((j and 0x300000400L) != 0L) {
            val threeVar = sales_input_viewmodel?.hasProducts
            updateLiveDataRegistration(10, threeVar)
            // A null hasProducts counts as false and disables cancelButton.
            ViewDataBinding.safeUnbox(threeVar?.value)
        } else {
            false
        }
        val checkInAddress = if ((j and 0x300000800L) != 0L) {
            val mutableLiveData11 = sales_input_viewmodel?.address
            updateLiveDataRegistration(11, mutableLiveData11)
            mutableLiveData11?.value
        } else {
            null
        }
        val paymentTermLabel = if ((j and 0x300001000L) != 0L) {
            val mutableLiveData12 = sales_input_viewmodel?.paymentTermLabel
            updateLiveDataRegistration(12, mutableLiveData12)
            mutableLiveData12?.value
        } else {
            null
        }
        val subTotalText = if ((j and 0x300002000L) != 0L) {
            val mutableLiveData13 = sales_input_viewmodel?.subTotal
            updateLiveDataRegistration(13, mutableLiveData13)
            mutableLiveData13?.value
        } else {
            null
        }
        val salesmanSelection = if ((j and 0x300004000L) != 0L) {
            val mutableLiveData14 = sales_input_viewmodel?.description
            updateLiveDataRegistration(14, mutableLiveData14)
            mutableLiveData14?.value
        } else {
            null
        }
        var priceCombinedVisibility = 0
        val l2 = j and 0x300008000L
        if (l2 != 0L) {
            val twoVar = sales_input_viewmodel?.isLoading
            updateLiveDataRegistration(15, twoVar)
            val priceCombined = ViewDataBinding.safeUnbox(twoVar?.value)
            if (l2 != 0L) {
                j = j or (if (priceCombined) 8796093022208L else 4398046511104L)
            }
            // supplierShimmer is VISIBLE only while isLoading is true.
            priceCombinedVisibility = if (!priceCombined) 8 else 0
        }
        var taxFlag: Boolean? = null
        var drawable: Drawable? = null
        val l3 = j and 0x300010000L
        if (l3 != 0L) {
            val mutableLiveData15 = sales_input_viewmodel?.isTaxable
            updateLiveDataRegistration(16, mutableLiveData15)
            // The raw nullable value is kept for itemGroup, while the unboxed copy picks the icon.
            taxFlag = mutableLiveData15?.value
            val taxFlagChecked = ViewDataBinding.safeUnbox(taxFlag)
            if (l3 != 0L) {
                j = j or (if (taxFlagChecked) 140737488355328L else 70368744177664L)
            }
            // The icon is resolved with titleText's context because the drawable is set on
            // titleText. A null isTaxable value selects the rounded icon.
            drawable = AppCompatResources.getDrawable(
                titleText.context,
                if (taxFlagChecked) {
                    R.drawable.ic_check_square
                } else {
                    R.drawable.ic_check_square_rounded
                }
            )
        }
        val enableEdit = if ((j and 0x300020000L) != 0L) {
            val mutableLiveData16 = sales_input_viewmodel?.isDiscountEnabled
            updateLiveDataRegistration(17, mutableLiveData16)
            // isDiscountEnabled is read twice, here under index 17 and again under index 20. Each
            // copy goes to a different setter on itemDiscount.
            mutableLiveData16?.value
        } else {
            null
        }
        val totalText = if ((j and 0x300040000L) != 0L) {
            val mutableLiveData17 = sales_input_viewmodel?.totalAmountText
            updateLiveDataRegistration(18, mutableLiveData17)
            mutableLiveData17?.value
        } else {
            null
        }
        val priceInclusive = if ((j and 0x300080000L) != 0L) {
            val mutableLiveData18 = sales_input_viewmodel?.isInclusiveTaxChecked
            updateLiveDataRegistration(19, mutableLiveData18)
            // A null isInclusiveTaxChecked unboxes to false, so checkBox is unchecked.
            ViewDataBinding.safeUnbox(mutableLiveData18?.value)
        } else {
            false
        }
        val discountEditAllowed = if ((j and 0x300100000L) != 0L) {
            val mutableLiveData19 = sales_input_viewmodel?.isDiscountEnabled
            updateLiveDataRegistration(20, mutableLiveData19)
            mutableLiveData19?.value
        } else {
            null
        }
        var labelRemarkVisibility = 0
        var itemListVisibility = 0
        var shimmerVisibility = 0
        val l4 = j and 0x300200000L
        if (l4 != 0L) {
            val mutableLiveData20 = sales_input_viewmodel?.isLoading
            updateLiveDataRegistration(21, mutableLiveData20)
            val isCalculated = ViewDataBinding.safeUnbox(mutableLiveData20?.value)
            if (l4 != 0L) {
                j = j or (if (isCalculated) 563121752113152L else 281560876056576L)
            }
            // While isLoading is true, the item list is removed (GONE), both shimmers show, and
            // labelRemark turns INVISIBLE so it keeps its space. When it is false or null, this
            // reverses.
            labelRemarkVisibility = if (isCalculated) 4 else 0
            itemListVisibility = if (isCalculated) 8 else 0
            shimmerVisibility = if (isCalculated) 0 else 8
        }
        var discountVisible = false
        var inputVisibility = 0
        val l5 = j and 0x300400000L
        if (l5 != 0L) {
            val mutableLiveData21 = sales_input_viewmodel?.isDiscountVisible
            updateLiveDataRegistration(22, mutableLiveData21)
            // This flag is used twice: directly for attachmentView, and inverted as the visibility
            // of four input views.
            discountVisible = ViewDataBinding.safeUnbox(mutableLiveData21?.value)
            if (l5 != 0L) {
                j = j or (if (discountVisible) 35184372088832L else 17592186044416L)
            }
            // false or null gives 8 (GONE) for doubleDropSelect, supplierSelect, itemQty and
            // itemNote.
            inputVisibility = if (!discountVisible) 8 else 0
        }
        val projectName = if ((j and 0x300800000L) != 0L) {
            val mutableLiveData22 = sales_input_viewmodel?.project
            updateLiveDataRegistration(23, mutableLiveData22)
            val projectModel = mutableLiveData22?.value
            projectModel?.name
        } else {
            null
        }
        val progressState = if ((j and 0x301000000L) != 0L) {
            val mutableLiveData24 = sales_input_viewmodel?.invoiceNumber
            updateLiveDataRegistration(24, mutableLiveData24)
            mutableLiveData24?.value
        } else {
            null
        }
        val productSummary = if ((j and 0x302000000L) != 0L) {
            val mutableLiveData25 = sales_input_viewmodel?.productCountText
            updateLiveDataRegistration(25, mutableLiveData25)
            mutableLiveData25?.value
        } else {
            null
        }
        val productList = if ((j and 0x304000000L) != 0L) {
            val mutableLiveData26 = sales_input_viewmodel?.salesProductList
            updateLiveDataRegistration(26, mutableLiveData26)
            mutableLiveData26?.value
        } else {
            null
        }
        val enabled = if ((j and 0x308000000L) != 0L) {
            val mutableLiveData27 = sales_input_viewmodel?.isCustomerLocked
            updateLiveDataRegistration(27, mutableLiveData27)
            // A null isCustomerLocked unboxes to false before it reaches customerSelect.
            ViewDataBinding.safeUnbox(mutableLiveData27?.value)
        } else {
            false
        }
        val taxCombined = if ((j and 0x310000000L) != 0L) {
            val twoVar2 = sales_input_viewmodel?.isSeeMoreVisible
            updateLiveDataRegistration(28, twoVar2)
            // isSeeMoreVisible is passed on still nullable, without unboxing.
            twoVar2?.value
        } else {
            null
        }
        val discountPercentInput = if ((j and 0x320000000L) != 0L) {
            val mutableLiveData28 = sales_input_viewmodel?.discPercentValue
            updateLiveDataRegistration(29, mutableLiveData28)
            mutableLiveData28?.value
        } else {
            null
        }
        val totalCombined = if ((j and 0x340000000L) != 0L) {
            val threeVar2 = sales_input_viewmodel?.hasProducts
            updateLiveDataRegistration(30, threeVar2)
            threeVar2?.value
        } else {
            null
        }
        val branchName = if ((j and 0x380000000L) != 0L) {
            val mutableLiveData29 = sales_input_viewmodel?.branch
            updateLiveDataRegistration(31, mutableLiveData29)
            val branchSelectionModel = mutableLiveData29?.value
            branchSelectionModel?.name
        } else {
            null
        }
        // Each write below is guarded by the same mask as its read. A view is therefore touched
        // only when one of its source bits, bit 32 or bit 33 is set.
        if ((j and 0x300000400L) != 0L) {
            cancelButton.isEnabled = combinedDiscount
        }
        if ((j and 0x300010000L) != 0L) {
            BindingAdapters.setDrawable(titleText, drawable)
            itemGroup.viewVisible(taxFlag, false)
        }
        // The mask is bit 33 alone, so listeners are attached only in passes after invalidateAll,
        // not after setViewModel or field changes. The listeners are fields built once, so the
        // same instances are reused each time.
        if ((j and 0x200000000L) != 0L) {
            titleText.setOnClickListener(viewClickCallback)
            // checkBox gets checkBoxListener for its checked changes, while its checked state is
            // set from isInclusiveTaxChecked further down.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, checkBoxListener)
            ListUtils.setTextChangeListener(itemInput, itemInputListener)
            f_2.h0(itemQty, remarkInputListener)
            c_2.Z(itemDiscount, discountListener)
            c_2.Y(itemDiscount, discountTextListener)
            f_2.h0(itemNote, noteInputListener)
        }
        if ((j and 0x300000200L) != 0L) {
            // syncButton.isEnabled comes from bit 9, and its button view from bit 5; both read
            // isSaveEnabled.
            syncButton.isEnabled = discountLockedEnabled
        }
        if ((j and 0x300000020L) != 0L) {
            // syncButton is written from two bits, 9 and 5, both fed by isSaveEnabled,
            // so either change refreshes it.
            syncButton.setButtonView(discountLocked == true)
        }
        if ((j and 0x300080000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, priceInclusive)
        }
        if ((j and 0x300400000L) != 0L) {
            // The same visibility is applied to all four inputs, so they always appear or
            // disappear together.
            doubleDropSelect.setVisibility(inputVisibility)
            supplierSelect.setVisibility(inputVisibility)
            itemQty.setVisibility(inputVisibility)
            itemNote.setVisibility(inputVisibility)
            Analytics.setEditable(attachmentView, discountVisible)
        }
        if ((j and 0x380000000L) != 0L) {
            // The branch name comes from bit 31 and the warehouse name from bit 2, each written
            // separately into doubleDropSelect.
            c_2.b0(doubleDropSelect, branchName)
        }
        if ((j and 0x300000004L) != 0L) {
            c_2.c0(doubleDropSelect, warehouseName)
        }
        if ((j and 0x300000080L) != 0L) {
            DropSelectBindingAdapters.setDropSelectText(customerSelect, customerName)
        }
        if ((j and 0x308000000L) != 0L) {
            // The lock icon follows isCustomerLocked, while customerSelect's text follows
            // customer.
            customerSelect.setLockVisibility(enabled)
        }
        if ((j and 0x300000001L) != 0L) {
            // itemInput shows transDateText as its primary value and invoiceNumber as its
            // secondary value.
            ListUtils.setPrimaryValue(itemInput, selectedDate)
        }
        if ((j and 0x301000000L) != 0L) {
            ListUtils.setSecondaryValue(itemInput, progressState)
        }
        if ((j and 0x300001000L) != 0L) {
            DropSelectBindingAdapters.setDropSelectText(supplierSelect, paymentTermLabel)
        }
        if ((j and 0x300000002L) != 0L) {
            // taxSelect's visibility comes from isProjectVisible, while its text comes from
            // project below.
            taxSelect.setVisibility(paymentTypeVisibility)
        }
        if ((j and 0x300800000L) != 0L) {
            DropSelectBindingAdapters.setDropSelectText(taxSelect, projectName)
        }
        if ((j and 0x300000800L) != 0L) {
            // itemQty and itemNote take their values through the same call, from
            // address and description respectively.
            f_2.k0(itemQty, checkInAddress)
        }
        if ((j and 0x300100000L) != 0L) {
            TextBindingAdapter.setEditAllowed(itemDiscount, discountEditAllowed)
        }
        if ((j and 0x320000000L) != 0L) {
            c_2.f0(itemDiscount, discountPercentInput)
        }
        if ((j and 0x300000100L) != 0L) {
            c_2.e0(itemDiscount, discountAmount)
        }
        if ((j and 0x300020000L) != 0L) {
            TextBindingAdapter.setEditEnabled(itemDiscount, enableEdit)
        }
        if ((j and 0x300004000L) != 0L) {
            f_2.k0(itemNote, salesmanSelection)
        }
        if ((j and 0x300200000L) != 0L) {
            // supplierShimmer3 shares itemsShimmer's visibility, so both appear only while
            // isLoading is true.
            itemsList.setVisibility(itemListVisibility)
            itemsShimmer.setVisibility(shimmerVisibility)
            supplierShimmer3.setVisibility(shimmerVisibility)
            labelRemark.setVisibility(labelRemarkVisibility)
        }
        // The adapter must already be a ProductInputAdapter when this bit is set. A null or
        // different adapter makes the cast throw. A null productList is passed through as is.
        if ((j and 0x304000000L) != 0L) {
            (itemsList.adapter as ProductInputAdapter).submitList(productList)
        }
        if ((j and 0x300008000L) != 0L) {
            supplierShimmer.setVisibility(priceCombinedVisibility)
        }
        if ((j and 0x300000008L) != 0L) {
            // supplierShimmer1 and supplierShimmer2 share one visibility from isLoading under
            // index 3.
            supplierShimmer1.setVisibility(taxStateVisibility)
            supplierShimmer2.setVisibility(taxStateVisibility)
        }
        if ((j and 0x300000010L) != 0L) {
            // labelDate shows transDateText as read under index 4.
            BindingAdapters.setTextValue(labelDate, dateLabel)
        }
        if ((j and 0x300002000L) != 0L) {
            BindingAdapters.setTextValue(labelItem, subTotalText)
        }
        if ((j and 0x300000040L) != 0L) {
            BindingAdapters.setTextValue(labelTotalPrice, priceTypeLabel)
        }
        if ((j and 0x302000000L) != 0L) {
            BindingAdapters.setTextValue(labelDiscount, productSummary)
        }
        // labelRemark gets both its text here and its visibility from isLoading above.
        if ((j and 0x300040000L) != 0L) {
            BindingAdapters.setTextValue(labelRemark, totalText)
        }
        if ((j and 0x310000000L) != 0L) {
            // headerGroup follows isSeeMoreVisible, which is passed as a nullable value with false
            // as the second argument.
            headerGroup.viewVisible(taxCombined, false)
        }
        if ((j and 0x340000000L) != 0L) {
            // footerGroup follows hasProducts, the same field that enables cancelButton through
            // index 10.
            footerGroup.viewVisible(totalCombined, false)
        }
    }
    /**
     * Toggles the view model's isTaxable. A null value counts as false and becomes true. Does
     * nothing without a view model.
     */
    override fun onItemSelected(i: Int) {
        // The model is read once into a local. Setting isTaxable notifies the registration at
        // index 16, which sets bit 16 so that the next pass swaps titleText's icon and updates
        // itemGroup. The write uses MutableLiveData's value setter, which the LiveData library
        // allows only on the main thread.
        val sales_input_viewmodel = viewModel
        if (sales_input_viewmodel != null) {
            val taxFlag = sales_input_viewmodel.isTaxable
            taxFlag.value = taxFlag.value != true
        }
    }
    /**
     * Built once for the class. mapBindings uses it to place the views found by id into slots 28
     * to 43 of the 44-slot array.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            val intArray = SparseIntArray()
            sViewsWithIds = intArray
            // Each entry pairs a layout id with its slot, and the slots must match the casts in
            // the private constructor. For example, img_sales_input_select_up at 30 becomes the
            // first AppCompatImageView argument, and btn_sales_input_reset_item at 41 becomes an
            // AppCompatImageButton.
            intArray.put(R.id.div_input_item, 28)
            intArray.put(R.id.tv_sales_input_selected_up, 29)
            intArray.put(R.id.img_sales_input_select_up, 30)
            intArray.put(R.id.img_sales_input_customer_lock, 31)
            intArray.put(R.id.btn_input_item_open, 32)
            intArray.put(R.id.img_sales_input_customer_close, 33)
            intArray.put(R.id.btn_input_item_close, 34)
            intArray.put(R.id.div_input_add_project, 35)
            intArray.put(R.id.label_item_input_download_title, 36)
            intArray.put(R.id.checkBox_sales_input, 37)
            intArray.put(R.id.drop_sales_input_payment_term_lock, 38)
            intArray.put(R.id.div_sales_input_item, 39)
            intArray.put(R.id.div_sales_input_item_button, 40)
            intArray.put(R.id.btn_sales_input_reset_item, 41)
            intArray.put(R.id.div_sales_input_footer, 42)
            intArray.put(R.id.img_sales_input_payment_term_lock, 43)
        }
    }
}
