/*
 * Fills the dated latest discount item from a LatestPriceUiModel, including a date text color
 * chosen by whether the date has passed. Construction maps nine view slots, hands six views to the
 * parent and calls invalidateAll. setUiModel or setVariable store a model, set bit 0x1 and request
 * a rebind. executeBindings reads five strings and the passed-date flag, resolves the color and
 * writes everything to the views. The dirtyFlags field is shared by these methods and is changed
 * only under the instance lock.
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

public class ItemProductLatestDiscountDateBindingImpl extends ItemProductLatestDiscountDateBinding  {

    
    /**
     * Three views are found by view id: divider_view goes to slot 6, guideline to slot 7 and
     * spare_text to slot 8.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.divider_view, 6);
        viewIdMap.put(R.id.guideline, 7);
        viewIdMap.put(R.id.spare_text, 8);
    }
    
    
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces this starting value.
     */
    public long dirtyFlags = -1; 
    
    public ItemProductLatestDiscountDateBindingImpl(View root) {
        // Uses nine slots: 0 is the root, 1 to 5 are the bound text views, and 6 to 8 are filled
        // through viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIdMap));
    }

    // the views are mapped once and then handed to the binding
    private ItemProductLatestDiscountDateBindingImpl(View root, Object[] bindings) {
        // Slots map to fields in the parent constructor's order: 6 dividerView, 4 branchText, 1
        // categoryText, 5 dateText, 2 discountCaptionText and 3 discountDescText.
        super(null, root, (View) bindings[6], ((AppCompatTextView) bindings[4] ), ((AppCompatTextView) bindings[1] ), ((AppCompatTextView) bindings[5] ), ((AppCompatTextView) bindings[2] ), ((AppCompatTextView) bindings[3] ));
        Guideline guideline = (Guideline) bindings[7];
        AppCompatTextView spareText = (AppCompatTextView) bindings[8];
        ((ConstraintLayout) bindings[0] ).setTag(null);
        branchText.setTag(null);
        categoryText.setTag(null);
        dateText.setTag(null);
        discountCaptionText.setTag(null);
        discountDescText.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind sees the views fully set up. It leaves exactly 0x2
        // pending.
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
                // Overwrites any pending 0x1. executeBindings treats 0x2 alone as a reason for a
                // full reread.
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
            // Accepts only id 83, which matches notifyPropertyChanged in setUiModel. Any other id
            // returns false.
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
        // Null is accepted: the next bind then shows null texts and the color for a date that has
        // not passed. Example: a new binding holds 0x2, and this call makes it 0x3.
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
            
            // Copies and resets the flags under the lock, so setters running during this bind
            // leave their bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        int uiModelIsPassedDateViewColorRed = 0;
        com.velsalia.mobile.core.repository.productstock.model.LatestDiscountData uiModelLatestDiscountData = null;
        java.lang.String uiModelReadableCategory = null;
        java.lang.String uiModelReadableDate = null;
        java.lang.String uiModelReadableDiscountCaption = null;
        java.lang.String uiModelLatestDiscountDataSellingDiscountDesc = null;
        com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModel uiModel = this.uiModel;
        java.lang.String uiModelReadableBranch = null;
        boolean uiModelIsPassedDate = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every string stays null and uiModelIsPassedDate stays false.
                if (uiModel != null) {
                    // read uiModel.readableBranch
                    uiModelReadableBranch = uiModel.getReadableBranch();
                    // read uiModel.latestDiscountData
                    uiModelLatestDiscountData = uiModel.getLatestDiscountData();
                    // read uiModel.readableCategory
                    uiModelReadableCategory = uiModel.getReadableCategory();
                    // read uiModel.readableDate
                    uiModelReadableDate = uiModel.getReadableDate();
                    // read uiModel.passedDate
                    uiModelIsPassedDate = uiModel.isPassedDate();
                    // read uiModel.readableDiscountCaption
                    uiModelReadableDiscountCaption = uiModel.getReadableDiscountCaption();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelIsPassedDate) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A model without discount data still shows its other texts; only the description
                // stays null.
                if (uiModelLatestDiscountData != null) {
                    // read uiModel.latestDiscountData.sellingDiscountDesc
                    uiModelLatestDiscountDataSellingDiscountDesc = uiModelLatestDiscountData.getSellingDiscountDesc();
                }


                // the date text color depends on whether the date has passed
                uiModelIsPassedDateViewColorRed = getColorFromResource(this.dateText, uiModelIsPassedDate ? 2131099997 : 2131099711);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts go through BindingAdapters.bindText on every pass, with no comparison made
            // here. The date text is set before its color.
            BindingAdapters.bindText(this.branchText, uiModelReadableBranch);
            BindingAdapters.bindText(this.categoryText, uiModelReadableCategory);
            BindingAdapters.bindText(this.dateText, uiModelReadableDate);
            // The color is applied on every pass. It was resolved outside the null check, so a
            // null model gets the color for a date not yet passed, because uiModelIsPassedDate
            // kept its false default.
            this.dateText.setTextColor(uiModelIsPassedDateViewColorRed);
            BindingAdapters.bindText(this.discountCaptionText, uiModelReadableDiscountCaption);
            BindingAdapters.bindText(this.discountDescText, uiModelLatestDiscountDataSellingDiscountDesc);
        }
    }

    
    
   /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
