/*
 * Binds a receive-detail screen to a ReceiveDetailViewModel by observing twelve of its LiveData
 * fields. Each field owns one bit in mDirtyFlags, and a change to a field sets that bit and
 * requests a rebind. executeBindings takes a snapshot of the mask and clears it, re-reads and
 * re-registers only the fields whose bits are set, and then writes the derived values to the
 * matching views. The view-model bit (0x1000) and the full-rebind bit (0x2000) are part of every
 * section's mask, so either one refreshes everything. An included shimmer binding receives the
 * same view model and lifecycle owner and is invalidated and executed together with this binding.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding

import app.adapter.ProductReceiveDetailAdapter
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
import androidx.recyclerview.widget.RecyclerView
import bindingadapters.ViewBindings
import app.callback2.ItemSelectionListener
import androidx.core.content.ContextCompat
import com.velsalia.mobile.core.utlis.DateUtils
import com.bumptech.glide.c_2
import com.velsalia.mobile.alpha.itemreceive.R
import com.velsalia.mobile.alpha.itemreceive.domain.models.VendorReceive
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.utlis.extension.viewVisible
import app.ui.dispatch.DispatchClickListener
import app.itemreceive.model.ItemReceiveDetailUiModel
import app.itemreceive.detail.ReceiveDetailViewModel
import androidx.appcompat.content.res.AppCompatResources

/**
 * Each constructor argument is a fixed slot of the array built by mapBindings, so these indexes
 * must agree with sIncludes and sViewsWithIds. A slot that holds a different view type fails its
 * cast as soon as the binding is constructed.
 */
class ActivityItemReceiveDetailBindingImpl private constructor(
    view: View,
    bindings: Array<out Any?>
) : ActivityItemReceiveDetailBinding(
    null, view,
    bindings[16] as AppCompatButton,
    bindings[15] as AppCompatButton,
    bindings[17] as ConstraintLayout,
    bindings[14] as Group,
    bindings[1] as AppCompatImageView,
    bindings[8] as AppCompatImageView,
    bindings[34] as MultiAttachment,
    bindings[10] as Group,
    bindings[12] as Group,
    bindings[9] as RecyclerView,
    bindings[13] as RecyclerView,
    bindings[32] as RecyclerView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[11] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[5] as AppCompatTextView,
    bindings[6] as AppCompatTextView,
    bindings[19] as AppBarWithOneButton
), ItemSelectionListener {

    /**
     * mapBindings walks the inflated tree into 36 slots. It places the included shimmer layout
     * through sIncludes and the views found by id through sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 36, sIncludes, sViewsWithIds))

    // Bits 0x1..0x800 track the observed live data, 0x1000 the view model, 0x2000 a full rebind.
    private var mDirtyFlags: Long = -1L
    /**
     * Held as a child binding in slot 18. hasPendingBindings, invalidateAll, setLifecycleOwner and
     * executeBindings all forward to it.
     */
    private val shimmerReceiveDetail: ShimmerReceiveDetailBinding
    /**
     * This binding is handed over as the ItemSelectionListener. The listener is attached to
     * imageSecond only in a full-rebind pass.
     */
    private val mCallback: DispatchClickListener

    init {
        // Once a view is held in a field, its lookup tag is cleared. The root is then tagged with
        // this binding through setRootTag below.
        textSixth.setTag(null)
        buttonSecondary.setTag(null)
        rootLayout.setTag(null)
        groupFirst.setTag(null)
        imageFirst.setTag(null)
        groupSecond.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        shimmerReceiveDetail = bindings[18] as ShimmerReceiveDetailBinding
        // Registering the shimmer binding as contained ties its rebinds to this parent.
        setContainedBinding(shimmerReceiveDetail)
        groupThird.setTag(null)
        textSeventh.setTag(null)
        recyclerSecond.setTag(null)
        recyclerFirst.setTag(null)
        textThird.setTag(null)
        textFourth.setTag(null)
        imageSecond.setTag(null)
        textFirst.setTag(null)
        textSecond.setTag(null)
        buttonPrimary.setTag(null)
        textFifth.setTag(null)
        setRootTag(view)
        // This is created after every view field is assigned, so that the first binding pass can
        // install it.
        mCallback = DispatchClickListener(1, 3, this)
        // Replaces the initial mask with 0x2000. Because 0x2000 is in every section mask, the
        // first pass fills all views.
        invalidateAll()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun executeBindings() {
        // The mask is read and zeroed under the lock. A LiveData change that arrives during the
        // pass sets a fresh bit and causes another pass, so it is not lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        // The view model is read once per pass. When it is null, every safe call below yields
        // null, which turns into 0 or false for the unboxed values. Each registration is then
        // updated with null, and the views are set from those empty values.
        val viewModel = this.viewModel
        var approvalStateValue: Boolean? = null
        var dataTitle: String? = null
        var statusBackground: Drawable? = null
        var sendButtonStateValue: String? = null
        var printEnabledValue: Boolean? = null
        var attachmentToggleDrawable: Drawable? = null
        var attachments: List<*>? = null
        // Both Int defaults are 0, which equals View.VISIBLE. statusTextColor keeps 0 whenever the
        // invoice summary is missing.
        var anyReadyVisibility = 0
        var statusTextColor = 0
        var invoiceCode: String? = null
        var vendorName: String? = null
        var statusIconDrawable: Drawable? = null
        var approveButtonStateValue: Boolean? = null
        var downloadButtonStateValue = 0
        var canEditVisibility = 0
        var formattedDataDate: String? = null
        var sendButtonStateViewValue: Boolean? = null
        var vendorNo: String? = null
        var productList: List<*>? = null

        // 0x3fff covers the twelve LiveData bits (0x1 to 0x800), the view-model bit and the
        // full-rebind bit. Each block below tests its own bit together with 0x3000.
        if ((dirtyFlags and 0x3fffL) != 0L) {

            if ((dirtyFlags and 0x3001L) != 0L) {
                val printEnabled = viewModel?.printEnabled
                // The registration index must equal the localFieldId handled in onFieldChange. For
                // example, index 0 is routed to onChangePrintEnabled, which sets bit 0x1.
                updateLiveDataRegistration(0, printEnabled)
                printEnabledValue = printEnabled?.value as Boolean?
            }

            if ((dirtyFlags and 0x3002L) != 0L) {
                val sendButtonStateView = viewModel?.sendButtonStateView
                updateLiveDataRegistration(1, sendButtonStateView)
                sendButtonStateViewValue = sendButtonStateView?.value as Boolean?
            }

            if ((dirtyFlags and 0x3004L) != 0L) {
                val attachmentSectionVisible = viewModel?.attachmentSectionVisible
                updateLiveDataRegistration(2, attachmentSectionVisible)
                // safeUnbox turns a null value into false, so an unset flag chooses the second
                // drawable resource below.
                val approved = ViewDataBinding.safeUnbox(attachmentSectionVisible?.value as Boolean?)
                if ((dirtyFlags and 0x3004L) != 0L) {
                    if (approved) {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                }
                // One of two drawable resources is chosen by the attachment-section flag, and the
                // result is applied to imageSecond later in the pass.
                attachmentToggleDrawable = AppCompatResources.getDrawable(imageSecond.context, if (approved) 2131231325 else 2131231317)
            }

            if ((dirtyFlags and 0x3008L) != 0L) {
                val attachmentsView = viewModel?.attachmentsView
                updateLiveDataRegistration(3, attachmentsView)
                attachments = attachmentsView?.value as List<*>?
            }

            if ((dirtyFlags and 0x3010L) != 0L) {
                val canEdit = viewModel?.canEdit
                updateLiveDataRegistration(4, canEdit)
                // A null canEdit counts as false. buttonSecondary is then GONE, and it becomes
                // VISIBLE only for an explicit true.
                val editable = ViewDataBinding.safeUnbox(canEdit?.value as Boolean?)
                if ((dirtyFlags and 0x3010L) != 0L) {
                    if (editable) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
                canEditVisibility = if (!editable) View.GONE else View.VISIBLE
            }

            if ((dirtyFlags and 0x3020L) != 0L) {
                val shareButtonState = viewModel?.shareButtonState
                updateLiveDataRegistration(5, shareButtonState)
                // The value of shareButtonState is used as the product list submitted to
                // recyclerFirst's adapter.
                productList = shareButtonState?.value as List<*>?
            }

            if ((dirtyFlags and 0x3040L) != 0L) {
                val approvalStateView = viewModel?.approvalStateView
                updateLiveDataRegistration(6, approvalStateView)
                approvalStateValue = approvalStateView?.value as Boolean?
            }

            if ((dirtyFlags and 0x3080L) != 0L) {
                val anyReady = viewModel?.anyReady
                updateLiveDataRegistration(7, anyReady)
                // Same rule as canEdit: only a true value makes textSixth VISIBLE, and null or
                // false hides it with GONE.
                val ready = ViewDataBinding.safeUnbox(anyReady?.value as Boolean?)
                if ((dirtyFlags and 0x3080L) != 0L) {
                    if (ready) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                }
                anyReadyVisibility = if (!ready) View.GONE else View.VISIBLE
            }

            if ((dirtyFlags and 0x3100L) != 0L) {
                val invoice = viewModel?.invoice
                updateLiveDataRegistration(8, invoice)
                // A single invoice value supplies four texts, the status icon, and textFifth's
                // background and text color. If the value or its summary is null, these stay null
                // or 0.
                val invoiceValue = invoice?.value as ItemReceiveDetailUiModel?
                val summary = invoiceValue?.summary
                var vendorReceive: VendorReceive? = null

                if (summary != null) {
                    dataTitle = summary.number
                    val statusDescription = summary.approvalStatus
                    // Any approvalStatus other than DRAFT, UNAPPROVED or REJECTED, including null,
                    // chooses the first icon. For example, "APPROVED" gives the first icon and
                    // "REJECTED" gives the second.
                    statusIconDrawable = AppCompatResources.getDrawable(textFifth.context, 
                        if (statusDescription != "DRAFT" && statusDescription != "UNAPPROVED" && statusDescription != "REJECTED")
                            2131231743
                        else 2131231744
                    )
                    vendorReceive = summary.vendor
                    invoiceCode = summary.receiveNumber
                    formattedDataDate = DateUtils.formatDate(summary.transDate)
                    // The text color is keyed on status, not on approvalStatus. DRAFT and CLOSED
                    // share one color, and null or any unlisted status falls to the else color.
                    val statusColorRes = when (summary.status) {
                        "UNAPPROVED" -> 2131100756
                        "RECEIVED" -> 2131099711
                        "DRAFT" -> 2131099997
                        "REJECTED" -> 2131100724
                        "CLOSED" -> 2131099997
                        else -> 2131100731
                    }
                    statusTextColor = ContextCompat.getColor(textFifth.context, statusColorRes)
                    // CLOSED has no entry here, so it takes the else background, while the color
                    // map above gives it the same color as DRAFT. A null status also takes the
                    // else background.
                    val statusBackgroundRes = when (summary.status) {
                        "UNAPPROVED" -> 2131230933
                        "RECEIVED" -> 2131230928
                        "DRAFT" -> 2131230929
                        "REJECTED" -> 2131230931
                        else -> 2131230930
                    }
                    statusBackground = AppCompatResources.getDrawable(textFifth.context, statusBackgroundRes)
                }

                // If the summary has no vendor, the vendor name and number stay null.
                if (vendorReceive != null) {
                    vendorName = vendorReceive.name
                    vendorNo = vendorReceive.no
                }
            }

            if ((dirtyFlags and 0x3200L) != 0L) {
                val approveButtonState = viewModel?.approveButtonState
                updateLiveDataRegistration(9, approveButtonState)
                approveButtonStateValue = approveButtonState?.value as Boolean?
            }

            if ((dirtyFlags and 0x3400L) != 0L) {
                val sendButtonState = viewModel?.sendButtonState
                updateLiveDataRegistration(10, sendButtonState)
                sendButtonStateValue = sendButtonState?.value as String?
            }

            if ((dirtyFlags and 0x3800L) != 0L) {
                val downloadButtonState = viewModel?.downloadButtonState
                updateLiveDataRegistration(11, downloadButtonState)
                // A null count becomes 0 before it is handed to the adapter.
                downloadButtonStateValue = ViewDataBinding.safeUnbox(downloadButtonState?.value as Int?)
            }
        }

        // In this second phase a view is written only when its section's bits are set. The value
        // it receives is therefore always the one re-read above under the same mask.
        if ((dirtyFlags and 0x3080L) != 0L) {
            textSixth.setVisibility(anyReadyVisibility)
        }

        if ((dirtyFlags and 0x3010L) != 0L) {
            buttonSecondary.setVisibility(canEditVisibility)
        }

        if ((dirtyFlags and 0x3200L) != 0L) {
            // A null approveButtonState value is passed to viewVisible as it is.
            groupFirst.viewVisible(approveButtonStateValue, false)
        }

        if ((dirtyFlags and 0x3100L) != 0L) {
            imageFirst.setImageDrawable(statusIconDrawable)
            ViewBindings.setText(textThird, vendorName)
            ViewBindings.setText(textFourth, vendorNo)
            ViewBindings.setText(textFirst, dataTitle)
            ViewBindings.setText(textSecond, invoiceCode)
            textFifth.setBackground(statusBackground)
            // textFifth shows the formatted transaction date and also carries the status
            // background and color.
            ViewBindings.setText(textFifth, formattedDataDate)
            textFifth.setTextColor(statusTextColor)
        }

        if ((dirtyFlags and 0x3040L) != 0L) {
            // One flag controls both the group and the attachment list.
            groupSecond.viewVisible(approvalStateValue, false)
            recyclerSecond.viewVisible(approvalStateValue, false)
        }
        if ((dirtyFlags and 0x3000L) != 0L) {
            // The shimmer layout gets a new view model only in passes triggered by the view-model
            // bit or a full rebind.
            shimmerReceiveDetail.setViewModel(viewModel)
        }
        if ((dirtyFlags and 0x3001L) != 0L) {
            groupThird.viewVisible(printEnabledValue, false)
        }
        if ((dirtyFlags and 0x3002L) != 0L) {
            textSeventh.viewVisible(sendButtonStateViewValue, false)
        }
        if ((dirtyFlags and 0x3008L) != 0L) {
            // Runs only when the attachments field, the view model or a full rebind is dirty.
            c_2.X(recyclerSecond, attachments as List<Nothing>?)
        }
        if ((dirtyFlags and 0x3800L) != 0L) {
            // This cast and the one below require the RecyclerView to already hold a
            // ProductReceiveDetailAdapter before bindings run; a missing or different adapter
            // throws. detailItemCount is set before submitList, so a list submitted in the same
            // pass sees the new count.
            val view = recyclerFirst
            (view.adapter as ProductReceiveDetailAdapter).detailItemCount = downloadButtonStateValue
        }
        // If the list is null, submitList is skipped and the adapter keeps the list it already
        // shows.
        if ((dirtyFlags and 0x3020L) != 0L) {
            val view = recyclerFirst
            if (productList != null) {
                (view.adapter as ProductReceiveDetailAdapter).submitList(productList as List<Nothing>)
            }
        }
        if ((dirtyFlags and 0x3004L) != 0L) {
            ViewBindings.setDrawable(imageSecond, attachmentToggleDrawable)
        }
        // 0x2000 comes only from invalidateAll, so the click listener is installed once per full
        // rebind.
        if ((dirtyFlags and 0x2000L) != 0L) {
            imageSecond.setOnClickListener(mCallback)
        }
        if ((dirtyFlags and 0x3400L) != 0L) {
            ViewBindings.setText(buttonPrimary, sendButtonStateValue)
        }
        // The child's pending bindings run after this binding has handed it the view model.
        executeBindingsOn(shimmerReceiveDetail)
    }

    // Toggles the attachment section of the view model.
    override fun onItemSelected(sourceId: Int) {
        // sourceId is ignored. With no view model nothing happens. A null value is treated as
        // false, so the first toggle sets it to true.
        val viewModel = this.viewModel
        if (viewModel != null) {
            val attachmentSectionVisible = viewModel.attachmentSectionVisible
            // Assigning the value notifies the observer registered at index 2. That sets bit 0x4
            // through onChangeApprovalState and schedules a pass that swaps the drawable. The
            // assignment must happen on the main thread.
            attachmentSectionVisible.value = attachmentSectionVisible.value != true
        }
    }

    /**
     * Checks its own mask under the lock, then checks the child outside the lock.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }

        if (shimmerReceiveDetail.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // The mask is overwritten, not merged. Any pending LiveData bits are dropped, because
            // 0x2000 already reloads every section.
            mDirtyFlags = 0x2000L
        }

        shimmerReceiveDetail.invalidateAll()
        requestRebind()
    }

    public override fun setViewModel(viewModel: ReceiveDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x1000 makes the next pass re-read and re-register all twelve LiveData fields of
            // the new view model.
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        // This is the same variable id that setVariable accepts.
        notifyPropertyChanged(357)
        requestRebind()
    }

    /**
     * Each onChange handler reacts only to fieldId 0, the LiveData's own change, and sets one
     * dirty bit. A true result tells the base class to schedule a rebind. Any other id returns
     * false.
     */
    fun onChangePrintEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else {
            return false
        }
    }

    fun onChangeSendButtonStateView(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Handles registration index 2 (attachmentSectionVisible) and sets bit 0x4.
     */
    fun onChangeApprovalState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Handles registration index 3 (attachmentsView) and sets bit 0x8.
     */
    fun onChangeAttachmentsView(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        } else {
            return false
        }
    }

    fun onChangeCanEdit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Handles registration index 5 (shareButtonState), which carries the product list, and sets
     * bit 0x20.
     */
    fun onChangeShareButtonState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Handles registration index 6 (approvalStateView) and sets bit 0x40.
     */
    fun onChangeApprovalStateVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        } else {
            return false
        }
    }

    fun onChangeAnyReady(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Handles registration index 8 (invoice) and sets bit 0x100, which refreshes all of the
     * summary views.
     */
    fun onChangeInvoice(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        } else {
            return false
        }
    }

    fun onChangeApproveButtonState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Handles registration index 10 (sendButtonState), the primary button's text, and sets bit
     * 0x400.
     */
    fun onChangeSendButtonState(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        } else {
            return false
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the index given to updateLiveDataRegistration. Index 11
        // (downloadButtonState, bit 0x800) is handled inline, and unknown indexes return false
        // without a rebind.
        when (localFieldId) {
            0 ->
                return onChangePrintEnabled(fieldId)

            1 ->
                return onChangeSendButtonStateView(fieldId)

            2 ->
                return onChangeApprovalState(fieldId)

            3 ->
                return onChangeAttachmentsView(fieldId)

            4 ->
                return onChangeCanEdit(fieldId)

            5 ->
                return onChangeShareButtonState(fieldId)

            6 ->
                return onChangeApprovalStateVisibility(fieldId)

            7 ->
                return onChangeAnyReady(fieldId)

            8 ->
                return onChangeInvoice(fieldId)

            9 ->
                return onChangeApproveButtonState(fieldId)

            10 ->
                return onChangeSendButtonState(fieldId)

            11 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x800L
                        return true
                    }
                }
                return false
            }

        }
        return false
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)

        // The child gets the same owner, so its LiveData observers follow the same lifecycle.
        shimmerReceiveDetail.setLifecycleOwner(owner)
    }

    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        var variableSet = true
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (357 == variableId) {
            setViewModel(`object` as ReceiveDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // There are 36 slots. Index 17 includes the shimmer layout, and its binding is placed
            // in slot 18.
            sIncludes = ViewDataBinding.IncludedLayouts(36)
            sIncludes.setIncludes(
                17,
                arrayOf("shimmer_receive_detail"),
                intArrayOf(18),
                intArrayOf(2131559589)
            )
            // Slots 19 to 35 are located by id. Of these, only 19, 32 and 34 are cast and passed
            // to the superclass, and the rest stay in the array only.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.status_indicator_barrier, 19)
            sViewsWithIds.put(R.id.totalProductsLabel, 20)
            sViewsWithIds.put(R.id.topScrollableSection, 21)
            sViewsWithIds.put(R.id.approveGuideline, 22)
            sViewsWithIds.put(R.id.tvProductsTitle, 23)
            sViewsWithIds.put(R.id.approve_status_indicator, 24)
            sViewsWithIds.put(R.id.approve_status_barrier, 25)
            sViewsWithIds.put(R.id.reject_status_barrier, 26)
            sViewsWithIds.put(R.id.viewScrollUpIndicator, 27)
            sViewsWithIds.put(R.id.guideline2, 28)
            sViewsWithIds.put(R.id.view, 29)
            sViewsWithIds.put(R.id.guideline3, 30)
            sViewsWithIds.put(R.id.startDivider, 31)
            sViewsWithIds.put(R.id.attachment_section, 32)
            sViewsWithIds.put(R.id.guideline4, 33)
            sViewsWithIds.put(R.id.containerAttachments, 34)
            sViewsWithIds.put(R.id.bottom_barrier, 35)
        }
    }
}
