/*
 * Concrete binding that copies a Detail's description and converted amount into the row's two text
 * views. setVariable stores the item and sets bit 0x1 of mDirtyFlags, and invalidateAll sets bit
 * 0x2. requestRebind then schedules executeBindings, which takes the flags under the object lock,
 * clears them, and rewrites both texts when either bit is set. Every method that touches
 * mDirtyFlags locks on this, so a variable set during a binding pass leaves a fresh flag for the
 * next pass.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.core.repository.topup.model.Detail;

public class ItemBillingDetailPaymentDetailBindingImpl extends ItemBillingDetailPaymentDetailBinding  {

    /**
     * Maps the divider view id to slot 3 of the array built by mapBindings, because that view is
     * found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.velsalia.mobile.settings.R.id.divider, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ItemBillingDetailPaymentDetailBindingImpl(View root) {
        // mapBindings fills 4 slots: 0 is the root ConstraintLayout, 1 the description text, 2 the
        // amount text and 3 the divider.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemBillingDetailPaymentDetailBindingImpl(View root, Object[] bindings) {
        // The base constructor takes description then amount, matching slots 1 and 2 in that
        // order.
        super(null, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        View divider = (View) bindings[3];
        // Clears the tags that mapBindings relied on to locate these views.
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        ConstraintLayout nullCl1 = (ConstraintLayout) bindings[0];
        nullCl1.setTag(null);
        // Records this binding on the root view so the data-binding library can find it from the
        // view later.
        setRootTag(root);
        // Schedules the first pass, so the texts are written once even before any Detail is set,
        // with null values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation replaces whatever bits were pending
                // with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set. After executeBindings clears the flags this returns
            // false until the next set or invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 79 is accepted. Any other id leaves all state untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        if (79 == variableId) {
            this.mDetail = (Detail) variable;
            synchronized(this) {
                // Example: after a pass the flags are 0, and setting a Detail makes them 0x1.
                // Since 0x1 & 0x3 = 1, the next executeBindings rewrites both texts.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(79);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a setVariable that runs during this
            // pass sets its bit again afterwards and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String detailDescription = null;
        java.lang.String detailAmountDescription = null;
        com.velsalia.mobile.core.repository.topup.model.Detail detail = mDetail;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null Detail leaves both strings null, and null is what the adapter receives for
            // both views.
            if (detail != null) {
                // read detail.description
                detailDescription = detail.getDescription();
                // read detail.convertAmount()
                detailAmountDescription = detail.convertAmount();
            }
        }
        // The same mask guards the writes, so an invalidateAll with no Detail still pushes nulls
        // to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.amountText, detailAmountDescription);
            BindingAdapters.setText(this.descriptionText, detailDescription);
        }
    }
}
