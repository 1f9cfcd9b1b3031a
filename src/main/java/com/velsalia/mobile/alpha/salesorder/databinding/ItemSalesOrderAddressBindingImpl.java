/*
 * Binds an AddressListUiModel to the header and primary texts. When the address is empty, the
 * primary text switches to a fixed string resource and a different color. setAddress, called
 * directly or through setVariable, stores the model, sets dirty bit 1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then derives the header, color
 * and address text. Within that pass, extra flag bits chosen by the empty check decide whether the
 * generated address is read at all.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesorder.presentation.models.AddressListUiModel;

public class ItemSalesOrderAddressBindingImpl extends ItemSalesOrderAddressBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps one view id to binding slot 3.
        sViewsWithIds.put(2131362676, 3);
    }

    /**
     * Starts at 0, and the constructor does not invalidate, so hasPendingBindings stays false
     * until setAddress (bit 1) or invalidateAll (bit 2) runs.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false.
        if (5 == variableId) {
            setAddress((AddressListUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAddress(AddressListUiModel address) {
        this.address = address;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int ref) {
        return false;
    }

    /**
     * Takes the three views directly from the caller instead of mapping them from the layout.
     */
    public ItemSalesOrderAddressBindingImpl(Object component, View view
            , AppCompatTextView primaryText, AppCompatTextView headerText, ConstraintLayout rootLayout) {

        super(component, view, primaryText, headerText, rootLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddressListUiModel address = this.address;

        boolean isEmptyAddress = false;
        int supportColor = 0;
        String header = null;
        String generateAddress = null;
        boolean addrEmpty = false;

        // Mask 3 matches either a new model or an invalidation. A null model leaves header null
        // and isEmptyAddress false.
        if ((dirtyFlags & 3L) != 0) {
            if (address != null) {
                header = address.getHeader();
                isEmptyAddress = address.isEmptyAddress();
            }

            // Mark the dependent bindings of the branch that applies.
            if ((dirtyFlags & 3L) != 0) {
                if (isEmptyAddress) {
                    dirtyFlags |= 40L;
                } else {
                    dirtyFlags |= 20L;
                }
            }

            // The color is picked on every pass where the mask matches. A null model counts as
            // non-empty and gets the second color.
            if(isEmptyAddress){
                supportColor = ViewDataBinding.getColorFromResource(this.primaryText, 2131099995);
            }
            else{
                supportColor = ViewDataBinding.getColorFromResource(this.primaryText, 2131099695);
            }
        }

        // Reached only for a non-empty or null model; with a null model, generateAddress stays
        // null.
        if ((dirtyFlags & 4L) != 0L) {
            if (address != null) {
                generateAddress = address.getGenerateAddress();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            if (isEmptyAddress) {
                addrEmpty = true;
            }
        }

        // For an empty address, the resource string replaces the null left by the skipped read, so
        // the primary text is never handed null in that case.
        if ((dirtyFlags & 3L) != 0) {
            if (addrEmpty) {
                generateAddress = this.primaryText.getResources().
                        getString(2132019456);
            }
        }

        // Text, color and header are written together, so the color always matches the branch that
        // chose the text.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setTextIfChanged(this.primaryText, generateAddress);
            this.primaryText.setTextColor(supportColor);
            BindingAdapters.setTextIfChanged(this.headerText, header);
        }
    }
}
