/*
 * Concrete image slider binding that maps four child views by id into slots 1 to 4, takes the root
 * from slot 0 and passes them to the parent. With no variables or observed fields, its dirty flag
 * only records whether a rebind is outstanding: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.velsalia.mobile.component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.SwipePage;

public class ActivityImageSliderBindingImpl extends ActivityImageSliderBinding {

    /**
     * Id-to-slot table that mapBindings reads in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set, so the binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(2131365870, 1);
        sparseIntArray.put(2131366116, 2);
        sparseIntArray.put(2131365084, 3);
        sparseIntArray.put(2131365364, 4);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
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
        // requestRebind schedules executeBindings, which then clears the flag set here.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int childIndex){
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    public ActivityImageSliderBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ActivityImageSliderBindingImpl(View view, Object[] bindings) {
        super(null, view, (SwipePage) bindings[3], (AppCompatTextView) bindings[4], (AppBarWithOneButton) bindings[1], (ViewPager2) bindings[2]);
        // The count 5 covers slots 0 to 4. A slot above 4 needs this count raised.
        // Argument order is not slot order: slot 3 is passed first and slot 4 second.
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag links the root view to this binding so the library can find the binding from
        // the view.
        setRootTag(view);
        invalidateAll();
    }
}
