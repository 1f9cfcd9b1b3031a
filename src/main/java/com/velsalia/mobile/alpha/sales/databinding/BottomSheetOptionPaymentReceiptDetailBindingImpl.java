/*
 * Binds a static payment receipt option bottom sheet: its views are located once by id and handed
 * to the superclass, and no observers exist. Each binding pass therefore only clears the dirty
 * flag, and once the first pass has run, hasPendingBindings reports false until invalidateAll is
 * called again.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class BottomSheetOptionPaymentReceiptDetailBindingImpl extends BottomSheetOptionPaymentReceiptDetailBinding  {

    /**
     * Eighteen ids fill slots 1 to 18; slots 1, 5, 8, 11, 14 and 17 are located but not passed to
     * the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363648, 1);
        sViewsWithIds.put(2131363529, 2);
        sViewsWithIds.put(2131364537, 3);
        sViewsWithIds.put(2131362377, 4);
        sViewsWithIds.put(2131364163, 5);
        sViewsWithIds.put(2131364938, 6);
        sViewsWithIds.put(2131362478, 7);
        sViewsWithIds.put(2131364165, 8);
        sViewsWithIds.put(2131364937, 9);
        sViewsWithIds.put(2131362476, 10);
        sViewsWithIds.put(2131364166, 11);
        sViewsWithIds.put(2131361989, 12);
        sViewsWithIds.put(2131362222, 13);
        sViewsWithIds.put(2131364167, 14);
        sViewsWithIds.put(2131362514, 15);
        sViewsWithIds.put(2131362230, 16);
        sViewsWithIds.put(2131364168, 17);
        sViewsWithIds.put(2131362366, 18);
    }

    public BottomSheetOptionPaymentReceiptDetailBindingImpl(View root) {
        // The 19-slot array holds the root ConstraintLayout at slot 0 and each id-mapped view at
        // the slot given in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
    }
    private BottomSheetOptionPaymentReceiptDetailBindingImpl(View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the indices are not ascending; a
        // view of a different type at any index throws ClassCastException here.
        super(null, root
            , (Group) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (Group) bindings[15]
            , (HeaderBasic) bindings[2]
            , (Group) bindings[3]
            , (Group) bindings[9]
            , (Group) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, 0x1, replacing the all-ones initializer.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    // This layout has no variables; every variable id is accepted.
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: nothing is registered for observation, so no field change ever calls for a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views, so clearing the flags under the lock is the whole
     * pass and makes hasPendingBindings return false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Dirty bits of pending bindings.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
