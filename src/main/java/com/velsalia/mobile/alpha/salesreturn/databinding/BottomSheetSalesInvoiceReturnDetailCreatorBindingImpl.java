/*
 * Fills a bottom sheet from three LiveData fields of SalesReturnDetailViewModel. title feeds the
 * header, the summary inside the trigger value supplies creator and updater names with their
 * converted dates, and isLoading shows or hides an inner layout. Each LiveData has its own
 * observable slot and dirty bit. setViewModel and invalidateAll set a bit that every group mask
 * contains. executeBindings copies and clears the flags under the lock, then recomputes,
 * re-registers and writes only the groups whose mask matches, so a change in one LiveData leaves
 * the other views untouched.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.HeaderBasic;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;

import binding.TextBindingAdapter;

import app.callbacks7.SalesReturnDetailViewModel;

public class BottomSheetSalesInvoiceReturnDetailCreatorBindingImpl extends BottomSheetSalesInvoiceReturnDetailCreatorBinding  {

    /**
     * Id-mapped views take slots 7 to 13. Slots 0 to 6 are the root and the six views whose tags
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363648, 7);
        sViewsWithIds.put(2131365228, 8);
        sViewsWithIds.put(2131365230, 9);
        sViewsWithIds.put(2131364163, 10);
        sViewsWithIds.put(2131365775, 11);
        sViewsWithIds.put(2131365777, 12);
        sViewsWithIds.put(2131364165, 13);
    }
    /**
     * Inner layout held only by this subclass; its visibility follows viewModel.isLoading.
     */
    public final ConstraintLayout mboundView4;

    public BottomSheetSalesInvoiceReturnDetailCreatorBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }
    private BottomSheetSalesInvoiceReturnDetailCreatorBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (HeaderBasic) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in all three group masks, 0x19, 0x1a and 0x1c, so every view is
                // rebound.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 206 is the only variable this layout accepts; any other id returns false.
        if (206 == variableId) {
            setViewModel((SalesReturnDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesReturnDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every group mask, so a new view model rebinds all views and moves every
            // LiveData registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(206);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is title, 1 is trigger and 2 is
        // isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId);
            case 1 :
                return onChangeViewModelDetail(fieldId);
            case 2 :
                return onChangeViewModelIsLoading(fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, which executeBindings registers on viewModel.trigger. A new value sets bit
     * 1.
     */
    public final boolean onChangeViewModelDetail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new isLoading value sets bit 2, which only mask 0x1c contains.
     */
    private boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData viewModelTitle = null;
        java.lang.String creatorName = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String lastUpdaterName = null;
        SalesReturnDetailViewModel viewModel = this.viewModel;
        SalesReturnDetailModel viewModelDetailGetValue = null;
        MutableLiveData viewModelDetail = null;
        java.lang.String viewModelDetailGetValueGetSummaryCreateDateConverted = null;
        SalesReturnDetailModel.SummarySalesInvoiceDetail viewModelDetailGetValueGetSummary = null;
        java.lang.String viewModelDetailGetValueGetSummaryLastUpdateDateConverted = null;
        MutableLiveData viewModelIsLoading = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0x1f matches any of the five bits. Each group below then tests its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is bits 0, 3 and 4: the title changed, a new view model arrived, or
                // everything is being rebound.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // With no view model this registers null, which drops the previous slot 0
                        // observer.
                        updateLiveDataRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                        }
                }
                // 0x1a is bits 1, 3 and 4. The four detail texts depend on viewModel.trigger
                // alone.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.trigger
                            viewModelDetail = viewModel.trigger;
                        }
                        updateLiveDataRegistration(1, viewModelDetail);


                        if (viewModelDetail != null) {
                            // read viewModel.trigger.getValue()
                            viewModelDetailGetValue = (SalesReturnDetailModel) viewModelDetail.getValue();
                        }


                        if (viewModelDetailGetValue != null) {
                            // read viewModel.trigger.getValue().getSummary()
                            viewModelDetailGetValueGetSummary = viewModelDetailGetValue.getSummary();
                        }


                        // If the trigger value or its summary is null, all four strings stay null
                        // and are still passed to bindText below.
                        if (viewModelDetailGetValueGetSummary != null) {
                            // read viewModel.trigger.getValue().getSummary().getCreatorName()
                            creatorName = viewModelDetailGetValueGetSummary.getCreatorName();
                            // read viewModel.trigger.getValue().getSummary().getLastUpdaterName()
                            lastUpdaterName = viewModelDetailGetValueGetSummary.getLastUpdaterName();
                            // read viewModel.trigger.getValue().getSummary().getCreateDateConverted()
                            viewModelDetailGetValueGetSummaryCreateDateConverted = viewModelDetailGetValueGetSummary.getCreateDateConverted();
                            // read viewModel.trigger.getValue().getSummary().getLastUpdateDateConverted()
                            viewModelDetailGetValueGetSummaryLastUpdateDateConverted = viewModelDetailGetValueGetSummary.getLastUpdateDateConverted();
                        }
                }
                // 0x1c is bits 2, 3 and 4. Worked case: isLoading posts a value, so the flags
                // become 0x4, only this group and its write below run, and the header and texts
                // are skipped.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading;
                        }
                        updateLiveDataRegistration(2, viewModelIsLoading);


                        // When there is no LiveData or it holds null, the Boolean stays null and
                        // safeUnbox below yields false, which hides the layout.
                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = (java.lang.Boolean) viewModelIsLoading.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                        boolean viewModelIsLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsLoadingGetValueBoolean) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each write reuses the mask of the group that computed its value, so a view is only set
        // from a local that was read on this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.bindHeaderTitle(this.header, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView4.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Creator name, create date, last updater name and last update date go to the first
        // through fourth text views, in that order.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindText(this.firstText, creatorName);
            BindingAdapters.bindText(this.secondText, viewModelDetailGetValueGetSummaryCreateDateConverted);
            BindingAdapters.bindText(this.thirdText, lastUpdaterName);
            BindingAdapters.bindText(this.fourthText, viewModelDetailGetValueGetSummaryLastUpdateDateConverted);
        }
    }
    // bit 0: viewModel.title, bit 1: viewModel.trigger, bit 2: viewModel.isLoading, bit 3: viewModel, bit 4: rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
