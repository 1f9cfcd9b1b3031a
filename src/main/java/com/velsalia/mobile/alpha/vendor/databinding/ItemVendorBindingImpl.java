/*
 * Fills a vendor list row from a VendorListUiModel: headline name, initials, initials colour and
 * background, an extra label with its colour, and a contact line. setVendor stores the model, sets
 * dirty bit 1, notifies property 74 and requests a rebind. executeBindings takes and clears the
 * flags under the lock, works out every value from the model, then pushes all of them to rowView
 * in one block. Every row-dependent value hangs on the suspendedStatus flag except the texts drawn
 * from the name and contact fields.
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import app.sales2.VendorListUiModel;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithInitName;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import render.ParcelHelper;

public class ItemVendorBindingImpl extends ItemVendorBinding {
    /**
     * Bit 1 means the vendor changed and bit 2 means a full invalidation; it starts at -1 until
     * invalidateAll sets it to 2.
     */
    public long dirtyFlags;

    @Override // com.velsalia.mobile.alpha.vendor.databinding.ItemVendorBinding
    public final void setVendor(VendorListUiModel vendorListUiModel) {
        this.vendor = vendorListUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (74 != i) {
            return false;
        }
        setVendor((VendorListUiModel) obj);
        return true;
    }

    public ItemVendorBindingImpl(View view) {
        // Two slots, root and row, with no id map, so both are found through the layout's binding
        // tags.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private ItemVendorBindingImpl(View view, Object[] bindings) {
        super((Object) null, view, (ListTwoLineWithInitName) bindings[1]);
        this.dirtyFlags = -1;
        this.rowView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        int extraColor;
        int initNameIcon;
        int initNameColor;
        String extraText;
        String name;
        String sortName;
        String contact;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VendorListUiModel vendorListUiModel = this.vendor;
        // When no bit is set or the vendor is null, every value falls back to 0 or null. For a
        // null vendor with a bit set, these defaults are what reach the row.
        if ((dirty & 3) == 0 || vendorListUiModel == null) {
            extraColor = 0;
            extraText = null;
            name = null;
            sortName = null;
            contact = null;
            initNameIcon = 0;
            initNameColor = 0;
        } else {
            boolean suspendedStatus = vendorListUiModel.suspendedStatus;
            // suspendedStatus picks one of two values for each of four things. Example: true gives
            // the first extra colour, icon, initials colour and label string; false gives the
            // second of each.
            extraColor = suspendedStatus ? 2131100724 : 2131099711;
            initNameIcon = suspendedStatus ? 2131231006 : 2131231008;
            initNameColor = suspendedStatus ? 2131099990 : 2131100692;
            extraText = ParcelHelper.requireString(suspendedStatus ? 2132020881 : 2132020882, "getString(...)");
            // The headline uses the trimmed name, while toSortName receives the untrimmed name.
            name = StringsKt.trim(vendorListUiModel.name).toString();
            sortName = StringExtensionsKt.toSortName(vendorListUiModel.name);
            // First non-blank contact detail, falling back to the vendor number
            contact = vendorListUiModel.mobilePhoneNumber;
            if (StringsKt.isBlank(contact)) {
                contact = vendorListUiModel.workPhoneNumber;
                if (StringsKt.isBlank(contact)) {
                    contact = vendorListUiModel.email;
                    if (StringsKt.isBlank(contact)) {
                        contact = vendorListUiModel.billAddressText;
                        if (StringsKt.isBlank(contact)) {
                            contact = vendorListUiModel.number;
                        }
                    }
                }
            }
        }
        // Each setter runs on every pass where bit 1 or 2 is set, so the whole row is rewritten
        // even if only one value changed.
        if ((dirty & 3) != 0) {
            ListTwoLineWithInitName extraColorView = this.rowView;
            Intrinsics.checkNotNullParameter(extraColorView, "view");
            extraColorView.setTextColorExtra(extraColor);
            ListTwoLineWithInitName.DataBindings.applyBackgroundLogo(this.rowView, initNameIcon);
            ListTwoLineWithInitName.DataBindings.applyTextInitName(this.rowView, sortName);
            ListTwoLineWithInitName initNameColorView = this.rowView;
            Intrinsics.checkNotNullParameter(initNameColorView, "view");
            initNameColorView.setTextColorInitName(initNameColor);
            ListTwoLineWithInitName extraTextView = this.rowView;
            Intrinsics.checkNotNullParameter(extraTextView, "view");
            Intrinsics.checkNotNullParameter(extraText, "value");
            // Writes the extra text only when it differs from what the view already shows, which
            // skips a redundant update on rebinds.
            if (!Intrinsics.areEqual(extraTextView.getTextContentExtra(), extraText)) {
                extraTextView.setTextContentExtra(extraText);
            }
            ListTwoLineWithInitName.DataBindings.applyTextHeadline(this.rowView, name);
            ListTwoLineWithInitName.DataBindings.applyTextSubheadline(this.rowView, contact);
        }
    }
}
