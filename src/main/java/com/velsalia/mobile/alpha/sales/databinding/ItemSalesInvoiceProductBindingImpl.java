/*
 * Binds one DetailItemSalesInvoiceDetail to productRow. Construction maps four views and schedules
 * a full bind, and setVariable stores a detail and requests a rebind. executeBindings reads the
 * readable name, converted item text and converted total price and writes them through the
 * IntentNavigator setters. productText is taken from the layout, but executeBindings writes
 * nothing to it.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail;

public class ItemSalesInvoiceProductBindingImpl extends ItemSalesInvoiceProductBinding  {

    // View ids mapped to their slot in the bindings array.
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bit 0: bound model changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(2131362962, 2);
        viewsWithIds.put(2131365474, 3);
    }

    public ItemSalesInvoiceProductBindingImpl(View itemView) {
        // The array size is 4: the root, the row and the two views placed by id.
        this(itemView, ViewDataBinding.mapBindings(null, itemView, 4, null, viewsWithIds));
    }

    private ItemSalesInvoiceProductBindingImpl(View itemView, Object[] bindings) {
        // Slot 1 becomes productRow and slot 3 productText. Slot 2 is read below as dividerView.
        super(null, itemView, (ListTwoLineWithIcon)bindings[1], (AppCompatTextView)bindings[3]);
        View dividerView = (View)bindings[2];
        this.productRow.setTag((Object)null);
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag((Object)null);
        this.setRootTag(itemView);
        // Overwrites the -1 start flags with 2 and requests the first bind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setVariable during the pass
            // sets a fresh bit and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DetailItemSalesInvoiceDetail productDetail = this.productDetail;
        String detailNameReadable = null;
        String itemConverted = null;
        String totalPriceConverted = null;
        long changed = dirtyFlags & 3L;
        // With a null detail all three strings stay null, and the setters receive null.
        if (changed != 0L && productDetail != null) {
            detailNameReadable = productDetail.getDetailNameReadable();
            itemConverted = productDetail.getItemConverted();
            totalPriceConverted = productDetail.getTotalPriceConverted();
        }

        // For example, a new binding given a detail has flags 3, so changed is 3 and all three
        // setters run. With flags 0 nothing is written.
        if (changed != 0L) {
            IntentNavigator.setAmountText(this.productRow, totalPriceConverted);
            IntentNavigator.setTitleText(this.productRow, detailNameReadable);
            IntentNavigator.setSubtitleText(this.productRow, itemConverted);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean handled = true;
        // Only id 135 is handled: it stores the detail, sets bit 0, notifies property 135 and
        // requests a rebind. Another type throws ClassCastException, and other ids return false.
        if (135 == variableId) {
            this.productDetail = (DetailItemSalesInvoiceDetail)variableValue;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(135);
            this.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }
}
