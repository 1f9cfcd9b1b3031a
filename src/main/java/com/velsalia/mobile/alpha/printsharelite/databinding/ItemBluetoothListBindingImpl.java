/*
 * Fills a Bluetooth device row from three variables: the name text, the address text and whether
 * the icon shows. setVariable or the setters store a value, set its dirty bit and request a
 * rebind. executeBindings then applies only the values whose own bit, or the full-refresh bit 0x8,
 * is set. Nothing is observed, so values change only through these setters.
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

public class ItemBluetoothListBindingImpl extends ItemBluetoothListBinding  {

    /**
     * Only the guideline and divider are listed, in slots 4 and 5; the name, address and icon
     * views sit in slots 1 to 3 and the root in slot 0, all losing their tags in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363424, 4);
        sViewsWithIds.put(2131362962, 5);
    }
    // dirty flag
    public long mDirtyFlags = -1;

    public ItemBluetoothListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private ItemBluetoothListBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // views without bindings, only checked for their type
        View divider = (View) bindings[5];
        Guideline guideline = (Guideline) bindings[4];
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks (0xa, 0x9, 0xc), so one full invalidate refreshes
                // every view.
                mDirtyFlags = 0x8L;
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
        // Id 11 stores the name inline rather than through a setter but sets the same bit 0x1 and
        // notifies under the same id; ids 49 and 10 go through their setters, and unknown ids
        // return false.
        if (11 == variableId) {
            this.mDeviceName = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else if (49 == variableId) {
            setIconVisible((Boolean) variable);
        }
        else if (10 == variableId) {
            setDeviceAddress((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setDeviceAddress(String DeviceAddress) {
        this.mDeviceAddress = DeviceAddress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    public final void setIconVisible(Boolean IconVisible) {
        this.mIconVisible = IconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            // Taken and cleared together, so a setter called during the pass marks its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceName = mDeviceName;
        java.lang.Boolean iconVisible = mIconVisible;
        java.lang.String deviceAddress = mDeviceAddress;

        int viewVISIBLEViewGONE = 0;

        // Example: setIconVisible(null) sets 0x2, which meets mask 0xa; safeUnbox turns null into
        // false, so the icon gets GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ViewDataBinding.safeUnbox(iconVisible)
                boolean iconVisibleBoolean = ViewDataBinding.safeUnbox(iconVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(iconVisibleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ViewDataBinding.safeUnbox(iconVisible) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((iconVisibleBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.iconView.setVisibility(viewVISIBLEViewGONE);
        }
        // Mask 0x9 writes the name only when it changed or on a full refresh; an address change
        // alone (0x4) leaves the name view untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, deviceName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.addressView, deviceAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): deviceName
        flag 1 (0x2L): iconVisible
        flag 2 (0x4L): deviceAddress
        flag 3 (0x8L): null
        flag 4 (0x10L): iconVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): iconVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
