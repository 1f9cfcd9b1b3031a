/*
 * Binds a payment-receive view model's LiveData values to the screen's views and includes a
 * shimmer layout whose binding it drives as well. A LiveData change arrives through onFieldChange,
 * which routes it by registration slot to an onChange method; that method sets one bit in
 * dirtyFlags and returns true. executeBindings later copies and clears those bits under the lock,
 * reads only the values whose bits are set, re-registers their LiveData, and pushes the results to
 * the matching views. setViewModel and invalidateAll set bits that every group's mask includes, so
 * either one refreshes the whole screen. Each pass finishes by running the included shimmer
 * binding's pending work.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import app.quotation.input.BindingLiveDataSync;


import analytics.Analytics;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.inverse.BindingValueSyncer2;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import content.ColorResources;

import adapters.BindingAdapters;

import util.ListUtils;

import app.binding.listener.MultiBindingListener;

import alrario.AlraRioViewModel3;

import binding.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds AlraRioViewModel3 to the payment receive screen. Dirty bits 0 to 19 track observed
 * values, bit 20 tracks setViewModel and bit 21 tracks invalidateAll.
 */
public class ActivityAlraRioBindingImpl extends ActivityAlraRioBinding {
    /**
     * Has one slot per bound view (28). The static block fills in the single included layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps view ids to binding slots 18 to 27. These views are found by id and have no binding
     * expressions, so they are only cast and passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * This listener and the two below are handed to their views only in the pass where bit 21 is
     * set. The constructor's invalidateAll sets that bit, so they are installed on the first pass.
     */
    public final BindingValueSyncer2 paymentMethodCallback = new BindingValueSyncer2(this, 28);
    public final BindingLiveDataSync descriptionCallback = new BindingLiveDataSync(this, 6);
    public final MultiBindingListener remarkCallback = new MultiBindingListener(this, 0);
    // Each bit marks one observed value that changed since the last executeBindings().
    public long dirtyFlags = -1L;

    static {
        // The included layout goes under the ConstraintLayout in slot 16, and its binding is
        // placed in slot 17, which the constructor casts to ShimmerAlraRioBinding.
        String[] layouts = {"shimmer_payment_receive"};
        sIncludes.setIncludes(16, layouts, new int[]{17}, new int[]{2131559572});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365865, 18);
        sViewsWithIds.put(2131362832, 19);
        sViewsWithIds.put(2131361903, 20);
        sViewsWithIds.put(2131362663, 21);
        sViewsWithIds.put(2131365228, 22);
        sViewsWithIds.put(2131365750, 23);
        sViewsWithIds.put(2131365036, 24);
        sViewsWithIds.put(2131365821, 25);
        sViewsWithIds.put(2131364751, 26);
        sViewsWithIds.put(2131363182, 27);
    }

    /**
     * Finds all 28 views once through mapBindings, using the include and id tables above, then
     * hands the resulting array to the private constructor.
     */
    public ActivityAlraRioBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 28, sIncludes, sViewsWithIds));
    }

    /**
     * The casts depend on the slot order fixed by sIncludes and sViewsWithIds. A slot that holds a
     * different view type would fail here with a ClassCastException.
     */
    private ActivityAlraRioBindingImpl(View view, Object[] bindings) {
        super(null, view, (Group) bindings[11], (AppCompatImageButton) bindings[14], (AppCompatButton) bindings[15],
                (DropSelectDouble) bindings[4], (FrameLayout) bindings[27], (DropSelectBasic) bindings[12],
                (InputFieldCombination) bindings[5], (DropSelectBasic) bindings[3], (InputFieldOutline) bindings[13],
                (InputFieldPrice) bindings[8], (RecyclerView) bindings[26],
                (ShimmerAlraRioBinding) bindings[17], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[23],
                (Toolbar) bindings[25], (AppBarBasic) bindings[18]);
        // Clears the tags that mapBindings used to locate each bound view, so the views no longer
        // carry binding markers.
        groupCheque.setTag(null);
        imageButton.setTag(null);
        submitButton.setTag(null);
        documentTitle.setTag(null);
        dropSelectBranch.setTag(null);
        inputPaymentMethod.setTag(null);
        dropSelectPaymentDate.setTag(null);
        inputDescription.setTag(null);
        amountInput.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[16]).setTag(null);
        // Links the included shimmer binding to this one so it is treated as a child binding of
        // this layout.
        ViewDataBinding includedBinding = shimmerBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        textCustomerName.setTag(null);
        textNote.setTag(null);
        textStatus.setTag(null);
        textRemark.setTag(null);
        textRemarkLabel.setTag(null);
        textDocumentDate.setTag(null);
        // The constructor ends with invalidateAll, so the first executeBindings runs with bit 21
        // set. That pass reads every value and installs the listeners.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Like every onChange method here, only fieldId 0 marks the value dirty; any other id returns
     * false and leaves the flags alone. This one sets bit 16, which executeBindings checks with
     * the mask 0x310000.
     */
    public final boolean onChangeTextColorCode(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 5. The remark text is then re-read from remarkSubtitle and written to textRemark.
     */
    public final boolean onChangeRemarkSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 8. This drives the shared visibility of textRemark and textRemarkLabel.
     */
    public final boolean onChangeHaveCustomer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 4. This recomputes the visibility shared by textNote and textStatus.
     */
    public final boolean onChangeStatusVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 12. This toggles whether inputPaymentMethod is shown.
     */
    public final boolean onChangeShowPaymentMethod(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 11. The status string resource id is then re-read into textStatus.
     */
    public final boolean onChangeStatusTextRes(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 15. The bank name becomes the right-hand text of documentTitle.
     */
    public final boolean onChangeBankName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 10. This reloads the description shown in inputDescription.
     */
    public final boolean onChangeDescriptionText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 13's neighbour, bit 7. subTitleText is then applied as the hint of amountInput.
     */
    public final boolean onChangeSubTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 13. This reloads the date shown by dropSelectPaymentDate.
     */
    public final boolean onChangePaymentDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. First it reads the values each dirty bit covers, then it writes to only
     * the views those bits cover, so one changed value touches one or two views.
     */
    @Override
    public final void executeBindings() {
        long flags;
        // The bits are copied and zeroed under the lock. A change that arrives while views are
        // being written sets new bits and gets its own later pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AlraRioViewModel3 viewModel = this.viewModel;
        String note;
        String remark;
        String documentDate;
        String customerName;
        String paymentDate;
        int statusTextRes;
        String branchLabel;
        Boolean payByCheque;
        String bankName;
        int textColor;
        String paymentMethod;
        Drawable chequeIcon;
        int paymentMethodVisibility;
        String voucherNumber;
        String cashAccountName;
        String description;
        boolean submitEnabled;
        String subTitle;
        String remarkHint;
        int statusVisibility;
        int remarkVisibility;
        // The mask covers bits 0 to 21 except bit 9. When the shimmer binding is the only source
        // of change, all value reading is skipped and just the final executePendingBindings does
        // work.
        if ((0x3ffdffL & flags) != 0L) {
            // Each group's mask is its own bit plus bits 20 and 21. For example, 0x300001 means
            // bit 0, setViewModel, or invalidateAll. So a new view model re-reads every group even
            // if no LiveData fired.
            if ((flags & 0x300001L) != 0L) {
                MediatorLiveData branchLabelData;
                if (viewModel != null) {
                    branchLabelData = viewModel.selectedBranchLabelData;
                } else {
                    branchLabelData = null;
                }
                // Re-registering under slot 0 detaches the old LiveData and observes the current
                // one (or none, when it is null). Slot 0 is the localFieldId that onFieldChange
                // later routes to onChangeSelectedBranchLabel.
                updateLiveDataRegistration(0, branchLabelData);
                if (branchLabelData != null) {
                    branchLabel = (String) branchLabelData.getValue();
                } else {
                    branchLabel = null;
                }
            } else {
                branchLabel = null;
            }
            if ((flags & 0x300002L) != 0L) {
                MutableLiveData cashAccountData;
                if (viewModel != null) {
                    cashAccountData = viewModel.cashAccountData;
                } else {
                    cashAccountData = null;
                }
                updateLiveDataRegistration(1, cashAccountData);
                GlAccountCashList cashAccount;
                if (cashAccountData != null) {
                    cashAccount = (GlAccountCashList) cashAccountData.getValue();
                } else {
                    cashAccount = null;
                }
                // A null LiveData, a null value, or a null account name all lead to a null
                // cashAccountName, which is then passed on as the left text of documentTitle.
                if (cashAccount != null) {
                    cashAccountName = cashAccount.getName();
                } else {
                    cashAccountName = null;
                }
            } else {
                cashAccountName = null;
            }
            if ((flags & 0x300004L) != 0L) {
                MutableLiveData noteData;
                if (viewModel != null) {
                    noteData = viewModel.noteText;
                } else {
                    noteData = null;
                }
                updateLiveDataRegistration(2, noteData);
                if (noteData != null) {
                    note = (String) noteData.getValue();
                } else {
                    note = null;
                }
            } else {
                note = null;
            }
            if ((flags & 0x300008L) != 0L) {
                MutableLiveData remarkHintData;
                if (viewModel != null) {
                    remarkHintData = viewModel.remarkHintText;
                } else {
                    remarkHintData = null;
                }
                updateLiveDataRegistration(3, remarkHintData);
                if (remarkHintData != null) {
                    remarkHint = (String) remarkHintData.getValue();
                } else {
                    remarkHint = null;
                }
            } else {
                remarkHint = null;
            }
            long statusFlags = flags & 0x300010L;
            if (statusFlags != 0L) {
                MediatorLiveData statusVisibleData;
                if (viewModel != null) {
                    statusVisibleData = viewModel.statusVisible;
                } else {
                    statusVisibleData = null;
                }
                updateLiveDataRegistration(4, statusVisibleData);
                // safeUnbox turns a null Boolean into false, so a missing value hides the status
                // views. For example, null gives false, which gives 8 (View.GONE), while true
                // gives 0 (View.VISIBLE).
                boolean statusVisible = ViewDataBinding.safeUnbox(statusVisibleData != null ? (Boolean) statusVisibleData.getValue() : null);
                if (statusFlags != 0L) {
                    // Records which branch was taken in a bit above 21. This happens only in the
                    // local copy of the flags, never in dirtyFlags.
                    flags |= statusVisible ? 134217728L : 67108864L;
                }
                if (!statusVisible) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            if ((flags & 0x300020L) != 0L) {
                MutableLiveData remarkData;
                if (viewModel != null) {
                    remarkData = viewModel.remarkSubtitle;
                } else {
                    remarkData = null;
                }
                updateLiveDataRegistration(5, remarkData);
                if (remarkData != null) {
                    remark = (String) remarkData.getValue();
                } else {
                    remark = null;
                }
            } else {
                remark = null;
            }
            if ((flags & 0x300040L) != 0L) {
                MediatorLiveData documentDateData;
                if (viewModel != null) {
                    documentDateData = viewModel.documentDateData;
                } else {
                    documentDateData = null;
                }
                updateLiveDataRegistration(6, documentDateData);
                if (documentDateData != null) {
                    documentDate = (String) documentDateData.getValue();
                } else {
                    documentDate = null;
                }
            } else {
                documentDate = null;
            }
            if ((flags & 0x300080L) != 0L) {
                MutableLiveData subTitleData;
                if (viewModel != null) {
                    subTitleData = viewModel.subTitleText;
                } else {
                    subTitleData = null;
                }
                updateLiveDataRegistration(7, subTitleData);
                if (subTitleData != null) {
                    subTitle = (String) subTitleData.getValue();
                } else {
                    subTitle = null;
                }
            } else {
                subTitle = null;
            }
            long remarkFlags = flags & 0x300100L;
            if (remarkFlags != 0L) {
                MutableLiveData haveCustomerData;
                if (viewModel != null) {
                    haveCustomerData = viewModel.haveCustomer;
                } else {
                    haveCustomerData = null;
                }
                updateLiveDataRegistration(8, haveCustomerData);
                // Null or false for haveCustomer gives remarkVisibility 8 (View.GONE) for both
                // remark views. Only an explicit true shows them.
                boolean haveCustomer = ViewDataBinding.safeUnbox(haveCustomerData != null ? (Boolean) haveCustomerData.getValue() : null);
                if (remarkFlags != 0L) {
                    flags |= haveCustomer ? 536870912L : 268435456L;
                }
                if (!haveCustomer) {
                    remarkVisibility = 8;
                } else {
                    remarkVisibility = 0;
                }
            } else {
                remarkVisibility = 0;
            }
            if ((flags & 0x300400L) != 0L) {
                MutableLiveData descriptionData;
                if (viewModel != null) {
                    descriptionData = viewModel.descriptionText;
                } else {
                    descriptionData = null;
                }
                updateLiveDataRegistration(10, descriptionData);
                if (descriptionData != null) {
                    description = (String) descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            // The customer name comes from getSalesResult(), which is not observed. It is
            // refreshed only when bit 20 or 21 is set, not when some LiveData changes.
            if ((flags & 0x300000L) != 0L) {
                SalesResultSaveModel model;
                if (viewModel != null) {
                    model = viewModel.getSalesResult();
                } else {
                    model = null;
                }
                SalesResultSaveModel.SalesCustomer customer;
                if (model != null) {
                    customer = model.getCustomer();
                } else {
                    customer = null;
                }
                if (customer != null) {
                    customerName = customer.getName();
                } else {
                    customerName = null;
                }
            } else {
                customerName = null;
            }
            if ((flags & 0x300800L) != 0L) {
                MutableLiveData statusTextResData;
                if (viewModel != null) {
                    statusTextResData = viewModel.statusTextRes;
                } else {
                    statusTextResData = null;
                }
                updateLiveDataRegistration(11, statusTextResData);
                // A null resource id unboxes to 0. That 0 is later passed straight to
                // textStatus.setText as a string resource id.
                statusTextRes = ViewDataBinding.safeUnbox(statusTextResData != null ? (Integer) statusTextResData.getValue() : null);
            } else {
                statusTextRes = 0;
            }
            long paymentMethodFlags = flags & 0x301000L;
            if (paymentMethodFlags != 0L) {
                MediatorLiveData showPaymentMethodData;
                if (viewModel != null) {
                    showPaymentMethodData = viewModel.showPaymentMethod;
                } else {
                    showPaymentMethodData = null;
                }
                updateLiveDataRegistration(12, showPaymentMethodData);
                // Null unboxes to false, which hides inputPaymentMethod (8). True shows it (0).
                boolean showPaymentMethod = ViewDataBinding.safeUnbox(showPaymentMethodData != null ? (Boolean) showPaymentMethodData.getValue() : null);
                if (paymentMethodFlags != 0L) {
                    flags |= showPaymentMethod ? 8388608L : 4194304L;
                }
                if (!showPaymentMethod) {
                    paymentMethodVisibility = 8;
                } else {
                    paymentMethodVisibility = 0;
                }
            } else {
                paymentMethodVisibility = 0;
            }
            if ((flags & 0x302000L) != 0L) {
                MediatorLiveData paymentDateData;
                if (viewModel != null) {
                    paymentDateData = viewModel.paymentDate;
                } else {
                    paymentDateData = null;
                }
                updateLiveDataRegistration(13, paymentDateData);
                if (paymentDateData != null) {
                    paymentDate = (String) paymentDateData.getValue();
                } else {
                    paymentDate = null;
                }
            } else {
                paymentDate = null;
            }
            long chequeFlags = flags & 0x304000L;
            if (chequeFlags != 0L) {
                MutableLiveData payByChequeData;
                if (viewModel != null) {
                    payByChequeData = viewModel.payByCheque;
                } else {
                    payByChequeData = null;
                }
                updateLiveDataRegistration(14, payByChequeData);
                if (payByChequeData != null) {
                    payByCheque = (Boolean) payByChequeData.getValue();
                } else {
                    payByCheque = null;
                }
                // The raw Boolean, which may be null, is kept for groupCheque. The unboxed value
                // only chooses between two drawables. For example, null gives false, which selects
                // the second resource.
                boolean chequeSelected = ViewDataBinding.safeUnbox(payByCheque);
                if (chequeFlags != 0L) {
                    flags |= chequeSelected ? 33554432L : 16777216L;
                }
                // The drawable is loaded with the image button's own context, so it resolves
                // against that view's theme.
                chequeIcon = AppCompatResources.getDrawable(this.imageButton.getContext(), chequeSelected ? 2131231324 : 2131231315);
            } else {
                payByCheque = null;
                chequeIcon = null;
            }
            if ((flags & 0x308000L) != 0L) {
                MediatorLiveData bankNameData;
                if (viewModel != null) {
                    bankNameData = viewModel.bankName;
                } else {
                    bankNameData = null;
                }
                updateLiveDataRegistration(15, bankNameData);
                if (bankNameData != null) {
                    bankName = (String) bankNameData.getValue();
                } else {
                    bankName = null;
                }
            } else {
                bankName = null;
            }
            if ((flags & 0x310000L) != 0L) {
                MutableLiveData textColorData;
                if (viewModel != null) {
                    textColorData = viewModel.textColorCode;
                } else {
                    textColorData = null;
                }
                updateLiveDataRegistration(16, textColorData);
                // A null or missing colour value unboxes to 0 before it is resolved through
                // ColorResources.getColor.
                int colorRes = ViewDataBinding.safeUnbox(textColorData != null ? (Integer) textColorData.getValue() : null);
                textColor = ColorResources.getColor(e.getContext(), colorRes);
            } else {
                textColor = 0;
            }
            if ((flags & 0x320000L) != 0L) {
                MediatorLiveData paymentMethodData;
                if (viewModel != null) {
                    paymentMethodData = viewModel.paymentMethod;
                } else {
                    paymentMethodData = null;
                }
                updateLiveDataRegistration(17, paymentMethodData);
                if (paymentMethodData != null) {
                    paymentMethod = (String) paymentMethodData.getValue();
                } else {
                    paymentMethod = null;
                }
            } else {
                paymentMethod = null;
            }
            if ((flags & 0x340000L) != 0L) {
                MutableLiveData voucherNumberData;
                if (viewModel != null) {
                    voucherNumberData = viewModel.voucherNumber;
                } else {
                    voucherNumberData = null;
                }
                updateLiveDataRegistration(18, voucherNumberData);
                if (voucherNumberData != null) {
                    voucherNumber = (String) voucherNumberData.getValue();
                } else {
                    voucherNumber = null;
                }
            } else {
                voucherNumber = null;
            }
            if ((flags & 0x380000L) != 0L) {
                MediatorLiveData submitEnableData;
                if (viewModel != null) {
                    submitEnableData = viewModel.submitButtonEnable;
                } else {
                    submitEnableData = null;
                }
                updateLiveDataRegistration(19, submitEnableData);
                // Null unboxes to false, so the submit button stays disabled until
                // submitButtonEnable holds true.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnableData != null ? (Boolean) submitEnableData.getValue() : null);
            } else {
                submitEnabled = false;
            }
        } else {
            // This branch runs only when no value bit is set. The defaults just satisfy definite
            // assignment, because every view update below is gated by a mask that is also zero
            // here.
            paymentMethodVisibility = 0;
            submitEnabled = false;
            subTitle = null;
            remarkHint = null;
            description = null;
            payByCheque = null;
            chequeIcon = null;
            bankName = null;
            cashAccountName = null;
            branchLabel = null;
            paymentMethod = null;
            voucherNumber = null;
            paymentDate = null;
            remarkVisibility = 0;
            statusTextRes = 0;
            textColor = 0;
            customerName = null;
            note = null;
            remark = null;
            documentDate = null;
            statusVisibility = 0;
        }
        if ((flags & 0x304000L) != 0L) {
            // groupCheque receives the nullable payByCheque with false passed alongside. The
            // cheque icon on imageButton is updated in the same step so both always follow bit 14.
            ViewExtensionKt.viewVisible(groupCheque, payByCheque, false);
            this.imageButton.setImageDrawable(chequeIcon);
        }
        if ((0x380000L & flags) != 0L) {
            submitButton.setEnabled(submitEnabled);
        }
        // documentTitle has two independent text parts. The bank name (bit 15) and the cash
        // account name (bit 1) are written separately, so changing one leaves the other as it was.
        if ((0x308000L & flags) != 0L) {
            ListUtils.setRightText(documentTitle, bankName);
        }
        if ((flags & 0x300002L) != 0L) {
            ListUtils.setLeftText(documentTitle, cashAccountName);
        }
        if ((flags & 0x300001L) != 0L) {
            Analytics.initView(dropSelectBranch, branchLabel);
        }
        if ((flags & 0x301000L) != 0L) {
            inputPaymentMethod.setVisibility(paymentMethodVisibility);
        }
        // inputPaymentMethod is written by three groups: visibility (bit 12), first text (bit 17),
        // and second text (bit 18).
        if ((0x320000L & flags) != 0L) {
            Analytics.setFirstText(inputPaymentMethod, paymentMethod);
        }
        if ((0x340000L & flags) != 0L) {
            Analytics.setSecondText(inputPaymentMethod, voucherNumber);
        }
        // Tests only bit 21, so the listeners are attached on the constructor's pass and after any
        // invalidateAll. A plain setViewModel does not reattach them.
        if ((0x200000L & flags) != 0L) {
            Analytics.setInverseListener(inputPaymentMethod, paymentMethodCallback);
            f_2.h0(inputDescription, descriptionCallback);
            BindingAdapters.bindClickListener(textRemark, remarkCallback);
        }
        if ((flags & 0x302000L) != 0L) {
            Analytics.initView(this.dropSelectPaymentDate, paymentDate);
        }
        if ((flags & 0x300400L) != 0L) {
            f_2.k0(inputDescription, description);
        }
        if ((flags & 0x300008L) != 0L) {
            // amountInput takes its text from remarkHint through setTextIfChanged, and its hint
            // from subTitle below.
            TextBindingAdapter.setTextIfChanged(amountInput, remarkHint);
        }
        if ((flags & 0x300080L) != 0L) {
            BindingAdapters.setHintText(amountInput, subTitle);
        }
        // Tests bits 20 and 21 only. The shimmer binding receives the same view model, and the
        // unobserved customer name is rewritten, each time the model is replaced or everything is
        // invalidated.
        if ((flags & 0x300000L) != 0L) {
            shimmerBinding.setViewModel(viewModel);
            BindingAdapters.setTextValue(textCustomerName, customerName);
        }
        if ((flags & 0x300004L) != 0L) {
            BindingAdapters.setTextValue(textNote, note);
        }
        if ((0x310000L & flags) != 0L) {
            // The note's colour (bit 16) is applied separately from its text (bit 2) and its
            // visibility (bit 4).
            textNote.setTextColor(textColor);
        }
        if ((flags & 0x300010L) != 0L) {
            textNote.setVisibility(statusVisibility);
            textStatus.setVisibility(statusVisibility);
        }
        // When statusTextRes was never set, the 0 from safeUnbox is passed to setText.
        if ((flags & 0x300800L) != 0L) {
            textStatus.setText(statusTextRes);
        }
        if ((flags & 0x300020L) != 0L) {
            BindingAdapters.setTextValue(textRemark, remark);
        }
        if ((flags & 0x300100L) != 0L) {
            textRemark.setVisibility(remarkVisibility);
            textRemarkLabel.setVisibility(remarkVisibility);
        }
        if ((flags & 0x300040L) != 0L) {
            BindingAdapters.setTextValue(textDocumentDate, documentDate);
        }
        // Runs on every pass, whatever the flags, so the included shimmer layout is updated within
        // the outer binding's pass.
        shimmerBinding.executePendingBindings();
    }

    /**
     * Returns true when this binding has dirty bits, or when the included shimmer binding still
     * has pending work of its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces any pending bits with bit 21 alone instead of adding to them. Nothing is lost,
     * because every group's mask includes that bit.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2097152L;
        }
        // The included binding is invalidated as well, so both layouts are fully rewritten on the
        // rebind that follows.
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot number that updateLiveDataRegistration used in executeBindings, so
     * the case numbers must stay in step with those calls. An unknown slot returns false and
     * schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeSelectedBranchLabel(fieldId);
            case 1:
                return onChangeCashAccount(fieldId);
            case 2:
                return onChangeNoteText(fieldId);
            case 3:
                return onChangeRemarkHintText(fieldId);
            case 4:
                return onChangeStatusVisible(fieldId);
            case 5:
                return onChangeRemarkSubtitle(fieldId);
            case 6:
                return onChangeDocumentDate(fieldId);
            case 7:
                return onChangeSubTitleText(fieldId);
            case 8:
                return onChangeHaveCustomer(fieldId);
            // Slot 9 marks bit 9. executeBindings leaves that bit out of its value-reading mask.
            case 9:
                return onChangeShimmerBinding(fieldId);
            case 10:
                return onChangeDescriptionText(fieldId);
            case 11:
                return onChangeStatusTextRes(fieldId);
            case 12:
                return onChangeShowPaymentMethod(fieldId);
            case 13:
                return onChangePaymentDate(fieldId);
            case 14:
                return onChangePayByCheque(fieldId);
            case 15:
                return onChangeBankName(fieldId);
            case 16:
                return onChangeTextColorCode(fieldId);
            case 17:
                return onChangePaymentMethod(fieldId);
            case 18:
                return onChangeVoucherNumber(fieldId);
            // Slot 19 is handled inline. It sets bit 19 the same way the other onChange methods
            // do, which enables or disables submitButton.
            case 19:
                {
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x80000L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }

    /**
     * Passes the same lifecycle owner to the included binding so that its LiveData observation
     * follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 262, which is the same id setViewModel passes to
     * notifyPropertyChanged. Any other id returns false and is ignored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (262 == variableId) {
            setViewModel((AlraRioViewModel3) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * The field is assigned before bit 20 is set, so the pass that requestRebind schedules reads
     * the new model. That pass moves every LiveData registration over to the new model's objects.
     */
    @Override
    public final void setViewModel(AlraRioViewModel3 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(262);
        requestRebind();
    }

    /**
     * Sets bit 9 when the included shimmer binding reports a change.
     */
    public final boolean onChangeShimmerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 14. This updates both the cheque group's visibility and the image button's icon.
     */
    public final boolean onChangePayByCheque(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0. The branch label is then reapplied to dropSelectBranch.
     */
    public final boolean onChangeSelectedBranchLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1. This reloads the cash account, whose name becomes the left text of
     * documentTitle.
     */
    public final boolean onChangeCashAccount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 17. The payment method text becomes the first text of inputPaymentMethod.
     */
    public final boolean onChangePaymentMethod(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 18. The voucher number becomes the second text of inputPaymentMethod.
     */
    public final boolean onChangeVoucherNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 3. The text that remarkHintText feeds into amountInput is then re-read.
     */
    public final boolean onChangeRemarkHintText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 6. The document date is rewritten into textDocumentDate.
     */
    public final boolean onChangeDocumentDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 2. The note text is rewritten into textNote, leaving its colour and visibility
     * untouched.
     */
    public final boolean onChangeNoteText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
