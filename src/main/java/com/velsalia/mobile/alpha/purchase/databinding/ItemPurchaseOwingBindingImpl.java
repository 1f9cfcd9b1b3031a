/*
 * Fills one owing row from a PurchaseOwingModel using dirty bits kept under a lock. Setting the
 * model sets bit 1, invalidateAll sets bit 2, and requestRebind schedules the work.
 * executeBindings then takes and clears the bits and, when either bit is set, writes the age
 * colour, amount, vendor name and count onto the row. The model is not observed, so changes made
 * inside it after it is set reach the row only through another set or invalidate call.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseOwingModel;

import kotlin.jvm.internal.Intrinsics;

public class ItemPurchaseOwingBindingImpl extends ItemPurchaseOwingBinding {
    /**
     * Views found by id rather than by tag get their own slot in the binding array: the divider
     * takes slot 2, after the root at 0 and the row at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 2);
    }

    public long mDirtyFlags;

    public ItemPurchaseOwingBindingImpl(View view) {
        // Maps three slots (root, row and divider); of these, only the root and the row are used
        // by this class.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemPurchaseOwingBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithIcon) bindings[1]);
        // Starts with every bit set. The invalidateAll call just below replaces this with 2, so
        // the first executeBindings writes the row even if no model was set yet.
        this.mDirtyFlags = -1;

        ((ListTwoLineWithIcon) this.owingRow).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding as the root's tag so that a later bind on the same view finds it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        String countConverted;
        int ageColor = 0;

        long dirtyFlags;
        // The flags are copied and cleared under the same lock the setters use. A set that arrives
        // while views are being written therefore raises a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PurchaseOwingModel model = this.owingModel;
        String totalPrimeOwingConverted = null;

        // Mask 3 covers the model bit 1 and the refresh bit 2. For example, after
        // setPurchaseOwingModel the flags are 1, and 1 & 3 = 1, so the row is rewritten.
        long modelDirty = dirtyFlags & 3L;
        String headlineText = null;
        countConverted = null;

        if (modelDirty != 0L) {
            PurchaseOwingModel.Vendor vendor = null;
            // With a null model, every text stays null and ageColor stays 0, and those are the
            // values the row then receives.
            if (model != null) {
                ageColor = model.getAgeColor();
                totalPrimeOwingConverted = model.getTotalPrimeOwingConverted();
                vendor = model.getVendor();
                countConverted = model.getCountConverted();

            }

            // The headline comes from the nested vendor, which can be null even when a model is
            // present.
            if (vendor != null) {
                headlineText = vendor.getConvertName();
            }
        }

        if (modelDirty != 0L) {

            ListTwoLineWithIcon view = this.owingRow;
            // Kotlin check that throws if the row view is null, before the colour is applied.
            Intrinsics.checkNotNullParameter(view, "view");
            // The age colour is applied to the row's second extra text.
            view.setTextColorExtra2(ageColor);


            IntentNavigator.setAmountText(this.owingRow, totalPrimeOwingConverted);
            IntentNavigator.setHeadlineText(this.owingRow, headlineText);
            IntentNavigator.setCountText(this.owingRow, countConverted);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 87 is handled. Returning false tells the caller that this binding has
        // no such variable.
        if (87 != variableId) {
            return false;
        }
        this.owingModel = (PurchaseOwingModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(87);
        requestRebind();
        return true;
    }

    @Override
    public final void setPurchaseOwingModel(PurchaseOwingModel purchaseOwingModel) {
        // Same steps as setVariable with id 87, but typed and without the cast.
        this.owingModel = purchaseOwingModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }
}
