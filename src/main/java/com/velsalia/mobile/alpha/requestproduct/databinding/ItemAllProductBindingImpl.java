/*
 * Shows one AllProductUiModel in a ListTwoLine row: the name as headline, a bracketed number with
 * an optional barcode as subheadline, and quantityInAllUnit as extra content. setViewModel, or
 * setVariable with id 74, stores the model, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the object lock. When
 * either bit is set it derives the three strings and hands them to d_2's bind calls.
 */
package com.velsalia.mobile.alpha.requestproduct.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.d_2;
import com.velsalia.mobile.component.ListTwoLine;

import app.model.AllProductUiModel;


public class ItemAllProductBindingImpl extends ItemAllProductBinding {

    /**
     * Maps one view id to binding slot 2, so mapBindings stores that view, which has no binding
     * expression, at index 2 of the 3-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 means the model changed and bit 2 means a full rebind. The -1 start value is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362962, 2);
    }

    public ItemAllProductBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemAllProductBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLine) bindings[1]);
        // view with an id only, not bound to any value
        View viewWithId = (View) bindings[2];
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Reading and zeroing the flags in one locked step means a setViewModel call made during
        // this pass sets bit 1 again and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AllProductUiModel viewModel = this.mViewModel;
        String viewModelName = null;
        String viewModelNo = null;
        String viewModelUpcNo = null;
        String viewModelExtraQuantity = null;
        String viewModelSubHeadline = null;

        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.name;
                viewModelNo = viewModel.no;
                // For no A1 and upcNo 123 the subheadline is [A1] Barcode: 123. A null no is
                // concatenated as the text null, so with an empty upcNo the result is [null].
                viewModelUpcNo = viewModel.upcNo;
                // "[no] Barcode: upcNo" when a barcode exists, else "[no]"
                viewModelSubHeadline = (((viewModelUpcNo != null) && (viewModelUpcNo.length() != 0)) ? ("[" + viewModelNo + "] Barcode: " + viewModelUpcNo) : "[" + viewModelNo + ']');
                viewModelExtraQuantity = viewModel.quantityInAllUnit;
            }

        }
        // Also runs for a null model, so all three slots receive null and the previous model's
        // texts are replaced.
        if ((dirtyFlags & 3) != 0) {
            d_2.bindExtraContent1(this.listItem, viewModelExtraQuantity);
            d_2.bindHeadline(this.listItem, viewModelName);
            d_2.bindSubheadline(this.listItem, viewModelSubHeadline);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((AllProductUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(AllProductUiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending bit 2 from invalidateAll survives until
            // executeBindings clears both.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }
}
