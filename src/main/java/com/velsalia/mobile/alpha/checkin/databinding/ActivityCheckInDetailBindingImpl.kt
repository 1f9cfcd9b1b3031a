/*
 * Binds a check-in detail screen to a CheckInDetailViewModel through Android data binding. The
 * view model's transaction list, detail model and display-detail flag are observed as local fields
 * 0, 1 and 2; a change sets that field's bit in mDirtyFlags, and executeBindings later takes and
 * clears the flags and refreshes only the matching view groups. Setting the view model or calling
 * invalidateAll sets a bit that every group checks, so everything is refreshed. The included
 * shimmer binding gets the same view model and lifecycle owner, and is invalidated and executed
 * together with this binding.
 */
package com.velsalia.mobile.alpha.checkin.databinding

import app.checkin.adapters.AddTransactionAdapter

import app.checkin.detail.CheckInDetailViewModel

import adapters.BindingAdapters

import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.alpha.checkin.data.models.Attachment
import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel
import com.velsalia.mobile.alpha.checkin.data.models.FirstTransaction
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.core.utlis.extension.viewVisible

class ActivityCheckInDetailBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>,
) : ActivityCheckInDetailBinding(null, view, bindings[15] as AppBarWithOneButton?,
 bindings[20] as ConstraintLayout?,
 bindings[13] as ConstraintLayout?,
 bindings[22] as AppCompatImageView?,
 bindings[0] as ConstraintLayout?,
 bindings[10] as RecyclerView?,
 bindings[9] as AppCompatTextView?,
 bindings[8] as AppCompatTextView?,
 bindings[3] as AppCompatTextView?,
 bindings[7] as AppCompatTextView?,
 bindings[2] as AppCompatTextView?,
 bindings[5] as AppCompatTextView?,
 bindings[6] as AppCompatTextView?,
 bindings[4] as AppCompatTextView?,
 bindings[1] as AppCompatTextView?,
 bindings[11] as AppCompatTextView?,
 bindings[12] as AppCompatTextView?
) {

    /**
     * mapBindings walks the inflated tree into a 35-slot array, using sIncludes and sViewsWithIds
     * to decide which view goes in which slot; the primary constructor then casts those slots into
     * the superclass's view fields.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 35, sIncludes, sViewsWithIds))

    /**
     * -1 marks every bit dirty until invalidateAll resets it to 0x10.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Slot 14 holds the binding of the layout included inside slot 13, as registered in sIncludes.
     */
    @JvmField
    val mShimmerLayout: ShimmerCheckInDetailBinding = bindings[14] as ShimmerCheckInDetailBinding

    init {
        summaryLayout.tag = null
        detailsLayout.tag = null
        setContainedBinding(mShimmerLayout)
        recyclerView.tag = null
        titleText.tag = null
        dateText.tag = null
        timeText.tag = null
        locationText.tag = null
        noteText.tag = null
        statusText.tag = null
        amountText.tag = null
        emptyText.tag = null
        actionText.tag = null
        footerText.tag = null
        hintText.tag = null
        // The root tag links the view back to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(view)
        invalidateAll()
    }

    @Suppress("UNCHECKED_CAST")
    override fun executeBindings() {
        var flags: Long
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        var titleString: String? = null
        var recyclerViewVisible = false
        var transactions: List<*>? = null
        var address: String? = null
        var displayDetail: Boolean? = null
        var attachmentName: String? = null
        var contactName: String? = null
        var storeName: String? = null
        var transactionNumber: String? = null
        var sortName: String? = null
        var createDateView: String? = null
        var branchName: String? = null
        var noPhone: String? = null
        // 0x1f covers the five input bits: transactions 0x1, detail 0x2, displayDetail 0x4, view
        // model 0x8 and invalidateAll 0x10.
        if ((flags.and(0x1fL)) != 0L) {

            // 0x19 is transactions, view model or invalidateAll; the registration ties local field
            // 0 to whichever LiveData the current view model exposes, so its changes reach
            // onChangeViewModelTransactions.
            if ((flags.and(0x19L)) != 0L) {
                val transactionsLiveData = viewModel?.mutableTransactionTypes
                updateLiveDataRegistration(0, transactionsLiveData)
                if (transactionsLiveData != null) {
                    transactions = transactionsLiveData.value as List<*>?
                }
            }
            // 0x1a is detail, view model or invalidateAll; with a null detail every text below
            // stays null.
            if ((flags.and(0x1aL)) != 0L) {
                val detailLiveData = viewModel?.mutableDetail
                updateLiveDataRegistration(1, detailLiveData)
                var detail: CheckInDetailModel? = null
                if (detailLiveData != null) {
                    detail = detailLiveData.value as CheckInDetailModel?
                }
                var attachment: Attachment? = null
                var firstTransaction: FirstTransaction? = null
                if (detail != null) {
                    attachment = detail.attachment
                    contactName = detail.contactName
                    storeName = detail.storeName
                    firstTransaction = detail.firstTransaction
                    sortName = detail.sortName
                    createDateView = detail.createDateView
                    branchName = detail.branchName
                    noPhone = detail.noPhone
                    address = detail.address
                }
                if (attachment != null) {
                    attachmentName = attachment.name
                }
                if (firstTransaction != null) {
                    transactionNumber = firstTransaction.number
                }
            }
            // 0x1c is displayDetail, view model or invalidateAll.
            val displayFlags = flags.and(0x1cL)
            if (displayFlags != 0L) {
                val displayDetailLiveData = viewModel?.displayDetail
                updateLiveDataRegistration(2, displayDetailLiveData)
                if (displayDetailLiveData != null) {
                    displayDetail = displayDetailLiveData.value as Boolean?
                }

                // safeUnbox turns null into false, so a missing value takes the list branch: for
                // example, a null displayDetail gives a visible recyclerView, the second title
                // string and local flag bit 0x20.
                val isDisplayDetail = ViewDataBinding.safeUnbox(displayDetail)
                if (displayFlags != 0L) {
                    if (isDisplayDetail) {
                        // Bit 0x40 records the detail branch and 0x20 the other; they are set only
                        // in the local copy, not in mDirtyFlags.
                        flags = flags.or(0x40L)
                    } else {
                        flags = flags.or(0x20L)
                    }
                }
                titleString = titleText.resources.getString(if (isDisplayDetail) 2132020775 else 2132017771)
                recyclerViewVisible = !isDisplayDetail
            }
        }

        // 0x18 leaves out the three LiveData bits, so the shimmer binding gets a new view model
        // only when the model is replaced or everything is invalidated.
        if ((flags.and(0x18L)) != 0L) {
            mShimmerLayout.setShimmerViewModel(viewModel)
        }
        if ((flags.and(0x19L)) != 0L) {
            (recyclerView.adapter as AddTransactionAdapter).submitList(transactions as List<Nothing>?)
        }
        if ((flags.and(0x1cL)) != 0L) {
            // The recyclerView shows the opposite of displayDetail, while footerText and hintText
            // follow the raw flag.
            recyclerView.viewVisible(recyclerViewVisible, false)
            BindingAdapters.setText(titleText, titleString)
            footerText.viewVisible(displayDetail, false)
            hintText.viewVisible(displayDetail, false)
        }
        if ((flags.and(0x1aL)) != 0L) {
            // Each text view receives one field of the detail model.
            BindingAdapters.setText(dateText, branchName)
            BindingAdapters.setText(timeText, createDateView)
            BindingAdapters.setText(locationText, contactName)
            BindingAdapters.setText(noteText, storeName)
            BindingAdapters.setText(statusText, address)
            BindingAdapters.setText(amountText, noPhone)
            BindingAdapters.setText(emptyText, attachmentName)
            BindingAdapters.setText(actionText, sortName)
            BindingAdapters.setText(hintText, transactionNumber)
        }
        // The included binding is executed on every pass so its own pending changes are applied in
        // the same frame.
        executeBindingsOn(mShimmerLayout)
    }

    /**
     * Pending work exists if this binding has dirty bits or the shimmer binding reports its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mShimmerLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is in every group mask, so the next pass refreshes all views.
            mDirtyFlags = 0x10L
        }
        mShimmerLayout.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration, which sends each LiveData to
     * its own handler.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelTransactions(fieldId)
            1 -> onChangeViewModelDetail(fieldId)
            2 -> onChangeViewModelDisplayDetail(fieldId)
            else -> false
        }
    }
    fun onChangeViewModelTransactions(fieldId: Int): Boolean {
        // LiveData changes arrive as field id 0; any other id is ignored and returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    fun onChangeViewModelDetail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelDisplayDetail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    /**
     * Forwarding the owner lets the shimmer binding's LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mShimmerLayout.setLifecycleOwner(lifecycleOwner)
    }
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 217 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false.
        if (217 == variableId) {
            setViewModel(variable as CheckInDetailViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setViewModel(viewModel: CheckInDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // 0x8 is in every group mask, so a new model re-registers all three LiveData and
            // rebinds every view.
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(217)
        requestRebind()
    }
    companion object {
        /**
         * 35 matches the slot count passed to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(35)
        // Layout view ids mapped to their binding indexes
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The include sits in slot 13 and its binding takes slot 14.
            sIncludes.setIncludes(13, arrayOf("shimmer_check_in_detail"), intArrayOf(14), intArrayOf(2131559545))
            sViewsWithIds = SparseIntArray()
            // These ids fill slots 15 to 34; only slots 15, 20 and 22 are passed on to the
            // superclass constructor.
            sViewsWithIds.put(2131361947, 15)
            sViewsWithIds.put(2131364869, 16)
            sViewsWithIds.put(2131365927, 17)
            sViewsWithIds.put(2131363018, 18)
            sViewsWithIds.put(2131365232, 19)
            sViewsWithIds.put(2131362684, 20)
            sViewsWithIds.put(2131362518, 21)
            sViewsWithIds.put(2131363690, 22)
            sViewsWithIds.put(2131365928, 23)
            sViewsWithIds.put(2131362972, 24)
            sViewsWithIds.put(2131365226, 25)
            sViewsWithIds.put(2131365380, 26)
            sViewsWithIds.put(2131366068, 27)
            sViewsWithIds.put(2131365224, 28)
            sViewsWithIds.put(2131365539, 29)
            sViewsWithIds.put(2131365199, 30)
            sViewsWithIds.put(2131366069, 31)
            sViewsWithIds.put(2131365167, 32)
            sViewsWithIds.put(2131365166, 33)
            sViewsWithIds.put(2131366070, 34)
        }
    }
}
