/*
 * Binds the approval menu card to a DashboardViewModel: the approvalCount LiveData supplies the
 * text for countText and the badge value for badgeIcon. Changes set bits in dirtyFlags (0x1 for a
 * new LiveData value, 0x2 for a replaced view model, 0x4 for a full invalidation) and request a
 * rebind. executeBindings then takes and clears the bits, re-registers the LiveData and pushes the
 * values to the views.
 */
package com.velsalia.mobile.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velsalia.mobile.alpha.R;
import com.velsalia.mobile.component.ImageWithBadge;
import com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel;

import app.amount.DashboardViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ApprovalMenuBindingImpl extends ApprovalMenuBinding {

    /**
     * These two ids sit at slots 3 and 4 of the bindings array that mapBindings fills, which
     * matches the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container_sales_duedate, 3);
        sViewsWithIds.put(R.id.image_sales_duedate, 4);
    }

    /**
     * This starts with every bit set, and the constructor's invalidateAll call then narrows it to
     * 0x4. It is read and written inside synchronized(this), because setVariable, onFieldChange
     * and executeBindings may run on different threads.
     */
    public long dirtyFlags = -1L;

    public ApprovalMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the views into a five-slot array, which the private constructor
        // then casts in slot order: slot 0 container, 1 badgeIcon, 2 countText, 3 and 4 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ApprovalMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[2]
        , (CardView) bindings[0]
        , (LinearLayoutCompat) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (ImageWithBadge) bindings[1]
        );
        // Clearing these tags after mapping keeps the binding tags off the views.
        this.countText.setTag(null);
        this.container.setTag(null);
        this.badgeIcon.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets later lookups from the root
        // view find this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 instead of OR-ing replaces any pending bits. Since 0x4 is inside the 0x7
            // mask, the next executeBindings still refreshes both views.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 170 is the binding id of the view model variable
        if (170 == variableId) {
            // The cast throws ClassCastException if a non-DashboardViewModel is passed for this
            // id. Any other id leaves the fields untouched and returns false.
            this.viewModel = (DashboardViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(170);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the approvalCount LiveData, registered in executeBindings.
                // Other local ids report no change.
                return onChangeViewModelMWrapper((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMWrapper(LiveData ViewModelMWrapper, int fieldId) {
        // Only field id 0 marks the binding dirty with 0x1. Other ids return false and are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means any change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData viewModelMWrapper = null;
        java.lang.Integer viewModelMWrapperGetValueTotalApprovalCount = null;
        java.lang.String viewModelMWrapperGetValueReadableApprovalCount = null;
        com.velsalia.mobile.core.repository.dashboard.model.ApprovalCountModel viewModelMWrapperGetValue = null;
        DashboardViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                // read viewModel != null ? viewModel.approvalCount : null
                viewModelMWrapper = ((viewModel != null) ? viewModel.approvalCount : null);

                // Registering on every pass swaps the observer to the current view model's
                // LiveData. When the view model or its approvalCount is null, it passes null.
                updateLiveDataRegistration(0, viewModelMWrapper);


                // read viewModel.approvalCount != null ? viewModel.approvalCount.getValue() : null
                viewModelMWrapperGetValue = (viewModelMWrapper != null) ? (ApprovalCountModel) viewModelMWrapper.getValue() : null;

            // If the view model, the LiveData or its value is null, both derived values stay null
            // and the views below receive null.
            if (viewModelMWrapperGetValue != null) {
                // read viewModel.approvalCount.getValue().getReadableApprovalCount()
                viewModelMWrapperGetValueReadableApprovalCount = viewModelMWrapperGetValue.getReadableApprovalCount();
                // read viewModel.approvalCount.getValue().getTotalApprovalCount()
                viewModelMWrapperGetValueTotalApprovalCount = viewModelMWrapperGetValue.getTotalApprovalCount();
            }
        }
        // Any of the three dirty bits refreshes both views together. For example, a new LiveData
        // value sets only 0x1, which still passes this mask.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelMWrapperGetValueReadableApprovalCount);
            ImageWithBadge.setInfoCircle(this.badgeIcon, viewModelMWrapperGetValueTotalApprovalCount);
        }
    }

}
