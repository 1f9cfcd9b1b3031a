/*
 * Concrete binding for the preview options sheet. It maps six slots, casts the five child views to
 * check their types, and keeps none of them beyond the constructor. With nothing to bind, the
 * dirty mask only says whether the first pass is pending, and executeBindings just clears it.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetOtherPreviewSalesOrderBindingImpl extends BottomSheetOtherPreviewSalesOrderBinding
{
    
    /**
     * Five ids fill slots 1 to 5 and slot 0 is the root; four of these ids also appear in the
     * options sheet's table but at slots 9 to 12, so each table matches only its own layout's slot
     * order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363648, 1);
        sViewsWithIds.put(2131363474, 2);
        sViewsWithIds.put(2131362384, 3);
        sViewsWithIds.put(2131364162, 4);
        sViewsWithIds.put(2131362476, 5);
    }

    public long mDirtyFlags = -1;

    public BottomSheetOtherPreviewSalesOrderBindingImpl(
        @NonNull final View root
    ) {
        // Six slots in all: the root plus the five mapped ids.
        this(
            root,
            ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds)
        );
    }

    private BottomSheetOtherPreviewSalesOrderBindingImpl(
        @NonNull final View root,
        final Object[] bindings
    ) {
        // Zero local fields and no binding component.
        super(0, root, null);
        AppCompatTextView optionOne = (AppCompatTextView) bindings[3];
        AppCompatTextView optionTwo = (AppCompatTextView) bindings[5];
        HeaderBasic header = (HeaderBasic) bindings[2];
        AppCompatImageView icon = (AppCompatImageView) bindings[1];
        View separator = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves 0x1 in the mask, so one pass is pending after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts any id, stores nothing and reports true.
        return variableSet;
    }

}
