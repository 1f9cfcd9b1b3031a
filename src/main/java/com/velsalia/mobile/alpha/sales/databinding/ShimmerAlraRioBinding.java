/*
 * Declares the binding for a shimmer placeholder layout that is backed by an AlraRioViewModel3. It
 * exposes the shimmer frame view and the view model, and leaves setViewModel to a subclass. The
 * static bind casts the data-binding library's binding for an existing view to this type.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import bindingmapper.BinderMapperHolder;

import alrario.AlraRioViewModel3;

public abstract class ShimmerAlraRioBinding extends ViewDataBinding {

    public AlraRioViewModel3 viewModel;

    public final ShimmerFrameLayout shimmerLayout;

    protected AlraRioViewModel3 mViewModel;

    public final AlraRioViewModel3 getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(final AlraRioViewModel3 viewModel);

    public ShimmerAlraRioBinding(final Object bindingComponent, final View root,
            final ShimmerFrameLayout shimmerLayout) {
        // The 1 is the number of observable slots, and the subclass registers its LiveData in slot
        // 0. The shimmer frame is kept final, so it is fixed for the life of the binding.
        super(bindingComponent, root, 1);
        this.shimmerLayout = shimmerLayout;
    }

    public static ShimmerAlraRioBinding bind(final View view) {
        // touches the shared binder mapper before binding
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        // The third argument is the layout id that the library checks the view against, so a view
        // inflated from another layout does not produce this binding.
        return (ShimmerAlraRioBinding) ViewDataBinding.bind(null, view, 2131559572);
    }
}
