/*
 * Keeps the bill address section in step with six LiveData values of CustomerInputViewModel:
 * country, province, expanded flag, street, city and zip code. A LiveData change arrives through
 * onFieldChange, which sets one bit in mDirtyFlags. requestRebind later runs executeBindings,
 * which takes and clears the bits and refreshes only the views those bits touch. Bit 64 marks a
 * new view model and bit 128 a full invalidation; every update mask includes both, so either one
 * rereads all six values. The title's click listener is built around this binding as its
 * ClickTarget, and onClick flips the model's bill address toggle.
 */
package com.velsalia.mobile.alpha.customer.databinding;

import com.velsalia.mobile.alpha.customer.R;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import app.ui.customer.BillAddressListener;
import app.ui.customer.BillAddressAltListener;

import callback.ClickTarget;

import addressbinding.AddressInputBindings;

import app.customer.input.CustomerInputViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer2;

import adapters.BindingAdapters;
import app.ui.dispatch.DispatchClickListener;
import com.bumptech.glide.ViewAndDataHelper;
import com.velsalia.mobile.component.InputfieldAddressNewUi;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class SectionCustomerBillAddressBindingImpl extends SectionCustomerBillAddressBinding implements ClickTarget {
    /**
     * Maps view ids to array slots for views that carry no binding expression, so mapBindings
     * still captures them: slot 4, and slot 5 for the tax field.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits guarded by this instance's lock; executeBindings tests them against masks
     * to decide which views to refresh.
     */
    public long mDirtyFlags;
    /**
     * Listeners handed to the address input's setters. Each is built once in the constructor with
     * this binding and is never replaced.
     */
    public final BillAddressListener mOldAddressCommandAGetValue;
    public final BillAddressAltListener mOldAddressCommandBGetValue;
    public final BindingValueSyncer2 mOldAddressCommandCGetValue;
    public final BillAddressListener mOldAddressCommandDGetValue;
    public final BillAddressAltListener mOldAddressCommandEGetValue;
    public final DispatchClickListener mOldViewModelDoOnExpandClickedKotlinJvmFunctionsFunction0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362983, 4);
        sparseIntArray.put(R.id.tax_section, 5);
    }

    public SectionCustomerBillAddressBindingImpl(View view) {
        // 6 is the mapped array size: root 0, group 1, title 2, address input 3, the id-only
        // view 4 and the tax field 5.
        this(null, view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
    }

    /**
     * Handler for slot 4 (city). A plain value change comes with field id 0, and any other id is
     * ignored. Sets bit 16, which among the label masks only 208 (128 + 64 + 16) tests.
     */
    public final boolean onChangeFifthLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handler for slot 0 (country): sets bit 1, tested by mask 193 (128 + 64 + 1).
     */
    public final boolean onChangeFirstLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handler for slot 1 (province): sets bit 2, tested by mask 194.
     */
    public final boolean onChangeFourthLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handler for slot 2 (expanded flag): sets bit 4, tested by mask 196, which drives both the
     * title background and the group's visibility.
     */
    public final boolean onChangeSecondLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handler for slot 3 (street): sets bit 8, tested by mask 200.
     */
    public final boolean onChangeThirdLiveData(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Reading and clearing the bits under the lock means a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A null view model leaves every value null, and registering null in a slot drops that
        // slot's old observer.
        CustomerInputViewModel customerInputViewModel = this.viewModel;
        String country = null;
        String province = null;
        Boolean expanded = null;
        Drawable drawable = null;
        String street = null;
        String city = null;
        String zipCode = null;
        // Worked example: a city change leaves j = 16. Then 255 & 16 is nonzero, and of the six
        // masks only 208 & 16 is nonzero. So only the city is reread, only setCityLabel runs, and
        // the other labels keep their current text.
        if ((255 & j) != 0) {
            if ((j & 193) != 0) {
                MutableLiveData countryData = customerInputViewModel != null ? customerInputViewModel.billCountry : null;
                // Registering on each pass keeps slot 0 observing the current model's LiveData,
                // switching to the new one after setViewModel.
                updateLiveDataRegistration(0, countryData);
                country = countryData != null ? (String) countryData.getValue() : null;
            }
            if ((j & 194) != 0) {
                MutableLiveData provinceData = customerInputViewModel != null ? customerInputViewModel.billProvince : null;
                updateLiveDataRegistration(1, provinceData);
                province = provinceData != null ? (String) provinceData.getValue() : null;
            }
            if ((j & 196) != 0) {
                MutableLiveData expandedData = customerInputViewModel != null ? customerInputViewModel.isBillAddressExpanded : null;
                updateLiveDataRegistration(2, expandedData);
                expanded = expandedData != null ? (Boolean) expandedData.getValue() : null;
                // safeUnbox turns a null flag into false, so an unset expanded state shows the
                // collapsed drawable.
                boolean isExpanded = ViewDataBinding.safeUnbox(expanded);
                if ((j & 196) != 0) {
                    j = isExpanded ? j | 512 : j | 256;
                }
                drawable = isExpanded ? ViewAndDataHelper.loadDrawable(this.title.getContext(), 2131231325) : ViewAndDataHelper.loadDrawable(this.title.getContext(), 2131231317);
            }
            if ((j & 200) != 0) {
                MutableLiveData streetData = customerInputViewModel != null ? customerInputViewModel.billStreet : null;
                updateLiveDataRegistration(3, streetData);
                if (streetData != null) {
                    street = (String) streetData.getValue();
                }
            }
            if ((j & 208) != 0) {
                MutableLiveData cityData = customerInputViewModel != null ? customerInputViewModel.billCity : null;
                updateLiveDataRegistration(4, cityData);
                if (cityData != null) {
                    city = (String) cityData.getValue();
                }
            }
            if ((j & 224) != 0) {
                MutableLiveData zipCodeData = customerInputViewModel != null ? customerInputViewModel.billZipCode : null;
                updateLiveDataRegistration(5, zipCodeData);
                if (zipCodeData != null) {
                    zipCode = (String) zipCodeData.getValue();
                }
            }
        }
        if ((j & 196) != 0) {
            BindingAdapters.setBackgroundDrawable(this.title, drawable);
            // viewVisible receives the boxed value, which may be null, not the unboxed flag.
            ViewExtensionKt.viewVisible(this.visibilityGroup, expanded, false);
        }
        // Only a full invalidation (bit 128) attaches the click and input listeners. They are
        // final fields, so a new view model needs no reattachment.
        if ((j & 128) != 0) {
            this.title.setOnClickListener(this.mOldViewModelDoOnExpandClickedKotlinJvmFunctionsFunction0);
            // Each listener goes to the input whose text it reads.
            AddressInputBindings.bindAltListener(this.addressInput, this.mOldAddressCommandAGetValue);
            AddressInputBindings.bindSecondListener(this.addressInput, this.mOldAddressCommandBGetValue);
            AddressInputBindings.bindSecondaryListener(this.addressInput, this.mOldAddressCommandCGetValue);
            AddressInputBindings.bindSecondaryAltListener(this.addressInput, this.mOldAddressCommandDGetValue);
            AddressInputBindings.bindSecondarySecondListener(this.addressInput, this.mOldAddressCommandEGetValue);
        }
        // When the view model or its LiveData is null, the label setter still runs and receives
        // null.
        if ((j & 208) != 0) {
            AddressInputBindings.setCityLabel(this.addressInput, city);
        }
        if ((j & 193) != 0) {
            AddressInputBindings.setCountryLabel(this.addressInput, country);
        }
        if ((j & 224) != 0) {
            AddressInputBindings.setZipCodeLabel(this.addressInput, zipCode);
        }
        if ((j & 200) != 0) {
            AddressInputBindings.setStreetLabel(this.addressInput, street);
        }
        if ((j & 194) != 0) {
            AddressInputBindings.setProvinceLabel(this.addressInput, province);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since the constructor leaves bit
        // 128 set.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeFirstLiveData(i2);
        }
        if (i == 1) {
            return onChangeFourthLiveData(i2);
        }
        if (i == 2) {
            return onChangeSecondLiveData(i2);
        }
        if (i == 3) {
            return onChangeThirdLiveData(i2);
        }
        if (i == 4) {
            return onChangeFifthLiveData(i2);
        }
        if (i != 5) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // com.velsalia.mobile.alpha.customer.databinding.SectionCustomerBillAddressBinding
    public final void setViewModel(CustomerInputViewModel customerInputViewModel) {
        // Bit 64 makes the next pass reread all six values from the new model, but it leaves the
        // listeners as they are.
        this.viewModel = customerInputViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        // 357 is the same variable id that setVariable accepts.
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id returns false and leaves the binding unchanged.
        if (357 != i) {
            return false;
        }
        setViewModel((CustomerInputViewModel) obj);
        return true;
    }

    private SectionCustomerBillAddressBindingImpl(Object obj, View view, Object[] objArr) {
        // Array slots come from mapBindings: 2 is the title, 3 the address input, 1 the group, 5
        // the tax field and 0 the root.
        super(obj, view, (AppCompatTextView) objArr[2], (InputfieldAddressNewUi) objArr[3], (Group) objArr[1], (DropSelectBasicNewUi) objArr[5]);
        this.mOldAddressCommandAGetValue = new BillAddressListener(this, 0);
        this.mOldAddressCommandBGetValue = new BillAddressAltListener(this, 0);
        this.mOldAddressCommandCGetValue = new BindingValueSyncer2(this, 3);
        this.mOldAddressCommandDGetValue = new BillAddressListener(this, 1);
        this.mOldAddressCommandEGetValue = new BillAddressAltListener(this, 1);
        // All bits stay set until invalidateAll below narrows them to 128.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate the bound views.
        this.title.setTag(null);
        this.addressInput.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.visibilityGroup.setTag(null);
        // Stores this binding on the root view so later lookups for the same view find it.
        setRootTag(view);
        // Assigned before invalidateAll so the first full pass has a listener to attach to the
        // title.
        this.mOldViewModelDoOnExpandClickedKotlinJvmFunctionsFunction0 = new DispatchClickListener(1, 1, this);
        invalidateAll();
    }

    @Override // click.ClickTarget
    public final void onClick(int i) {
        // The int argument is not used, and with no view model the click does nothing.
        CustomerInputViewModel customerInputViewModel = this.viewModel;
        if (customerInputViewModel != null) {
            // Toggle the section's expanded state
            MutableLiveData<Boolean> expandToggle = customerInputViewModel.billAddressExpandToggle;
            // The new value is the negation of what RxExtensionKt.getBoolean reads from
            // billAddressExpandToggle.
            expandToggle.setValue(!RxExtensionKt.getBoolean(expandToggle));
        }
    }
}
