/*
 * The sheet builds this binding with its views already found and then sets the view model on it.
 * Each rebind reads the view model's detail LiveData and registers it, so that a change queues
 * another rebind. It then pushes the detail's lines into the list's adapter. The adapter itself
 * comes from the sheet; this binding only adds a vertical layout manager when none is set.
 */
package com.velsalia.mobile.alpha.garredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brabedex.BrabeDexDetailAdapter;
import app.inventory.model.BrabeDexDetailUiModel;

import app.brabedex.BrabeDexViewModel;

import com.velsalia.mobile.component.HeaderBasic;

/**
 * Binds bottom_sheet_opname_result_detail_stock, which the data binding mapper builds from the
 * tagged views (list 1, title 2, header 4). The list shows the view model's detail lines in the
 * adapter the sheet gives it, and follows the detail as it loads.
 */
public class BottomSheetBrabeDexDetailStockBindingImpl extends BottomSheetBrabeDexDetailStockBinding {
    /** No view is found by id; the mapper reads the tagged views. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // 1: view model, 2: invalidate all, 4: the detail.
    public long dirtyFlags = -1L;

    public BottomSheetBrabeDexDetailStockBindingImpl(View root, AppCompatTextView titleText, ConstraintLayout container,
            RecyclerView list, HeaderBasic header, Object bindingComponent) {
        // No rebind is queued here; the first one comes from setViewModel or invalidateAll.
        super(root, titleText, container, list, header, bindingComponent);
        setRootTag(root);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        MutableLiveData<BrabeDexDetailUiModel> detail = mViewModel != null ? mViewModel.getDetail() : null;
        // Slot 0 ties the LiveData to onFieldChange. A null detail, as when there is no view
        // model, drops any earlier registration.
        updateLiveDataRegistration(0, detail);
        BrabeDexDetailUiModel value = detail != null ? detail.getValue() : null;
        // Set only while missing, so a layout manager the sheet has set is kept.
        if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // Only a BrabeDexDetailAdapter is fed, and before the detail loads it gets a null list.
        if (list.getAdapter() instanceof BrabeDexDetailAdapter) ((BrabeDexDetailAdapter) list.getAdapter()).submitList(value != null ? value.detailItem : null);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any change of the registered detail marks it dirty, and returning true asks for a
            // rebind.
            dirtyFlags |= 4L;
        }
        return true;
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
        // Both fields are set, and executeBindings reads mViewModel.
        this.viewModel = viewModel;
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }
}
