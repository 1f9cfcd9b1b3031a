/*
 * Keeps a project input screen's views in step with a ProjectInputViewModel: fifteen LiveData
 * fields feed text inputs, drop selects, an address field and the submit button's enabled state,
 * and isNew() picks the app bar title. A LiveData change, a new view model or invalidateAll sets
 * bits in dirtyFlags and asks for a rebind; executeBindings takes and clears those bits under a
 * lock and updates only the views whose masks match. The ten callback objects are attached only on
 * a full rebind. Until setViewModel runs, inputs get null, the button stays disabled and the title
 * takes the second of its two strings.
 */
package com.velsalia.mobile.alpha.project.databinding;

import app.projectinput.ProjectInputViewModel;

import adapters.BindingAdapters;

import addressbinding.AddressInputBindings;

import dropselect.DropSelectBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputfieldAddressNewUi;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import binding.TextBindingAdapter;

import app.projectinput2.ProjectInputCodeSync;
import app.projectinput2.ProjectInputLabelSync;
import app.projectinput2.ProjectInputTextSync;

public class ActivityProjectInputBindingImpl extends ActivityProjectInputBinding  {

    // View ids without a binding expression, mapped to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(2131364396, 12);
        viewIdToIndex.put(2131365344, 13);
        viewIdToIndex.put(2131362962, 14);
    }

    /**
     * Callback objects handed to the input views in executeBindings; each is built once in the
     * constructor with this binding and an index, and the indexes repeat across the three types (0
     * to 2 for code and label syncs, 0 to 3 for text syncs).
     */
    public final ProjectInputCodeSync callback0;
    public final ProjectInputLabelSync callback1;
    public final ProjectInputTextSync callback2;
    public final ProjectInputCodeSync callback3;
    public final ProjectInputLabelSync callback4;
    public final ProjectInputTextSync callback5;
    public final ProjectInputCodeSync callback6;
    public final ProjectInputLabelSync callback7;
    public final ProjectInputTextSync callback8;
    public final ProjectInputTextSync callback9;

    // One bit per observed live data field (0x1 to 0x4000), 0x8000 for the view model, 0x10000 for a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Collects the layout's views into a 15-slot array: mapBindings fills slots 0 to 11 from the
     * views tagged in the layout and slots 12 to 14 through viewIdToIndex, then hands the array to
     * the private constructor.
     */
    public ActivityProjectInputBindingImpl(View decorView) {
        this(decorView, ViewDataBinding.mapBindings(null, decorView, 15, null, viewIdToIndex));
    }

    /**
     * The base constructor receives the views by slot, for example slot 11 as submitButton and
     * slot 1 as appBar, with a null binding component, so any change to the slot layout must be
     * matched in this argument list.
     */
    private ActivityProjectInputBindingImpl(View decorView, Object[] bindings) {
        super(null, decorView, (AppCompatButton) bindings[11]
            , (DropSelectBasicNewUi) bindings[5]
            , (InputFieldOutline) bindings[3]
            , (InputfieldAddressNewUi) bindings[4]
            , (InputFieldBasicNewUi) bindings[2]
            , (DropSelectDoubleNewUi) bindings[9]
            , (InputFieldBasicNewUi) bindings[7]
            , (InputFieldBasicNewUi) bindings[6]
            , (DropSelectBasicNewUi) bindings[10]
            , (InputFieldBasicNewUi) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppBarBasic) bindings[1]
            );
        final View view3 = (View) bindings[14];

        final NestedScrollView view2 = (NestedScrollView) bindings[12];

        // The callbacks are assigned before invalidateAll at the end of the constructor, so the
        // first full rebind, which attaches them, finds them set.
        callback0 = new ProjectInputCodeSync(this, 0);
        callback1 = new ProjectInputLabelSync(this, 0);
        callback2 = new ProjectInputTextSync(this, 1);
        callback3 = new ProjectInputCodeSync(this, 1);
        callback4 = new ProjectInputLabelSync(this, 1);
        callback5 = new ProjectInputTextSync(this, 2);
        callback6 = new ProjectInputCodeSync(this, 2);
        callback7 = new ProjectInputLabelSync(this, 2);
        callback8 = new ProjectInputTextSync(this, 3);
        callback9 = new ProjectInputTextSync(this, 0);

        // Clears the tags mapBindings read to locate each bound view; setRootTag below then stores
        // this binding on the root view.
        this.submitButton.setTag(null);
        this.typeDropSelect.setTag(null);
        this.inputFieldOutline.setTag(null);
        this.addressInputField.setTag(null);
        this.nameInputField.setTag(null);
        this.dropSelectDouble.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emailInputField.setTag(null);
        this.codeInputField.setTag(null);
        this.statusDropSelect.setTag(null);
        this.noteInputField.setTag(null);
        this.appBar.setTag(null);

        setRootTag(decorView);

        // Replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings, which attaches the callbacks and pushes whatever view model is set by
        // the time it runs.
        invalidateAll();
    }

    /**
     * Each view model field is read only when its own bit, the view-model bit 0x8000 or the
     * full-rebind bit 0x10000 is set, and each view is then written under the same mask as the
     * value it shows.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change notice arriving mid-bind
        // sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field that the screen's binding.viewModel assigns and the two-way syncs read.
        ProjectInputViewModel viewmodel = this.viewModel;
        String viewmodelReferenceInputValue = null;
        String viewmodelNameInputValue = null;
        String viewmodelEmailInputValue = null;
        String viewmodelNoteInputValue = null;
        String viewmodelAddressInputValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCanSave = false;
        String viewmodelEndDateTextValue = null;
        String viewmodelRemarkInputValue = null;
        String viewmodelDescriptionInputValue = null;
        String viewmodelStartDateTextValue = null;
        String viewmodelCategoryDataNameJavaLangString = null;
        String viewmodelCodeInputValue = null;
        String appBarAndroidStringNewTitle = null;
        String viewmodelPhoneInputValue = null;
        String viewmodelBranchDataName = null;
        String viewmodelTaxInputValue = null;

        // 0x1ffff covers all 17 bits; when none is set nothing is read, and the view writes below
        // are skipped too because each of their masks lies inside it.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Worked example: referenceInput posts a value, t0 sets 0x1, and here 0x1 & 0x18001 is
            // non-zero, so only this block and the emailInputField write below run; 0x8000 or
            // 0x10000 also match this mask.
            if ((dirtyFlags & 0x18001L) != 0) {
                MutableLiveData viewmodelReferenceInputValue1 = null;
                if (viewmodel != null) {
                    viewmodelReferenceInputValue1 = viewmodel.referenceInput;
                }
                // Moves the observer for local field 0 to the current LiveData, or drops it when
                // the view model or its field is null, so a replaced view model's old LiveData no
                // longer marks this binding dirty.
                updateLiveDataRegistration(0, viewmodelReferenceInputValue1);
                if (viewmodelReferenceInputValue1 != null) {
                    viewmodelReferenceInputValue = (String) viewmodelReferenceInputValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                MutableLiveData viewmodelNameInputValue1 = null;
                if (viewmodel != null) {
                    viewmodelNameInputValue1 = viewmodel.nameInput;
                }
                updateLiveDataRegistration(1, viewmodelNameInputValue1);
                if (viewmodelNameInputValue1 != null) {
                    viewmodelNameInputValue = (String) viewmodelNameInputValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                MutableLiveData viewmodelEmailInputValue1 = null;
                if (viewmodel != null) {
                    viewmodelEmailInputValue1 = viewmodel.emailInput;
                }
                updateLiveDataRegistration(2, viewmodelEmailInputValue1);
                if (viewmodelEmailInputValue1 != null) {
                    viewmodelEmailInputValue = (String) viewmodelEmailInputValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                MutableLiveData viewmodelNoteInputValue1 = null;
                if (viewmodel != null) {
                    viewmodelNoteInputValue1 = viewmodel.noteInput;
                }
                updateLiveDataRegistration(3, viewmodelNoteInputValue1);
                if (viewmodelNoteInputValue1 != null) {
                    viewmodelNoteInputValue = (String) viewmodelNoteInputValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                MutableLiveData viewmodelAddressInputValue1 = null;
                if (viewmodel != null) {
                    viewmodelAddressInputValue1 = viewmodel.addressInput;
                }
                updateLiveDataRegistration(4, viewmodelAddressInputValue1);
                if (viewmodelAddressInputValue1 != null) {
                    viewmodelAddressInputValue = (String) viewmodelAddressInputValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                MediatorLiveData viewmodelCanSave = null;
                if (viewmodel != null) {
                    viewmodelCanSave = viewmodel.canSave;
                }
                updateLiveDataRegistration(5, viewmodelCanSave);
                // safeUnbox turns a null view model, a null canSave or a null value into false, so
                // the submit button stays disabled until canSave holds true.
                androidxDatabindingViewDataBindingSafeUnboxViewmodelCanSave = ViewDataBinding.safeUnbox(viewmodelCanSave != null ? (Boolean) viewmodelCanSave.getValue() : null);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                MediatorLiveData viewmodelEndDateTextValue1 = null;
                if (viewmodel != null) {
                    viewmodelEndDateTextValue1 = viewmodel.endDateText;
                }
                updateLiveDataRegistration(6, viewmodelEndDateTextValue1);
                if (viewmodelEndDateTextValue1 != null) {
                    viewmodelEndDateTextValue = (String) viewmodelEndDateTextValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                MutableLiveData viewmodelRemarkInputValue1 = null;
                if (viewmodel != null) {
                    viewmodelRemarkInputValue1 = viewmodel.remarkInput;
                }
                updateLiveDataRegistration(7, viewmodelRemarkInputValue1);
                if (viewmodelRemarkInputValue1 != null) {
                    viewmodelRemarkInputValue = (String) viewmodelRemarkInputValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                MutableLiveData viewmodelDescriptionInputValue1 = null;
                if (viewmodel != null) {
                    viewmodelDescriptionInputValue1 = viewmodel.descriptionInput;
                }
                updateLiveDataRegistration(8, viewmodelDescriptionInputValue1);
                if (viewmodelDescriptionInputValue1 != null) {
                    viewmodelDescriptionInputValue = (String) viewmodelDescriptionInputValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                MediatorLiveData viewmodelStartDateTextValue1 = null;
                if (viewmodel != null) {
                    viewmodelStartDateTextValue1 = viewmodel.startDateText;
                }
                updateLiveDataRegistration(9, viewmodelStartDateTextValue1);
                if (viewmodelStartDateTextValue1 != null) {
                    viewmodelStartDateTextValue = (String) viewmodelStartDateTextValue1.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                MutableLiveData viewmodelCategoryDataValue1 = null;
                if (viewmodel != null) {
                    viewmodelCategoryDataValue1 = viewmodel.categoryData;
                }
                updateLiveDataRegistration(10, viewmodelCategoryDataValue1);
                GenericIdAndNameModel viewmodelCategoryDataValue = null;
                if (viewmodelCategoryDataValue1 != null) {
                    viewmodelCategoryDataValue = (GenericIdAndNameModel) viewmodelCategoryDataValue1.getValue();
                }
                // A null LiveData or a null value leaves the name null, which is what
                // statusDropSelect then receives.
                if (viewmodelCategoryDataValue != null) {
                    viewmodelCategoryDataNameJavaLangString = viewmodelCategoryDataValue.getName();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                MutableLiveData viewmodelCodeInputValue1 = null;
                if (viewmodel != null) {
                    viewmodelCodeInputValue1 = viewmodel.codeInput;
                }
                updateLiveDataRegistration(11, viewmodelCodeInputValue1);
                if (viewmodelCodeInputValue1 != null) {
                    viewmodelCodeInputValue = (String) viewmodelCodeInputValue1.getValue();
                }
            }
            // isNew() is a plain call, not an observed LiveData, so the title is recomputed only
            // when the view model is set or on a full rebind; a later change in isNew() alone does
            // not reach the app bar.
            if ((dirtyFlags & 0x18000L) != 0) {
                boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelIsnew = false;
                if (viewmodel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelIsnew = viewmodel.isNew();
                }
                if ((dirtyFlags & 0x18000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewmodelIsnew) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Picks one of two string resources: true takes the first id, false, including a
                // null view model, the second.
                appBarAndroidStringNewTitle = androidxDatabindingViewDataBindingSafeUnboxViewmodelIsnew ? appBar.getResources().getString(2132017263) : appBar.getResources().getString(2132018137);
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                MutableLiveData viewmodelPhoneInputValue1 = null;
                if (viewmodel != null) {
                    viewmodelPhoneInputValue1 = viewmodel.phoneInput;
                }
                updateLiveDataRegistration(12, viewmodelPhoneInputValue1);
                if (viewmodelPhoneInputValue1 != null) {
                    viewmodelPhoneInputValue = (String) viewmodelPhoneInputValue1.getValue();
                }
            }
            // branchData (field 13, bit 0x2000) is read like categoryData: its selected name, or
            // null when the LiveData or its value is null, goes to typeDropSelect.
            if ((dirtyFlags & 0x1a000L) != 0) {
                MutableLiveData viewmodelBranchDataValue1 = null;
                if (viewmodel != null) {
                    viewmodelBranchDataValue1 = viewmodel.branchData;
                }
                updateLiveDataRegistration(13, viewmodelBranchDataValue1);
                BranchSelectionModel viewmodelBranchDataValue = null;
                if (viewmodelBranchDataValue1 != null) {
                    viewmodelBranchDataValue = (BranchSelectionModel) viewmodelBranchDataValue1.getValue();
                }
                if (viewmodelBranchDataValue != null) {
                    viewmodelBranchDataName = viewmodelBranchDataValue.getName();
                }
            }
            // Mask 0x1c000 is the tax bit 0x4000 plus the view-model and full-rebind bits; field
            // 14's notice sets 0x4000 inline in onFieldChange rather than through a helper.
            if ((dirtyFlags & 0x1c000L) != 0) {
                MutableLiveData viewmodelTaxInputValue1 = null;
                if (viewmodel != null) {
                    viewmodelTaxInputValue1 = viewmodel.taxInput;
                }
                updateLiveDataRegistration(14, viewmodelTaxInputValue1);
                if (viewmodelTaxInputValue1 != null) {
                    viewmodelTaxInputValue = (String) viewmodelTaxInputValue1.getValue();
                }
            }
        }
        // From here the view writes reuse the read masks above, so each view is set only when the
        // value it shows was re-read in this pass.
        if ((dirtyFlags & 0x18020L) != 0) {
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelCanSave);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            DropSelectBindingAdapters.setSelectedText(this.typeDropSelect, viewmodelBranchDataName);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            f_2.k0(this.inputFieldOutline, viewmodelCodeInputValue);
        }
        // The listeners depend only on the final callback fields, so they are attached on the
        // full-rebind bit alone; setViewModel's 0x8000 does not reattach them.
        if ((dirtyFlags & 0x10000L) != 0) {
            f_2.h0(this.inputFieldOutline, callback0);
            AddressInputBindings.bindAltListener(this.addressInputField, callback1);
            AddressInputBindings.bindSecondListener(this.addressInputField, callback2);
            AddressInputBindings.bindSecondaryListener(this.addressInputField, callback3);
            AddressInputBindings.bindSecondaryAltListener(this.addressInputField, callback4);
            AddressInputBindings.bindSecondarySecondListener(this.addressInputField, callback5);
            BindingAdapters.setInputListener(this.nameInputField, callback6);
            BindingAdapters.setInputListener(this.emailInputField, callback7);
            BindingAdapters.setInputListener(this.codeInputField, callback8);
            BindingAdapters.setInputListener(this.noteInputField, callback9);
        }
        // Each of the five address labels is written only when its own source field is dirty, so a
        // change to one leaves the others as they are.
        if ((dirtyFlags & 0x18010L) != 0) {
            AddressInputBindings.setCityLabel(this.addressInputField, viewmodelAddressInputValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            AddressInputBindings.setCountryLabel(this.addressInputField, viewmodelEmailInputValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            AddressInputBindings.setProvinceLabel(this.addressInputField, viewmodelPhoneInputValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            AddressInputBindings.setStreetLabel(this.addressInputField, viewmodelDescriptionInputValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            AddressInputBindings.setZipCodeLabel(this.addressInputField, viewmodelNoteInputValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            BindingAdapters.setInputText(this.nameInputField, viewmodelNameInputValue);
        }
        // Start and end date texts come from separate fields (bits 0x200 and 0x40), so either can
        // refresh without the other.
        if ((dirtyFlags & 0x18200L) != 0) {
            c_2.b0(this.dropSelectDouble, viewmodelStartDateTextValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            c_2.c0(this.dropSelectDouble, viewmodelEndDateTextValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingAdapters.setInputText(this.emailInputField, viewmodelReferenceInputValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            BindingAdapters.setInputText(this.codeInputField, viewmodelTaxInputValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            DropSelectBindingAdapters.setSelectedText(this.statusDropSelect, viewmodelCategoryDataNameJavaLangString);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            BindingAdapters.setInputText(this.noteInputField, viewmodelRemarkInputValue);
        }
        // Runs when the view model is set or on a full rebind, with the title chosen above from
        // isNew().
        if ((dirtyFlags & 0x18000L) != 0) {
            TextBindingAdapter.setTitle(this.appBar, appBarAndroidStringNewTitle);
        }
    }

    /**
     * True while any bit is set, including the initial -1 and bits left by notices that arrived
     * after the last snapshot.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }
    /**
     * Assigns rather than ORs 0x10000, replacing any pending field bits; nothing is lost because
     * every mask in executeBindings contains 0x10000 and so re-reads everything.
     */
    @Override
    public final void invalidateAll() {

        synchronized(this) {
                dirtyFlags = 0x10000L;
        }
        requestRebind();
    }
    /**
     * Maps each observed field id, as passed to updateLiveDataRegistration, to the helper that
     * sets its dirty bit; ViewDataBinding schedules a rebind only when this returns true, and ids
     * outside 0 to 14 return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int state) {
        switch (localFieldId) {
        case 0: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return t0(state);
        }
        case 1: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return A0(state);
        }
        case 2: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return u0(state);
        }
        case 3: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return E0(state);
        }
        case 4: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return s0(state);
        }
        case 5: {
            LiveData liveData = (LiveData) variable;
            return x0(state);
        }
        case 6: {
            LiveData liveData = (LiveData) variable;
            return w0(state);
        }
        case 7: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return y0(state);
        }
        case 8: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return D0(state);
        }
        case 9: {
            LiveData liveData = (LiveData) variable;
            return C0(state);
        }
        case 10: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return v0(state);
        }
        case 11: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return z0(state);
        }
        case 12: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return B0(state);
        }
        case 13: {
            MutableLiveData liveData = (MutableLiveData) variable;
            return r0(state);
        }
        // Field 14, taxInput, follows the same rule as the helpers: only state 0 sets its bit
        // 0x4000.
        case 14: {
            MutableLiveData liveData = (MutableLiveData) variable;
            if (state == 0) {
                synchronized (this) {
                        dirtyFlags |= 0x4000L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }
    /**
     * Field 0, referenceInput: state 0 sets bit 0x1 under the lock and returns true; any other
     * state changes nothing and returns false.
     */
    public final boolean t0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 1, nameInput, bit 0x2, with the same state rule as t0.
     */
    public final boolean A0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 2, emailInput, bit 0x4.
     */
    public final boolean u0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 3, noteInput, bit 0x8.
     */
    public final boolean E0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 4, addressInput, bit 0x10.
     */
    public final boolean s0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 5, canSave, bit 0x20, which drives the submit button's enabled state.
     */
    public final boolean x0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 6, endDateText, bit 0x40.
     */
    public final boolean w0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 7, remarkInput, bit 0x80.
     */
    public final boolean y0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 8, descriptionInput, bit 0x100.
     */
    public final boolean D0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 9, startDateText, bit 0x200.
     */
    public final boolean C0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 10, categoryData, bit 0x400; a new value refreshes the name shown by statusDropSelect.
     */
    public final boolean v0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 11, codeInput, bit 0x800.
     */
    public final boolean z0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 12, phoneInput, bit 0x1000.
     */
    public final boolean B0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Field 13, branchData, bit 0x2000; field 14 has no helper and is handled inline in
     * onFieldChange.
     */
    public final boolean r0(int state) {
        switch (state) {
        case 0: {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        }
        return false;
    }
    /**
     * Accepts only variable id 357 and casts the value to ProjectInputViewModel, so a value of
     * another type throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        if (357 == variableId) {
            setViewModel((ProjectInputViewModel) variable);
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }
    @Override
    public final void setViewModel(ProjectInputViewModel Viewmodel) {
        // Stores the same reference in both view model fields, then sets 0x8000 so the next pass
        // re-reads all fifteen LiveData fields and the title and moves their observers;
        // notifyPropertyChanged(357) tells listeners of this binding about the new value.
        this.mViewModel = this.viewModel = Viewmodel;
        synchronized(this) {
                dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }
}
