/*
 * Concrete logo-receipt binding. It maps eight view slots, hands three of them to the parent as
 * header, subtitle and title, and schedules a bind. It has no bound expressions, so
 * executeBindings only clears the dirty flags.
 */
package com.velsalia.mobile.settings.databinding;

import app.printer5.PrinterSetupViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetLogoReceiptBindingImpl extends BottomSheetLogoReceiptBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // From these ids, slot 2 becomes the header, slot 4 the title and slot 7 the subtitle.
        viewIdToIndex.put(2131363647, 1);
        viewIdToIndex.put(2131363527, 2);
        viewIdToIndex.put(2131363621, 3);
        viewIdToIndex.put(2131365298, 4);
        viewIdToIndex.put(2131362962, 5);
        viewIdToIndex.put(2131363616, 6);
        viewIdToIndex.put(2131365246, 7);
    }

    public BottomSheetLogoReceiptBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdToIndex));
    }
    private BottomSheetLogoReceiptBindingImpl(View _root, Object[] _bindings) {
        super(null, _root
            , (HeaderBasic) _bindings[2]
            , (AppCompatTextView) _bindings[7]
            , (AppCompatTextView) _bindings[4]
            );
        ((ConstraintLayout) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to apply, clearing the flags is the only step, and it makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int bindingAdapterLocation, Object bindingAdapter, int mappingMode) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (184 == variableId) {
            // The variable is accepted and cast but not stored. A value of another type makes the
            // cast throw ClassCastException rather than return false.
            PrinterSetupViewModel viewModel = (PrinterSetupViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
