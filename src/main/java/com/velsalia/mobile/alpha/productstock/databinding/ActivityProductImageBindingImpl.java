package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Has no variables or observed fields, so the only dirty bit is 0x1 from e0, and Y just clears it.
 */
public class ActivityProductImageBindingImpl extends ActivityProductImageBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // The values 1 and 2 are the bindings-array indexes for the app bar and the photo view.
        sViewIdMap.put( 2131365870, 1 );
        sViewIdMap.put( 2131363660, 2 );
    }

    public ActivityProductImageBindingImpl( View root ) {
        this( root, ViewDataBinding.g0( root, 3, null, sViewIdMap ) );
    }

    private ActivityProductImageBindingImpl( View root, Object[] bindings ) {
        super( null, root
                , ( PhotoView ) bindings[2]
                , ( AppBarWithOneButton ) bindings[1]
        );
        ( ( ConstraintLayout ) bindings[0] ).setTag( null );
        n0( root );
        e0();
    }

    @Override
    public final boolean h0(
            int localFieldId
            , int fieldId
            , Object object
    ) {
        return false;
    }

    @Override
    public final void e0() {
        synchronized( this ) {
                mDirtyFlags = 0x1L;
        }
        j0();
    }
    @Override
    public final boolean c0() {
        synchronized( this ) {
            if ( mDirtyFlags == 0L ) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean o0(
            int variableId
            , Object variable
    ) {
        return true;
    }
    /**
     * There is nothing to apply. Clearing the flags lets c0 report no pending work afterwards.
     */
    @Override
    public final void Y() {
        synchronized( this ) {
            mDirtyFlags = 0L;
        }
    }
}
