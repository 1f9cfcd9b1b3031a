/*
 * Binds the sales order "other address" screen to a SalesOrderAddressViewModel, wiring its address
 * list, list visibility and empty-state LiveData to a RecyclerView adapter, the RecyclerView and
 * an EmptyStateData view, and passing the view model to an included shimmer layout. Setters and
 * LiveData callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * snapshots those bits and refreshes only the views whose inputs changed. A view-model change or a
 * full invalidate refreshes every view.
 */
package com.velsalia.mobile.alpha.salesorder.databinding

import androidx.databinding.ViewDataBinding
import app.adapters.SalesOrderAddressAdapter
import android.util.SparseIntArray
import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.component.AppBarWithOneButton
import com.velsalia.mobile.component.EmptyStateData
import com.velsalia.mobile.core.utlis.extension.viewVisible
import salesorder.SalesOrderAddressViewModel

open class FragmentSalesOrderOtherAddressBindingImpl : FragmentSalesOrderOtherAddressBinding {

    // Dirty bits: 1 addresses, 2 list visibility, 4 empty state, 8 view model, 16 invalidate all
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Child binding for the included shimmer layout; pending state, invalidation, lifecycle owner
     * and execution are all forwarded to it.
     */
    @JvmField
    val shimmerBinding: ShimmerSalesOrderAddressListBinding

    companion object {
        /**
         * Six slots, matching the count passed to mapBindings: indexes 0–3 are tagged views, 4 is
         * the shimmer include and 5 is the app bar.
         */
        private val includedLayouts = ViewDataBinding.IncludedLayouts(6)

        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            // Includes the shimmer layout inside the view at index 1 (rootLayout) and stores its
            // binding at index 4.
            includedLayouts.setIncludes(
                1, arrayOf("shimmer_sales_order_address_list"),
                intArrayOf(4),
                intArrayOf(R.layout.shimmer_sales_order_address_list))

            viewsWithIds = SparseIntArray()
            // The app bar has an id but no binding expressions, so it is looked up by id into
            // index 5.
            viewsWithIds.put(R.id.appBar, 5)
        }
    }

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, includedLayouts, viewsWithIds))

    private constructor(view: View, os: Array<Any?>) :
                    super(null, view, os[5] as AppBarWithOneButton?
                    , os[1] as ConstraintLayout?
                    , os[2] as EmptyStateData?
                    , os[3] as RecyclerView?
                    )
    {
        // Clears the tags that mapBindings read so the views are not mapped again as binding
        // targets.
        rootLayout.setTag(null)
        emptyState.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        shimmerBinding = os[4] as ShimmerSalesOrderAddressListBinding
        // Registers the shimmer binding as a child of this one.
        setContainedBinding(shimmerBinding)
        recyclerView.setTag(null)
        setRootTag(view)
        // Forces the first executeBindings to fill every view, even before a view model is set.
        invalidateAll()
    }

    /**
     * Also reports pending work when only the shimmer child still has unbound changes.
     */
    final override fun hasPendingBindings(): Boolean {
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

    final override fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 16 is in every mask used by executeBindings,
                // so the other bits add nothing.
                dirtyFlags = 16L
        }
        shimmerBinding.invalidateAll()
        requestRebind()
    }

    /**
     * The local ids are the ones executeBindings registers: 0 for addressesLive, 1 for
     * listVisibleLive and 2 for emptyStateLive. A true return means a rebind is needed.
     */
    final override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelItems(fieldId)
            }

            1 -> {
                return onChangeViewModelListVisible(fieldId)
            }

            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags = dirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeViewModelItems(fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                        return true
                }
            }
            return false
    }

    fun onChangeViewModelListVisible(fieldId: Int): Boolean {
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                        return true
                }
            }
            return false
    }

    final override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        shimmerBinding.setLifecycleOwner(lifecycleOwner)
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // 320 is the id this binding uses for its view model; it is also the id sent by
        // notifyPropertyChanged in setViewModel.
        if (320 == variableId) {
            setViewModel(variable as SalesOrderAddressViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    final override fun setViewModel(viewModel: SalesOrderAddressViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(320)
        requestRebind()
    }

    final override fun executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.mViewModel
        // Bit 1, 8 or 16 refreshes the list. For example, flags 1 from an addresses change gives 1
        // & 0x19 ≠ 0, while 1 & 0x1a and 1 & 0x1c are 0, so visibility and empty state stay
        // untouched.
        val addressesList = if ((dirtyFlags and 0x19L) != 0L) {
            val addressesLive = viewModel?.addressesLive
            // Re-registering after a view-model change moves the observer from the old LiveData to
            // the new one under the same local id.
            updateLiveDataRegistration(0, addressesLive)
            addressesLive?.value
        } else {
            null
        }
        val listVisible = if ((dirtyFlags and 0x1aL) != 0L) {
            val listVisibleLive = viewModel?.listVisibleLive
            updateLiveDataRegistration(1, listVisibleLive)
            listVisibleLive?.value
        } else {
            null
        }
        val emptyStateVisible = if ((dirtyFlags and 0x1cL) != 0L) {
            val emptyStateLive = viewModel?.emptyStateLive
            updateLiveDataRegistration(2, emptyStateLive)
            emptyStateLive?.value
        } else {
            null
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            emptyState.viewVisible(emptyStateVisible as Boolean?, false)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            // Only a view-model change or full invalidate updates the shimmer; LiveData bits alone
            // do not.
            shimmerBinding.setShimmerModel(viewModel)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            // The RecyclerView must already hold a SalesOrderAddressAdapter when this runs, or the
            // cast fails.
            val recyclerViewAdapter = recyclerView.getAdapter()
            (recyclerViewAdapter as SalesOrderAddressAdapter).submitList(addressesList as List<AddressListUiModel>?)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            recyclerView.viewVisible(listVisible, false)
        }
        // Runs the shimmer child's own pending bindings in the same pass.
        shimmerBinding.executePendingBindings()
    }

}
