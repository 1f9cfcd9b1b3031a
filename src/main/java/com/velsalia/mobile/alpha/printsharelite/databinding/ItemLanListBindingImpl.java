/*
 * Writes a LAN entry's name and IP address into two text views. Each setter stores its value, sets
 * one dirty bit (0x1 for the name, 0x2 for the address) and requests a rebind, while invalidateAll
 * sets 0x4. executeBindings copies and clears the flags, then writes each text only when its own
 * bit or 0x4 is set.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class ItemLanListBindingImpl extends ItemLanListBinding  {

    /**
     * Slots 3 to 6 hold the wifi icon, guideline, iconView and divider; the address and name views
     * use slots 1 and 2 and the root slot 0, none listed. iconView comes from this map rather than
     * a tag, so its tag is not cleared below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364129, 3);
        sViewsWithIds.put(2131363424, 4);
        sViewsWithIds.put(2131362345, 5);
        sViewsWithIds.put(2131362962, 6);
    }
    // dirty flag
    public long mDirtyFlags = -1;

    public ItemLanListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private ItemLanListBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // views without bindings, only checked for their type
        View divider = (View) bindings[6];
        Guideline guideline = (Guideline) bindings[4];
        AppCompatImageView wifiIcon = (AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ipAddressView.setTag(null);
        this.lanNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 selects the name and 103 the address; anything else returns false without touching
        // state.
        if (4 == variableId) {
            setLanName((String) variable);
        }
        else if (103 == variableId) {
            setIpAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLanName(String LanName) {
        this.mLanName = LanName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setIpAddress(String IpAddress) {
        this.mIpAddress = IpAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lanName = mLanName;
        java.lang.String ipAddress = mIpAddress;
        // Example: setIpAddress alone gives 0x2; 0x2 & 0x6 is nonzero, so the address is written,
        // while 0x2 & 0x5 is zero, so the name view is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.ipAddressView, ipAddress);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.lanNameView, lanName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): lanName
        flag 1 (0x2L): ipAddress
        flag 2 (0x4L): null
    flag mapping end*/
}
