/*
 * Connects a print design settings screen to a PrinterSetupViewModel. Forty-nine LiveData
 * properties of the view model feed text, visibility, checked state and selected names into the
 * screen's input fields, drop selects, groups, images and text views, and twenty sync callbacks
 * are attached to the checkbox and the input fields. No change touches a view directly:
 * onFieldChange, setViewModel and invalidateAll only set bits in dirtyFlags under a lock and ask
 * for a rebind. executeBindings then takes and clears those bits in one step, re-reads only the
 * properties whose bits are set and re-applies them to their views. The view array it works on is
 * filled by ViewDataBinding.mapBindings from binding tags and from the companion's id-to-index
 * map.
 */
package com.velsalia.mobile.settings.databinding

import analytics.Analytics
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import adapters.BindingAdapters
import app.binding.listeners.PrintDesignFieldSyncOne
import app.binding.listeners.PrintDesignFieldSyncThree
import app.binding.listeners.PrintDesignFieldSyncTwo
import com.bumptech.glide.f_2
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.utlis.extension.viewGone
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.settings.R
import app.printer5.PrinterSetupViewModel

/**
 * The private constructor receives the root and the 77-slot view array. Each os[i] is cast to the
 * type the base class expects at that position, so if the layout moves a view to another index or
 * changes its class, construction fails with a ClassCastException instead of binding the wrong
 * view. The first base argument, the binding component, is null.
 */
open class FragmentPrintDesignBindingImpl private constructor(
    root: View,
    os: Array<Any?>
) : FragmentPrintDesignBinding(
    null,
    root,
    os[11] as ImageView,
    os[5] as ImageView,
    os[8] as ImageView,
    os[12] as AppCompatImageButton,
    os[21] as AppCompatCheckBox,
    os[3] as LinearLayoutCompat,
    os[9] as LinearLayoutCompat,
    os[6] as LinearLayoutCompat,
    os[55] as AppCompatImageView,
    os[57] as AppCompatImageView,
    os[60] as AppCompatImageView,
    os[56] as AppCompatImageView,
    os[16] as InputFieldOutline,
    os[25] as InputFieldOutline,
    os[48] as InputFieldOutline,
    os[20] as InputFieldOutline,
    os[40] as InputFieldOutline,
    os[36] as InputFieldOutline,
    os[44] as InputFieldOutline,
    os[52] as InputFieldOutline,
    os[32] as InputFieldOutline,
    os[15] as InputFieldOutline,
    os[24] as InputFieldOutline,
    os[47] as InputFieldOutline,
    os[19] as InputFieldOutline,
    os[39] as InputFieldOutline,
    os[35] as InputFieldOutline,
    os[43] as InputFieldOutline,
    os[51] as InputFieldOutline,
    os[31] as InputFieldOutline,
    os[27] as InputFieldOutline,
    os[0] as NestedScrollView,
    os[22] as DropSelectBasic,
    os[1] as DropSelectBasic,
    os[45] as DropSelectBasic,
    os[28] as DropSelectBasic,
    os[37] as DropSelectBasic,
    os[33] as DropSelectBasic,
    os[41] as DropSelectBasic,
    os[49] as DropSelectBasic,
    os[13] as DropSelectBasic,
    os[17] as DropSelectBasic,
    os[26] as DropSelectBasic,
    os[29] as DropSelectBasic,
    os[2] as DropSelectBasic,
    os[4] as AppCompatTextView,
    os[10] as AppCompatTextView,
    os[7] as AppCompatTextView
) {
    // Public entry point: mapBindings walks the root's view hierarchy and fills an array of 77
    // slots. Index N holds the view tagged for binding N, and indexes 53 to 76 hold the views
    // found by id through viewIdToIndex. The slot count must stay above the highest index used,
    // which is 76.
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 77, null, viewIdToIndex))

    // changeCallback3 is the only callback not given to an input field: executeBindings passes it
    // to the checkbox's listener adapter. All twenty callbacks receive this binding and an id from
    // 0 to 6, and the same id is reused across the three callback classes; id 4, for example,
    // appears once in each.
    @JvmField
    val changeCallback3: PrintDesignFieldSyncTwo
    // The id 4 callbacks go to the first three fields in the listener block: clickCallback4 to
    // inputFieldOne, changeCallback4 to inputFieldTwo and focusCallback4 to inputFieldThree.
    @JvmField
    val clickCallback4: PrintDesignFieldSyncOne
    @JvmField
    val changeCallback4: PrintDesignFieldSyncTwo
    @JvmField
    val focusCallback4: PrintDesignFieldSyncThree
    // The id 5 callbacks go to inputFieldFour, inputFieldFive and inputFieldSix, in that order.
    @JvmField
    val clickCallback5: PrintDesignFieldSyncOne
    @JvmField
    val changeCallback5: PrintDesignFieldSyncTwo
    @JvmField
    val focusCallback5: PrintDesignFieldSyncThree
    // Id 6 has only a click and a change callback, which go to inputFieldSeven and
    // inputFieldEight; there is no focusCallback6.
    @JvmField
    val clickCallback6: PrintDesignFieldSyncOne
    @JvmField
    val changeCallback6: PrintDesignFieldSyncTwo
    // The id 0 callbacks go to inputFieldNine, inputFieldTen and inputFieldEleven.
    @JvmField
    val clickCallback0: PrintDesignFieldSyncOne
    @JvmField
    val changeCallback0: PrintDesignFieldSyncTwo
    @JvmField
    val focusCallback0: PrintDesignFieldSyncThree
    // The id 1 callbacks go to inputFieldTwelve, inputFieldThirteen and inputFieldFifteen;
    // inputFieldFourteen is skipped here and handled with id 3.
    @JvmField
    val clickCallback1: PrintDesignFieldSyncOne
    @JvmField
    val changeCallback1: PrintDesignFieldSyncTwo
    @JvmField
    val focusCallback1: PrintDesignFieldSyncThree
    // The id 2 callbacks go to inputFieldSixteen, inputFieldSeventeen and inputFieldEighteen.
    @JvmField
    val clickCallback2: PrintDesignFieldSyncOne
    @JvmField
    val changeCallback2: PrintDesignFieldSyncTwo
    @JvmField
    val focusCallback2: PrintDesignFieldSyncThree
    // Id 3 is split three ways: clickCallback3 goes to inputFieldNineteen, focusCallback3 to
    // inputFieldFourteen and changeCallback3 to the checkbox.
    @JvmField
    val clickCallback3: PrintDesignFieldSyncOne
    @JvmField
    val focusCallback3: PrintDesignFieldSyncThree

    // Bits 0-48 track the view model's observed live data, bit 49 the view model itself, bit 50 the initial bind.
    @JvmField
    var dirtyFlags: Long = -1L

    // The nine Group fields are not passed to the base class; init takes them straight from the
    // view array, and the number in each name is the array index it came from, so groupAt14 is
    // os[14]. Each group's visibility follows the view model LiveData of the same name;
    // groupAt14Visible, for example, sits on bit 46.
    @JvmField
    val groupAt14: Group
    @JvmField
    val groupAt18: Group
    @JvmField
    val groupAt23: Group
    @JvmField
    val groupAt30: Group
    @JvmField
    val groupAt34: Group
    @JvmField
    val groupAt38: Group
    @JvmField
    val groupAt42: Group
    @JvmField
    val groupAt46: Group
    @JvmField
    val groupAt50: Group

    // Order matters here. The callbacks and groups are assigned before invalidateAll queues the
    // first bind, because that bind attaches the callbacks and applies group visibility.
    // invalidateAll also replaces the -1 that dirtyFlags starts with.
    init {
        // Each callback gets this binding and an id. They are created once here and kept for the
        // binding's life, since the listener block in executeBindings runs only on a full
        // invalidate.
        changeCallback3 = PrintDesignFieldSyncTwo(this, 3)
        clickCallback4 = PrintDesignFieldSyncOne(this, 4)
        changeCallback4 = PrintDesignFieldSyncTwo(this, 4)
        focusCallback4 = PrintDesignFieldSyncThree(this, 4)
        clickCallback5 = PrintDesignFieldSyncOne(this, 5)
        changeCallback5 = PrintDesignFieldSyncTwo(this, 5)
        focusCallback5 = PrintDesignFieldSyncThree(this, 5)
        clickCallback6 = PrintDesignFieldSyncOne(this, 6)
        changeCallback6 = PrintDesignFieldSyncTwo(this, 6)
        clickCallback0 = PrintDesignFieldSyncOne(this, 0)
        changeCallback0 = PrintDesignFieldSyncTwo(this, 0)
        focusCallback0 = PrintDesignFieldSyncThree(this, 0)
        clickCallback1 = PrintDesignFieldSyncOne(this, 1)
        changeCallback1 = PrintDesignFieldSyncTwo(this, 1)
        focusCallback1 = PrintDesignFieldSyncThree(this, 1)
        clickCallback2 = PrintDesignFieldSyncOne(this, 2)
        changeCallback2 = PrintDesignFieldSyncTwo(this, 2)
        focusCallback2 = PrintDesignFieldSyncThree(this, 2)
        clickCallback3 = PrintDesignFieldSyncOne(this, 3)
        focusCallback3 = PrintDesignFieldSyncThree(this, 3)

        // Clears the tag each bound view carried in the layout; mapBindings has already used it to
        // place the view in the array, so it is not needed afterwards.
        imageOne.setTag(null)
        imageView2.setTag(null)
        imageThree.setTag(null)
        imageView1.setTag(null)
        checkBox.setTag(null)
        layout.setTag(null)
        layoutDeviceName.setTag(null)
        layoutPrinterName.setTag(null)
        inputFieldOne.setTag(null)
        inputFieldTwo.setTag(null)
        inputFieldThree.setTag(null)
        inputFieldFour.setTag(null)
        inputFieldFive.setTag(null)
        inputFieldSix.setTag(null)
        inputFieldSeven.setTag(null)
        inputFieldEight.setTag(null)
        inputFieldNine.setTag(null)
        inputFieldTen.setTag(null)
        inputFieldEleven.setTag(null)
        inputFieldTwelve.setTag(null)
        inputFieldThirteen.setTag(null)
        inputFieldFifteen.setTag(null)
        inputFieldSixteen.setTag(null)
        inputFieldSeventeen.setTag(null)
        inputFieldEighteen.setTag(null)
        inputFieldNineteen.setTag(null)
        inputFieldFourteen.setTag(null)
        // Each group is assigned and then untagged in turn, because the field must hold the view
        // before its setTag call can run.
        groupAt14 = os[14] as Group
        groupAt14.setTag(null)
        groupAt18 = os[18] as Group
        groupAt18.setTag(null)
        groupAt23 = os[23] as Group
        groupAt23.setTag(null)
        groupAt30 = os[30] as Group
        groupAt30.setTag(null)
        groupAt34 = os[34] as Group
        groupAt34.setTag(null)
        groupAt38 = os[38] as Group
        groupAt38.setTag(null)
        groupAt42 = os[42] as Group
        groupAt42.setTag(null)
        groupAt46 = os[46] as Group
        groupAt46.setTag(null)
        groupAt50 = os[50] as Group
        groupAt50.setTag(null)
        scrollView.setTag(null)
        dropSelectTwo.setTag(null)
        dropSelectThree.setTag(null)
        dropSelectFour.setTag(null)
        dropSelectFive.setTag(null)
        dropSelectSix.setTag(null)
        dropSelectSeven.setTag(null)
        dropSelectEight.setTag(null)
        dropSelectNine.setTag(null)
        dropSelectTen.setTag(null)
        dropSelectEleven.setTag(null)
        dropSelectTwelve.setTag(null)
        dropSelectThirteen.setTag(null)
        dropSelectOne.setTag(null)
        tvOne.setTag(null)
        tvTwo.setTag(null)
        tvThree.setTag(null)
        // Stores this binding on the root view so that it can be looked up from the root later.
        setRootTag(root)
        // Last step: schedules the first executeBindings with only bit 50 set, which runs every
        // block, including the one-time listener setup.
        invalidateAll()
    }

    // Assigns rather than ORs. 1125899906842624 is 2^50, bit 50 alone, and every block in
    // executeBindings tests bit 50, so any other pending bits it drops are covered anyway.
    override fun invalidateAll() {
        // Uses the same lock as onFieldChange, setViewModel and the snapshot in executeBindings,
        // so a bit set on another thread is either seen by the current pass or left for the next
        // one.
        synchronized(this) {
            dirtyFlags = 1125899906842624L
        }
        // Requested after the bit is in place and outside the lock.
        requestRebind()
    }

    // Returns true while any bit is set, including the -1 the field starts with and any bits set
    // after the last executeBindings cleared it.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    // localFieldId is the id given to updateLiveDataRegistration in executeBindings, from 0 to 48,
    // one per LiveData, and it selects which bit to set. A true return tells the base class the
    // change matters, so a rebind is requested; false means the change is ignored.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return markDirtyBit0(fieldId)
            1 -> return markDirtyBit1(fieldId)
            2 -> return markDirtyBit2(fieldId)
            3 -> return markDirtyBit3(fieldId)
            4 -> return markDirtyBit4(fieldId)
            5 -> return markDirtyBit5(fieldId)
            6 -> return markDirtyBit6(fieldId)
            7 -> return markDirtyBit7(fieldId)
            8 -> return markDirtyBit8(fieldId)
            9 -> return markDirtyBit9(fieldId)
            10 -> return markDirtyBit10(fieldId)
            11 -> return markDirtyBit11(fieldId)
            12 -> return markDirtyBit12(fieldId)
            13 -> return markDirtyBit13(fieldId)
            14 -> return markDirtyBit14(fieldId)
            15 -> return markDirtyBit15(fieldId)
            16 -> return markDirtyBit16(fieldId)
            17 -> return markDirtyBit17(fieldId)
            18 -> return markDirtyBit18(fieldId)
            19 -> return markDirtyBit19(fieldId)
            20 -> return markDirtyBit20(fieldId)
            21 -> return markDirtyBit21(fieldId)
            22 -> return markDirtyBit22(fieldId)
            23 -> return markDirtyBit23(fieldId)
            24 -> return markDirtyBit24(fieldId)
            25 -> return markDirtyBit25(fieldId)
            26 -> return markDirtyBit26(fieldId)
            27 -> return markDirtyBit27(fieldId)
            28 -> return markDirtyBit28(fieldId)
            29 -> return markDirtyBit29(fieldId)
            30 -> return markDirtyBit30(fieldId)
            31 -> return markDirtyBit31(fieldId)
            32 -> return markDirtyBit32(fieldId)
            33 -> return markDirtyBit33(fieldId)
            34 -> return markDirtyBit34(fieldId)
            35 -> return markDirtyBit35(fieldId)
            36 -> return markDirtyBit36(fieldId)
            37 -> return markDirtyBit37(fieldId)
            38 -> return markDirtyBit38(fieldId)
            39 -> return markDirtyBit39(fieldId)
            40 -> return markDirtyBit40(fieldId)
            41 -> return markDirtyBit41(fieldId)
            42 -> return markDirtyBit42(fieldId)
            43 -> return markDirtyBit43(fieldId)
            44 -> return markDirtyBit44(fieldId)
            45 -> return markDirtyBit45(fieldId)
            46 -> return markDirtyBit46(fieldId)
            47 -> return markDirtyBit47(fieldId)
            // Bit 48 (0x1000000000000, 2^48) is set inline instead of through a helper. It belongs
            // to salesInvoiceDesignPrinter and leads to dropSelectNine's selected name.
            48 -> {
                var changed = false
                // As in the helpers, only fieldId 0, the id reported for a change of the whole
                // value, marks the bit; any other field id leaves the flags alone and returns
                // false.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1000000000000L
                        changed = true
                    }
                }
                return changed
            }
        }
        // Ids outside 0 to 48 are not registered by this binding and return false, so no rebind
        // follows.
        return false
    }

    // Bit 0 (0x1) belongs to draftTextQ0; when it emits, the next bind passes its value to
    // inputFieldFour. The helper returns true only for fieldId 0, and every markDirtyBit helper
    // below has the same shape with one bit each.
    fun markDirtyBit0(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    // Bit 1 (0x2) belongs to draftTextD0 and refreshes inputFieldFive. For example, a new value
    // sets the flags to 0x2, so executeBindings reads only draftTextD0 and updates only
    // inputFieldFive, because every other block fails its mask test.
    fun markDirtyBit1(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    // Bit 2 (0x4) belongs to inputFieldFourteenVisible and drives inputFieldFourteen's visibility,
    // independently of that field's text on bit 45.
    fun markDirtyBit2(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    // Bit 3 (0x8) belongs to draftTextK0 and refreshes inputFieldEleven.
    fun markDirtyBit3(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    // Bit 4 (0x10) belongs to adminLabel and drives imageView1 through viewGone.
    fun markDirtyBit4(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    // Bit 5 (0x20) belongs to groupAt18Visible and drives groupAt18.
    fun markDirtyBit5(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    // Bit 6 (0x40) belongs to requisitionDesignPrinter; its model name goes to dropSelectEight.
    fun markDirtyBit6(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    // Bit 7 (0x80) belongs to salesReturnDesignPrinter; its model name goes to dropSelectTwelve.
    fun markDirtyBit7(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
    }

    // Bit 8 (0x100) belongs to salesOrderDesignPrinter; its model name goes to dropSelectTen.
    fun markDirtyBit8(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
    }

    // Bit 9 (0x200) belongs to printerStatusText, whose single value is written to tvOne, tvTwo
    // and tvThree together.
    fun markDirtyBit9(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
    }

    // Bit 10 (0x400) belongs to salesReceiptDesignPrinter; its model name goes to
    // dropSelectEleven.
    fun markDirtyBit10(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        return true
    }

    // Bit 11 (0x800) belongs to printerSubtitle and drives the visibility of layoutPrinterName.
    fun markDirtyBit11(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        return true
    }

    // Bit 12 (0x1000) belongs to purchaseInvoiceDesignPrinter; its model name goes to
    // dropSelectFive.
    fun markDirtyBit12(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        return true
    }

    // Bit 13 (0x2000) belongs to draftTextL0 and refreshes inputFieldSix.
    fun markDirtyBit13(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        return true
    }

    // Bit 14 (0x4000) belongs to groupAt30Visible and drives groupAt30.
    fun markDirtyBit14(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        return true
    }

    // Bit 15 (0x8000) belongs to draftTextO0 and refreshes inputFieldEighteen.
    fun markDirtyBit15(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        return true
    }

    // Bit 16 (0x10000) belongs to draftTextF0 and refreshes inputFieldOne.
    fun markDirtyBit16(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000L
        }
        return true
    }

    // Bit 17 (0x20000) belongs to isXchengInstalled and drives the visibility of dropSelectTwo.
    fun markDirtyBit17(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000L
        }
        return true
    }

    // Bit 18 (0x40000) belongs to itemTransferDesignPrinter; its model name goes to
    // dropSelectFour.
    fun markDirtyBit18(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000L
        }
        return true
    }

    // Bit 19 (0x80000) belongs to adminStatus; one emission passes the value again to all nineteen
    // input fields through f_2.d0.
    fun markDirtyBit19(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000L
        }
        return true
    }

    // Bit 20 (0x100000) belongs to draftTextR0 and refreshes inputFieldThree.
    fun markDirtyBit20(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100000L
        }
        return true
    }

    // Bit 21 (0x200000) is the driverLabel bit that the four-view visibility block in
    // executeBindings tests.
    fun markDirtyBit21(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200000L
        }
        return true
    }

    // Bit 22 (0x400000) belongs to itemReceiveDesignPrinter; its model name goes to
    // dropSelectThree.
    fun markDirtyBit22(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400000L
        }
        return true
    }

    // Bit 23 (0x800000) belongs to groupAt34Visible and drives groupAt34.
    fun markDirtyBit23(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800000L
        }
        return true
    }

    // Bit 24 (0x1000000) belongs to groupAt23Visible and drives groupAt23.
    fun markDirtyBit24(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000000L
        }
        return true
    }

    // Bit 25 (0x2000000) belongs to purchaseOrderDesignPrinter; its model name goes to
    // dropSelectSix.
    fun markDirtyBit25(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000000L
        }
        return true
    }

    // Bit 26 (0x4000000) belongs to draftTextN0 and refreshes inputFieldSeven.
    fun markDirtyBit26(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000000L
        }
        return true
    }

    // Bit 27 (0x8000000) belongs to draftTextG0 and refreshes inputFieldEight.
    fun markDirtyBit27(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000000L
        }
        return true
    }

    // Bit 28 (0x10000000) belongs to groupAt46Visible and drives groupAt46.
    fun markDirtyBit28(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000000L
        }
        return true
    }

    // Bit 29 (0x20000000) belongs to draftTextP0 and refreshes inputFieldTen.
    fun markDirtyBit29(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000000L
        }
        return true
    }

    // Bit 30 (0x40000000) belongs to groupAt42Visible and drives groupAt42.
    fun markDirtyBit30(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000000L
        }
        return true
    }

    // Bit 31 (0x80000000) belongs to draftTextM0 and refreshes inputFieldFifteen. The literal is a
    // positive Long above Int.MAX_VALUE, so the OR sets bit 31 alone and nothing above it.
    fun markDirtyBit31(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000000L
        }
        return true
    }

    // Bit 32 (0x100000000) belongs to draftTextS0 and refreshes inputFieldNine. From here on the
    // bits lie past 32, which only works because dirtyFlags is a 64-bit Long.
    fun markDirtyBit32(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100000000L
        }
        return true
    }

    // Bit 33 (0x200000000) belongs to deliveryOrderDesignPrinter; its model name goes to
    // dropSelectOne.
    fun markDirtyBit33(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200000000L
        }
        return true
    }

    // Bit 34 (0x400000000) belongs to draftTextE0 and refreshes inputFieldTwo.
    fun markDirtyBit34(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400000000L
        }
        return true
    }

    // Bit 35 (0x800000000) belongs to draftTextJ0 and refreshes inputFieldSeventeen.
    fun markDirtyBit35(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800000000L
        }
        return true
    }

    // Bit 36 (0x1000000000) belongs to resultEvent and sets the checked state of the checkbox.
    fun markDirtyBit36(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000000000L
        }
        return true
    }

    // Bit 37 (0x2000000000) belongs to printerTitle and drives the visibility of layout.
    fun markDirtyBit37(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000000000L
        }
        return true
    }

    // Bit 38 (0x4000000000) belongs to purchaseReturnDesignPrinter; its model name goes to
    // dropSelectSeven.
    fun markDirtyBit38(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000000000L
        }
        return true
    }

    // Bit 39 (0x8000000000) belongs to groupAt50Visible and drives groupAt50.
    fun markDirtyBit39(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000000000L
        }
        return true
    }

    // Bit 40 (0x10000000000) belongs to printerHint and drives the visibility of layoutDeviceName.
    fun markDirtyBit40(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000000000L
        }
        return true
    }

    // Bit 41 (0x20000000000) belongs to groupAt38Visible and drives groupAt38.
    fun markDirtyBit41(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000000000L
        }
        return true
    }

    // Bit 42 (0x40000000000) belongs to draftTextH0 and refreshes inputFieldTwelve.
    fun markDirtyBit42(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000000000L
        }
        return true
    }

    // Bit 43 (0x80000000000) belongs to draftTextI0 and refreshes inputFieldNineteen.
    fun markDirtyBit43(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80000000000L
        }
        return true
    }

    // Bit 44 (0x100000000000) belongs to draftTextT0 and refreshes inputFieldThirteen.
    fun markDirtyBit44(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100000000000L
        }
        return true
    }

    // Bit 45 (0x200000000000) belongs to draftTextU0 and refreshes the text of inputFieldFourteen.
    fun markDirtyBit45(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200000000000L
        }
        return true
    }

    // Bit 46 (0x400000000000) belongs to groupAt14Visible and drives groupAt14.
    fun markDirtyBit46(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400000000000L
        }
        return true
    }

    // Bit 47 (0x800000000000) belongs to draftTextC0 and refreshes inputFieldSixteen. This is the
    // last helper: bit 48 is set inline in onFieldChange, and bits 49 and 50 are kept for the view
    // model and full rebinds.
    fun markDirtyBit47(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800000000000L
        }
        return true
    }

    // Generic entry point keyed by variable id. Only id 357 is accepted and routed to
    // setViewModel; any other id returns false so the caller can tell it was not handled. A value
    // of another type throws ClassCastException at the cast.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        if (357 == variableId) {
            setViewModel(value as PrinterSetupViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    // Stores the model and sets bit 49 (0x2000000000000). Every LiveData read block tests bit 49,
    // so the next bind re-reads and re-registers all 49 properties from the new model and rewrites
    // every view. The listener block tests bit 50 only, so callbacks attached earlier stay in
    // place. A null model is accepted: each property then reads as null and its observer is
    // removed.
    override fun setViewModel(viewModel: PrinterSetupViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000000000000L
        }
        // Reports the change of property 357, the same id setVariable accepts, to anything
        // observing this binding.
        notifyPropertyChanged(357)
        // Asks for the rebind; the bit set above tells executeBindings what to refresh.
        requestRebind()
    }

    // Applies pending changes in two passes. The first reads each LiveData whose own bit, or bit
    // 49 or 50, is set, and re-registers its observer; the second writes each value to its views
    // under the same mask. Locals that were not read stay null, but the write for them is skipped
    // by the same mask, so no view receives an unread null. Any mask change must be made in both
    // passes.
    override fun executeBindings() {
        // Taking the snapshot and clearing the flags happen in one locked step, so a change that
        // arrives while views are being written sets a fresh bit and triggers another pass instead
        // of being wiped.
        val flags: Long = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        // The model is read once, outside the lock; a setViewModel call during this pass sets bit
        // 49 again, so the next pass catches up.
        val viewModel1 = mViewModel
        var draftTextFourValue: String? = null
        var draftTextFiveValue: String? = null
        var inputFieldFourteenVisibleValue: Boolean? = null
        var draftTextElevenValue: String? = null
        var adminLabelValue: Boolean? = null
        var groupAt18VisibleValue: Boolean? = null
        var printerModelEightName: String? = null
        var printerModelTwelveName: String? = null
        var printerModelTenName: String? = null
        var printerStatusTextValue: String? = null
        var printerModelElevenName: String? = null
        var printerSubtitleValue: Boolean? = null
        var printerModelFiveName: String? = null
        var draftTextSixValue: String? = null
        var groupAt30VisibleValue: Boolean? = null
        var draftTextEighteenValue: String? = null
        var draftTextOneValue: String? = null
        var isXchengInstalledValue: Boolean? = null
        var printerModelFourName: String? = null
        var adminStatusValue: Boolean? = null
        var draftTextThreeValue: String? = null
        var driverLabelValue: Boolean? = null
        var printerModelThirteenName: String? = null
        var groupAt34VisibleValue: Boolean? = null
        var groupAt23VisibleValue: Boolean? = null
        var printerModelSixName: String? = null
        var draftTextSevenValue: String? = null
        var draftTextEightValue: String? = null
        var groupAt46VisibleValue: Boolean? = null
        var draftTextTenValue: String? = null
        var groupAt42VisibleValue: Boolean? = null
        var draftTextFifteenValue: String? = null
        var draftTextNineValue: String? = null
        var printerModelTwoName: String? = null
        var draftTextTwoValue: String? = null
        var draftTextSeventeenValue: String? = null
        // Unlike the other locals, this one is a non-null Boolean that defaults to false, because
        // the checkbox needs a definite state.
        var resultEventChecked = false
        var printerTitleValue: Boolean? = null
        var printerModelSevenName: String? = null
        var groupAt50VisibleValue: Boolean? = null
        var printerHintValue: Boolean? = null
        var groupAt38VisibleValue: Boolean? = null
        var draftTextTwelveValue: String? = null
        var draftTextNineteenValue: String? = null
        var draftTextThirteenValue: String? = null
        var draftTextFourteenValue: String? = null
        var groupAt14VisibleValue: Boolean? = null
        var draftTextSixteenValue: String? = null
        var printerModelNineName: String? = null
        // 0x7FFFFFFFFFFFF covers bits 0 to 50, so the read pass is skipped only when no bit is
        // set.
        if (flags and 0x7FFFFFFFFFFFFL != 0L) {
            if (flags and 0x6000000000001L != 0L) {
                // Every read below follows this pattern. A null model gives a null LiveData, and
                // registering null under the id removes the earlier observer, leaving the value
                // null too. The id given here, 0, is the localFieldId that onFieldChange later
                // receives.
                val draftTextFour = if (viewModel1 != null) viewModel1.draftTextQ0 else null
                updateLiveDataRegistration(0, draftTextFour)
                draftTextFourValue = draftTextFour?.getValue() as String?
            }
            if (flags and 0x6000000000002L != 0L) {
                val draftTextFive = if (viewModel1 != null) viewModel1.draftTextD0 else null
                updateLiveDataRegistration(1, draftTextFive)
                draftTextFiveValue = draftTextFive?.getValue() as String?
            }
            if (flags and 0x6000000000004L != 0L) {
                val inputFieldFourteenVisible = if (viewModel1 != null) viewModel1.inputFieldFourteenVisible else null
                updateLiveDataRegistration(2, inputFieldFourteenVisible)
                inputFieldFourteenVisibleValue = inputFieldFourteenVisible?.getValue() as Boolean?
            }
            if (flags and 0x6000000000008L != 0L) {
                val draftTextEleven = if (viewModel1 != null) viewModel1.draftTextK0 else null
                updateLiveDataRegistration(3, draftTextEleven)
                draftTextElevenValue = draftTextEleven?.getValue() as String?
            }
            if (flags and 0x6000000000010L != 0L) {
                val adminLabel = if (viewModel1 != null) viewModel1.adminLabel else null
                updateLiveDataRegistration(4, adminLabel)
                adminLabelValue = adminLabel?.getValue() as Boolean?
            }
            if (flags and 0x6000000000020L != 0L) {
                val groupAt18Visible = if (viewModel1 != null) viewModel1.groupAt18Visible else null
                updateLiveDataRegistration(5, groupAt18Visible)
                groupAt18VisibleValue = groupAt18Visible?.getValue() as Boolean?
            }
            if (flags and 0x6000000000040L != 0L) {
                val printerModelEight = if (viewModel1 != null) viewModel1.requisitionDesignPrinter else null
                updateLiveDataRegistration(6, printerModelEight)
                // The printer properties hold a TypePrinterGoogleModel and only its name is used;
                // the name is null when the model, the LiveData or its value is null.
                printerModelEightName = (printerModelEight?.getValue() as TypePrinterGoogleModel?)?.name
            }
            if (flags and 0x6000000000080L != 0L) {
                val printerModelTwelve = if (viewModel1 != null) viewModel1.salesReturnDesignPrinter else null
                updateLiveDataRegistration(7, printerModelTwelve)
                printerModelTwelveName = (printerModelTwelve?.getValue() as TypePrinterGoogleModel?)?.name
            }
            if (flags and 0x6000000000100L != 0L) {
                val printerModelTen = if (viewModel1 != null) viewModel1.salesOrderDesignPrinter else null
                updateLiveDataRegistration(8, printerModelTen)
                printerModelTenName = (printerModelTen?.getValue() as TypePrinterGoogleModel?)?.name
            }
            if (flags and 0x6000000000200L != 0L) {
                val printerStatusText = if (viewModel1 != null) viewModel1.printerStatusText else null
                updateLiveDataRegistration(9, printerStatusText)
                printerStatusTextValue = printerStatusText?.getValue() as String?
            }
            if (flags and 0x6000000000400L != 0L) {
                val printerModelEleven = if (viewModel1 != null) viewModel1.salesReceiptDesignPrinter else null
                updateLiveDataRegistration(10, printerModelEleven)
                printerModelElevenName = (printerModelEleven?.getValue() as TypePrinterGoogleModel?)?.name
            }
            if (flags and 0x6000000000800L != 0L) {
                val printerSubtitle = if (viewModel1 != null) viewModel1.printerSubtitle else null
                updateLiveDataRegistration(11, printerSubtitle)
                printerSubtitleValue = printerSubtitle?.getValue() as Boolean?
            }
            if (flags and 0x6000000001000L != 0L) {
                val printerModelFive = if (viewModel1 != null) viewModel1.purchaseInvoiceDesignPrinter else null
                updateLiveDataRegistration(12, printerModelFive)
                printerModelFiveName = (printerModelFive?.getValue() as TypePrinterGoogleModel?)?.name
            }
            if (flags and 0x6000000002000L != 0L) {
                val draftTextSix = if (viewModel1 != null) viewModel1.draftTextL0 else null
                updateLiveDataRegistration(13, draftTextSix)
                draftTextSixValue = draftTextSix?.getValue() as String?
            }
            if (flags and 0x6000000004000L != 0L) {
                val groupAt30Visible = if (viewModel1 != null) viewModel1.groupAt30Visible else null
                updateLiveDataRegistration(14, groupAt30Visible)
                groupAt30VisibleValue = groupAt30Visible?.getValue() as Boolean?
            }
            if (flags and 0x6000000008000L != 0L) {
                val draftTextEighteen = if (viewModel1 != null) viewModel1.draftTextO0 else null
                updateLiveDataRegistration(15, draftTextEighteen)
                draftTextEighteenValue = draftTextEighteen?.getValue() as String?
            }
            if (flags and 0x6000000010000L != 0L) {
                val draftTextOne = if (viewModel1 != null) viewModel1.draftTextF0 else null
                updateLiveDataRegistration(16, draftTextOne)
                draftTextOneValue = draftTextOne?.getValue() as String?
            }
            if (flags and 0x6000000020000L != 0L) {
                val isXchengInstalled = if (viewModel1 != null) viewModel1.isXchengInstalled else null
                updateLiveDataRegistration(17, isXchengInstalled)
                isXchengInstalledValue = isXchengInstalled?.getValue() as Boolean?
            }
            if (flags and 0x6000000040000L != 0L) {
                val printerModelFour = if (viewModel1 != null) viewModel1.itemTransferDesignPrinter else null
                updateLiveDataRegistration(18, printerModelFour)
                printerModelFourName = (printerModelFour?.getValue() as TypePrinterGoogleModel?)?.name
            }
            if (flags and 0x6000000080000L != 0L) {
                val adminStatus = if (viewModel1 != null) viewModel1.adminStatus else null
                updateLiveDataRegistration(19, adminStatus)
                adminStatusValue = adminStatus?.getValue() as Boolean?
            }
            if (flags and 0x6000000100000L != 0L) {
                val draftTextThree = if (viewModel1 != null) viewModel1.draftTextR0 else null
                updateLiveDataRegistration(20, draftTextThree)
                draftTextThreeValue = draftTextThree?.getValue() as String?
            }
            if (flags and 0x6000000200000L != 0L) {
                val driverLabel = if (viewModel1 != null) viewModel1.driverLabel else null
                updateLiveDataRegistration(21, driverLabel)
                driverLabelValue = driverLabel?.getValue() as Boolean?
            }
            if (flags and 0x6000000400000L != 0L) {
                val printerModelThirteen = if (viewModel1 != null) viewModel1.itemReceiveDesignPrinter else null
                updateLiveDataRegistration(22, printerModelThirteen)
                printerModelThirteenName = (printerModelThirteen?.getValue() as TypePrinterGoogleModel?)?.name
            }
            if (flags and 0x6000000800000L != 0L) {
                val groupAt34Visible = if (viewModel1 != null) viewModel1.groupAt34Visible else null
                updateLiveDataRegistration(23, groupAt34Visible)
                groupAt34VisibleValue = groupAt34Visible?.getValue() as Boolean?
            }
            if (flags and 0x6000001000000L != 0L) {
                val groupAt23Visible = if (viewModel1 != null) viewModel1.groupAt23Visible else null
                updateLiveDataRegistration(24, groupAt23Visible)
                groupAt23VisibleValue = groupAt23Visible?.getValue() as Boolean?
            }
            if (flags and 0x6000002000000L != 0L) {
                val printerModelSix = if (viewModel1 != null) viewModel1.purchaseOrderDesignPrinter else null
                updateLiveDataRegistration(25, printerModelSix)
                printerModelSixName = (printerModelSix?.getValue() as TypePrinterGoogleModel?)?.name
            }
            if (flags and 0x6000004000000L != 0L) {
                val draftTextSeven = if (viewModel1 != null) viewModel1.draftTextN0 else null
                updateLiveDataRegistration(26, draftTextSeven)
                draftTextSevenValue = draftTextSeven?.getValue() as String?
            }
            if (flags and 0x6000008000000L != 0L) {
                val draftTextEight = if (viewModel1 != null) viewModel1.draftTextG0 else null
                updateLiveDataRegistration(27, draftTextEight)
                draftTextEightValue = draftTextEight?.getValue() as String?
            }
            if (flags and 0x6000010000000L != 0L) {
                val groupAt46Visible = if (viewModel1 != null) viewModel1.groupAt46Visible else null
                updateLiveDataRegistration(28, groupAt46Visible)
                groupAt46VisibleValue = groupAt46Visible?.getValue() as Boolean?
            }
            if (flags and 0x6000020000000L != 0L) {
                val draftTextTen = if (viewModel1 != null) viewModel1.draftTextP0 else null
                updateLiveDataRegistration(29, draftTextTen)
                draftTextTenValue = draftTextTen?.getValue() as String?
            }
            if (flags and 0x6000040000000L != 0L) {
                val groupAt42Visible = if (viewModel1 != null) viewModel1.groupAt42Visible else null
                updateLiveDataRegistration(30, groupAt42Visible)
                groupAt42VisibleValue = groupAt42Visible?.getValue() as Boolean?
            }
            if (flags and 0x6000080000000L != 0L) {
                val draftTextFifteen = if (viewModel1 != null) viewModel1.draftTextM0 else null
                updateLiveDataRegistration(31, draftTextFifteen)
                draftTextFifteenValue = draftTextFifteen?.getValue() as String?
            }
            if (flags and 0x6000100000000L != 0L) {
                val draftTextNine = if (viewModel1 != null) viewModel1.draftTextS0 else null
                updateLiveDataRegistration(32, draftTextNine)
                draftTextNineValue = draftTextNine?.getValue() as String?
            }
            if (flags and 0x6000200000000L != 0L) {
                val printerModelTwo = if (viewModel1 != null) viewModel1.deliveryOrderDesignPrinter else null
                updateLiveDataRegistration(33, printerModelTwo)
                printerModelTwoName = (printerModelTwo?.getValue() as TypePrinterGoogleModel?)?.name
            }
            if (flags and 0x6000400000000L != 0L) {
                val draftTextTwo = if (viewModel1 != null) viewModel1.draftTextE0 else null
                updateLiveDataRegistration(34, draftTextTwo)
                draftTextTwoValue = draftTextTwo?.getValue() as String?
            }
            if (flags and 0x6000800000000L != 0L) {
                val draftTextSeventeen = if (viewModel1 != null) viewModel1.draftTextJ0 else null
                updateLiveDataRegistration(35, draftTextSeventeen)
                draftTextSeventeenValue = draftTextSeventeen?.getValue() as String?
            }
            if (flags and 0x6001000000000L != 0L) {
                val resultEvent = if (viewModel1 != null) viewModel1.resultEvent else null
                updateLiveDataRegistration(36, resultEvent)
                // safeUnbox turns a null value into false, so a missing model or an empty LiveData
                // leaves the checkbox unchecked.
                resultEventChecked = ViewDataBinding.safeUnbox(resultEvent?.getValue() as Boolean?)
            }
            if (flags and 0x6002000000000L != 0L) {
                val printerTitle = if (viewModel1 != null) viewModel1.printerTitle else null
                updateLiveDataRegistration(37, printerTitle)
                printerTitleValue = printerTitle?.getValue() as Boolean?
            }
            if (flags and 0x6004000000000L != 0L) {
                val printerModelSeven = if (viewModel1 != null) viewModel1.purchaseReturnDesignPrinter else null
                updateLiveDataRegistration(38, printerModelSeven)
                printerModelSevenName = (printerModelSeven?.getValue() as TypePrinterGoogleModel?)?.name
            }
            if (flags and 0x6008000000000L != 0L) {
                val groupAt50Visible = if (viewModel1 != null) viewModel1.groupAt50Visible else null
                updateLiveDataRegistration(39, groupAt50Visible)
                groupAt50VisibleValue = groupAt50Visible?.getValue() as Boolean?
            }
            if (flags and 0x6010000000000L != 0L) {
                val printerHint = if (viewModel1 != null) viewModel1.printerHint else null
                updateLiveDataRegistration(40, printerHint)
                printerHintValue = printerHint?.getValue() as Boolean?
            }
            if (flags and 0x6020000000000L != 0L) {
                val groupAt38Visible = if (viewModel1 != null) viewModel1.groupAt38Visible else null
                updateLiveDataRegistration(41, groupAt38Visible)
                groupAt38VisibleValue = groupAt38Visible?.getValue() as Boolean?
            }
            if (flags and 0x6040000000000L != 0L) {
                val draftTextTwelve = if (viewModel1 != null) viewModel1.draftTextH0 else null
                updateLiveDataRegistration(42, draftTextTwelve)
                draftTextTwelveValue = draftTextTwelve?.getValue() as String?
            }
            if (flags and 0x6080000000000L != 0L) {
                val draftTextNineteen = if (viewModel1 != null) viewModel1.draftTextI0 else null
                updateLiveDataRegistration(43, draftTextNineteen)
                draftTextNineteenValue = draftTextNineteen?.getValue() as String?
            }
            if (flags and 0x6100000000000L != 0L) {
                val draftTextThirteen = if (viewModel1 != null) viewModel1.draftTextT0 else null
                updateLiveDataRegistration(44, draftTextThirteen)
                draftTextThirteenValue = draftTextThirteen?.getValue() as String?
            }
            if (flags and 0x6200000000000L != 0L) {
                val draftTextFourteen = if (viewModel1 != null) viewModel1.draftTextU0 else null
                updateLiveDataRegistration(45, draftTextFourteen)
                draftTextFourteenValue = draftTextFourteen?.getValue() as String?
            }
            if (flags and 0x6400000000000L != 0L) {
                val groupAt14Visible = if (viewModel1 != null) viewModel1.groupAt14Visible else null
                updateLiveDataRegistration(46, groupAt14Visible)
                groupAt14VisibleValue = groupAt14Visible?.getValue() as Boolean?
            }
            if (flags and 0x6800000000000L != 0L) {
                val draftTextSixteen = if (viewModel1 != null) viewModel1.draftTextC0 else null
                updateLiveDataRegistration(47, draftTextSixteen)
                draftTextSixteenValue = draftTextSixteen?.getValue() as String?
            }
            // Mask 0x7000000000000 is bit 48 together with bits 49 and 50. It is the only mask
            // whose own bit sits next to those two, which is why its leading digit is 7 rather
            // than 6.
            if (flags and 0x7000000000000L != 0L) {
                val printerModelNine = if (viewModel1 != null) viewModel1.salesInvoiceDesignPrinter else null
                updateLiveDataRegistration(48, printerModelNine)
                printerModelNineName = (printerModelNine?.getValue() as TypePrinterGoogleModel?)?.name
            }
        }
        // One flag, driverLabel (bit 21), drives four views at once: the three connection images and
        // the printer type select (dropSelectThirteen, as the screen uses it).
        if (flags and 0x6000000200000L != 0L) {
            imageOne.viewVisible(driverLabelValue, false)
            imageView2.viewVisible(driverLabelValue, false)
            imageThree.viewVisible(driverLabelValue, false)
            dropSelectThirteen.viewVisible(driverLabelValue, false)
        }
        // imageView1 uses viewGone while most other views use viewVisible, both driven by a
        // Boolean from the view model. Swapping one helper for the other changes how the flag is
        // applied.
        if (flags and 0x6000000000010L != 0L) {
            imageView1.viewGone(adminLabelValue, false)
        }
        // Runs on bit 36, a new model or a full rebind; when there is no value, the box is set
        // unchecked.
        if (flags and 0x6001000000000L != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, resultEventChecked)
        }
        // This block tests bit 50 alone, so listeners are attached only after invalidateAll, not
        // after setViewModel. The callbacks were built from this binding and an id rather than
        // from the model, so a model swap does not require attaching them again.
        if (flags and 0x4000000000000L != 0L) {
            // changeCallback3 goes into the attribute-change listener slot of
            // CompoundButtonBindingAdapter.setListeners, and the plain checked-change listener
            // slot is left null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, changeCallback3)
            // Each input field gets one callback through f_2.h0. The pairs follow the id groups of
            // the callback fields, with inputFieldFourteen listed last, after inputFieldNineteen.
            f_2.h0(inputFieldOne, clickCallback4)
            f_2.h0(inputFieldTwo, changeCallback4)
            f_2.h0(inputFieldThree, focusCallback4)
            f_2.h0(inputFieldFour, clickCallback5)
            f_2.h0(inputFieldFive, changeCallback5)
            f_2.h0(inputFieldSix, focusCallback5)
            f_2.h0(inputFieldSeven, clickCallback6)
            f_2.h0(inputFieldEight, changeCallback6)
            f_2.h0(inputFieldNine, clickCallback0)
            f_2.h0(inputFieldTen, changeCallback0)
            f_2.h0(inputFieldEleven, focusCallback0)
            f_2.h0(inputFieldTwelve, clickCallback1)
            f_2.h0(inputFieldThirteen, changeCallback1)
            f_2.h0(inputFieldFifteen, focusCallback1)
            f_2.h0(inputFieldSixteen, clickCallback2)
            f_2.h0(inputFieldSeventeen, changeCallback2)
            f_2.h0(inputFieldEighteen, focusCallback2)
            f_2.h0(inputFieldNineteen, clickCallback3)
            f_2.h0(inputFieldFourteen, focusCallback3)
        }
        // layout, layoutDeviceName and layoutPrinterName each follow a separate Boolean from the view model:
        // printerTitle, printerHint and printerSubtitle.
        if (flags and 0x6002000000000L != 0L) {
            layout.viewVisible(printerTitleValue, false)
        }
        if (flags and 0x6010000000000L != 0L) {
            layoutDeviceName.viewVisible(printerHintValue, false)
        }
        if (flags and 0x6000000000800L != 0L) {
            layoutPrinterName.viewVisible(printerSubtitleValue, false)
        }
        // adminStatus is shared: one emission runs f_2.d0 on all nineteen input fields with the
        // same value, in the same field order as the listener block.
        if (flags and 0x6000000080000L != 0L) {
            f_2.d0(inputFieldOne, adminStatusValue)
            f_2.d0(inputFieldTwo, adminStatusValue)
            f_2.d0(inputFieldThree, adminStatusValue)
            f_2.d0(inputFieldFour, adminStatusValue)
            f_2.d0(inputFieldFive, adminStatusValue)
            f_2.d0(inputFieldSix, adminStatusValue)
            f_2.d0(inputFieldSeven, adminStatusValue)
            f_2.d0(inputFieldEight, adminStatusValue)
            f_2.d0(inputFieldNine, adminStatusValue)
            f_2.d0(inputFieldTen, adminStatusValue)
            f_2.d0(inputFieldEleven, adminStatusValue)
            f_2.d0(inputFieldTwelve, adminStatusValue)
            f_2.d0(inputFieldThirteen, adminStatusValue)
            f_2.d0(inputFieldFifteen, adminStatusValue)
            f_2.d0(inputFieldSixteen, adminStatusValue)
            f_2.d0(inputFieldSeventeen, adminStatusValue)
            f_2.d0(inputFieldEighteen, adminStatusValue)
            f_2.d0(inputFieldNineteen, adminStatusValue)
            f_2.d0(inputFieldFourteen, adminStatusValue)
        }
        // Field text comes from draftText properties whose bit numbers do not follow the field
        // order: inputFieldOne uses bit 16, inputFieldTwo bit 34, inputFieldThree bit 20 and
        // inputFieldFour bit 0. To change a field's source, find its registration id in the read
        // pass and keep both masks equal.
        if (flags and 0x6000000010000L != 0L) {
            f_2.k0(inputFieldOne, draftTextOneValue)
        }
        if (flags and 0x6000400000000L != 0L) {
            f_2.k0(inputFieldTwo, draftTextTwoValue)
        }
        if (flags and 0x6000000100000L != 0L) {
            f_2.k0(inputFieldThree, draftTextThreeValue)
        }
        if (flags and 0x6000000000001L != 0L) {
            f_2.k0(inputFieldFour, draftTextFourValue)
        }
        if (flags and 0x6000000000002L != 0L) {
            f_2.k0(inputFieldFive, draftTextFiveValue)
        }
        if (flags and 0x6000000002000L != 0L) {
            f_2.k0(inputFieldSix, draftTextSixValue)
        }
        if (flags and 0x6000004000000L != 0L) {
            f_2.k0(inputFieldSeven, draftTextSevenValue)
        }
        if (flags and 0x6000008000000L != 0L) {
            f_2.k0(inputFieldEight, draftTextEightValue)
        }
        if (flags and 0x6000100000000L != 0L) {
            f_2.k0(inputFieldNine, draftTextNineValue)
        }
        if (flags and 0x6000020000000L != 0L) {
            f_2.k0(inputFieldTen, draftTextTenValue)
        }
        if (flags and 0x6000000000008L != 0L) {
            f_2.k0(inputFieldEleven, draftTextElevenValue)
        }
        if (flags and 0x6040000000000L != 0L) {
            f_2.k0(inputFieldTwelve, draftTextTwelveValue)
        }
        if (flags and 0x6100000000000L != 0L) {
            f_2.k0(inputFieldThirteen, draftTextThirteenValue)
        }
        if (flags and 0x6000080000000L != 0L) {
            f_2.k0(inputFieldFifteen, draftTextFifteenValue)
        }
        if (flags and 0x6800000000000L != 0L) {
            f_2.k0(inputFieldSixteen, draftTextSixteenValue)
        }
        if (flags and 0x6000800000000L != 0L) {
            f_2.k0(inputFieldSeventeen, draftTextSeventeenValue)
        }
        if (flags and 0x6000000008000L != 0L) {
            f_2.k0(inputFieldEighteen, draftTextEighteenValue)
        }
        if (flags and 0x6080000000000L != 0L) {
            f_2.k0(inputFieldNineteen, draftTextNineteenValue)
        }
        if (flags and 0x6200000000000L != 0L) {
            f_2.k0(inputFieldFourteen, draftTextFourteenValue)
        }
        // inputFieldFourteen has two independent sources: its text, on bit 45 above, and its
        // visibility, here on bit 2.
        if (flags and 0x6000000000004L != 0L) {
            inputFieldFourteen.viewVisible(inputFieldFourteenVisibleValue, false)
        }
        // Each group's visibility comes from the LiveData named after it, and a ConstraintLayout
        // Group passes its visibility on to the views it references.
        if (flags and 0x6400000000000L != 0L) {
            groupAt14.viewVisible(groupAt14VisibleValue, false)
        }
        if (flags and 0x6000000000020L != 0L) {
            groupAt18.viewVisible(groupAt18VisibleValue, false)
        }
        if (flags and 0x6000001000000L != 0L) {
            groupAt23.viewVisible(groupAt23VisibleValue, false)
        }
        if (flags and 0x6000000004000L != 0L) {
            groupAt30.viewVisible(groupAt30VisibleValue, false)
        }
        if (flags and 0x6000000800000L != 0L) {
            groupAt34.viewVisible(groupAt34VisibleValue, false)
        }
        if (flags and 0x6020000000000L != 0L) {
            groupAt38.viewVisible(groupAt38VisibleValue, false)
        }
        if (flags and 0x6000040000000L != 0L) {
            groupAt42.viewVisible(groupAt42VisibleValue, false)
        }
        if (flags and 0x6000010000000L != 0L) {
            groupAt46.viewVisible(groupAt46VisibleValue, false)
        }
        if (flags and 0x6008000000000L != 0L) {
            groupAt50.viewVisible(groupAt50VisibleValue, false)
        }
        if (flags and 0x6000200000000L != 0L) {
            // dropSelectOne takes the name from deliveryOrderDesignPrinter on bit 33. The numbers
            // in the local names do not match the drop select numbers, so follow the bit rather
            // than the name.
            Analytics.setSelectedName(dropSelectOne, printerModelTwoName)
        }
        // The driver select (dropSelectTwo, as the screen uses it) is the only drop select driven
        // by a visibility flag (isXchengInstalled, bit 17) rather than a model name.
        if (flags and 0x6000000020000L != 0L) {
            dropSelectTwo.viewVisible(isXchengInstalledValue, false)
        }
        if (flags and 0x6000000040000L != 0L) {
            Analytics.setSelectedName(dropSelectFour, printerModelFourName)
        }
        if (flags and 0x6000000001000L != 0L) {
            Analytics.setSelectedName(dropSelectFive, printerModelFiveName)
        }
        if (flags and 0x6000002000000L != 0L) {
            Analytics.setSelectedName(dropSelectSix, printerModelSixName)
        }
        if (flags and 0x6004000000000L != 0L) {
            Analytics.setSelectedName(dropSelectSeven, printerModelSevenName)
        }
        if (flags and 0x6000000000040L != 0L) {
            Analytics.setSelectedName(dropSelectEight, printerModelEightName)
        }
        if (flags and 0x7000000000000L != 0L) {
            // dropSelectNine shares mask 0x7000000000000 with the read of
            // salesInvoiceDesignPrinter, whose bit 48 is set inline in onFieldChange.
            Analytics.setSelectedName(dropSelectNine, printerModelNineName)
        }
        if (flags and 0x6000000000100L != 0L) {
            Analytics.setSelectedName(dropSelectTen, printerModelTenName)
        }
        if (flags and 0x6000000000400L != 0L) {
            Analytics.setSelectedName(dropSelectEleven, printerModelElevenName)
        }
        if (flags and 0x6000000000080L != 0L) {
            Analytics.setSelectedName(dropSelectTwelve, printerModelTwelveName)
        }
        if (flags and 0x6000000400000L != 0L) {
            // dropSelectThree is fed by itemReceiveDesignPrinter on bit 22, whose name is held in
            // printerModelThirteenName.
            Analytics.setSelectedName(dropSelectThree, printerModelThirteenName)
        }
        // All three text views receive the same printerStatusText value under one mask, so they
        // always change together.
        if (flags and 0x6000000000200L != 0L) {
            BindingAdapters.setTextValue(tvOne, printerStatusTextValue)
            BindingAdapters.setTextValue(tvTwo, printerStatusTextValue)
            BindingAdapters.setTextValue(tvThree, printerStatusTextValue)
        }
    }

    // Shared by every instance: the map is filled once, when the class is initialized, and
    // mapBindings reads it for each new binding.
    companion object {
        /**
         * Maps layout view ids to array slots 53 to 76; slots 0 to 52 come from binding tags
         * instead. Slots 55, 56, 57 and 60 are passed to the base class as AppCompatImageView, so
         * the views behind those ids must be of that type.
         */
        @JvmField
        val viewIdToIndex = SparseIntArray()

        /**
         * The slots run from 53 to 76 without gaps or repeats, matching the 77-slot array the
         * secondary constructor asks mapBindings for.
         */
        init {
            viewIdToIndex.put(R.id.navigation_bar, 53)
            viewIdToIndex.put(R.id.action_bar, 54)
            viewIdToIndex.put(R.id.input_field_two, 55)
            viewIdToIndex.put(R.id.input_field_six, 56)
            viewIdToIndex.put(R.id.input_field_ten, 57)
            viewIdToIndex.put(R.id.image_one, 58)
            viewIdToIndex.put(R.id.image_two, 59)
            viewIdToIndex.put(R.id.input_field_fourteen, 60)
            viewIdToIndex.put(R.id.scroll_browser, 61)
            viewIdToIndex.put(R.id.scroll_main_print, 62)
            viewIdToIndex.put(R.id.inner_layout_one, 63)
            viewIdToIndex.put(R.id.inner_layout_two, 64)
            viewIdToIndex.put(R.id.inner_layout_three, 65)
            viewIdToIndex.put(R.id.inner_layout_four, 66)
            viewIdToIndex.put(R.id.input_field_one, 67)
            viewIdToIndex.put(R.id.input_field_three, 68)
            viewIdToIndex.put(R.id.input_field_four, 69)
            viewIdToIndex.put(R.id.input_field_five, 70)
            viewIdToIndex.put(R.id.input_field_seven, 71)
            viewIdToIndex.put(R.id.input_field_eight, 72)
            viewIdToIndex.put(R.id.input_field_nine, 73)
            viewIdToIndex.put(R.id.input_field_eleven, 74)
            viewIdToIndex.put(R.id.input_field_twelve, 75)
            viewIdToIndex.put(R.id.input_field_thirteen, 76)
        }
    }
}
