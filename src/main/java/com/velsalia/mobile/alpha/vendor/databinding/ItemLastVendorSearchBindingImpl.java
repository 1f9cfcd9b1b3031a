/*
 * Binds a single String to the text view of a recent-search row. setText stores the value, sets
 * dirty bit 1, notifies property 69 and requests a rebind. executeBindings clears the flags under
 * the lock and, when bit 1 or 2 is set, writes the text through BindingAdapters.setText. The
 * constructor maps three slots, and only the icon view at slot 2 comes from sViewsWithIds.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.vendor.R;

public class ItemLastVendorSearchBindingImpl extends ItemLastVendorSearchBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    @Override // com.velsalia.mobile.alpha.vendor.databinding.ItemLastVendorSearchBinding
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 69 belongs to this binding; returning false for any other id tells the
        // caller that the variable was not taken.
        if (69 != i) {
            return false;
        }
        setText((String) obj);
        return true;
    }

    static {
        sViewsWithIds.put(R.id.iconView, 2);
    }

    public ItemLastVendorSearchBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemLastVendorSearchBindingImpl(View view, Object[] bindings) {
        // Slot 2 is the icon and slot 1 is the text view; the root ConstraintLayout sits at slot
        // 0.
        super((Object) null, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Runs on a full invalidation as well, so a text that was never set is passed on as null.
        if ((dirty & 3) != 0) {
            BindingAdapters.setText(this.textView, str);
        }
    }
}
