/*
 * Pushes a SalesReturnDetailItemsModel into the row's views. setDetailItem or setVariable records
 * the change in dirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and, if a relevant bit is set, copies the title, description, total price and
 * child-group flag onto the views. A null item leaves every value at its default, so the texts are
 * set to null and false is passed for the child-group view's visibility.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.salesreturn.R;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import binding.TextBindingAdapter;

public class ItemProductSalesInputReturnBindingImpl extends ItemProductSalesInputReturnBinding {

    /**
     * Maps the childGroupView id to slot 3 of the four-slot array that mapBindings fills from the
     * layout; the shared static map is filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.childGroupView, 3);
    }

    public long dirtyFlags;

    public ItemProductSalesInputReturnBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdMap));
    }

    private ItemProductSalesInputReturnBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (ListTwoLineSingleExtra) bindings[2],
                (View) bindings[1]);
        // All bits are set so nothing counts as clean before the first pass; invalidateAll two
        // lines down then replaces the value with 2.
        this.dirtyFlags = -1L;
        this.listItemView.setTag(null);
        this.childGroupView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so later lookups of the same view return this instance.
        setRootTag(root);
        // Schedules the first executeBindings, so a fresh row is drawn once even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the same lock the setters use means a flag raised during a
        // pass is kept for the next pass, not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SalesReturnDetailItemsModel detailItem = this.detailItem;
        boolean isChildGroup = false;
        String descriptionView = null;
        String totalPriceView = null;
        String detailName = null;
        // Bit 1 marks a new item and bit 2 a full invalidation, and either one triggers binding;
        // for example, flags 2 gives 2 & 3 = 2, which is nonzero.
        long dd = dirtyFlags & 3L;
        if (dd != 0L) {
            if (detailItem != null) {
                descriptionView = detailItem.getDescriptionView();
                totalPriceView = detailItem.getTotalPriceView();
                detailName = detailItem.getDetailName();
                isChildGroup = detailItem.isChildGroup();
            }
        }

        if (dd != 0L) {
            TextBindingAdapter.setTitleText(this.listItemView, detailName);
            TextBindingAdapter.bindDescription(this.listItemView, descriptionView);
            TextBindingAdapter.bindExtra(this.listItemView, totalPriceView);
            ViewExtensionKt.viewVisible(this.childGroupView, isChildGroup, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending item bit is replaced, but the value 2 still
            // passes the mask of 3 in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean isBound = false;

        // Only variable id 148 is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (148 == variableId) {
            setDetailItem((SalesReturnDetailItemsModel) value);
            isBound = true;
        }

        return isBound;
    }

    @Override
    public final void setDetailItem(SalesReturnDetailItemsModel detailItem) {
        // The field is written before the flag is raised, so the pass that sees bit 1 reads the
        // new item.
        this.detailItem = detailItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable 148 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(148);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
