/*
 * Binds a RequisitionSaveViewModel to the requisition input screen by copying eleven observed
 * LiveData values into its select fields, radio buttons, product list, summary text and content
 * group. Each LiveData has a registration index 0–10 and a matching dirty bit (1 shl index), and
 * onFieldChange turns a change report into that bit. executeBindings takes all bits under the
 * lock, re-reads only the sections whose mask hits, then updates only the matching views. Bit
 * 0x800 (setViewModel) and bit 0x1000 (invalidateAll) are in every section mask, so either
 * refreshes everything; only 0x1000 also installs the listeners.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding

import adapters.BindingAdapters
import app.ui.dispatch.DispatchClickListener
import dropselect.DropSelectBindingAdapters as DropSelectBindingAdapter
import app.requisition.ui.RalvaVoAdapter
import app.requisition.ui.RequisitionSaveViewModel
import app.binding.inverse.BindingInverseListener
import app.model.ui.SummaryUiModel
import navigation.IntentNavigator
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.AppBarBasic
import com.velsalia.mobile.component.DropSelectBasic
import com.velsalia.mobile.component.InputFieldOutline
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.extension.viewVisible
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

open class ActivityRequisitionInputBindingImpl : ActivityRequisitionInputBinding {
    /**
     * Handed with documentNumberField to f_2.h0 only in the 0x1000 pass, so it is installed once
     * per invalidateAll rather than on every value change.
     */
    @JvmField
    val imageCallback: BindingInverseListener = BindingInverseListener(this, 26)

    // Bit set of bindings that still have to be re-evaluated
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Built once in the constructor, so every full pass reattaches this same instance to countText
     * instead of creating a new one.
     */
    @JvmField
    val mCallback86: DispatchClickListener

    /**
     * mapBindings fills an array of 27 slots from the inflated tree; views whose ids are in
     * viewIdToIndex land at the indexes mapped there, and the rest are placed by their binding
     * tags.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 27, null, viewIdToIndex))

    /**
     * Each slot is cast to the view type the base binding expects, so a slot index that does not
     * match the layout throws at inflation; the setTag(null) calls then clear the tags that
     * mapBindings read.
     */
    private constructor(
        view: View,
        bindings: Array<Any?>
    ) : super(null, view, bindings[21] as AppCompatImageButton?, bindings[20] as AppCompatButton?, bindings[10] as AppCompatTextView?, bindings[13] as MultiSaveButton?, bindings[7] as DropSelectBasic?, bindings[8] as DropSelectBasic?, bindings[5] as DropSelectBasic?, bindings[1] as DropSelectBasic?, bindings[9] as InputFieldOutline?, bindings[4] as DropSelectBasic?, bindings[18] as MultiAttachment?, bindings[2] as RadioButton?, bindings[3] as RadioButton?, bindings[11] as RecyclerView?, bindings[23] as AppCompatTextView?, bindings[12] as AppCompatTextView?, bindings[14] as AppBarBasic?, bindings[6] as Group?) {
        backButton.setTag(null)
        actionButton.setTag(null)
        branchSelect.setTag(null)
        destinationSelect.setTag(null)
        dateSelect.setTag(null)
        typeSelect.setTag(null)
        documentNumberField.setTag(null)
        warehouseSelect.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        draftRadio.setTag(null)
        finalRadio.setTag(null)
        productList.setTag(null)
        summaryText.setTag(null)
        contentGroup.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view)
        // This is assigned before e0 asks for the first pass, because the 0x1000 pass installs
        // this listener on countText (layoutButtonEdit), leaving the scan button (backButton) to
        // the screen's own listener.
        mCallback86 = DispatchClickListener(1, 6, this)
        // Replaces the initial -1 with just 0x1000 and asks for the first pass; every section mask
        // contains 0x1000, so that pass still covers every section.
        invalidateAll()
    }

    /**
     * Registration 9 (warehouseLiveData) reports here. fieldId 0 means the value changed and sets
     * bit 0x200, so only the warehouse section re-runs; any other fieldId returns false and
     * schedules nothing.
     */
    fun onChangeWarehouse(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Bits are copied and cleared under the lock before any work, so a change that arrives
     * mid-pass sets a fresh bit and causes another pass instead of being lost.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun executeBindings() {
        var dirty = 0L
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        // The model is read once so the whole pass uses one model; with a null model every value
        // keeps its default of null, false or 0.
        val viewModel = mViewModel
        var requisitionDate: String? = null
        var projectName: String? = null
        var products: List<*>? = null
        var formattedDate: String? = null
        var branchName: String? = null
        var saveEnabled = false
        var projectVisibility = 0
        var warehouseName: String? = null
        var optionsEnabled = false
        var remarks: String? = null
        var summaryCountValue: Boolean? = null
        var groupVisible: Boolean? = null
        var productSummary: String? = null
        // 0x1fff spans bits 0–12 and contains every mask below, so when it misses, both the reads
        // and the view writes are skipped.
        if ((dirty and 0x1fffL) != 0L) {
            if ((dirty and 0x1801L) != 0L) {
                val requisitionDateData = viewModel?.formattedRequisitionDate
                // Moves observer slot 0 onto the current model's LiveData, or drops it when the
                // model is null; that observer is what later calls onFieldChange with localFieldId
                // 0.
                updateLiveDataRegistration(0, requisitionDateData)
                requisitionDate = requisitionDateData?.value as String?
            }
            val canSaveBits = dirty and 0x1802L
            if (canSaveBits != 0L) {
                val canSaveData = viewModel?.canSaveLiveData
                updateLiveDataRegistration(1, canSaveData)
                val canSave = ViewDataBinding.safeUnbox(canSaveData?.value as Boolean?)
                if (canSaveBits != 0L) {
                    dirty = dirty or if (canSave) 16384L else 8192L
                }
                // safeUnbox turns a null value into false, so a missing canSave hides
                // destinationSelect: 8 is View.GONE, 0 is View.VISIBLE.
                projectVisibility = if (!canSave) 8 else 0
            }
            if ((dirty and 0x1804L) != 0L) {
                val projectData = viewModel?.projectLiveData
                updateLiveDataRegistration(2, projectData)
                val project = projectData?.value as ProjectModel?
                projectName = project?.name
            }
            if ((dirty and 0x1808L) != 0L) {
                val remarksData = viewModel?.remarksLiveData
                updateLiveDataRegistration(3, remarksData)
                remarks = remarksData?.value as String?
            }
            if ((dirty and 0x1810L) != 0L) {
                val productsLiveData = viewModel?.productsData
                updateLiveDataRegistration(4, productsLiveData)
                products = productsLiveData?.value as List<*>?
            }
            if ((dirty and 0x1820L) != 0L) {
                val summaryCountData = viewModel?.productSummaryCount
                updateLiveDataRegistration(5, summaryCountData)
                // The view model gives the product count (an Int): the add button takes more at any count.
                summaryCountValue = (summaryCountData?.value as Int?)?.let { it >= 0 }
                // Example: a count of 0 gives true and enables actionButton, while a null count
                // leaves summaryCountValue null, which unboxes to false.
                saveEnabled = ViewDataBinding.safeUnbox(summaryCountValue)
            }
            if ((dirty and 0x1840L) != 0L) {
                val productSummaryData = viewModel?.productSummary
                updateLiveDataRegistration(6, productSummaryData)
                productSummary = productSummaryData?.value as String?
            }
            if ((dirty and 0x1800L) != 0L) {
                // The options stay editable unless the status is "sebagian diproses"
                val partiallyProcessed: Boolean
                if (viewModel != null) {
                    // This value is read without a LiveData registration, so a change to it sets
                    // no bit and is picked up only on a 0x800 or 0x1000 pass. A null summary or
                    // status name does not match and leaves the radios enabled; Locale.ROOT
                    // lowercasing makes the match ignore case.
                    val summary = viewModel.documentNumberLiveData.value as SummaryUiModel?
                    val statusName = summary?.statusName?.lowercase(Locale.ROOT)
                    partiallyProcessed = statusName == "sebagian diproses"
                } else {
                    partiallyProcessed = false
                }
                optionsEnabled = !partiallyProcessed
            }
            if ((dirty and 0x1880L) != 0L) {
                val groupVisibleData = viewModel?.groupVisibleLiveData
                updateLiveDataRegistration(7, groupVisibleData)
                groupVisible = groupVisibleData?.value as Boolean?
            }
            if ((dirty and 0x1900L) != 0L) {
                val formattedDateData = viewModel?.formattedDate
                updateLiveDataRegistration(8, formattedDateData)
                formattedDate = formattedDateData?.value as String?
            }
            if ((dirty and 0x1a00L) != 0L) {
                val warehouseData = viewModel?.warehouseLiveData
                updateLiveDataRegistration(9, warehouseData)
                val warehouse = warehouseData?.value as ProductWarehouseListModel?
                warehouseName = warehouse?.name
            }
            // Like every section, the mask is the section's own bit (0x400 here) plus 0x1800.
            if ((dirty and 0x1c00L) != 0L) {
                val branchData = viewModel?.branchLiveData
                updateLiveDataRegistration(10, branchData)
                val branch = branchData?.value as BranchSelectionModel?
                branchName = branch?.name
            }
        }
        // Only invalidateAll sets 0x1000; setViewModel sets 0x800, so swapping models does not
        // reinstall these listeners.
        if ((dirty and 0x1000L) != 0L) {
            countText.setOnClickListener(mCallback86)
            com.bumptech.glide.f_2.h0(documentNumberField, imageCallback)
        }
        if ((dirty and 0x1820L) != 0L) {
            // setEnabled gets the unboxed value, while bindEnabledState gets the raw Boolean,
            // which may be null.
            actionButton.setEnabled(saveEnabled)
            IntentNavigator.bindEnabledState(actionButton, summaryCountValue)
        }
        if ((dirty and 0x1c00L) != 0L) {
            DropSelectBindingAdapter.setTextIfChanged(branchSelect, branchName)
        }
        if ((dirty and 0x1802L) != 0L) {
            // projectVisibility comes from the canSave section (0x1802), while destinationSelect's
            // text comes from the project section (0x1804).
            destinationSelect.setVisibility(projectVisibility)
        }
        if ((dirty and 0x1804L) != 0L) {
            DropSelectBindingAdapter.setTextIfChanged(destinationSelect, projectName)
        }
        if ((dirty and 0x1801L) != 0L) {
            DropSelectBindingAdapter.setTextIfChanged(dateSelect, requisitionDate)
        }
        if ((dirty and 0x1900L) != 0L) {
            DropSelectBindingAdapter.setTextIfChanged(typeSelect, formattedDate)
        }
        if ((dirty and 0x1808L) != 0L) {
            // Remarks (registration 3, bit 8) reach documentNumberField through f_2.k0.
            com.bumptech.glide.f_2.k0(documentNumberField, remarks)
        }
        if ((dirty and 0x1a00L) != 0L) {
            DropSelectBindingAdapter.setTextIfChanged(warehouseSelect, warehouseName)
        }
        if ((dirty and 0x1800L) != 0L) {
            // Both radios share one enabled state taken from the status check above.
            draftRadio.setEnabled(optionsEnabled)
            finalRadio.setEnabled(optionsEnabled)
        }
        if ((dirty and 0x1810L) != 0L) {
            val recyclerViewProducts: RecyclerView = productList
            // A null list leaves the adapter's current list untouched. The adapter must already be
            // a RalvaVoAdapter when products arrive, or the cast throws.
            if (products != null) {
                val adapter = recyclerViewProducts.adapter
                (adapter as RalvaVoAdapter).submitList(products as List<Nothing>)
            }
        }
        if ((dirty and 0x1840L) != 0L) {
            BindingAdapters.setTextValue(summaryText, productSummary)
        }
        if ((dirty and 0x1880L) != 0L) {
            // groupVisible is passed through as a nullable Boolean.
            contentGroup.viewVisible(groupVisible, false)
        }
    }

    /**
     * Any set bit counts as pending; this binding has no child bindings to ask.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4096L
        }
        requestRebind()
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration, so this table must stay in
     * step with those calls; an unknown index returns false. Index 10 (branch) is handled inline
     * with the same fieldId-0 rule and sets 0x400.
     */
    final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFormattedRequisitionDate(fieldId)
            1 -> return onChangeCanSave(fieldId)
            2 -> return onChangeProject(fieldId)
            3 -> return onChangeRemarks(fieldId)
            4 -> return onChangeProducts(fieldId)
            5 -> return onChangeProductSummaryCount(fieldId)
            6 -> return onChangeProductSummary(fieldId)
            7 -> return onChangeGroupVisible(fieldId)
            8 -> return onChangeFormattedDate(fieldId)
            9 -> return onChangeWarehouse(fieldId)
            10 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x400L
                        changed = true
                    }
                }
                return changed
            }
            else -> return false
        }
    }

    /**
     * Only id 357 is accepted and goes to setViewModel; any other id returns false, so the caller
     * knows it was not set. A value of another type makes the cast throw.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (357 == variableId) {
            setViewModel(variable as RequisitionSaveViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * On the next pass bit 0x800 re-reads every section and moves each LiveData registration to
     * the new model; a null model drops them and the views get defaults.
     */
    final override fun setViewModel(viewModel: RequisitionSaveViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(357)
        requestRebind()
    }

    fun onChangeProductSummary(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Registration 5; bit 0x20 re-runs the count section that drives actionButton.
     */
    fun onChangeProductSummaryCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeGroupVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    fun onChangeRemarks(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeProject(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeFormattedRequisitionDate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    fun onChangeFormattedDate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Registration 4; bit 0x10 makes the next pass submit the list to the adapter again.
     */
    fun onChangeProducts(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeCanSave(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Maps view ids to slots 14–26, so the 27 passed to mapBindings must stay above the
         * largest index here.
         */
        @JvmField
        val viewIdToIndex: SparseIntArray = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.imgProject, 14)
            viewIdToIndex.put(R.id.tvProjectName, 15)
            viewIdToIndex.put(R.id.tvProjectValue, 16)
            viewIdToIndex.put(R.id.expandBranch, 17)
            viewIdToIndex.put(R.id.layoutSppdButton, 18)
            viewIdToIndex.put(R.id.btnDateValue, 19)
            viewIdToIndex.put(R.id.vCreatorRequisitionLoading, 20)
            viewIdToIndex.put(R.id.btn_edit_from_temp, 21)
            viewIdToIndex.put(R.id.textView4, 22)
            viewIdToIndex.put(R.id.textView3, 23)
            viewIdToIndex.put(R.id.btnIfsc, 24)
            viewIdToIndex.put(R.id.btnWarehouse, 25)
            viewIdToIndex.put(R.id.fileAttachment, 26)
        }
    }
}
