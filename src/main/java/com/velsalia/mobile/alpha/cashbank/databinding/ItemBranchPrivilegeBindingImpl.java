/*
 * Binds a row that holds one AppCompatCheckBox but declares no variables. The constructor clears
 * the view tags and registers the root. setVariable rejects every id, hasPendingBindings is false
 * and executeBindings is empty, so the checkbox's state comes from whoever holds the checkBox
 * field.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** A branch privilege row: one checkbox, which its adapter fills; nothing is bound here. */
public class ItemBranchPrivilegeBindingImpl extends ItemBranchPrivilegeBinding {

    public ItemBranchPrivilegeBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemBranchPrivilegeBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatCheckBox) bindings[1]);
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // With no dirty flags, a rebind request only schedules the empty executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no id is a variable of this layout, so the value
        // is ignored.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
