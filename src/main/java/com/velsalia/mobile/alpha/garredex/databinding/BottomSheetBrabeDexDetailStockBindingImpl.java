package com.velsalia.mobile.alpha.garredex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.brabedex.BrabeDexViewModel;

import com.velsalia.mobile.component.HeaderBasic;

/**
 * Binds bottom_sheet_opname_result_detail_stock, which the data binding mapper builds from the
 * tagged views (list 1, title 2, header 4). The sheet fills the list itself; the view model is kept
 * for it.
 */
public class BottomSheetBrabeDexDetailStockBindingImpl extends BottomSheetBrabeDexDetailStockBinding {
    /** No view is found by id; the mapper reads the tagged views. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // 1: view model, 2: invalidate all.
    public long dirtyFlags = -1L;

    public BottomSheetBrabeDexDetailStockBindingImpl(View root, AppCompatTextView titleText, ConstraintLayout container,
            RecyclerView list, HeaderBasic header, Object bindingComponent) {
        super(root, titleText, container, list, header, bindingComponent);
        setRootTag(root);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
            dirtyFlags |= 1L;
        }
        requestRebind();
    }
}
