/*
 * Binds one row of the number list by pushing the model's number and formatted transaction date
 * into two text views through BindingAdapters.bindText. setUiModel, or setVariable with id 146,
 * stores the model and sets dirty bit 0x1; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the instance lock, and writes both texts when either bit is set.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel;

import adapters.BindingAdapters;

public class ItemSelectNumberListBindingImpl extends ItemSelectNumberListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // Puts the view with this id in slot 3; it receives no bound value.
        sViewsWithIds.put(2131362962, 3);
    }

    public ItemSelectNumberListBindingImpl(View root) {
        // Four slots: the root ConstraintLayout in slot 0, the number view in slot 1, the date
        // view in slot 2 and the id-mapped view in slot 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ItemSelectNumberListBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        View boundView3 = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.transDateTextView.setTag(null);
        this.numberTextView.setTag(null);
        setRootTag(root);
        // The first pass binds both texts as null when no model has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 146 is the only variable id taken; any other returns false and stores nothing.
        if (146 == variableId) {
            setUiModel((SelectNumberListUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUiModel(SelectNumberListUiModel uiModel) {
        this.uiModel = uiModel;
        synchronized (this) {
            // Set under the same lock that executeBindings uses, so an update during a pass is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String uiModelTransDateView = null;
        String uiModelNumber = null;
        SelectNumberListUiModel uiModel = this.uiModel;
        // Mask 0x3 is the model bit plus the invalidate-all bit. With neither set, neither view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (uiModel != null) {
                uiModelNumber = uiModel.getNumber();
                uiModelTransDateView = uiModel.getTransDateView();
            }
            // Both views are written on every qualifying pass, with null when the model is null.
            BindingAdapters.bindText(this.transDateTextView, uiModelTransDateView);
            BindingAdapters.bindText(this.numberTextView, uiModelNumber);
        }
    }
}
