/*
 * Binds a purchase-input layout of 36 mapped views to a SalesProductViewModel through 32 LiveData
 * fields, each tracked by one bit of a 64-bit dirty mask. Observer callbacks arrive through
 * onFieldChange, which sets the field's bit, while setViewModel sets bit 32 and invalidateAll sets
 * bit 34, and both of those also call requestRebind. executeBindings takes and clears the mask
 * under the instance lock, re-reads and re-registers only the LiveData whose bits are set, then
 * writes each view under the same mask that produced its value. The seven listener fields are
 * attached to the input views only on passes where bit 34 is set.
 */
package com.velsalia.mobile.alpha.purchase.databinding

import app.purchase.binding.PurchaseAmountSync
import app.purchase.binding.PurchaseFieldSync
import app.purchase.binding.PurchaseToggleSync
import app.dispatch3.SalesProductViewModel
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectDouble
import com.velsalia.mobile.component.InputFieldCombination
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.facebook.shimmer.ShimmerFrameLayout
import inputbinding.InputBindingAdapters
import savebutton.SaveButtonBindingAdapters
import dropselect.DropSelectBindingAdapters
import adapters.BindingAdapters as TextBindingAdapters
import discount.DiscountBindingAdapters

/**
 * Casts fixed slots of the mapped bindings array to the typed view fields of the superclass. Slot
 * 0 is the root ConstraintLayout and is used only in init. Slots 25 to 35 are filled through the
 * viewsWithIds id lookup, for example slot 30 (an AppCompatButton), 26 (the AppBarBasic) and 33
 * (the RecyclerView).
 */
class ActivityPurchaseInputBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>,
) : ActivityPurchaseInputBinding(
    null,
    view,
    bindings[30] as AppCompatButton?,
    bindings[24] as AppCompatButton?,
    bindings[28] as AppCompatTextView?,
    bindings[23] as MultiSaveButton?,
    bindings[14] as AppCompatCheckBox?,
    bindings[5] as DropSelectDouble?,
    bindings[25] as AppCompatEditText?,
    bindings[2] as InputFieldCombination?,
    bindings[3] as DropSelectBasic?,
    bindings[6] as DropSelectBasic?,
    bindings[4] as InputFieldOutline?,
    bindings[13] as InputFieldDiscountPricePercent?,
    bindings[8] as InputFieldOutline?,
    bindings[1] as DropSelectBasic?,
    bindings[7] as MultiAttachment?,
    bindings[33] as RecyclerView?,
    bindings[12] as ShimmerFrameLayout?,
    bindings[19] as ShimmerFrameLayout?,
    bindings[16] as ShimmerFrameLayout?,
    bindings[22] as ShimmerFrameLayout?,
    bindings[9] as AppCompatTextView?,
    bindings[11] as AppCompatTextView?,
    bindings[10] as AppCompatTextView?,
    bindings[18] as AppCompatTextView?,
    bindings[15] as AppCompatTextView?,
    bindings[20] as AppCompatTextView?,
    bindings[21] as AppCompatTextView?,
    bindings[26] as AppBarBasic?,
    bindings[17] as Group?,
) {
    /**
     * Public entry point: mapBindings walks the view tree into a 36-slot array using the
     * viewsWithIds table, and the private constructor then hands the slots to the superclass.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 36, null, viewsWithIds))

    /**
     * Given to checkBox through CompoundButtonBindingAdapter.setListeners in executeBindings. The
     * three PurchaseToggleSync instances differ only by their second argument (0, 1, 2).
     */
    @JvmField
    val oldValueListener = PurchaseToggleSync(this, 0)

    /**
     * Attached to inputFieldCombination through setCustomFieldListener; PurchaseFieldSync 0 here,
     * 1 for selectionListener.
     */
    @JvmField
    val changeListener = PurchaseFieldSync(this, 0)

    /**
     * Attached to inputFieldCombination through setCustomFieldSecondListener, alongside
     * changeListener on the same view.
     */
    @JvmField
    val focusListener = PurchaseAmountSync(this, 0)

    /**
     * Passed with inputFieldOutline to f_2.h0 in executeBindings; it is not given to
     * attachmentView.
     */
    @JvmField
    val attachmentListener = PurchaseToggleSync(this, 1)

    /**
     * Passed with discountPercentField to c_2.Z when listeners are attached.
     */
    @JvmField
    val selectionListener = PurchaseFieldSync(this, 1)

    /**
     * Passed with discountPercentField to c_2.Y, next to selectionListener on the same field.
     */
    @JvmField
    val textListener = PurchaseAmountSync(this, 1)

    /**
     * Passed with inputFieldOutlineSecond to f_2.h0, the same call that attachmentListener goes
     * through for the first outline field.
     */
    @JvmField
    val clickListener = PurchaseToggleSync(this, 2)

    /**
     * Pending-change mask: bits 0 to 31 match the localFieldId of each LiveData, bit 32
     * (0x100000000) marks a new view model and bit 34 (0x400000000) a full invalidation. The
     * invalidateAll call in init overwrites the -1 start value with 0x400000000.
     */
    @JvmField
    var dirtyFlags: Long = -0x1L

    /**
     * Clears the tag of every bound view and of the root, registers the root through setRootTag,
     * then calls invalidateAll, so that the first executeBindings attaches the listeners and reads
     * every field.
     */
    init {
        primaryButton.setTag(null)
        multiSaveButton.setTag(null)
        checkBox.setTag(null)
        dropSelectDouble.setTag(null)
        inputFieldCombination.setTag(null)
        dropSelectBasic.setTag(null)
        dropSelectBasicThird.setTag(null)
        inputFieldOutline.setTag(null)
        discountPercentField.setTag(null)
        inputFieldOutlineSecond.setTag(null)
        dropSelectBasicSecond.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        attachmentView.setTag(null)
        shimmerLayout.setTag(null)
        shimmerLayoutSecond.setTag(null)
        shimmerLayoutThird.setTag(null)
        shimmerLayoutFourth.setTag(null)
        labelText1.setTag(null)
        labelText2.setTag(null)
        labelText3.setTag(null)
        labelText4.setTag(null)
        labelText5.setTag(null)
        labelText6.setTag(null)
        labelText7.setTag(null)
        contentGroup.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * True while any bit is set. The constructor leaves bit 34 set, so this stays true until the
     * first executeBindings clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing. Any pending field bits are dropped, and no field is
            // lost, because bit 34 is part of every field mask and every field is re-read anyway.
            dirtyFlags = 0x400000000L
        }
        requestRebind()
    }

    // Marks the dirty flag of the observable registered under localFieldId.
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {

        // localFieldId n sets bit 1 shl n: for example, 5 sets 0x20 and 31 sets 0x80000000L. These
        // ids match the index passed with each field in executeBindings, so updateLiveDataRegistration(// 5, dropSelectTextData) pairs with mask bit 0x20. A fieldId other than 0 leaves the flags untouched and
        // returns false.
        return when (localFieldId) {
            0 -> observable0(fieldId)

            1 -> observable1(fieldId)

            2 -> observable2(fieldId)

            3 -> observable3(fieldId)

            4 -> observable4(fieldId)

            5 -> observable5(fieldId)

            6 -> observable6(fieldId)

            7 -> observable7(fieldId)

            8 -> observable8(fieldId)

            9 -> observable9(fieldId)

            10 -> observable10(fieldId)

            11 -> observable11(fieldId)

            12 -> observable12(fieldId)

            13 -> observable13(fieldId)

            14 -> observable14(fieldId)

            15 -> observable15(fieldId)

            16 -> observable16(fieldId)

            17 -> observable17(fieldId)

            18 -> observable18(fieldId)

            19 -> observable19(fieldId)

            20 -> observable20(fieldId)

            21 -> observable21(fieldId)

            22 -> observable22(fieldId)

            23 -> observable23(fieldId)

            24 -> observable24(fieldId)

            25 -> observable25(fieldId)

            26 -> observable26(fieldId)

            27 -> observable27(fieldId)

            28 -> observable28(fieldId)

            29 -> observable29(fieldId)

            30 -> observable30(fieldId)

            // Id 31 is handled inline rather than through an observableN method, with the same
            // effect. Bit 0x80000000 is cashDiscountPercent, which reaches discountPercentField
            // through c_2.f0.
            31 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80000000L
                        changed = true
                    }
                }
                changed
            }

            else -> false
        }
    }

    /**
     * Bit 0x1 is isExpanded. It refreshes the visibility of dropSelectDouble, dropSelectBasic and
     * both outline fields, and the attachment state of attachmentView.
     */
    fun observable0(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Bit 0x2 is branch; its name becomes the first value of dropSelectDouble.
     */
    fun observable1(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Bit 0x4 is totalAmountLabel, the text of labelText7.
     */
    fun observable2(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Bit 0x8 is isAmountEditable, handed unboxed-free as a nullable Boolean to
     * DiscountBindingAdapters.setDiscountFlag on discountPercentField.
     */
    fun observable3(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Bit 0x10 is isLoading. It drives shimmerLayout and shimmerLayoutFourth and, inversely,
     * labelText7's visibility.
     */
    fun observable4(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Bit 0x20 is paymentTermLabel, the value shown by dropSelectBasic.
     */
    fun observable5(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    fun observable6(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    /**
     * Bit 0x80 is isCashDiscountEnabled, which shows (0) or hides (8) discountPercentField.
     */
    fun observable7(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Bit 0x100 is vendorSelection; its name is the value of dropSelectBasicSecond.
     */
    fun observable8(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
    }

    /**
     * Bit 0x200 is taxNameInput, the first value of inputFieldCombination.
     */
    fun observable9(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
    }

    /**
     * Bit 0x400 is warehouse; its name is the second value of dropSelectDouble, next to the branch
     * name from bit 0x2.
     */
    fun observable10(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        return true
    }

    /**
     * Bit 0x800 is useBillNumber, passed to inputFieldCombination.setContainerInputFieldVisible
     * only when it is non-null.
     */
    fun observable11(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        return true
    }

    /**
     * Bit 0x1000 is saveState, which sets both the enabled flag and the save state of
     * multiSaveButton.
     */
    fun observable12(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        return true
    }

    /**
     * Bit 0x2000 is includeTax, the checked state of checkBox.
     */
    fun observable13(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        return true
    }

    /**
     * Bit 0x4000 is discountHidden, which controls labelText3's visibility with inverted sense.
     */
    fun observable14(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        return true
    }

    /**
     * Bit 0x8000 is isTaxable, labelText2's visibility; its text comes from bit 0x200000.
     */
    fun observable15(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        return true
    }

    /**
     * Bit 0x10000 is formState, the enabled flag of primaryButton.
     */
    fun observable16(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000L
        }
        return true
    }

    /**
     * Bit 0x20000 is subTotalConverted, the text of labelText1.
     */
    fun observable17(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000L
        }
        return true
    }

    /**
     * Bit 0x40000 is billNumberInput, the second value of inputFieldCombination.
     */
    fun observable18(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000L
        }
        return true
    }

    /**
     * Bit 0x80000 is descriptionLiveData, sent to inputFieldOutlineSecond through f_2.k0.
     */
    fun observable19(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000L
        }
        return true
    }

    /**
     * Bit 0x100000 is otherCostLabel, labelText5's text; its visibility is bit 0x4000000.
     */
    fun observable20(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100000L
        }
        return true
    }

    /**
     * Bit 0x200000 is taxAmountLabel, the text of labelText2.
     */
    fun observable21(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200000L
        }
        return true
    }

    /**
     * Bit 0x400000 is taxableState, the visibility of checkBox.
     */
    fun observable22(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400000L
        }
        return true
    }

    /**
     * Bit 0x800000 is cashDiscountAmount as sent to discountPercentField through c_2.e0.
     */
    fun observable23(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800000L
        }
        return true
    }

    /**
     * Bit 0x1000000 is the same cashDiscountAmount LiveData, registered a second time for
     * labelText4's text.
     */
    fun observable24(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000000L
        }
        return true
    }

    /**
     * Bit 0x2000000 is itemsSummary, passed as a nullable Boolean to contentGroup.viewVisible.
     */
    fun observable25(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000000L
        }
        return true
    }

    /**
     * Bit 0x4000000 is hasOtherCost, the visibility of labelText5.
     */
    fun observable26(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000000L
        }
        return true
    }

    /**
     * Bit 0x8000000 is updatedAt, the text of labelText6.
     */
    fun observable27(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000000L
        }
        return true
    }

    /**
     * Bit 0x10000000 is vendorBillAddress, sent to inputFieldOutline through f_2.k0.
     */
    fun observable28(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000000L
        }
        return true
    }

    fun observable29(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000000L
        }
        return true
    }

    /**
     * Bit 0x40000000 is isProcessing, which drives shimmerLayoutSecond and shimmerLayoutThird.
     */
    fun observable30(fieldId: Int): Boolean {
        if (fieldId != 0) return false

        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000000L
        }
        return true
    }

    /**
     * Id 291 routes to setViewModel. Id 40 is accepted and reports true but changes nothing, and
     * any other id reports false. A value under 291 that is neither null nor a
     * SalesProductViewModel fails the cast with a ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (291 == variableId) {
            setViewModel(variable as SalesProductViewModel?)
        } else {
            if (40 != variableId) {
                return false
            }
        }
        return true
    }

    /**
     * Bit 32 (0x100000000) is in every field mask, so a new view model, null included, makes
     * executeBindings re-read and re-register all 32 LiveData. Bit 34 is not set, so the listeners
     * are not attached again.
     */
    override fun setViewModel(viewModel: SalesProductViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100000000L
        }
        // Notifies under the same id 291 that setVariable maps to this method.
        notifyPropertyChanged(291)
        requestRebind()
    }

    /**
     * Takes and zeroes the mask in one locked step, so bits that observers set during this pass
     * are kept for the next pass rather than lost. Then computes every dirty value and writes only
     * the views whose masks hit.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // With a null view model every LiveData is null, so strings become null and booleans
        // become false through safeUnbox.
        val viewModel = this.viewModel
        // The locals are assigned on every branch below. Those feeding setVisibility hold the View
        // constants 0 (VISIBLE), 4 (INVISIBLE) or 8 (GONE).
        var containerInputFieldVisible: Boolean?
        var discountText: String?
        var detailVisible: Boolean
        var label7Text: String?
        var discountFlag: Boolean?
        var label7Visibility: Int
        var warehouseName: String?
        var saveEnabledValue: Boolean?
        var selectedItemName: String?
        var checked: Boolean
        var detailVisibility: Int
        var label3Visibility: Int
        var label1Text: String?
        var combinationSecondText: String?
        var outlineSecondText: String?
        var label5Text: String?
        var label2Text: String?
        var actionEnabled: Boolean
        var checkBoxVisibility: Int
        var label4Text: String?
        var groupVisible: Boolean?
        var discountSecondText: String?
        var label5Visibility: Int
        var outlineText: String?
        var label6Text: String?
        var projectName: String?
        var dropSelectText: String?
        var branchName: String?
        var saveEnabled: Boolean
        var combinationFirstText: String?
        var discountVisibility: Int
        var label2Visibility: Int
        var projectVisibility: Int
        var shimmerVisibility: Int
        var secondShimmerVisibility: Int
        // 0x5ffffffff covers bits 0 to 32 and bit 34. Every write block below tests a subset of
        // it, so when this test fails the else branch only fills in placeholder values and no view
        // is touched.
        if (dirtyFlags and 0x5ffffffffL != 0L) {
            // Each field mask is 0x500000000 plus the field's own bit. For example, 0x500000001
            // hits when isExpanded changes (0x1), the view model changes (0x100000000) or
            // invalidateAll ran (0x400000000).
            val detailFlags = dirtyFlags and 0x500000001L
            if (detailFlags != 0L) {
                val detailVisibleData = viewModel?.isExpanded
                // Ties this LiveData to local id 0, so its later changes arrive as
                // onFieldChange(0, …). A null argument removes whatever was registered under id 0
                // before.
                updateLiveDataRegistration(0, detailVisibleData)
                // safeUnbox maps null to false. For example, a null isExpanded value gives
                // detailVisible false and detailVisibility 8, which hides the four detail views.
                detailVisible = ViewDataBinding.safeUnbox(detailVisibleData?.value as Boolean?)
                if (detailFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (detailVisible) 281474976710656L else 140737488355328L)
                }
                detailVisibility = if (detailVisible) 0 else 8
            } else {
                // Placeholder for a field that is not dirty. It is never written to a view,
                // because the write block tests the same mask.
                detailVisibility = 0
                detailVisible = false
            }
            if (dirtyFlags and 0x500000002L != 0L) {
                val branchData = viewModel?.branch
                updateLiveDataRegistration(1, branchData)
                // The name is null when the view model, the LiveData or its value is null, and
                // that null is passed on to setFirstValue.
                val branch = branchData?.value as BranchSelectionModel?
                branchName = branch?.name
            } else {
                branchName = null
            }
            if (dirtyFlags and 0x500000004L != 0L) {
                val label7TextData = viewModel?.totalAmountLabel
                updateLiveDataRegistration(2, label7TextData)
                label7Text = label7TextData?.value as String?
            } else {
                label7Text = null
            }
            if (dirtyFlags and 0x500000008L != 0L) {
                val discountFlagData = viewModel?.isAmountEditable
                updateLiveDataRegistration(3, discountFlagData)
                discountFlag = discountFlagData?.value as Boolean?
            } else {
                discountFlag = null
            }
            val shimmerFlags = dirtyFlags and 0x500000010L
            if (shimmerFlags != 0L) {
                val shimmerVisibleData = viewModel?.isLoading
                // Starts at 4, and stays 4 only while loading. Worked example: isLoading true
                // gives shimmer 0 and labelText7 4. False or null gives shimmer 8 and labelText7
                // 0.
                label7Visibility = 4
                updateLiveDataRegistration(4, shimmerVisibleData)
                val shimmerVisible = ViewDataBinding.safeUnbox(shimmerVisibleData?.value as Boolean?)
                if (shimmerFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (shimmerVisible) 17867063951360L else 8933531975680L)
                }
                if (!shimmerVisible) {
                    label7Visibility = 0
                }
                shimmerVisibility = if (shimmerVisible) 0 else 8
            } else {
                shimmerVisibility = 0
                label7Visibility = 0
            }
            if (dirtyFlags and 0x500000020L != 0L) {
                val dropSelectTextData = viewModel?.paymentTermLabel
                updateLiveDataRegistration(5, dropSelectTextData)
                dropSelectText = dropSelectTextData?.value as String?
            } else {
                dropSelectText = null
            }
            if (dirtyFlags and 0x500000040L != 0L) {
                val projectData = viewModel?.project
                updateLiveDataRegistration(6, projectData)
                val project = projectData?.value as ProjectModel?
                projectName = project?.name
            } else {
                projectName = null
            }
            val discountFlags = dirtyFlags and 0x500000080L
            if (discountFlags != 0L) {
                val discountVisibleData = viewModel?.isCashDiscountEnabled
                updateLiveDataRegistration(7, discountVisibleData)
                val discountVisible = ViewDataBinding.safeUnbox(discountVisibleData?.value as Boolean?)
                if (discountFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (discountVisible) 1125899906842624L else 562949953421312L)
                }
                discountVisibility = if (discountVisible) 0 else 8
            } else {
                discountVisibility = 0
            }
            if (dirtyFlags and 0x500000100L != 0L) {
                val selectedItemData = viewModel?.vendorSelection
                updateLiveDataRegistration(8, selectedItemData)
                val selectedItem = selectedItemData?.value as GenericIdAndNameModel?
                selectedItemName = selectedItem?.name
            } else {
                selectedItemName = null
            }
            if (dirtyFlags and 0x500000200L != 0L) {
                val combinationFirstTextData = viewModel?.taxNameInput
                updateLiveDataRegistration(9, combinationFirstTextData)
                combinationFirstText = combinationFirstTextData?.value as String?
            } else {
                combinationFirstText = null
            }
            if (dirtyFlags and 0x500000400L != 0L) {
                val warehouseData = viewModel?.warehouse
                updateLiveDataRegistration(10, warehouseData)
                val warehouse = warehouseData?.value as ProductWarehouseListModel?
                warehouseName = warehouse?.name
            } else {
                warehouseName = null
            }
            if (dirtyFlags and 0x500000800L != 0L) {
                val containerInputFieldVisibleData = viewModel?.useBillNumber
                updateLiveDataRegistration(11, containerInputFieldVisibleData)
                containerInputFieldVisible = containerInputFieldVisibleData?.value as Boolean?
            } else {
                containerInputFieldVisible = null
            }
            if (dirtyFlags and 0x500001000L != 0L) {
                val saveEnabledData = viewModel?.saveState
                updateLiveDataRegistration(12, saveEnabledData)
                // Keeps the nullable value for setSaveState and unboxes a copy for setEnabled, so
                // a null saveState disables multiSaveButton and still reaches setSaveState as
                // null.
                saveEnabledValue = saveEnabledData?.value as Boolean?
                saveEnabled = ViewDataBinding.safeUnbox(saveEnabledValue)
            } else {
                saveEnabledValue = null
                saveEnabled = false
            }
            if (dirtyFlags and 0x500002000L != 0L) {
                val checkedData = viewModel?.includeTax
                updateLiveDataRegistration(13, checkedData)
                checked = ViewDataBinding.safeUnbox(checkedData?.value as Boolean?)
            } else {
                checked = false
            }
            val label3Flags = dirtyFlags and 0x500004000L
            if (label3Flags != 0L) {
                val label3HiddenData = viewModel?.discountHidden
                updateLiveDataRegistration(14, label3HiddenData)
                val label3Hidden = ViewDataBinding.safeUnbox(label3HiddenData?.value as Boolean?)
                if (label3Flags != 0L) {
                    dirtyFlags = dirtyFlags or (if (label3Hidden) 4398046511104L else 2199023255552L)
                }
                // Inverted compared with the other visibility flags: discountHidden true gives 8
                // (GONE), and false or null gives 0.
                label3Visibility = if (label3Hidden) 8 else 0
            } else {
                label3Visibility = 0
            }
            val label2Flags = dirtyFlags and 0x500008000L
            if (label2Flags != 0L) {
                val label2VisibleData = viewModel?.isTaxable
                updateLiveDataRegistration(15, label2VisibleData)
                val label2Visible = ViewDataBinding.safeUnbox(label2VisibleData?.value as Boolean?)
                if (label2Flags != 0L) {
                    dirtyFlags = dirtyFlags or (if (label2Visible) 18014398509481984L else 9007199254740992L)
                }
                label2Visibility = if (label2Visible) 0 else 8
            } else {
                label2Visibility = 0
            }
            if (dirtyFlags and 0x500010000L != 0L) {
                val actionEnabledData = viewModel?.formState
                updateLiveDataRegistration(16, actionEnabledData)
                actionEnabled = ViewDataBinding.safeUnbox(actionEnabledData?.value as Boolean?)
            } else {
                actionEnabled = false
            }
            if (dirtyFlags and 0x500020000L != 0L) {
                val label1TextData = viewModel?.subTotalConverted
                updateLiveDataRegistration(17, label1TextData)
                label1Text = label1TextData?.value as String?
            } else {
                label1Text = null
            }
            if (dirtyFlags and 0x500040000L != 0L) {
                val combinationSecondTextData = viewModel?.billNumberInput
                updateLiveDataRegistration(18, combinationSecondTextData)
                combinationSecondText = combinationSecondTextData?.value as String?
            } else {
                combinationSecondText = null
            }
            if (dirtyFlags and 0x500080000L != 0L) {
                val outlineSecondTextData = viewModel?.descriptionLiveData
                updateLiveDataRegistration(19, outlineSecondTextData)
                outlineSecondText = outlineSecondTextData?.value as String?
            } else {
                outlineSecondText = null
            }
            if (dirtyFlags and 0x500100000L != 0L) {
                val label5TextData = viewModel?.otherCostLabel
                updateLiveDataRegistration(20, label5TextData)
                label5Text = label5TextData?.value as String?
            } else {
                label5Text = null
            }
            if (dirtyFlags and 0x500200000L != 0L) {
                val label2TextData = viewModel?.taxAmountLabel
                updateLiveDataRegistration(21, label2TextData)
                label2Text = label2TextData?.value as String?
            } else {
                label2Text = null
            }
            val checkBoxFlags = dirtyFlags and 0x500400000L
            if (checkBoxFlags != 0L) {
                val checkBoxVisibleData = viewModel?.taxableState
                updateLiveDataRegistration(22, checkBoxVisibleData)
                val checkBoxVisible = ViewDataBinding.safeUnbox(checkBoxVisibleData?.value as Boolean?)
                if (checkBoxFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (checkBoxVisible) 68719476736L else 34359738368L)
                }
                checkBoxVisibility = if (checkBoxVisible) 0 else 8
            } else {
                checkBoxVisibility = 0
            }
            if (dirtyFlags and 0x500800000L != 0L) {
                val discountSecondTextData = viewModel?.cashDiscountAmount
                updateLiveDataRegistration(23, discountSecondTextData)
                discountSecondText = discountSecondTextData?.value as String?
            } else {
                discountSecondText = null
            }
            if (dirtyFlags and 0x501000000L != 0L) {
                // Reads the same cashDiscountAmount LiveData as id 23. With both registrations in
                // place, one change sets bits 23 and 24 together, which updates
                // discountPercentField and labelText4.
                val label4TextData = viewModel?.cashDiscountAmount
                updateLiveDataRegistration(24, label4TextData)
                label4Text = label4TextData?.value as String?
            } else {
                label4Text = null
            }
            if (dirtyFlags and 0x502000000L != 0L) {
                val groupVisibleData = viewModel?.itemsSummary
                updateLiveDataRegistration(25, groupVisibleData)
                groupVisible = groupVisibleData?.value as Boolean?
            } else {
                groupVisible = null
            }
            val label5Flags = dirtyFlags and 0x504000000L
            if (label5Flags != 0L) {
                val label5VisibleData = viewModel?.hasOtherCost
                updateLiveDataRegistration(26, label5VisibleData)
                val label5Visible = ViewDataBinding.safeUnbox(label5VisibleData?.value as Boolean?)
                if (label5Flags != 0L) {
                    dirtyFlags = dirtyFlags or (if (label5Visible) 1099511627776L else 549755813888L)
                }
                label5Visibility = if (label5Visible) 0 else 8
            } else {
                label5Visibility = 0
            }
            if (dirtyFlags and 0x508000000L != 0L) {
                val label6TextData = viewModel?.updatedAt
                updateLiveDataRegistration(27, label6TextData)
                label6Text = label6TextData?.value as String?
            } else {
                label6Text = null
            }
            if (dirtyFlags and 0x510000000L != 0L) {
                val outlineTextData = viewModel?.vendorBillAddress
                updateLiveDataRegistration(28, outlineTextData)
                outlineText = outlineTextData?.value as String?
            } else {
                outlineText = null
            }
            val projectFlags = dirtyFlags and 0x520000000L
            if (projectFlags != 0L) {
                val projectVisibleData = viewModel?.expandedState
                updateLiveDataRegistration(29, projectVisibleData)
                val projectVisible = ViewDataBinding.safeUnbox(projectVisibleData?.value as Boolean?)
                if (projectFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (projectVisible) 4503599627370496L else 2251799813685248L)
                }
                projectVisibility = if (projectVisible) 0 else 8
            } else {
                projectVisibility = 0
            }
            val secondShimmerFlags = dirtyFlags and 0x540000000L
            if (secondShimmerFlags != 0L) {
                val secondShimmerVisibleData = viewModel?.isProcessing
                updateLiveDataRegistration(30, secondShimmerVisibleData)
                val secondShimmerVisible = ViewDataBinding.safeUnbox(secondShimmerVisibleData?.value as Boolean?)
                if (secondShimmerFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (secondShimmerVisible) 70368744177664L else 35184372088832L)
                }
                secondShimmerVisibility = if (secondShimmerVisible) 0 else 8
            } else {
                secondShimmerVisibility = 0
            }
            if (dirtyFlags and 0x580000000L != 0L) {
                val discountTextData = viewModel?.cashDiscountPercent
                updateLiveDataRegistration(31, discountTextData)
                discountText = discountTextData?.value as String?
            } else {
                discountText = null
            }
        } else {
            // Only reached when just bit 33 or no bit is set. None of these defaults is written to
            // a view.
            checkBoxVisibility = 0
            checked = false
            projectVisibility = 0
            detailVisible = false
            saveEnabled = false
            dropSelectText = null
            combinationSecondText = null
            actionEnabled = false
            detailVisibility = 0
            saveEnabledValue = null
            branchName = null
            warehouseName = null
            combinationFirstText = null
            label5Visibility = 0
            label3Visibility = 0
            label2Visibility = 0
            discountVisibility = 0
            outlineText = null
            containerInputFieldVisible = null
            projectName = null
            discountText = null
            discountSecondText = null
            discountFlag = null
            outlineSecondText = null
            selectedItemName = null
            label1Text = null
            label2Text = null
            label4Text = null
            label5Text = null
            label6Text = null
            label7Text = null
            groupVisible = null
            shimmerVisibility = 0
            label7Visibility = 0
            secondShimmerVisibility = 0
        }
        // Write phase: each view update is guarded by the same mask as the value it uses, so
        // unchanged views are not touched.
        if (dirtyFlags and 0x500010000L != 0L) {
            primaryButton.setEnabled(actionEnabled)
        }
        if (dirtyFlags and 0x500001000L != 0L) {
            // setEnabled gets the unboxed value, where null counts as false, while setSaveState
            // receives the raw nullable value.
            multiSaveButton.setEnabled(saveEnabled)
            SaveButtonBindingAdapters.setSaveState(multiSaveButton, saveEnabledValue)
        }
        if (dirtyFlags and 0x500002000L != 0L) {
            // The library adapter skips setChecked when the state already matches, so an unchanged
            // includeTax does not touch checkBox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, checked)
        }
        if (dirtyFlags and 0x500400000L != 0L) {
            checkBox.setVisibility(checkBoxVisibility)
        }
        // Only bit 34 attaches listeners. That happens on the first pass after construction and
        // after each later invalidateAll, never on a view model change or a field change alone.
        if (dirtyFlags and 0x400000000L != 0L) {
            // oldValueListener takes the InverseBindingListener slot, and no plain check-change
            // listener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, oldValueListener)
            InputBindingAdapters.setCustomFieldListener(inputFieldCombination, changeListener)
            InputBindingAdapters.setCustomFieldSecondListener(inputFieldCombination, focusListener)
            f_2.h0(inputFieldOutline, attachmentListener)
            c_2.Z(discountPercentField, selectionListener)
            c_2.Y(discountPercentField, textListener)
            f_2.h0(inputFieldOutlineSecond, clickListener)
        }
        if (dirtyFlags and 0x500000001L != 0L) {
            dropSelectDouble.setVisibility(detailVisibility)
            dropSelectBasic.setVisibility(detailVisibility)
            inputFieldOutline.setVisibility(detailVisibility)
            inputFieldOutlineSecond.setVisibility(detailVisibility)
            // Receives the Boolean itself, while the four views above receive the derived
            // visibility int.
            InputBindingAdapters.setAttachmentState(attachmentView, detailVisible)
        }
        if (dirtyFlags and 0x500000002L != 0L) {
            DropSelectBindingAdapters.setFirstValue(dropSelectDouble, branchName)
        }
        if (dirtyFlags and 0x500000400L != 0L) {
            DropSelectBindingAdapters.setSecondValue(dropSelectDouble, warehouseName)
        }
        if (dirtyFlags and 0x500000200L != 0L) {
            InputBindingAdapters.setCustomFieldFirstValue(inputFieldCombination, combinationFirstText)
        }
        if (dirtyFlags and 0x500040000L != 0L) {
            InputBindingAdapters.setCustomFieldSecondValue(inputFieldCombination, combinationSecondText)
        }
        if (dirtyFlags and 0x500000800L != 0L) {
            // A null useBillNumber skips the call and leaves inputFieldCombination as it was.
            if (containerInputFieldVisible != null) {
                inputFieldCombination.setContainerInputFieldVisible(containerInputFieldVisible)
            }
        }
        if (dirtyFlags and 0x500000020L != 0L) {
            InputBindingAdapters.setDropSelectValue(dropSelectBasic, dropSelectText)
        }
        // The project's visibility and name have no view here: the three drop selects are the
        // vendor (dropSelectBasicThird), the payment term and the branch, which the screen keeps.
        if (dirtyFlags and 0x510000000L != 0L) {
            // Uses vendorBillAddress for the first outline field. descriptionLiveData goes to
            // inputFieldOutlineSecond through the same call further down.
            f_2.k0(inputFieldOutline, outlineText)
        }
        if (dirtyFlags and 0x500000080L != 0L) {
            discountPercentField.setVisibility(discountVisibility)
        }
        if (dirtyFlags and 0x580000000L != 0L) {
            // The percent goes through c_2.f0 here, and the amount through c_2.e0 in the next
            // block, so each updates on its own bit.
            c_2.f0(discountPercentField, discountText)
        }
        if (dirtyFlags and 0x500800000L != 0L) {
            c_2.e0(discountPercentField, discountSecondText)
        }
        if (dirtyFlags and 0x500000008L != 0L) {
            // The nullable discountFlag is handed over as it is, with no unboxing.
            DiscountBindingAdapters.setDiscountFlag(discountPercentField, discountFlag)
        }
        if (dirtyFlags and 0x500080000L != 0L) {
            f_2.k0(inputFieldOutlineSecond, outlineSecondText)
        }
        if (dirtyFlags and 0x500000100L != 0L) {
            InputBindingAdapters.setDropSelectValue(dropSelectBasicSecond, selectedItemName)
        }
        if (dirtyFlags and 0x500000010L != 0L) {
            shimmerLayout.setVisibility(shimmerVisibility)
            shimmerLayoutFourth.setVisibility(shimmerVisibility)
            // labelText7 shares the isLoading mask with the two shimmers, so its visibility always
            // changes together with theirs.
            labelText7.setVisibility(label7Visibility)
        }
        if (dirtyFlags and 0x540000000L != 0L) {
            // These two shimmers follow isProcessing, independently of the isLoading pair above.
            shimmerLayoutSecond.setVisibility(secondShimmerVisibility)
            shimmerLayoutThird.setVisibility(secondShimmerVisibility)
        }
        if (dirtyFlags and 0x500020000L != 0L) {
            TextBindingAdapters.setTextValue(labelText1, label1Text)
        }
        if (dirtyFlags and 0x500200000L != 0L) {
            TextBindingAdapters.setTextValue(labelText2, label2Text)
        }
        if (dirtyFlags and 0x500008000L != 0L) {
            // labelText2's text (bit 0x200000) and visibility (bit 0x8000) are written in separate
            // blocks, so either can change alone.
            labelText2.setVisibility(label2Visibility)
        }
        if (dirtyFlags and 0x500004000L != 0L) {
            labelText3.setVisibility(label3Visibility)
        }
        if (dirtyFlags and 0x501000000L != 0L) {
            TextBindingAdapters.setTextValue(labelText4, label4Text)
        }
        if (dirtyFlags and 0x500100000L != 0L) {
            TextBindingAdapters.setTextValue(labelText5, label5Text)
        }
        if (dirtyFlags and 0x504000000L != 0L) {
            // The same split applies to labelText5: text on bit 0x100000 and visibility on bit
            // 0x4000000.
            labelText5.setVisibility(label5Visibility)
        }
        if (dirtyFlags and 0x508000000L != 0L) {
            TextBindingAdapters.setTextValue(labelText6, label6Text)
        }
        if (dirtyFlags and 0x500000004L != 0L) {
            TextBindingAdapters.setTextValue(labelText7, label7Text)
        }
        if (dirtyFlags and 0x502000000L != 0L) {
            // groupVisible may be null when itemsSummary or the view model is null, and it is
            // passed to viewVisible without unboxing.
            contentGroup.viewVisible(groupVisible, false)
        }
    }

    /**
     * The id lookup is shared by every instance and filled once, when the class is initialised.
     */
    companion object {
        // Ids of views that have no binding tag, mapped to their index in the bindings array.
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            // Each entry maps a view id to a bindings slot from 25 to 35. Slots 0 to 24 do not
            // appear in this table.
            viewsWithIds.put(2131363141, 25)
            viewsWithIds.put(2131365883, 26)
            viewsWithIds.put(2131364390, 27)
            viewsWithIds.put(2131362399, 28)
            viewsWithIds.put(2131362968, 29)
            viewsWithIds.put(2131362204, 30)
            viewsWithIds.put(2131365604, 31)
            viewsWithIds.put(2131362972, 32)
            viewsWithIds.put(2131364694, 33)
            viewsWithIds.put(2131365698, 34)
            viewsWithIds.put(2131362974, 35)
        }
    }
}
