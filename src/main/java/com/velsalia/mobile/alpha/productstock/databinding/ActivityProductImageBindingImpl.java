/*
 * Implements the product image binding, which only locates the photo view and app bar. It has no
 * variables and observes nothing, so a pass does no more than clear the dirty flags.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.github.chrisbanes.photoview.PhotoView;

public class ActivityProductImageBindingImpl extends ActivityProductImageBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Two view ids map to slots 1 and 2, which become the app bar and the photo view.
        sViewIdMap.put( 2131365870, 1 );
        sViewIdMap.put( 2131363660, 2 );
    }

    public ActivityProductImageBindingImpl( View root ) {
        // mapBindings fills a three-slot array with the root in slot 0.
        this( root, ViewDataBinding.mapBindings(null, root, 3, null, sViewIdMap) );
    }

    private ActivityProductImageBindingImpl( View root, Object[] bindings ) {
        super( null, root
                , ( PhotoView ) bindings[2]
                , ( AppBarWithOneButton ) bindings[1]
        );
        ( ( ConstraintLayout ) bindings[0] ).setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized( this ) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized( this ) {
            if ( mDirtyFlags == 0L ) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean setVariable(
            int variableId
            , Object variable
    ) {
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized( this ) {
            mDirtyFlags = 0L;
        }
    }
}
