/*
 * Binds one CustomerListUiModel to a ListTwoLineWithInitName row. setCustomer, or setVariable with
 * id 74, stores the model, sets a dirty bit and calls requestRebind; executeBindings then copies
 * and clears the bits under the lock and pushes values into the row. suspendedStatus picks the
 * logo background and the initials colour. The trimmed name becomes the headline, the first
 * non-blank contact value becomes the subheadline, and the bill address becomes the extra line. A
 * null model resets all of them to 0 or null.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithInitName;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.customer.model.CustomerListUiModel;

public class ItemCustomerBindingImpl extends ItemCustomerBinding {

    // bit 0: model changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ItemCustomerBindingImpl(View root) {
        // mapBindings fills 2 slots: index 0 is the root ConstraintLayout and index 1 is the list
        // item passed to the base constructor.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private ItemCustomerBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineWithInitName) bindings[1]);
        this.listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so that the view can be mapped back to its binding
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending model bit. That is harmless
                // because bit 1 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 74 belongs to this layout. Any other id returns false and leaves the
        // model untouched. setCustomer passes the same 74 to C, so the two must stay equal.
        if (74 == variableId) {
            setCustomer((CustomerListUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCustomer(CustomerListUiModel Model) {
        this.customer = Model;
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
        // Copying and zeroing in one locked step keeps any setCustomer that lands after the copy:
        // its bit stays set for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerListUiModel model = this.customer;
        // Either bit forces a rebind. For example, a clean binding after setCustomer has flags 1,
        // and 1 & 3 = 1; after invalidateAll the flags are 2, and 2 & 3 = 2.
        long modelChanged = dirtyFlags & 3L;
        String modelBillAddressText;
        int statusIconRes;
        int initNameColorRes;
        String modelNameTrim;
        String modelNameToSortName;
        String contactText;

        if (modelChanged != 0L && model != null) {
            modelBillAddressText = model.billAddressText;
            boolean suspended = model.suspendedStatus;
            // The flag selects one of two drawable ids for the logo background, and the next line
            // selects one of two colour ids for the initials.
            statusIconRes = suspended ? 2131231006 : 2131231007;
            initNameColorRes = suspended ? 2131099990 : 2131100015;
            modelNameTrim = StringsKt.trim(model.name).toString();
            modelNameToSortName = StringExtensionsKt.toSortName(model.name);
            // first non-blank contact value
            contactText = model.email;
            // Example: if email is "  " and mobilePhoneNumber is "x", the subheadline shows "x".
            // number is taken last without a blank check, so it is used even when blank.
            if (StringsKt.isBlank(contactText)) {
                contactText = model.mobilePhoneNumber;
                if (StringsKt.isBlank(contactText)) {
                    contactText = model.workPhoneNumber;
                    if (StringsKt.isBlank(contactText)) {
                        contactText = model.number;
                    }
                }
            }
        } else {
            statusIconRes = 0;
            modelBillAddressText = null;
            modelNameTrim = null;
            modelNameToSortName = null;
            contactText = null;
            initNameColorRes = 0;
        }

        if (modelChanged != 0L) {
            ListTwoLineWithInitName.DataBindings.applyBackgroundLogo(this.listItem, statusIconRes);
            ListTwoLineWithInitName.DataBindings.applyTextInitName(this.listItem, modelNameToSortName);
            this.listItem.setTextColorInitName(initNameColorRes);
            ListTwoLineWithInitName extraLineView = this.listItem;
            // The setter runs only when Intrinsics.areEqual on the current and new extra-line text returns
            // false.
            if (!Intrinsics.areEqual(extraLineView.getTextContentExtraLine(), modelBillAddressText)) {
                extraLineView.setTextContentExtraLine(modelBillAddressText);
            }
            ListTwoLineWithInitName.DataBindings.applyTextHeadline(this.listItem, modelNameTrim);
            ListTwoLineWithInitName.DataBindings.applyTextSubheadline(this.listItem, contactText);
        }
    }
}
