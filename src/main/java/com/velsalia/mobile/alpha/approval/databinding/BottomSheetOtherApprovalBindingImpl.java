/*
 * Concrete, variable-free binding for that sheet. Its constructor maps four views from the tree
 * and passes the text view and header up to the parent. The dirty-flag methods only let the rebind
 * cycle complete with nothing to apply.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetOtherApprovalBindingImpl extends BottomSheetOtherApprovalBinding
{
    /**
     * Holds three view ids mapped to slots 1 to 3; slot 0 is the root, whose tag the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    public BottomSheetOtherApprovalBindingImpl(final View view) {
        // Four slots cover the root plus the three id-mapped views, so indices 0 to 3 in the
        // constructor are in range.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }
    
    private BottomSheetOtherApprovalBindingImpl(final View view, final Object[] bindings) {
        // Slot 3 is passed as the text view and slot 2 as the header, matching the indices given
        // to sViewsWithIds; slot 1 is only cast to an image view and not stored.
        super(null, view, (AppCompatTextView) bindings[3], (HeaderBasic) bindings[2]);
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1, so one rebind pass is pending; executeBindings then clears it to 0.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363648, 1);
        BottomSheetOtherApprovalBindingImpl.sViewsWithIds.put(2131363473, 2);
        BottomSheetOtherApprovalBindingImpl.sViewsWithIds.put(2131362141, 3);
    }
}
