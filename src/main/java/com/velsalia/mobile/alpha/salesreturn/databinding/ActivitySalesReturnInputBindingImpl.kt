/*
 * Binds a SalesReturnViewModel's LiveData values onto the views of a sales return input screen,
 * and uses one 64-bit dirty mask to choose which views to rewrite. Each of 29 LiveData properties
 * is observed in its own slot (0–28). A change in slot n reaches onFieldChange, which ORs bit n
 * into mDirtyFlags, and requestRebind later leads to executeBindings. Bit 29 marks a new view
 * model and bit 30 a full invalidation; every update mask includes both, so either one re-reads
 * all properties. executeBindings copies and clears the mask under the lock, reads the dirty
 * properties, then writes only the views whose masks match.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding

import analytics.Analytics
import util.ListUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.DropSelectDouble
import com.velsalia.mobile.component.InputFieldDiscountPricePercent
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.facebook.shimmer.ShimmerFrameLayout
import adapters.BindingAdapters
import agentcode.ActionCallback
import salesreturn.input.SalesReturnInputAction
import binding.TextBindingAdapter
import app.sales.mapping.SalesReturnViewModel
import app.binding.listener.MultiBindingListener

/**
 * Receives the views found in the inflated layout as an array and passes each typed slot to the
 * parent binding's constructor. Slot 0 is the root ConstraintLayout, which init reads again. The
 * private constructor is reached only through the one-argument constructor, which builds that
 * array.
 */
class ActivitySalesReturnInputBindingImpl private constructor(
    view: View,
    os: Array<Any?>
) : ActivitySalesReturnInputBinding(
    null,
    view,
    os[8] as AppCompatButton?,
    os[27] as AppCompatTextView?,
    os[23] as AppCompatButton?,
    os[14] as AppCompatImageButton?,
    os[13] as AppCompatCheckBox?,
    os[4] as DropSelectDouble?,
    os[24] as AppCompatEditText?,
    os[1] as DropSelectBasic?,
    os[3] as DropSelectBasic?,
    os[5] as DropSelectBasic?,
    os[12] as InputFieldDiscountPricePercent?,
    os[7] as InputFieldOutline?,
    os[2] as DropSelectBasic?,
    os[6] as MultiAttachment?,
    os[31] as RecyclerView?,
    os[11] as ShimmerFrameLayout?,
    os[19] as ShimmerFrameLayout?,
    os[16] as ShimmerFrameLayout?,
    os[22] as ShimmerFrameLayout?,
    os[10] as AppCompatTextView?,
    os[9] as AppCompatTextView?,
    os[18] as AppCompatTextView?,
    os[15] as AppCompatTextView?,
    os[20] as AppCompatTextView?,
    os[21] as AppCompatTextView?,
    os[25] as AppBarBasic?,
    os[17] as Group?,
    os[34] as AppCompatButton?,
    os[35] as AppCompatButton?,
    os[36] as AppCompatButton?
) {
    /**
     * The views come from the array returned by g0, indexed by slot. The count 37 covers slots
     * 0–36, the highest slot given in sViewsWithIds.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 37, null, sViewsWithIds))

    /**
     * Passed to the checkBox as the third argument of CompoundButtonBindingAdapter.setListeners.
     * It is built with this binding and id 0. mListener4 has the same type and differs only in the
     * id passed.
     */
    @JvmField
    val mListener1 = SalesReturnInputAction(
        this,
        0
    )
    /**
     * Attached to discountPricePercent through c_2.Z, only in a pass where bit 30 is set. Built
     * with this binding and id 6.
     */
    @JvmField
    val mListener2 = MultiBindingListener(
        this,
        6
    )
    /**
     * Attached to discountPricePercent through c_2.Y in the same bit-30 pass. Built with this
     * binding and id 5.
     */
    @JvmField
    val mListener3 = ActionCallback(
        this,
        5
    )
    /**
     * Attached to inputOutline through f_2.h0 in the bit-30 pass. It has the same type as
     * mListener1 but id 1.
     */
    @JvmField
    val mListener4 = SalesReturnInputAction(
        this,
        1
    )
    /**
     * Bits 0–28 mark LiveData slots whose value changed, bit 29 a new view model and bit 30 a full
     * rebind. Every read and write of this field happens inside synchronized(this), because
     * observers may set bits while executeBindings clears them. The starting -1 is overwritten by
     * invalidateAll in init before any binding runs.
     */
    @JvmField
    var mDirtyFlags = -1L

    init {
        // Each located view, including the root ConstraintLayout in os[0], has its tag reset to
        // null after mapBindings has found it.
        submitButton.tag = null;
        cancelButton.tag = null;
        clearButton.tag = null;
        checkBox.tag = null;
        discountDropSelect.tag = null;
        dropSelectFirst.tag = null;
        dropSelectSecond.tag = null;
        dropSelectThird.tag = null;
        discountPricePercent.tag = null;
        inputOutline.tag = null;
        dropSelectFourth.tag = null;
        (os[0] as ConstraintLayout).tag = null;
        attachment.tag = null;
        labelFirst.tag = null;
        labelSecond.tag = null;
        labelThird.tag = null;
        labelFourth.tag = null;
        labelFifth.tag = null;
        labelSixth.tag = null;
        shimmerFirst.tag = null;
        shimmerSecond.tag = null;
        shimmerThird.tag = null;
        shimmerFourth.tag = null;
        group.tag = null;

        // setRootTag attaches this binding to the root view. invalidateAll follows it, so the
        // first executeBindings sees bit 30 and both installs the listeners and fills every view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * True while any bit is set, including bit 30 after an invalidation that has not been bound
     * yet.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the mask with bit 30 alone instead of ORing into it. Every mask in
            // executeBindings includes 0x40000000, so this single bit makes the pass re-read every
            // property, and it is the only bit that installs the listeners.
            mDirtyFlags = 0x40000000L;
        }
        // The rebind is requested after the lock is released; executeBindings takes the same lock
        // to read and clear the mask.
        requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot number that was passed to
     * updateLiveDataRegistration in executeBindings. Returning true asks for a rebind. Slots
     * outside 0–28 return false and leave the mask unchanged.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Slot n maps to bit 1 shl n; for example, slot 5 (discountPercentInput) sets 0x20. Slots
        // 1 and 23 both observe branchSelectionEnabled, so one change of that property sets both
        // 0x2 and 0x800000.
        when (localFieldId) {
            0 -> return onFieldChanged0(fieldId)

            1 -> return onFieldChanged1(fieldId)

            2 -> return onFieldChanged2(fieldId)

            3 -> return onFieldChanged3(fieldId)

            4 -> return onFieldChanged4(fieldId)

            5 -> return onFieldChanged5(fieldId)

            6 -> return onFieldChanged6(fieldId)

            7 -> return onFieldChanged7(fieldId)

            8 -> return onFieldChanged8(fieldId)

            9 -> return onFieldChanged9(fieldId)

            10 -> return onFieldChanged10(fieldId)

            11 -> return onFieldChanged11(fieldId)

            12 -> return onFieldChanged12(fieldId)

            13 -> return onFieldChanged13(fieldId)

            14 -> return onFieldChanged14(fieldId)

            15 -> return onFieldChanged15(fieldId)

            16 -> return onFieldChanged16(fieldId)

            17 -> return onFieldChanged17(fieldId)

            18 -> return onFieldChanged18(fieldId)

            19 -> return onFieldChanged19(fieldId)

            20 -> return onFieldChanged20(fieldId)

            21 -> return onFieldChanged21(fieldId)

            22 -> return onFieldChanged22(fieldId)

            23 -> return onFieldChanged23(fieldId)

            24 -> return onFieldChanged24(fieldId)

            25 -> return onFieldChanged25(fieldId)

            26 -> return onFieldChanged26(fieldId)

            27 -> return onFieldChanged27(fieldId)

            // Field 28 is handled inline but follows the same rule as onFieldChanged0 to 27. It is
            // tied to labelFirstVisible through updateLiveDataRegistration(28, …).
            28 -> {
                // Only fieldId 0, the whole-value change reported for LiveData, marks the slot.
                // Bit 28 = 0x10000000 feeds the 0x70000000 mask that drives labelFirst,
                // labelFourth and shimmerFourth.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10000000L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Slot 0, grandTotalFormatted: sets 0x1, which matches 0x60000001 and rewrites the text of
     * shimmerFourth's child. Any other fieldId is ignored and returns false, as in every handler
     * below.
     */
    fun onFieldChanged0(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, branchSelectionEnabled as read for the group: sets 0x2 and so triggers
     * group.viewVisible.
     */
    fun onFieldChanged1(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, formattedDate: sets 0x4, which refreshes dropSelectFourth's value.
     */
    fun onFieldChanged2(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, discountEditable: sets 0x8, which refreshes TextBindingAdapter.setDiscountInputState
     * on discountPricePercent.
     */
    fun onFieldChanged3(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, canEditDiscount: sets 0x10, which refreshes setDiscountInputEnabled on
     * discountPricePercent.
     */
    fun onFieldChanged4(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, discountPercentInput: sets 0x20. In executeBindings, mask 0x60000020 then matches,
     * the new string is read and passed to c_2.e0 with discountPricePercent.
     */
    fun onFieldChanged5(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, warehouse: sets 0x40, which rewrites the second value of discountDropSelect with the
     * warehouse name.
     */
    fun onFieldChanged6(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, taxVisibility: sets 0x80, which drives labelSixth's visibility.
     */
    fun onFieldChanged7(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, taxable: sets 0x100, which sets the checkBox's checked state.
     */
    fun onFieldChanged8(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, taxFormatted: sets 0x200, which drives shimmerThird's inner text.
     */
    fun onFieldChanged9(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, subTotalFormatted: sets 0x400, which drives shimmerFirst's inner text.
     */
    fun onFieldChanged10(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, customer: sets 0x800, which writes the customer name into dropSelectFirst.
     */
    fun onFieldChanged11(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, isProjectVisible: sets 0x1000, which drives dropSelectThird's visibility.
     */
    fun onFieldChanged12(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, showTaxSection: sets 0x2000, which drives the visibility of labelSecond and
     * labelThird together.
     */
    fun onFieldChanged13(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, project: sets 0x4000, which writes the project name into dropSelectThird.
     */
    fun onFieldChanged14(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, showDiscountSection: sets 0x8000, which drives labelFifth's visibility only, not
     * its text.
     */
    fun onFieldChanged15(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, totalFormatted: sets 0x10000, which drives labelFifth's text.
     */
    fun onFieldChanged16(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, canCancel: sets 0x20000, which drives cancelButton.isEnabled.
     */
    fun onFieldChanged17(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, remarks: sets 0x40000, which passes the text to inputOutline through f_2.k0.
     */
    fun onFieldChanged18(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, cashDiscountText: sets 0x80000, which drives shimmerSecond's inner text.
     */
    fun onFieldChanged19(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, invoice: sets 0x100000, which writes the invoice number into dropSelectSecond.
     */
    fun onFieldChanged20(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21, hasTaxId: sets 0x200000, which drives the visibility of clearButton and checkBox
     * together.
     */
    fun onFieldChanged21(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22, cashDiscountInput: sets 0x400000, which passes the value to c_2.f0 with
     * discountPricePercent.
     */
    fun onFieldChanged22(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23, the second observer of branchSelectionEnabled: sets 0x800000, which drives
     * discountDropSelect, inputOutline and the attachment.
     */
    fun onFieldChanged23(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24, isDiscountEnabled: sets 0x1000000, which drives shimmerSecond's visibility.
     */
    fun onFieldChanged24(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25, branch: sets 0x2000000, which writes the branch name as discountDropSelect's first
     * value.
     */
    fun onFieldChanged25(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26, hasItems: sets 0x4000000, which drives submitButton's visibility.
     */
    fun onFieldChanged26(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27, isDiscountVisible: sets 0x8000000, which drives discountPricePercent's visibility.
     */
    fun onFieldChanged27(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 332, the view model, and returns false for any other id without
     * touching the binding. A null value is allowed; a value of another type under id 332 fails
     * the cast with ClassCastException.
     */
    override fun setVariable(
        variableId: Int,
        variableValue: Any?
    ): Boolean {
        var variableSet = true;
        if (332 == variableId) {
            setViewModel(variableValue as SalesReturnViewModel?);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    override fun setViewModel(
        viewModel: SalesReturnViewModel?
    ) {
        // The model is stored before bit 29 (0x20000000) is set. Every read mask includes that
        // bit, so the next pass re-reads all 29 properties from the new model and moves each
        // slot's observation to the new LiveData, or drops it when the model is null.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20000000L;
        }
        // Notifies observers of property 332 on this binding, then schedules the rebind.
        notifyPropertyChanged(332);
        requestRebind();
    }

    /**
     * Works in two phases. First it reads each dirty property and re-registers its LiveData slot.
     * Then it writes only the views whose masks match. Both phases test the same low-bit masks, so
     * a view is written only with a value computed in this same pass, never with a local left at
     * its default.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // The mask is taken and zeroed under one lock, so a change that arrives during this pass
        // sets a bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // With a null view model every read gives null. Strings stay null, and safeUnbox turns a
        // null Boolean into false; for example, submitButton becomes GONE (8) while labelSixth
        // becomes VISIBLE (0).
        val viewModel = this.viewModel
        var shimmerFourthTextValue: String? = null
        var groupVisibleValue: Boolean? = null
        var dropSelectFourthTextValue: String? = null
        var discountInputStateValue: Boolean? = null
        var discountInputEnabledValue: Boolean? = null
        var discountPercentTextValue: String? = null
        var warehouseName: String? = null
        var labelSixthVisibility = 0
        var checkBoxCheckedValue = false
        var shimmerThirdTextValue: String? = null
        var shimmerFirstTextValue: String? = null
        var customerName: String? = null
        var dropSelectThirdVisibility = 0
        var labelSecondVisibility = 0
        var projectName: String? = null
        var labelFifthVisibility = 0
        var labelFifthTextValue: String? = null
        var cancelButtonEnabledValue = false
        var inputOutlineTextValue: String? = null
        var shimmerSecondTextValue: String? = null
        var invoiceNumber: String? = null
        var checkBoxVisibility = 0
        var discountPriceTextValue: String? = null
        var discountDropSelectVisibleValue = false
        var discountDropSelectVisibility = 0
        var shimmerSecondVisibility = 0
        var branchName: String? = null
        var submitButtonVisibility = 0
        var discountPricePercentVisibility = 0
        var labelFirstVisibility = 0
        var shimmerFourthVisibility = 0

        // 0x7fffffff covers bits 0–30. When none of them is set, every read is skipped, and every
        // write test below fails too.
        if ((dirtyFlags and 0x7fffffffL) != 0L) {
            // Every block uses mask = slot bit | 0x20000000 | 0x40000000. For example, 0x60000001
            // fires on a grandTotalFormatted change, a new view model or invalidateAll.
            if ((dirtyFlags and 0x60000001L) != 0L) {
                val shimmerFourthTextData = viewModel?.grandTotalFormatted
                // Registering under slot 0 subscribes to this LiveData and replaces any earlier
                // LiveData held in that slot, so after a view-model swap the old model no longer
                // sets bit 0.
                updateLiveDataRegistration(0, shimmerFourthTextData)
                shimmerFourthTextValue = shimmerFourthTextData?.value as String?
            }
            if ((dirtyFlags and 0x60000002L) != 0L) {
                val groupVisibleData = viewModel?.branchSelectionEnabled
                updateLiveDataRegistration(1, groupVisibleData)
                groupVisibleValue = groupVisibleData?.value as Boolean?
            }
            if ((dirtyFlags and 0x60000004L) != 0L) {
                val dropSelectFourthTextData = viewModel?.formattedDate
                updateLiveDataRegistration(2, dropSelectFourthTextData)
                dropSelectFourthTextValue = dropSelectFourthTextData?.value as String?
            }
            if ((dirtyFlags and 0x60000008L) != 0L) {
                val discountInputStateData = viewModel?.discountEditable
                updateLiveDataRegistration(3, discountInputStateData)
                discountInputStateValue = discountInputStateData?.value as Boolean?
            }
            if ((dirtyFlags and 0x60000010L) != 0L) {
                val discountInputEnabledData = viewModel?.canEditDiscount
                updateLiveDataRegistration(4, discountInputEnabledData)
                discountInputEnabledValue = discountInputEnabledData?.value as Boolean?
            }
            if ((dirtyFlags and 0x60000020L) != 0L) {
                val discountPercentTextData = viewModel?.discountPercentInput
                updateLiveDataRegistration(5, discountPercentTextData)
                discountPercentTextValue = discountPercentTextData?.value as String?
            }
            if ((dirtyFlags and 0x60000040L) != 0L) {
                val selectedWarehouseData = viewModel?.warehouse
                updateLiveDataRegistration(6, selectedWarehouseData)
                // Only the name is kept. A null warehouse LiveData or a null value gives a null
                // name for discountDropSelect's second value.
                val selectedWarehouseValue = selectedWarehouseData?.value as ProductWarehouseListModel?
                warehouseName = selectedWarehouseValue?.name
            }
            val labelSixthFlags = dirtyFlags and 0x60000080L
            if (labelSixthFlags != 0L) {
                val labelSixthHiddenData = viewModel?.taxVisibility
                updateLiveDataRegistration(7, labelSixthHiddenData)
                // taxVisibility works the opposite way from the other flags: true hides labelSixth
                // (GONE, 8) and false or null shows it (VISIBLE, 0).
                val labelSixthHiddenValue = ViewDataBinding.safeUnbox(labelSixthHiddenData?.value as Boolean?)
                if (labelSixthFlags != 0L) {
                    // Adds one of two bits above bit 30 to the local copy only, chosen by the
                    // value: bit 42 for true, bit 41 for false. The write masks below test bits
                    // 0–30 only, so these bits do not change which views are written.
                    dirtyFlags = dirtyFlags or (if (labelSixthHiddenValue) 4398046511104L else 2199023255552L)
                }
                labelSixthVisibility = if (labelSixthHiddenValue) 8 else 0
            }
            if ((dirtyFlags and 0x60000100L) != 0L) {
                val checkBoxCheckedData = viewModel?.taxable
                updateLiveDataRegistration(8, checkBoxCheckedData)
                checkBoxCheckedValue = ViewDataBinding.safeUnbox(checkBoxCheckedData?.value as Boolean?)
            }
            if ((dirtyFlags and 0x60000200L) != 0L) {
                val shimmerThirdTextData = viewModel?.taxFormatted
                updateLiveDataRegistration(9, shimmerThirdTextData)
                shimmerThirdTextValue = shimmerThirdTextData?.value as String?
            }
            if ((dirtyFlags and 0x60000400L) != 0L) {
                val shimmerFirstTextData = viewModel?.subTotalFormatted
                updateLiveDataRegistration(10, shimmerFirstTextData)
                shimmerFirstTextValue = shimmerFirstTextData?.value as String?
            }
            if ((dirtyFlags and 0x60000800L) != 0L) {
                val selectedCustomerData = viewModel?.customer
                updateLiveDataRegistration(11, selectedCustomerData)
                val selectedCustomerValue = selectedCustomerData?.value as CustomerListModel?
                customerName = selectedCustomerValue?.name
            }
            val dropSelectThirdFlags = dirtyFlags and 0x60001000L
            if (dropSelectThirdFlags != 0L) {
                val dropSelectThirdVisibleData = viewModel?.isProjectVisible
                updateLiveDataRegistration(12, dropSelectThirdVisibleData)
                val dropSelectThirdVisibleValue = ViewDataBinding.safeUnbox(dropSelectThirdVisibleData?.value as Boolean?)
                if (dropSelectThirdFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (dropSelectThirdVisibleValue) 1125899906842624L else 562949953421312L)
                }
                // The visible flags follow one rule: true gives VISIBLE (0), and false or null
                // gives GONE (8).
                dropSelectThirdVisibility = if (!dropSelectThirdVisibleValue) 8 else 0
            }
            val labelSecondFlags = dirtyFlags and 0x60002000L
            if (labelSecondFlags != 0L) {
                val labelSecondVisibleData = viewModel?.showTaxSection
                updateLiveDataRegistration(13, labelSecondVisibleData)
                val labelSecondVisibleValue = ViewDataBinding.safeUnbox(labelSecondVisibleData?.value as Boolean?)
                if (labelSecondFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (labelSecondVisibleValue) 17592186044416L else 8796093022208L)
                }
                labelSecondVisibility = if (!labelSecondVisibleValue) 8 else 0
            }
            if ((dirtyFlags and 0x60004000L) != 0L) {
                val selectedProjectData = viewModel?.project
                updateLiveDataRegistration(14, selectedProjectData)
                val selectedProjectValue = selectedProjectData?.value as ProjectModel?
                projectName = selectedProjectValue?.name
            }
            val labelFifthFlags = dirtyFlags and 0x60008000L
            if (labelFifthFlags != 0L) {
                val labelFifthVisibleData = viewModel?.showDiscountSection
                updateLiveDataRegistration(15, labelFifthVisibleData)
                val labelFifthVisibleValue = ViewDataBinding.safeUnbox(labelFifthVisibleData?.value as Boolean?)
                if (labelFifthFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (labelFifthVisibleValue) 70368744177664L else 35184372088832L)
                }
                // With showDiscountSection false, labelFifth becomes GONE; its text is still
                // updated by slot 16 on its own.
                labelFifthVisibility = if (!labelFifthVisibleValue) 8 else 0
            }
            if ((dirtyFlags and 0x60010000L) != 0L) {
                val labelFifthTextData = viewModel?.totalFormatted
                updateLiveDataRegistration(16, labelFifthTextData)
                labelFifthTextValue = labelFifthTextData?.value as String?
            }
            if ((dirtyFlags and 0x60020000L) != 0L) {
                val cancelButtonEnabledData = viewModel?.canCancel
                updateLiveDataRegistration(17, cancelButtonEnabledData)
                cancelButtonEnabledValue = ViewDataBinding.safeUnbox(cancelButtonEnabledData?.value as Boolean?)
            }
            if ((dirtyFlags and 0x60040000L) != 0L) {
                val inputOutlineTextData = viewModel?.remarks
                updateLiveDataRegistration(18, inputOutlineTextData)
                inputOutlineTextValue = inputOutlineTextData?.value as String?
            }
            if ((dirtyFlags and 0x60080000L) != 0L) {
                val shimmerSecondTextData = viewModel?.cashDiscountText
                updateLiveDataRegistration(19, shimmerSecondTextData)
                shimmerSecondTextValue = shimmerSecondTextData?.value as String?
            }
            if ((dirtyFlags and 0x60100000L) != 0L) {
                val selectedInvoiceData = viewModel?.invoice
                updateLiveDataRegistration(20, selectedInvoiceData)
                val selectedInvoiceValue = selectedInvoiceData?.value as SalesReturnInvoiceListModel?
                invoiceNumber = selectedInvoiceValue?.invoiceNumber
            }
            val checkBoxFlags = dirtyFlags and 0x60200000L
            if (checkBoxFlags != 0L) {
                val checkBoxVisibleData = viewModel?.hasTaxId
                updateLiveDataRegistration(21, checkBoxVisibleData)
                val checkBoxVisibleValue = ViewDataBinding.safeUnbox(checkBoxVisibleData?.value as Boolean?)
                if (checkBoxFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (checkBoxVisibleValue) 4503599627370496L else 2251799813685248L)
                }
                checkBoxVisibility = if (!checkBoxVisibleValue) 8 else 0
            }
            if ((dirtyFlags and 0x60400000L) != 0L) {
                val discountPriceTextData = viewModel?.cashDiscountInput
                updateLiveDataRegistration(22, discountPriceTextData)
                discountPriceTextValue = discountPriceTextData?.value as String?
            }
            val discountDropSelectFlags = dirtyFlags and 0x60800000L
            if (discountDropSelectFlags != 0L) {
                // Second registration of the same branchSelectionEnabled property, under slot 23.
                // Here it drives discountDropSelect, inputOutline and the attachment, while slot 1
                // drives the group.
                val discountDropSelectVisibleData = viewModel?.branchSelectionEnabled
                updateLiveDataRegistration(23, discountDropSelectVisibleData)
                // The raw boolean is kept in a variable outside the block because the attachment
                // call below takes it directly, not the 0/8 visibility.
                discountDropSelectVisibleValue = ViewDataBinding.safeUnbox(discountDropSelectVisibleData?.value as Boolean?)
                if (discountDropSelectFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (discountDropSelectVisibleValue) 274877906944L else 137438953472L)
                }
                discountDropSelectVisibility = if (!discountDropSelectVisibleValue) 8 else 0
            }
            val shimmerSecondFlags = dirtyFlags and 0x61000000L
            if (shimmerSecondFlags != 0L) {
                val shimmerSecondVisibleData = viewModel?.isDiscountEnabled
                updateLiveDataRegistration(24, shimmerSecondVisibleData)
                val shimmerSecondVisibleValue = ViewDataBinding.safeUnbox(shimmerSecondVisibleData?.value as Boolean?)
                if (shimmerSecondFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (shimmerSecondVisibleValue) 281474976710656L else 140737488355328L)
                }
                shimmerSecondVisibility = if (!shimmerSecondVisibleValue) 8 else 0
            }
            if ((dirtyFlags and 0x62000000L) != 0L) {
                val selectedBranchData = viewModel?.branch
                updateLiveDataRegistration(25, selectedBranchData)
                val selectedBranchValue = selectedBranchData?.value as BranchSelectionModel?
                branchName = selectedBranchValue?.name
            }
            val submitButtonFlags = dirtyFlags and 0x64000000L
            if (submitButtonFlags != 0L) {
                // submitButton is shown only when hasItems is true; a null value hides it.
                val submitButtonVisibleData = viewModel?.hasItems
                updateLiveDataRegistration(26, submitButtonVisibleData)
                val submitButtonVisibleValue = ViewDataBinding.safeUnbox(submitButtonVisibleData?.value as Boolean?)
                if (submitButtonFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (submitButtonVisibleValue) 17179869184L else 8589934592L)
                }
                submitButtonVisibility = if (!submitButtonVisibleValue) 8 else 0
            }
            val discountPricePercentFlags = dirtyFlags and 0x68000000L
            if (discountPricePercentFlags != 0L) {
                val discountPricePercentVisibleData = viewModel?.isDiscountVisible
                updateLiveDataRegistration(27, discountPricePercentVisibleData)
                val discountPricePercentVisibleValue = ViewDataBinding.safeUnbox(discountPricePercentVisibleData?.value as Boolean?)
                if (discountPricePercentFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (discountPricePercentVisibleValue) 4294967296L else 2147483648L)
                }
                discountPricePercentVisibility = if (!discountPricePercentVisibleValue) 8 else 0
            }
            // 0x70000000 is bit 28 plus the two shared bits, so this block runs for a
            // showItemsReady change, a new view model or a full rebind.
            val labelFirstFlags = dirtyFlags and 0x70000000L
            if (labelFirstFlags != 0L) {
                val labelFirstVisibleData = viewModel?.showItemsReady
                updateLiveDataRegistration(28, labelFirstVisibleData)
                val labelFirstVisibleValue = ViewDataBinding.safeUnbox(labelFirstVisibleData?.value as Boolean?)
                if (labelFirstFlags != 0L) {
                    // Adds two bits above bit 30 to the local copy (bits 40 and 36 for true, bits
                    // 39 and 35 for false); no write mask below tests them.
                    dirtyFlags = dirtyFlags or (if (labelFirstVisibleValue) 1168231104512L else 584115552256L)
                }
                // When false, the labels become GONE (8) and shimmerFourth turns VISIBLE (0), so
                // one of the two states is always on screen.
                labelFirstVisibility = if (labelFirstVisibleValue) 0 else 8
                // shimmerFourth stays INVISIBLE (4) while labelFirst and labelFourth are shown
                shimmerFourthVisibility = if (labelFirstVisibleValue) 4 else 0
            }
        }

        // Writes begin here. Each test repeats the mask used when reading, so every view receives
        // the value computed above in this same pass.
        if ((dirtyFlags and 0x64000000L) != 0L) {
            submitButton.visibility = submitButtonVisibility
        }
        if ((dirtyFlags and 0x60020000L) != 0L) {
            cancelButton.isEnabled = cancelButtonEnabledValue
        }
        // hasTaxId drives clearButton and checkBox with the same visibility value.
        if ((dirtyFlags and 0x60200000L) != 0L) {
            clearButton.visibility = checkBoxVisibility
            checkBox.visibility = checkBoxVisibility
        }
        if ((dirtyFlags and 0x60000100L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, checkBoxCheckedValue)
        }
        // Only bit 30, set by invalidateAll, installs the listeners. They are attached once per
        // full invalidation, not on a view-model swap or a LiveData change.
        if ((dirtyFlags and 0x40000000L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, mListener1)
            c_2.Z(discountPricePercent, mListener2)
            c_2.Y(discountPricePercent, mListener3)
            f_2.h0(inputOutline, mListener4)
        }
        // One value drives three views: discountDropSelect and inputOutline get the 0/8
        // visibility, and the attachment gets the raw boolean.
        if ((dirtyFlags and 0x60800000L) != 0L) {
            discountDropSelect.visibility = discountDropSelectVisibility
            inputOutline.visibility = discountDropSelectVisibility
            Analytics.setAttachmentEnabled(attachment, discountDropSelectVisibleValue)
        }
        // branch and warehouse fill the two values of the same DropSelectDouble. Each one is
        // refreshed on its own through its own slot.
        if ((dirtyFlags and 0x62000000L) != 0L) {
            ListUtils.setFirstValue(discountDropSelect, branchName)
        }
        if ((dirtyFlags and 0x60000040L) != 0L) {
            ListUtils.setSecondValue(discountDropSelect, warehouseName)
        }
        // The four single selects receive text this way: customer name, invoice number, project
        // name and formattedDate go to dropSelectFirst, Second, Third and Fourth in turn.
        if ((dirtyFlags and 0x60000800L) != 0L) {
            Analytics.setDropSelectValue(dropSelectFirst, customerName)
        }
        if ((dirtyFlags and 0x60100000L) != 0L) {
            Analytics.setDropSelectValue(dropSelectSecond, invoiceNumber)
        }
        // dropSelectThird's visibility (slot 12) and its value (slot 14) are updated
        // independently.
        if ((dirtyFlags and 0x60001000L) != 0L) {
            dropSelectThird.visibility = dropSelectThirdVisibility
        }
        if ((dirtyFlags and 0x60004000L) != 0L) {
            Analytics.setDropSelectValue(dropSelectThird, projectName)
        }
        // discountPricePercent takes five separate inputs: visibility from slot 27, state from
        // slot 3, cash discount text from slot 22, percent text from slot 5 and enabled state from
        // slot 4.
        if ((dirtyFlags and 0x68000000L) != 0L) {
            discountPricePercent.visibility = discountPricePercentVisibility
        }
        if ((dirtyFlags and 0x60000008L) != 0L) {
            TextBindingAdapter.setDiscountInputState(discountPricePercent, discountInputStateValue)
        }
        if ((dirtyFlags and 0x60400000L) != 0L) {
            c_2.f0(discountPricePercent, discountPriceTextValue)
        }
        if ((dirtyFlags and 0x60000020L) != 0L) {
            c_2.e0(discountPricePercent, discountPercentTextValue)
        }
        if ((dirtyFlags and 0x60000010L) != 0L) {
            TextBindingAdapter.setDiscountInputEnabled(discountPricePercent, discountInputEnabledValue)
        }
        if ((dirtyFlags and 0x60040000L) != 0L) {
            f_2.k0(inputOutline, inputOutlineTextValue)
        }
        if ((dirtyFlags and 0x60000004L) != 0L) {
            Analytics.setDropSelectValue(dropSelectFourth, dropSelectFourthTextValue)
        }
        // labelFirst and labelFourth share one visibility, and shimmerFourth gets the opposite
        // state computed with them.
        if ((dirtyFlags and 0x70000000L) != 0L) {
            labelFirst.visibility = labelFirstVisibility
            labelFourth.visibility = labelFirstVisibility
            shimmerFourth.visibility = shimmerFourthVisibility
        }
        // showTaxSection drives labelSecond and labelThird with the same visibility.
        if ((dirtyFlags and 0x60002000L) != 0L) {
            labelSecond.visibility = labelSecondVisibility
            labelThird.visibility = labelSecondVisibility
        }
        // labelFifth's text (slot 16) and its visibility (slot 15) change independently.
        if ((dirtyFlags and 0x60010000L) != 0L) {
            BindingAdapters.setTextValue(labelFifth, labelFifthTextValue)
        }
        if ((dirtyFlags and 0x60008000L) != 0L) {
            labelFifth.visibility = labelFifthVisibility
        }
        if ((dirtyFlags and 0x60000080L) != 0L) {
            labelSixth.visibility = labelSixthVisibility
        }
        // Each shimmer is expected to hold a TextView as its first child. The cast throws if that
        // child is another kind of view or if the shimmer is empty.
        if ((dirtyFlags and 0x60000400L) != 0L) {
            BindingAdapters.setTextValue(shimmerFirst.getChildAt(0) as TextView, shimmerFirstTextValue)
        }
        if ((dirtyFlags and 0x60080000L) != 0L) {
            BindingAdapters.setTextValue(shimmerSecond.getChildAt(0) as TextView, shimmerSecondTextValue)
        }
        if ((dirtyFlags and 0x61000000L) != 0L) {
            shimmerSecond.visibility = shimmerSecondVisibility
        }
        if ((dirtyFlags and 0x60000200L) != 0L) {
            BindingAdapters.setTextValue(shimmerThird.getChildAt(0) as TextView, shimmerThirdTextValue)
        }
        if ((dirtyFlags and 0x60000001L) != 0L) {
            BindingAdapters.setTextValue(shimmerFourth.getChildAt(0) as TextView, shimmerFourthTextValue)
        }
        // group.viewVisible receives the nullable Boolean unchanged, with false as its second
        // argument.
        if ((dirtyFlags and 0x60000002L) != 0L) {
            group.viewVisible(groupVisibleValue, false)
        }
    }

    companion object {
        /**
         * Maps ids of views without bound expressions to their slots, 24–36, in the array that
         * mapBindings builds. The constructor's count of 37 must stay above the highest slot used
         * here.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.dropSelectFirst, 24);
            put(R.id.labelFirst, 25);
            put(R.id.recyclerViewItems, 26);
            put(R.id.addedItem0Code, 27);
            put(R.id.labelSecond, 28);
            put(R.id.priceScreen, 29);
            put(R.id.labelThird, 30);
            put(R.id.shimmerFourth, 31);
            put(R.id.labelFourth, 32);
            put(R.id.shimmerFifth, 33);
            put(R.id.button_discount, 34);
            put(R.id.button_sales_input_seemore, 35);
            put(R.id.button_sales_add_product, 36);
        }
    }

}
