/*
 * Concrete binding that finds six views by id, hands three of them to the superclass fields and
 * binds nothing, so each rebind only clears the dirty flag. Its setVariable recognises the
 * view-model id without keeping the value.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import app.checkin.attachment.AttachmentViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class FragmentPreviewAttachmentOtherBindingImpl extends FragmentPreviewAttachmentOtherBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from these ids; slot 0 is the root, giving the six slots requested
        // below.
        sViewsWithIds.put(2131363647, 1);
        sViewsWithIds.put(2131363459, 2);
        sViewsWithIds.put(2131362294, 3);
        sViewsWithIds.put(2131362968, 4);
        sViewsWithIds.put(2131362264, 5);
    }

    public long dirtyFlags;

    public FragmentPreviewAttachmentOtherBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private FragmentPreviewAttachmentOtherBindingImpl(View root, Object[] args) {
        // Slot 5 becomes titleView, slot 3 valueView and slot 2 header; these indexes have to
        // match the table above.
        super(root, (AppCompatTextView) args[5], (AppCompatTextView) args[3], (HeaderBasic) args[2], null);
        // views without a field of their own
        View plainView = (View) args[4];
        AppCompatImageView imageView = (AppCompatImageView) args[1];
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
            // Bit 2 only marks that a pass is pending; executeBindings has nothing to redraw.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewModel, Object result, int mPendingHalt) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        // For id 184 the value must be an AttachmentViewModel or null, otherwise the cast throws
        // ClassCastException; other ids return false.
        if(184 == variableId) {
            AttachmentViewModel viewModel = (AttachmentViewModel)value;
            z = true;
        }
        else {
            z = false;
        }
        return z;
    }
}
