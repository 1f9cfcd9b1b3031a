/*
 * Binds five plain values to the success screen. The customer name, invoice date, invoice number
 * and total amount go into four text views through BindingAdapters.setText, and the print flag
 * sets the print button's visibility. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then takes the bits under the lock and updates only the views
 * whose bits are set, and bit 5 from invalidateAll forces all of them.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;

public class ActivitySuccessInputBindingImpl extends ActivitySuccessInputBinding  {

    /**
     * Maps the ids of views that carry no binding expression to slots 6 to 17 of the array
     * mapBindings fills, so these views are found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.shimmer_main_date6, 6);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.textView15, 7);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.bt_success, 8);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.shareView, 9);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.textView, 10);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.validReturn, 11);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.subtitle_back_button, 12);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.text_back_2, 13);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.ic_clock, 14);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.tv_id, 15);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.bt_next_step, 16);
        sViewsWithIds.put(com.velsalia.mobile.alpha.salesreturn.R.id.sc_mlinear, 17);
    }

    // umbrella variable to check for the pending updates.
    // bits 0-4: bound variables, bit 5: initial binding
    public long mDirtyFlags = -1L;


    public ActivitySuccessInputBindingImpl(View root) {
        // 18 is the array size: slot 0 is the root, slots 1 to 5 are the tagged views with
        // expressions, and slots 6 to 17 are the ids listed in sViewsWithIds.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }

    private ActivitySuccessInputBindingImpl(View root, Object[] bindings) {
        // Slots 1 to 5 hold the title, subtitle, amount, date and print views; closeButton,
        // shareView and successIcon are taken from slots 17, 13 and 15 of the id map.
        super(null, root
            , (AppCompatButton) bindings[17]
            , (AppCompatButton) bindings[5]
            , (VeltaRexView) bindings[13]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[15]
            );
        // Tags are cleared only on the root and on the five views found by tag.
        this.printButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 5 alone reaches every view, since each mask in executeBindings includes 0x20.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ids 164, 21, 58, 132 and 118 route to the invoice number, customer name, print flag,
        // invoice date and total amount setters. Any other id returns false, and a value of the
        // wrong type fails its cast.
        if (164 == variableId) {
            setInvoiceNumber((String) variable);
        }
        else if (21 == variableId) {
            setCustomerName((String) variable);
        }
        else if (58 == variableId) {
            setShowPrint((Boolean) variable);
        }
        else if (132 == variableId) {
            setInvoiceDate((String) variable);
        }
        else {
            if (118 != variableId) {
                return false;
            }
            setTotalAmount((String) variable);
        }
        return true;
    }

    @Override
    public final void setInvoiceNumber(String InvoiceNumber) {
        this.mInvoiceNumber = InvoiceNumber;
        synchronized(this) {
            // Bits 0 to 4 follow the setter order: invoice number 0x1, customer name 0x2, print
            // flag 0x4, invoice date 0x8 and total amount 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        requestRebind();
    }
    @Override
    public final void setCustomerName(String CustomerName) {
        this.mCustomerName = CustomerName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public final void setShowPrint(Boolean ShowPrint) {
        this.mShowPrint = ShowPrint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
    @Override
    public final void setInvoiceDate(String InvoiceDate) {
        this.mInvoiceDate = InvoiceDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
        requestRebind();
    }
    @Override
    public final void setTotalAmount(String TotalAmount) {
        this.mTotalAmount = TotalAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation in this binding, so there is no field change to
        // handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means a setter called during
            // this pass marks fresh bits for another rebind.
            mDirtyFlags = 0L;
        }
        String invoiceNumber = mInvoiceNumber;
        String customerName = mCustomerName;
        Boolean showPrint = mShowPrint;
        String invoiceDate = mInvoiceDate;
        String totalAmount = mTotalAmount;
        long showPrintDirty = dirtyFlags & 0x24L;
        int printButtonVisibility = 0;

        if (showPrintDirty != 0L) {
            // The print button is hidden when showPrint is true and visible when it is false or
            // null. For example, setShowPrint(true) sets 0x4, the 0x24 mask matches and the button
            // gets 8 (View.GONE); null unboxes to false and leaves it at 0.
            boolean showPrintBoolean = ViewDataBinding.safeUnbox(showPrint);
            if (showPrintDirty != 0L) {
                dirtyFlags |= showPrintBoolean ? 128L : 64L;
            }
            if (showPrintBoolean) {
                printButtonVisibility = 8;
            }
        }
        long invoiceDateDirty = 0x28L & dirtyFlags;
        long totalAmountDirty = 0x30L & dirtyFlags;
        if ((0x24L & dirtyFlags) != 0L) {
            this.printButton.setVisibility(printButtonVisibility);
        }
        if ((0x22L & dirtyFlags) != 0L) {
            // Each text view is written only when its own bit or bit 5 is set: titleText from
            // customerName, subtitleText from invoiceDate, dateText from invoiceNumber and
            // amountText from totalAmount.
            BindingAdapters.setText(this.titleText, customerName);
        }
        if (invoiceDateDirty != 0L) {
            BindingAdapters.setText(this.subtitleText, invoiceDate);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            BindingAdapters.setText(this.dateText, invoiceNumber);
        }
        if (totalAmountDirty != 0L) {
            BindingAdapters.setText(this.amountText, totalAmount);
        }
    }
}
