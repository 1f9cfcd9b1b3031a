/*
 * Binds a saved purchase return result to four text views on a success screen. The constructor
 * collects views from the inflated tree with mapBindings, clears their binding tags and calls
 * invalidateAll, so the first frame renders even before a model is set. setResultModel, or
 * setVariable with id 74, stores the model, marks bit 0x1L dirty and requests a rebind.
 * executeBindings later takes and clears mDirtyFlags under the object lock, reads the invoice
 * number, total amount, vendor name and product count, and writes them through
 * BindingAdapters.setText. No observable fields are watched, so changes inside the model only show
 * after the model is set again or invalidateAll runs.
 */
package com.velsalia.mobile.alpha.purchasereturn.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;

public class ActivityPurchaseReturnSuccessBindingImpl extends ActivityPurchaseReturnSuccessBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 18 of the 19-element array that mapBindings fills come from this table. Slots
        // 0 to 4 are not listed here; they hold the root and the four bound text views, whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363682, 5);
        sViewsWithIds.put(2131365646, 6);
        sViewsWithIds.put(2131365285, 7);
        sViewsWithIds.put(2131362758, 8);
        sViewsWithIds.put(2131365798, 9);
        sViewsWithIds.put(2131365294, 10);
        sViewsWithIds.put(2131365742, 11);
        sViewsWithIds.put(2131365750, 12);
        sViewsWithIds.put(2131366088, 13);
        sViewsWithIds.put(2131364538, 14);
        sViewsWithIds.put(2131365907, 15);
        sViewsWithIds.put(2131362641, 16);
        sViewsWithIds.put(2131362153, 17);
        sViewsWithIds.put(2131362348, 18);
    }

    public ActivityPurchaseReturnSuccessBindingImpl(View root) {
        // mapBindings returns an array of length 19. Of its entries, only indexes 0 to 4, 14, 15,
        // 17 and 18 are used, either passed to the base class or tagged below.
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
    }
    private ActivityPurchaseReturnSuccessBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[17]
            , (AppCompatButton) bindings[18]
            , (VeltaRexView) bindings[14]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.referenceText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.messageText.setTag(null);

        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // The field initializer leaves mDirtyFlags at all ones before this body runs;
        // invalidateAll replaces that value with 0x2L alone.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1L is dropped. That is harmless
                // because 0x2L alone passes the 0x3L test and rebinds the same views.
                mDirtyFlags = 0x2L;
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
        // 74 is the id of the result model variable
        if (74 == variableId) {
            // A value of another type throws ClassCastException here. A null value is accepted and
            // clears all four texts on the next rebind.
            setResultModel((PurchaseReturnSaveResultModel) variable);
        }
        else {
            // Returning false tells the caller that this id is not a variable of this layout; the
            // stored model is left as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setResultModel(PurchaseReturnSaveResultModel ResultModel) {
        this.mResultModel = ResultModel;
        synchronized(this) {
            // The OR keeps any pending 0x2L, so an earlier full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout registers no observable fields and no field change can
        // mark it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String resultModelVendorName = null;
        java.lang.String productCount = null;
        java.lang.String resultModelFormatterTotalAmount = null;
        java.lang.String resultModelFormattedInvoiceNumber = null;
        GenericIdAndNameModel resultModelVendor = null;

        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setResultModel call that
            // arrives during binding therefore sets fresh bits and schedules another pass instead
            // of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseReturnSaveResultModel resultModel = mResultModel;
        // Example: right after construction the flags are 0x2L, and 0x2L & 0x3L = 2, so the reads
        // run. With resultModel still null, every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (resultModel != null) {
                        // read resultModel.vendor
                        resultModelVendor = resultModel.getVendor();
                        // read resultModel.getProductCount()
                        productCount = resultModel.getProductCount();
                        // read resultModel.getFormatterTotalAmount()
                        resultModelFormatterTotalAmount = resultModel.getFormatterTotalAmount();
                        // read resultModel.getFormattedInvoiceNumber()
                        resultModelFormattedInvoiceNumber = resultModel.getFormattedInvoiceNumber();
                    }

                    // read (resultModel.getVendor())?.getName()
                    resultModelVendorName = ((resultModelVendor) != null) ? resultModelVendor.getName() : null;
        }
        // All four views are written whenever either bit is set. The reference text gets the
        // invoice number, the title the total, the date the vendor name and the message the
        // product count.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.referenceText, resultModelFormattedInvoiceNumber);
            BindingAdapters.setText(this.titleText, resultModelFormatterTotalAmount);
            BindingAdapters.setText(this.dateText, resultModelVendorName);
            BindingAdapters.setText(this.messageText, productCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resultModel
        flag 1 (0x2L): null
    flag mapping end*/
}
