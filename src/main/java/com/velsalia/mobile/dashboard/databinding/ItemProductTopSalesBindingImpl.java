/*
 * Concrete top-sales row binding. setVariable(162, ...) stores the model, sets bit 1 and requests
 * a rebind. invalidateAll sets bit 2. executeBindings snapshots and clears the flags, reads the
 * quantity and name from the model, and passes both to BindingAdapters.setText. When there is no
 * model, both values are null.
 */
package com.velsalia.mobile.dashboard.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.dashboard.model.TopQuantityItemModel;

public class ItemProductTopSalesBindingImpl extends ItemProductTopSalesBinding {
    /**
     * Only slot 3 is listed. The two text views are read from slots 1 and 2 anyway.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363425, 3);
    }

    public ItemProductTopSalesBindingImpl(View view) {
        // Four slots: the root at 0 and children up to slot 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private ItemProductTopSalesBindingImpl(View view, Object[] views) {
        // Quantity comes from slot 2 and name from slot 1, the reverse of the constructor's
        // parameter order.
        super((Object) null, view, (AppCompatTextView) views[2], (AppCompatTextView) views[1]);
        // The guideline in slot 3 is read but not stored.
        Guideline guideline = (Guideline) views[3];
        ((ConstraintLayout) views[0]).setTag((Object) null);
        // Tags on both text views are cleared after capture, as is done for the root.
        this.quantityView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            // The snapshot and reset happen under the lock, so a concurrent setVariable sets a bit
            // for a later pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TopQuantityItemModel topQuantityItemModel = this.item;
        // Mask 3 catches bit 1 (item set) and bit 2 (invalidateAll). For example, a fresh binding
        // has flags 2, and 2 & 3 = 2, so the views are written. With item null, both strings stay
        // null.
        if (!((j & 3) == 0 || topQuantityItemModel == null)) {
            // Quantity and name are read only when the mask matches and a model exists.
            String quantityView = topQuantityItemModel.getQuantityView();
            str = topQuantityItemModel.getName();
            str2 = quantityView;
        } else {
            str2 = null;
            str = null;
        }
        // Both views are written together, so a changed model never leaves one view stale.
        if ((j & 3) != 0) {
            BindingAdapters.setText(this.quantityView, str2);
            BindingAdapters.setText(this.nameView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full invalidation rewrites both views.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 162 is the only variable id handled, and it matches the notifyPropertyChanged id below.
        // Other ids return false.
        if (162 != i) {
            return false;
        }
        // A non-TopQuantityItemModel value throws ClassCastException here. Null is stored and
        // shows as null text.
        this.item = (TopQuantityItemModel) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Listeners for id 162 are notified before the rebind is requested.
        notifyPropertyChanged(162);
        requestRebind();
        return true;
    }
}
