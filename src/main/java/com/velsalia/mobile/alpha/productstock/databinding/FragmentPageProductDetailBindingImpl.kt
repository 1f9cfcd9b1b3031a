/*
 * Binds the LiveData fields of a ProductStockFilterViewModel to the views of the product detail
 * layout. The constructors map the layout into a 52-slot array and pass its views to the base
 * binding, and init schedules a first full pass. Each LiveData change reaches onFieldChange, whose
 * helpers set one bit of dirtyFlags. executeBindings takes and clears those bits under the lock,
 * re-reads and re-registers only the fields whose bit is set, then writes the values into views.
 * setViewModel and invalidateAll set the shared bits 26 and 27, which are part of every mask, so
 * they refresh all views.
 */
package com.velsalia.mobile.alpha.productstock.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import adapters.BindingAdapters

import app.binding.inverse.BindingValueSyncer2

import com.airbnb.lottie.LottieAnimationView
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.component.detail.DetailDesc
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.github.mikephil.charting.charts.BarChart

import transform.Transformations


import app.imagedetail.DescProductAdapter
import app.imagedetail.ProductStockFilterViewModel

import app.productstock.adapter.WarehouseAdapter
import androidx.appcompat.content.res.AppCompatResources

/**
 * The private constructor receives the array built by mapBindings and passes each slot to the base
 * class in that class's parameter order. Slot 0 is the root ConstraintLayout, which is not passed
 * and only has its tag cleared in init. A slot number that disagrees with the layout hands the
 * wrong view to the base class or fails its cast.
 */
open class FragmentPageProductDetailBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    FragmentPageProductDetailBinding(
        null,
        root,
        bindings[21] as BarChart?,
        bindings[13] as AppCompatTextView?,
        bindings[16] as AppCompatTextView?,
        bindings[42] as AppCompatTextView?,
        bindings[9] as AppCompatCheckBox?,
        bindings[14] as Group?,
        bindings[25] as AppCompatImageView?,
        bindings[22] as LottieAnimationView?,
        bindings[7] as AppCompatTextView?,
        bindings[5] as RecyclerView?,
        bindings[12] as RecyclerView?,
        bindings[36] as RecyclerView?,
        bindings[32] as RecyclerView?,
        bindings[39] as RecyclerView?,
        bindings[2] as AppCompatTextView?,
        bindings[15] as AppCompatTextView?,
        bindings[11] as AppCompatTextView?,
        bindings[17] as AppCompatTextView?,
        bindings[3] as AppCompatTextView?,
        bindings[1] as AppCompatTextView?,
        bindings[18] as AppCompatTextView?,
        bindings[19] as AppCompatTextView?,
        bindings[20] as AppCompatTextView?,
        bindings[8] as DetailDesc?,
        bindings[6] as DetailDesc?,
        bindings[4] as AppCompatTextView?,
        bindings[10] as Group?,
        bindings[46] as View?,
        bindings[47] as View?,
        bindings[48] as View?,
        bindings[49] as View?,
        bindings[50] as View?,
        bindings[51] as View?
    ) {
    /**
     * Created once together with this binding. executeBindings attaches it to favoriteCheckBox
     * only when bit 27 is set, so a new view model does not reattach it.
     */
    @JvmField
    val checkBoxListener: BindingValueSyncer2 = BindingValueSyncer2(this, 15)

    // Bits 0-25 follow the observed view model fields, bit 26 the view model itself, bit 27 a full rebind.
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Builds the 52-slot array with mapBindings, using viewIdToIndex to place the views found by
     * id, then hands the array to the private constructor.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 52, null, viewIdToIndex))

    /**
     * Runs after mapBindings has placed every view in the array, so clearing the tags here does
     * not affect lookup. The root is then tagged with this binding.
     */
    init {
        chart.setTag(null)
        titleText.setTag(null)
        priceText.setTag(null)
        favoriteCheckBox.setTag(null)
        contentGroup.setTag(null)
        loadingAnimation.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        nameText.setTag(null)
        salesRecyclerView.setTag(null)
        priceRecyclerView.setTag(null)
        dateText.setTag(null)
        quantityText.setTag(null)
        warehouseText.setTag(null)
        unitText.setTag(null)
        minStockText.setTag(null)
        maxStockText.setTag(null)
        costText.setTag(null)
        purchaseHeaderText.setTag(null)
        remarkText.setTag(null)
        descriptionView.setTag(null)
        noteView.setTag(null)
        historyHeaderText.setTag(null)
        priceYearGroup.setTag(null)

        setRootTag(root)
        // Comes last, so the first rebind is requested only after every view and the root tag are
        // in place.
        invalidateAll()
    }

    /**
     * Sets bit 3 (0x8) for local field 3, isLoading, from which executeBindings recomputes chart
     * and loadingAnimation visibility. Like every helper here, it ORs its bit under the lock so
     * that two concurrent marks cannot overwrite each other. It returns true only for fieldId 0,
     * and true is the result the base class treats as needing a rebind.
     */
    fun markTitleVisibilityDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 1 (0x2) for local field 1, errorState. That field drives only dateText visibility;
     * dateText's text is tracked separately by bit 0.
     */
    fun markDescriptionDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 5 (0x20) for local field 5, codeLabel, whose value is written to costText.
     */
    fun markSubtitleDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 12 (0x1000) for local field 12, headerLabel, whose value is written to
     * minStockText.
     */
    fun markIconDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 4 (0x10) for local field 4, sortedItems, whose list is submitted to the
     * salesRecyclerView adapter.
     */
    fun markItemsDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 6 (0x40) for local field 6, warehouseLabel, whose value sets descriptionView
     * visibility.
     */
    fun markSwitchDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 24 (0x1000000) for local field 24, searchSource. executeBindings tests it with mask
     * 0xd000000 and then picks both the text and the drawable of titleText.
     */
    fun markToggleDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 21 (0x200000) for local field 21, isWeekMode, which sets the checked state of
     * favoriteCheckBox.
     */
    fun markOptionalDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 2 (0x4) for local field 2, categoryName, which becomes nameText's text.
     */
    fun markStatusDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 0 (0x1) for local field 0, isFilterOpen, which selects one of two string resources
     * for dateText.
     */
    fun markLabelDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 22 (0x400000) for local field 22, loadingMoreFlag, which drives warehouseText
     * visibility.
     */
    fun markTabDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 7 (0x80) for local field 7, weekLabel, shown in priceText. For example, a weekLabel
     * change leaves dirtyFlags at 0x80. Only masks containing 0x80 pass, here 0xc000080, so only
     * priceText is rewritten.
     */
    fun markUrlDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 20 (0x100000) for local field 20, productName, which is passed to
     * Transformations.setDescription on noteView.
     */
    fun markHeaderDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 13 (0x2000) for local field 13, pendingState, which drives nameText visibility.
     */
    fun markBadgeVisibleDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 15 (0x8000) for local field 15, weekModeLabel, which sets both the enabled state
     * and the visibility of favoriteCheckBox.
     */
    fun markPriceDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 23 (0x800000) for local field 23, searchResult, whose list goes to the
     * priceRecyclerView adapter. warehouseList itself is tracked through bit 11, not this bit.
     */
    fun markWarehouseListDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 14 (0x4000) for local field 14, isExpanded, which drives historyHeaderText
     * visibility.
     */
    fun markRatingVisibleDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 9 (0x200) for local field 9, priceLabel, shown in remarkText.
     */
    fun markNoteDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 8 (0x100) for local field 8, warehouseName, which is passed to
     * Transformations.setDescription on descriptionView.
     */
    fun markTagDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 17 (0x20000) for local field 17, yearLabel, which shows contentGroup or hides it
     * with GONE.
     */
    fun markPromoVisibleDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 10 (0x400) for local field 10, monthLabel, which drives quantityText visibility.
     */
    fun markBadgeDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 18 (0x40000) for local field 18, skuLabel, shown in unitText.
     */
    fun markPriceTextDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 11 (0x800), which local fields 11 (isEnabled) and 26 (warehouseList) share. That
     * one bit covers titleText, priceRecyclerView and noteView visibility, so a change to either
     * field recomputes all three.
     */
    fun markEnabledDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 16 (0x10000) for local field 16, weekNameLive, an integer that is set on
     * purchaseHeaderText as a string resource id.
     */
    fun markCountDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    /**
     * Sets bit 19 (0x80000) for local field 19, detailVisibility, which drives priceYearGroup
     * visibility.
     */
    fun markChartDirty(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    /**
     * Local field n maps to bit 1 shl n, except field 26 (warehouseList), which sets bit 11 with
     * isEnabled. For example, field 12 (headerLabel) sets 0x1000 and field 25 sets 0x2000000.
     * The ids passed to p0 in executeBindings must follow the same numbering, or a change marks
     * the wrong view. Only fieldId 0 marks anything; any other fieldId returns false.
     */
    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // A localFieldId outside 0 to 26 matches no branch and falls through to false, so no
        // rebind is requested for it.
        when (localFieldId) {
            0 -> return markLabelDirty(fieldId)
            1 -> return markDescriptionDirty(fieldId)
            2 -> return markStatusDirty(fieldId)
            3 -> return markTitleVisibilityDirty(fieldId)
            4 -> return markItemsDirty(fieldId)
            5 -> return markSubtitleDirty(fieldId)
            6 -> return markSwitchDirty(fieldId)
            7 -> return markUrlDirty(fieldId)
            8 -> return markTagDirty(fieldId)
            9 -> return markNoteDirty(fieldId)
            10 -> return markBadgeDirty(fieldId)
            11 -> return markEnabledDirty(fieldId)
            12 -> return markIconDirty(fieldId)
            13 -> return markBadgeVisibleDirty(fieldId)
            14 -> return markRatingVisibleDirty(fieldId)
            15 -> return markPriceDirty(fieldId)
            16 -> return markCountDirty(fieldId)
            17 -> return markPromoVisibleDirty(fieldId)
            18 -> return markPriceTextDirty(fieldId)
            19 -> return markChartDirty(fieldId)
            20 -> return markHeaderDirty(fieldId)
            21 -> return markOptionalDirty(fieldId)
            22 -> return markTabDirty(fieldId)
            23 -> return markWarehouseListDirty(fieldId)
            24 -> return markToggleDirty(fieldId)
            // Field 25, displayText, has no helper and sets bit 25 inline. Its mask in
            // executeBindings is 0xe000000, which is bits 25, 26 and 27.
            25 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                    return true
                }
                return false
            }
            26 -> return markEnabledDirty(fieldId)
        }
        return false
    }

    /**
     * The base class calls this to apply pending changes. Each block tests the local snapshot
     * against a mask made of its field bit plus bits 26 and 27. A new view model or a full rebind
     * therefore refreshes every view, while a single field change touches only its own views. All
     * reads run before any view is written.
     */
    public final override fun executeBindings() {
        var dirtyFlags: Long
        // The snapshot and the reset happen together under the lock. A mark that arrives after the
        // reset sets fresh bits, and the next pass picks them up.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        // viewModel may be null. Each block then registers null under its id, which drops the
        // earlier observation for that id, and safeUnbox turns a missing Boolean or Int into false
        // or 0.
        val viewModel = this.viewModel

        // Mask 0xc000001 is bit 0 plus the shared bits 26 and 27.
        val filterText = if ((dirtyFlags and 0xc000001L) != 0L) {
            val liveData = viewModel?.isFilterOpen
            updateLiveDataRegistration(0, liveData)
            val filterOpen = ViewDataBinding.safeUnbox(liveData?.value)
            if ((dirtyFlags and 0xc000001L) != 0L) {
                dirtyFlags = dirtyFlags or if (filterOpen) 2147483648L else 1073741824L
            }
            // The string id is resolved through dateText's resources. A null isFilterOpen counts
            // as false here.
            dateText.getResources().getString(if (filterOpen) 2132018719 else 2132018667)
        } else {
            null
        }

        val errorVisible = if ((dirtyFlags and 0xc000002L) != 0L) {
            val liveData = viewModel?.errorState
            updateLiveDataRegistration(1, liveData)
            liveData?.value
        } else {
            null
        }

        val categoryText = if ((dirtyFlags and 0xc000004L) != 0L) {
            val liveData = viewModel?.categoryName
            updateLiveDataRegistration(2, liveData)
            liveData?.value
        } else {
            null
        }

        // Both start at 0, which is View.VISIBLE. They are applied only under the same mask that
        // computes them, so these defaults never reach a view.
        var loadingVisibility = 0
        var chartVisibility = 0
        if ((dirtyFlags and 0xc000008L) != 0L) {
            val liveData = viewModel?.isLoading
            updateLiveDataRegistration(3, liveData)
            val refreshing = ViewDataBinding.safeUnbox(liveData?.value)
            if ((dirtyFlags and 0xc000008L) != 0L) {
                dirtyFlags = dirtyFlags or if (refreshing) 34896609280L else 17448304640L
            }
            // The two views swap. While loading, loadingAnimation is VISIBLE and chart is
            // INVISIBLE, which keeps the chart's layout space; otherwise the reverse holds.
            loadingVisibility = if (refreshing) View.VISIBLE else View.INVISIBLE
            chartVisibility = if (refreshing) View.INVISIBLE else View.VISIBLE
        }

        val sortedItems = if ((dirtyFlags and 0xc000010L) != 0L) {
            val liveData = viewModel?.sortedItems
            updateLiveDataRegistration(4, liveData)
            liveData?.value
        } else {
            null
        }

        val codeText = if ((dirtyFlags and 0xc000020L) != 0L) {
            val liveData = viewModel?.codeLabel
            updateLiveDataRegistration(5, liveData)
            liveData?.value
        } else {
            null
        }

        val descriptionVisible = if ((dirtyFlags and 0xc000040L) != 0L) {
            val liveData = viewModel?.warehouseLabel
            updateLiveDataRegistration(6, liveData)
            liveData?.value
        } else {
            null
        }

        val weekText = if ((dirtyFlags and 0xc000080L) != 0L) {
            val liveData = viewModel?.weekLabel
            updateLiveDataRegistration(7, liveData)
            liveData?.value
        } else {
            null
        }

        val warehouseNameText = if ((dirtyFlags and 0xc000100L) != 0L) {
            val liveData = viewModel?.warehouseName
            updateLiveDataRegistration(8, liveData)
            liveData?.value
        } else {
            null
        }

        val priceLabelText = if ((dirtyFlags and 0xc000200L) != 0L) {
            val liveData = viewModel?.priceLabel
            updateLiveDataRegistration(9, liveData)
            liveData?.value
        } else {
            null
        }

        val quantityVisible = if ((dirtyFlags and 0xc000400L) != 0L) {
            val liveData = viewModel?.monthLabel
            updateLiveDataRegistration(10, liveData)
            liveData?.value
        } else {
            null
        }

        val warehouseVisible = if ((dirtyFlags and 0xc000800L) != 0L) {
            val liveData = viewModel?.isEnabled
            updateLiveDataRegistration(11, liveData)
            liveData?.value
        } else {
            null
        }

        val headerText = if ((dirtyFlags and 0xc001000L) != 0L) {
            val liveData = viewModel?.headerLabel
            updateLiveDataRegistration(12, liveData)
            liveData?.value
        } else {
            null
        }

        val nameVisible = if ((dirtyFlags and 0xc002000L) != 0L) {
            val liveData = viewModel?.pendingState
            updateLiveDataRegistration(13, liveData)
            liveData?.value
        } else {
            null
        }

        val ratingVisible = if ((dirtyFlags and 0xc004000L) != 0L) {
            val liveData = viewModel?.isExpanded
            updateLiveDataRegistration(14, liveData)
            liveData?.value
        } else {
            null
        }

        // These defaults never reach the checkbox, because the writes below use the same 0xc008000
        // mask.
        var checkBoxVisibility = 0
        var checkBoxEnabled = false
        if ((dirtyFlags and 0xc008000L) != 0L) {
            val liveData = viewModel?.weekModeLabel
            updateLiveDataRegistration(15, liveData)
            val weekMode = ViewDataBinding.safeUnbox(liveData?.value)
            if ((dirtyFlags and 0xc008000L) != 0L) {
                dirtyFlags = dirtyFlags or if (weekMode) 2199023255552L else 1099511627776L
            }
            // Example: a weekModeLabel of true gives a VISIBLE but disabled checkbox, while false
            // or null gives a GONE checkbox that is enabled.
            checkBoxEnabled = !weekMode
            checkBoxVisibility = if (weekMode) View.VISIBLE else View.GONE
        }

        val sellPriceTextRes = if ((dirtyFlags and 0xc010000L) != 0L) {
            val liveData = viewModel?.weekNameLive
            updateLiveDataRegistration(16, liveData)
            // A null weekNameLive value unboxes to 0.
            ViewDataBinding.safeUnbox(liveData?.value)
        } else {
            0
        }

        val contentVisibility = if ((dirtyFlags and 0xc020000L) != 0L) {
            val liveData = viewModel?.yearLabel
            updateLiveDataRegistration(17, liveData)
            val yearVisible = ViewDataBinding.safeUnbox(liveData?.value)
            if ((dirtyFlags and 0xc020000L) != 0L) {
                dirtyFlags = dirtyFlags or if (yearVisible) 8589934592L else 4294967296L
            }
            // Example: a yearLabel of true gives VISIBLE, while false or null gives GONE, which
            // removes contentGroup's views from layout.
            if (yearVisible) View.VISIBLE else View.GONE
        } else {
            0
        }

        val skuText = if ((dirtyFlags and 0xc040000L) != 0L) {
            val liveData = viewModel?.skuLabel
            updateLiveDataRegistration(18, liveData)
            liveData?.value
        } else {
            null
        }

        val emptyVisible = if ((dirtyFlags and 0xc080000L) != 0L) {
            val liveData = viewModel?.detailVisibility
            updateLiveDataRegistration(19, liveData)
            liveData?.value
        } else {
            null
        }

        // The title only shows when the warehouse section is enabled and lists more than three entries.
        val titleVisible = if ((dirtyFlags and 0xc000800L) != 0L && viewModel != null && viewModel.isEnabled.value.orFalse()) {
            // isEnabled is registered above under local id 11; warehouseList is registered here
            // under 26, which marks the same bit 11, so a change of either recomputes this value.
            // A null list counts as size 0, so the title stays hidden.
            updateLiveDataRegistration(26, viewModel.warehouseList)
            val warehouseList = viewModel.warehouseList.value
            // Example: 4 entries give true, while exactly 3 give false.
            warehouseList?.size.orZero() > 3
        } else {
            // When the view model is null or isEnabled is not true, warehouseList is neither read
            // nor re-registered in this pass.
            false
        }

        val productNameText = if ((dirtyFlags and 0xc100000L) != 0L) {
            val liveData = viewModel?.productName
            updateLiveDataRegistration(20, liveData)
            liveData?.value
        } else {
            null
        }

        val checkBoxChecked = if ((dirtyFlags and 0xc200000L) != 0L) {
            val liveData = viewModel?.isWeekMode
            updateLiveDataRegistration(21, liveData)
            // safeUnbox maps a null isWeekMode to false, so the box is unchecked.
            ViewDataBinding.safeUnbox(liveData?.value)
        } else {
            false
        }

        val warehouseTextVisible = if ((dirtyFlags and 0xc400000L) != 0L) {
            val liveData = viewModel?.loadingMoreFlag
            updateLiveDataRegistration(22, liveData)
            liveData?.value
        } else {
            null
        }

        val warehouseItems = if ((dirtyFlags and 0xc800000L) != 0L) {
            val liveData = viewModel?.searchResult
            updateLiveDataRegistration(23, liveData)
            liveData?.value
        } else {
            null
        }

        // Both stay null unless mask 0xd000000 (bit 24 plus bits 26 and 27) passes, and they are
        // applied only under that same mask.
        var titleDrawable: Drawable? = null
        var titleString: String? = null
        if ((dirtyFlags and 0xd000000L) != 0L) {
            val liveData = viewModel?.searchSource
            updateLiveDataRegistration(24, liveData)
            val searchFlag = ViewDataBinding.safeUnbox(liveData?.value)
            if ((dirtyFlags and 0xd000000L) != 0L) {
                dirtyFlags = dirtyFlags or if (searchFlag) 687194767360L else 343597383680L
            }
            // The text and the icon are chosen by the same flag, so they switch together.
            titleString = titleText.getResources().getString(if (searchFlag) 2132018711 else 2132018742)
            val context = titleText.getContext()
            val iconRes = if (searchFlag) 2131231325 else 2131231317
            // AppCompatResources loads the drawable through titleText's context, so it resolves
            // against that view's theme.
            titleDrawable = AppCompatResources.getDrawable(context, iconRes)
        }

        val displayText = if ((dirtyFlags and 0xe000000L) != 0L) {
            val liveData = viewModel?.displayText
            updateLiveDataRegistration(25, liveData)
            liveData?.value
        } else {
            null
        }

        // Every view write below is guarded by the same mask that computed its value, so a skipped
        // read never writes a default.
        if ((dirtyFlags and 0xc000008L) != 0L) {
            chart.setVisibility(chartVisibility)
            loadingAnimation.setVisibility(loadingVisibility)
        }

        if ((dirtyFlags and 0xd000000L) != 0L) {
            BindingAdapters.setDrawable(titleText, titleDrawable)
            BindingAdapters.setText(titleText, titleString)
        }

        // Uses the same bit 11 mask as the priceRecyclerView and noteView writes below, so all
        // three update in the same pass.
        if ((dirtyFlags and 0xc000800L) != 0L) {
            titleText.viewVisible(titleVisible, false)
        }

        if ((dirtyFlags and 0xc000080L) != 0L) {
            BindingAdapters.setText(priceText, weekText)
        }

        if ((dirtyFlags and 0xc200000L) != 0L) {
            // setChecked leaves the box alone when it already has that state, so an unchanged
            // value does not fire the check listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(favoriteCheckBox, checkBoxChecked)
        }

        if ((dirtyFlags and 0xc008000L) != 0L) {
            favoriteCheckBox.setEnabled(checkBoxEnabled)
            favoriteCheckBox.setVisibility(checkBoxVisibility)
        }

        if ((dirtyFlags and 0x8000000L) != 0L) {
            // Only a pass with bit 27 set installs the listener; bit 26 alone, from setViewModel,
            // leaves it in place. The first listener argument is null, so no plain
            // OnCheckedChangeListener is forwarded.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(favoriteCheckBox, null, checkBoxListener)
        }

        if ((dirtyFlags and 0xc020000L) != 0L) {
            contentGroup.setVisibility(contentVisibility)
        }

        if ((dirtyFlags and 0xc000004L) != 0L) {
            BindingAdapters.setText(nameText, categoryText)
        }

        if ((dirtyFlags and 0xc002000L) != 0L) {
            nameText.viewVisible(nameVisible, false)
        }

        // The RecyclerView must already hold a DescProductAdapter when this runs; a null or
        // different adapter makes the cast throw.
        if ((dirtyFlags and 0xc000010L) != 0L) {
            (salesRecyclerView.adapter as DescProductAdapter).submitList(sortedItems)
        }

        if ((dirtyFlags and 0xc800000L) != 0L) {
            // A null searchResult skips the submit, so the adapter keeps its previous list.
            if (warehouseItems != null) {
                (priceRecyclerView.adapter as WarehouseAdapter).submitList(warehouseItems)
            }
        }

        // Both views follow isEnabled directly, while titleText above also needs more than three
        // warehouse entries.
        if ((dirtyFlags and 0xc000800L) != 0L) {
            priceRecyclerView.viewVisible(warehouseVisible, false)
            noteView.viewVisible(warehouseVisible, false)
        }

        // dateText takes its text from isFilterOpen here and its visibility from errorState below,
        // so the two can change in separate passes.
        if ((dirtyFlags and 0xc000001L) != 0L) {
            BindingAdapters.setText(dateText, filterText)
        }

        if ((dirtyFlags and 0xc000002L) != 0L) {
            dateText.viewVisible(errorVisible, false)
        }

        if ((dirtyFlags and 0xc000400L) != 0L) {
            quantityText.viewVisible(quantityVisible, false)
        }

        if ((dirtyFlags and 0xc400000L) != 0L) {
            warehouseText.viewVisible(warehouseTextVisible, false)
        }

        if ((dirtyFlags and 0xc040000L) != 0L) {
            BindingAdapters.setText(unitText, skuText)
        }

        if ((dirtyFlags and 0xc001000L) != 0L) {
            BindingAdapters.setText(minStockText, headerText)
        }

        if ((dirtyFlags and 0xe000000L) != 0L) {
            BindingAdapters.setText(maxStockText, displayText)
        }

        if ((dirtyFlags and 0xc000020L) != 0L) {
            BindingAdapters.setText(costText, codeText)
        }

        // The Int overload of setText treats the value as a string resource id.
        if ((dirtyFlags and 0xc010000L) != 0L) {
            purchaseHeaderText.setText(sellPriceTextRes)
        }

        if ((dirtyFlags and 0xc000200L) != 0L) {
            BindingAdapters.setText(remarkText, priceLabelText)
        }

        if ((dirtyFlags and 0xc000100L) != 0L) {
            Transformations.setDescription(descriptionView, warehouseNameText)
        }

        if ((dirtyFlags and 0xc000040L) != 0L) {
            descriptionView.viewVisible(descriptionVisible, false)
        }

        if ((dirtyFlags and 0xc100000L) != 0L) {
            Transformations.setDescription(noteView, productNameText)
        }

        if ((dirtyFlags and 0xc004000L) != 0L) {
            historyHeaderText.viewVisible(ratingVisible, false)
        }

        if ((dirtyFlags and 0xc080000L) != 0L) {
            priceYearGroup.viewVisible(emptyVisible, false)
        }
    }

    /**
     * Reads under the same lock as the writers. Any set bit counts as pending, including bit 27
     * alone.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces every flag with bit 27 alone. Because every mask contains bit 27, the next pass
     * reads every field, re-registers every observer and reinstalls the checkbox listener.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8000000L
        }
        requestRebind()
    }

    /**
     * Only variable id 357 is accepted, and the value is cast to ProductStockFilterViewModel?, so
     * an object of another type throws. Any other id returns false without changing state.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (357 == variableId) {
            setViewModel(variable as ProductStockFilterViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * The model is stored before bit 26 is set, so the next pass reads the new model. Bit 26 is in
     * every mask except the listener's, so all fields are re-read and re-registered against the
     * new model, or unregistered when it is null.
     */
    final override fun setViewModel(viewModel: ProductStockFilterViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x4000000L
        }
        notifyPropertyChanged(357)
        requestRebind()
    }

    companion object {
        /**
         * Maps layout view ids to their slots in the 52-slot array that mapBindings fills. These
         * slot numbers must match the indexes read in the private constructor; slots 46 to 51 are
         * passed to the base class as plain Views.
         */
        @JvmField
        val viewIdToIndex = SparseIntArray().apply {
        put(R.id.weekTagLayout, 23)
        put(R.id.elseWarehouseText, 24)
        put(R.id.loadingAnimation, 25)
        put(R.id.dropDownImageView, 26)
        put(R.id.weekLabelText, 27)
        put(R.id.sortByText, 28)
        put(R.id.priceLabelText15, 29)
        put(R.id.stockInfoLabelText, 30)
        put(R.id.valuePriceInfoText, 31)
        put(R.id.minStockInfoLabelText, 32)
        put(R.id.barcodeInfoLabelText, 33)
        put(R.id.warehouseInfoLabelText, 34)
        put(R.id.valueWeekInfoText, 35)
        put(R.id.maxStockInfoLabelText, 36)
        put(R.id.warehouseLabelText, 37)
        put(R.id.staffInfoLabelText, 38)
        put(R.id.unitInfoLabelText, 39)
        put(R.id.productNameLabelText, 40)
        put(R.id.valueDayInfoText, 41)
        put(R.id.codeLabelText, 42)
        put(R.id.noteLabelText, 43)
        put(R.id.noteInfoLabelText, 44)
        put(R.id.dateLabelText, 45)
        put(R.id.product_detail_filter_more, 46)
        put(R.id.product_detail_collapse_warehouse, 47)
        put(R.id.product_detail_expanded_link, 48)
        put(R.id.product_detail_other_image, 49)
        put(R.id.product_detail_purchase_card, 50)
        put(R.id.product_detail_image_card, 51)
        }
    }
}
