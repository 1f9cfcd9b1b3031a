/*
 * Keeps the purchase payment input screen's views in step with fifteen LiveData fields of its view
 * model and an input string. Each watched LiveData has a slot n and a dirty bit 1 shifted left by
 * n. A change reaches onFieldChange, whose handler sets that bit, and the framework later runs
 * executeBindings. executeBindings takes and clears the bits under the object lock, recomputes
 * only the values whose bit, the view-model bit 0x10000 or the full-rebind bit 0x20000 is set,
 * re-registers those slots and writes the results to the views. invalidateAll, run from the
 * constructor, forces the first full pass, which is also the pass that attaches the two inverse
 * listeners.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import analytics.Analytics;

import app.invoice.print.PurchasePaymentInputViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.inverse.BindingValueSyncer2;
import app.binding.inverse.BindingInverseListener;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasic;
import com.velsalia.mobile.component.DropSelectDouble;
import com.velsalia.mobile.component.InputFieldCombination;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPrice;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.vendor.model.VendorModel;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import binding.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityPurchasePaymentInputBindingImpl extends ActivityPurchasePaymentInputBinding {

    /**
     * Maps the ids of five views to indices 16 to 20 of the array that mapBindings fills. Only
     * index 16 is passed to the superclass, as appBar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365885, 16);
        sViewsWithIds.put(2131362663, 17);
        sViewsWithIds.put(2131365798, 18);
        sViewsWithIds.put(2131365745, 19);
        sViewsWithIds.put(2131365036, 20);
    }
    // listeners
    public final BindingInverseListener mOldViewModelAccountCombinationandroidTextAttrChanged = new BindingInverseListener(this, 22);
    /**
     * This listener and the one above are built once, with this binding and a fixed id each.
     * executeBindings attaches them to accountCombination and outlineField only when the
     * full-rebind bit is set.
     */
    public final BindingValueSyncer2 mOldViewModelOutlineFieldandroidTextAttrChanged = new BindingValueSyncer2(this, 23);

    /**
     * Gathers 21 views from the inflated tree into an array indexed by position, then hands that
     * array to the private constructor.
     */
    public ActivityPurchasePaymentInputBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 21, null, sViewsWithIds));
    }
    /**
     * Casts array entries by position into the superclass's view fields. Index 0 is the root
     * ConstraintLayout, which is only tagged and not stored.
     */
    private ActivityPurchasePaymentInputBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (Group) bindings[10]
            , (AppCompatImageButton) bindings[14]
            , (AppCompatButton) bindings[15]
            , (DropSelectDouble) bindings[4]
            , (DropSelectBasic) bindings[11]
            , (InputFieldCombination) bindings[5]
            , (InputFieldOutline) bindings[13]
            , (InputFieldPrice) bindings[6]
            , (DropSelectBasic) bindings[3]
            , (MultiAttachment) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppBarBasic) bindings[16]
            );
        // Clears the tags on the bound views now that mapBindings has read them.
        this.group.setTag(null);
        this.iconButton.setTag(null);
        this.submitButton.setTag(null);
        this.paymentMethodSelect.setTag(null);
        this.branchSelect.setTag(null);
        this.accountCombination.setTag(null);
        this.outlineField.setTag(null);
        this.priceField.setTag(null);
        this.paymentSelect.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.attachments.setTag(null);
        this.headerText.setTag(null);
        this.dividerText.setTag(null);
        this.footerText.setTag(null);
        this.totalText.setTag(null);
        this.vendorText.setTag(null);
        // Records this binding on the root view so that a later lookup from the root finds it.
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit alone and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Each handler below sets one slot's bit, always 1 shifted left by the slot number. Only
     * fieldId 0 counts, and a true return asks the framework to rebind. This one serves slot 7,
     * amountError, and sets 0x80, which drives headerText's text.
     */
    public final boolean onHeaderTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 1, amountHint, and sets 0x2, which later feeds the price field's text.
     */
    public final boolean onPriceTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 2, attachmentVisibility, and sets 0x4. That bit drives the group's visibility,
     * the icon drawable and the attachments flag together.
     */
    public final boolean onGroupVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 3, branchSelection, and sets 0x8, so only branchSelect's text is recomputed.
     */
    public final boolean onBranchChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 4, isSaving, and sets 0x10. Its value, cast to String, becomes
     * accountCombination's value.
     */
    public final boolean onCombinationValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 5, dueDateText, and sets 0x20 for paymentSelect's text.
     */
    public final boolean onPaymentSelectChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 6, amountLabel, and sets 0x40 for dividerText's visibility.
     */
    public final boolean onDividerVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 10, amountHelper, and sets 0x400 for footerText's visibility.
     */
    public final boolean onFooterVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 8, transDateText, and sets 0x100 for accountCombination's hint.
     */
    public final boolean onCombinationHintChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 12, paymentMethodText, and sets 0x1000. That bit switches accountCombination
     * between visible and gone.
     */
    public final boolean onCombinationVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 9, which reads amountLabel again, and sets 0x200 for headerText's visibility.
     */
    public final boolean onBlockVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 11, paymentMethod, and sets 0x800 for the first text of paymentMethodSelect.
     */
    public final boolean onPaymentMethodChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 0, amountState, and sets 0x1, which drives only submitButton's enabled state.
     */
    public final boolean onAmountStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves slot 13, amountInput, and sets 0x2000. Its GlAccountCashList name becomes the second
     * text of paymentMethodSelect.
     */
    public final boolean onCashAccountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectValue, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 :
                {
                    LiveData liveData = (LiveData) objectValue;
                    return onAmountStateChanged(fieldId);
                }
            case 1 :
                {
                    MutableLiveData liveData = (MutableLiveData) objectValue;
                    return onPriceTextChanged(fieldId);
                }
            case 2 :
                {
                    LiveData liveData = (LiveData) objectValue;
                    return onGroupVisibleChanged(fieldId);
                }
            case 3 :
                {
                    MutableLiveData liveData = (MutableLiveData) objectValue;
                    return onBranchChanged(fieldId);
                }
            case 4 :
                {
                    MutableLiveData liveData = (MutableLiveData) objectValue;
                    return onCombinationValueChanged(fieldId);
                }
            case 5 :
                {
                    LiveData liveData = (LiveData) objectValue;
                    return onPaymentSelectChanged(fieldId);
                }
            case 6 :
                {
                    LiveData liveData = (LiveData) objectValue;
                    return onDividerVisibleChanged(fieldId);
                }
            case 7 :
                {
                    LiveData liveData = (LiveData) objectValue;
                    return onHeaderTextChanged(fieldId);
                }
            case 8 :
                {
                    LiveData liveData = (LiveData) objectValue;
                    return onCombinationHintChanged(fieldId);
                }
            case 9 :
                {
                    LiveData liveData = (LiveData) objectValue;
                    return onBlockVisibleChanged(fieldId);
                }
            case 10 :
                {
                    LiveData liveData = (LiveData) objectValue;
                    return onFooterVisibleChanged(fieldId);
                }
            case 11 :
                {
                    MutableLiveData liveData = (MutableLiveData) objectValue;
                    return onPaymentMethodChanged(fieldId);
                }
            case 12 :
                {
                    LiveData liveData = (LiveData) objectValue;
                    return onCombinationVisibleChanged(fieldId);
                }
            case 13 :
                {
                    MutableLiveData liveData = (MutableLiveData) objectValue;
                    return onCashAccountChanged(fieldId);
                }
            // Slot 14, note, is handled inline rather than through a handler and sets 0x4000,
            // which drives outlineField's text.
            case 14 :
                {
                    MutableLiveData liveData = (MutableLiveData) objectValue;
                    if (fieldId == 0) {
                        synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default :
                return false;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (165 == variableId) {
            setInputText((String) variable);
        }
        else if (259 == variableId) {
            setViewModel((PurchasePaymentInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PurchasePaymentInputViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(259);
        requestRebind();
    }
    @Override
    public final void setInputText(String InputText) {
        this.inputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(165);
        requestRebind();
    }

    // bits 0x1-0x4000 follow the observed LiveData slots, 0x8000 the input text,
    // 0x10000 the view model and 0x20000 a full rebind
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being written then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies both variables once, so every block below works from the same pair.
        String inputText = this.inputText;
        PurchasePaymentInputViewModel viewModel = this.viewModel;
        boolean attachmentVisible;
        Drawable iconDrawable;
        String branchName;
        String combinationValue;
        String combinationHint;
        String cashAccountName;
        String noteText;
        boolean submitEnabled;
        Boolean attachmentVisibility;
        String vendorName;
        String dueDateText;
        String amountErrorText;
        int combinationVisibility;
        Boolean dividerVisible;
        Boolean headerVisible;
        Boolean footerVisible;
        String paymentMethodDescription;
        String formatterTotalAmount;
        String amountHintText;
        // 0x37fff covers each slot bit from 0x1 to 0x4000 plus 0x10000 and 0x20000, but not
        // 0x8000. Example: flags of exactly 0x8000, from setInputText alone, skip this section and
        // keep the defaults from the else branch.
        if ((0x37fffL & dirtyFlags) != 0L) {
            // Total and vendor come from purchaseResult, a plain field rather than a LiveData.
            // They therefore refresh only when a view model is set or on a full rebind.
            if ((dirtyFlags & 0x30000L) != 0L) {
                PurchaseResultSaveModel purchaseResult;
                if (viewModel != null) {
                    purchaseResult = viewModel.purchaseResult;
                } else {
                    purchaseResult = null;
                }
                VendorModel vendor;
                if (purchaseResult != null) {
                    vendor = purchaseResult.getVendor();
                    formatterTotalAmount = purchaseResult.getFormatterTotalAmount();
                } else {
                    formatterTotalAmount = null;
                    vendor = null;
                }
                if (vendor != null) {
                    vendorName = vendor.getConvertName();
                } else {
                    vendorName = null;
                }
            } else {
                formatterTotalAmount = null;
                vendorName = null;
            }
            // Each block runs when its own slot bit or either bit of 0x30000 is set. Here 0x30001
            // means amountState changed, a new view model arrived or a full rebind is under way.
            if ((dirtyFlags & 0x30001L) != 0L) {
                LiveData amountState;
                if (viewModel != null) {
                    amountState = viewModel.amountState;
                } else {
                    amountState = null;
                }
                // Points slot 0 at the current LiveData, or drops it when that is null, so later
                // value changes reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, amountState);
                // safeUnbox turns a missing LiveData or a null value into false, so the submit
                // button stays disabled until amountState holds true.
                submitEnabled = ViewDataBinding.safeUnbox(amountState != null ? (Boolean) amountState.getValue() : null);
            } else {
                submitEnabled = false;
            }
            if ((dirtyFlags & 0x30002L) != 0L) {
                MutableLiveData amountHint;
                if (viewModel != null) {
                    amountHint = viewModel.amountHint;
                } else {
                    amountHint = null;
                }
                updateLiveDataRegistration(1, amountHint);
                if (amountHint != null) {
                    amountHintText = (String) amountHint.getValue();
                } else {
                    amountHintText = null;
                }
            } else {
                amountHintText = null;
            }
            // Example: with 0x4 set and attachmentVisibility true, the attachments flag becomes
            // true and the first drawable id is used. A false or null value selects the second id.
            long attachmentFlags = dirtyFlags & 0x30004L;
            if (attachmentFlags != 0L) {
                MutableLiveData attachmentVisibilityData;
                if (viewModel != null) {
                    attachmentVisibilityData = viewModel.attachmentVisibility;
                } else {
                    attachmentVisibilityData = null;
                }
                updateLiveDataRegistration(2, attachmentVisibilityData);
                if (attachmentVisibilityData != null) {
                    attachmentVisibility = (Boolean) attachmentVisibilityData.getValue();
                } else {
                    attachmentVisibility = null;
                }
                attachmentVisible = ViewDataBinding.safeUnbox(attachmentVisibility);
                if (attachmentFlags != 0L) {
                    // Adds one of two high bits, depending on the branch taken, to the local copy
                    // only; mDirtyFlags is not touched.
                    dirtyFlags |= attachmentVisible ? 2097152L : 1048576L;
                }
                // Looks the drawable up through the icon button's own context each time this block
                // runs.
                iconDrawable = AppCompatResources.getDrawable(this.iconButton.getContext(), attachmentVisible ? 2131231324 : 2131231315);
            } else {
                iconDrawable = null;
                attachmentVisibility = null;
                attachmentVisible = false;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                MutableLiveData branchSelection;
                if (viewModel != null) {
                    branchSelection = viewModel.branchSelection;
                } else {
                    branchSelection = null;
                }
                updateLiveDataRegistration(3, branchSelection);
                BranchSelectionModel branch;
                if (branchSelection != null) {
                    branch = (BranchSelectionModel) branchSelection.getValue();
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
            // Reads isSaving and casts its value to String for the combination value.
            if ((dirtyFlags & 0x30010L) != 0L) {
                MutableLiveData isSaving;
                if (viewModel != null) {
                    isSaving = viewModel.isSaving;
                } else {
                    isSaving = null;
                }
                updateLiveDataRegistration(4, isSaving);
                if (isSaving != null) {
                    combinationValue = (String) isSaving.getValue();
                } else {
                    combinationValue = null;
                }
            } else {
                combinationValue = null;
            }
            if ((dirtyFlags & 0x30020L) != 0L) {
                LiveData dueDateTextData;
                if (viewModel != null) {
                    dueDateTextData = viewModel.dueDateText;
                } else {
                    dueDateTextData = null;
                }
                updateLiveDataRegistration(5, dueDateTextData);
                if (dueDateTextData != null) {
                    dueDateText = (String) dueDateTextData.getValue();
                } else {
                    dueDateText = null;
                }
            } else {
                dueDateText = null;
            }
            // amountLabel is read here for dividerText and again under slot 9 for headerText, so
            // both views follow the same Boolean.
            if ((dirtyFlags & 0x30040L) != 0L) {
                LiveData amountLabel;
                if (viewModel != null) {
                    amountLabel = viewModel.amountLabel;
                } else {
                    amountLabel = null;
                }
                updateLiveDataRegistration(6, amountLabel);
                if (amountLabel != null) {
                    dividerVisible = (Boolean) amountLabel.getValue();
                } else {
                    dividerVisible = null;
                }
            } else {
                dividerVisible = null;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                LiveData amountError;
                if (viewModel != null) {
                    amountError = viewModel.amountError;
                } else {
                    amountError = null;
                }
                updateLiveDataRegistration(7, amountError);
                if (amountError != null) {
                    amountErrorText = (String) amountError.getValue();
                } else {
                    amountErrorText = null;
                }
            } else {
                amountErrorText = null;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                LiveData transDateText;
                if (viewModel != null) {
                    transDateText = viewModel.transDateText;
                } else {
                    transDateText = null;
                }
                updateLiveDataRegistration(8, transDateText);
                if (transDateText != null) {
                    combinationHint = (String) transDateText.getValue();
                } else {
                    combinationHint = null;
                }
            } else {
                combinationHint = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData amountLabel;
                if (viewModel != null) {
                    amountLabel = viewModel.amountLabel;
                } else {
                    amountLabel = null;
                }
                updateLiveDataRegistration(9, amountLabel);
                if (amountLabel != null) {
                    headerVisible = (Boolean) amountLabel.getValue();
                } else {
                    headerVisible = null;
                }
            } else {
                headerVisible = null;
            }
            // amountHelper is a MediatorLiveData, registered in slot 10 the same way as the other
            // slots.
            if ((dirtyFlags & 0x30400L) != 0L) {
                MediatorLiveData amountHelper;
                if (viewModel != null) {
                    amountHelper = viewModel.amountHelper;
                } else {
                    amountHelper = null;
                }
                updateLiveDataRegistration(10, amountHelper);
                if (amountHelper != null) {
                    footerVisible = (Boolean) amountHelper.getValue();
                } else {
                    footerVisible = null;
                }
            } else {
                footerVisible = null;
            }
            if ((dirtyFlags & 0x30800L) != 0L) {
                MutableLiveData paymentMethod;
                if (viewModel != null) {
                    paymentMethod = viewModel.paymentMethod;
                } else {
                    paymentMethod = null;
                }
                updateLiveDataRegistration(11, paymentMethod);
                PaymentMethodModel method;
                if (paymentMethod != null) {
                    method = (PaymentMethodModel) paymentMethod.getValue();
                } else {
                    method = null;
                }
                if (method != null) {
                    paymentMethodDescription = method.getDescription();
                } else {
                    paymentMethodDescription = null;
                }
            } else {
                paymentMethodDescription = null;
            }
            // Example: a true Boolean maps to View.VISIBLE (0), while false or null maps to
            // View.GONE (8). setVisibility runs only under this same mask, so the default 0 never
            // reaches the view.
            long visibilityFlags = dirtyFlags & 0x31000L;
            if (visibilityFlags != 0L) {
                LiveData paymentMethodText;
                if (viewModel != null) {
                    paymentMethodText = viewModel.paymentMethodText;
                } else {
                    paymentMethodText = null;
                }
                updateLiveDataRegistration(12, paymentMethodText);
                boolean combinationShown = ViewDataBinding.safeUnbox(paymentMethodText != null ? (Boolean) paymentMethodText.getValue() : null);
                if (visibilityFlags != 0L) {
                    dirtyFlags |= combinationShown ? 524288L : 262144L;
                }
                if (combinationShown) {
                    combinationVisibility = 0;
                } else {
                    combinationVisibility = 8;
                }
            } else {
                combinationVisibility = 0;
            }
            // Reads amountInput as a GlAccountCashList and keeps only its name.
            if ((dirtyFlags & 0x32000L) != 0L) {
                MutableLiveData amountInput;
                if (viewModel != null) {
                    amountInput = viewModel.amountInput;
                } else {
                    amountInput = null;
                }
                updateLiveDataRegistration(13, amountInput);
                GlAccountCashList cashAccount;
                if (amountInput != null) {
                    cashAccount = (GlAccountCashList) amountInput.getValue();
                } else {
                    cashAccount = null;
                }
                if (cashAccount != null) {
                    cashAccountName = cashAccount.getName();
                } else {
                    cashAccountName = null;
                }
            } else {
                cashAccountName = null;
            }
            // The note string feeds outlineField. Its bit 0x4000 is set only by case 14 of
            // onFieldChange.
            if ((dirtyFlags & 0x34000L) != 0L) {
                MutableLiveData note;
                if (viewModel != null) {
                    note = viewModel.note;
                } else {
                    note = null;
                }
                updateLiveDataRegistration(14, note);
                if (note != null) {
                    noteText = (String) note.getValue();
                } else {
                    noteText = null;
                }
            } else {
                noteText = null;
            }
        } else {
            // Defaults for the pass where only 0x8000 is dirty. None of the view writes that read
            // these values can run then, because each of their masks needs a bit from 0x37fff.
            submitEnabled = false;
            paymentMethodDescription = null;
            cashAccountName = null;
            noteText = null;
            amountHintText = null;
            attachmentVisibility = null;
            iconDrawable = null;
            combinationVisibility = 0;
            attachmentVisible = false;
            branchName = null;
            combinationValue = null;
            combinationHint = null;
            amountErrorText = null;
            dueDateText = null;
            headerVisible = null;
            dividerVisible = null;
            footerVisible = null;
            formatterTotalAmount = null;
            vendorName = null;
        }
        // The view writes reuse the masks of the compute blocks, so a view is touched only when
        // its source value was recomputed in this pass.
        if ((dirtyFlags & 0x30004L) != 0L) {
            ViewExtensionKt.viewVisible(this.group, attachmentVisibility, false);
            this.iconButton.setImageDrawable(iconDrawable);
            Analytics.setAttachmentVisible(this.attachments, attachmentVisible);
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            // paymentMethodSelect takes its two texts from different slots: the description from
            // slot 11 and the cash account name from slot 13. Each text therefore updates without
            // the other.
            util.ListUtils.setFirstText(this.paymentMethodSelect, paymentMethodDescription);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            util.ListUtils.setSecondText(this.paymentMethodSelect, cashAccountName);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            Analytics.setSelectedText(this.branchSelect, branchName);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            this.accountCombination.setVisibility(combinationVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            // accountCombination draws on three slots: its hint from slot 8, its value from slot 4
            // and its visibility from slot 12.
            Analytics.setCombinationHint(this.accountCombination, combinationHint);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            Analytics.setCombinationValue(this.accountCombination, combinationValue);
        }
        // Runs only under the full-rebind bit, which the constructor's invalidateAll guarantees
        // for the first pass. Setting a new view model does not attach these listeners again.
        if ((dirtyFlags & 0x20000L) != 0L) {
            Analytics.setValueChangedListener(this.accountCombination, mOldViewModelAccountCombinationandroidTextAttrChanged);
            f_2.h0(this.outlineField, mOldViewModelOutlineFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            f_2.k0(this.outlineField, noteText);
        }
        if ((dirtyFlags & 0x30002L) != 0L) {
            // priceField takes two inputs: amountHint under slot 1 here, and the inputText
            // variable under 0x28000 below.
            TextBindingAdapter.setPriceText(this.priceField, amountHintText);
        }
        // 0x28000 fires on setInputText or a full rebind, but not when a new view model is set.
        if ((dirtyFlags & 0x28000L) != 0L) {
            adapters.BindingAdapters.setPriceInput(this.priceField, inputText);
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            Analytics.setSelectedText(this.paymentSelect, dueDateText);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            // headerText's text comes from amountError in slot 7, while its visibility comes from
            // amountLabel in slot 9.
            adapters.BindingAdapters.setText(this.headerText, amountErrorText);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            ViewExtensionKt.viewVisible(this.headerText, headerVisible, false);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            ViewExtensionKt.viewVisible(this.dividerText, dividerVisible, false);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            ViewExtensionKt.viewVisible(this.footerText, footerVisible, false);
        }
        // Only the view-model and full-rebind bits refresh these two texts, matching the
        // purchaseResult block above.
        if ((dirtyFlags & 0x30000L) != 0L) {
            adapters.BindingAdapters.setText(this.totalText, formatterTotalAmount);
            adapters.BindingAdapters.setText(this.vendorText, vendorName);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20000.
     * After construction it is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
}
