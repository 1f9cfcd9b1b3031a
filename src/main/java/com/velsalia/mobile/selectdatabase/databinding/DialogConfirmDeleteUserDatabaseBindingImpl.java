/*
 * Binds the delete-confirmation dialog, a CardView holding a title, a message and no and yes
 * buttons. The constructor maps the views into a five-slot array, clears the card's tag, registers
 * itself on the root and marks itself dirty. With no variables and no bound expressions, the only
 * state is mDirtyFlags, which invalidateAll sets to its single bit 0x1 and executeBindings clears.
 */
package com.velsalia.mobile.selectdatabase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.selectdatabase.R;

public class DialogConfirmDeleteUserDatabaseBindingImpl extends
        DialogConfirmDeleteUserDatabaseBinding {

    /**
     * Puts the title and message at slots 1 and 2 and the no and yes buttons at slots 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitleError, 1);
        sViewsWithIds.put(R.id.tvMessageError, 2);
        sViewsWithIds.put(R.id.btnNo, 3);
        sViewsWithIds.put(R.id.btnYes, 4);
    }

    public DialogConfirmDeleteUserDatabaseBindingImpl(View root) {
        // Five slots: the card root at 0 and the four views with ids.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private DialogConfirmDeleteUserDatabaseBindingImpl(View root, Object[] bindings) {
        super(0, root, null);
        // the views with ids are only type-checked, no field keeps them
        AppCompatButton noButton = (AppCompatButton) bindings[3];
        AppCompatButton yesButton = (AppCompatButton) bindings[4];
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        AppCompatTextView messageText = (AppCompatTextView) bindings[2];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind, so this only clears the flags, which makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
