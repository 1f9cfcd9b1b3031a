/*
 * Binds one cost entry's model to a single list-row widget, pushing its icon, amount, transaction
 * date, approval status and colour, detail name, number and bank name into that widget. The
 * constructor maps the inflated hierarchy into a bindings array, clears tags and calls
 * invalidateAll so a first pass is scheduled. setModel, reached directly or through setVariable,
 * marks a dirty bit and requests a rebind. executeBindings later snapshots and clears the flags,
 * reads the model once and writes each value to the widget. Bit 2 means the model changed and bit
 * 4 means a full invalidation.
 */
package com.velsalia.mobile.alpha.biaya.databinding;

import navigation.IntentNavigator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.biaya.R;
import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.cost.list.model.list.BankModel;
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel;

public class ItemChildCostBindingImpl extends ItemChildCostBinding {
    /**
     * Maps the divider's view id to slot 2 of the array filled by mapBindings, next to slot 0 for
     * the root layout and slot 1 for the list item.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.divider_view, 2);
    }

    public ItemChildCostBindingImpl(@NonNull View view) {
        // Three slots are allocated, and the private constructor reads them by index: 0 root, 1
        // list item, 2 divider.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private ItemChildCostBindingImpl(View view, Object[] bindings) {
        super(null, view, (ListTwoLineWithIcon) bindings[1]);
        View dividerView = (View) bindings[2];
        listItem.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flags to 4 so the first executeBindings passes the 6L mask and fills the row
        // even before a model is set; with a null model every text is null and the colour and icon
        // are 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the same lock setModel uses, so a model set during a
        // binding pass sets a fresh bit and asks for another pass instead of being cleared by this
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CostModel model = this.model;
        String number = null;
        String ketCost = null;
        String amountFormatted = null;
        String approvalStatusDesc = null;
        String transDateFormatted = null;
        String bankName = null;
        int approvalStatusColor = 0;
        int extra = 0;
        // Mask 6 covers bit 2 from setModel and bit 4 from invalidateAll; for example flags 2
        // after setModel gives 2 & 6 = 2, so the model is read.
        if ((6L & dirtyFlags) != 0) {
            BankModel bank = null;
            if (model != null) {
                // read model.icon
                extra = model.getIcon();
                // read model.bank
                bank = model.getBank();
                // read model.transDateFormatted
                transDateFormatted = model.getTransDateFormatted();
                // read model.otherPaymentDetailListName
                ketCost = model.getOtherPaymentDetailListName();
                // read model.approvalStatusDesc
                approvalStatusDesc = model.getApprovalStatusDesc();
                // read model.approvalStatusColor
                approvalStatusColor = model.getApprovalStatusColor();
                // read model.amountFormatted
                amountFormatted = model.getAmountFormatted();
                // read model.number
                number = model.getNumber();
            }
            // bankName stays null when either the model or its bank is null, and the helper then
            // receives null.
            if (bank != null) {
                // read model.bank.name
                bankName = bank.getName();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            // The approval colour goes straight to the widget, while the other values go through
            // static IntentNavigator helpers that all receive the same list item.
            listItem.setTextColorExtra3(approvalStatusColor);
            IntentNavigator.setIcon(this.listItem, extra);
            IntentNavigator.setAmount(this.listItem, amountFormatted);
            IntentNavigator.setTransDate(this.listItem, transDateFormatted);
            IntentNavigator.setApprovalStatus(this.listItem, approvalStatusDesc);
            IntentNavigator.setOtherPaymentDetail(this.listItem, ketCost);
            IntentNavigator.setNumber(this.listItem, number);
            IntentNavigator.setBankName(this.listItem, bankName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int innerIndex) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean isVariable = true;
        if (37 == variableId) {
            Integer layoutPosition = (Integer) value;
        } else if (17 == variableId) {
            // Id 17 routes through setModel, so the dirty bit, property notification and rebind
            // request happen in one place; any id not matched here returns false so the caller can
            // tell it was not handled.
            setModel((CostModel) value);
        } else {
            isVariable = false;
        }
        return isVariable;
    }

    @Override
    public final void setModel(@Nullable CostModel Model) {
        this.model = Model;
        synchronized (this) {
            // Bit 2 lies inside the 6L mask tested in executeBindings, and the rebind is requested
            // only after property 17 has been notified.
            this.dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
}
