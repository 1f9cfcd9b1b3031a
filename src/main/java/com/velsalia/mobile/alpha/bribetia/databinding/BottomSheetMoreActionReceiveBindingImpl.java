/*
 * Concrete binding for the receive action sheet with nothing to bind. The constructor maps twelve
 * views, hands five text views and the header to the superclass, clears the root tag and schedules
 * a rebind. setVariable accepts the one declared variable id without keeping it, onFieldChange
 * reports no change, and executeBindings only resets dirtyFlags, so no rebind writes to any view.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import app.listener.ProductReceiveViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetMoreActionReceiveBindingImpl extends BottomSheetMoreActionReceiveBinding {

    public long dirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven ids map to slots 1 through 11; slot 0 is kept for the root.
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363511, 2);
        sViewsWithIds.put(2131362384, 3);
        sViewsWithIds.put(2131364163, 4);
        sViewsWithIds.put(2131362385, 5);
        sViewsWithIds.put(2131364165, 6);
        sViewsWithIds.put(2131362388, 7);
        sViewsWithIds.put(2131364177, 8);
        sViewsWithIds.put(2131365297, 9);
        sViewsWithIds.put(2131362962, 10);
        sViewsWithIds.put(2131365245, 11);
    }

    public BottomSheetMoreActionReceiveBindingImpl(View $root) {
        // 12 is the bindings array size: the root plus the eleven id-mapped views.
        this($root, mapBindings(null, $root, 12, null, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "StaticAssignmentInConstructor"})
    private BottomSheetMoreActionReceiveBindingImpl(View $root, Object[] $bindings) {
        // Arguments follow the first, second, third, fourth and fifth text and then the header:
        // slots 3, 5, 7, 11, 9 and 2. So fourthActionText comes from slot 11 and fifthActionText
        // from slot 9, not in ascending slot order.
        super($root, ((AppCompatTextView) $bindings[3]), ((AppCompatTextView) $bindings[5]), ((AppCompatTextView) $bindings[7]), ((AppCompatTextView) $bindings[11]), ((AppCompatTextView) $bindings[9]), ((HeaderBasic) $bindings[2]), null);
        final View divider6 = ((View) $bindings[10]);
        final AppCompatImageView mIntentLabicon13 = ((AppCompatImageView) $bindings[1]);
        final View divider0Binding14 = ((View) $bindings[4]);
        final View divider0Binding6 = ((View) $bindings[6]);
        final View divider0Binding8 = ((View) $bindings[8]);
        final ConstraintLayout mIntentLaborder19 = ((ConstraintLayout) $bindings[0]);
        mIntentLaborder19.setTag(null);
        setRootTag($root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId,
            Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // The layout declares this variable but never binds it
        case 249 :
            final ProductReceiveViewModel viewModel = (ProductReceiveViewModel) variable;
            break;
        default :
            // Any other id returns false, so the caller learns the layout has no such variable.
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is ever registered here, so no change notification is expected.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
