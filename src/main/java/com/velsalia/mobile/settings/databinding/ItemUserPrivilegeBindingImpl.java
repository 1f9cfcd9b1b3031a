package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ItemUserPrivilegeBindingImpl extends ItemUserPrivilegeBinding {
    // Bit 0: text changed, bit 1: full rebind requested.
    public long mDirtyFlags;

    public ItemUserPrivilegeBindingImpl(View view) {
        // Two slots: 0 is the root layout and 1 is the text view.
        this(view, ViewDataBinding.g0(view, 2, null, null));
    }

    private ItemUserPrivilegeBindingImpl(View view, Object[] objArr) {
        super((Object) null, view, (AppCompatTextView) objArr[1]);
        // -1 marks every bit dirty, and e0() below then replaces it with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.textView.setTag((Object) null);
        n0(view);
        e0();
    }

    @Override
    public final void Y() {
        long j7;
        synchronized (this) {
            j7 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null text is passed to setText as is.
        String str = this.text;
        // Writes only when bit 0 or bit 1 was set. With flags at 0 the view is left alone.
        if ((j7 & 3) != 0) {
            BindingAdapters.setText(this.textView, str);
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void e0() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        j0();
    }

    @Override
    public final boolean h0(int i10, int i11, Object obj) {
        return false;
    }

    @Override
    public final boolean o0(int i10, Object obj) {
        // Only id 99 is accepted and anything else returns false. A value that is not a String
        // throws ClassCastException.
        if (99 != i10) {
            return false;
        }
        // Assigned before the bit is set, so the next Y() reads this text.
        this.text = (String) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        C(99);
        j0();
        return true;
    }
}
