/*
 * Fills the latest price item from a LatestPriceUiModel. Construction maps seven view slots, hands
 * four text views to the parent and calls invalidateAll. setUiModel or setVariable store a model,
 * set bit 0x1 and ask for a rebind. executeBindings then reads the branch, the category, the price
 * caption and the nested price description, and sends each one to BindingAdapters.bindText. The
 * dirtyFlags field is shared by these methods and guarded by the instance lock.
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

public class ItemProductLatestPriceBindingImpl extends ItemProductLatestPriceBinding  {

    
    /**
     * The guideline goes to slot 5 and spare_text to slot 6; both are found by view id.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.guideline, 5);
        viewIdMap.put(R.id.spare_text, 6);
    }
    
    
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces this starting value.
     */
    public long dirtyFlags = -1; 
    
    public ItemProductLatestPriceBindingImpl(View root) {
        // Uses seven slots: 0 is the root, 1 to 4 are the bound text views, and 5 and 6 are filled
        // through viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }

    // the views are mapped once and then handed to the binding
    private ItemProductLatestPriceBindingImpl(View root, Object[] bindings) {
        // Slots map to fields in the parent constructor's order: 4 branchText, 1 categoryText, 2
        // priceCaptionText and 3 priceDescText.
        super(null, root, ((AppCompatTextView) bindings[4] ), ((AppCompatTextView) bindings[1] ), ((AppCompatTextView) bindings[2] ), ((AppCompatTextView) bindings[3] ));
        Guideline guideline = (Guideline) bindings[5];
        AppCompatTextView spareText = (AppCompatTextView) bindings[6];
        ((ConstraintLayout) bindings[0] ).setTag(null);
        branchText.setTag(null);
        categoryText.setTag(null);
        priceCaptionText.setTag(null);
        priceDescText.setTag(null);
        setRootTag(root);
        // Runs after the tags are set and leaves exactly 0x2 pending.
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
        // Overwrites the flags with 0x2. The 0x3 mask in executeBindings still rereads everything.
        synchronized(this) {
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
            // Accepts only id 83, the id that setUiModel reports. Any other id returns false.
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
        // Null is accepted. Example: 0x2 after construction becomes 0x3 here, and executeBindings
        // later resets it to 0.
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
            
            // Copies and resets the flags under one lock, so a setter racing this bind keeps its
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        java.lang.String uiModelLatestPriceDataSellingPriceDesc = null;
        java.lang.String uiModelReadableCategory = null;
        com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel = this.uiModel;
        com.velsalia.mobile.core.repository.productstock.model.LatestPriceData uiModelLatestPriceData = null;
        java.lang.String uiModelReadablePriceCaption = null;
        java.lang.String uiModelReadableBranch = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four strings null.
                if (uiModel != null) {
                    // read uiModel.readableBranch
                    uiModelReadableBranch = uiModel.getReadableBranch();
                    // read uiModel.readablePriceCaption
                    uiModelReadablePriceCaption = uiModel.getReadablePriceCaption();
                    // read uiModel.readableCategory
                    uiModelReadableCategory = uiModel.getReadableCategory();
                    // read uiModel.latestPriceData
                    uiModelLatestPriceData = uiModel.getLatestPriceData();
                }


                // Missing price data leaves only the description null; the other texts still bind.
                if (uiModelLatestPriceData != null) {
                    // read uiModel.latestPriceData.sellingPriceDesc
                    uiModelLatestPriceDataSellingPriceDesc = uiModelLatestPriceData.getSellingPriceDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are set on every pass, with no comparison made here.
            BindingAdapters.bindText(this.branchText, uiModelReadableBranch);
            BindingAdapters.bindText(this.categoryText, uiModelReadableCategory);
            BindingAdapters.bindText(this.priceCaptionText, uiModelReadablePriceCaption);
            BindingAdapters.bindText(this.priceDescText, uiModelLatestPriceDataSellingPriceDesc);
        }
    }

    
    
   /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
