/*
 * Writes an ApprovalDetailListModel's title into the detail row's title view. setModel sets bit 1
 * and requests a rebind, and executeBindings takes and clears the bits under the lock and writes
 * the title when bit 1 or the full-invalidation bit 2 is set. Only the title view is written by
 * this binding. No LiveData is observed, so onFieldChange never reports a change.
 */
package com.velsalia.mobile.alpha.approval.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel;

public class ItemApprovalDetailBindingImpl extends ItemApprovalDetailBinding {
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags = -1L;

    public ItemApprovalDetailBindingImpl(View view) {
        // There are 5 slots. Slot 0 is the root and slot 1 is the tagged title, while slots 2 to 4
        // come from viewIdIndexMap.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndexMap));
    }

    private ItemApprovalDetailBindingImpl(View view, Object[] bindings) {
        // Slot 3 goes to the value view and slot 2 to the separator view, which matches the parent
        // constructor's order of title, value, separator.
        super(null, view, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (View) bindings[2]);
        View divider = (View) bindings[4];
        // Only the title carries a binding tag, so it is the only child whose tag is cleared.
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ApprovalDetailListModel model = this.model;
        // 3 = 1 | 2, meaning a new model or a full invalidation.
        long modelDirty = dirtyFlags & 3L;
        // A null model gives a null title, and this clears the text view.
        if (modelDirty != 0L && model != null) {
            title = model.getTitle();
        } else {
            title = null;
        }

        if (modelDirty != 0L) {
            BindingAdapters.bindText(this.titleView, title);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-invalidation bit, which is covered by the mask of
            // 3.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // 74 is the model variable id for this row. setModel notifies under the same id.
        if (74 == variableId) {
            this.setModel((ApprovalDetailListModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setModel(ApprovalDetailListModel model) {
        this.model = model;
        synchronized(this) {
            // ORing in bit 1 keeps any pending invalidation bit.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(74);
        this.requestRebind();
    }

    static {
        // Maps view ids to slots 2 to 4, which hold the views found by id rather than by tag.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131363005, 2);
        viewIdIndexMap.put(2131361917, 3);
        viewIdIndexMap.put(2131362962, 4);
    }
}
