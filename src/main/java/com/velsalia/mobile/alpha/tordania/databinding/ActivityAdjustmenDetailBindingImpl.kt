/*
 * Binds a detail screen's views to TordaNiaViewModel. Three observed values (overviewMutable,
 * overviewMap and combinedState) fill texts, an approval image, a visibility group and the action
 * button, and two click listeners send events back into the view model. A change only sets bits in
 * dirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates just the views tied to them. An included shimmer binding shares the view model and
 * lifecycle owner, and it is invalidated, checked and executed together with this binding.
 */
package com.velsalia.mobile.alpha.tordania.databinding

import androidx.databinding.ViewDataBinding
import adapters.BindingAdapters
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import callback.IntCallback
import com.velsalia.mobile.alpha.tordania.R
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.component.attachment.multi.MultiAttachment
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import common.GeneralHelper
import app.ui.dispatch.DispatchClickListener
import common.HashCombiner
import render.toResString
import app.tordania.ui.TordaNiaViewModel

open class ActivityAdjustmenDetailBindingImpl : ActivityAdjustmenDetailBinding, IntCallback {

    companion object {

        private val includedLayouts = ViewDataBinding.IncludedLayouts(29)

        init {

            // the shimmer placeholder layout is included inside binding 12 as binding 13
            includedLayouts.setIncludes(12, arrayOf("shimmer_adjustment_detail"), intArrayOf(13), intArrayOf(2131559542))

        }

        /**
         * Views found by id go into slots 14 to 28 of the 29-slot array. The private constructor
         * reads views from both this range and the lower slots.
         */
        @JvmField
        val viewsWithIds = SparseIntArray().apply {
            put(R.id.toolbar_app_bar, 14)
            put(R.id.layout_no_adjustment, 15)
            put(R.id.image1, 16)
            put(R.id.tv_title, 17)
            put(R.id.layout, 18)
            put(R.id.group, 19)
            put(R.id.tv_total, 20)
            put(R.id.layout0, 21)
            put(R.id.tv_footer, 22)
            put(R.id.img_info, 23)
            put(R.id.tv_email, 24)
            put(R.id.attachment, 25)
            put(R.id.note, 26)
            put(R.id.tv_note_value, 27)
            put(R.id.image_new, 28)
        }
    }

    /**
     * Collects the views under the root into a 29-slot array, using the include and id tables
     * above, then passes that array to the private constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 29, includedLayouts, viewsWithIds))

    /**
     * Each slot cast here must match the view type at that index. A mismatch throws a
     * ClassCastException when the screen is built.
     */
    private constructor(view: View, bindings: Array<Any?>) : super(null, view, bindings[10] as AppCompatTextView?, bindings[11] as AppCompatButton?, bindings[12] as ConstraintLayout?, bindings[1] as AppCompatImageView?, bindings[28] as AppCompatImageView?, bindings[24] as MultiAttachment?, bindings[4] as AppCompatTextView?, bindings[2] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[6] as AppCompatTextView?, bindings[8] as AppCompatTextView?, bindings[7] as Group?, bindings[22] as AppCompatTextView?, bindings[5] as AppCompatTextView?, bindings[14] as AppBarWithOneButton?, bindings[9] as AppCompatTextView?) {

        this.labelText.setTag(null)

        this.actionButton.setTag(null)

        this.contentLayout.setTag(null)

        this.firstImage.setTag(null)

        (bindings[0] as ConstraintLayout).setTag(null)

        // The include in slot 13 becomes a contained binding, so its bindings run along with this
        // binding's.
        shimmerBinding = bindings[13] as ShimmerAdjustmentDetailBinding

        if (shimmerBinding != null) {

            setContainedBinding(shimmerBinding)

        }

        this.valueText.setTag(null)

        this.noteText.setTag(null)

        this.priceText.setTag(null)

        this.quantityText.setTag(null)

        this.totalText.setTag(null)

        this.detailGroup.setTag(null)

        this.dateText.setTag(null)

        this.footerText.setTag(null)

        setRootTag(view)

        // Click ids 2 and 1 reach onChanged on this binding. The listeners are created once here
        // but are attached only during a full rebind.
        secondCallback = DispatchClickListener(2, 9, this)

        firstCallback = DispatchClickListener(1, 9, this)

        // This comes last because invalidateAll uses shimmerBinding, which must already be
        // assigned.
        invalidateAll()

    }

    /**
     * Starting with every bit set makes the first pass rebind everything. The later call to invalidateAll()
     * narrows this to the full-rebind bit.
     */
    var dirtyFlags: Long = -1L

    val shimmerBinding: ShimmerAdjustmentDetailBinding

    val secondCallback: DispatchClickListener

    val firstCallback: DispatchClickListener

    override fun executeBindings() {

        var dirtyFlags = 0L

        // Copying and zeroing the flags inside the lock means a change that arrives while views
        // are updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {

            dirtyFlags = this.dirtyFlags

            this.dirtyFlags = 0L

        }

        // The view model is read once, so every branch below works with the same instance.
        val viewModel = viewModel

        // When the view model or its values are null, these locals keep their defaults: the texts
        // bind as null and descriptionVisible stays false.
        var drawableApproveUnapproveImg: Drawable? = null

        var transDateText: String? = null

        var numberText: String? = null

        var summaryUiModelPriceCategoryName: String? = null

        var branchDescText: String? = null

        var creatorNameText: String? = null

        var descriptionVisible = false

        var adjustmentTypeText: String? = null

        var mapGetValue: String? = null

        var footerBtnVisibility = 0

        // bit 0: overview, bit 1: overview map, bit 2: combined state, bit 3: view model, bit 4: full rebind
        if ((0x1fL and dirtyFlags) != 0L) {

            // This runs for an overview change, a new view model or a full rebind. Registering id
            // 0 makes later overview changes arrive in onFieldChange with id 0.
            if ((dirtyFlags and 0x19L) != 0L) {

                val overviewMutable = viewModel?.overviewMutable

                updateLiveDataRegistration(0, overviewMutable)

                val viewModelOverviewMutableValueSummary = overviewMutable?.value

                val summaryUiModel = viewModelOverviewMutableValueSummary?.summary

                if (summaryUiModel != null) {

                    // For example, APPROVED and not suspended picks the first drawable. APPROVED
                    // but suspended, or any other status, picks the second.
                    drawableApproveUnapproveImg = GeneralHelper.getCompatDrawable(
                        if (summaryUiModel.approvalStatus == "APPROVED" && !summaryUiModel.suspended) 2131231303 else 2131231304
                    )

                    creatorNameText = summaryUiModel.creatorName

                    // A null branch description is shown as empty text.
                    branchDescText = summaryUiModel.branchDesc ?: ""

                    numberText = summaryUiModel.number

                    transDateText = DateUtils.formatDateShort(summaryUiModel.transDate)

                    // Only ITEM_DISCOUNT_TYPE selects the first string resource. Every other type,
                    // including null, gets the second.
                    adjustmentTypeText = (if (summaryUiModel.salesAdjustmentType == "ITEM_DISCOUNT_TYPE") 2132018056 else 2132018885).toResString()

                    descriptionVisible = summaryUiModel.description.isNotBlankOrNull()

                }

                // This sits outside the null check, and the safe calls give null when there is no
                // summary.
                summaryUiModelPriceCategoryName = summaryUiModel?.priceCategory?.name

            }

            if ((dirtyFlags and 0x1aL) != 0L) {

                val overviewMap = viewModel?.overviewMap

                updateLiveDataRegistration(1, overviewMap)

                mapGetValue = overviewMap?.value

            }

            if ((dirtyFlags and 0x1cL) != 0L) {

                val combinedState = viewModel?.combinedState

                updateLiveDataRegistration(2, combinedState)

                // safeUnbox turns a null value into false, so a missing state hides the button.
                val viewModelCombinedStateValue = ViewDataBinding.safeUnbox(combinedState?.value)

                if ((dirtyFlags and 0x1cL) != 0L) {

                    if (viewModelCombinedStateValue) {

                        dirtyFlags = dirtyFlags or 0x40L

                    } else {

                        dirtyFlags = dirtyFlags or 0x20L

                    }

                }

                // 0 is View.VISIBLE and 8 is View.GONE.
                footerBtnVisibility = if (viewModelCombinedStateValue) 0 else 8

            }

        }

        // Each view update below is guarded by the same mask that computed its values, so a local
        // that was not computed in this pass is never written.
        if ((dirtyFlags and 0x1aL) != 0L) {

            BindingAdapters.setText(this.labelText, mapGetValue)

        }

        if ((dirtyFlags and 0x1cL) != 0L) {

            this.actionButton.setVisibility(footerBtnVisibility)

        }

        if ((dirtyFlags and 0x19L) != 0L) {

            this.firstImage.setImageDrawable(drawableApproveUnapproveImg)

            BindingAdapters.setText(this.valueText, transDateText)

            BindingAdapters.setText(this.noteText, numberText)

            BindingAdapters.setText(this.priceText, summaryUiModelPriceCategoryName)

            BindingAdapters.setText(this.quantityText, branchDescText)

            BindingAdapters.setText(this.totalText, creatorNameText)

            // The group is shown only when the summary description is not blank.
            this.detailGroup.viewVisible(descriptionVisible, false)

            BindingAdapters.setText(this.dateText, adjustmentTypeText)

        }

        // The shimmer child receives the view model on a new view model or on a full rebind.
        if ((dirtyFlags and 0x18L) != 0L) {

            shimmerBinding.setViewModel(viewModel)

        }

        // Listeners are attached only on the full-rebind bit. A new view model by itself does not
        // reattach them.
        if ((dirtyFlags and 0x10L) != 0L) {

            this.totalText.setOnClickListener(firstCallback)

            this.footerText.setOnClickListener(secondCallback)

        }

        // Runs the child's pending bindings after this binding's views are set.
        executeBindingsOn(shimmerBinding)

    }

    /**
     * Called for registration id 0. A change id of 0 marks the overview bit and reports the change
     * as handled; any other change id is ignored.
     */
    fun onChangeFirstLiveData(i: Int): Boolean {

        if (i == 0) {

            synchronized(this) {

                dirtyFlags = dirtyFlags or 0x1L

                return true

            }

        }

        return false

    }

    /**
     * Works like onChangeFirstLiveData but for registration id 1, and marks bit 1 (overviewMap).
     */
    fun onChangeSecondLiveData(i: Int): Boolean {

        if (i == 0) {

            synchronized(this) {

                dirtyFlags = dirtyFlags or 0x2L

                return true

            }

        }

        return false

    }

    /**
     * Pending work in the shimmer child also counts, so this returns true while either binding
     * still has work to do.
     */
    override fun hasPendingBindings(): Boolean {

        synchronized(this) {

            if (dirtyFlags != 0L) {

                return true

            }

        }

        if (shimmerBinding.hasPendingBindings()) {

            return true

        }

        return false

    }

    /**
     * This replaces the flags rather than adding to them. 0x10 alone passes every mask tested in
     * executeBindings, so all views and listeners are rebound.
     */
    override fun invalidateAll() {

        synchronized(this) {

            dirtyFlags = 0x10L

        }

        shimmerBinding.invalidateAll()

        requestRebind()

    }

    /**
     * Passing the owner down lets the shimmer child observe its values under the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {

        super.setLifecycleOwner(lifecycleOwner)

        shimmerBinding.setLifecycleOwner(lifecycleOwner)

    }

    /**
     * Dispatches by registration id. Ids 0 and 1 go to the helpers above, id 2 marks bit 2 here
     * when i is 0, and any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, i: Int): Boolean {

        if (localFieldId != 0) {

            var flag = true

            if (localFieldId != 1) {

                if (localFieldId == 2) {

                    if (i == 0) {

                        synchronized(this) {

                            dirtyFlags = dirtyFlags or 0x4L

                        }

                    } else {

                        flag = false

                    }

                    return flag

                }

                return false

            }

            return onChangeSecondLiveData(i)

        }

        return onChangeFirstLiveData(i)

    }

    /**
     * Bit 3 (0x8) is in every update mask, so a new view model re-reads all three values and
     * registers observers for them again.
     */
    override fun setViewModel(viewModel: TordaNiaViewModel?) {

        this.viewModel = viewModel

        synchronized(this) {

            dirtyFlags = dirtyFlags or 0x8L

        }

        // 357 is the id that setVariable routes to this method.
        notifyPropertyChanged(357)

        requestRebind()

    }

    /**
     * Returns true only for id 357. Any other id leaves the binding unchanged.
     */
    override fun setVariable(i: Int, o: Any?): Boolean {

        var flag = false

        if (357 == i) {

            setViewModel(o as TordaNiaViewModel?)

            flag = true

        }

        return flag

    }

    /**
     * Ids 1 and 2 come from the two click listeners. A totalText click passes successMutable to
     * HashCombiner.emitValue with Unit, and a footerText click passes unapprovedMutable. Nothing
     * happens when there is no view model.
     */
    override fun onChanged(i: Int) {

        val viewModel: TordaNiaViewModel?

        when (i) {

            1 -> {

                viewModel = this.viewModel

                if (viewModel != null) {

                    HashCombiner.emitValue(Unit, viewModel.successMutable)

                }

            }

            2 -> {

                viewModel = this.viewModel

                if (viewModel != null) {

                    HashCombiner.emitValue(Unit, viewModel.unapprovedMutable)

                }

            }

        }

    }

}
