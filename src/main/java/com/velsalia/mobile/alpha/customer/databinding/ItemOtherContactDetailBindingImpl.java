/*
 * Shows a DetailContactModel's contact description in the row's text view. setContactModel, or
 * setVariable with id 74, stores the model, sets dirty bit 0 and requests a rebind.
 * executeBindings copies and clears the bits under the lock, reads getContactDesc when the model
 * is non-null, and passes the result or null to BindingAdapters.bindText.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.customer.model.DetailContactModel;

public class ItemOtherContactDetailBindingImpl extends ItemOtherContactDetailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: contactModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    static {
        // The view with this id is put in bindings[2] and read by the constructor as
        // secondaryText.
        sViewsWithIds.put(2131362616, 2);
    }

    public ItemOtherContactDetailBindingImpl(View root) {
        // 3 slots: 0 is the root ConstraintLayout, 1 is the tagged contactText and 2 is the view
        // from sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemOtherContactDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, ((AppCompatTextView) bindings[1]));
        AppCompatTextView secondaryText = (AppCompatTextView) bindings[2];
        this.contactText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which passes the 0x3 checks, so the first pass binds the text
                // even with no model.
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
        // Other ids return false and leave the model alone. 74 must match the id setContactModel
        // sends to notifyPropertyChanged.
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
        synchronized(this) {
            // Copying and clearing in one locked step keeps a model set after the copy pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailContactModel contactModel = this.mContactModel;
        String contactModelGetContactDesc = null;

        // Example: after setContactModel on a clean binding the flags are 1, and 1 & 3 = 1, so the
        // description is read and bound.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the text is bound to null.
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
