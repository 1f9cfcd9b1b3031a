/*
 * Binds the purchase-return input screen's views to a PurchaseReturnDetailViewModel and keeps them
 * in step with its LiveData values. Each observed LiveData owns one bit of dirtyFlags (bits 0 to
 * 27). Bit 28 means the view model was replaced and bit 29 means a full rebind. onFieldChange and
 * the markDirty methods set bits; executeBindings takes and clears them under the object's lock,
 * reads only the dirty values and writes them into the views. Clicks on titleText and dateText
 * come back through onIndexChanged, while the check box, discount and note fields write back
 * through listeners attached only on a full rebind.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding

import adapters.BindingAdapters
import app.callback5.IndexCallback
import app.ui.dispatch.DispatchClickListener
import dropselect.DropSelectBindingAdapters as DropSelectBindingAdapter
import binding.TextBindingAdapter
import app.binding.inverse.BindingInverseListener
import app.binding.inverse.BindingValueSyncer
import navigation.IntentNavigator
import purchasereturn.PurchaseReturnInputBindingListener
import app.purchasereturn3.PurchaseReturnDetailViewModel

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.bumptech.glide.setInputTextChangedListener
import com.velsalia.mobile.alpha.purchasereturn.R
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.input.PurchaseReturnInvoiceListUi
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasicNewUi
import com.velsalia.mobile.component.DropSelectDoubleNewUi
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.vendor.model.VendorListModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.appcompat.content.res.AppCompatResources


/**
 * Implements IndexCallback so the two DispatchClickListener instances created in the constructor
 * can route clicks back into onIndexChanged by their ids.
 */
class ActivityPurchaseReturnInputBindingImpl :
    ActivityPurchaseReturnInputBinding,
    IndexCallback {

    /**
     * Maps the inflated tree into 42 slots (indices 0 to 41), using the layout's bound views plus
     * sViewsWithIds. The private constructor then casts each slot to its view type, so slot
     * numbers here, there and in the companion must agree.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 42, null, sViewsWithIds))

    /**
     * Passes the bound views to the superclass in its parameter order, which is not slot order
     * (for example os[9] comes first and os[41] last). A slot with no view yields null through the
     * nullable casts.
     */
    private constructor(view: View, os: Array<Any?>) : super(
        null,
        view,
        os[9] as AppCompatTextView?,
        os[11] as AppCompatTextView?,
        os[10] as AppCompatButton?,
        os[26] as MultiSaveButton?,
        os[17] as AppCompatCheckBox?,
        os[6] as DropSelectDoubleNewUi?,
        os[4] as DropSelectBasicNewUi?,
        os[7] as DropSelectBasicNewUi?,
        os[15] as InputFieldDiscountPricePercent?,
        os[8] as InputFieldOutline?,
        os[3] as DropSelectBasicNewUi?,
        os[2] as DropSelectBasicNewUi?,
        os[29] as MultiAttachment?,
        os[35] as RecyclerView?,
        os[14] as ShimmerFrameLayout?,
        os[22] as ShimmerFrameLayout?,
        os[19] as ShimmerFrameLayout?,
        os[25] as ShimmerFrameLayout?,
        os[33] as AppCompatTextView?,
        os[13] as AppCompatTextView?,
        os[21] as AppCompatTextView?,
        os[18] as AppCompatTextView?,
        os[23] as AppCompatTextView?,
        os[24] as AppCompatTextView?,
        os[1] as AppBarBasic?,
        os[12] as Group?,
        os[5] as Group?,
        os[16] as Group?,
        os[20] as Group?,
        os[41] as AppCompatButton?
    ) {
        // Slots 27 to 41 are the views listed in sViewsWithIds; slot 0 is the root and slots 1 to
        // 26 are the views with bound values.
        val contentLayout = os[37] as ConstraintLayout?
        val inputLayout = os[31] as ConstraintLayout?
        val summaryCard = os[30] as View?
        val hintView = os[34] as View?
        val sectionCard = os[40] as View?
        val topDivider = os[36] as View?
        val editText = os[27] as AppCompatEditText?
        val scrollView = os[28] as NestedScrollView?
        val sectionText = os[32] as AppCompatTextView?
        val shimmerSectionText = os[38] as AppCompatTextView?
        val shimmerItemsText = os[39] as AppCompatTextView?
        titleText.setTag(null)
        // Together with titleText above, clears the tags that mapBindings used to locate each
        // bound view, so the views carry no leftover binding tags once mapped.
        dateText.setTag(null)
        saveButton.setTag(null)
        multiSaveButton.setTag(null)
        checkBox.setTag(null)
        doubleDropSelect.setTag(null)
        supplierDropSelect.setTag(null)
        warehouseDropSelect.setTag(null)
        discountInput.setTag(null)
        noteInput.setTag(null)
        reasonDropSelect.setTag(null)
        typeDropSelect.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        shimmerHeader.setTag(null)
        shimmerItems.setTag(null)
        shimmerSummary.setTag(null)
        shimmerFooter.setTag(null)
        discountText.setTag(null)
        taxText.setTag(null)
        totalText.setTag(null)
        balanceText.setTag(null)
        hintText.setTag(null)
        appBar.setTag(null)
        headerGroup.setTag(null)
        itemsGroup.setTag(null)
        summaryGroup.setTag(null)
        footerGroup.setTag(null)
        // Tags the root with this binding so the binding can later be found from the root view.
        setRootTag(view)
        // Ids 1 and 2 choose the branch taken in onIndexChanged. 1 goes on titleText and 2 goes on
        // dateText during a full rebind. The last argument routes the callback to this object.
        clickListener1 = DispatchClickListener(1, 5, this)
        clickListener2 = DispatchClickListener(2, 5, this)
        // Replaces the initial -1 in dirtyFlags with only 0x20000000 and schedules the first pass.
        // Every per-view mask includes that bit, so the first executeBindings reads every
        // LiveData, writes every view and attaches all listeners.
        invalidateAll()
    }
    /**
     * Inverse listener handed to CompoundButtonBindingAdapter.setListeners for checkBox. The 0
     * sets it apart from inputListener, which uses the same class with 1.
     */
    @JvmField
    val checkBoxListener: PurchaseReturnInputBindingListener = PurchaseReturnInputBindingListener(this, 0)
    /**
     * Attached to discountInput through c_2.Z, and only during a full rebind.
     */
    @JvmField
    val percentTextWatcher: BindingValueSyncer = BindingValueSyncer(this, 28)
    /**
     * Attached to discountInput through c_2.Y, next to percentTextWatcher, so the field carries
     * two inverse listeners.
     */
    @JvmField
    val rupiahTextWatcher: BindingInverseListener = BindingInverseListener(this, 24)
    @JvmField
    val inputListener: PurchaseReturnInputBindingListener = PurchaseReturnInputBindingListener(this, 1)
    /**
     * Bits 0 to 27 follow the LiveData with the same local field id, and 0x10000000 marks a
     * replaced view model. The -1 start is overwritten by invalidateAll in the constructor. Every
     * read and write of this field happens inside synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * Assigned in the constructor body, which runs after the field initializers. Set on titleText
     * (id 1) and, with clickListener2, on dateText (id 2) only during a full rebind.
     */
    @JvmField
    val clickListener1: DispatchClickListener
    @JvmField
    val clickListener2: DispatchClickListener
    /**
     * Does one binding pass. It snapshots and clears the flags, re-registers and reads each dirty
     * LiveData, then writes only the views whose mask hits the snapshot. Each mask also carries
     * 0x30000000, so a new view model or invalidateAll refreshes everything. Example:
     * taxAmountText changes, markDirty13 sets 0x2000, and the next pass reads only taxAmountText
     * and calls setTextValue on taxText.
     */
    override fun executeBindings() {
        var flags = 0L
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // Read once so the whole pass uses one view model. With a null view model every ?. chain
        // gives null, which becomes null text, false, or GONE below.
        val viewModel = this.viewModel
        val billNumber: String?
        val summaryVisible: Boolean?
        val footerVisible: Boolean?
        val hintTextValue: String?
        val appBarTitle: String?
        val discountEditable: Boolean?
        val itemsVisible: Boolean?
        val saveButtonVisibility: Int
        // Derived from shimmerFooterVisible, not from hintTextValue, which only sets the hint's
        // text.
        val hintTextVisibility: Int
        val discountEnabled: Boolean?
        val taxTextValue: String?
        val branchName: String?
        val noteText: String?
        val reasonText: String?
        val shimmerHeaderVisibility: Int
        val saveEnabled: Boolean?
        val vendorName: String?
        val shimmerFooterVisibility: Int
        val projectVisibility: Int
        val balanceTextValue: String?
        val totalTextValue: String?
        val discountTextValue: String?
        val projectName: String?
        val toggleGroupVisibility: Int
        // Non-null because taxable is unboxed: a missing LiveData or null value leaves the box
        // unchecked.
        val checked: Boolean
        val warehouseName: String?
        val arrowDrawable: Drawable?
        val discountAmount: String?
        val discountPercent: String?
        val shimmerVisibility: Int
        // 0x3FFFFFFF covers bits 0 to 29. When none is set, the defaults in the else branch are
        // never written, because every later mask misses too.
        if ((flags and 0x3FFFFFFFL) != 0L) {
            if ((flags and 0x30000001L) != 0L) {
                val checkedData = viewModel?.taxable
                // Re-registering under the same local id each pass keeps the observer on whatever
                // LiveData the current view model exposes and drops the one from an earlier model.
                // A null argument just removes the registration.
                updateLiveDataRegistration(0, checkedData)
                checked = ViewDataBinding.safeUnbox(checkedData?.value as Boolean?)
            } else {
                checked = false
            }
            if ((flags and 0x30000002L) != 0L) {
                val summaryData = viewModel?.summaryVisible
                updateLiveDataRegistration(1, summaryData)
                // Left nullable; summaryGroup.viewVisible receives it as is, with false as its
                // second argument.
                summaryVisible = summaryData?.value as Boolean?
            } else {
                summaryVisible = null
            }
            if ((flags and 0x30000004L) != 0L) {
                val footerData = viewModel?.footerVisible
                updateLiveDataRegistration(2, footerData)
                footerVisible = footerData?.value as Boolean?
            } else {
                footerVisible = null
            }
            if ((flags and 0x30000008L) != 0L) {
                val hintData = viewModel?.hintTextValue
                updateLiveDataRegistration(3, hintData)
                hintTextValue = hintData?.value as String?
            } else {
                hintTextValue = null
            }
            if ((flags and 0x30000010L) != 0L) {
                val titleData = viewModel?.appBarTitle
                updateLiveDataRegistration(4, titleData)
                appBarTitle = titleData?.value as String?
            } else {
                appBarTitle = null
            }
            if ((flags and 0x30000020L) != 0L) {
                val editableData = viewModel?.discountEditable
                updateLiveDataRegistration(5, editableData)
                discountEditable = editableData?.value as Boolean?
            } else {
                discountEditable = null
            }
            if ((flags and 0x30000040L) != 0L) {
                val percentData = viewModel?.cashDiscountInputLive
                updateLiveDataRegistration(6, percentData)
                discountPercent = percentData?.value as String?
            } else {
                discountPercent = null
            }
            if ((flags and 0x30000080L) != 0L) {
                val itemsData = viewModel?.itemsVisible
                updateLiveDataRegistration(7, itemsData)
                itemsVisible = itemsData?.value as Boolean?
            } else {
                itemsVisible = null
            }
            if ((flags and 0x30000100L) != 0L) {
                // Only the invoice's billNumber is shown. A null LiveData, value or invoice blanks
                // supplierDropSelect.
                val invoiceData = viewModel?.invoiceDetail
                updateLiveDataRegistration(8, invoiceData)
                val invoice = invoiceData?.value as PurchaseReturnInvoiceListUi?
                billNumber = invoice?.billNumber
            } else {
                billNumber = null
            }
            val saveButtonDirty = flags and 0x30000200L
            if (saveButtonDirty != 0L) {
                val saveButtonData = viewModel?.saveButtonVisible
                updateLiveDataRegistration(9, saveButtonData)
                // safeUnbox turns a missing value into false.
                val visible = ViewDataBinding.safeUnbox(saveButtonData?.value as Boolean?)
                if (saveButtonDirty != 0L) {
                    flags = flags or (if (visible) 34359738368L else 17179869184L)
                }
                // The save button stays GONE until saveButtonVisible holds true; only true gives
                // VISIBLE.
                saveButtonVisibility = if (!visible) View.GONE else View.VISIBLE
            } else {
                // 0 equals View.VISIBLE, but the saveButton write below uses the same mask and
                // never runs with this value.
                saveButtonVisibility = 0
            }
            if ((flags and 0x30000400L) != 0L) {
                val reasonData = viewModel?.reasonText
                updateLiveDataRegistration(10, reasonData)
                reasonText = reasonData?.value as String?
            } else {
                reasonText = null
            }
            if ((flags and 0x30000800L) != 0L) {
                val enabledData = viewModel?.discountEnabled
                updateLiveDataRegistration(11, enabledData)
                discountEnabled = enabledData?.value as Boolean?
            } else {
                discountEnabled = null
            }
            if ((flags and 0x30001000L) != 0L) {
                val warehouseData = viewModel?.productWarehouseListHolder
                updateLiveDataRegistration(12, warehouseData)
                // Only the warehouse name is taken. It goes to doubleDropSelect through c_2.c0,
                // not to warehouseDropSelect.
                val warehouse = warehouseData?.value as ProductWarehouseListModel?
                warehouseName = warehouse?.name
            } else {
                warehouseName = null
            }
            if ((flags and 0x30002000L) != 0L) {
                val taxData = viewModel?.taxAmountText
                updateLiveDataRegistration(13, taxData)
                taxTextValue = taxData?.value as String?
            } else {
                taxTextValue = null
            }
            if ((flags and 0x30004000L) != 0L) {
                val branchData = viewModel?.selectedBranch
                updateLiveDataRegistration(14, branchData)
                // The branch name becomes doubleDropSelect's other value, through c_2.b0.
                val branch = branchData?.value as BranchSelectionModel?
                branchName = branch?.name
            } else {
                branchName = null
            }
            if ((flags and 0x30008000L) != 0L) {
                val noteData = viewModel?.noteText
                updateLiveDataRegistration(15, noteData)
                noteText = noteData?.value as String?
            } else {
                noteText = null
            }
            val shimmerHeaderDirty = flags and 0x30010000L
            if (shimmerHeaderDirty != 0L) {
                val shimmerHeaderData = viewModel?.shimmerHeaderVisible
                updateLiveDataRegistration(16, shimmerHeaderData)
                val visible = ViewDataBinding.safeUnbox(shimmerHeaderData?.value as Boolean?)
                if (shimmerHeaderDirty != 0L) {
                    flags = flags or (if (visible) 2199023255552L else 1099511627776L)
                }
                // Same rule as the save button: null or false hides shimmerHeader with GONE.
                shimmerHeaderVisibility = if (!visible) View.GONE else View.VISIBLE
            } else {
                shimmerHeaderVisibility = 0
            }
            if ((flags and 0x30020000L) != 0L) {
                val vendorData = viewModel?.lineSource
                updateLiveDataRegistration(17, vendorData)
                // lineSource is read as a VendorListModel, and its name ends up in typeDropSelect.
                val vendor = vendorData?.value as VendorListModel?
                vendorName = vendor?.name
            } else {
                vendorName = null
            }
            if ((flags and 0x30040000L) != 0L) {
                val saveEnabledData = viewModel?.canSubmit
                updateLiveDataRegistration(18, saveEnabledData)
                saveEnabled = saveEnabledData?.value as Boolean?
            } else {
                saveEnabled = null
            }
            val shimmerFooterDirty = flags and 0x30080000L
            if (shimmerFooterDirty != 0L) {
                val shimmerFooterData = viewModel?.shimmerFooterVisible
                updateLiveDataRegistration(19, shimmerFooterData)
                val visible = ViewDataBinding.safeUnbox(shimmerFooterData?.value as Boolean?)
                if (shimmerFooterDirty != 0L) {
                    flags = flags or (if (visible) 35321811042304L else 17660905521152L)
                }
                // One flag sets two views in opposite ways. true gives shimmerFooter VISIBLE and
                // hintText INVISIBLE, so the hint keeps its space in the layout. false or null
                // gives shimmerFooter GONE and hintText VISIBLE.
                hintTextVisibility = if (visible) View.INVISIBLE else View.VISIBLE
                shimmerFooterVisibility = if (visible) View.VISIBLE else View.GONE
            } else {
                shimmerFooterVisibility = 0
                hintTextVisibility = 0
            }
            if ((flags and 0x30100000L) != 0L) {
                // The discount field's text: the same LiveData its inverse listener writes (cashDiscountAmount).
                val amountData = viewModel?.cashDiscountAmount
                updateLiveDataRegistration(20, amountData)
                discountAmount = amountData?.value as String?
            } else {
                discountAmount = null
            }
            val projectDirty = flags and 0x30200000L
            if (projectDirty != 0L) {
                val projectVisibleData = viewModel?.projectVisible
                updateLiveDataRegistration(21, projectVisibleData)
                val visible = ViewDataBinding.safeUnbox(projectVisibleData?.value as Boolean?)
                if (projectDirty != 0L) {
                    flags = flags or (if (visible) 8796093022208L else 4398046511104L)
                }
                // projectVisible controls warehouseDropSelect's visibility, and selectedProject
                // fills its text below.
                projectVisibility = if (!visible) View.GONE else View.VISIBLE
            } else {
                projectVisibility = 0
            }
            if ((flags and 0x30400000L) != 0L) {
                val projectData = viewModel?.selectedProject
                updateLiveDataRegistration(22, projectData)
                val project = projectData?.value as ProjectModel?
                projectName = project?.name
            } else {
                projectName = null
            }
            if ((flags and 0x30800000L) != 0L) {
                val balanceData = viewModel?.grandTotalText
                updateLiveDataRegistration(23, balanceData)
                balanceTextValue = balanceData?.value as String?
            } else {
                balanceTextValue = null
            }
            // Masks from here on differ in their top hex digit because bits 24 to 27 sit there.
            // 0x31000000 is bit 24 plus the view-model and rebind bits.
            if ((flags and 0x31000000L) != 0L) {
                val totalData = viewModel?.totalText
                updateLiveDataRegistration(24, totalData)
                totalTextValue = totalData?.value as String?
            } else {
                totalTextValue = null
            }
            if ((flags and 0x32000000L) != 0L) {
                val discountData = viewModel?.discountText
                updateLiveDataRegistration(25, discountData)
                discountTextValue = discountData?.value as String?
            } else {
                discountTextValue = null
            }
            val expandedDirty = flags and 0x34000000L
            if (expandedDirty != 0L) {
                val expandedData = viewModel?.expanded
                updateLiveDataRegistration(26, expandedData)
                val expanded = ViewDataBinding.safeUnbox(expandedData?.value as Boolean?)
                if (expandedDirty != 0L) {
                    flags = flags or (if (expanded) 558345748480L else 279172874240L)
                }
                // expanded true shows headerGroup and sets the down arrow. false or null hides it
                // with GONE and sets the left arrow.
                toggleGroupVisibility = if (expanded) View.VISIBLE else View.GONE
                val context: Context
                val drawableId: Int
                if (expanded) {
                    // Both branches take the context from dateText, the view that later receives
                    // the drawable.
                    context = dateText.context
                    drawableId = R.drawable.ic_fill_arrow_down
                } else {
                    context = dateText.context
                    drawableId = R.drawable.ic_fill_arrow_left
                }
                // AppCompatResources.getDrawable also resolves vector drawables on older platform
                // versions.
                arrowDrawable = AppCompatResources.getDrawable(context, drawableId)
            } else {
                arrowDrawable = null
                toggleGroupVisibility = 0
            }
            val shimmerDirty = flags and 0x38000000L
            if (shimmerDirty != 0L) {
                val shimmerData = viewModel?.shimmerVisible
                updateLiveDataRegistration(27, shimmerData)
                // Local id 27 is marked directly in onFieldChange rather than through a markDirty
                // method, but sets the same kind of bit (0x8000000).
                val visible = ViewDataBinding.safeUnbox(shimmerData?.value as Boolean?)
                if (shimmerDirty != 0L) {
                    flags = flags or (if (visible) 2147483648L else 1073741824L)
                }
                // One value drives both shimmerItems and shimmerSummary.
                shimmerVisibility = if (visible) View.VISIBLE else View.GONE
            } else {
                shimmerVisibility = 0
            }
        } else {
            // Placeholders only; with no bit from 0 to 29 set, none of the writes below runs.
            projectVisibility = 0
            saveButtonVisibility = 0
            discountAmount = null
            discountPercent = null
            toggleGroupVisibility = 0
            checked = false
            arrowDrawable = null
            saveEnabled = null
            branchName = null
            warehouseName = null
            projectName = null
            billNumber = null
            discountEnabled = null
            shimmerFooterVisibility = 0
            shimmerHeaderVisibility = 0
            discountEditable = null
            noteText = null
            reasonText = null
            vendorName = null
            discountTextValue = null
            taxTextValue = null
            totalTextValue = null
            balanceTextValue = null
            hintTextValue = null
            appBarTitle = null
            itemsVisible = null
            summaryVisible = null
            footerVisible = null
            shimmerVisibility = 0
            hintTextVisibility = 0
        }
        // Bit 0x20000000 is set by invalidateAll() to request a full rebind; listeners are attached only then.
        if ((flags and 0x20000000L) != 0L) {
            // Listeners are attached only on a full rebind, so setViewModel alone leaves them in
            // place. The click path stays current because onIndexChanged reads this.viewModel when
            // it fires.
            titleText.setOnClickListener(this.clickListener1)
            dateText.setOnClickListener(this.clickListener2)
            // The plain change listener is null, so user toggles reach the binding only through
            // checkBoxListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, this.checkBoxListener)
            // discountInput gets two inverse listeners, matching the two values written into it
            // below (c_2.f0 and c_2.e0).
            c_2.Z(discountInput, this.percentTextWatcher)
            c_2.Y(discountInput, this.rupiahTextWatcher)
            // noteInput's edits go back through inputListener, while noteText is written in
            // through f_2.k0 below.
            setInputTextChangedListener(noteInput, this.inputListener)
        }
        if ((flags and 0x34000000L) != 0L) {
            // The arrow and headerGroup share the expanded mask, so they always change together.
            BindingAdapters.setCompoundDrawable(dateText, arrowDrawable)
            headerGroup.visibility = toggleGroupVisibility
        }
        if ((flags and 0x30000200L) != 0L) {
            saveButton.visibility = saveButtonVisibility
        }
        if ((flags and 0x30040000L) != 0L) {
            // canSubmit drives multiSaveButton, while saveButtonVisible drives the separate
            // saveButton above.
            IntentNavigator.setSaveEnabled(multiSaveButton, saveEnabled)
        }
        if ((flags and 0x30000001L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, checked)
        }
        if ((flags and 0x30004000L) != 0L) {
            // doubleDropSelect shows two values, each updated only when its own LiveData is dirty:
            // the branch name here and the warehouse name next.
            c_2.b0(doubleDropSelect, branchName)
        }
        if ((flags and 0x30001000L) != 0L) {
            c_2.c0(doubleDropSelect, warehouseName)
        }
        if ((flags and 0x30000100L) != 0L) {
            // supplierDropSelect shows the invoice's billNumber, not a supplier read from the view
            // model.
            DropSelectBindingAdapter.setText(supplierDropSelect, billNumber)
        }
        if ((flags and 0x30200000L) != 0L) {
            // warehouseDropSelect carries the project: visibility from projectVisible and text
            // from selectedProject below.
            warehouseDropSelect.visibility = projectVisibility
        }
        if ((flags and 0x30400000L) != 0L) {
            DropSelectBindingAdapter.setText(warehouseDropSelect, projectName)
        }
        if ((flags and 0x30000800L) != 0L) {
            // Enabled and editable states come from separate LiveData (discountEnabled,
            // discountEditable) and are applied independently, so either can change without the
            // other.
            TextBindingAdapter.setEnabledState(discountInput, discountEnabled)
        }
        if ((flags and 0x30000040L) != 0L) {
            c_2.f0(discountInput, discountPercent)
        }
        if ((flags and 0x30100000L) != 0L) {
            c_2.e0(discountInput, discountAmount)
        }
        if ((flags and 0x30000020L) != 0L) {
            TextBindingAdapter.setEditableState(discountInput, discountEditable)
        }
        if ((flags and 0x30008000L) != 0L) {
            f_2.k0(noteInput, noteText)
        }
        if ((flags and 0x30000400L) != 0L) {
            DropSelectBindingAdapter.setText(reasonDropSelect, reasonText)
        }
        if ((flags and 0x30020000L) != 0L) {
            // typeDropSelect shows the vendor name taken from lineSource.
            DropSelectBindingAdapter.setText(typeDropSelect, vendorName)
        }
        if ((flags and 0x30010000L) != 0L) {
            shimmerHeader.visibility = shimmerHeaderVisibility
        }
        if ((flags and 0x38000000L) != 0L) {
            // Both views take the same shimmerVisible result, so they show or hide together.
            shimmerItems.visibility = shimmerVisibility
            shimmerSummary.visibility = shimmerVisibility
        }
        if ((flags and 0x30080000L) != 0L) {
            // Visibility for hintText is set here from the footer shimmer; its text is set from
            // hintTextValue under a different mask below.
            shimmerFooter.visibility = shimmerFooterVisibility
            hintText.visibility = hintTextVisibility
        }
        if ((flags and 0x32000000L) != 0L) {
            BindingAdapters.setTextValue(discountText, discountTextValue)
        }
        if ((flags and 0x30002000L) != 0L) {
            BindingAdapters.setTextValue(taxText, taxTextValue)
        }
        if ((flags and 0x31000000L) != 0L) {
            BindingAdapters.setTextValue(totalText, totalTextValue)
        }
        if ((flags and 0x30800000L) != 0L) {
            // balanceText shows grandTotalText, while totalText shows the view model's totalText.
            BindingAdapters.setTextValue(balanceText, balanceTextValue)
        }
        if ((flags and 0x30000008L) != 0L) {
            BindingAdapters.setTextValue(hintText, hintTextValue)
        }
        if ((flags and 0x30000010L) != 0L) {
            TextBindingAdapter.setAppBarTitle(appBar, appBarTitle)
        }
        if ((flags and 0x30000080L) != 0L) {
            // A null itemsVisible is passed on unchanged with false as the second argument;
            // summaryGroup and footerGroup follow the same pattern below.
            itemsGroup.viewVisible(itemsVisible, false)
        }
        if ((flags and 0x30000002L) != 0L) {
            summaryGroup.viewVisible(summaryVisible, false)
        }
        if ((flags and 0x30000004L) != 0L) {
            footerGroup.viewVisible(footerVisible, false)
        }
    }

    /**
     * Any set bit counts as pending, including the view-model and full-rebind bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) return true
            return false
        }
    }

    /**
     * Assigns instead of ORing, dropping pending LiveData bits. Nothing is lost, because
     * 0x20000000 is part of every mask and the next pass re-reads every value.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x20000000L
        }
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration, so it equals the bit index. A
     * LiveData change arrives with fieldId 0, and any other fieldId is refused. Returning true
     * makes the binding schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return this.markDirty0(fieldId)
            }

            1 -> {
                return this.markDirty1(fieldId)
            }

            2 -> {
                return this.markDirty2(fieldId)
            }

            3 -> {
                return this.markDirty3(fieldId)
            }

            4 -> {
                return this.markDirty4(fieldId)
            }

            5 -> {
                return this.markDirty5(fieldId)
            }

            6 -> {
                return this.markDirty6(fieldId)
            }

            7 -> {
                return this.markDirty7(fieldId)
            }

            8 -> {
                return this.markDirty8(fieldId)
            }

            9 -> {
                return this.markDirty9(fieldId)
            }

            10 -> {
                return this.markDirty10(fieldId)
            }

            11 -> {
                return this.markDirty11(fieldId)
            }

            12 -> {
                return this.markDirty12(fieldId)
            }

            13 -> {
                return this.markDirty13(fieldId)
            }

            14 -> {
                return this.markDirty14(fieldId)
            }

            15 -> {
                return this.markDirty15(fieldId)
            }

            16 -> {
                return this.markDirty16(fieldId)
            }

            17 -> {
                return this.markDirty17(fieldId)
            }

            18 -> {
                return this.markDirty18(fieldId)
            }

            19 -> {
                return this.markDirty19(fieldId)
            }

            20 -> {
                return this.markDirty20(fieldId)
            }

            21 -> {
                return this.markDirty21(fieldId)
            }

            22 -> {
                return this.markDirty22(fieldId)
            }

            23 -> {
                return this.markDirty23(fieldId)
            }

            24 -> {
                return this.markDirty24(fieldId)
            }

            25 -> {
                return this.markDirty25(fieldId)
            }

            26 -> {
                return this.markDirty26(fieldId)
            }

            // Local id 27 is shimmerVisible, marked inline with bit 0x8000000 and the same fieldId
            // rule as the markDirty methods.
            27 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x8000000L
                        changed = true
                    }
                }
                return changed
            }

            else -> {
                // Unknown ids return false, so no rebind is scheduled.
                return false
            }
        }
    }

    /**
     * The markDirty methods share one pattern: refuse any fieldId but 0, then OR in bit N for
     * local id N under the lock. Bit 0x1 is taxable, which sets checkBox's checked state.
     */
    fun markDirty0(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
            return true
        }
    }

    /**
     * Bit 0x2: summaryVisible, applied to summaryGroup.
     */
    fun markDirty1(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2L
            return true
        }
    }

    /**
     * Bit 0x4: footerVisible, applied to footerGroup.
     */
    fun markDirty2(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4L
            return true
        }
    }

    /**
     * Bit 0x8: hintTextValue, the text of hintText.
     */
    fun markDirty3(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x8L
            return true
        }
    }

    /**
     * Bit 0x10: appBarTitle, set on appBar.
     */
    fun markDirty4(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x10L
            return true
        }
    }

    /**
     * Bit 0x20: discountEditable, the editable state of discountInput.
     */
    fun markDirty5(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x20L
            return true
        }
    }

    /**
     * Bit 0x40: cashDiscountInputLive, written into discountInput through c_2.f0.
     */
    fun markDirty6(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x40L
            return true
        }
    }

    /**
     * Bit 0x80: itemsVisible, applied to itemsGroup.
     */
    fun markDirty7(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x80L
            return true
        }
    }

    /**
     * Bit 0x100: invoiceDetail, whose billNumber fills supplierDropSelect.
     */
    fun markDirty8(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x100L
            return true
        }
    }

    /**
     * Bit 0x200: saveButtonVisible, the visibility of saveButton.
     */
    fun markDirty9(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x200L
            return true
        }
    }

    /**
     * Bit 0x400: reasonText, shown in reasonDropSelect.
     */
    fun markDirty10(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x400L
            return true
        }
    }

    /**
     * Bit 0x800: discountEnabled, the enabled state of discountInput.
     */
    fun markDirty11(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x800L
            return true
        }
    }

    /**
     * Bit 0x1000: productWarehouseListHolder, whose name goes to doubleDropSelect.
     */
    fun markDirty12(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1000L
            return true
        }
    }

    /**
     * Bit 0x2000: taxAmountText, shown in taxText.
     */
    fun markDirty13(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2000L
            return true
        }
    }

    /**
     * Bit 0x4000: selectedBranch, whose name goes to doubleDropSelect.
     */
    fun markDirty14(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4000L
            return true
        }
    }

    /**
     * Bit 0x8000: noteText, written into noteInput.
     */
    fun markDirty15(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x8000L
            return true
        }
    }

    /**
     * Bit 0x10000: shimmerHeaderVisible, the visibility of shimmerHeader.
     */
    fun markDirty16(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x10000L
            return true
        }
    }

    /**
     * Bit 0x20000: lineSource, whose name fills typeDropSelect.
     */
    fun markDirty17(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x20000L
            return true
        }
    }

    /**
     * Bit 0x40000: canSubmit, passed to IntentNavigator.setSaveEnabled for multiSaveButton.
     */
    fun markDirty18(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x40000L
            return true
        }
    }

    /**
     * Bit 0x80000: shimmerFooterVisible, which sets both shimmerFooter and hintText visibility.
     */
    fun markDirty19(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x80000L
            return true
        }
    }

    /**
     * Bit 0x100000: cashDiscountAmount, written into discountInput through c_2.e0.
     */
    fun markDirty20(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x100000L
            return true
        }
    }

    /**
     * Bit 0x200000: projectVisible, the visibility of warehouseDropSelect.
     */
    fun markDirty21(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x200000L
            return true
        }
    }

    /**
     * Bit 0x400000: selectedProject, whose name fills warehouseDropSelect.
     */
    fun markDirty22(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x400000L
            return true
        }
    }

    /**
     * Bit 0x800000: grandTotalText, shown in balanceText.
     */
    fun markDirty23(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x800000L
            return true
        }
    }

    /**
     * Bit 0x1000000: totalText, shown in the totalText view.
     */
    fun markDirty24(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1000000L
            return true
        }
    }

    /**
     * Bit 0x2000000: discountText, shown in the discountText view.
     */
    fun markDirty25(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x2000000L
            return true
        }
    }

    /**
     * Bit 0x4000000: expanded, which sets headerGroup's visibility and dateText's arrow.
     */
    fun markDirty26(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4000000L
            return true
        }
    }

    /**
     * 357 is the only variable id this binding accepts, and it sets the view model. Other ids
     * return false so the caller knows nothing was applied.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (357 != variableId) {
            return false
        }
        setViewModel(value as PurchaseReturnDetailViewModel?)
        return true
    }

    /**
     * Flips titleToggle for id 1 or dateToggle for id 2. A null value counts as false, so null
     * becomes true and true becomes false. Nothing happens with no view model or any other id.
     */
    override fun onIndexChanged(i: Int) {
        val purchaseReturnDetailViewModel: PurchaseReturnDetailViewModel?
        when (i) {
            1 -> {
                purchaseReturnDetailViewModel = this.viewModel
                if (purchaseReturnDetailViewModel != null) {
                    val toggle = purchaseReturnDetailViewModel.titleToggle
                    toggle.value = toggle.value != true
                }
            }

            2 -> {
                purchaseReturnDetailViewModel = this.viewModel
                if (purchaseReturnDetailViewModel != null) {
                    val toggle = purchaseReturnDetailViewModel.dateToggle
                    toggle.value = toggle.value != true
                }
            }
        }
    }

    /**
     * Bit 0x10000000 is in every mask, so the next pass re-reads and re-registers every LiveData
     * against the new model. notifyPropertyChanged(357) reports the variable change to anyone
     * observing this binding.
     */
    override fun setViewModel(purchaseReturnDetailViewModel: PurchaseReturnDetailViewModel?) {
        this.viewModel = purchaseReturnDetailViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x10000000L
        }
        notifyPropertyChanged(357)
        requestRebind()
    }

    /**
     * Maps layout ids of views without bound values to their slots for mapBindings. The private
     * constructor reads those slots by number, so an id moved here must move there too. Example:
     * R.id.button_sales_add_product at 41 is os[41], the superclass's last argument.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.shimmer_footer, 27)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.tv_total, 28)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.attachment, 29)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.card_summary, 30)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.card_page_input, 31)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.text_section, 32)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.title_section, 33)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.hint_text, 34)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.page_section, 35)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.top_divider, 36)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.bottom_divider, 37)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.shimmer_section, 38)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.shimmer_items, 39)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.card_section, 40)
            ActivityPurchaseReturnInputBindingImpl.sViewsWithIds.put(R.id.button_sales_add_product, 41)
        }
    }
}
