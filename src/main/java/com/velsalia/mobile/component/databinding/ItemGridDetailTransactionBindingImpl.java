/*
 * Concrete binding for the detail row. The constructor maps three slots (container, name, detail),
 * clears their tags and schedules a first bind. setModel stores the model and flags it dirty.
 * executeBindings then reads the model's name and customValue1 and passes them to
 * BindingAdapters.bindText for nameView and detailView.
 */
package com.velsalia.mobile.component.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ItemGridDetailTransactionBindingImpl extends ItemGridDetailTransactionBinding {

    public ItemGridDetailTransactionBindingImpl(View root) {
        // null is passed instead of an ID-to-slot map, so mapBindings fills the three slots
        // without one.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    private ItemGridDetailTransactionBindingImpl(View root, Object[] bindings) {
        // Slot 1 becomes nameView and slot 2 becomes detailView; swapping them would put the
        // detail text in the name view.
        super(null, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first rebind, so both texts
        // are written once even before a model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable 23 is handled here; returning false tells the caller the ID is not part of
        // this binding.
        if (23 == variableId) {
            setModel((GenericIdAndNameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(GenericIdAndNameModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Copying and then zeroing under the lock means a setModel call that races with this
            // method leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidXmlDataBindingTypeGenericIdAndNameModelCustomValue1 = null;
        GenericIdAndNameModel model = mModel;
        String androidXmlDataBindingTypeGenericIdAndNameModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null and are still passed to bindText, so
                // both views are rebound with null.
                if (model != null) {
                    // read model.customValue1
                    androidXmlDataBindingTypeGenericIdAndNameModelCustomValue1 = model.getCustomValue1();
                    // read model.name
                    androidXmlDataBindingTypeGenericIdAndNameModelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // There is one bit for the whole model, not one per field, so any change rewrites both
            // the name and the detail.
            BindingAdapters.bindText(this.nameView, androidXmlDataBindingTypeGenericIdAndNameModelName);
            BindingAdapters.bindText(this.detailView, androidXmlDataBindingTypeGenericIdAndNameModelCustomValue1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
