/*
 * Implements the product detail binding by observing the view model's combinedStockData. Its value
 * sets the included shimmer's loading state and, negated, whether the app bar's single button is
 * enabled. The included shimmer binding is kept in step with this one. It gets the same lifecycle
 * owner, is invalidated along with it, counts toward pending bindings and has its own pass run at
 * the end of executeBindings.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.velsalia.mobile.alpha.productstock.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.google.android.material.tabs.TabLayout;

import app.productdetail.ProductDetailViewModel;


public class ActivityProductDetailNewBindingImpl extends ActivityProductDetailNewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts( 6 );
    public static final SparseIntArray sViewIdMap;

    // Bits 0x1 and 0x2 mark the combined stock data, 0x4 the shimmer include, 0x8 the view model, 0x10 a full rebind.
    public long mDirtyFlags = -1L;

    static {
        // The root (slot 0) holds one include, shimmer_product_detail_new, which mapBindings
        // places in slot 2 as its own binding.
        includedLayouts.setIncludes( 0
            , new String[] {"shimmer_product_detail_new"}
            , new int[] {2}
            , new int[] {R.layout.shimmer_product_detail_new});
        // Three view ids map to slots 3, 4 and 5; slots 3 and 5 become the tab layout and the
        // pager.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put( 2131365098, 3 );
        sViewIdMap.put( 2131362962, 4 );
        sViewIdMap.put( 2131366113, 5 );
    }

    public ActivityProductDetailNewBindingImpl( View root ) {
        this( root, ViewDataBinding.mapBindings(null, root, 6, includedLayouts, sViewIdMap) );
    }

    private ActivityProductDetailNewBindingImpl( View root, Object[] bindings ) {
        super( null, root
                , ( ShimmerProductDetailNewBinding ) bindings[2]
                , ( TabLayout ) bindings[3]
                , ( AppBarWithOneButton ) bindings[1]
                , ( ViewPager2 ) bindings[5]
        );
        View boundView4 = ( View ) bindings[4];
        ( ( ConstraintLayout ) bindings[0] ).setTag( null );
        // Links the included shimmer binding back to this one.
        ViewDataBinding shimmer = this.shimmerBinding;
        if ( shimmer != null ) {
            setContainedBinding(shimmer);
        }
        this.appBar.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 both observe combinedStockData and mark 0x1 and 0x2 on fieldId 0; slot 2
        // is the included shimmer binding.
        switch ( localFieldId ) {
            case 0: {
                LiveData viewModelCombinedStockData = ( LiveData ) object;
                return onChangeViewModelLoading( fieldId );
            }
            case 1: {
                LiveData viewModelCombinedStockData = ( LiveData ) object;
                return onChangeViewModelTitle( fieldId );
            }
            case 2: {
                ShimmerProductDetailNewBinding shimmer = ( ShimmerProductDetailNewBinding ) object;
                boolean changed = true;
                if ( fieldId == 0 ) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelLoading( int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitle( int fieldId ) {
        if ( fieldId == 0 ) {
            synchronized( this ) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(
            LifecycleOwner lifecycleOwner
    ) {
        // Forwarding the owner lets the included binding observe its own LiveData on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x10 alone satisfies every mask in executeBindings, and the shimmer is
                // invalidated too so both bindings redo a full pass.
                mDirtyFlags = 0x10L;
        }
        this.shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0L ) {
                return true;
            }
        }
        // Pending work in the included shimmer binding counts as pending here.
        if ( this.shimmerBinding.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(
            int variableId
            , Object variable
    ) {
        boolean variableSet;
        // Only variable id 357 is accepted; any other id returns false.
        if ( 357 == variableId ) {
            setViewModel( (ProductDetailViewModel) variable );
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel( ProductDetailViewModel ViewModel ) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged( 357 );
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductDetailViewModel viewModel = mViewModel;
        boolean viewModelCombinedStockDataGetValue = false;
        Boolean viewModelCombinedStockDataGetValue1 = null;

        // For example, if combinedStockData holds true, the shimmer gets setLoading(true) and the
        // button is disabled. A null value gives setLoading(null) and an enabled button, since
        // safeUnbox maps null to false.
        if ( ( dirtyFlags & 0x1bL ) != 0L ) {
            Boolean viewModelCombinedStockDataGetValue2;
            if ( ( dirtyFlags & 0x19L ) != 0L ) {
                CombinedLiveData.fromThree viewModelCombinedStockData1;
                if ( viewModel != null ) {
                    viewModelCombinedStockData1 = viewModel.combinedStockData;
                } else {
                    viewModelCombinedStockData1 = null;
                }
                // Registering the same LiveData under slot 0 and again under slot 1 makes one
                // emission set both 0x1 and 0x2.
                updateLiveDataRegistration(0, viewModelCombinedStockData1);
                if ( viewModelCombinedStockData1 != null ) {
                    viewModelCombinedStockDataGetValue2 = (Boolean) viewModelCombinedStockData1.getValue();
                } else {
                    viewModelCombinedStockDataGetValue2 = null;
                }
            } else {
                viewModelCombinedStockDataGetValue2 = null;
            }
            if ( ( dirtyFlags & 0x1aL ) != 0L ) {
                CombinedLiveData.fromThree viewModelCombinedStockData;
                if ( viewModel != null ) {
                    viewModelCombinedStockData = viewModel.combinedStockData;
                } else {
                    viewModelCombinedStockData = null;
                }
                updateLiveDataRegistration(1, viewModelCombinedStockData);
                if ( viewModelCombinedStockData != null ) {
                    viewModelCombinedStockDataGetValue1 = (Boolean) viewModelCombinedStockData.getValue();
                }
                // Negated, so the button is enabled while the value is false or null.
                viewModelCombinedStockDataGetValue = !ViewDataBinding.safeUnbox(viewModelCombinedStockDataGetValue1);
            }
            // From here the local carries the slot-0 value for the shimmer, while the negated
            // slot-1 value is already held in the boolean.
            viewModelCombinedStockDataGetValue1 = viewModelCombinedStockDataGetValue2;
        }
        if ( ( dirtyFlags & 0x19L ) != 0L ) {
            this.shimmerBinding.setLoading( viewModelCombinedStockDataGetValue1 );
        }
        if ( ( dirtyFlags & 0x1aL ) != 0L ) {
            this.appBar.getBinding().appbarWithOneButtonButtonOne.setEnabled( viewModelCombinedStockDataGetValue );
        }
        // Runs the included binding's pending pass right after this one, so setLoading takes
        // effect within the same call.
        executeBindingsOn(this.shimmerBinding);
    }
}
