/*
 * Wires the attachment-option fragment's views from the mapped slots; there are no binding
 * expressions, so a rebind only clears the dirty flags. setVariable recognises one variable id,
 * and no LiveData is observed.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import attachment.option.AddAttachmentViewModel;

import com.velsalia.mobile.component.HeaderBasic;

public class FragmentAddAttachmentOptionBindingImpl extends FragmentAddAttachmentOptionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 7 are filled from these view ids, and the root fills slot 0 of the 8-slot
        // array.
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363459, 2);
        sViewsWithIds.put(2131362371, 3);
        sViewsWithIds.put(2131362968, 4);
        sViewsWithIds.put(2131362369, 5);
        sViewsWithIds.put(2131362972, 6);
        sViewsWithIds.put(2131362370, 7);
    }

    public FragmentAddAttachmentOptionBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private FragmentAddAttachmentOptionBindingImpl(View view, Object[] bindings) {
        // Slot 5 becomes firstOptionText, slot 7 secondOptionText, slot 3 thirdOptionText and slot
        // 2 the header; the binding component is null.
        super(view, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3], (HeaderBasic) bindings[2], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0L;
            return;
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
            // Any non-zero value makes hasPendingBindings return true until the next
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 184 returns true after the cast, which throws ClassCastException for a value of
        // another type; the cast value is not stored, and any other id returns false.
        if (184 == variableId) {
            AddAttachmentViewModel viewModel = (AddAttachmentViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
