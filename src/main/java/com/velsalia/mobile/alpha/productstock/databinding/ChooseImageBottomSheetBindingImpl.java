/*
 * Puts the image-choice sheet's views into the base-class fields and does no other binding work.
 * There are no variables or observed fields, so executeBindings only clears the dirty bits.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class ChooseImageBottomSheetBindingImpl extends ChooseImageBottomSheetBinding {
    /**
     * Slots 1 to 7 are filled by view id lookup.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363482, 2);
        sViewsWithIds.put(2131363628, 3);
        sViewsWithIds.put(2131365315, 4);
        sViewsWithIds.put(2131362962, 5);
        sViewsWithIds.put(2131363605, 6);
        sViewsWithIds.put(2131365173, 7);
    }

    public ChooseImageBottomSheetBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ChooseImageBottomSheetBindingImpl(View root, Object[] bindings) {
        // Slots 2, 7 and 4 become the header and the two text fields; slot 0 is the root layout.
        super(null, root
            , (HeaderBasic) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is all a pass does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do, because no branch reads the bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so there is never a change to report.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
