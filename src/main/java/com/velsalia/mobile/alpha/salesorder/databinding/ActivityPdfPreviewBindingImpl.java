/*
 * Concrete binding for the PDF preview screen. It maps the layout into three slots and hands the
 * app bar and the pager to the base class. With no variables or observed fields, the dirty mask
 * only says whether the one pending pass has run, so executeBindings just clears it.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.AppBarWithOneButton;

public class ActivityPdfPreviewBindingImpl 
    extends ActivityPdfPreviewBinding
{
    
    /**
     * Maps view ids to binding slots: one id fills slot 1, which becomes the app bar, the other
     * fills slot 2, which becomes the pager, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray(); 
    static {
        sViewsWithIds.put(2131365867, 1);
        sViewsWithIds.put(2131366093, 2);
    }
    
    
    public long mDirtyFlags = -1;
    
    
    /**
     * Constructor for {@link ViewDataBinding} based binding components.
     *
     * @param root The root view of the inflated layout. Variables will be bound and listeners
     *             added to this root view.
     */
    public ActivityPdfPreviewBindingImpl(@NonNull final View root) {
        // Three slots in all: the root plus the two ids from the table.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    
    private ActivityPdfPreviewBindingImpl(
        View root,
        Object[] bindings
    ) {
        super(null, root, (AppBarWithOneButton) bindings[1], (ViewPager2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root layout's tag was cleared once it was mapped; setRootTag then ties the root to
        // this binding.
        setRootTag(root);
        // Leaves 0x1 in the mask, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so clearing the mask is the whole update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything and reports true.
        boolean variableSet = true;
        return variableSet;
    }
    
}
