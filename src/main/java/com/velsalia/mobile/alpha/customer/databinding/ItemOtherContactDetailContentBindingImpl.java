/*
 * Writes a DetailContactModel's contact description into the row's one text view. setContactModel,
 * or setVariable with id 74, stores the model, marks bit 0 and requests a rebind. executeBindings
 * copies and clears the bits under the lock, reads getContactDesc when the model is non-null, and
 * passes the result or null to BindingAdapters.bindText.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.customer.model.DetailContactModel;

public class ItemOtherContactDetailContentBindingImpl extends ItemOtherContactDetailContentBinding {

    // bit 0: contactModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ItemOtherContactDetailContentBindingImpl(View root) {
        // 2 slots with no id map: 0 is the root ConstraintLayout and 1 is the tagged contactText.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemOtherContactDetailContentBindingImpl(View root, Object[] bindings) {
        super(null, root, ((AppCompatTextView) bindings[1]));
        this.contactText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone passes the 0x3 checks, so a fresh binding binds null text before any
                // model arrives.
                mDirtyFlags = 2L;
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
        // Any other id returns false and leaves the model unchanged. 74 must match the id
        // setContactModel reports.
        if (74 == variableId) {
            setContactModel((DetailContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setContactModel(DetailContactModel ContactModel) {
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together keeps a setContactModel that lands after the copy pending
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailContactModel contactModel = this.mContactModel;
        String contactModelGetContactDesc = null;

        // Example: a fresh binding has flags 2, and 2 & 3 = 2, so the text is rebound even without
        // a model.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the description null, so the view is bound to null.
                if (contactModel != null) {
                    // read contactModel.getContactDesc()
                    contactModelGetContactDesc = contactModel.getContactDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.bindText(this.contactText, contactModelGetContactDesc);
        }
    }
}
