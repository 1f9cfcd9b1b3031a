/*
 * Keeps a payment receipt screen's text views in step with a SalesPrintViewModel's LiveData
 * fields. Each of ten LiveData sources owns one bit in mDirtyFlags, 0x1 through 0x200. Setting a
 * new view model sets 0x400, and invalidateAll sets 0x800. onFieldChange and setViewModel raise
 * these bits and ask for a rebind. executeBindings then takes and clears the flags, re-reads and
 * re-registers only the sources whose bits are set, and writes the derived text and visibility to
 * the views. Every read or write of mDirtyFlags is synchronized on this binding, while view
 * updates happen outside the lock.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.component.share_whatsapp.VeltaRexView;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import app.paymentreceipt.SalesPrintViewModel;

public class ActivityPaymentReceiptBindingImpl extends ActivityPaymentReceiptBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slots, 16 to 25, in the
     * array that mapBindings fills; slots 0 to 15 are the views found by their binding tags, with
     * 0 the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131364861, 16);
        sViewsWithIds.put(2131363692, 17);
        sViewsWithIds.put(2131365285, 18);
        sViewsWithIds.put(2131362665, 19);
        sViewsWithIds.put(2131365740, 20);
        sViewsWithIds.put(2131366088, 21);
        sViewsWithIds.put(2131362477, 22);
        sViewsWithIds.put(2131362233, 23);
        sViewsWithIds.put(2131362140, 24);
        sViewsWithIds.put(2131362316, 25);
    }

    public ActivityPaymentReceiptBindingImpl(View root) {
        // 26 is the size of the bindings array: 16 tagged views plus the 10 ids in the static
        // table.
        this(root, ViewDataBinding.mapBindings(null, root, 26, null, sViewsWithIds));
    }

    /**
     * The casts follow the slot numbers, so any change to the layout's view order or ids must be
     * mirrored both here and in sViewsWithIds.
     */
    private ActivityPaymentReceiptBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (AppCompatButton) bindings[15]
            , (AppCompatImageView) bindings[23]
            , (AppCompatButton) bindings[25]
            , (VeltaRexView) bindings[22]
            , (Group) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Binding tags are cleared once the views are mapped; setRootTag then marks the root, so
        // DataBindingUtil can find this binding from the view.
        this.printInvoiceButton.setTag(null);
        this.paymentDetailsGroup.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.paymentMethodText.setTag(null);
        this.paymentChangeText.setTag(null);
        this.paymentStatusText.setTag(null);
        this.totalText.setTag(null);
        this.changeText.setTag(null);
        this.diffText.setTag(null);
        this.methodText.setTag(null);
        this.invoiceNumberText.setTag(null);
        this.dateText.setTag(null);
        this.customerText.setTag(null);
        this.branchText.setTag(null);
        this.summaryText.setTag(null);
        this.receiptText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before any LiveData reports
        // a change.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier partial bits can be dropped because
                // 0x800 is part of every mask that executeBindings checks.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits that executeBindings adds to its local copy,
            // counts as pending only while it is in mDirtyFlags itself.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id matched here is the same one that setViewModel notifies with; any other variable
        // id returns false so the caller knows it was not applied.
        if (261 == variableId) {
            setViewModel((SalesPrintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(SalesPrintViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every mask of executeBindings, so a new model re-reads all ten sources
            // and re-registers each slot, moving the observers off the old model's LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(261);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the slot given to updateLiveDataRegistration: 0 paymentStatus, 1
        // paymentSummary, 2 summaryText, 3 paymentData, 4 paymentMethodLabel, 5 paymentDiff, 6
        // printInvoiceEnabled, 7 summaryLiveData, 8 paymentChange, 9 paymentTotal; handlers are
        // chosen by slot, not by their names.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsedExistingCredit(fieldId);
            case 1 :
                return onChangeViewModelUsedExistingCreditVisible(fieldId);
            case 2 :
                return onChangeViewModelTotalCollectedLabelVisible(fieldId);
            case 3 :
                return onChangeViewModelPaymentData(fieldId);
            case 4 :
                return onChangeViewModelTotalCollected(fieldId);
            case 5 :
                return onChangeViewModelTotalCollectedLabel(fieldId);
            case 6 :
                return onChangeViewModelIsNeedPrint(fieldId);
            case 7 :
                return onChangeViewModelIsCreateMode(fieldId);
            case 8 :
                return onChangeViewModelIsRemainingTransportVisible(fieldId);
            case 9 :
                // fieldId 0 is the whole-object change that LiveData reports; any other id returns
                // false, so no rebind is requested.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                        changed = true;
                    }
                }
                return changed;
            default :
                return false;
        }
    }
    /**
     * Each handler below sets only its own slot's bit and returns true, so the base class
     * schedules a rebind.
     */
    public final boolean onChangeViewModelUsedExistingCredit(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelUsedExistingCreditVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTotalCollectedLabelVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPaymentData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTotalCollected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTotalCollectedLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsNeedPrint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsCreateMode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsRemainingTransportVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under one lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesPrintViewModel viewModel = this.viewModel;
        int usedExistingCreditVisibleValue;
        String usedExistingCreditFormatter;
        String paymentAmountString;
        String totalCollectedValue;
        int remainingTransportVisibility;
        Boolean visibleTotalCollectedLabelValue;
        String createModeAmountText;
        String createModeRefLabelText;
        int notSameAsTotalVisibility;
        String totalAmountString;
        String usedExistingCreditValue;
        int totalCollectedLabelVisibleValue;
        Boolean needPrintValue;
        int sameAsTotalVisibility;
        int totalCollectedLabelVisibility;

        // 0xfff covers all twelve bits; if none are set every local keeps its default, and because
        // each write below uses the same masks, no view is touched.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Each mask is the source's own bit plus 0x400 and 0x800; for example 0xc01 = 0x1 |
            // 0x400 | 0x800, so slot 0 is re-read when paymentStatus changes, when the model is
            // replaced, or when everything is invalidated.
            if ((dirtyFlags & 0xc01L) != 0L) {
                MediatorLiveData viewModelUsedExistingCredit;
                if (viewModel != null) {
                    viewModelUsedExistingCredit = viewModel.paymentStatus;
                } else {
                    viewModelUsedExistingCredit = null;
                }
                // Registering even a null source keeps slot 0 pointing at the current model's
                // LiveData and drops the observer on any earlier one.
                updateLiveDataRegistration(0, viewModelUsedExistingCredit);
                if (viewModelUsedExistingCredit != null) {
                    usedExistingCreditValue = (String) viewModelUsedExistingCredit.getValue();
                } else {
                    usedExistingCreditValue = null;
                }
            } else {
                usedExistingCreditValue = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                MediatorLiveData viewModelUsedExistingCreditVisible;
                if (viewModel != null) {
                    viewModelUsedExistingCreditVisible = viewModel.paymentSummary;
                } else {
                    viewModelUsedExistingCreditVisible = null;
                }
                updateLiveDataRegistration(1, viewModelUsedExistingCreditVisible);
                // safeUnbox turns a missing Integer into 0, which the write step treats as no
                // resource to set.
                usedExistingCreditVisibleValue = ViewDataBinding.safeUnbox(viewModelUsedExistingCreditVisible != null ? (Integer) viewModelUsedExistingCreditVisible.getValue() : null);
            } else {
                usedExistingCreditVisibleValue = 0;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                MediatorLiveData viewModelTotalCollectedLabelVisible;
                if (viewModel != null) {
                    viewModelTotalCollectedLabelVisible = viewModel.summaryText;
                } else {
                    viewModelTotalCollectedLabelVisible = null;
                }
                updateLiveDataRegistration(2, viewModelTotalCollectedLabelVisible);
                totalCollectedLabelVisibleValue = ViewDataBinding.safeUnbox(viewModelTotalCollectedLabelVisible != null ? (Integer) viewModelTotalCollectedLabelVisible.getValue() : null);
            } else {
                totalCollectedLabelVisibleValue = 0;
            }
            long paymentDataFlags = dirtyFlags & 0xc08L;
            if (paymentDataFlags != 0L) {
                MutableLiveData viewModelPaymentData;
                if (viewModel != null) {
                    viewModelPaymentData = viewModel.paymentData;
                } else {
                    viewModelPaymentData = null;
                }
                updateLiveDataRegistration(3, viewModelPaymentData);
                PaymentModel viewModelPaymentDataGetValue;
                if (viewModelPaymentData != null) {
                    viewModelPaymentDataGetValue = (PaymentModel) viewModelPaymentData.getValue();
                } else {
                    viewModelPaymentDataGetValue = null;
                }
                boolean paymentSameAsTotal;
                if (viewModelPaymentDataGetValue != null) {
                    usedExistingCreditFormatter = viewModelPaymentDataGetValue.getUsedExistingCreditFormatter();
                    paymentAmountString = viewModelPaymentDataGetValue.getPaymentAmountString();
                    totalAmountString = viewModelPaymentDataGetValue.getTotalAmountString();
                    paymentSameAsTotal = viewModelPaymentDataGetValue.getPaymentSameAsTotal();
                } else {
                    paymentSameAsTotal = false;
                    usedExistingCreditFormatter = null;
                    paymentAmountString = null;
                    totalAmountString = null;
                }
                if (paymentDataFlags != 0L) {
                    dirtyFlags |= paymentSameAsTotal ? 8519680L : 4259840L;
                }
                // Example: when paymentSameAsTotal is true, notSame is GONE and same is VISIBLE,
                // which hides methodText, invoiceNumberText, customerText and branchText and shows
                // summaryText and receiptText; a null PaymentModel counts as false, so those first
                // four show instead.
                notSameAsTotalVisibility = paymentSameAsTotal ? View.GONE : View.VISIBLE;
                sameAsTotalVisibility = paymentSameAsTotal ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but these defaults are never applied because the write
                // step checks the same mask.
                notSameAsTotalVisibility = 0;
                sameAsTotalVisibility = 0;
                usedExistingCreditFormatter = null;
                paymentAmountString = null;
                totalAmountString = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                MediatorLiveData viewModelTotalCollected;
                if (viewModel != null) {
                    viewModelTotalCollected = viewModel.paymentMethodLabel;
                } else {
                    viewModelTotalCollected = null;
                }
                updateLiveDataRegistration(4, viewModelTotalCollected);
                if (viewModelTotalCollected != null) {
                    totalCollectedValue = (String) viewModelTotalCollected.getValue();
                } else {
                    totalCollectedValue = null;
                }
            } else {
                totalCollectedValue = null;
            }
            long totalCollectedLabelFlags = dirtyFlags & 0xc20L;
            if (totalCollectedLabelFlags != 0L) {
                MediatorLiveData viewModelTotalCollectedLabel;
                if (viewModel != null) {
                    viewModelTotalCollectedLabel = viewModel.paymentDiff;
                } else {
                    viewModelTotalCollectedLabel = null;
                }
                updateLiveDataRegistration(5, viewModelTotalCollectedLabel);
                // A null Boolean unboxes to false, so a missing paymentDiff value hides changeText
                // and diffText.
                boolean totalCollectedLabelShown = ViewDataBinding.safeUnbox(viewModelTotalCollectedLabel != null ? (Boolean) viewModelTotalCollectedLabel.getValue() : null);
                if (totalCollectedLabelFlags != 0L) {
                    dirtyFlags |= totalCollectedLabelShown ? 0x8000L : 0x4000L;
                }
                if (!totalCollectedLabelShown) {
                    totalCollectedLabelVisibility = View.GONE;
                } else {
                    totalCollectedLabelVisibility = View.VISIBLE;
                }
            } else {
                totalCollectedLabelVisibility = 0;
            }
            if ((dirtyFlags & 0xc40L) != 0L) {
                MutableLiveData viewModelIsNeedPrint;
                if (viewModel != null) {
                    viewModelIsNeedPrint = viewModel.printInvoiceEnabled;
                } else {
                    viewModelIsNeedPrint = null;
                }
                updateLiveDataRegistration(6, viewModelIsNeedPrint);
                if (viewModelIsNeedPrint != null) {
                    needPrintValue = (Boolean) viewModelIsNeedPrint.getValue();
                } else {
                    needPrintValue = null;
                }
            } else {
                needPrintValue = null;
            }
            long createModeFlags = dirtyFlags & 0xc80L;
            if (createModeFlags != 0L) {
                MutableLiveData viewModelIsCreateMode;
                if (viewModel != null) {
                    viewModelIsCreateMode = viewModel.summaryLiveData;
                } else {
                    viewModelIsCreateMode = null;
                }
                updateLiveDataRegistration(7, viewModelIsCreateMode);
                boolean createMode = ViewDataBinding.safeUnbox(viewModelIsCreateMode != null ? (Boolean) viewModelIsCreateMode.getValue() : null);
                if (createModeFlags != 0L) {
                    dirtyFlags |= createMode ? 2621440L : 1310720L;
                }
                if (createMode) {
                    // The strings come from dateText's and branchText's resources; a null
                    // summaryLiveData value counts as false and selects the second resource of
                    // each pair.
                    createModeAmountText = dateText.getResources().getString(2132020236);
                } else {
                    createModeAmountText = dateText.getResources().getString(2132020238);
                }
                createModeRefLabelText = branchText.getResources().getString(createMode ? 2132020744 : 2132020765);
            } else {
                createModeAmountText = null;
                createModeRefLabelText = null;
            }
            long remainingTransportFlags = dirtyFlags & 0xd00L;
            if (remainingTransportFlags != 0L) {
                MediatorLiveData viewModelIsRemainingTransportVisible;
                if (viewModel != null) {
                    viewModelIsRemainingTransportVisible = viewModel.paymentChange;
                } else {
                    viewModelIsRemainingTransportVisible = null;
                }
                // The value starts as GONE and becomes VISIBLE only when paymentChange is true, so
                // a null value hides both views it controls.
                remainingTransportVisibility = View.GONE;
                updateLiveDataRegistration(8, viewModelIsRemainingTransportVisible);
                boolean remainingTransportVisible = ViewDataBinding.safeUnbox(viewModelIsRemainingTransportVisible != null ? (Boolean) viewModelIsRemainingTransportVisible.getValue() : null);
                if (remainingTransportFlags != 0L) {
                    dirtyFlags |= remainingTransportVisible ? 0x2000L : 0x1000L;
                }
                if (remainingTransportVisible) {
                    remainingTransportVisibility = View.VISIBLE;
                }
            } else {
                remainingTransportVisibility = 0;
            }
            // 0xe00 is slot 9's bit 0x200 plus the model and full-refresh bits; the Boolean is
            // passed on without unboxing, so null can reach viewVisible.
            if ((dirtyFlags & 0xe00L) != 0L) {
                MediatorLiveData viewModelIsVisibleTotalCollectedLabel;
                if (viewModel != null) {
                    viewModelIsVisibleTotalCollectedLabel = viewModel.paymentTotal;
                } else {
                    viewModelIsVisibleTotalCollectedLabel = null;
                }
                updateLiveDataRegistration(9, viewModelIsVisibleTotalCollectedLabel);
                if (viewModelIsVisibleTotalCollectedLabel != null) {
                    visibleTotalCollectedLabelValue = (Boolean) viewModelIsVisibleTotalCollectedLabel.getValue();
                } else {
                    visibleTotalCollectedLabelValue = null;
                }
            } else {
                visibleTotalCollectedLabelValue = null;
            }
        } else {
            visibleTotalCollectedLabelValue = null;
            totalCollectedLabelVisibility = 0;
            remainingTransportVisibility = 0;
            totalCollectedLabelVisibleValue = 0;
            usedExistingCreditVisibleValue = 0;
            needPrintValue = null;
            usedExistingCreditValue = null;
            totalAmountString = null;
            usedExistingCreditFormatter = null;
            paymentAmountString = null;
            totalCollectedValue = null;
            sameAsTotalVisibility = 0;
            notSameAsTotalVisibility = 0;
            createModeRefLabelText = null;
            createModeAmountText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc40L) != 0L) {
            // Each write happens only under the mask that computed its value, so a default left in
            // an unchanged branch never overwrites a view.
            ViewExtensionKt.viewVisible(this.printInvoiceButton, needPrintValue, false);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            ViewExtensionKt.viewVisible(this.paymentDetailsGroup, visibleTotalCollectedLabelValue, false);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            BindingAdapters.bindText(this.paymentMethodText, totalCollectedValue);
        }
        // paymentMethodText takes its text from paymentMethodLabel but its visibility from
        // paymentChange, so different bits refresh these two properties.
        if ((dirtyFlags & 0xd00L) != 0L) {
                this.paymentMethodText.setVisibility(remainingTransportVisibility);
                this.paymentChangeText.setVisibility(remainingTransportVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
                // The int is used as a string resource id; a null or zero summaryText value gives
                // 0, which skips setText and leaves the earlier text in place.
                if (totalCollectedLabelVisibleValue != 0) this.paymentChangeText.setText(totalCollectedLabelVisibleValue);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            BindingAdapters.bindText(this.paymentStatusText, usedExistingCreditValue);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
                // Same rule as paymentChangeText: totalText keeps its old text when paymentSummary
                // is null or 0.
                if (usedExistingCreditVisibleValue != 0) this.totalText.setText(usedExistingCreditVisibleValue);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            BindingAdapters.bindText(this.changeText, usedExistingCreditFormatter);
            BindingAdapters.bindText(this.methodText, paymentAmountString);
                this.methodText.setVisibility(notSameAsTotalVisibility);
                this.invoiceNumberText.setVisibility(notSameAsTotalVisibility);
            // customerText and summaryText both show totalAmountString, and with the visibilities
            // computed above exactly one of them is visible at a time.
            BindingAdapters.bindText(this.customerText, totalAmountString);
                this.customerText.setVisibility(notSameAsTotalVisibility);
                this.branchText.setVisibility(notSameAsTotalVisibility);
            BindingAdapters.bindText(this.summaryText, totalAmountString);
                this.summaryText.setVisibility(sameAsTotalVisibility);
                this.receiptText.setVisibility(sameAsTotalVisibility);
        }
        // These views follow paymentChangeText, not totalCollectedLabelVisible.
        if ((dirtyFlags & 0xc20L) != 0L) {
                // Visibility of changeText and diffText follows paymentDiff, slot 5, while
                // changeText's text comes from paymentData in the block above.
                this.changeText.setVisibility(totalCollectedLabelVisibility);
                this.diffText.setVisibility(totalCollectedLabelVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0L) {
            // branchText takes its text from summaryLiveData while its visibility comes from
            // paymentData.
            BindingAdapters.bindText(this.dateText, createModeAmountText);
            BindingAdapters.bindText(this.branchText, createModeRefLabelText);
        }
    }
}
