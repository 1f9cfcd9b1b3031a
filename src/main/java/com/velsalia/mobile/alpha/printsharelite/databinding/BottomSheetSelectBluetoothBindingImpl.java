/*
 * Binds the Bluetooth selection sheet to a BluetoothSelectViewModel and a loading flag. The two
 * setters and changes to the model's devices LiveData each set a bit in dirtyFlags and request a
 * rebind. executeBindings snapshots those bits and updates only the views whose inputs changed:
 * loading drives listLayout, while the devices value drives the progress bar and the refresh
 * button. The constructor maps 28 views, passes ten to the base class, binds the included shimmer
 * rows and type-checks the rest.
 */
package com.velsalia.mobile.alpha.printsharelite.databinding;

import app.dispatch5.BluetoothSelectViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

public class BottomSheetSelectBluetoothBindingImpl extends BottomSheetSelectBluetoothBinding  {

    /**
     * Slots 0 to 4 are absent here because mapBindings finds those views by their binding tags
     * rather than by key. They are the same views whose tags the constructor clears afterwards.
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131364057, 5);
        viewIndexes.put(2131364058, 6);
        viewIndexes.put(2131364059, 7);
        viewIndexes.put(2131364060, 8);
        viewIndexes.put(2131364061, 9);
        viewIndexes.put(2131364062, 10);
        viewIndexes.put(2131364063, 11);
        viewIndexes.put(2131363480, 12);
        viewIndexes.put(2131363544, 13);
        viewIndexes.put(2131362962, 14);
        viewIndexes.put(2131362772, 15);
        viewIndexes.put(2131365648, 16);
        viewIndexes.put(2131364262, 17);
        viewIndexes.put(2131362636, 18);
        viewIndexes.put(2131365618, 19);
        viewIndexes.put(2131364708, 20);
        viewIndexes.put(2131365311, 21);
        viewIndexes.put(2131364656, 22);
        viewIndexes.put(2131363622, 23);
        viewIndexes.put(2131365321, 24);
        viewIndexes.put(2131365676, 25);
        viewIndexes.put(2131362286, 26);
        viewIndexes.put(2131362790, 27);
    }

    public long dirtyFlags;

    public BottomSheetSelectBluetoothBindingImpl(View root) {
        // 28 is the highest slot, 27, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 28, null, viewIndexes));
    }

    private BottomSheetSelectBluetoothBindingImpl(View root, Object[] bindings) {
        // Arguments are positional and must follow the base constructor's order. For example, slot
        // 1 becomes tvRefreshBluetooth and slot 3 becomes listLayout.
        super(null, root,
                (AppCompatButton) bindings[26]
                ,
                    (ConstraintLayout) bindings[18]
                ,
                    (ConstraintLayout) bindings[3]
                ,
                    (ShimmerFrameLayout) bindings[27]
                ,
                    (AppCompatImageView) bindings[12]
                ,
                    (ProgressBar) bindings[2]
                ,
                    (RecyclerView) bindings[22]
                ,
                    (RecyclerView) bindings[20]
                ,
                    (AppCompatTextView) bindings[19]
                ,
                    (AppCompatImageButton) bindings[1]
                );
        // views without a field are only checked for their type
        ConstraintLayout extraLayout15 = (ConstraintLayout) bindings[15];
        View extraView14 = (View) bindings[14];
        AppCompatTextView extraText13 = (AppCompatTextView) bindings[13];
        AppCompatImageView extraImage23 = (AppCompatImageView) bindings[23];
        // included shimmer rows
        Object shimmerRow5 = bindings[5];
        if (shimmerRow5 != null) {
            ItemShimmerPrinterListBinding.bind((View) shimmerRow5);
        }
        Object shimmerRow6 = bindings[6];
        if (shimmerRow6 != null) {
            ItemShimmerPrinterListBinding.bind((View) shimmerRow6);
        }
        Object shimmerRow7 = bindings[7];
        if (shimmerRow7 != null) {
            ItemShimmerPrinterListBinding.bind((View) shimmerRow7);
        }
        Object shimmerRow8 = bindings[8];
        if (shimmerRow8 != null) {
            ItemShimmerPrinterListBinding.bind((View) shimmerRow8);
        }
        Object shimmerRow9 = bindings[9];
        if (shimmerRow9 != null) {
            ItemShimmerPrinterListBinding.bind((View) shimmerRow9);
        }
        Object shimmerRow10 = bindings[10];
        if (shimmerRow10 != null) {
            ItemShimmerPrinterListBinding.bind((View) shimmerRow10);
        }
        Object shimmerRow11 = bindings[11];
        if (shimmerRow11 != null) {
            ItemShimmerPrinterListBinding.bind((View) shimmerRow11);
        }
        LottieAnimationView extraAnimation17 = (LottieAnimationView) bindings[17];
        AppCompatTextView extraText21 = (AppCompatTextView) bindings[21];
        AppCompatTextView extraText24 = (AppCompatTextView) bindings[24];
        AppCompatTextView extraText16 = (AppCompatTextView) bindings[16];
        AppCompatTextView extraText25 = (AppCompatTextView) bindings[25];
        // All bits start set until invalidateAll narrows them.
        dirtyFlags = -1L;
        // Clears the tags on the five views in slots 0 to 4, which were located by tag.
        this.listLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.progressBar.setTag(null);
        this.tvRefreshBluetooth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(BluetoothSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(357);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xb and 0xc, so the single pass after invalidateAll
                // refreshes every bound view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (357 == variableId) {
            setViewModel((BluetoothSelectViewModel) variable);
        }
        else if (48 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDevices((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDevices(LiveData ViewModelDevices, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so changes made during
        // this pass set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BluetoothSelectViewModel viewModel = mViewModel;
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean viewModelDevicesGet = null;
        MutableLiveData viewModelDevices = null;
        int viewModelDevicesGetViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewGONE = 0;

        // 0xb is 0x8, 0x2 and 0x1 together. After setViewModel alone, 0x2 & 0xb = 0x2 and the
        // branch runs; after setLoading alone, 0x4 & 0xb = 0 and it is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.devices
                    viewModelDevices = viewModel.devices;
                }
                // Registering even a null value replaces or drops the previous observer, so an old
                // model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelDevices);

                if (viewModelDevices != null) {
                    // read viewModel.devices.getValue()
                    viewModelDevicesGet = (java.lang.Boolean) viewModelDevices.getValue();
                }

                // safeUnbox turns null into false, so a missing model or an empty LiveData hides
                // the progress bar.
                boolean safeUnboxViewModelDevicesGet = safeUnbox(viewModelDevicesGet);
            if((dirtyFlags & 0xbL) != 0) {
                if(safeUnboxViewModelDevicesGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // For example, a devices value of true gives VISIBLE, while false or null gives
                // GONE.
                viewModelDevicesGetViewVISIBLEViewGONE = safeUnboxViewModelDevicesGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xc is 0x8 and 0x4, so this runs only after a loading change or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

                boolean safeUnboxLoading = safeUnbox(loading);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // For example, setLoading(null) unboxes to false, so listLayout becomes GONE.
                loadingViewVISIBLEViewGONE = safeUnboxLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.listLayout.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The progress bar gets the computed visibility. The refresh button receives the raw
            // Boolean, which may be null, with true as the last argument.
            this.progressBar.setVisibility(viewModelDevicesGetViewVISIBLEViewGONE);
            ViewExtensionKt.viewVisible(this.tvRefreshBluetooth, viewModelDevicesGet, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.devices
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): loading
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(loading) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(loading) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(viewModel.devices.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(viewModel.devices.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
