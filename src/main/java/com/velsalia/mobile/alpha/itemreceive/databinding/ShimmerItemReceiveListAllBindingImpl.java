/*
 * Shows or hides a shimmer placeholder list according to a Boolean LiveData of
 * ItemReceiveAllViewModel. The constructor maps eight slots, binds the five placeholder rows with
 * their own binding and marks everything dirty. setViewModel sets bit 2, a change in the watched
 * LiveData sets bit 1 through onFieldChange, and invalidateAll sets bit 4. executeBindings
 * registers the view model's dialog LiveData at local slot 0 and passes its value to viewVisible
 * on the root.
 */
package com.velsalia.mobile.alpha.itemreceive.databinding;

import itemreceive.presentation.all.ItemReceiveAllViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.itemreceive.R;
import com.velsalia.mobile.component.databinding.ItemShimmerListTwoWithIconNewUiBinding;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerItemReceiveListAllBindingImpl extends ShimmerItemReceiveListAllBinding {
    /**
     * Maps each view id to its index in the bindings array. Rows item1 to item5 sit at 2 to 6 and
     * the shimmer frame at 7, while the tagged root and LinearLayout take 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.item1, 2);
        sViewsWithIds.put(R.id.item2, 3);
        sViewsWithIds.put(R.id.item3, 4);
        sViewsWithIds.put(R.id.item4, 5);
        sViewsWithIds.put(R.id.item5, 6);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 7);
    }

    public ShimmerItemReceiveListAllBindingImpl(View view) {
        super(1, view, (Object) null);
        this.mDirtyFlags = -1;
        // Eight slots cover the indices 0 to 7 used below.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bindings[7];
        Object item1 = bindings[2];
        // A row missing from the inflated layout leaves its slot null and is skipped. Each bind
        // attaches a child binding to its row, and the result is not kept.
        if (item1 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) item1);
        }
        Object item2 = bindings[3];
        if (item2 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) item2);
        }
        Object item3 = bindings[4];
        if (item3 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) item3);
        }
        Object item4 = bindings[5];
        if (item4 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) item4);
        }
        Object item5 = bindings[6];
        if (item5 != null) {
            ItemShimmerListTwoWithIconNewUiBinding.bind((View) item5);
        }
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        rootLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemReceiveAllViewModel viewModel = this.viewModel;
        Boolean bool = null;
        // Mask 7 covers all three bits, so any change recomputes visibility. For example, after
        // setViewModel the flags are 2, so the LiveData is read and its value goes to viewVisible.
        if ((dirtyFlags & 7L) != 0L) {
            MutableLiveData dialog = null;
            if (viewModel != null) {
                dialog = viewModel.dialog;
            }
            // Registering on every pass lets a new view model's LiveData take slot 0. Its later
            // changes come back as onFieldChange with local field 0.
            updateLiveDataRegistration(0, dialog);
            if (dialog != null) {
                // bool stays null when the view model, its LiveData or the current value is null,
                // and that null is passed on unchanged.
                bool = (Boolean) dialog.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            ViewExtensionKt.viewVisible(
                    this.rootLayout,
                    bool,
                    false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        // Only slot 0 is registered, so any other slot returns false. fieldId 0 is what a LiveData
        // change reports; it sets bit 1 and returns true, which makes the base class schedule a
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData liveData = (LiveData) observable;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable) {
        boolean handled;
        // Only variable id 247 is applied. Other ids return false.
        if (247 == variableId) {
            setViewModel((ItemReceiveAllViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(ItemReceiveAllViewModel viewModel) {
        // The view model is stored before bit 2 is set, so the queued pass registers the new
        // model's LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(247);
        requestRebind();
    }
}
