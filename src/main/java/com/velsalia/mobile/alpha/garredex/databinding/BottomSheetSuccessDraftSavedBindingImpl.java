package com.velsalia.mobile.alpha.garredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BottomSheetSuccessDraftSavedBindingImpl extends BottomSheetSuccessDraftSavedBinding {

    /**
     * Starts at 0, unlike the other rows, which start with every bit set.
     */
    public long dirtyFlags;
    /**
     * Maps six view ids to slot indexes 1 to 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362235, 1);
        viewIdMap.put(2131363691, 2);
        viewIdMap.put(2131365694, 3);
        viewIdMap.put(2131365693, 4);
        viewIdMap.put(2131362317, 5);
        viewIdMap.put(2131362471, 6);
    }

    public BottomSheetSuccessDraftSavedBindingImpl(Object bindingComponent, View view, AppCompatImageView icon, AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout container, AppCompatTextView messageText) {
        super(bindingComponent, view, icon, primaryButton, secondaryButton, container, messageText);
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j0();
    }

    @Override
    public final boolean o0(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean h0(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void Y() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
