/*
 * Binds one product stock history entry to a ListTwoLineWithIconNewUi row. The public constructor
 * maps the views from the inflated root, passes the row to the parent class and calls
 * invalidateAll. After that, setHistory or setVariable store a DetailHistoryData, set a dirty bit
 * and ask for a rebind. executeBindings later reads every field of the model and pushes it into
 * the row. The dirtyFlags field is shared by these methods and is only read or changed under the
 * instance lock, so setters on one thread and a bind on another always see a consistent set of
 * bits.
 */
package com.velsalia.mobile.alpha.productstock.databinding;

import adapters.BindingAdapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import com.velsalia.mobile.component.ListTwoLineWithIconNewUi;

public class ItemProductHistoryBindingImpl extends ItemProductHistoryBinding  {

    
    /**
     * Bit 0x1 marks a new history value and bit 0x2 marks a full invalidation. The constructor's
     * invalidateAll replaces this starting value, so a new binding has only 0x2 pending.
     */
    public long dirtyFlags = -1; 
    
    public ItemProductHistoryBindingImpl(View root) {
        // mapBindings fills an array of two slots. Slot 0 is the ConstraintLayout root and slot 1
        // is the history row, which the private constructor hands to the parent class.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    // the views are mapped once and then handed to the binding
    private ItemProductHistoryBindingImpl(View root, Object[] bindings) {
        super(null, root, ((ListTwoLineWithIconNewUi) bindings[1] ));
        // Clears the tag on each bound view once it has been found. setRootTag then links the root
        // view back to this binding.
        historyRow.setTag(null);
        ((ConstraintLayout) bindings[0] ).setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is requested only after the row and the tags are in
        // place.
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
        // Overwrites the flags rather than ORing into them, so a pending 0x1 is dropped. The 0x3
        // mask in executeBindings treats 0x2 alone as a reason for a full reread.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        // Returns false for every field id, so a field change notification never triggers a rebind
        // here.
        return false;
    }

    @Override
    public final boolean setVariable(int  variableId, Object  variable) {
        boolean variableSet = true;
            // Accepts only variable id 63, the same id that setHistory reports through
            // notifyPropertyChanged. Any other id returns false, which tells the caller that this
            // layout has no such variable. A non-null object of another type passed with id 63
            // makes the cast throw ClassCastException.
            if (63 == variableId) {
                
                setHistory((com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData) variable);
                variableSet = true;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setHistory(com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData history) {
        // Stores the model first, then sets bit 0x1 under the lock, notifies listeners of id 63
        // and schedules a rebind. Null is allowed and blanks the row on the next bind. Example:
        // right after construction the flags are 0x2, and this call makes them 0x3 until
        // executeBindings runs.
        this.history = history;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this){
            
            // Takes a snapshot and clears the flags in one locked step. A setter that runs during
            // the bind therefore sets fresh bits for the following pass instead of having them
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        int historyDrawableImageLeftChecked = 0;
        java.lang.String historyWarehouseWarehouseName = null;
        int historyDrawableImageLeftSecond = 0;
        java.lang.String historyTransNumber = null;
        java.lang.String historyBalanceConverted = null;
        java.lang.String historyDescriptionFormatted = null;
        com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData history = this.history;
        java.lang.String historyTransDateFormatted = null;
        com.velsalia.mobile.core.repository.productstock.model.WarehouseDetail historyWarehouse = null;
        java.lang.String historyTypeNameFormatted = null;
        java.lang.String historyQtyFormatted = null;

        // The 0x3 mask covers both bits, so either a new history or a full invalidation rereads
        // every field; no single field is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null history every local keeps its default, so the row gets 0 for both
                // image labels and null for every text.
                if (history != null) {
                    // read history.warehouse
                    historyWarehouse = history.getWarehouse();
                    // read history.transNumber
                    historyTransNumber = history.getTransNumber();
                    // read history.drawableImageLeftChecked
                    historyDrawableImageLeftChecked = history.getDrawableImageLeftChecked();
                    // read history.descriptionFormatted
                    historyDescriptionFormatted = history.getDescriptionFormatted();
                    // read history.qtyFormatted
                    historyQtyFormatted = history.getQtyFormatted();
                    // read history.transDateFormatted
                    historyTransDateFormatted = history.getTransDateFormatted();
                    // read history.drawableImageLeftSecond
                    historyDrawableImageLeftSecond = history.getDrawableImageLeftSecond();
                    // read history.typeNameFormatted
                    historyTypeNameFormatted = history.getTypeNameFormatted();
                    // read history.balanceConverted
                    historyBalanceConverted = history.getBalanceConverted();
                }


                // The warehouse is checked on its own because a non-null history can still return
                // a null warehouse. In that case the warehouse name stays null while the other
                // values still bind.
                if (historyWarehouse != null) {
                    // read history.warehouse.warehouseName
                    historyWarehouseWarehouseName = historyWarehouse.getWarehouseName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both image labels are set on every pass with no equality check, unlike the three
            // plain texts below.
            this.historyRow.setImageLeftLabel(historyDrawableImageLeftChecked);
            this.historyRow.setImageLeftLabelSecond(historyDrawableImageLeftSecond);
            // texts are only set when they differ from what the row already shows
            if (!Intrinsics.areEqual(this.historyRow.getTextContentExtra1(), historyTransNumber)) {
                this.historyRow.setTextContentExtra1(historyTransNumber);
            }
            if (!Intrinsics.areEqual(this.historyRow.getTextContentExtra1Second(), historyBalanceConverted)) {
                this.historyRow.setTextContentExtra1Second(historyBalanceConverted);
            }
            if (!Intrinsics.areEqual(this.historyRow.getTextContentExtra2Second(), historyQtyFormatted)) {
                this.historyRow.setTextContentExtra2Second(historyQtyFormatted);
            }
            // The type name, the transaction date and the warehouse name are handed to
            // BindingAdapters on every pass, with no comparison made here.
            BindingAdapters.bindTypeName(this.historyRow, historyTypeNameFormatted);
            if (!Intrinsics.areEqual(this.historyRow.getTextHeadlineSecond(), historyDescriptionFormatted)) {
                this.historyRow.setTextHeadlineSecond(historyDescriptionFormatted);
            }
            BindingAdapters.bindTransDate(this.historyRow, historyTransDateFormatted);
            BindingAdapters.bindWarehouseName(this.historyRow, historyWarehouseWarehouseName);
        }
    }

   /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
