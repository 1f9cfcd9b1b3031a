/*
 * Shows the title of an AttachmentMenu in amountView. The constructor maps a four-slot view array,
 * clears binding tags and schedules a first bind. setTransaction sets bit 0x1 and requests a
 * rebind, and executeBindings reads transaction.title and hands it to setText whenever either bit
 * is set.
 */
package com.velsalia.mobile.alpha.checkin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.attachment.AttachmentMenu;

public class ItemAddTransactionBindingImpl extends ItemAddTransactionBinding  {

    /**
     * Slots 2 and 3 are found by view id; slot 3 becomes iconView and slot 2 is mapped but not
     * stored.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362516, 2);
        sViewsWithIds.put(2131363643, 3);
    }

    public ItemAddTransactionBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemAddTransactionBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        // amountView (slot 1) and the root (slot 0) come from binding tags, which are reset once
        // they have been mapped.
        this.amountView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x2, which the 0x3 mask in executeBindings accepts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 73 is the only variable id this layout accepts.
        if (73 == variableId) {
            setTransaction((AttachmentMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTransaction(AttachmentMenu Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // Any new transaction, including null, sets 0x1, so amountView is refreshed on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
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
        AttachmentMenu transaction = mTransaction;
        // Stays 0 when transaction is null.
        int transactionTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (transaction != null) {
                    // read transaction.title
                    transactionTitle = transaction.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Because title is an int, this calls TextView.setText(int), which treats the value as
            // a string resource id rather than printing the number.
            this.amountView.setText(transactionTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
