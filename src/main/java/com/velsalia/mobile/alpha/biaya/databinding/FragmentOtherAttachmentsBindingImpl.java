/*
 * Concrete binding that maps the root and three child views but binds nothing to them, so a rebind
 * only clears its single dirty bit. The constructor keeps the child views in locals and declares
 * zero observable fields to the superclass.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class FragmentOtherAttachmentsBindingImpl extends FragmentOtherAttachmentsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by view id and slot 0 is the root, giving the four slots
        // requested below.
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363459, 2);
        sViewsWithIds.put(2131362266, 3);
    }

    public long dirtyFlags;

    public FragmentOtherAttachmentsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentOtherAttachmentsBindingImpl(View root, Object[] args) {
        super(0, root, null);
        // views without a field of their own
        AppCompatTextView textView = (AppCompatTextView) args[3];
        HeaderBasic headerView = (HeaderBasic) args[2];
        AppCompatImageView imageView = (AppCompatImageView) args[1];
        // The -1 is overwritten by invalidateAll below, leaving bit 1 set until the first pass.
        dirtyFlags = -1;
        ((ConstraintLayout) args[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0 || false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone keeps hasPendingBindings true until executeBindings clears it.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object result, int mPendingHalt) {
        // No observed fields exist, so this returns false for every change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
