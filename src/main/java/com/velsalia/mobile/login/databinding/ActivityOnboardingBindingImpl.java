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
    public long dirtyFlags = -1L;

    static {
        // Slots 1-3 are filled through this map; slot 0 is the root.
        sViewsWithIds.put(2131366118, 1);
        sViewsWithIds.put(2131362157, 2);
        sViewsWithIds.put(2131364180, 3);
    }

    public ActivityOnboardingBindingImpl(View view) {
        // Array size 4 covers slots 0-3.
        this(view, ViewDataBinding.g0(view, 4, null, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(View view, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the button, slot 3 the dots, slot 1
        // the pager.
        super(null, view
            , (AppCompatButton) bindings[2]
            , (LinearLayout) bindings[3]
            , (ViewPager2) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        n0(view);
        // Replaces the initial -1 with 0x1, so c0() reports one pending pass.
        e0();
    }

    @Override
    public final void Y() {
        // Nothing is bound, so a pass only clears the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean c0() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        j0();
    }

    @Override
    public final boolean h0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean o0(int variableId, Object variable) {
            return true;
    }

}
