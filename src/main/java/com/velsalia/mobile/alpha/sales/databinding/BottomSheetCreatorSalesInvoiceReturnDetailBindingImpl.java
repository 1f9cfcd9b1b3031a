/*
 * Shows who created and who last updated a sales invoice return, along with a header title and a
 * container's visibility, by observing three LiveData fields of a DetailViewModel. Setting the
 * view model, or a change to any observed LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then refreshes only
 * the views whose mask matches. The constructor maps the inflated views, clears their binding tags
 * and ends with invalidateAll, so the first pass refreshes every bound view.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReturnModel;

import app.sales.invoicereturn.DetailViewModel;

import binding.TextBindingAdapter;

public class BottomSheetCreatorSalesInvoiceReturnDetailBindingImpl extends BottomSheetCreatorSalesInvoiceReturnDetailBinding  {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills; none of slots 7
     * to 13 is passed to the superclass constructor or stored by this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363648, 7);
        sViewsWithIds.put(2131365228, 8);
        sViewsWithIds.put(2131365230, 9);
        sViewsWithIds.put(2131364163, 10);
        sViewsWithIds.put(2131365775, 11);
        sViewsWithIds.put(2131365777, 12);
        sViewsWithIds.put(2131364165, 13);
    }
    /**
     * Container at slot 4 whose visibility follows the view model's activeFlag; it is held here
     * because the superclass constructor call does not receive it.
     */
    public final ConstraintLayout mboundView4;

    public BottomSheetCreatorSalesInvoiceReturnDetailBindingImpl(View root) {
        // mapBindings walks root and returns a 14-element array: slot 0 is the root
        // ConstraintLayout, slots 1 to 6 are the bound views and slots 7 to 13 come from
        // sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private BottomSheetCreatorSalesInvoiceReturnDetailBindingImpl(View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order; a view of the
        // wrong type at any slot throws ClassCastException here.
        super(null, root
            , (HeaderBasic) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        // Clears the tags mapBindings read to locate each bound view.
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.creatorNameView.setTag(null);
        this.createDateView.setTag(null);
        this.lastUpdaterView.setTag(null);
        this.lastUpdateDateView.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x10, a bit that every mask in
        // executeBindings includes, so the first pass refreshes all views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped; this loses nothing because 0x10
     * alone passes the 0x19, 0x1a and 0x1c masks.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 206 returns false and changes nothing; for 206 the object must be a
     * DetailViewModel, or the cast throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (206 == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so all three LiveData fields are re-read from the new model and
     * their observers move to it on the next pass.
     */
    @Override
    public final void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(206);
        requestRebind();
    }

    /**
     * localFieldId is the slot a LiveData was registered under: slot 0 is nameInput (bit 0x1),
     * slot 1 is activeFlag (bit 0x2) and slot 2 is nameError (bit 0x4). A true result makes the
     * base class request a rebind, and only fieldId 0, the id a LiveData change arrives with,
     * counts.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLiveData(fieldId);
            case 1 :
                return onChangeVisibilityLiveData(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeTitleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibilityLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleLiveDataGetValue = null;
        MutableLiveData viewModelVisibilityLiveData = null;
        int viewModelVisibilityLiveDataViewVISIBLEViewGONE = 0;
        Boolean viewModelVisibilityLiveDataGetValue = null;
        boolean viewModelVisibilityLiveDataGetValueBoolean = false;
        MutableLiveData viewModelTitleLiveData = null;
        String viewModelNameErrorGetSummaryCreatorName = null;
        SalesInvoiceReturnModel.SelesInvoice viewModelNameErrorGetSummary = null;
        MutableLiveData viewModelNameError = null;
        String viewModelNameErrorGetSummaryLastUpdaterName = null;
        String viewModelNameErrorGetSummaryLastUpdateDateConverted = null;
        SalesInvoiceReturnModel viewModelNameErrorGetValue = null;
        String viewModelNameErrorGetSummaryCreateDateConverted = null;
        DetailViewModel viewModel = this.viewModel;

        // Bits are 0x1 nameInput, 0x2 activeFlag, 0x4 nameError, 0x8 model replaced and 0x10 full
        // refresh; each sub-mask is one LiveData bit plus 0x8 and 0x10. For example, a nameError
        // change alone gives 0x4, which fails 0x19 and 0x1a and passes only 0x1c, so only the four
        // text views are refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelTitleLiveData = viewModel.nameInput;
                }
                // Registers under slot 0 and replaces any earlier LiveData there; a null argument,
                // as when the model is null, removes the observer.
                updateLiveDataRegistration(0, viewModelTitleLiveData);


                // A null model or LiveData leaves the title null, and that null is still passed to
                // the header below.
                if (viewModelTitleLiveData != null) {
                    viewModelTitleLiveDataGetValue = (String) viewModelTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    viewModelVisibilityLiveData = viewModel.activeFlag;
                }
                updateLiveDataRegistration(1, viewModelVisibilityLiveData);


                if (viewModelVisibilityLiveData != null) {
                    viewModelVisibilityLiveDataGetValue = (Boolean) viewModelVisibilityLiveData.getValue();
                }


                // safeUnbox turns a null Boolean into false, so an unset activeFlag gives GONE for
                // the container.
                viewModelVisibilityLiveDataGetValueBoolean = ViewDataBinding.safeUnbox(viewModelVisibilityLiveDataGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelVisibilityLiveDataGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                viewModelVisibilityLiveDataViewVISIBLEViewGONE = ((viewModelVisibilityLiveDataGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    viewModelNameError = viewModel.nameError;
                }
                updateLiveDataRegistration(2, viewModelNameError);


                if (viewModelNameError != null) {
                    viewModelNameErrorGetValue = (SalesInvoiceReturnModel) viewModelNameError.getValue();
                }


                // Any null link in the chain from nameError through its value to the summary
                // leaves all four strings null, and bindText is then called with null for each
                // view.
                if (viewModelNameErrorGetValue != null) {
                    viewModelNameErrorGetSummary = viewModelNameErrorGetValue.getSummary();
                }


                if (viewModelNameErrorGetSummary != null) {
                    viewModelNameErrorGetSummaryCreateDateConverted = viewModelNameErrorGetSummary.getCreateDateConverted();
                    viewModelNameErrorGetSummaryCreatorName = viewModelNameErrorGetSummary.getCreatorName();
                    viewModelNameErrorGetSummaryLastUpdaterName = viewModelNameErrorGetSummary.getLastUpdaterName();
                    viewModelNameErrorGetSummaryLastUpdateDateConverted = viewModelNameErrorGetSummary.getLastUpdateDateConverted();
                }
            }
        }
        // Views are written only after all values are computed, and each write uses the same mask
        // as the read that produced its value, so a view is never set from a value left unread in
        // this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setTitle(this.header, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView4.setVisibility(viewModelVisibilityLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindText(this.creatorNameView, viewModelNameErrorGetSummaryCreatorName);
            BindingAdapters.bindText(this.createDateView, viewModelNameErrorGetSummaryCreateDateConverted);
            // lastUpdaterView shows the last updater's name and lastUpdateDateView the last update
            // date.
            BindingAdapters.bindText(this.lastUpdaterView, viewModelNameErrorGetSummaryLastUpdaterName);
            BindingAdapters.bindText(this.lastUpdateDateView, viewModelNameErrorGetSummaryLastUpdateDateConverted);
        }
    }
    // Dirty bits of pending bindings.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
