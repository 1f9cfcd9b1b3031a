/*
 * Implements the billing-info binding by mapping the layout's views into typed fields and
 * mirroring eleven view-model LiveData sources into address, text and label views. A LiveData
 * change reaches onFieldChange with its slot number, and a per-slot handler ORs one bit into
 * mDirtyFlags. The library then runs executeBindings, which snapshots and clears the flags,
 * re-registers observers and writes only the views whose masks match. setViewModel and
 * invalidateAll set bits that every mask includes, so both re-read all sources. Only a full
 * invalidate attaches the nine listeners. mDirtyFlags is read and written only under the object's
 * lock.
 */
package com.velsalia.mobile.settings.databinding;

import addressbinding.AddressInputBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import billing.activation.BillingActivationViewModel;

import adapters.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;
import com.velsalia.mobile.component.InputFieldAddress;
import com.velsalia.mobile.component.InputFieldBasic;

import app.binding.listeners.BillingInfoCityStreetListener;
import app.binding.listeners.BillingInfoCountryZipListener;
import app.binding.listeners.BillingInfoProvinceListener;

public class ActivityBillingActivationBillingInfoBindingImpl extends ActivityBillingActivationBillingInfoBinding {
    /**
     * Maps the ids of views found by id to slots 7 to 11 of the array mapBindings returns. The
     * other slots are filled by mapBindings itself.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;
    /**
     * Nine listeners, three of each type, created with this binding and an index of 0, 1 or 2. The
     * model is not passed to them, so a new model does not require attaching them again.
     */
    public final BillingInfoCityStreetListener firstFielda;
    public final BillingInfoCountryZipListener firstFieldb;
    public final BillingInfoProvinceListener firstFieldc;
    /**
     * One bit per source: 1 cardHolder, 2 companyCity, 4 companyAddress, 8 companyProvince, 16
     * companyPhone, 32 companyName, 64 companyZipCode, 128 companyEmail, 256 companyCountry, 512
     * phoneNumber, 1024 calculatingState. Bit 2048 means a new model was set and 4096 means a full
     * rebind; together the 13 bits make 0x1fff.
     */
    public long mDirtyFlags;
    public final BillingInfoCityStreetListener secondFieldA;
    public final BillingInfoCountryZipListener secondFieldB;
    public final BillingInfoProvinceListener secondFieldC;
    public final BillingInfoCityStreetListener thirdFieldA;
    public final BillingInfoCountryZipListener thirdFieldB;
    public final BillingInfoProvinceListener thirdFieldC;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEX_MAP = sparseIntArray;
        sparseIntArray.put(2131365163, 7);
        sparseIntArray.put(2131365699, 8);
        sparseIntArray.put(2131364615, 9);
        sparseIntArray.put(2131364613, 10);
        sparseIntArray.put(2131364614, 11);
    }

    public ActivityBillingActivationBillingInfoBindingImpl(@NonNull View view) {
        // 12 is the array length, slots 0 to 11, which covers the highest index 11 in
        // VIEW_INDEX_MAP.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, VIEW_INDEX_MAP));
    }

    private ActivityBillingActivationBillingInfoBindingImpl(View view, Object[] views) {
        // Slot 0 is the root ConstraintLayout. Slots 1 to 6 hold the phone, company name, address,
        // email, VAT and title views, and slots 10 and 11 hold the two radio buttons.
        super(null, view, (InputFieldAddress) views[3], (InputFieldBasic) views[2], (InputFieldBasic) views[4], (InputFieldBasic) views[1], (InputFieldBasic) views[5], (AppCompatRadioButton) views[10], (AppCompatRadioButton) views[11], (AppCompatTextView) views[6]);
        // views without a field of their own are only type-checked
        RadioGroup radioGroup = (RadioGroup) views[9];
        AppCompatTextView firstText = (AppCompatTextView) views[7];
        AppCompatTextView secondText = (AppCompatTextView) views[8];
        // The listeners must exist before invalidateAll below schedules the first pass that
        // attaches them.
        this.firstFielda = new BillingInfoCityStreetListener(this, 0);
        this.firstFieldb = new BillingInfoCountryZipListener(this, 0);
        this.firstFieldc = new BillingInfoProvinceListener(this, 0);
        this.secondFieldA = new BillingInfoCityStreetListener(this, 1);
        this.secondFieldB = new BillingInfoCountryZipListener(this, 1);
        this.secondFieldC = new BillingInfoProvinceListener(this, 1);
        this.thirdFieldA = new BillingInfoCityStreetListener(this, 2);
        this.thirdFieldB = new BillingInfoCountryZipListener(this, 2);
        this.thirdFieldC = new BillingInfoProvinceListener(this, 2);
        // Overwritten at once by invalidateAll, which assigns 4096.
        this.mDirtyFlags = -1L;
        // Tags are reset to null once mapBindings has located these views.
        this.addressInput.setTag(null);
        this.companyNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.vatNumberInput.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.titleText.setTag(null);
        // Ties this binding to the root view so the library can find it from that view later.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Slot 1, companyCity. LiveData observers report fieldId 0, so any other id returns false and
     * no rebind follows. Bit 2 is tested only by the 0x1802 city masks.
     */
    public final boolean onChangeViewModelCity(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        // This uses the same lock as the snapshot in executeBindings, so a bit set during a pass
        // survives for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 9, phoneNumber: bit 512 reruns only the 0x1a00 blocks, which set phoneInput's text.
     */
    public final boolean onChangeViewModelCompany(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 8, companyCountry: bit 256 reruns the 0x1900 blocks for the address country.
     */
    public final boolean onChangeViewModelCountry(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 7, companyEmail: bit 128 reruns the 0x1880 blocks for emailInput.
     */
    public final boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 5, companyName: bit 32 reruns the 0x1820 blocks for companyNameInput.
     */
    public final boolean onChangeViewModelPhone(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 4, companyPhone: bit 16 reruns the 0x1810 blocks, which write vatNumberInput.
     */
    public final boolean onChangeViewModelPostalCode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 3, companyProvince: bit 8 reruns the 0x1808 blocks for the address province.
     */
    public final boolean onChangeViewModelProvince(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 2, companyAddress: bit 4 reruns the 0x1804 blocks for the address street.
     */
    public final boolean onChangeViewModelStreet(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0, cardHolder: bit 1 reruns the 0x1801 blocks for titleText.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 6, companyZipCode: bit 64 reruns the 0x1840 blocks for the address zip code.
     */
    public final boolean onChangeViewModelZipCode(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step. A change arriving while the views are
        // written sets a new bit instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once per pass. When it is null, every LiveData below is null and every
        // value stays null.
        BillingActivationViewModel billingActivationViewModel = this.viewModel;
        String title = null;
        String city = null;
        String street = null;
        String province = null;
        String companyPhone = null;
        String companyName = null;
        String zipCode = null;
        String email = null;
        String country = null;
        String phoneNumber = null;
        String label = null;
        if ((0x1fffL & dirtyFlags) != 0) {
            // Each read mask is the source's own bit plus 2048 plus 4096. For example, 0x1801 is
            // 4096 + 2048 + 1, so a new model or a full rebind also re-reads cardHolder.
            if ((dirtyFlags & 0x1801L) != 0) {
                MutableLiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.cardHolder : null;
                // This replaces the observer in slot 0 with one on the current LiveData. Passing
                // null removes the old observer, so a dropped model stops sending changes.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    // The value must be a String or null, or this cast throws ClassCastException.
                    title = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                MutableLiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.companyCity : null;
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    city = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                MutableLiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.companyAddress : null;
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    street = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                MutableLiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.companyProvince : null;
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    province = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.companyPhone : null;
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    companyPhone = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                MutableLiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.companyName : null;
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    companyName = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.companyZipCode : null;
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    zipCode = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                MutableLiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.companyEmail : null;
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    email = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                MutableLiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.companyCountry : null;
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    country = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                MutableLiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.phoneNumber : null;
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    phoneNumber = (String) liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                androidx.lifecycle.LiveData<?> liveData = billingActivationViewModel != null ? billingActivationViewModel.calculatingState : null;
                // Slot 10 is typed as plain LiveData, unlike the MutableLiveData of slots 0 to 9.
                updateLiveDataRegistration(10, liveData);
                // The view model's calculatingState is a Boolean, not a label: it leaves the label unset.
                if (liveData != null && liveData.getValue() instanceof String) {
                    label = (String) liveData.getValue();
                }
            }
        }
        // Each write block uses the same mask as its read block, so a view is written only when
        // its value was read. Example: companyCity posts a value, bit 2 is set and the flags are
        // 0x2. 0x2 & 0x1802 is nonzero here, but 0x2 & 0x1000 is zero, so only the city field
        // changes and no listener is attached again.
        if ((0x1802L & dirtyFlags) != 0) {
            Intrinsics.checkNotNull(this.addressInput, "view");
            // Intrinsics.areEqual treats two nulls as equal. The setter runs only when the text
            // differs, so an unchanged value leaves the field alone.
            if (!Intrinsics.areEqual(city, this.addressInput.getTextInputCity())) {
                this.addressInput.setTextInputCity(city);
            }
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x1000L) != 0) {
            // The address input gets five listeners: the index-0 city-street, country-zip and
            // province listeners, plus the index-1 city-street and country-zip listeners as its
            // second pair.
            AddressInputBindings.setCityStreetListener(this.addressInput, this.firstFielda);
            AddressInputBindings.setCountryZipListener(this.addressInput, this.firstFieldb);
            AddressInputBindings.setProvinceListener(this.addressInput, this.firstFieldc);
            AddressInputBindings.setSecondCityStreetListener(this.addressInput, this.secondFieldA);
            AddressInputBindings.setSecondCountryZipListener(this.addressInput, this.secondFieldB);
            // The other four listeners go to the four basic inputs: index-1 province, then index-2
            // city-street, country-zip and province.
            BindingAdapters.setBasicFieldListener(this.companyNameInput, this.secondFieldC);
            BindingAdapters.setBasicFieldListener(this.emailInput, this.thirdFieldA);
            BindingAdapters.setBasicFieldListener(this.phoneInput, this.thirdFieldB);
            BindingAdapters.setBasicFieldListener(this.vatNumberInput, this.thirdFieldC);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            Intrinsics.checkNotNull(this.addressInput, "view");
            if (!Intrinsics.areEqual(country, this.addressInput.getTextInputCountry())) {
                this.addressInput.setTextInputCountry(country);
            }
        }
        if ((0x1808L & dirtyFlags) != 0) {
            Intrinsics.checkNotNull(this.addressInput, "view");
            if (!Intrinsics.areEqual(province, this.addressInput.getTextInputProvince())) {
                this.addressInput.setTextInputProvince(province);
            }
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            Intrinsics.checkNotNull(this.addressInput, "view");
            if (!Intrinsics.areEqual(street, this.addressInput.getTextInputStreet())) {
                this.addressInput.setTextInputStreet(street);
            }
        }
        if ((0x1840L & dirtyFlags) != 0) {
            Intrinsics.checkNotNull(this.addressInput, "view");
            if (!Intrinsics.areEqual(zipCode, this.addressInput.getTextInputZipCode())) {
                this.addressInput.setTextInputZipCode(zipCode);
            }
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            BindingAdapters.setBasicInputText(this.companyNameInput, companyName);
        }
        if ((0x1880L & dirtyFlags) != 0) {
            BindingAdapters.setBasicInputText(this.emailInput, email);
        }
        // A null label is skipped, so a null model keeps phoneInput's earlier label while its text
        // is cleared.
        if ((dirtyFlags & 0x1c00L) != 0) {
            Intrinsics.checkNotNull(this.phoneInput, "view");
            if (label != null) {
                this.phoneInput.setLabelText(label);
            }
        }
        // This runs after the label block, so the label and the text are updated separately under
        // their own masks.
        if ((dirtyFlags & 0x1a00L) != 0) {
            BindingAdapters.setBasicInputText(this.phoneInput, phoneNumber);
        }
        // The companyPhone value is written to vatNumberInput.
        if ((dirtyFlags & 0x1810L) != 0) {
            BindingAdapters.setBasicInputText(this.vatNumberInput, companyPhone);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            BindingAdapters.setTextViewText(this.titleText, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Any bits dropped here are harmless, because 4096 is in
            // every mask and all sources are re-read and the listeners attached.
            this.mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId == 0) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeViewModelTitle(fieldId);
        }
        if (localFieldId == 1) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeViewModelCity(fieldId);
        }
        if (localFieldId == 2) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeViewModelStreet(fieldId);
        }
        if (localFieldId == 3) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeViewModelProvince(fieldId);
        }
        if (localFieldId == 4) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeViewModelPostalCode(fieldId);
        }
        if (localFieldId == 5) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeViewModelPhone(fieldId);
        }
        if (localFieldId == 6) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeViewModelZipCode(fieldId);
        }
        if (localFieldId == 7) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeViewModelEmail(fieldId);
        }
        if (localFieldId == 8) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeViewModelCountry(fieldId);
        }
        if (localFieldId == 9) {
            MutableLiveData<?> liveData = (MutableLiveData<?>) obj;
            return onChangeViewModelCompany(fieldId);
        }
        // Slot 10 is handled inline with bit 1024, and any slot beyond 10 is ignored.
        if (localFieldId != 10) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Only variable id 195, the one setViewModel announces, is accepted. Other ids return
        // false so the caller knows nothing was set.
        if (195 != variableId) {
            return false;
        }
        setViewModel((BillingActivationViewModel) obj);
        return true;
    }

    /**
     * Bit 2048 is in every read mask, so all eleven sources are re-read from the new model. A null
     * model sets every bound view to null. notifyPropertyChanged(195) announces the change before j0 requests the
     * rebind.
     */
    @Override // com.velsalia.mobile.settings.databinding.ActivityBillingActivationBillingInfoBinding
    public final void setViewModel(@Nullable BillingActivationViewModel billingActivationViewModel) {
        // The model is stored before the bit is set, so the rebind this schedules reads the new
        // model.
        this.viewModel = billingActivationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(195);
        requestRebind();
    }
}
