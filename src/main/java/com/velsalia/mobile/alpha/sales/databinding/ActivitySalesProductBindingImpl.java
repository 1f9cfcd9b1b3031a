/*
 * Binds the sales product screen's views to a ProductSearchViewModel: the constructor locates the
 * views, then each pass of executeBindings reads the view model's icon, product, title and
 * isDeliveryMode LiveData and pushes them into the search view, branch dropdown, list and shimmer.
 * The long bitmask in mDirtyFlags is the shared state: the setter and onFieldChange set bits under
 * a lock and request a rebind, and executeBindings takes and clears them, so only views behind set
 * bits are touched. Each pass's updateLiveDataRegistration calls route later LiveData changes back
 * through onFieldChange by slot number 0 to 3.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.sales.ProductSearchViewModel;

import adapters.BindingAdapters;

import app.quotation.input.BindingLiveDataSync;

import dropselect.DropSelectBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;

public class ActivitySalesProductBindingImpl extends ActivitySalesProductBinding {

    /**
     * Maps the ids of views found by id rather than by binding tag to their index in the bindings
     * array; indexes 0 to 4 are the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Handed to BindingAdapters.onSearchEnded only on a full rebind, when bit 0x20 is set; a view
     * model swap alone does not reattach it.
     */
    public final BindingLiveDataSync clickCallback = new BindingLiveDataSync(this, 8);
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark the icon, product, title and isDeliveryMode LiveData as
     * changed, 0x10 a new view model and 0x20 a full rebind; the -1 start keeps hasPendingBindings
     * true until the constructor's invalidateAll resets it to 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.scan_button, 5);
        sViewsWithIds.put(R.id.search_bar, 6);
        sViewsWithIds.put(R.id.search_view, 7);
        sViewsWithIds.put(R.id.add_button, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.search_panel, 10);
        sViewsWithIds.put(R.id.empty_state_text_view, 11);
        sViewsWithIds.put(R.id.error_state_text_view, 12);
        sViewsWithIds.put(R.id.branch_dropdown, 13);
        sViewsWithIds.put(R.id.watermark_image_view, 14);
    }

    public ActivitySalesProductBindingImpl(View root) {
        // Reserves 15 slots, one for each index the tags and sViewsWithIds can produce, 0 through
        // 14.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private ActivitySalesProductBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppBarWithOneButton) bindings[5]
            , (FloatingActionButton) bindings[8]
            , (AppCompatTextView) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[9])
            , (ConstraintLayout) bindings[10]
            , (InlineSearch) bindings[1]
            , (DropSelectBasicNewUi) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (RecyclerView) bindings[4]
            , (ShimmerListTwoLine) bindings[3]
            , (AppCompatImageView) bindings[14]
            );
        // Links the stub proxy to this binding; once the stub has been inflated, executeBindings
        // forwards each pass to the stub's own binding.
        this.swipeRefresh.setContainingBinding(this);
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once lookup is done.
        this.searchView.setTag(null);
        this.branchDropdown.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.shimmerList.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x20, which makes every block of executeBindings run
        // and attaches the search callback.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: 0x20 falls inside every mask executeBindings tests,
                // so any earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as a pending pass.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 330 is the variable id of the view model
        if (330 == variableId) {
            setViewModel((ProductSearchViewModel) variable);
        }
        else {
            // Any other variable id is left unset and reported with false so the caller can tell
            // it was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ProductSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks (0x31, 0x32, 0x34, 0x38), so a new view
            // model makes the next pass re-read and re-register every LiveData; a null view model
            // drops all four registrations.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(330);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // icon, 1 product, 2 title, 3 isDeliveryMode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon(fieldId);
            case 1 :
                return onChangeViewModelProduct(fieldId);
            case 2 :
                return onChangeViewModelTitle(fieldId);
            case 3 :
                // Only fieldId 0, a change of the LiveData value itself, marks slot 3 dirty with
                // 0x8; any other id returns false and causes no rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Returning true after setting 0x1 lets the caller schedule a rebind that refreshes the search
     * view's icon.
     */
    public final boolean onChangeViewModelIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelProduct(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSearchViewModel viewModel = mViewModel;
        String viewModelProductName = null;
        Drawable viewModelIconGet = null;
        String viewModelTitleGet = null;
        // visible while isDeliveryMode is true
        int viewModelIsDeliveryModeViewVISIBLE = 0;
        // gone while isDeliveryMode is true
        int viewModelIsDeliveryModeViewGONE = 0;

        // 0x3f covers all six known bits. Example: if only the title LiveData changed, dirtyFlags
        // is 0x4, so only the 0x34 block reads a value and only bindHint is applied below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.icon
                    MediatorLiveData viewModelIcon = viewModel != null ? viewModel.icon : null;
                    // Registering in slot 0 moves the observer to the current icon LiveData, or
                    // removes it when the view model is null.
                    updateLiveDataRegistration(0, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.getValue()
                        viewModelIconGet = (Drawable) viewModelIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.product
                    MutableLiveData viewModelProduct = viewModel != null ? viewModel.product : null;
                    updateLiveDataRegistration(1, viewModelProduct);
                    GenericIdAndNameModel viewModelProductGet = null;


                    if (viewModelProduct != null) {
                        // read viewModel.product.getValue()
                        viewModelProductGet = (GenericIdAndNameModel) viewModelProduct.getValue();
                    }


                    // A null product value leaves the name null, which is still passed to the
                    // dropdown below.
                    if (viewModelProductGet != null) {
                        // read viewModel.product.getValue().getName()
                        viewModelProductName = viewModelProductGet.getName();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.title
                    MutableLiveData viewModelTitle = viewModel != null ? viewModel.title : null;
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = (String) viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.isDeliveryMode
                    MutableLiveData viewModelIsDeliveryMode = viewModel != null ? viewModel.isDeliveryMode : null;
                    updateLiveDataRegistration(3, viewModelIsDeliveryMode);

                    // read viewModel.isDeliveryMode.getValue()
                    boolean viewModelIsDeliveryModeGet = ViewDataBinding.safeUnbox(viewModelIsDeliveryMode != null ? (Boolean) viewModelIsDeliveryMode.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsDeliveryModeGet) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }


                    // 0 and 8 are View.VISIBLE and View.GONE; a null view model or null value
                    // unboxes to false, so the list shows and the shimmer is gone.
                    viewModelIsDeliveryModeViewVISIBLE = viewModelIsDeliveryModeGet ? 0 : 8;
                    viewModelIsDeliveryModeViewGONE = viewModelIsDeliveryModeGet ? 8 : 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindIcon(this.searchView, viewModelIconGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindHint(this.searchView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, so the search callback is attached once and not on each
            // view model change.
            BindingAdapters.onSearchEnded(this.searchView, clickCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            DropSelectBindingAdapters.setSelectedText(this.branchDropdown, viewModelProductName);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The list and the shimmer always get opposite values: in delivery mode the list is
            // gone and the shimmer shows.
            this.recyclerView.setVisibility(viewModelIsDeliveryModeViewGONE);
            this.shimmerList.setVisibility(viewModelIsDeliveryModeViewVISIBLE);
        }
        // Runs whether or not any bit was set, and only after the stub has been inflated and owns
        // a binding.
        ViewDataBinding stubBinding = swipeRefresh.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }

    }

}
