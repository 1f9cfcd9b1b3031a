/*
 * Maps the web-view layout into its three typed views. With no variables and no observed data, the
 * binding's only state is dirtyFlags, which executeBindings clears.
 */
package com.velsalia.mobile.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.HeaderBasic;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        // Fills slots 1 to 3 of the four-slot array; slot 0 is the root container.
        sViewIdIndexes.put(2131365924, 1);
        sViewIdIndexes.put(2131366128, 2);
        sViewIdIndexes.put(2131364561, 3);
    }
    public long dirtyFlags = -1L;

    public ActivityWebViewBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewIdIndexes));
    }

    private ActivityWebViewBindingImpl(final View root, final Object[] bindings) {
        super(null, root
            , (ProgressBar) bindings[3]
            , (HeaderBasic) bindings[1]
            , (WebView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidate flag to trigger change listeners in case
        // change events happened before listeners were registered.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Reports every variable id as set, though none is stored.
        return variableSet;
    }
}
