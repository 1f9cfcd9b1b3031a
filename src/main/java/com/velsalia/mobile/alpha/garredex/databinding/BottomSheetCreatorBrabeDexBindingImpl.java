/*
 * Unlike the detail sheet's binding, this one reads the detail once on each rebind instead of
 * observing it. The texts therefore show the detail as it was when setViewModel or invalidateAll
 * last queued a rebind. The creator comes from the summary's first approver and the last changer
 * from its last approver, and each gives a name and a date to two of the four texts. A missing
 * view model, detail, person or date leaves that text empty.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.brabedex.BrabeDexViewModel;
import app.inventory.model.BrabeDexDetailUiModel;
import app.inventory.model.UserUiModel;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.utlis.DateUtils;

/**
 * Binds bottom_sheet_creator_opname_result (header 1, texts 2 to 5): who created the opname result
 * and when, and who changed it last and when, from the view model's loaded detail.
 */
public class BottomSheetCreatorBrabeDexBindingImpl extends BottomSheetCreatorBrabeDexBinding {
    // 1: view model, 2: invalidate all.
    private long mDirtyFlags = -1L;

    public BottomSheetCreatorBrabeDexBindingImpl(View root) {
        // There are 6 slots: the root, the header and the four texts, all found by tag.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, null));
    }

    private BottomSheetCreatorBrabeDexBindingImpl(View root, Object[] bindings) {
        super(null, root, (HeaderBasic) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding tags only serve mapBindings; clearing them leaves the views' tags free.
        for (int i = 1; i < 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // viewModel wins over mViewModel when both are set.
        BrabeDexViewModel model = viewModel != null ? viewModel : mViewModel;
        BrabeDexDetailUiModel detail = model != null ? model.mutableDetail.getValue() : null;
        // The first approver fills subtitle and status, and the last approver fills note and
        // footer: the name goes into the first text of each pair and the date into the second.
        UserUiModel creator = detail != null ? detail.summary.firstApprover : null;
        UserUiModel updater = detail != null ? detail.summary.lastApprover : null;
        subtitleText.setText(creator != null ? creator.name : null);
        // The date prints as day, month and four-digit year, separated by slashes.
        statusText.setText(creator != null && creator.date != null ? DateUtils.INSTANCE.formatDateTime(creator.date, "dd/MM/yyyy", false, false) : null);
        noteText.setText(updater != null ? updater.name : null);
        footerText.setText(updater != null && updater.date != null ? DateUtils.INSTANCE.formatDateTime(updater.date, "dd/MM/yyyy", false, false) : null);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The id is not compared, so any BrabeDexViewModel is taken.
        if (variable instanceof BrabeDexViewModel) {
            setViewModel((BrabeDexViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(BrabeDexViewModel viewModel) {
        this.viewModel = viewModel;
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }
}
