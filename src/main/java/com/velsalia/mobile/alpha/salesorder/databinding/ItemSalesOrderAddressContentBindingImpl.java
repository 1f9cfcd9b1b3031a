/*
 * Binds one address row: it holds an AddressListUiModel, records changes as bits in mDirtyFlags,
 * and on a rebind writes either the model's full address or a fixed resource string into
 * addressText, with a text color chosen the same way. setAddress and invalidateAll set bits and
 * call requestRebind. executeBindings then copies and clears the bits under the lock, and applies
 * text and color only if bit 0x1 or 0x2 was set. The empty-address check picks both the string and
 * the color, so the two are written together.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel;

public class ItemSalesOrderAddressContentBindingImpl extends ItemSalesOrderAddressContentBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 means a new address was set and 0x2 means a full rebind. The field
     * starts at zero and the constructor sets no bit, so nothing is pending until setAddress or
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ai.cpssw.alpha.salesorder.R.id.addressIcon, 2);
    }

    public ItemSalesOrderAddressContentBindingImpl(Object bindingComponent, View root, AppCompatTextView addressText,
            ConstraintLayout container) {
        super(bindingComponent, root, addressText, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone makes the 0x3 mask in executeBindings
                // non-zero, so an earlier 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only variable id 5 is accepted; any other id is ignored and returns false.
        if (5 == variableId) {
            setAddress((AddressListUiModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAddress(AddressListUiModel address) {
        this.mAddress = address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so listeners on that property are told before
        // the scheduled rebind runs.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setAddress during the rest of this pass sets 0x1
            // again and requests another rebind instead of being lost.
            mDirtyFlags = 0L;
        }
        AddressListUiModel address = mAddress;
        long addressDirty = dirtyFlags & 0x3L;
        boolean isEmptyAddress = false;
        int textViewColor;

        if (addressDirty != 0L) {
            if (address != null) {
                isEmptyAddress = address.isEmptyAddress();
            }
            if (addressDirty != 0L) {
                // Example: a non-empty address gives 0x14, which sets bit 0x4 and lets fullAddress
                // below be read; an empty one gives 0x28, which leaves 0x4 clear so fullAddress
                // stays null.
                dirtyFlags |= isEmptyAddress ? 0x28L : 0x14L;
            }
            // A null address leaves isEmptyAddress false, so it takes the second color and, below,
            // a null text.
            textViewColor = ViewDataBinding.getColorFromResource(this.addressText, isEmptyAddress ? 2131099995 : 2131099695);
        } else {
            textViewColor = 0;
        }
        String addressString = null;
        // the generated address is only read when the address is not empty
        String fullAddress = (dirtyFlags & 0x4L) != 0L && address != null ? address.getGenerateAddress() : null;
        long batchDirty = dirtyFlags & 0x3L;
        if (batchDirty != 0L) {
            // An empty address shows the fixed resource string; otherwise the full address is
            // shown, which is null when address is null.
            addressString = isEmptyAddress ? this.addressText.getResources().getString(2132019456) : fullAddress;
        }
        if (batchDirty != 0L) {
            BindingAdapters.setText(this.addressText, addressString);
            this.addressText.setTextColor(textViewColor);
        }
    }
}
