/*
 * Concrete binding for the all-product screen. setViewModel and each products change set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits, re-reads products only
 * when flag 0, 1 or 2 is set, and installs the swipe listener only on the full-refresh pass. A
 * swipe reaches onRefresh through mCallback5, which was given this instance as its handler.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import com.velsalia.mobile.alpha.requestproduct.BR;
import listener.RefreshHandler;
import kotlin.Unit;

import app.paging.RefreshCallback;


import app.allproduct.ProductViewModel;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

/**
 * One observed field, products, drives list visibility and the refresh spinner. As a
 * RefreshHandler, onRefresh() posts an event on the view model.
 */
public class FragmentAllProductBindingImpl extends FragmentAllProductBinding implements RefreshHandler {

    /**
     * Created once in the constructor with this binding as its handler, and kept in a field so the
     * same listener object is used on every pass.
     */
    public final RefreshCallback mCallback5;

    public FragmentAllProductBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    private FragmentAllProductBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the field is already set when the flag-2 pass installs
        // it as the refresh listener.
        mCallback5 = new RefreshCallback(1, 16, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 2 is set only here. With it, the next pass both reads products and installs
                // the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only the view model id that setViewModel also announces; any other id returns
        // false.
        if (357 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 lies in the 0x7 mask, so a new view model makes the next pass re-read
            // products and move the slot-0 observer to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is products, as registered in executeBindings. A LiveData change reports BR._all
        // and sets flag 0; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.velsalia.mobile.alpha.requestproduct.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so changes during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductViewModel viewModel = mViewModel;
        // 0x7 covers flags 0, 1 and 2, so products is re-read on a data change, a new view model
        // or a full refresh.
        long productsDirty = dirtyFlags & 0x7L;
        boolean viewModelProductsGetValueBoolean = false;
        java.lang.Boolean viewModelProductsGetValue = null;

        if (productsDirty != 0) {
            MutableLiveData viewModelProducts;
            if (viewModel != null) {
                // read viewModel.products
                viewModelProducts = viewModel.products;
            } else {
                viewModelProducts = null;
            }
            updateLiveDataRegistration(0, viewModelProducts);
            if (viewModelProducts != null) {
                viewModelProductsGetValue = (Boolean) viewModelProducts.getValue();
            }
            // A null value, a missing products LiveData or a missing view model unboxes to false,
            // which stops the spinner. For example, TRUE starts it and null stops it.
            viewModelProductsGetValueBoolean = ViewDataBinding.safeUnbox(viewModelProductsGetValue);
        }
        if (productsDirty != 0) {
            // The list gets the raw Boolean, which may be null, with true as the extra argument.
            // The spinner always gets a plain boolean.
            ViewExtensionKt.viewVisible(this.recyclerView, viewModelProductsGetValue, true);
            this.swipeRefresh.setRefreshing(viewModelProductsGetValueBoolean);
        }
        // Flag 2 comes only from invalidateAll, so the listener is attached on the first pass and
        // after any later full invalidation, not on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.mCallback5);
        }
    }

    @Override
    public final void onRefresh() {
        // localize variables for thread safety
        ProductViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the swipe does nothing. Otherwise a new Event is set on errorMutable
        // on every swipe; LiveData.setValue needs the main thread, which is where
        // SwipeRefreshLayout delivers the swipe.
        if (viewModelJavaLangObjectNull) {
            viewModel.errorMutable.setValue(new Event<>(Unit.INSTANCE));
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows this to flag 2 before
     * any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.products
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
