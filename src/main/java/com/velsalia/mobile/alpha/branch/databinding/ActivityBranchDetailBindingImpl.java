/*
 * Binds the branch detail screen to a BranchDetailViewModel. The detailSource LiveData fills the
 * title, status text and colour, the address row and three summary rows; resultState shows or
 * hides the shimmer layout and the first info row. The included shimmer binding is contained in
 * this one, so invalidation, pending checks, the lifecycle owner and every bind pass are passed on
 * to it. Observers and setViewModel only set bits in mDirtyFlags. executeBindings takes and clears
 * those bits and applies mask 0x19 to the detail views and 0x1c to the views driven by the result.
 */
package com.velsalia.mobile.alpha.branch.databinding;

import kotlin.collections.CollectionsKt;

import adapters.BindingAdapters;

import detailbinding.DetailDescBindings;


import app.branch.detail.BranchDetailViewModel;

import app.branch.BranchDetailModelUi;

import util.ListUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.branch.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.detail.DetailDesc;
import com.velsalia.mobile.component.detail.DetailDescIcon;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import java.util.ArrayList;

public class ActivityBranchDetailBindingImpl extends ActivityBranchDetailBinding {

    /**
     * Twenty binding slots. The static block declares one include, shimmer_detail_branch, inside
     * slot 0, and its binding lands in slot 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;
    // dirty flags: 0x1 detail source, 0x2 shimmer, 0x4 result state, 0x8 view model, 0x10 initial bind
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts = {"shimmer_detail_branch"};
        sIncludes.setIncludes(0, includedLayouts, new int[] {8}, new int[] {R.layout.shimmer_detail_branch});
        sViewsWithIds = new SparseIntArray();
        // Maps eleven view ids to slots 9 to 19; the constructor casts slot 9 to the app bar, 11
        // to the info layout and 13 to the edit button.
        sViewsWithIds.put(2131365837, 9);
        sViewsWithIds.put(2131364882, 10);
        sViewsWithIds.put(2131362662, 11);
        sViewsWithIds.put(2131362680, 12);
        sViewsWithIds.put(2131363582, 13);
        sViewsWithIds.put(2131364135, 14);
        sViewsWithIds.put(2131362104, 15);
        sViewsWithIds.put(2131364163, 16);
        sViewsWithIds.put(2131362619, 17);
        sViewsWithIds.put(2131363405, 18);
        sViewsWithIds.put(2131366036, 19);
    }

    /**
     * mapBindings fills the twenty slots with views and the included binding, which the private
     * constructor then casts by index.
     */
    public ActivityBranchDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBranchDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (DetailDesc) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ShimmerDetailBranchBinding) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[13]
            , (DetailDesc) bindings[4]
            , (AppBarWithOneButton) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (DetailDesc) bindings[7]
            , (DetailDesc) bindings[5]
            );
        DetailDescIcon iconDesc = (DetailDescIcon) bindings[15];
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[17];
        ConstraintLayout sectionLayout = (ConstraintLayout) bindings[12];
        AppCompatTextView labelText = (AppCompatTextView) bindings[18];
        View divider = (View) bindings[14];
        View secondDivider = (View) bindings[16];
        NestedScrollView scrollView = (NestedScrollView) bindings[10];
        AppCompatTextView captionText = (AppCompatTextView) bindings[19];
        this.addressDesc.setTag(null);
        // Registers the included binding as contained; onFieldChange treats local field 1 as this
        // binding and marks bit 0x2 for it.
        ViewDataBinding shimmerBinding = this.shimmer;
        if (shimmerBinding != null) {
            setContainedBinding(shimmerBinding);
        }
        this.shimmerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryInfoDesc.setTag(null);
        this.statusText.setTag(null);
        this.title.setTag(null);
        this.secondaryInfoDesc.setTag(null);
        this.tertiaryInfoDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets its own flags to 0x10 and also invalidates the shimmer binding, so both rebuild fully
     * on the next pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        shimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding has any dirty bit, or when the shimmer binding reports pending
     * work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (shimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 357 is accepted and routed to setViewModel; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (357 == variableId) {
            setViewModel((BranchDetailViewModel) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in both 0x19 and 0x1c, so the next pass re-reads detailSource and resultState
     * from the new model.
     */
    @Override
    public final void setViewModel(BranchDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    /**
     * Passing the owner on lets the shimmer binding's LiveData observers follow the same lifecycle
     * as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the detailSource registration, and onChangeLoading sets 0x1, the detail bit, for
     * it. Slot 1 is the shimmer binding and slot 2 is resultState. Only property id 0 marks a bit,
     * and any other slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            ShimmerDetailBranchBinding shimmerBinding = (ShimmerDetailBranchBinding) object;
            return onChangeShimmer(fieldId);
        }
        LiveData liveData = (LiveData) object;
        return onChangeLoading(fieldId);
    }
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeShimmer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Every displayed value is built from one snapshot of the flags and the model before any view
     * is written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BranchDetailViewModel viewModel = mViewModel;
        String modelName;
        String modelTertiaryInfo;
        String modelPrimaryInfo;
        String modelStatusLabel;
        int statusTextColor;
        Boolean viewModelResultGetValue;
        String modelSecondaryInfo;
        String address;

        // 0x1d leaves out 0x2, so a change reported by the shimmer binding skips every update
        // below and only executeBindingsOn(shimmer) at the end runs.
        if ((dirtyFlags & 0x1dL) != 0L) {
            long detailDirty = dirtyFlags & 0x19L;
            if (detailDirty != 0L) {
                    MutableLiveData viewModelDetailSource;
                    if (viewModel != null) {
                        viewModelDetailSource = viewModel.detailSource;
                    } else {
                        viewModelDetailSource = null;
                    }
                    // Registering slot 0 with the current detailSource, or clearing it when that
                    // is null, keeps onFieldChange tied to the model now bound.
                    updateLiveDataRegistration(0, viewModelDetailSource);


                    BranchDetailModelUi model;
                    if (viewModelDetailSource != null) {
                        model = (BranchDetailModelUi) viewModelDetailSource.getValue();
                    } else {
                        model = null;
                    }
                    boolean modelActive;
                // A null model leaves every text null and counts as not active, so the status
                // takes the second colour.
                if (model != null) {
                    modelName = model.name;
                    modelTertiaryInfo = model.userListSummary;
                    modelSecondaryInfo = model.useUserRoleAccessSummary;
                    modelPrimaryInfo = model.useUserAccessSummary;
                    String[] addressParts = new String[5];
                    addressParts[0] = model.street;
                    addressParts[1] = model.city;
                    addressParts[2] = model.province;
                    addressParts[3] = model.country;
                    addressParts[4] = model.zipCode;
                    // join the non-blank address parts with spaces, "-" when none remain
                    Iterable parts = (Iterable) ListUtils.asList(addressParts);
                    // For example, street "5 Elm Rd", a blank city, a null province, country
                    // "Norland" and zipCode "1234" keep three parts and join to "5 Elm Rd Norland
                    // 1234". If all five parts are blank or null, the join gives an empty string
                    // and "-" is shown.
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (FunctionUtilKt.isNotBlankOrNull((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    // Kotlin joinToString is called here with a space separator, empty prefix and
                    // postfix, limit -1 so that nothing is cut and the "..." text never appears,
                    // and no transform.
                    address = CollectionsKt.joinToString(nonBlankParts, " ", "", "", -1, "...", null);
                    if (!FunctionUtilKt.isNotBlankOrNull(address)) {
                        address = "-";
                    }
                    // A branch is active when it is not suspended; the status text then takes the
                    // first colour resource, and otherwise the second.
                    modelActive = !model.suspended;
                    modelStatusLabel = model.suspendedLabel;
                } else {
                    address = null;
                    modelActive = false;
                    modelStatusLabel = null;
                    modelPrimaryInfo = null;
                    modelSecondaryInfo = null;
                    modelName = null;
                    modelTertiaryInfo = null;
                }
                if(detailDirty != 0L) {
                    dirtyFlags |= modelActive ? 0x40L : 0x20L;
                }
                AppCompatTextView colorTarget;
                int colorRes;
                if (modelActive) {
                    colorTarget = this.statusText;
                    colorRes = 2131100724;
                } else {
                    colorTarget = this.statusText;
                    colorRes = 2131099711;
                }
                // The colour is resolved through statusText each time the detail bits fire, and it
                // is written together with the texts below.
                statusTextColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
            } else {
                address = null;
                statusTextColor = 0;
                modelStatusLabel = null;
                modelPrimaryInfo = null;
                modelSecondaryInfo = null;
                modelName = null;
                modelTertiaryInfo = null;
            }
            // resultState is read only when it, the model or the initial-bind bit changed;
            // otherwise the Boolean stays null and the same mask skips the visibility calls below.
            if ((dirtyFlags & 0x1cL) != 0L) {
                    LiveData viewModelResultState;
                    if (viewModel != null) {
                        viewModelResultState = viewModel.resultState;
                    } else {
                        viewModelResultState = null;
                    }
                    updateLiveDataRegistration(2, viewModelResultState);


                    if (viewModelResultState != null) {
                        viewModelResultGetValue = (Boolean) viewModelResultState.getValue();
                    } else {
                        viewModelResultGetValue = null;
                    }
            } else {
                viewModelResultGetValue = null;
            }
        } else {
            modelSecondaryInfo = null;
            viewModelResultGetValue = null;
            statusTextColor = 0;
            modelStatusLabel = null;
            modelPrimaryInfo = null;
            address = null;
            modelName = null;
            modelTertiaryInfo = null;
        }

        // All seven detail writes share mask 0x19, so any detailSource change rewrites every text
        // and the colour, even the unchanged ones.
        if ((dirtyFlags & 0x19L) != 0L) {
            DetailDescBindings.setValue(this.addressDesc, address);
            DetailDescBindings.setValue(this.primaryInfoDesc, modelPrimaryInfo);
            BindingAdapters.setTextValue(this.statusText, modelStatusLabel);
            this.statusText.setTextColor(statusTextColor);
            BindingAdapters.setTextValue(this.title, modelName);
            DetailDescBindings.setValue(this.secondaryInfoDesc, modelSecondaryInfo);
            DetailDescBindings.setValue(this.tertiaryInfoDesc, modelTertiaryInfo);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // shimmerLayout and primaryInfoDesc both follow the same resultState Boolean, passed
            // as is with null included, and both use false as the third argument.
            ViewExtensionKt.viewVisible(this.shimmerLayout, viewModelResultGetValue, false);
            ViewExtensionKt.viewVisible(this.primaryInfoDesc, viewModelResultGetValue, false);
        }
        // Runs unconditionally, so the shimmer binding applies its own pending updates on every
        // pass of this one, including passes set off only by bit 0x2.
        executeBindingsOn(this.shimmer);
    }
}
