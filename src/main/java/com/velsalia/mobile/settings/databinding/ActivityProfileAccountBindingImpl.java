/*
 * Keeps the profile-account views in step with a ProfileAccountViewModel and its seven LiveData
 * values. Three things set bits in mDirtyFlags and request a rebind: a new view model, a change in
 * an observed LiveData, or invalidateAll. executeBindings then takes and clears those bits under
 * the lock, re-reads and re-registers only the LiveData whose masks match, and writes their values
 * to the button, the input fields and the two text views. The four listener objects are built once
 * in the constructor. They reach the input fields only on a pass that carries the invalidate-all
 * bit 0x100, which the constructor sets last.
 */
package com.velsalia.mobile.settings.databinding;

import app.binding.listeners.ProfileAccountListener;

import adapters.BindingAdapters;

import util.ListUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;

import agentcode.ActionCallback;

import app.binding.listener.MultiBindingListener;

import profileaccount.ProfileAccountViewModel;

public class ActivityProfileAccountBindingImpl extends ActivityProfileAccountBinding {

    /**
     * Adds one layout id for mapBindings to collect. It fills slot 7 of the bindings array, which
     * the private constructor casts to HeaderBasic and which gets no bound value in
     * executeBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365917, 7);
    }
    /**
     * Created with this binding and id 0, and attached to email as its text-changed listener on a
     * full rebind.
     */
    public final ProfileAccountListener mOldNameClickListenerAndroidXLifecycleLiveData;
    /**
     * Created with id 23 and attached to phoneInput through ListUtils.setFieldListener on a full
     * rebind.
     */
    public final MultiBindingListener mOldCustomFieldListenerAndroidXLifecycleLiveData;
    /**
     * Created with id 22 and attached to phoneInput through ListUtils.setActionCallback, right
     * after the field listener.
     */
    public final ActionCallback mCallback1;
    /**
     * Created with id 1, which sets it apart from the id 0 listener, and attached to emailInput as
     * its text-changed listener.
     */
    public final ProfileAccountListener mOldFieldClickListenerAndroidXLifecycleLiveData;
    /* dirty flag mapping
        0x1L: viewModel.loadingFlag
        0x2L: viewModel.emailData
        0x4L: viewModel.emailVerifyResult
        0x8L: viewModel.phoneOtpResult
        0x10L: viewModel.updateStatus
        0x20L: viewModel.mobileData
        0x40L: viewModel.profileUserState
        0x80L: viewModel
        0x100L: invalidate all
    */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings gathers 8 views into an array: slot 0 is the root layout, slots 1 to 6 are the
     * bound views, and slot 7 comes from sViewsWithIds.
     */
    public ActivityProfileAccountBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    /**
     * Passes the mapped views in the superclass's parameter order, which is not slot order; for
     * example slot 6 becomes button and slot 1 becomes phoneInput. The root in slot 0 is not
     * passed, but its tag is still cleared below.
     */
    private ActivityProfileAccountBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[6]
            , (InputFieldBasicNewUi) bindings[2]
            , (InputFieldCombinationNewUi) bindings[1]
            , (InputFieldBasicNewUi) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (HeaderBasic) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no tag
        // values after mapping.
        this.button.setTag(null);
        this.email.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // The listeners must exist before invalidateAll runs, because the first binding pass is
        // the one that attaches them.
        mOldNameClickListenerAndroidXLifecycleLiveData = new ProfileAccountListener(this, 0);
        mOldCustomFieldListenerAndroidXLifecycleLiveData = new MultiBindingListener(this, 23);
        mCallback1 = new ActionCallback(this, 22);
        mOldFieldClickListenerAndroidXLifecycleLiveData = new ProfileAccountListener(this, 1);
        // Sets only the invalidate-all bit and requests the first binding pass; until then
        // mDirtyFlags is -1L, with every bit set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (285 == variableId) {
            setViewModel((ProfileAccountViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProfileAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id 285 that setVariable accepts.
        notifyPropertyChanged(285);
        requestRebind();
    }

    // Marks the dirty bit of the LiveData registered under localFieldId.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // loadingFlag, 1 emailData, 2 emailVerifyResult, 3 phoneOtpResult, 4 updateStatus, 5
        // mobileData, 6 profileUserState. Only fieldId 0 marks a bit. For example, id 3 with
        // fieldId 0 sets 0x8 and returns true; anything else returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onField0Changed(fieldId);
            case 1 :
                return onField1Changed(fieldId);
            case 2 :
                return onField2Changed(fieldId);
            case 3 :
                return onField3Changed(fieldId);
            case 4 :
                return onField4Changed(fieldId);
            case 5 :
                return onField5Changed(fieldId);
            // Handled inline with the same rule as the helpers: fieldId 0 sets 0x40, the
            // profileUserState bit.
            case 6 : {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        changed = true;
                    }
                }
                return changed;
            }
            default :
                return false;
        }
    }
    /**
     * Sets 0x1 for loadingFlag when fieldId is 0; any other field id returns false and marks
     * nothing.
     */
    public final boolean onField0Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x2 for emailData under the same fieldId 0 rule.
     */
    public final boolean onField1Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x4 for emailVerifyResult under the same fieldId 0 rule.
     */
    public final boolean onField2Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x8 for phoneOtpResult under the same fieldId 0 rule.
     */
    public final boolean onField3Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x10 for updateStatus under the same fieldId 0 rule.
     */
    public final boolean onField4Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                }
            }
        }
        return false;
    }
    /**
     * Sets 0x20 for mobileData under the same fieldId 0 rule.
     */
    public final boolean onField5Changed(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and zeroes the flags under one lock. A change that arrives during this pass then
        // sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneOtpResultGetValue = null;
        LiveData viewModelEmailVerifyResult = null;
        java.lang.String viewModelEmailVerifyResultGetValue = null;
        java.lang.String viewModelMobileDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagGetValue = false;
        java.lang.String viewModelEmailDataGetValue = null;
        LiveData viewModelLoadingFlag = null;
        java.lang.Boolean viewModelLoadingFlagGetValue = null;
        LiveData viewModelEmailData = null;
        LiveData viewModelPhoneOtpResult = null;
        LiveData viewModelUpdateStatus = null;
        java.lang.String viewModelUpdateStatusGetValue = null;
        LiveData viewModelProfileUserState = null;
        java.lang.String viewModelProfileUserStateGetValue = null;
        LiveData viewModelMobileData = null;
        // Reads the view model once, so the whole pass works on a single instance.
        ProfileAccountViewModel viewModel = this.viewModel;

        // 0x1ff covers all nine bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the value's own bit plus 0x80 (view model) and 0x100 (invalidate all).
            // Here 0x1 + 0x80 + 0x100 = 0x181, so a new model or a full rebind also refreshes
            // loadingFlag.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingFlag
                        viewModelLoadingFlag = viewModel.loadingFlag;
                    }
                    // Registers even when the LiveData is null, which keeps local id 0 tied to
                    // whichever loadingFlag the current model holds.
                    updateLiveDataRegistration(0, viewModelLoadingFlag);


                    if (viewModelLoadingFlag != null) {
                        // read viewModel.loadingFlag.getValue()
                        viewModelLoadingFlagGetValue = (java.lang.Boolean) viewModelLoadingFlag.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingFlag.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagGetValue = ViewDataBinding.safeUnbox(viewModelLoadingFlagGetValue);
            }
            // Same pattern for emailData: 0x2 + 0x80 + 0x100, registered at local id 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailData
                        viewModelEmailData = viewModel.emailData;
                    }
                    updateLiveDataRegistration(1, viewModelEmailData);


                    if (viewModelEmailData != null) {
                        // read viewModel.emailData.getValue()
                        viewModelEmailDataGetValue = (java.lang.String) viewModelEmailData.getValue();
                    }
            }
            // emailVerifyResult uses mask 0x184 and is registered at local id 2.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailVerifyResult
                        viewModelEmailVerifyResult = viewModel.emailVerifyResult;
                    }
                    updateLiveDataRegistration(2, viewModelEmailVerifyResult);


                    if (viewModelEmailVerifyResult != null) {
                        // read viewModel.emailVerifyResult.getValue()
                        viewModelEmailVerifyResultGetValue = (java.lang.String) viewModelEmailVerifyResult.getValue();
                    }
            }
            // phoneOtpResult uses mask 0x188 and is registered at local id 3.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneOtpResult
                        viewModelPhoneOtpResult = viewModel.phoneOtpResult;
                    }
                    updateLiveDataRegistration(3, viewModelPhoneOtpResult);


                    if (viewModelPhoneOtpResult != null) {
                        // read viewModel.phoneOtpResult.getValue()
                        viewModelPhoneOtpResultGetValue = (java.lang.String) viewModelPhoneOtpResult.getValue();
                    }
            }
            // updateStatus uses mask 0x190 and is registered at local id 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateStatus
                        viewModelUpdateStatus = viewModel.updateStatus;
                    }
                    updateLiveDataRegistration(4, viewModelUpdateStatus);


                    if (viewModelUpdateStatus != null) {
                        // read viewModel.updateStatus.getValue()
                        viewModelUpdateStatusGetValue = (java.lang.String) viewModelUpdateStatus.getValue();
                    }
            }
            // mobileData uses mask 0x1a0 and is registered at local id 5.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileData
                        viewModelMobileData = viewModel.mobileData;
                    }
                    updateLiveDataRegistration(5, viewModelMobileData);


                    if (viewModelMobileData != null) {
                        // read viewModel.mobileData.getValue()
                        viewModelMobileDataGetValue = (java.lang.String) viewModelMobileData.getValue();
                    }
            }
            // profileUserState uses mask 0x1c0 and is registered at local id 6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileUserState
                        viewModelProfileUserState = viewModel.profileUserState;
                    }
                    updateLiveDataRegistration(6, viewModelProfileUserState);


                    if (viewModelProfileUserState != null) {
                        // read viewModel.profileUserState.getValue()
                        viewModelProfileUserStateGetValue = (java.lang.String) viewModelProfileUserState.getValue();
                    }
            }
        }
        // Each view write below uses the same mask as its read, so a view is set only in a pass
        // that read its value. The button is enabled exactly when loadingFlag holds true.
        if ((dirtyFlags & 0x181L) != 0) {

            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingFlagGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // emailData's value goes to the email field.
            BindingAdapters.setFieldValue(this.email, viewModelEmailDataGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // listeners are attached only on a full rebind

            BindingAdapters.setTextChangedListener(this.email, mOldNameClickListenerAndroidXLifecycleLiveData);
            // phoneInput gets two handlers: the field listener built with id 23 and the action
            // callback built with id 22.
            ListUtils.setFieldListener(this.phoneInput, mOldCustomFieldListenerAndroidXLifecycleLiveData);
            ListUtils.setActionCallback(this.phoneInput, mCallback1);
            BindingAdapters.setTextChangedListener(this.emailInput, mOldFieldClickListenerAndroidXLifecycleLiveData);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // profileUserState sets phoneInput's field state.
            ListUtils.setFieldState(this.phoneInput, viewModelProfileUserStateGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // updateStatus sets phoneInput's field status, so phoneInput takes its state and its
            // status from two separate LiveData.
            ListUtils.setFieldStatus(this.phoneInput, viewModelUpdateStatusGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // mobileData's value goes to emailInput.
            BindingAdapters.setFieldValue(this.emailInput, viewModelMobileDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // phoneOtpResult's text goes to subtitleText.
            adapters.BindingAdapters.setTextValue(this.subtitleText, viewModelPhoneOtpResultGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // emailVerifyResult's text goes to titleText.
            adapters.BindingAdapters.setTextValue(this.titleText, viewModelEmailVerifyResultGetValue);
        }
    }

}
