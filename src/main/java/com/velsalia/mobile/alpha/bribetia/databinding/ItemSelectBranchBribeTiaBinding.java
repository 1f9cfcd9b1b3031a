/*
 * Abstract binding for a branch row that exposes its ListOneLine and a BranchSelectionModel. bind
 * and inflate map or inflate that layout by its id with no binding component. The subclass
 * implements setBranch, which writes the public branch field that getBranch returns.
 */
package com.velsalia.mobile.alpha.bribetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import bindingmapper.BinderMapperHolder;

public abstract class ItemSelectBranchBribeTiaBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public BranchSelectionModel branch;
    public final ListOneLine listItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemSelectBranchBribeTiaBinding(Object bindingComponent, View root, ListOneLine listItem) {
        // Local field count 0: this layout observes nothing.
        super(bindingComponent, root, 0);
        this.listItem = listItem;
    }

    public static ItemSelectBranchBribeTiaBinding bind(View root) {
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        return (ItemSelectBranchBribeTiaBinding) ViewDataBinding.bind(null, root, 2131559351);
    }

    protected BranchSelectionModel mBranch;

    /**
     * Returns the public branch field, which is the one the subclass's setBranch writes.
     */
    public BranchSelectionModel getBranch() {
        return branch;
    }

    public abstract void setBranch(BranchSelectionModel branch);

    public static ItemSelectBranchBribeTiaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemSelectBranchBribeTiaBinding) ViewDataBinding.inflateInternal(inflater, 2131559351, root, attachToRoot, null);
    }
}
