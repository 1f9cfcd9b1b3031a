/*
 * Concrete in/out binding that maps the layout's views and keeps two things in step with its
 * variables. The view model's inOutModel LiveData is observed as local field 0, and its converted
 * balance is written to balanceText. The visible flag switches between the shimmer and the
 * content. Each setter, and each LiveData change reported through onFieldChange, sets a dirty bit
 * and asks for a rebind. executeBindings reads and clears the bits in one synchronized step, then
 * updates only the views whose bits were set.
 */
package com.velsalia.mobile.settings.databinding;

import adapters.BindingAdapters;

import app.inout.ui.InOutViewModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.component.databinding.ItemShimmerOneLineBinding;
import com.velsalia.mobile.core.repository.inout.InOutModel;
import com.facebook.shimmer.ShimmerFrameLayout;

public class BottomSheetInOutBindingImpl extends BottomSheetInOutBinding {

    /**
     * Views without a binding tag get their slots from these ids; slot 10 becomes the header.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(2131363647, 9);
        viewIdToIndex.put(2131363485, 10);
        viewIdToIndex.put(2131365218, 11);
    }

    public BottomSheetInOutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 12, null, viewIdToIndex));
    }
    private BottomSheetInOutBindingImpl(View _root, Object[] _bindings) {
        super(null, _root
            , (ConstraintLayout) _bindings[0]
            , (ConstraintLayout) _bindings[1]
            , (HeaderBasic) _bindings[10]
            , (RecyclerView) _bindings[3]
            , (ShimmerFrameLayout) _bindings[4]
            , (AppCompatTextView) _bindings[2]
            );
        this.root.setTag(null);
        this.contentLayout.setTag(null);
        ((LinearLayoutCompat) _bindings[5]).setTag(null);
        // included shimmer rows
        Object shimmerRow1 = _bindings[6];
        if (shimmerRow1 != null) {
            ItemShimmerOneLineBinding.bind((View) shimmerRow1);
        }
        Object shimmerRow2 = _bindings[7];
        if (shimmerRow2 != null) {
            ItemShimmerOneLineBinding.bind((View) shimmerRow2);
        }
        Object shimmerRow3 = _bindings[8];
        if (shimmerRow3 != null) {
            ItemShimmerOneLineBinding.bind((View) shimmerRow3);
        }
        this.recyclerView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running while views are
            // updated marks its work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InOutViewModel viewModel = this.viewModel;
        java.lang.Boolean visible = this.visible;
        String Balance = null;
        int viewModelVisibleInVisibleGone = 0;
        int vISIBLEGONE = 0;

        // Mask 0xb joins 0x8 from invalidateAll, 0x2 from setViewModel and 0x1 from a LiveData
        // change. Registering on each such pass moves the observer to the current view model's
        // LiveData, or to none when the view model is null. Balance stays null if the view model,
        // its LiveData or the LiveData's value is null.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData inOutData = viewModel != null ? viewModel.inOutModel : null;
            // observe the in/out data as local field 0
            updateLiveDataRegistration(0, inOutData);
            InOutModel value = inOutData != null ? (InOutModel) inOutData.getValue() : null;
            if (value != null) {
                Balance = value.convertedBalance();
            }
        }
        // Mask 0xc joins 0x8 from invalidateAll and 0x4 from setVisible. Example: visible true
        // gives the shimmer 0 and the content and list 8, so only the placeholder shows; false or
        // null reverses this.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean visibleValue = ViewDataBinding.safeUnbox(visible);
            dirtyFlags |= visibleValue ? 0xa0L : 0x50L;
            vISIBLEGONE = visibleValue ? 0 : 8;
            if (visibleValue) {
                viewModelVisibleInVisibleGone = 8;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentLayout.setVisibility(viewModelVisibleInVisibleGone);
            this.recyclerView.setVisibility(viewModelVisibleInVisibleGone);
            this.shimmerLayout.setVisibility(vISIBLEGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Balance may be null here when no model value is available.
            BindingAdapters.setText(this.balanceText, Balance);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the inOutModel LiveData, is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData inOutData = (MutableLiveData) object;
        // Marking 0x1 makes the next executeBindings reread the LiveData value, and returning true
        // tells the library that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 234 sets the view model and 154 the visible flag; any other id returns false.
        if (234 == variableId) {
            setViewModel((InOutViewModel) variable);
        }
        else if (154 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        requestRebind();
    }
    @Override
    public final void setViewModel(InOutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // After the view model is replaced, the next bind re-registers the observer on the new
            // model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(234);
        requestRebind();
    }
}
