/*
 * Connects the vendor input screen's views to a BalanceInputViewModel by observing sixteen of its
 * LiveData values and writing each value into a view. A change callback marks one dirty bit,
 * onFieldChange routes a local field id to its callback, and executeBindings re-registers and
 * reads only the LiveData whose bits are set before updating only the matching views. setViewModel
 * and invalidateAll set the bits that force every value to be re-read. A pass carrying the
 * invalidateAll bit also attaches nine text listeners and an input option. After construction,
 * dirty bits are read and changed only under synchronized (this).
 */
package com.velsalia.mobile.alpha.vendor.databinding;

import analytics.Analytics;
import app.vendor.input.VendorFieldUpdater;
import app.vendor.input.VendorSecondFieldUpdater;
import app.vendor.input.VendorLabelUpdater;

import adapters.BindingAdapters;

import addressbinding.AddressInputBindings;

import kotlin.jvm.lambda.BalanceInputViewModel;

import dropselect.DropSelectBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.vendor.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldDoubleNewUi;
import com.velsalia.mobile.component.InputfieldAddressNewUi;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import appbar.AppBarBindingAdapters;

import outstanding.adapter.OutstandingBalanceAdapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Tracks one dirty bit per observed view-model field in bits 0–15, bit 16 (65536) for a view-model
 * swap and bit 17 (131072) for the initial pass. executeBindings() copies and clears these bits under the lock,
 * then updates only the views whose bits were set.
 */
public class ActivityVendorInputBindingImpl extends ActivityVendorInputBinding {
    /**
     * Maps view resource ids to binding slots 12–22 so that mapBindings can place views the layout
     * reaches by id rather than by binding tag.
     */
    public static final SparseIntArray viewIds;

    /**
     * Nine listeners built from three updater classes, each given this binding and an index from 0
     * to 2, so no two share both class and index. The bit-17 block in executeBindings attaches
     * them to the input views.
     */
    public final VendorSecondFieldUpdater textInput1Listener;
    public final VendorFieldUpdater textInput2Listener;
    public final VendorLabelUpdater addressStateListener;
    public final VendorSecondFieldUpdater addressCountryListener;
    public final VendorFieldUpdater addressLineListener;
    public final VendorLabelUpdater addressCityListener;
    public final VendorSecondFieldUpdater addressZipListener;
    public final VendorFieldUpdater inputField1Listener;
    public final VendorLabelUpdater inputField2Listener;
    /**
     * Pending-work bitmask, guarded by this object's monitor everywhere except the constructor.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.viewFBottomBorder, 12);
        viewIds.put(R.id.view_top_guide, 13);
        viewIds.put(R.id.viewHLeft, 14);
        viewIds.put(R.id.viewVRight, 15);
        viewIds.put(R.id.viewH_addressline, 16);
        viewIds.put(R.id.viewV_addressZipCode, 17);
        viewIds.put(R.id.viewHLeft_designLine2, 18);
        viewIds.put(R.id.barrier_bg1, 19);
        viewIds.put(R.id.viewHRight, 20);
        viewIds.put(R.id.group_field_contacts, 21);
        viewIds.put(R.id.viewHLastContact, 22);
    }

    public ActivityVendorInputBindingImpl(View view) {
        // 23 is the slot count given to mapBindings, covering indices 0–22: the root sits at 0 and
        // the highest viewIds slot is 22.
        this(view, ViewDataBinding.mapBindings(null, view, 23, null, viewIds));
    }

    private ActivityVendorInputBindingImpl(View view, Object[] objArr) {
        // Casts each mapped slot to the type the parent constructor expects. Slot 0 is the root
        // ConstraintLayout, which has no field of its own and is only used below for its tag.
        super((Object) null, view, (AppCompatButton) objArr[17], (AppCompatButton) objArr[11], (InputFieldDoubleNewUi) objArr[3], (InputfieldAddressNewUi) objArr[8], (InputFieldBasicNewUi) objArr[6], (InputFieldBasicNewUi) objArr[2], (MultiAttachment) objArr[21], (RecyclerView) objArr[10], (DropSelectBasicNewUi) objArr[9], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppBarWithOneButton) objArr[1]);
        this.textInput1Listener = new VendorSecondFieldUpdater(this, 0);
        this.textInput2Listener = new VendorFieldUpdater(this, 0);
        this.addressStateListener = new VendorLabelUpdater(this, 0);
        this.addressCountryListener = new VendorSecondFieldUpdater(this, 1);
        this.addressLineListener = new VendorFieldUpdater(this, 1);
        this.addressCityListener = new VendorLabelUpdater(this, 1);
        this.addressZipListener = new VendorSecondFieldUpdater(this, 2);
        this.inputField1Listener = new VendorFieldUpdater(this, 2);
        this.inputField2Listener = new VendorLabelUpdater(this, 2);
        // Starts with all bits set, but invalidateAll() at the end of the constructor replaces the value with
        // 131072.
        this.mDirtyFlags = -1;
        // Clears the tags on exactly the views executeBindings writes to, plus the root.
        // firstButton and attachments are not touched here.
        this.submitButton.setTag((Object) null);
        this.inputFieldDouble.setTag((Object) null);
        this.inputFieldAddress.setTag((Object) null);
        this.inputFieldBasic.setTag((Object) null);
        this.inputFieldBasicSecond.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.dropSelect.setTag((Object) null);
        this.bannerText.setTag((Object) null);
        this.secondaryText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.appBar.setTag((Object) null);
        // invalidateAll() must run after the views and listeners above are assigned, because the pass it
        // requests reads those fields.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Called for local field 5, the getLine2Input() LiveData. A change with field id 0 sets bit 5
     * (32), so the next pass re-reads it and calls setCityLabel. Any other field id is ignored,
     * and false tells the caller not to request a rebind.
     */
    public final boolean onChangeViewModelAddressCity(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local field 3, getLine1Input(). Bit 3 (8) is tested in executeBindings with mask 196616,
     * which is 8 + 196608.
     */
    public final boolean onChangeViewModelAddressLine(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local field 13, getCityInput(). Bit 13 (8192) leads to setProvinceLabel on the address
     * field.
     */
    public final boolean onChangeViewModelAddressState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Local field 6, getStateInput(). Bit 6 (64) leads to setZipCodeLabel.
     */
    public final boolean onChangeViewModelAddressZip(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Local field 0. Bit 0 (1) re-evaluates the visibility of bannerText only.
     */
    public final boolean onChangeViewModelBannerVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 12, getSelectedBranch(). Bit 12 (4096) re-reads the selection and refreshes the
     * drop-down text.
     */
    public final boolean onChangeViewModelBranch(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Local field 4. Bit 4 (16) re-evaluates the visibility of detailText.
     */
    public final boolean onChangeViewModelDetailVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local field 10, the isSaving() LiveData. Bit 10 (1024) recomputes the app-bar title and the
     * visibility of its button together.
     */
    public final boolean onChangeViewModelEditable(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Local field 14, getEmailInput(). Bit 14 (16384) rewrites the value of inputFieldBasic.
     */
    public final boolean onChangeViewModelInputField1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Local field 8, getNameInput(). Bit 8 (256) rewrites the value of inputFieldBasicSecond.
     */
    public final boolean onChangeViewModelInputField2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Local field 11, getMobileNumberInput(). Bit 11 (2048) updates the second text of
     * inputFieldDouble.
     */
    public final boolean onChangeViewModelInputField2Value(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Local field 7, getDetailOpenBalance(). Bit 7 (128) resubmits the list to the RecyclerView's
     * adapter.
     */
    public final boolean onChangeViewModelItems(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Local field 9. Bit 9 (512) re-evaluates the visibility of secondaryText.
     */
    public final boolean onChangeViewModelSecondaryVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Local field 1, the combined-validation LiveData. Bit 1 (2) re-applies submitButton's enabled
     * state.
     */
    public final boolean onChangeViewModelSubmitEnabled(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 2, getWorkNumberInput(). Bit 2 (4) updates the first text of inputFieldDouble.
     */
    public final boolean onChangeViewModelTextInput1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Works in two phases on a snapshot of the dirty bits. First, each LiveData whose mask matches
     * is re-registered and read into a local; then each view whose mask matches is written. Every
     * mask is a field's own bit plus 196608 (bits 16 and 17), so a view-model swap or
     * invalidateAll refreshes every view, while a single change reaches one view. For example, a
     * new work-number value sets bit 2, so j is 4: only the 196612 tests pass, and only
     * inputFieldDouble's first text is touched.
     */
    @Override
    public final void executeBindings() {
        long j;
        // Copying and clearing under the lock means a change arriving during this pass sets its
        // bit again and is picked up by a later pass rather than lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setViewModel runs
        // meanwhile. A null model yields null for every value.
        BalanceInputViewModel balanceInputViewModel = this.viewModel;
        boolean appBarButtonVisible;
        String addressCountry;
        String textInput1;
        String addressCity;
        String inputField2;
        String addressZip;
        boolean submitEnabled;
        String addressLine;
        String inputField2Value;
        String inputField1;
        Boolean detailVisible;
        List items;
        String branchName;
        Boolean secondaryVisible;
        String appBarTitle;
        String addressState;
        Boolean bannerVisible;
        // 262143 covers bits 0–17; when none of them is set, every local keeps the defaults from
        // the else branch.
        if ((262143 & j) != 0) {
            if ((j & 196609) != 0) {
                LiveData bannerVisibleData = balanceInputViewModel != null ? balanceInputViewModel.bannerVisible : null;
                // updateLiveDataRegistration moves slot 0's observer to this LiveData, or drops it
                // when the argument is null, so a replaced model stops driving the views.
                updateLiveDataRegistration(0, bannerVisibleData);
                bannerVisible = bannerVisibleData != null ? (Boolean) bannerVisibleData.getValue() : null;
            } else {
                bannerVisible = null;
            }
            if ((j & 196610) != 0) {
                CombinedLiveData.fromFour submitEnabledData = balanceInputViewModel != null ? balanceInputViewModel.getCombinedValidation() : null;
                updateLiveDataRegistration(1, submitEnabledData);
                // safeUnbox turns a missing model or an unset value into false, so submitButton
                // stays disabled until the combined validation holds true.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? (Boolean) submitEnabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
            // The local names do not follow the getters. textInput1 holds getWorkNumberInput(),
            // addressCity holds getLine2Input(), addressZip holds getStateInput(), addressState
            // holds getCityInput(), addressCountry holds getPostcodeInput(), inputField1 holds
            // getEmailInput(), inputField2 holds getNameInput(), and inputField2Value holds
            // getMobileNumberInput().
            if ((j & 196612) != 0) {
                MutableLiveData textInput1Data = balanceInputViewModel != null ? balanceInputViewModel.getWorkNumberInput() : null;
                updateLiveDataRegistration(2, textInput1Data);
                textInput1 = textInput1Data != null ? (String) textInput1Data.getValue() : null;
            } else {
                textInput1 = null;
            }
            if ((j & 196616) != 0) {
                MutableLiveData addressLineData = balanceInputViewModel != null ? balanceInputViewModel.getLine1Input() : null;
                updateLiveDataRegistration(3, addressLineData);
                addressLine = addressLineData != null ? (String) addressLineData.getValue() : null;
            } else {
                addressLine = null;
            }
            if ((j & 196624) != 0) {
                LiveData detailVisibleData = balanceInputViewModel != null ? balanceInputViewModel.detailVisible : null;
                updateLiveDataRegistration(4, detailVisibleData);
                detailVisible = detailVisibleData != null ? (Boolean) detailVisibleData.getValue() : null;
            } else {
                detailVisible = null;
            }
            if ((j & 196640) != 0) {
                MutableLiveData addressCityData = balanceInputViewModel != null ? balanceInputViewModel.getLine2Input() : null;
                updateLiveDataRegistration(5, addressCityData);
                addressCity = addressCityData != null ? (String) addressCityData.getValue() : null;
            } else {
                addressCity = null;
            }
            if ((j & 196672) != 0) {
                MutableLiveData addressZipData = balanceInputViewModel != null ? balanceInputViewModel.getStateInput() : null;
                updateLiveDataRegistration(6, addressZipData);
                addressZip = addressZipData != null ? (String) addressZipData.getValue() : null;
            } else {
                addressZip = null;
            }
            if ((j & 196736) != 0) {
                MutableLiveData itemsData = balanceInputViewModel != null ? balanceInputViewModel.getDetailOpenBalance() : null;
                updateLiveDataRegistration(7, itemsData);
                items = itemsData != null ? (List) itemsData.getValue() : null;
            } else {
                items = null;
            }
            if ((j & 196864) != 0) {
                MutableLiveData inputField2Data = balanceInputViewModel != null ? balanceInputViewModel.getNameInput() : null;
                updateLiveDataRegistration(8, inputField2Data);
                inputField2 = inputField2Data != null ? (String) inputField2Data.getValue() : null;
            } else {
                inputField2 = null;
            }
            if ((j & 197120) != 0) {
                LiveData secondaryVisibleData = balanceInputViewModel != null ? balanceInputViewModel.secondaryVisible : null;
                updateLiveDataRegistration(9, secondaryVisibleData);
                secondaryVisible = secondaryVisibleData != null ? (Boolean) secondaryVisibleData.getValue() : null;
            } else {
                secondaryVisible = null;
            }
            if ((j & 197632) != 0) {
                // The flag comes from isSaving(). While it is true, the title uses the first
                // string resource and the app-bar button is hidden; otherwise the second resource
                // is used and the button is shown. A null value unboxes to false.
                LiveData editableData = balanceInputViewModel != null ? balanceInputViewModel.isSaving() : null;
                updateLiveDataRegistration(10, editableData);
                boolean editable = ViewDataBinding.safeUnbox(editableData != null ? (Boolean) editableData.getValue() : null);
                if ((j & 197632) != 0) {
                    j |= editable ? 2621440L : 1310720L;
                }
                appBarTitle = this.appBar.getResources().getString(editable ? 2132018160 : 2132017773);
                appBarButtonVisible = !editable;
            } else {
                appBarTitle = null;
                appBarButtonVisible = false;
            }
            if ((j & 198656) != 0) {
                MutableLiveData inputField2ValueData = balanceInputViewModel != null ? balanceInputViewModel.getMobileNumberInput() : null;
                updateLiveDataRegistration(11, inputField2ValueData);
                inputField2Value = inputField2ValueData != null ? (String) inputField2ValueData.getValue() : null;
            } else {
                inputField2Value = null;
            }
            if ((j & 200704) != 0) {
                MutableLiveData branchData = balanceInputViewModel != null ? balanceInputViewModel.getSelectedBranch() : null;
                updateLiveDataRegistration(12, branchData);
                // branchName stays null when there is no model, no LiveData value or no selected
                // branch.
                BranchSelectionModel branchSelectionModel = branchData != null ? (BranchSelectionModel) branchData.getValue() : null;
                branchName = branchSelectionModel != null ? branchSelectionModel.getName() : null;
            } else {
                branchName = null;
            }
            if ((j & 204800) != 0) {
                MutableLiveData addressStateData = balanceInputViewModel != null ? balanceInputViewModel.getCityInput() : null;
                updateLiveDataRegistration(13, addressStateData);
                addressState = addressStateData != null ? (String) addressStateData.getValue() : null;
            } else {
                addressState = null;
            }
            if ((j & 212992) != 0) {
                MutableLiveData inputField1Data = balanceInputViewModel != null ? balanceInputViewModel.getEmailInput() : null;
                updateLiveDataRegistration(14, inputField1Data);
                inputField1 = inputField1Data != null ? (String) inputField1Data.getValue() : null;
            } else {
                inputField1 = null;
            }
            if ((j & 229376) != 0) {
                MutableLiveData addressCountryData = balanceInputViewModel != null ? balanceInputViewModel.getPostcodeInput() : null;
                updateLiveDataRegistration(15, addressCountryData);
                addressCountry = addressCountryData != null ? (String) addressCountryData.getValue() : null;
            } else {
                addressCountry = null;
            }
        } else {
            // These defaults never reach a view, because each write below is guarded by the same
            // mask as its read.
            addressCountry = null;
            inputField2Value = null;
            addressState = null;
            inputField1 = null;
            branchName = null;
            addressZip = null;
            addressLine = null;
            addressCity = null;
            bannerVisible = null;
            items = null;
            inputField2 = null;
            textInput1 = null;
            appBarTitle = null;
            detailVisible = null;
            secondaryVisible = null;
            submitEnabled = false;
            appBarButtonVisible = false;
        }
        if ((j & 196610) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((j & 196612) != 0) {
            InputFieldDoubleNewUi inputFieldDouble2 = this.inputFieldDouble;
            Intrinsics.checkNotNull(inputFieldDouble2, "view");
            // Skips the write when the view already holds an equal string, nulls included, so text
            // the user has just typed is not pushed back into the view.
            if (!Intrinsics.areEqual(textInput1, inputFieldDouble2.getTextInput1())) {
                inputFieldDouble2.setTextInput1(textInput1);
            }
        }
        // one-time setup of listeners and input options
        if ((j & 131072) != 0) {
            // Bit 17 is set only by invalidateAll(), so these listeners and the input options are attached
            // once for each invalidateAll() call.
            // Each listener goes to the view whose text it reads (textInput1Listener reads the second
            // number, addressZipListener the email field, inputField1Listener the zip code).
            adapters.BindingAdapters.setSecondInputListener(this.inputFieldDouble, this.textInput1Listener);
            adapters.BindingAdapters.setFirstInputListener(this.inputFieldDouble, this.textInput2Listener);
            Analytics.setAddressStateListener(this.inputFieldAddress, this.addressStateListener);
            Analytics.setAddressCountryListener(this.inputFieldAddress, this.addressCountryListener);
            Analytics.setAddressLineListener(this.inputFieldAddress, this.addressLineListener);
            Analytics.setAddressCityListener(this.inputFieldAddress, this.addressCityListener);
            Analytics.setAddressZipListener(this.inputFieldAddress, this.inputField1Listener);
            BindingAdapters.setImeOptions(this.inputFieldBasic, 6);
            BindingAdapters.setTextChangedListener(this.inputFieldBasic, this.addressZipListener);
            BindingAdapters.setTextChangedListener(this.inputFieldBasicSecond, this.inputField2Listener);
        }
        // The same equality guard applies to the second text, which is fed from
        // getMobileNumberInput().
        if ((j & 198656) != 0) {
            InputFieldDoubleNewUi inputFieldDouble3 = this.inputFieldDouble;
            Intrinsics.checkNotNull(inputFieldDouble3, "view");
            if (!Intrinsics.areEqual(inputField2Value, inputFieldDouble3.getTextInput2())) {
                inputFieldDouble3.setTextInput2(inputField2Value);
            }
        }
        if ((j & 204800) != 0) {
            // Each address setter runs only when its own bit or bit 16 or 17 is set, so a change
            // to one address part leaves the other labels alone.
            AddressInputBindings.setProvinceLabel(this.inputFieldAddress, addressState);
        }
        if ((229376 & j) != 0) {
            AddressInputBindings.setCountryLabel(this.inputFieldAddress, addressCountry);
        }
        if ((j & 196616) != 0) {
            AddressInputBindings.setStreetLabel(this.inputFieldAddress, addressLine);
        }
        if ((j & 196640) != 0) {
            AddressInputBindings.setCityLabel(this.inputFieldAddress, addressCity);
        }
        if ((j & 196672) != 0) {
            AddressInputBindings.setZipCodeLabel(this.inputFieldAddress, addressZip);
        }
        if ((212992 & j) != 0) {
            BindingAdapters.setInputValue(this.inputFieldBasic, inputField1);
        }
        if ((j & 196864) != 0) {
            BindingAdapters.setInputValue(this.inputFieldBasicSecond, inputField2);
        }
        if ((j & 196736) != 0) {
            RecyclerView recyclerView2 = this.recyclerView;
            Intrinsics.checkNotNull(recyclerView2, "<this>");
            // A null list is skipped rather than cleared. Nothing happens unless the RecyclerView
            // already has an OutstandingBalanceAdapter, so items that arrive before that adapter
            // is attached are not shown until a later pass.
            if (items != null) {
                RecyclerView.Adapter adapter = recyclerView2.getAdapter();
                OutstandingBalanceAdapter outstandingBalanceAdapter = adapter instanceof OutstandingBalanceAdapter ? (OutstandingBalanceAdapter) adapter : null;
                if (outstandingBalanceAdapter != null) {
                    outstandingBalanceAdapter.submitList(items);
                }
            }
        }
        if ((j & 200704) != 0) {
            DropSelectBindingAdapters.setSelectedText(this.dropSelect, branchName);
        }
        if ((j & 196609) != 0) {
            ViewExtensionKt.viewVisible(this.bannerText, bannerVisible, false);
        }
        if ((j & 197120) != 0) {
            ViewExtensionKt.viewVisible(this.secondaryText, secondaryVisible, false);
        }
        if ((j & 196624) != 0) {
            ViewExtensionKt.viewVisible(this.detailText, detailVisible, false);
        }
        if ((j & 197632) != 0) {
            // The title and the button visibility share bit 10, so they always change together.
            AppBarBindingAdapters.setTitle(this.appBar, appBarTitle);
            AppBarWithOneButton appBar2 = this.appBar;
            Intrinsics.checkNotNull(appBar2, "<this>");
            appBar2.setButtonOneVisibility(appBarButtonVisible);
        }
    }

    /**
     * Returns true while any bit is set, including a setViewModel or invalidateAll that no pass
     * has consumed yet.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets bit 17 and schedules a pass. That pass re-reads all sixteen LiveData values and
     * attaches the listeners again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits. Nothing is skipped, because
            // bit 17 is in every mask executeBindings() tests.
            this.mDirtyFlags = 131072;
        }
        requestRebind();
    }

    /**
     * Dispatches by local field id, the same id given to updateLiveDataRegistration in
     * executeBindings; i2 is the changed field id forwarded to each callback. Field 15,
     * getPostcodeInput(), is handled inline with bit 15 (32768). An unknown id returns false, so
     * no rebind is requested.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        switch (i) {
            case 0:
                return onChangeViewModelBannerVisible(i2);
            case 1:
                return onChangeViewModelSubmitEnabled(i2);
            case 2:
                return onChangeViewModelTextInput1(i2);
            case 3:
                return onChangeViewModelAddressLine(i2);
            case 4:
                return onChangeViewModelDetailVisible(i2);
            case 5:
                return onChangeViewModelAddressCity(i2);
            case 6:
                return onChangeViewModelAddressZip(i2);
            case 7:
                return onChangeViewModelItems(i2);
            case 8:
                return onChangeViewModelInputField2(i2);
            case 9:
                return onChangeViewModelSecondaryVisible(i2);
            case 10:
                return onChangeViewModelEditable(i2);
            case 11:
                return onChangeViewModelInputField2Value(i2);
            case 12:
                return onChangeViewModelBranch(i2);
            case 13:
                return onChangeViewModelAddressState(i2);
            case 14:
                return onChangeViewModelInputField1(i2);
            case 15:
                // Same rule as the other callbacks: only field id 0 marks the bit.
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32768;
                    z = true;
                    return z;
                }
            default:
                return false;
        }
    }

    // 351 is the binding variable id of the view model
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any other variable id is rejected with false. The cast throws ClassCastException if obj
        // is neither null nor a BalanceInputViewModel.
        if (351 != i) {
            return false;
        }
        setViewModel((BalanceInputViewModel) obj);
        return true;
    }

    /**
     * Assigns the model before setting bit 16, so the pass requested here reads the new model.
     * notifyPropertyChanged(351) reports the variable change to this binding's property observers.
     * Passing null makes the next pass drop all sixteen registrations and write null or false
     * values into the views.
     */
    @Override
    public final void setViewModel(BalanceInputViewModel balanceInputViewModel) {
        this.viewModel = balanceInputViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(351);
        requestRebind();
    }
}
