/*
 * Pushes the success screen's title, subtitle and detail strings into their text views. Each
 * setter stores its string, sets one dirty bit and requests a rebind. executeBindings then clears
 * the bits and writes only the texts whose bit, or the full-refresh bit, is set. No LiveData is
 * observed, so every update arrives through setVariable or the setters.
 */
package com.velsalia.mobile.alpha.deliveryorder.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

public class ActivityDeliveryOrderSuccessBindingImpl extends ActivityDeliveryOrderSuccessBinding {

    /**
     * Maps view ids to binding-array slots 4 to 17 for views that carry an id but no binding
     * expression.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Bits: 1 title, 2 subtitle, 4 detail, 8 full refresh from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364400, 4);
        viewsWithIds.put(2131363682, 5);
        viewsWithIds.put(2131365646, 6);
        viewsWithIds.put(2131365285, 7);
        viewsWithIds.put(2131362758, 8);
        viewsWithIds.put(2131365228, 9);
        viewsWithIds.put(2131365294, 10);
        viewsWithIds.put(2131365750, 11);
        viewsWithIds.put(2131366088, 12);
        viewsWithIds.put(2131364538, 13);
        viewsWithIds.put(2131365907, 14);
        viewsWithIds.put(2131362641, 15);
        viewsWithIds.put(2131362153, 16);
        viewsWithIds.put(2131362347, 17);
    }

    /**
     * Receives already-resolved views, so the 0 in mDirtyFlags stays until a setter or
     * invalidateAll is called.
     */
    public ActivityDeliveryOrderSuccessBindingImpl(View root, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView detailView, ConstraintLayout rootLayout, NestedScrollView scrollView, VeltaRexView veltaRexView, Object bindingComponent) {
        super(root, firstButton, secondButton, iconView, titleView, subtitleView, detailView, rootLayout, scrollView, veltaRexView, bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String subtitle;
        String detail;
        // Reading and zeroing the flags under the lock means a setter racing with this pass sets a
        // new bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title2 = this.mTitle;
        String subtitle2 = this.mSubtitle;
        String detail2 = this.mDetail;
        // Each mask is one field bit plus 8. For example, after setSubtitle only bit 2 is set: 2 &
        // 10 is non-zero while 2 & 9 and 2 & 12 are zero, so only subtitleView is rewritten.
        long title3 = dirtyFlags & 9;
        long temp = dirtyFlags;
        long j = temp & 10;
        long detail22 = temp & 12;
        if (title3 != 0) {
            title = title2;
            BindingAdapters.setText(this.titleView, title);
        } else {
            title = title2;
        }
        if (j != 0) {
            subtitle = subtitle2;
            BindingAdapters.setText(this.subtitleView, subtitle);
        } else {
            subtitle = subtitle2;
        }
        if (detail22 != 0) {
            detail = detail2;
            BindingAdapters.setText(this.detailView, detail);
        } else {
            detail = detail2;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in all three masks, so the next pass rewrites every text view, including
            // ones whose string is null.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes the three known variable ids to their setters. Any other id returns false so the
        // caller knows it was not consumed.
        if (21 == variableId) {
            setTitle((String) variable);
        } else if (105 == variableId) {
            setSubtitle((String) variable);
        } else if (167 != variableId) {
            return false;
        } else {
            setDetail((String) variable);
        }
        return true;
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // Sets only the title bit, leaving the subtitle and detail views untouched on the next
            // pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void setDetail(String detail) {
        this.mDetail = detail;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(167);
        requestRebind();
    }
}
