/*
 * Declares the list screen's binding: the five views handed to the constructor plus a view model
 * slot. The subclass ActivityBribeTiaBindingImpl supplies setViewModel and the update logic, and
 * bind attaches an already inflated view through the shared mapper.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bindingmapper.BinderMapperHolder;

import com.velsalia.mobile.component.DropSelectWithButton;
import com.velsalia.mobile.component.EmptyStateData;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.valtatra.BribeTiaViewModel;

public abstract class ActivityBribeTiaBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel writes this field and getViewModel reads it back. It stays null
     * until a view model is set.
     */
    public BribeTiaViewModel viewModel;
    public final FloatingActionButton fab;
    public final EmptyStateData emptyState;
    public final DropSelectWithButton dropSelect;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmer;

    public ActivityBribeTiaBinding(Object bindingComponent, View root, FloatingActionButton fab,
            EmptyStateData emptyState, DropSelectWithButton dropSelect, RecyclerView recyclerView,
            ShimmerFrameLayout shimmer) {
        // The 5 is the number of observed field slots, matching slots 0 to 4 that the subclass
        // registers in executeBindings.
        super(bindingComponent, root, 5);
        this.fab = fab;
        this.emptyState = emptyState;
        this.dropSelect = dropSelect;
        this.recyclerView = recyclerView;
        this.shimmer = shimmer;
    }

    public static ActivityBribeTiaBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The mapper chooses the binding class from the id passed in, and the result is cast to
        // this type.
        return (ActivityBribeTiaBinding) ViewDataBinding.bind(null, view, 2131558544);
    }

    protected BribeTiaViewModel mViewModel;

    public BribeTiaViewModel getViewModel() {
        // Reads the public field that setViewModel writes, not the protected one below.
        return viewModel;
    }

    public abstract void setViewModel(BribeTiaViewModel viewModel);
}
