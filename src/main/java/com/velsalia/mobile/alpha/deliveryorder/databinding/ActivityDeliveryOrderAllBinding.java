/*
 * Abstract data binding for the delivery-order list screen. It holds final references to the
 * screen's floating button, layouts, status dropdown, empty state, inline search, list and
 * swipe-refresh, along with the current BranchSelectionViewModel. The static bind and inflate
 * methods hand creation to ViewDataBinding with the same layout constant. The concrete subclass
 * supplies setViewModel and all binding logic.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.internal.c_2;

import com.velsalia.mobile.component.DropSelectWithButtonNewUi;
import com.velsalia.mobile.component.EmptyStateData;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.SwipeRefresh;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.deliveryorder.BranchSelectionViewModel;

public abstract class ActivityDeliveryOrderAllBinding extends ViewDataBinding
{
    public final FloatingActionButton addFab;
    public final ConstraintLayout rootLayout;
    public final DropSelectWithButtonNewUi statusSelect;
    public final EmptyStateData emptyState;
    public final InlineSearch searchView;
    public final RecyclerView orderList;
    public final SwipeRefresh swipeRefresh;
    public BranchSelectionViewModel viewModel;
    
    public final static int ZERO = 0;
    
    public ActivityDeliveryOrderAllBinding(Object bindingComponent, View root, FloatingActionButton addFab, ConstraintLayout rootLayout, DropSelectWithButtonNewUi statusSelect, EmptyStateData emptyState, InlineSearch searchView, RecyclerView orderList, SwipeRefresh swipeRefresh) {
        // The 5 passed to the base constructor is the number of observable slots, and the
        // implementation registers exactly five LiveData fields in slots 0 to 4.
        super(bindingComponent, root, 5);
        this.addFab = addFab;
        this.rootLayout = rootLayout;
        this.statusSelect = statusSelect;
        this.emptyState = emptyState;
        this.searchView = searchView;
        this.orderList = orderList;
        this.swipeRefresh = swipeRefresh;
    }
    
    /**
     * Attaches to an already inflated view; the cast only holds when that view came from the
     * layout matching this constant, the same one inflate uses.
     */
    public static ActivityDeliveryOrderAllBinding bind(View view) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityDeliveryOrderAllBinding)ViewDataBinding.bind(null, view, 2131558468);
    }

    protected BranchSelectionViewModel mViewModel;

    /**
     * Returns the field that the implementation's setViewModel assigns, so it stays null until
     * that call.
     */
    public BranchSelectionViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BranchSelectionViewModel p0);

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a container itself.
     */
    public static ActivityDeliveryOrderAllBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = c_2.a;
        return (ActivityDeliveryOrderAllBinding) ViewDataBinding.inflateInternal(inflater, 2131558468, null, false, null);
    }
}
