/*
 * Fills the purchase-return input product row. setItem stores a DetailItemPurchaseReturnUi, sets
 * dirty bit 1 and requests a rebind. executeBindings then reads the detail name, total price view
 * text and description view text, and hands them to TextBindingAdapter for the
 * ListTwoLineSingleExtra row. mDirtyFlags, read and cleared under this instance's lock, decides
 * whether a pass does any work.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.component.ListTwoLineSingleExtra;

import binding.TextBindingAdapter;

public class ItemProductPurchaseInputReturnBindingImpl extends ItemProductPurchaseInputReturnBinding {

    /**
     * -1 sets every bit until invalidateAll in the constructor narrows it to 2.
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Tells mapBindings to place the view with this id in slot 2, which holds a view that
        // receives no data.
        sViewsWithIds.put(2131362968, 2);
    }

    public ItemProductPurchaseInputReturnBindingImpl(View root) {
        // Three slots: 0 is the root, 1 is the list row, and 2 is the view mapped by id.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemProductPurchaseInputReturnBindingImpl(View root, Object[] bindings) {
        super(null, root, (ListTwoLineSingleExtra) bindings[1]);
        View unboundView = (View) bindings[2];
        this.listItem.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and reset under the lock, so a concurrent setItem sets bit 1 again and gets a
        // later pass.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            mDirtyFlags = 0;
        }

        DetailItemPurchaseReturnUi item = this.mItem;
        String detailName = null;
        String totalPrice = null;
        String strikeThroughPrice = null;

        // Values are read only when the mask matches and the item is non-null; a null item leaves
        // all three strings null.
        if ((dirty & 3) != 0 && item != null) {
            detailName = item.getDetailName();
            totalPrice = item.getTotalPriceView();
            strikeThroughPrice = item.getDescriptionView();
        }

        // The mask is checked again without the null test, so a null item still reaches the
        // adapters with null texts.
        if ((dirty & 3) != 0) {
            TextBindingAdapter.setDetailName(listItem, detailName);
            TextBindingAdapter.setDescription(listItem, strikeThroughPrice);
            TextBindingAdapter.setTotalPrice(listItem, totalPrice);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (74 == variableId) {
            setItem((DetailItemPurchaseReturnUi) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(DetailItemPurchaseReturnUi item) {
        // The item is stored before the flag is raised, so the pass started by requestRebind sees
        // it.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mask) {
        return false;
    }
}
