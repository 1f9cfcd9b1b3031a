/*
 * Concrete binding for the web-view forgot-password layout: it observes nothing and binds no
 * values, so it only type-checks its views, marks the root with itself and tracks one pending flag
 * that each pass clears.
 */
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
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131365924, 1);
        sViewsWithIds.put(2131366128, 2);
        sViewsWithIds.put(2131364561, 3);
    }

    public ActivityWebViewForgotPasswordBindingImpl(View view) {
        // Four slots: 0 is the root, and 1 to 3 are the header, web view and progress bar found
        // through sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }
    private ActivityWebViewForgotPasswordBindingImpl(View view, Object[] bindings) {
        // Zero observed fields and no binding component.
        super(0, view, null);
        // Only type-checked; this binding keeps no reference to these views.
        ProgressBar progressBar = (ProgressBar) bindings[3];
        HeaderBasic header = (HeaderBasic) bindings[1];
        WebView webView = (WebView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, this marks the root with this binding.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Nothing is bound, so a pass only clears the flag and hasPendingBindings turns false.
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
     * With no observed slots this returns false, so no rebind is requested from here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }

}
