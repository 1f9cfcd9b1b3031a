/*
 * Concrete binding for the crop image layout, which has no binding expressions. It only finds the
 * three views by id and keeps the dirty-flag bookkeeping that the framework expects.
 * executeBindings just clears the flags, so a rebind changes no view.
 */
package com.velsalia.mobile.settings.databinding;

import app.printer5.PrinterSetupViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.takusemba.cropme.CropLayout;

public class ActivityCropImageBindingImpl extends ActivityCropImageBinding {

    /**
     * Maps three layout view ids to slots 1 to 3, and slot 0 is the root ConstraintLayout, which
     * gives the four slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362229, 1);
        sViewsWithIds.put(2131362475, 2);
        sViewsWithIds.put(2131362860, 3);
    }

    /**
     * -1 sets every bit, so a new instance reports pending bindings until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityCropImageBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ActivityCropImageBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[1],
                (AppCompatButton) bindings[2],
                (CropLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit used here, and any nonzero value just marks a pending pass.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is registered, so a change is never taken.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        if (266 == variableId) {
            // Accepted but not bound to any view in this layout
            PrinterSetupViewModel viewModel = (PrinterSetupViewModel) value;
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
