/*
 * Fills a history row from two independent inputs: a position, passed to the icon setter, and a
 * HistoryTransactionModel, which supplies balance, mutation, date and headline values. Each input
 * has its own dirty bit, and invalidateAll sets a third bit. setVariable routes the ids to the
 * fields and schedules a rebind. executeBindings snapshots and clears the flags under the lock,
 * then refreshes only the parts whose bits are set, through the IntentNavigator setters on
 * listLine.
 */
package com.velsalia.mobile.alpha.cashbank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.ListTwoLineWithIcon;
import com.velsalia.mobile.core.repository.cashaccount.historytransaction.model.HistoryTransactionModel;

import navigation.IntentNavigator;

public class ItemHistoryTransactionBindingImpl extends ItemHistoryTransactionBinding  {

    /**
     * Lists views that are found by id; imageView7 goes to slot 2 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.velsalia.mobile.alpha.cashbank.R.id.imageView7, 2);
    }

    public ItemHistoryTransactionBindingImpl(View root) {
        // Three slots: 0 is the root layout, 1 is the row view, and 2 is the image view matched
        // through sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ItemHistoryTransactionBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (ListTwoLineWithIcon) bindings[1]
            );
        this.listLine.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 2 alone, so the first bind refreshes both the icon and the four text values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The position is stored directly with bit 0, while the model id goes through
        // setHistoryTransactionModel and sets bit 1; any other id returns false.
        if (169 == variableId) {
            this.mPosition = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(169);
            requestRebind();
        }
        else if (36 == variableId) {
            setHistoryTransactionModel((HistoryTransactionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHistoryTransactionModel(HistoryTransactionModel HistoryTransactionModel) {
        this.mHistoryTransactionModel = HistoryTransactionModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        requestRebind();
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
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        HistoryTransactionModel historyTransactionModel = mHistoryTransactionModel;

        // These defaults are used when a part is skipped or the model is null: position 0 and null
        // text values.
        int positionSafeUnboxed0 = 0;
        java.lang.String historyTransactionModelGetBalanceFormattedMHistoryTransactionModelGet = null;
        java.lang.String historyTransactionModelMutationFormattedMHistoryTransactionModelGet = null;
        java.lang.String historyTransactionModelDateFormattedMHistoryTransactionModelGet = null;
        java.lang.String historyTransactionModelGetHeadlineHistoryTransactionMHistoryTransactionModelGet = null;

        // 0x5 is bit 0 or bit 2, and 0x6 is bit 1 or bit 2. Example: if only the position changed,
        // the flags are 0x1; 0x1 & 0x5 is nonzero, so the icon updates, while 0x1 & 0x6 is 0, so
        // the four text setters are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null position into 0, so the icon setter always gets a plain
                // int.
                positionSafeUnboxed0 = ViewDataBinding.safeUnbox(position);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model the mask still matches, so all four setters receive null.
                if (historyTransactionModel != null) {
                    historyTransactionModelGetBalanceFormattedMHistoryTransactionModelGet = historyTransactionModel.getBalanceFormatted();
                    historyTransactionModelMutationFormattedMHistoryTransactionModelGet = historyTransactionModel.getMutationFormatted();
                    historyTransactionModelDateFormattedMHistoryTransactionModelGet = historyTransactionModel.dateFormatted();
                    historyTransactionModelGetHeadlineHistoryTransactionMHistoryTransactionModelGet = historyTransactionModel.getHeadlineHistoryTransaction();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            IntentNavigator.setIconResource(this.listLine, positionSafeUnboxed0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            IntentNavigator.setBalanceText(this.listLine, historyTransactionModelGetBalanceFormattedMHistoryTransactionModelGet);
            IntentNavigator.setDateText(this.listLine, historyTransactionModelDateFormattedMHistoryTransactionModelGet);
            IntentNavigator.setHeadlineText(this.listLine, historyTransactionModelGetHeadlineHistoryTransactionMHistoryTransactionModelGet);
            IntentNavigator.setMutationText(this.listLine, historyTransactionModelMutationFormattedMHistoryTransactionModelGet);
        }
    }
    // Dirty flags: bit 0 (0x1L) position, bit 1 (0x2L) history transaction model, bit 2 (0x4L) full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
