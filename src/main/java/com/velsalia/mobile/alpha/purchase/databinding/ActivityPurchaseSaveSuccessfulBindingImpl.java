/*
 * Fills the save-successful screen's title, subtitle and detail text views from three string
 * variables. Each setter stores its string, sets its own bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the text views whose
 * own bit, or the 0x8 full-refresh bit, is set. No LiveData or observable field is registered, so
 * onFieldChange never reports a change.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

public class ActivityPurchaseSaveSuccessfulBindingImpl extends ActivityPurchaseSaveSuccessfulBinding {

    /**
     * Slots 4 to 14 of the bindings array are filled from these view ids; only some of them reach
     * the superclass.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363668, 4);
        viewsWithIds.put(2131365646, 5);
        viewsWithIds.put(2131362662, 6);
        viewsWithIds.put(2131365798, 7);
        viewsWithIds.put(2131365294, 8);
        viewsWithIds.put(2131365745, 9);
        viewsWithIds.put(2131364538, 10);
        viewsWithIds.put(2131365887, 11);
        viewsWithIds.put(2131362641, 12);
        viewsWithIds.put(2131362316, 13);
        viewsWithIds.put(2131362341, 14);
    }

    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 detail, 0x8 invalidate all. They are read and written
     * only under synchronized(this).
     */
    public long dirtyFlags;

    public ActivityPurchaseSaveSuccessfulBindingImpl(View root) {
        // 15 is one more than the highest slot used, which is 14.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, viewsWithIds));
    }

    private ActivityPurchaseSaveSuccessfulBindingImpl(View root, Object[] bindings) {
        // The order must match the superclass parameters: slot 13 primaryButton, 14
        // secondaryButton, 10 shareView, 2 subtitleView, 3 titleView, 1 detailView, 11 closeIcon.
        super(null, root, (AppCompatButton) bindings[13], (AppCompatButton) bindings[14],
                (VeltaRexView) bindings[10], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[11]);
        dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone makes all three text views refresh, because each mask in executeBindings
            // includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 164, 32 and 183 match the ones the setters pass to notifyPropertyChanged. A
        // non-String value fails the cast, and any other id returns false.
        if (164 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (32 == variableId) {
            setSubtitle((String) variable);
            return true;
        }
        if (183 == variableId) {
            setDetail((String) variable);
            return true;
        }

        return false;
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setDetail(String detail) {
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered fields, so no change callback marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so a setter called during
            // binding leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subtitle = this.subtitle;
        String title = this.title;
        String detail = this.detail;

        // Worked case: after setSubtitle alone the bits are 0x2. 0x2 & 0xa is nonzero, so only
        // subtitleView is written, while 0x9 and 0xc give zero.
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            BindingAdapters.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            BindingAdapters.setText(this.detailView, detail);
        }
    }
}
