/*
 * Binds a sales payment input screen to a SalesReceiptViewModel2 and a keyword string, writing the
 * view model's LiveData values into the screen's input fields, labels, buttons and attachment
 * view. executeBindings registers each observed LiveData under a local id from 0 to 16. When one
 * of them changes, onFieldChange sets that id's bit in mDirtyFlags, and the next executeBindings
 * recomputes and rewrites only the views whose masks include a set bit. setViewModel sets bit 17,
 * setKeyword sets bit 18 and invalidateAll sets bit 19. Every update mask includes bit 19, so a
 * full invalidation refreshes every view. All reads and writes of mDirtyFlags happen under the
 * binding's own lock, so a change that arrives during a pass is kept for the next pass.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import analytics.Analytics;

import dropselect.DropSelectBindingAdapters;

import util.ListUtils;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import content.ColorResources;
import adapters.BindingAdapters;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.sales.R;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldCombinationNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import agentcode.ActionCallback;

import app.binding.listener.MultiBindingListener;

import price.PriceFieldBindings;

import app.sales.receipt.SalesReceiptViewModel2;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Takes its views positionally from the array that mapBindings builds: slot 0 is the root
 * ConstraintLayout, slots 1 to 16 are views with expressions, and slots 17 and above are views
 * that are only referenced by id.
 */
public class ActivitySalesPaymentInputBindingImpl extends ActivitySalesPaymentInputBinding {

    // Views that have an id but no binding expression
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();

    /**
     * Built with this binding and id 1, and attached to itemInput as its text change listener; it
     * is attached only on passes where bit 19 is set.
     */
    public final MultiBindingListener mInlineSearchListener = new MultiBindingListener(this, 1);
    /**
     * Built with this binding and id 0, and handed to f_2.h0 together with remarkInput on the same
     * bit-19 passes as the listener above.
     */
    public final ActionCallback mDropSelectListener = new ActionCallback(this, 0);
    // One bit per observed LiveData or variable; set bits mark pending view updates
    public long mDirtyFlags = -1L;

    static {
        // These views have ids but no expressions. They take indices 17 to 21, after the seventeen
        // bound views at 0 to 16; the cheque field (itemInput) takes 22, so 23 slots in all.
        sViewIdToIndex.put(R.id.appBar, 17);
        sViewIdToIndex.put(R.id.btSubmit, 18);
        sViewIdToIndex.put(R.id.tvHeader3, 19);
        sViewIdToIndex.put(R.id.tvHeader4, 20);
        sViewIdToIndex.put(R.id.tvDivider1, 21);
    }

    /**
     * The layout is expected to have 23 binding slots; the views listed in sViewIdToIndex are
     * placed by id, and the others are placed by the binding tags written in the layout.
     */
    public ActivitySalesPaymentInputBindingImpl(final View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewIdToIndex));
    }

    private ActivitySalesPaymentInputBindingImpl(final View root, final Object[] bindings) {
        // The argument order must match the superclass constructor parameter for parameter,
        // because each cast only checks the view's type and not which view it is.
        super(null, root, (Group) bindings[11], (AppCompatImageButton) bindings[15], (AppCompatButton) bindings[16], (DropSelectDoubleNewUi) bindings[4], (DropSelectBasicNewUi) bindings[12], (InputFieldCombinationNewUi) bindings[5], (InputFieldOutline) bindings[14], (InputFieldPriceNewUi) bindings[8], (DropSelectBasicNewUi) bindings[3], (MultiAttachment) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[2], (AppBarBasic) bindings[17], (InputFieldCombinationNewUi) bindings[22]);
        // After mapBindings has used the binding tags to find each bound view, they are cleared so
        // that they are not taken for application tags later.
        this.headerGroup.setTag(null);
        this.closeButton.setTag(null);
        this.saveButton.setTag(null);
        this.dateRangeSelect.setTag(null);
        this.customerSelect.setTag(null);
        this.itemInput.setTag(null);
        this.remarkInput.setTag(null);
        this.coreAmount.setTag(null);
        this.accountSelect.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.attachmentView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelAmount.setTag(null);
        this.labelAccount.setTag(null);
        this.labelRemark.setTag(null);
        this.labelDate.setTag(null);
        // Links the root view to this binding; setRootTag is part of ViewDataBinding.
        setRootTag(root);
        // Replaces the starting -1 with bit 19 alone, so the first pass computes every value and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are copied and then cleared in one locked step, so a LiveData that changes
        // while views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model and keyword are each read once, so the whole pass uses one consistent
        // pair even if a setter runs during it.
        final SalesReceiptViewModel2 viewModel = mViewModel;
        final String keyword = mKeyword;
        int paymentRowVisibility;
        Boolean isCashOnly;
        String creditAmountLabel;
        String customerName;
        String chequeDateText;
        String totalAmount;
        String remainingText;
        String receiptDateText;
        boolean canSubmit;
        int messageResId;
        String glAccountName;
        String paymentMethodName;
        String reference;
        Drawable icon;
        String branchName;
        int remainingTextColor;
        boolean cashOnly;
        String chequeNumber;
        String hint;
        int paidAmountGroupVisibility;
        int creditAmountVisibility;
        // 0xbffff covers bits 0 to 17 and bit 19, which is everything except the keyword bit. A
        // change to the keyword alone therefore skips all view model reads and goes straight to
        // the write phase.
        if ((dirtyFlags & 0xbffffL) != 0L) {
            // Each mask is the field's own bit plus bit 17 and bit 19. For example, 0xa0001 is 0x1
            // + 0x20000 + 0x80000, so this block runs when the GL account changes, when the view
            // model is replaced or on a full invalidation.
            if ((dirtyFlags & 0xa0001L) != 0L) {
                MutableLiveData selectedGlAccountLiveData;
                if (viewModel != null) {
                    selectedGlAccountLiveData = viewModel.getPaymentMethodAdd();
                } else {
                    selectedGlAccountLiveData = null;
                }
                // Registers the LiveData under local id 0 so that its changes come back as
                // onFieldChange case 0. When the view model is null, null is registered and the
                // earlier observer is dropped.
                updateLiveDataRegistration(0, selectedGlAccountLiveData);
                GlAccountCashList glAccount;
                if (selectedGlAccountLiveData != null) {
                    glAccount = (GlAccountCashList) selectedGlAccountLiveData.getValue();
                } else {
                    glAccount = null;
                }
                // With no view model, no LiveData value or a null selection, the name is null, and
                // that null is still passed on to dateRangeSelect.
                if (glAccount != null) {
                    glAccountName = glAccount.getName();
                } else {
                    glAccountName = null;
                }
            } else {
                glAccountName = null;
            }
            // The masked value is kept so that the branch-recording step below can test it again.
            long paymentMethodLabelDirty = dirtyFlags & 0xa0002L;
            if (paymentMethodLabelDirty != 0L) {
                MediatorLiveData paymentMethodLabelLiveData;
                if (viewModel != null) {
                    paymentMethodLabelLiveData = viewModel.getPaystackChequeDateInputNominal();
                } else {
                    paymentMethodLabelLiveData = null;
                }
                updateLiveDataRegistration(1, paymentMethodLabelLiveData);
                // safeUnbox turns a missing view model or an unset value into false, so the row
                // starts hidden.
                boolean showPaymentRow = ViewDataBinding.safeUnbox(paymentMethodLabelLiveData != null ? (Boolean) paymentMethodLabelLiveData.getValue() : null);
                if (paymentMethodLabelDirty != 0L) {
                    // Records the branch taken in bit 21 when shown or bit 20 when hidden; this
                    // changes only the local copy, never mDirtyFlags.
                    dirtyFlags |= showPaymentRow ? 2097152L : 1048576L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE; GONE also removes the field's space from
                // the layout.
                if (!showPaymentRow) {
                    paymentRowVisibility = 8;
                } else {
                    paymentRowVisibility = 0;
                }
            } else {
                paymentRowVisibility = 0;
            }
            if ((dirtyFlags & 0xa0004L) != 0L) {
                MutableLiveData selectedPaymentMethodLiveData;
                if (viewModel != null) {
                    selectedPaymentMethodLiveData = viewModel.selectedPaymentMethod;
                } else {
                    selectedPaymentMethodLiveData = null;
                }
                updateLiveDataRegistration(2, selectedPaymentMethodLiveData);
                PaymentMethodModel paymentMethod;
                if (selectedPaymentMethodLiveData != null) {
                    paymentMethod = (PaymentMethodModel) selectedPaymentMethodLiveData.getValue();
                } else {
                    paymentMethod = null;
                }
                if (paymentMethod != null) {
                    paymentMethodName = paymentMethod.getDescription();
                } else {
                    paymentMethodName = null;
                }
            } else {
                paymentMethodName = null;
            }
            // The string is passed to labelRemark as it is, with no formatting here.
            if ((dirtyFlags & 0xa0008L) != 0L) {
                MediatorLiveData creditAmountLabelLiveData;
                if (viewModel != null) {
                    creditAmountLabelLiveData = viewModel.getPaymentNominal();
                } else {
                    creditAmountLabelLiveData = null;
                }
                updateLiveDataRegistration(3, creditAmountLabelLiveData);
                if (creditAmountLabelLiveData != null) {
                    creditAmountLabel = (String) creditAmountLabelLiveData.getValue();
                } else {
                    creditAmountLabel = null;
                }
            } else {
                creditAmountLabel = null;
            }
            long creditAmountDisplayDirty = dirtyFlags & 0xa0010L;
            if (creditAmountDisplayDirty != 0L) {
                MediatorLiveData creditAmountDisplayLiveData;
                if (viewModel != null) {
                    creditAmountDisplayLiveData = viewModel.getCreditAmountDisplay();
                } else {
                    creditAmountDisplayLiveData = null;
                }
                updateLiveDataRegistration(4, creditAmountDisplayLiveData);
                // One Boolean controls the visibility of both labelAccount and labelRemark.
                boolean showCreditAmount = ViewDataBinding.safeUnbox(creditAmountDisplayLiveData != null ? (Boolean) creditAmountDisplayLiveData.getValue() : null);
                if (creditAmountDisplayDirty != 0L) {
                    dirtyFlags |= showCreditAmount ? 134217728L : 67108864L;
                }
                if (!showCreditAmount) {
                    creditAmountVisibility = 8;
                } else {
                    creditAmountVisibility = 0;
                }
            } else {
                creditAmountVisibility = 0;
            }
            if ((dirtyFlags & 0xa0020L) != 0L) {
                MutableLiveData referenceLiveData;
                if (viewModel != null) {
                    referenceLiveData = viewModel.getPaymentKeteranganInput();
                } else {
                    referenceLiveData = null;
                }
                updateLiveDataRegistration(5, referenceLiveData);
                if (referenceLiveData != null) {
                    reference = (String) referenceLiveData.getValue();
                } else {
                    reference = null;
                }
            } else {
                reference = null;
            }
            // This LiveData feeds three views: the boxed Boolean goes to headerGroup, and the
            // unboxed value picks the close icon and goes to the attachment view.
            long isCashOnlyDirty = dirtyFlags & 0xa0040L;
            if (isCashOnlyDirty != 0L) {
                MutableLiveData isCashOnlyLiveData;
                if (viewModel != null) {
                    isCashOnlyLiveData = viewModel.getSwitchInputAction();
                } else {
                    isCashOnlyLiveData = null;
                }
                updateLiveDataRegistration(6, isCashOnlyLiveData);
                if (isCashOnlyLiveData != null) {
                    isCashOnly = (Boolean) isCashOnlyLiveData.getValue();
                } else {
                    isCashOnly = null;
                }
                // A null value unboxes to false, which selects the second drawable.
                cashOnly = ViewDataBinding.safeUnbox(isCashOnly);
                if (isCashOnlyDirty != 0L) {
                    dirtyFlags |= cashOnly ? 8388608L : 4194304L;
                }
                if (cashOnly) {
                    // Both drawables are resolved against the close button's own context, so they
                    // follow that view's theme.
                    icon = AppCompatResources.getDrawable(this.closeButton.getContext(), 2131231324);
                } else {
                    icon = AppCompatResources.getDrawable(this.closeButton.getContext(), 2131231315);
                }
            } else {
                icon = null;
                isCashOnly = null;
                cashOnly = false;
            }
            long paidAmountFormattedDirty = dirtyFlags & 0xa0080L;
            if (paidAmountFormattedDirty != 0L) {
                MediatorLiveData paidAmountFormattedLiveData;
                if (viewModel != null) {
                    paidAmountFormattedLiveData = viewModel.getPaidAmountFormatted();
                } else {
                    paidAmountFormattedLiveData = null;
                }
                updateLiveDataRegistration(7, paidAmountFormattedLiveData);
                // One Boolean shows or hides subtitleText and labelAmount together.
                boolean showPaidAmount = ViewDataBinding.safeUnbox(paidAmountFormattedLiveData != null ? (Boolean) paidAmountFormattedLiveData.getValue() : null);
                if (paidAmountFormattedDirty != 0L) {
                    dirtyFlags |= showPaidAmount ? 33554432L : 16777216L;
                }
                if (!showPaidAmount) {
                    paidAmountGroupVisibility = 8;
                } else {
                    paidAmountGroupVisibility = 0;
                }
            } else {
                paidAmountGroupVisibility = 0;
            }
            if ((dirtyFlags & 0xa0100L) != 0L) {
                MediatorLiveData receiptDateTextLiveData;
                if (viewModel != null) {
                    receiptDateTextLiveData = viewModel.getPaymentDateText();
                } else {
                    receiptDateTextLiveData = null;
                }
                updateLiveDataRegistration(8, receiptDateTextLiveData);
                if (receiptDateTextLiveData != null) {
                    receiptDateText = (String) receiptDateTextLiveData.getValue();
                } else {
                    receiptDateText = null;
                }
            } else {
                receiptDateText = null;
            }
            if ((dirtyFlags & 0xa0200L) != 0L) {
                MediatorLiveData chequeDateTextLiveData;
                if (viewModel != null) {
                    chequeDateTextLiveData = viewModel.getChequeDateInputNominal();
                } else {
                    chequeDateTextLiveData = null;
                }
                updateLiveDataRegistration(9, chequeDateTextLiveData);
                if (chequeDateTextLiveData != null) {
                    chequeDateText = (String) chequeDateTextLiveData.getValue();
                } else {
                    chequeDateText = null;
                }
            } else {
                chequeDateText = null;
            }
            if ((dirtyFlags & 0xa0400L) != 0L) {
                MutableLiveData remainingTextLiveData;
                if (viewModel != null) {
                    remainingTextLiveData = viewModel.getCardNumber();
                } else {
                    remainingTextLiveData = null;
                }
                updateLiveDataRegistration(10, remainingTextLiveData);
                if (remainingTextLiveData != null) {
                    remainingText = (String) remainingTextLiveData.getValue();
                } else {
                    remainingText = null;
                }
            } else {
                remainingText = null;
            }
            // This block has no LiveData bit, because the sales result is read directly and not
            // observed. The customer name and total are refreshed only when the view model is
            // replaced or on a full invalidation.
            if ((dirtyFlags & 0xa0000L) != 0L) {
                SalesResultSaveModel salesResult;
                if (viewModel != null) {
                    salesResult = viewModel.getSalesResultModel();
                } else {
                    salesResult = null;
                }
                SalesResultSaveModel.SalesCustomer customer;
                if (salesResult != null) {
                    // The total comes already formatted from the model. A result with no customer
                    // still gives a total, and the name is left null.
                    totalAmount = salesResult.getFormatterTotalAmount();
                    customer = salesResult.getCustomer();
                } else {
                    customer = null;
                    totalAmount = null;
                }
                if (customer != null) {
                    customerName = customer.getName();
                } else {
                    customerName = null;
                }
            } else {
                customerName = null;
                totalAmount = null;
            }
            if ((dirtyFlags & 0xa0800L) != 0L) {
                MediatorLiveData canSubmitLiveData;
                if (viewModel != null) {
                    canSubmitLiveData = viewModel.getPaymentCashInputEnabled();
                } else {
                    canSubmitLiveData = null;
                }
                updateLiveDataRegistration(11, canSubmitLiveData);
                // A null value counts as false, so the save button stays disabled until this
                // LiveData holds true.
                canSubmit = ViewDataBinding.safeUnbox(canSubmitLiveData != null ? (Boolean) canSubmitLiveData.getValue() : null);
            } else {
                canSubmit = false;
            }
            if ((dirtyFlags & 0xa1000L) != 0L) {
                MutableLiveData chequeNumberLiveData;
                if (viewModel != null) {
                    chequeNumberLiveData = viewModel.getChequeDateInputKeterangan();
                } else {
                    chequeNumberLiveData = null;
                }
                updateLiveDataRegistration(12, chequeNumberLiveData);
                if (chequeNumberLiveData != null) {
                    chequeNumber = (String) chequeNumberLiveData.getValue();
                } else {
                    chequeNumber = null;
                }
            } else {
                chequeNumber = null;
            }
            if ((dirtyFlags & 0xa2000L) != 0L) {
                MutableLiveData messageResIdLiveData;
                if (viewModel != null) {
                    messageResIdLiveData = viewModel.getPaymentInputHint();
                } else {
                    messageResIdLiveData = null;
                }
                updateLiveDataRegistration(13, messageResIdLiveData);
                // A null value becomes 0, and this int is later passed to setText as a resource
                // id.
                messageResId = ViewDataBinding.safeUnbox(messageResIdLiveData != null ? (Integer) messageResIdLiveData.getValue() : null);
            } else {
                messageResId = 0;
            }
            if ((dirtyFlags & 0xa4000L) != 0L) {
                MutableLiveData selectedBranchLiveData;
                if (viewModel != null) {
                    selectedBranchLiveData = viewModel.getBranches();
                } else {
                    selectedBranchLiveData = null;
                }
                updateLiveDataRegistration(14, selectedBranchLiveData);
                BranchSelectionModel branch;
                if (selectedBranchLiveData != null) {
                    branch = (BranchSelectionModel) selectedBranchLiveData.getValue();
                } else {
                    branch = null;
                }
                if (branch != null) {
                    branchName = branch.getName();
                } else {
                    branchName = null;
                }
            } else {
                branchName = null;
            }
            if ((dirtyFlags & 0xa8000L) != 0L) {
                MutableLiveData hintLiveData;
                if (viewModel != null) {
                    hintLiveData = viewModel.getPaymentNominalInput();
                } else {
                    hintLiveData = null;
                }
                updateLiveDataRegistration(15, hintLiveData);
                if (hintLiveData != null) {
                    hint = (String) hintLiveData.getValue();
                } else {
                    hint = null;
                }
            } else {
                hint = null;
            }
            // Bit 16 (0x10000) is marked directly inside onFieldChange case 16 and not by a helper
            // method, but it feeds this mask in the same way.
            if ((dirtyFlags & 0xb0000L) != 0L) {
                MutableLiveData iconResIdLiveData;
                if (viewModel != null) {
                    iconResIdLiveData = viewModel.getPaymentInputButton();
                } else {
                    iconResIdLiveData = null;
                }
                updateLiveDataRegistration(16, iconResIdLiveData);
                int colorResId = ViewDataBinding.safeUnbox(iconResIdLiveData != null ? (Integer) iconResIdLiveData.getValue() : null);
                // The LiveData holds a color resource id, which is resolved to a color int against
                // the root view's context before it is set on subtitleText.
                remainingTextColor = ColorResources.getColor(getRoot().getContext(), colorResId);
            } else {
                remainingTextColor = 0;
            }
        } else {
            // Reached only when just the keyword changed. None of these defaults are written,
            // because every view model mask below is also clear.
            cashOnly = false;
            canSubmit = false;
            hint = null;
            reference = null;
            paymentRowVisibility = 0;
            isCashOnly = null;
            icon = null;
            paymentMethodName = null;
            glAccountName = null;
            branchName = null;
            chequeDateText = null;
            chequeNumber = null;
            messageResId = 0;
            paidAmountGroupVisibility = 0;
            remainingTextColor = 0;
            receiptDateText = null;
            customerName = null;
            totalAmount = null;
            remainingText = null;
            creditAmountLabel = null;
            creditAmountVisibility = 0;
        }
        // 0xc0000 is bit 18 (setKeyword) plus bit 19, so the amount field's title does not depend
        // on the view model.
        long keywordDirty = dirtyFlags & 0xc0000L;
        if ((dirtyFlags & 0xa0040L) != 0L) {
            // Each block below rewrites only the views tied to its own mask. For example, a new
            // cheque number touches itemInput's secondary value and nothing else.
            ViewExtensionKt.viewVisible(this.headerGroup, isCashOnly, false);
            this.closeButton.setImageDrawable(icon);
            Analytics.bindAttachmentState(this.attachmentView, cashOnly);
        }
        if ((dirtyFlags & 0xa0800L) != 0L) {
            this.saveButton.setEnabled(canSubmit);
        }
        if ((dirtyFlags & 0xa0004L) != 0L) {
            // dateRangeSelect receives two separate values: the payment method description through
            // c_2.b0 and the GL account name through c_2.c0. Each has its own mask.
            c_2.b0(this.dateRangeSelect, paymentMethodName);
        }
        if ((dirtyFlags & 0xa0001L) != 0L) {
            c_2.c0(this.dateRangeSelect, glAccountName);
        }
        if ((dirtyFlags & 0xa4000L) != 0L) {
            DropSelectBindingAdapters.setDropSelectText(this.customerSelect, branchName);
        }
        if ((dirtyFlags & 0xa0002L) != 0L) {
            // itemInput takes its visibility, primary value and secondary value from three
            // different LiveData, so each part refreshes independently.
            this.itemInput.setVisibility(paymentRowVisibility);
        }
        if ((dirtyFlags & 0xa0200L) != 0L) {
            ListUtils.setPrimaryValue(this.itemInput, chequeDateText);
        }
        if ((dirtyFlags & 0xa1000L) != 0L) {
            ListUtils.setSecondaryValue(this.itemInput, chequeNumber);
        }
        // 0x80000 is set only by invalidateAll, so the listeners are attached on the first pass
        // and on later full invalidations, not on data changes.
        if ((dirtyFlags & 0x80000L) != 0L) {
            ListUtils.setTextChangeListener(this.itemInput, this.mInlineSearchListener);
            f_2.h0(this.remarkInput, this.mDropSelectListener);
        }
        if ((dirtyFlags & 0xa0020L) != 0L) {
            f_2.k0(this.remarkInput, reference);
        }
        if ((dirtyFlags & 0xa8000L) != 0L) {
            // coreAmount is fed from two sources: its hint from the view model and its title from
            // the keyword variable.
            PriceFieldBindings.setAmountHint(this.coreAmount, hint);
        }
        if (keywordDirty != 0L) {
            PriceFieldBindings.setTitle(this.coreAmount, keyword);
        }
        if ((dirtyFlags & 0xa0100L) != 0L) {
            ListUtils.setPrimaryValue(this.accountSelect, receiptDateText);
        }
        if ((dirtyFlags & 0xa0000L) != 0L) {
            // Both values come from the unobserved sales result, so they change together.
            BindingAdapters.setText(this.titleText, customerName);
            BindingAdapters.setText(this.labelDate, totalAmount);
        }
        if ((dirtyFlags & 0xa0400L) != 0L) {
            BindingAdapters.setText(this.subtitleText, remainingText);
        }
        if ((dirtyFlags & 0xb0000L) != 0L) {
            // The text, color and visibility of subtitleText each have their own mask, so a color
            // change leaves the text as it is.
            this.subtitleText.setTextColor(remainingTextColor);
        }
        if ((dirtyFlags & 0xa0080L) != 0L) {
            this.subtitleText.setVisibility(paidAmountGroupVisibility);
            this.labelAmount.setVisibility(paidAmountGroupVisibility);
        }
        if ((dirtyFlags & 0xa2000L) != 0L) {
            this.labelAmount.setText(messageResId);
        }
        if ((dirtyFlags & 0xa0010L) != 0L) {
            // Both labels share the credit-amount Boolean, while labelRemark's text comes from a
            // different LiveData.
            this.labelAccount.setVisibility(creditAmountVisibility);
            this.labelRemark.setVisibility(creditAmountVisibility);
        }
        if ((dirtyFlags & 0xa0008L) != 0L) {
            BindingAdapters.setText(this.labelRemark, creditAmountLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            // Id 16 is the color LiveData. Setting 0x10000 makes the 0xb0000 mask hit, so
            // subtitleText's color is recomputed on the next pass.
            case 16: {
                boolean changed = false;
                if (n2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 15: {
                return this.onChangeHint(n2);
            }
            case 14: {
                return this.onChangeSelectedBranch(n2);
            }
            case 13: {
                return this.onChangeMessageResId(n2);
            }
            case 12: {
                return this.onChangeChequeNumber(n2);
            }
            case 11: {
                return this.onChangeCanSubmit(n2);
            }
            case 10: {
                return this.onChangeRemainingText(n2);
            }
            case 9: {
                return this.onChangeChequeDateText(n2);
            }
            case 8: {
                return this.onChangeReceiptDateText(n2);
            }
            case 7: {
                return this.onChangePaidAmountFormatted(n2);
            }
            case 6: {
                return this.onChangeIsCashOnly(n2);
            }
            case 5: {
                return this.onChangeReference(n2);
            }
            case 4: {
                return this.onChangeCreditAmountDisplay(n2);
            }
            case 3: {
                return this.onChangeCreditAmountLabel(n2);
            }
            case 2: {
                return this.onChangeSelectedPaymentMethod(n2);
            }
            case 1: {
                return this.onChangePaymentMethodLabel(n2);
            }
            case 0: {
                return this.onChangeSelectedGlAccount(n2);
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (329 == n) {
            this.setViewModel((SalesReceiptViewModel2) o);
        } else if (165 == n) {
            this.setKeyword((String) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setKeyword(String bindingSource) {
        this.mKeyword = bindingSource;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(165);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(SalesReceiptViewModel2 salesReceiptViewModel) {
        this.mViewModel = salesReceiptViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        this.notifyPropertyChanged(329);
        this.requestRebind();
    }

    /**
     * Bit 6 (64) feeds mask 0xa0040, which controls headerGroup, the close icon and the attachment
     * view.
     */
    public final boolean onChangeIsCashOnly(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 64L;
            return true;
        }
    }

    /**
     * Here the field-id check is inside the lock, but the result is the same as in the other
     * handlers: bit 9 (512) is set only for field id 0.
     */
    public final boolean onChangeChequeDateText(final int n) {
        synchronized (this) {
            if (n != 0) return false;
            mDirtyFlags |= 512L;
        }
        return true;
    }

    /**
     * Bit 12 (4096) feeds itemInput's secondary value.
     */
    public final boolean onChangeChequeNumber(final int n) {
        synchronized (this) {
            if (n != 0) return false;
            mDirtyFlags |= 4096L;
        }
        return true;
    }

    /**
     * Bit 15 (32768) feeds coreAmount's hint.
     */
    public final boolean onChangeHint(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32768L;
            return true;
        }
    }

    /**
     * Bit 3 (8) feeds labelRemark's text.
     */
    public final boolean onChangeCreditAmountLabel(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
            return true;
        }
    }

    /**
     * Bit 0 (1) feeds the GL account name that goes to dateRangeSelect.
     */
    public final boolean onChangeSelectedGlAccount(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
            return true;
        }
    }

    /**
     * Bit 11 (2048) feeds saveButton's enabled state.
     */
    public final boolean onChangeCanSubmit(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2048L;
            return true;
        }
    }

    /**
     * Bit 7 (128) feeds the visibility of subtitleText and labelAmount.
     */
    public final boolean onChangePaidAmountFormatted(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 128L;
            return true;
        }
    }

    /**
     * Bit 4 (16) feeds the visibility of labelAccount and labelRemark.
     */
    public final boolean onChangeCreditAmountDisplay(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16L;
            return true;
        }
    }

    /**
     * Bit 1 (2) feeds itemInput's visibility.
     */
    public final boolean onChangePaymentMethodLabel(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
            return true;
        }
    }

    /**
     * Bit 13 (8192) feeds labelAmount's text resource.
     */
    public final boolean onChangeMessageResId(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8192L;
            return true;
        }
    }

    /**
     * Bit 10 (1024) feeds subtitleText's text.
     */
    public final boolean onChangeRemainingText(final int n) {
        synchronized (this) {
            if (n != 0) return false;
            mDirtyFlags |= 1024L;
        }
        return true;
    }

    /**
     * Bit 2 (4) feeds the payment method description on dateRangeSelect.
     */
    public final boolean onChangeSelectedPaymentMethod(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Bit 5 (32) feeds remarkInput's value.
     */
    public final boolean onChangeReference(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 32L;
            return true;
        }
    }

    /**
     * Bit 14 (16384) feeds the branch name on customerSelect.
     */
    public final boolean onChangeSelectedBranch(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16384L;
            return true;
        }
    }

    /**
     * Bit 8 (256) feeds accountSelect's primary value.
     */
    public final boolean onChangeReceiptDateText(final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 256L;
            return true;
        }
    }
}
