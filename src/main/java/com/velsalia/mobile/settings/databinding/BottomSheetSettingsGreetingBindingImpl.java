/*
 * Binding for the greeting bottom sheet that observes nothing and updates no views from data. The
 * constructor maps four view slots and calls invalidateAll. The later executeBindings pass only
 * clears the flags, after which hasPendingBindings returns false. Variable id 227 is accepted but
 * changes no view.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import profileaccount.ProfileAccountViewModel;

public class BottomSheetSettingsGreetingBindingImpl extends BottomSheetSettingsGreetingBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * After construction bit 2 is the only one set, and executeBindings resets everything to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363503, 2);
        sViewsWithIds.put(2131364657, 3);
    }

    public BottomSheetSettingsGreetingBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private BottomSheetSettingsGreetingBindingImpl(View view, Object[] bindings) {
        super(null, view, (HeaderBasic) bindings[2], (RecyclerView) bindings[3]);
        AppCompatImageView icon = (AppCompatImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No bound expressions exist, so clearing the flags is the whole pass.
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // With zero observed fields, no change callback has anything to mark.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (227 == variableId) {
            // A value of another type fails this cast with a ClassCastException. A matching value
            // is not stored, and no rebind is requested.
            ProfileAccountViewModel profileViewModel = (ProfileAccountViewModel) variable;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
