/*
 * Concrete onboarding binding with no variables and no observed data: it finds its views, clears
 * the root's layout tag, marks the root with itself and tracks a single pending flag that each
 * pass clears.
 */
package com.velsalia.mobile.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131366118, 1);
        sViewsWithIds.put(2131362157, 2);
        sViewsWithIds.put(2131364180, 3);
    }

    public ActivityOnboardingBindingImpl(View view) {
        // Four slots: slot 0 is the root, and slots 1 to 3 are filled from the ids in
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(View view, Object[] bindings) {
        super(null, view
            , (AppCompatButton) bindings[2]
            , (LinearLayout) bindings[3]
            , (ViewPager2) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then setRootTag marks the root with this binding
        // so later lookups on the view find it.
        setRootTag(view);
        // Replaces the initial -1 with 0x1, so hasPendingBindings() reports one pending pass.
        invalidateAll();
    }

    /**
     * Nothing in this layout is bound, so a pass only clears the flag and hasPendingBindings turns
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No slots are observed, so this returns false and never schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }

}
