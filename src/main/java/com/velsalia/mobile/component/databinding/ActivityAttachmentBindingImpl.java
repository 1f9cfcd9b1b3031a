/*
 * Concrete attachment binding that maps the root, the app bar and the photo view out of the
 * inflated tree into fixed slots and passes them to the parent constructor. There are no variables
 * or observed fields, so the dirty flag only records whether a rebind is outstanding:
 * invalidateAll marks it and executeBindings clears it.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.github.chrisbanes.photoview.PhotoView;

public class ActivityAttachmentBindingImpl extends ActivityAttachmentBinding {

    /**
     * Maps view ids to binding slots; slot 0 holds the root, so ids start at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365826, 1);
        sViewsWithIds.put(2131363600, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a rebind only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int childIndex){
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        return true;
    }

    public ActivityAttachmentBindingImpl(View view) {
        // Three slots: 0 for the root plus the two id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ActivityAttachmentBindingImpl(View view, Object[] bindings) {
        // Slot 2 goes to photoView and slot 1 to appBar, the reverse of the parameter order.
        super(null, view, (PhotoView) bindings[2], (AppBarWithOneButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and asks the library to schedule executeBindings.
        invalidateAll();
    }
}
