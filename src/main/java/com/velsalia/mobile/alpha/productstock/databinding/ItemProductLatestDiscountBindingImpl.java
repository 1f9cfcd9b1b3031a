/*
 * Fills the latest discount item from a LatestPriceUiModel. Construction maps seven view slots
 * from the root, passes four text views to the parent and calls invalidateAll. setUiModel or
 * setVariable store a model, set a dirty bit and ask for a rebind. executeBindings then reads the
 * branch, the category, the discount caption and the nested discount description, and sends each
 * one to BindingAdapters.bindText. The dirtyFlags field is shared by these methods and guarded by
 * the instance lock.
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

public class ItemProductLatestDiscountBindingImpl extends ItemProductLatestDiscountBinding  {

    
    /**
     * Maps view ids to array slots so that mapBindings can find these views by id: the guideline
     * goes to slot 5 and the spare text to slot 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.guideline, 5);
        viewIdMap.put(R.id.spare_text, 6);
    }
    
    
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation. invalidateAll at the end of
     * construction replaces this starting value with 0x2.
     */
    public long dirtyFlags = -1; 
    
    public ItemProductLatestDiscountBindingImpl(View root) {
        // Uses seven slots: 0 is the root, 1 to 4 are the bound text views, and 5 and 6 are filled
        // through viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIdMap));
    }

    // the views are mapped once and then handed to the binding
    private ItemProductLatestDiscountBindingImpl(View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order: slot 4 becomes
        // branchText, slot 1 categoryText, slot 2 discountCaptionText and slot 3 discountDescText.
        super(null, root, ((AppCompatTextView) bindings[4] ), ((AppCompatTextView) bindings[1] ), ((AppCompatTextView) bindings[2] ), ((AppCompatTextView) bindings[3] ));
        // These casts throw ClassCastException if the layout puts a different view type in slot 5
        // or slot 6.
        Guideline guideline = (Guideline) bindings[5];
        AppCompatTextView spareText = (AppCompatTextView) bindings[6];
        ((ConstraintLayout) bindings[0] ).setTag(null);
        branchText.setTag(null);
        categoryText.setTag(null);
        discountCaptionText.setTag(null);
        discountDescText.setTag(null);
        setRootTag(root);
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
                // Replaces all bits with 0x2, which drops any pending 0x1. executeBindings treats
                // 0x2 alone as a reason to reread the whole model.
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
            // Accepts only variable id 83, the same id that setUiModel reports. Other ids return
            // false.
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
        // Null is accepted; on the next bind it makes bindText receive null for all four texts.
        // Example: a new binding holds 0x2, and this call makes it 0x3.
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
            
            // The snapshot and the reset happen under one lock, so bits set by a setter during the
            // bind wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        com.velsalia.mobile.core.repository.productstock.model.LatestDiscountData uiModelLatestDiscountData = null;
        java.lang.String uiModelReadableDiscountCaption = null;
        java.lang.String uiModelLatestDiscountDataSellingDiscountDesc = null;
        com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel = this.uiModel;
        java.lang.String uiModelReadableBranch = null;
        java.lang.String uiModelReadableCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If uiModel is null, all four strings stay null.
                if (uiModel != null) {
                    // read uiModel.readableBranch
                    uiModelReadableBranch = uiModel.getReadableBranch();
                    // read uiModel.latestDiscountData
                    uiModelLatestDiscountData = uiModel.getLatestDiscountData();
                    // read uiModel.readableCategory
                    uiModelReadableCategory = uiModel.getReadableCategory();
                    // read uiModel.readableDiscountCaption
                    uiModelReadableDiscountCaption = uiModel.getReadableDiscountCaption();
                }


                // The description sits one level deeper. A model with no latest discount data
                // leaves only the description null, and the other three texts still bind.
                if (uiModelLatestDiscountData != null) {
                    // read uiModel.latestDiscountData.sellingDiscountDesc
                    uiModelLatestDiscountDataSellingDiscountDesc = uiModelLatestDiscountData.getSellingDiscountDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are set on every pass, with no comparison made here.
            BindingAdapters.bindText(this.branchText, uiModelReadableBranch);
            BindingAdapters.bindText(this.categoryText, uiModelReadableCategory);
            BindingAdapters.bindText(this.discountCaptionText, uiModelReadableDiscountCaption);
            BindingAdapters.bindText(this.discountDescText, uiModelLatestDiscountDataSellingDiscountDesc);
        }
    }

    
    
   /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
