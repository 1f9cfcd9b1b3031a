package com.velsalia.mobile.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class ActivityWebViewForgotPasswordBindingImpl extends ActivityWebViewForgotPasswordBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots 1-3 are filled through this map; slot 0 is the root.
        sViewsWithIds.put(2131365924, 1);
        sViewsWithIds.put(2131366128, 2);
        sViewsWithIds.put(2131364561, 3);
    }

    public ActivityWebViewForgotPasswordBindingImpl(View view) {
        // Array size 4 covers slots 0-3.
        this(view, ViewDataBinding.g0(view, 4, null, sViewsWithIds));
    }
    private ActivityWebViewForgotPasswordBindingImpl(View view, Object[] bindings) {
        // No observed fields and no binding component.
        super(0, view, null);
        // Only type-checked; this binding keeps no reference to these views.
        ProgressBar progressBar = (ProgressBar) bindings[3];
        HeaderBasic header = (HeaderBasic) bindings[1];
        WebView webView = (WebView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        n0(view);
        // Replaces the initial -1 with 0x1, so one pass is pending.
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
