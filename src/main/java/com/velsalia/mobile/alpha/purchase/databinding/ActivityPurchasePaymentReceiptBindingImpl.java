/*
 * Binds a purchase payment receipt screen to a PurchaseInvoiceDetailViewModel held in the receipt
 * variable. setReceipt and the LiveData change callbacks only set bits in dirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads just the
 * LiveData whose bits are set, and re-registers each one in its local field slot. It then pushes
 * text and visibility into the views. Bits 0x1 to 0x10 stand for LiveData slots 0 to 4, 0x20 for
 * the receipt variable and 0x40 for a full invalidation, and every group mask carries 0x60.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import app.purchase.detail3.PurchaseInvoiceDetailViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;

public class ActivityPurchasePaymentReceiptBindingImpl extends ActivityPurchasePaymentReceiptBinding {

    /**
     * Maps each view id of the inflated layout to its slot in the bindings array. Slots 10 to 20
     * are filled through this table and handed to the superclass constructor by position.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362395, 10);
        viewsWithIds.put(2131363669, 11);
        viewsWithIds.put(2131365611, 12);
        viewsWithIds.put(2131362741, 13);
        viewsWithIds.put(2131365616, 14);
        viewsWithIds.put(2131362316, 15);
        viewsWithIds.put(R.id.button_purchase_close_payment_receipt, 16);
        viewsWithIds.put(R.id.button_finish_activity, 17);
        viewsWithIds.put(R.id.logo_text, 18);
        viewsWithIds.put(R.id.progress_bar, 19);
        viewsWithIds.put(R.id.layout_detail_purchase, 20);
    }

    /**
     * Pending-change bits, read and written only under synchronized(this): 0x1 count, 0x2 payment,
     * 0x4 label, 0x8 total visibility, 0x10 status visibility, 0x20 receipt, 0x40 invalidate all.
     */
    public long dirtyFlags;

    public ActivityPurchasePaymentReceiptBindingImpl(View root) {
        // The array size 21 must be one more than the highest slot used, which is 20.
        this(root, ViewDataBinding.mapBindings(null, root, 21, null, viewsWithIds));
    }

    private ActivityPurchasePaymentReceiptBindingImpl(View root, Object[] bindings) {
        // Casts are by slot, so this order must match the superclass parameter list. Slots 0, 11
        // and 13 are not passed on; slot 0, the outer ConstraintLayout, is only used below to
        // clear its tag.
        super(null, root, (AppCompatButton) bindings[15], (AppCompatImageView) bindings[10],
                (VeltaRexView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[14],
                (AppCompatButton) bindings[16], (AppCompatButton) bindings[17],
                (AppCompatTextView) bindings[18], (ProgressBar) bindings[19],
                (ConstraintLayout) bindings[20]);
        // All bits are set here until invalidateAll at the end of the constructor narrows them to
        // 0x40.
        dirtyFlags = -1L;

        // Clears the tags that mapBindings used to locate these views.
        shareView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        dateText.setTag(null);
        numberText.setTag(null);
        vendorText.setTag(null);
        amountText.setTag(null);
        taxText.setTag(null);
        noteText.setTag(null);
        container.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: 0x40 alone is enough because every mask in executeBindings
            // includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit still waits for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 261 is the id that setReceipt also passes to notifyPropertyChanged; any other id returns
        // false, and a value of another type fails the cast.
        if (261 == variableId) {
            setReceipt((PurchaseInvoiceDetailViewModel) variable);
            return true;
        }

        return false;
    }

    @Override
    public final void setReceipt(PurchaseInvoiceDetailViewModel receipt) {
        // executeBindings reads this field after clearing the bits, so the rebind requested below
        // uses this model.
        this.receipt = receipt;
        synchronized (this) {
            // 0x20 is part of every group mask, so a new model makes all five LiveData be re-read
            // and re-registered.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(261);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // summaryMapped, 1 detail, 2 detailMapped, 3 totalMapped, 4 statusMapped. Only fieldId 0
        // counts as a change, and returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCount(fieldId);
            case 1:
                return onChangePayment(fieldId);
            case 2:
                return onChangeLabel(fieldId);
            case 3:
                return onChangeTotalVisible(fieldId);
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }

        return false;
    }

    /**
     * Slot 2, detailMapped, which supplies the titleText string.
     */
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, summaryMapped, whose integer goes to dateText.
     */
    public final boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, detail, whose PaymentModel feeds numberText, amountText and noteText.
     */
    public final boolean onChangePayment(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, totalMapped, which decides whether shareView is shown.
     */
    public final boolean onChangeTotalVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared in one locked step. A change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PurchaseInvoiceDetailViewModel receipt = this.receipt;
        int countReceiptDataCount;
        int statusVisibleInt8;
        int statusVisibleInt;
        String paymentDetailInvoiceAmountStringReceiptDetail;
        int totalVisibleInt;
        String paymentDetailPaymentAmountStringReceiptDetail;
        String chipText;

        // 0x7f covers all seven bits. With none set, every output keeps its default and no view
        // setter below runs, since each setter mask lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                MediatorLiveData count = null;
                if (receipt != null) {
                    // read receipt.count
                    count = receipt.summaryMapped;
                }
                // Registering even a null LiveData replaces whatever slot 0 observed before, so
                // swapping view models stops updates from the old one.
                updateLiveDataRegistration(0, count);

                // safeUnbox turns a null value, or a missing LiveData, into 0.
                countReceiptDataCount = ViewDataBinding.safeUnbox(count != null ? (Integer) count.getValue() : null);
            } else {
                countReceiptDataCount = 0;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                MutableLiveData paymentDetail = null;
                if (receipt != null) {
                    // read receipt.payment
                    paymentDetail = receipt.detail;
                }
                updateLiveDataRegistration(1, paymentDetail);

                PaymentModel paymentModel = null;
                if (paymentDetail != null) {
                    paymentModel = (PaymentModel) paymentDetail.getValue();
                }
                // A missing PaymentModel leaves both amount strings null, and
                // BindingAdapters.setText receives them as null.
                if (paymentModel != null) {
                    paymentDetailPaymentAmountStringReceiptDetail = paymentModel.getPaymentAmountString();
                    paymentDetailInvoiceAmountStringReceiptDetail = paymentModel.getTotalAmountString();
                } else {
                    paymentDetailInvoiceAmountStringReceiptDetail = null;
                    paymentDetailPaymentAmountStringReceiptDetail = null;
                }
            } else {
                paymentDetailInvoiceAmountStringReceiptDetail = null;
                paymentDetailPaymentAmountStringReceiptDetail = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                MediatorLiveData label = null;
                if (receipt != null) {
                    // read receipt.label
                    label = receipt.detailMapped;
                }
                updateLiveDataRegistration(2, label);

                if (label != null) {
                    chipText = (String) label.getValue();
                } else {
                    chipText = null;
                }
            } else {
                chipText = null;
            }
            long totalVisibleFlags = dirtyFlags & 0x68L;
            if (totalVisibleFlags != 0L) {
                MediatorLiveData totalVisible = null;
                if (receipt != null) {
                    // read receipt.totalVisible
                    totalVisible = receipt.totalMapped;
                }
                updateLiveDataRegistration(3, totalVisible);

                // A null value unboxes to false. The view is then GONE (8) until totalMapped holds
                // true, which gives VISIBLE (0).
                boolean atomicBooleantotalVisible = ViewDataBinding.safeUnbox(
                        totalVisible != null ? (Boolean) totalVisible.getValue() : null);
                if (totalVisibleFlags != 0L) {
                    if (atomicBooleantotalVisible) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (!atomicBooleantotalVisible) {
                    totalVisibleInt = 8;
                } else {
                    totalVisibleInt = 0;
                }
            } else {
                totalVisibleInt = 0;
            }
            long statusVisibleFlags = dirtyFlags & 0x70L;
            if (statusVisibleFlags != 0L) {
                MediatorLiveData statusVisible = null;
                if (receipt != null) {
                    // read receipt.statusVisible
                    statusVisible = receipt.statusMapped;
                }
                updateLiveDataRegistration(4, statusVisible);

                boolean atomicBooleanstatusVisible = ViewDataBinding.safeUnbox(
                        statusVisible != null ? (Boolean) statusVisible.getValue() : null);
                if (statusVisibleFlags != 0L) {
                    if (atomicBooleanstatusVisible) {
                        dirtyFlags |= 0x1400L;
                    } else {
                        dirtyFlags |= 0xa00L;
                    }
                }
                // Status has opposite effects. True gives 8 (GONE) for the six text views and 0
                // for container. False, including a null value, shows the texts and hides
                // container.
                if (atomicBooleanstatusVisible) {
                    statusVisibleInt8 = 8;
                } else {
                    statusVisibleInt8 = 0;
                }
                statusVisibleInt = atomicBooleanstatusVisible ? 0 : 8;
            } else {
                statusVisibleInt = 0;
                statusVisibleInt8 = 0;
            }
        } else {
            statusVisibleInt = 0;
            countReceiptDataCount = 0;
            totalVisibleInt = 0;
            chipText = null;
            paymentDetailPaymentAmountStringReceiptDetail = null;
            statusVisibleInt8 = 0;
            paymentDetailInvoiceAmountStringReceiptDetail = null;
        }

        // Each view is written only when one of its source bits, the receipt bit or the invalidate
        // bit is set. For example, a totalMapped change alone (0x8) touches only shareView.
        if ((dirtyFlags & 0x68L) != 0L) {
            this.shareView.setVisibility(totalVisibleInt);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // titleText takes its text from detailMapped and its visibility from statusMapped, so
            // the two are refreshed by different bits.
            BindingAdapters.setText(this.titleText, chipText);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            this.titleText.setVisibility(statusVisibleInt8);
            this.dateText.setVisibility(statusVisibleInt8);
            this.numberText.setVisibility(statusVisibleInt8);
            this.vendorText.setVisibility(statusVisibleInt8);
            this.amountText.setVisibility(statusVisibleInt8);
            this.taxText.setVisibility(statusVisibleInt8);
            this.container.setVisibility(statusVisibleInt);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // The count reaches setText as an int and is 0 when summaryMapped has no value.
            this.dateText.setText(countReceiptDataCount);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // noteText receives the same total amount string as amountText.
            BindingAdapters.setText(this.numberText, paymentDetailPaymentAmountStringReceiptDetail);
            BindingAdapters.setText(this.amountText, paymentDetailInvoiceAmountStringReceiptDetail);
            BindingAdapters.setText(this.noteText, paymentDetailInvoiceAmountStringReceiptDetail);
        }
    }
}
