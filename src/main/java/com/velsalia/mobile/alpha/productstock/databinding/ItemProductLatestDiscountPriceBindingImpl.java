/*
 * Fills the latest price and discount item from a LatestPriceUiModel. Construction maps nine view
 * slots, hands six text views to the parent class and calls invalidateAll. setUiModel or
 * setVariable store a model, set bit 0x1 and ask for a rebind. executeBindings then reads the
 * branch, the category, both captions and both nested descriptions, and sends each one to
 * BindingAdapters.bindText. The dirtyFlags field is shared by these methods and guarded by the
 * instance lock.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.productstock.R;

public class ItemProductLatestDiscountPriceBindingImpl extends ItemProductLatestDiscountPriceBinding  {

    
    /**
     * The guideline and the spare text are found by view id and placed in slots 7 and 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.guideline, 7);
        viewIdMap.put(R.id.spare_text, 8);
    }
    
    
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation. invalidateAll at the end of
     * construction replaces this starting value.
     */
    public long dirtyFlags = -1; 
    
    public ItemProductLatestDiscountPriceBindingImpl(View root) {
        // Uses nine slots: 0 is the root, 1 to 6 are the bound text views, and 7 and 8 are filled
        // through viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdMap));
    }

    // the views are mapped once and then handed to the binding
    private ItemProductLatestDiscountPriceBindingImpl(View root, Object[] bindings) {
        // The six text views are passed in the parent constructor's order, so the slot numbers do
        // not run in sequence: 6, 1, 3, 5, 2, 4.
        super(null, root, ((AppCompatTextView) bindings[6] ), ((AppCompatTextView) bindings[1] ), ((AppCompatTextView) bindings[3] ), ((AppCompatTextView) bindings[5] ), ((AppCompatTextView) bindings[2] ), ((AppCompatTextView) bindings[4] ));
        Guideline guideline = (Guideline) bindings[7];
        AppCompatTextView spareText = (AppCompatTextView) bindings[8];
        ((ConstraintLayout) bindings[0] ).setTag(null);
        // Clears the tags of the six bound text views after the root. setRootTag then links the
        // root back to this binding.
        branchText.setTag(null);
        categoryText.setTag(null);
        discountCaptionText.setTag(null);
        discountDescText.setTag(null);
        priceCaptionText.setTag(null);
        priceDescText.setTag(null);
        setRootTag(root);
        // Runs last and leaves exactly 0x2 pending, so the first bind reads every value.
        invalidateAll();
    }

    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, which drops any pending 0x1. The 0x3 mask still
                // triggers a full reread.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Returns false for every field, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int  variableId, Object  variable) {
        boolean variableSet = true;
            // Accepts only id 83, the id that setUiModel reports. Other ids return false, which
            // tells the caller the variable is not in this layout.
            if (83 == variableId) {
                
                setUiModel((com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel) variable);
                variableSet = true;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setUiModel(com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel) {
        // Null is accepted. Example: a new binding holds 0x2, this call makes it 0x3, and the next
        // executeBindings reads all six values and resets the flags to 0.
        this.uiModel = uiModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this){
            
            // Copies and resets the flags under one lock, so bits set during the bind carry over
            // to the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        java.lang.String uiModelLatestDiscountDataSellingDiscountDesc = null;
        com.velsalia.mobile.core.repository.productstock.model.LatestPriceData uiModelLatestPriceData = null;
        java.lang.String uiModelReadablePriceCaption = null;
        java.lang.String uiModelReadableDiscountCaption = null;
        java.lang.String uiModelLatestPriceDataSellingPriceDesc = null;
        com.velsalia.mobile.core.repository.productstock.model.LatestDiscountData uiModelLatestDiscountData = null;
        java.lang.String uiModelReadableCategory = null;
        com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel = this.uiModel;
        java.lang.String uiModelReadableBranch = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six strings null.
                if (uiModel != null) {
                    // read uiModel.readableBranch
                    uiModelReadableBranch = uiModel.getReadableBranch();
                    // read uiModel.latestDiscountData
                    uiModelLatestDiscountData = uiModel.getLatestDiscountData();
                    // read uiModel.readablePriceCaption
                    uiModelReadablePriceCaption = uiModel.getReadablePriceCaption();
                    // read uiModel.readableCategory
                    uiModelReadableCategory = uiModel.getReadableCategory();
                    // read uiModel.latestPriceData
                    uiModelLatestPriceData = uiModel.getLatestPriceData();
                    // read uiModel.readableDiscountCaption
                    uiModelReadableDiscountCaption = uiModel.getReadableDiscountCaption();
                }


                // The discount data and the price data are checked separately. Either one may be
                // null while the other and the top-level captions still bind.
                if (uiModelLatestDiscountData != null) {
                    // read uiModel.latestDiscountData.sellingDiscountDesc
                    uiModelLatestDiscountDataSellingDiscountDesc = uiModelLatestDiscountData.getSellingDiscountDesc();
                }


                if (uiModelLatestPriceData != null) {
                    // read uiModel.latestPriceData.sellingPriceDesc
                    uiModelLatestPriceDataSellingPriceDesc = uiModelLatestPriceData.getSellingPriceDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six texts are set on every pass, with no comparison made here.
            BindingAdapters.bindText(this.branchText, uiModelReadableBranch);
            BindingAdapters.bindText(this.categoryText, uiModelReadableCategory);
            BindingAdapters.bindText(this.discountCaptionText, uiModelReadableDiscountCaption);
            BindingAdapters.bindText(this.discountDescText, uiModelLatestDiscountDataSellingDiscountDesc);
            BindingAdapters.bindText(this.priceCaptionText, uiModelReadablePriceCaption);
            BindingAdapters.bindText(this.priceDescText, uiModelLatestPriceDataSellingPriceDesc);
        }
    }

    
    
   /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
