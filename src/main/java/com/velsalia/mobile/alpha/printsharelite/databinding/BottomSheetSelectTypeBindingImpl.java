/*
 * Binds a layout that has no variables and no observed fields. The only work is mapping its views
 * once and keeping the dirty-flag bookkeeping that the data-binding base class expects. The child
 * views are cast only to check their types, then dropped.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BottomSheetSelectTypeBindingImpl extends BottomSheetSelectTypeBinding  {

    /**
     * Five child ids fill slots 1 to 5; slot 0 is the root, whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362962, 3);
        sViewsWithIds.put(2131363480, 1);
        sViewsWithIds.put(2131363544, 2);
        sViewsWithIds.put(2131362030, 4);
        sViewsWithIds.put(2131366046, 5);
    }
    // dirty flag
    public long mDirtyFlags = -1;

    public BottomSheetSelectTypeBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private BottomSheetSelectTypeBindingImpl(View root, Object[] bindings) {
        // Zero local fields because nothing observable is registered, which is why onFieldChange
        // always answers false.
        super(0, root, null);
        // views without bindings, only checked for their type
        AppCompatTextView title = (AppCompatTextView) bindings[4];
        View divider = (View) bindings[3];
        AppCompatImageView headerIcon = (AppCompatImageView) bindings[1];
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        AppCompatTextView sub = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until a pass clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only clears the flag, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
