/*
 * Concrete binding for the bar chart layout. The constructor maps the view tree into four slots,
 * type-checks three text views by cast and marks the binding dirty. With no variables,
 * executeBindings only clears the flags, setVariable returns true for any id without using the
 * value, and onFieldChange reports no change.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class BasicBarchartViewBindingImpl extends BasicBarchartViewBinding  {

    /**
     * Maps three view ids to slots 1 to 3. Slot 0 is read by the constructor as the root
     * ConstraintLayout, which is why mapBindings is asked for four slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365353, 1);
        sViewsWithIds.put(2131365355, 2);
        sViewsWithIds.put(2131365357, 3);
    }

    public BasicBarchartViewBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private BasicBarchartViewBindingImpl(View _root, Object[] bindings) {
        this(_root, bindings, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3]);
    }

    // the text views are type-checked here but not kept by this binding
    private BasicBarchartViewBindingImpl(View _root, Object[] bindings, AppCompatTextView titleText,
            AppCompatTextView labelText, AppCompatTextView valueText) {
        super(0, _root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        // invalidateAll sets dirtyFlags to 1, replacing the initial -1, so hasPendingBindings
        // reports true until the first executeBindings clears it to 0.
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int mDirtyFlags) {
        return false;
    }
}
