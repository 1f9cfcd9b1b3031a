/*
 * Binds the salesman detail bottom sheet to a SalesmanDetailViewModel; only the suspend button has
 * binding expressions. Its icon and text follow the suspended flag of the EmployeeDetailUiModel
 * held in detailState. Bit 0 marks a detailState change, bit 1 a new view model and bit 2 a full
 * rebind. executeBindings takes the flags under the lock and updates the button when any of these
 * bits is set.
 */
package com.velsalia.mobile.alpha.salesman.databinding;

import app.detail.handlers.SalesmanDetailViewModel;

import app.employee.model.EmployeeDetailUiModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.salesman.R;
import com.velsalia.mobile.component.HeaderBasic;
import androidx.appcompat.content.res.AppCompatResources;

public class BottomSheetSalesmanDetailBindingImpl extends BottomSheetSalesmanDetailBinding {

    /**
     * Maps the ids of views without binding expressions to slots 2 to 9 of the bindings array,
     * which leaves slot 0 for the root and slot 1 for btnSuspend.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.headerBasic, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.detailGroup, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
        sViewsWithIds.put(R.id.btnEdit, 6);
        sViewsWithIds.put(R.id.vertical, 7);
        sViewsWithIds.put(R.id.btnBranch, 8);
        sViewsWithIds.put(R.id.horizontal, 9);
    }

    public BottomSheetSalesmanDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private BottomSheetSalesmanDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (HeaderBasic) bindings[3]
        );
        Group vertical = (Group) bindings[7];
        View btnEdit = (View) bindings[6];
        View horizontal = (View) bindings[9];
        Group detailGroup = (Group) bindings[4];
        AppCompatImageView headerImage = (AppCompatImageView) bindings[2];
        // Only btnSuspend and the root carry binding tags to clear; the other views are found by
        // id.
        this.btnSuspend.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SalesmanDetailViewModel viewModel = this.mViewModel;
        // 7 covers all three bits, so any change re-reads detailState. Example: a new view model
        // sets 2, and 2 & 7 is nonzero.
        long detailDirty = dirtyFlags & 7L;
        EmployeeDetailUiModel viewModelDetailStateGetValue = null;
        Drawable suspendDrawable = null;
        String suspendText;
        if (detailDirty != 0L) {
            MutableLiveData viewModelDetailState;
            if (viewModel != null) {
                viewModelDetailState = viewModel.detailState;
            } else {
                viewModelDetailState = null;
            }
            boolean viewModelDetailStateUiModelSuspended = false;
            updateLiveDataRegistration(0, viewModelDetailState);
            if (viewModelDetailState != null) {
                viewModelDetailStateGetValue = (EmployeeDetailUiModel) viewModelDetailState.getValue();
            }
            // A missing view model, LiveData or value leaves suspended false, so the button gets
            // the second drawable and the second string of each choice.
            if (viewModelDetailStateGetValue != null) {
                viewModelDetailStateUiModelSuspended = viewModelDetailStateGetValue.suspended;
            }
            if (detailDirty != 0L) {
                dirtyFlags |= viewModelDetailStateUiModelSuspended ? 80L : 40L;
            }
            // The icon and the label are picked by the same flag, so they always switch together.
            suspendDrawable = AppCompatResources.getDrawable(btnSuspend.getContext(), viewModelDetailStateUiModelSuspended ? 2131231390 : 2131231387);
            suspendText = btnSuspend.getResources().getString(viewModelDetailStateUiModelSuspended ? 2132017192 : 2132020482);
        } else {
            suspendText = null;
        }
        if ((dirtyFlags & 7L) != 0L) {
            adapters.BindingAdapters.setDrawable(this.btnSuspend, suspendDrawable);
            adapters.BindingAdapters.setText(this.btnSuspend, suspendText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, because the only read mask, 7, includes it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 (detailState) is observed. A LiveData change reports fieldId 0, which sets
        // bit 0 and returns true so the base class requests a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 359 is accepted; any other id returns false.
        if (359 == variableId) {
            setViewModel((SalesmanDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SalesmanDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass read detailState from the new view model and move slot 0's
            // observer to it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(359);
        requestRebind();
    }
}
