/*
 * Binds a bottom sheet's title text and product list to two LiveData values on a
 * TordaNiaViewModel. Setting the view model or a LiveData change sets a bit in _dirtyFlags and
 * requests a rebind. executeBindings then reads and clears the flags under a lock. It re-registers
 * observers on the current LiveData objects and updates only the views whose bits were set. The
 * constructor calls invalidateAll, so the first pass updates the title and the list.
 */
package com.velsalia.mobile.alpha.tordania.databinding

import adapters.BindingAdapters
import adjustment.AdjustmentDetailUiModel
import com.velsalia.mobile.alpha.tordania.domain.models.detail.AdjustmentDetailItem
import app.sellingprice.adapter.ProductAdjustmentAdapter
import app.tordania.ui.TordaNiaViewModel
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.component.HeaderBasic

class BottomSheetProductAdjustmentBindingImpl(
    _root: View,
    _titleText: AppCompatTextView,
    _containerBody: ConstraintLayout,
    _recyclerView: RecyclerView,
    _productAdjustmentHeader: HeaderBasic,
    _bindingComponent: Any?
) : BottomSheetProductAdjustmentBinding(_root, _titleText, _containerBody, _recyclerView, _productAdjustmentHeader, _bindingComponent) {
    // Bits: 0x1 overview title, 0x2 detail list, 0x4 view model, 0x8 full rebind
    @JvmField
    var _dirtyFlags: Long = 0L

    /**
     * The mapper's form: 7 slots, 1 and 2 the tagged title and list, 3..6 from sViewsWithIds.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds))

    /**
     * Slot 0 is the root, 1 the title, 2 the list, 3 the header and 4 the container; slots 5 and 6
     * are mapped but not read here.
     */
    private constructor(root: View, bindings: Array<out Any?>) : this(
        root, bindings[1] as AppCompatTextView, bindings[4] as ConstraintLayout, bindings[2] as RecyclerView,
        bindings[3] as HeaderBasic, null
    ) {
        (bindings[0] as View).setTag(null)
        this.titleText.setTag(null)
        this.productList.setTag(null)
        this.setRootTag(root)
        // Marks everything dirty so the first executeBindings fills both the title and the list.
        this.invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 8 falls inside both the 0xd and 0xe masks, so the title
            // and the list are both rebound.
            _dirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    /**
     * Only id 357 is handled; any other id returns false so the caller knows the variable was not
     * taken, and a value of the wrong type makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            357 -> {
                setViewModel(variable as TordaNiaViewModel?)
                return true
            }
        }
        return false
    }

    override fun setViewModel(Viewmodel: TordaNiaViewModel?) {
        this.viewModel = Viewmodel
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model re-registers both LiveData observers
            // and refreshes both views.
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        notifyPropertyChanged(357)
        super.requestRebind()
    }

    /**
     * localFieldId matches the registration slots used in executeBindings: 0 is overviewMap and 1
     * is overviewMutable; only fieldId 0, a whole-value change, marks anything dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                return onChangeViewModelOverviewMap(fieldId)
            }
            1 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Sets only 0x1, which is inside 0xd but not 0xe, so only the title is refreshed.
     */
    fun onChangeViewModelOverviewMap(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        // Copying and zeroing under the lock means a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0
        }
        var viewModelOverviewMutableData: AdjustmentDetailUiModel? = null
        var viewModelOverviewMapGetValue: String? = null
        // Example: flags 0x1 gives 0x1 and 0xd = 1, so the title is read, while 0x1 and 0xe = 0,
        // so the list stays null and its branch below is skipped.
        val viewModelDetailItems = if ((dirtyFlags and 0xfL) != 0L) {
                var viewModelOverviewMutableDataDetailItems: List<AdjustmentDetailItem>? = null
                if ((dirtyFlags and 0xdL) != 0L) {
                        val viewModelOverviewMap = viewModel?.overviewMap
                        // Moves the slot-0 observer to the current view model's LiveData, so
                        // replacing the view model stops updates from the old one.
                        updateLiveDataRegistration(0, viewModelOverviewMap)

                        viewModelOverviewMapGetValue = viewModelOverviewMap?.value
                }
                if ((dirtyFlags and 0xeL) != 0L) {
                        val viewModelOverviewMutable = viewModel?.overviewMutable
                        updateLiveDataRegistration(1, viewModelOverviewMutable)

                        viewModelOverviewMutableData = viewModelOverviewMutable?.value
                        viewModelOverviewMutableDataDetailItems = viewModelOverviewMutableData?.detailItems
                }
                viewModelOverviewMutableDataDetailItems
        } else {
                null
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // A null view model or null value passes null through to the adapter.
            BindingAdapters.setText(this.titleText, viewModelOverviewMapGetValue)
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            // A null list leaves the adapter's current items in place. A non-null list requires
            // productList.adapter to be a ProductAdjustmentAdapter, or the cast throws.
            if (viewModelDetailItems != null) {
                (productList.adapter as ProductAdjustmentAdapter).submitList(viewModelDetailItems)
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            // Maps view ids to the binding slots 3 to 6 that mapBindings fills.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131363648, 3);
            sViewsWithIds.put(2131361957, 4);
            sViewsWithIds.put(2131364851, 5);
            sViewsWithIds.put(2131365935, 6);
        }
    }
}
