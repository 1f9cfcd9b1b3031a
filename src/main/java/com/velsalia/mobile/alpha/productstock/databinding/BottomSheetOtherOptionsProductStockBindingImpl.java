/*
 * Binds the options sheet to a ProductStockViewModel. The header title follows the model's
 * searchQuery LiveData, and the warehouse option's visibility follows the model's
 * isWarehouseModuleAllowed field. setModel and the searchQuery observer set bits in mDirtyFlags,
 * and executeBindings takes and clears them under the lock before reading the model and updating
 * the two views. The bits are 0x1 for a search query change, 0x2 for a replaced model and 0x4 for
 * a full invalidation.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.productlist.ProductStockViewModel;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import binding.TextBindingAdapter;

public class BottomSheetOtherOptionsProductStockBindingImpl extends BottomSheetOtherOptionsProductStockBinding  {

    /**
     * Five ids map to slots 3 to 7, of which slots 5 and 7 become the detail and footer options.
     * Slots 1 and 2, the header and the warehouse option, are the views with bound expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363648, 3);
        sViewsWithIds.put(2131364163, 4);
        sViewsWithIds.put(2131362380, 5);
        sViewsWithIds.put(2131364165, 6);
        sViewsWithIds.put(2131362394, 7);
    }
    public long mDirtyFlags = -1L;

    public BottomSheetOtherOptionsProductStockBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // The bound views are looked up first so they can be handed to the base constructor.
    private BottomSheetOtherOptionsProductStockBindingImpl(View root, Object[] bindings) {
        // Passes the binding component last to match this base constructor's parameter order.
        super(root
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (HeaderBasic) bindings[1]
            , null
            );
        // Only the two bound views and the root have their tags cleared.
        this.warehouseModuleView.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x7 and 0x6), so a full pass sets both the title and the
                // warehouse visibility.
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
        // Only id 255 is accepted; any other id returns false without touching mModel.
        if (255 == variableId) {
            setModel((ProductStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(ProductStockViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 also lies in both masks, so replacing the model refreshes the title and re-reads
            // the allowance flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSearchQuery(fieldId);
        }
        return false;
    }
    private boolean onChangeModelSearchQuery(int fieldId) {
        // Search query value changes arrive with field id 0 and set bit 0x1, which refreshes the
        // title but not the visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewVisibleModelIsWarehouseModuleAllowed = false;
        MutableLiveData modelSearchQuery = null;
        java.lang.String modelSearchQueryGetValue = null;
        ProductStockViewModel model = mModel;

        // Example: a search query change alone gives a snapshot of 0x1. 0x1 & 0x7 makes the pass
        // re-read and re-register searchQuery. 0x1 & 0x6 is zero, so isWarehouseModuleAllowed is
        // not read and the visibility is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.searchQuery
                        modelSearchQuery = model.searchQuery;
                    }
                    // Null when there is no model, which drops the observer on the previous
                    // model's searchQuery.
                    updateLiveDataRegistration(0, modelSearchQuery);


                    if (modelSearchQuery != null) {
                        // read model.searchQuery.getValue()
                        modelSearchQueryGetValue = (java.lang.String) modelSearchQuery.getValue();
                    }
            // isWarehouseModuleAllowed is a plain field that is not observed, so a change to it
            // shows only after a new setModel or invalidateAll.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.isWarehouseModuleAllowed
                        viewVisibleModelIsWarehouseModuleAllowed = model.isWarehouseModuleAllowed;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, the flag passed to viewVisible stays false.
            ViewExtensionKt.viewVisible(this.warehouseModuleView, viewVisibleModelIsWarehouseModuleAllowed, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing model or value passes a null title to the header adapter.
            TextBindingAdapter.setTitle(this.header, modelSearchQueryGetValue);
        }
    }
}
