/*
 * Concrete, variable-free binding for the reason-input sheet. The constructor maps five views and
 * passes the button, header and input field up to the parent. A single dirty flag drives the
 * rebind cycle, and each pass only resets that flag because nothing is bound.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldOutline;

public class BottomSheetReasoningApproveInputBindingImpl extends BottomSheetReasoningApproveInputBinding
{
    /**
     * Maps four view ids to slots 1 to 4; slot 0 is the root, found by its tag, which the
     * constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    
    public BottomSheetReasoningApproveInputBindingImpl(final View view) {
        // Five slots hold the root plus four id-mapped views, so indices 0 to 4 in the constructor
        // are in range.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }
    
    private BottomSheetReasoningApproveInputBindingImpl(final View view, final Object[] bindings) {
        // Slot 4 becomes the button, slot 2 the header and slot 3 the input field, following the
        // indices in sViewsWithIds.
        super(null, view, (AppCompatButton) bindings[4], (HeaderBasic) bindings[2], (InputFieldOutline) bindings[3]);
        // Slot 1 is cast to an image view but not kept, so no field exposes it.
        final AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Moves the flag from -1 to 1, so hasPendingBindings stays true until the first
        // executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only marks the binding clean.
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
        (sViewsWithIds = new SparseIntArray()).put(2131363647, 1);
        BottomSheetReasoningApproveInputBindingImpl.sViewsWithIds.put(2131363459, 2);
        BottomSheetReasoningApproveInputBindingImpl.sViewsWithIds.put(2131363738, 3);
        BottomSheetReasoningApproveInputBindingImpl.sViewsWithIds.put(2131362221, 4);
    }
}
