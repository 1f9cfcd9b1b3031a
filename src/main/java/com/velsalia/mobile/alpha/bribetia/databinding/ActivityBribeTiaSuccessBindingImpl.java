/*
 * Writes four strings into the success screen's text views. Each setter stores its value, sets its
 * own dirty bit, notifies the property id that setVariable also accepts and requests a rebind.
 * executeBindings then writes only the text views whose bits are set. Nothing is observed, so
 * onFieldChange never asks for a rebind.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

public class ActivityBribeTiaSuccessBindingImpl extends ActivityBribeTiaSuccessBinding {
    /**
     * Bits are 1 title, 2 subtitle, 4 transfer number, 8 footer and 16 full invalidation.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to bindings slots 5 to 16; slots 1 to 4, the four text views, are not in this
        // map.
        sViewsWithIds.put(2131363594, 5);
        sViewsWithIds.put(2131365646, 6);
        sViewsWithIds.put(2131362798, 7);
        sViewsWithIds.put(2131365142, 8);
        sViewsWithIds.put(2131365754, 9);
        sViewsWithIds.put(2131365712, 10);
        sViewsWithIds.put(2131365724, 11);
        sViewsWithIds.put(2131364538, 12);
        sViewsWithIds.put(2131365825, 13);
        sViewsWithIds.put(2131362641, 14);
        sViewsWithIds.put(2131362151, 15);
        sViewsWithIds.put(2131362159, 16);
    }

    public ActivityBribeTiaSuccessBindingImpl(View view) {
        // Views are looked up once and handed to the constructor below.
        this(view, ViewDataBinding.mapBindings(null, view, 17, null, sViewsWithIds));
    }

    private ActivityBribeTiaSuccessBindingImpl(View view, Object[] bindings) {
        // Slots 15 and 16 are the buttons, 12 the share view, 1 to 4 the transfer number, title,
        // subtitle and footer text, and 13 the icon.
        super(null, view, (AppCompatButton) bindings[15], (AppCompatButton) bindings[16], (VeltaRexView) bindings[12], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.transferNumberText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Each id matches the one its setter passes to notifyPropertyChanged. The value is cast to
        // String, so a non-String value throws ClassCastException.
        if (33 == i) {
            setTitle((String) obj);
            return true;
        } else if (160 == i) {
            setSubtitle((String) obj);
            return true;
        } else if (172 == i) {
            setTransferNumber((String) obj);
            return true;
        } else if (118 == i) {
            setFooter((String) obj);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public final void setTransferNumber(String str) {
        this.transferNumber = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        requestRebind();
    }

    @Override
    public final void setFooter(String str) {
        this.footer = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Zeroing the flags under the lock keeps a setter call that lands during this pass
            // pending for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        String transferNumber = this.transferNumber;
        String footer = this.footer;
        // Each mask is the field's bit plus 16. For example, after setSubtitle alone dirty is 2: 2
        // & 18 is nonzero, but 2 & 17, 2 & 20 and 2 & 24 are zero, so only subtitleText is
        // rewritten.
        long titleDirty = dirty & 17;
        long subtitleDirty = dirty & 18;
        long footerDirty = dirty & 24;
        if ((dirty & 20) != 0) {
            // After invalidateAll all four text views are written, with null for any string never
            // set.
            BindingAdapters.setText(this.transferNumberText, transferNumber);
        }
        if (titleDirty != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
        if (subtitleDirty != 0) {
            BindingAdapters.setText(this.subtitleText, subtitle);
        }
        if (footerDirty != 0) {
            BindingAdapters.setText(this.footerText, footer);
        }
    }
}
