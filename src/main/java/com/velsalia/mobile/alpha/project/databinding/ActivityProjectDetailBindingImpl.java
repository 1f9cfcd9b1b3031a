/*
 * Binds a project detail screen to its view model: LiveData from the view model fills a title, a
 * subtitle and nine DetailDesc rows, and an included shimmer layout is driven alongside. Changes
 * are recorded as bits in mDirtyFlags by onFieldChange, setViewModel and invalidateAll, and each
 * of these asks for a rebind. executeBindings then takes a snapshot of the bits, clears them and
 * updates only the views whose mask matches. Bit 0x1 marks the detail LiveData, 0x2 the
 * detailMediator LiveData, 0x4 the shimmer binding, 0x8 a new view model and 0x10 a full
 * invalidation. The shimmer binding shares this binding's lifecycle owner, invalidation, pending
 * check and execution.
 */
package com.velsalia.mobile.alpha.project.databinding;

import app.project.ProjectDetailViewModel;

import project.model.ProjectDetailUi;

import adapters.BindingAdapters;

import detailbinding.DetailDescBindings;


import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.project.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.detail.DetailDesc;

public class ActivityProjectDetailBindingImpl extends ActivityProjectDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-three slots: index 0 is the ConstraintLayout that holds the include, 1
        // to 11 are the bound text views and description rows, 12 is the shimmer include, and 13
        // to 22 are views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        String[] includeSh = {"shimmer_detail_project"};
        int[] includeResIds = {12};
        int[] layoutIds = {R.layout.shimmer_detail_project};
        sIncludes.setIncludes(0, includeSh, includeResIds, layoutIds);
        // Views that are found by id but have no bindings still get slots, so the constructor can
        // pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.ctl_base, 15);
        sViewsWithIds.put(R.id.cl_content, 16);
        sViewsWithIds.put(R.id.imgArrow, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.icon, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.icon2, 21);
        sViewsWithIds.put(R.id.guideStatus, 22);
    }
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll replaces that with
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityProjectDetailBindingImpl(View root) {
        // mapBindings walks the root's view tree and fills an array of 23 entries using the
        // include and id tables above.
        this(root, ViewDataBinding.mapBindings(null, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityProjectDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (DetailDesc) bindings[4]
            , (DetailDesc) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (ShimmerDetailProjectBinding) bindings[12]
            , (AppCompatImageView) bindings[17]
            , (DetailDesc) bindings[7]
            , (DetailDesc) bindings[6]
            , (DetailDesc) bindings[11]
            , (DetailDesc) bindings[10]
            , (DetailDesc) bindings[8]
            , (DetailDesc) bindings[9]
            , (DetailDesc) bindings[5]
            , (AppBarWithOneButton) bindings[13]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The tags used to locate bound views during mapping are cleared once each view is held in
        // a field.
        this.descFirst.setTag(null);
        this.descSecond.setTag(null);
        ViewDataBinding included = this.shimmerLayout;
        if (included != null) {
            // the included layout points back at this binding
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descThird.setTag(null);
        this.descFourth.setTag(null);
        this.descFifth.setTag(null);
        this.descSixth.setTag(null);
        this.descSeventh.setTag(null);
        this.descEighth.setTag(null);
        this.descNinth.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets bit 0x10, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A pending change in this binding or in the included shimmer binding counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, and 0x10 falls inside both masks 0x19 and 0x1a, so
                // the next pass rewrites every view.
                mDirtyFlags = 16L;
        }
        shimmerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for detail and 1 for
        // detailMediator, while 2 is routed to the shimmer handler. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail(fieldId);
            case 1 :
                return onChangeViewModelName(fieldId);
            case 2 :
                return onChangeShimmerLayout((ShimmerDetailProjectBinding) observable, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerLayout(ShimmerDetailProjectBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 357 is the only variable id this binding accepts; any other id leaves the state
        // untouched and returns false.
        if (357 == variableId) {
            setViewModel((ProjectDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProjectDetailViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass started by requestRebind
        // reads the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(357);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under the lock means that changes arriving
        // while views are updated set fresh bits, and a later pass handles them instead of losing
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDetailSuspendText = null;
        String viewModelDetailContractNumberText = null;
        String viewModelDetailManagerNameText = null;
        String viewModelDetailCustomerNameText = null;
        int viewModelSuspendedBoolean1081926919TextColor2131100724Boolean1081926919TextColor2131099711 = 0;
        Boolean viewModelDetailSuspended = null;
        String viewModelDetailFinishDateView = null;
        String viewModelDetailDescriptionText = null;
        ProjectDetailUi ViewModelDetailValue = null;
        String viewModelName = null;
        String viewModelDetailProjectName = null;
        String viewModelDetailFullAddress = null;
        String viewModelDetailStartDateView = null;
        MediatorLiveData<String> viewModelName1 = null;
        MutableLiveData<ProjectDetailUi> viewModelDetail = null;
        String viewModelDetailContactNameText = null;
        // mViewModel is read once, so a single pass works against one view model.
        ProjectDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1bL) != 0) {


                // For example, a detail change alone gives flags 0x1; 0x1 & 0x19 is nonzero, so
                // this branch runs, while 0x1 & 0x1a is zero, so detailMediator is not read again
                // and descNinth is left alone.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.detail;
                    }
                    // Observes detail in slot 0, so later changes to its value come back through
                    // onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.value
                        ViewModelDetailValue = viewModelDetail.getValue();
                    }


                    // If the view model, its detail or the detail value is null, every string here
                    // stays null and those nulls are written to the views below.
                    if (ViewModelDetailValue != null) {
                        // read viewModel.detail.value.contractNumberText
                        viewModelDetailContractNumberText = ViewModelDetailValue.contractNumberText;
                        // read viewModel.detail.value.managerNameText
                        viewModelDetailManagerNameText = ViewModelDetailValue.managerNameText;
                        // read viewModel.detail.value.customerNameText
                        viewModelDetailCustomerNameText = ViewModelDetailValue.customerNameText;
                        // read viewModel.detail.value.projectName
                        viewModelDetailProjectName = ViewModelDetailValue.projectName;
                        // read viewModel.detail.value.statusLabel (the suspended or active text)
                        viewModelDetailSuspendText = ViewModelDetailValue.statusLabel;
                        // read viewModel.detail.value.finishDateView
                        viewModelDetailFinishDateView = ViewModelDetailValue.finishDateView;
                        // read viewModel.detail.value.descriptionText
                        viewModelDetailDescriptionText = ViewModelDetailValue.descriptionText;
                        // read viewModel.detail.value.suspended
                        viewModelDetailSuspended = ViewModelDetailValue.suspended;
                        // read viewModel.detail.value.fullAddress
                        viewModelDetailFullAddress = ViewModelDetailValue.fullAddress;
                        // read viewModel.detail.value.startDateView
                        viewModelDetailStartDateView = ViewModelDetailValue.startDateView;
                        // read viewModel.detail.value.contactNameText
                        viewModelDetailContactNameText = ViewModelDetailValue.contactNameText;
                    }


                    // read viewModel.detail.value.suspended, null counts as false
                    boolean viewModelDetailSuspendedBooleanValueBoolean1081926919 = ViewDataBinding.safeUnbox(viewModelDetailSuspended);
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelDetailSuspendedBooleanValueBoolean1081926919) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }



                        // status text colour depends on whether the project is suspended
                        viewModelSuspendedBoolean1081926919TextColor2131100724Boolean1081926919TextColor2131099711 = ViewDataBinding.getColorFromResource(this.titleText, viewModelDetailSuspendedBooleanValueBoolean1081926919 ? 2131100724 : 2131099711);

                }

            // Runs for a mediator change, a new view model or a full invalidation, and observes
            // detailMediator in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.detailMediator
                    viewModelName1 = viewModel.detailMediator;
                }
                updateLiveDataRegistration(1, viewModelName1);


                if (viewModelName1 != null) {
                    // read viewModel.detailMediator.value
                    viewModelName = viewModelName1.getValue();
                }
            }
        }

        // The eight detail rows, the title text and colour, and the subtitle are written only when
        // bit 0x1, 0x8 or 0x10 was set.
        if ((dirtyFlags & 0x19L) != 0) {

            DetailDescBindings.setValue(this.descFirst, viewModelDetailFullAddress);
            DetailDescBindings.setValue(this.descSecond, viewModelDetailDescriptionText);
            DetailDescBindings.setValue(this.descThird, viewModelDetailContactNameText);
            DetailDescBindings.setValue(this.descFourth, viewModelDetailContractNumberText);
            DetailDescBindings.setValue(this.descFifth, viewModelDetailCustomerNameText);
            DetailDescBindings.setValue(this.descSixth, viewModelDetailFinishDateView);
            DetailDescBindings.setValue(this.descSeventh, viewModelDetailManagerNameText);
            DetailDescBindings.setValue(this.descEighth, viewModelDetailStartDateView);
            BindingAdapters.setText(this.titleText, viewModelDetailSuspendText);
            this.titleText.setTextColor(viewModelSuspendedBoolean1081926919TextColor2131100724Boolean1081926919TextColor2131099711);
            BindingAdapters.setText(this.subtitleText, viewModelDetailProjectName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // descNinth shows the mediator string, so it refreshes independently of the detail
            // value.
            DetailDescBindings.setValue(this.descNinth, viewModelName);
        }
        // The shimmer binding runs its own pending bindings in the same pass, after this binding's
        // views.
        executeBindingsOn(this.shimmerLayout);

    }
}
