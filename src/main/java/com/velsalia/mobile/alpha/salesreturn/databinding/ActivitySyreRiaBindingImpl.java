/*
 * Implements the money-return binding by recording pending changes in one long bitmask and pushing
 * only the affected values into views. Bits 0 to 15 stand for the sixteen LiveData fields read
 * from SyreRiaViewModel, bit 17 for a new model, bit 18 for the remark and bit 19 for a full
 * refresh. Setters and onFieldChange set bits under the object's lock and request a rebind.
 * executeBindings then takes and clears the mask, re-registers observers on the current model's
 * LiveData, reads their values and writes each view whose mask matches. The constructor leaves a
 * full refresh pending, so the first pass fills every view.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import app.syreria.SyreRiaViewModel;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.salesreturn.R;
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
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel;
import com.velsalia.mobile.core.utlis.CurrencyUtils;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import agentcode.ActionCallback;

import app.binding.listener.MultiBindingListener;

import helpers.BindingHelper;

import adapters.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivitySyreRiaBindingImpl extends ActivitySyreRiaBinding {
    /**
     * Created once and attached to inputFieldCombination only when the refresh bit is set, so
     * later passes keep using the same instance.
     */
    public final MultiBindingListener combinationListener = new MultiBindingListener(this, 5);
    /**
     * Created once and attached to inputFieldOutline on a full refresh, together with
     * combinationListener.
     */
    public final ActionCallback outlineCallback = new ActionCallback(this, 4);
    /**
     * Pending-change mask guarded by this object's lock; the constructor's invalidateAll replaces
     * the -1 with 0x80000 before any pass runs.
     */
    public long dirtyFlags = -1L;
    public ActivitySyreRiaBindingImpl(View rootView) {
        // Maps the inflated tree into 22 slots: slot 0 holds the root layout, slots 1 to 16 the
        // bound views, and slots 17 to 21 the views listed in sViewsWithIds.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 22, null, sViewsWithIds));
    }

    private ActivitySyreRiaBindingImpl(View rootView, Object[] objects) {
        // Each cast must match the slot number the layout assigns, not the parameter order:
        // textView1 is slot 1 while textView2 is slot 10, so a layout change means updating these
        // casts.
        super(null, rootView, (Group) objects[11], (AppCompatImageButton) objects[15], (AppCompatButton) objects[16],
                (DropSelectDoubleNewUi) objects[7], (DropSelectBasicNewUi) objects[12],
                (InputFieldCombinationNewUi) objects[8], (InputFieldOutline) objects[14],
                (InputFieldPriceNewUi) objects[9], (DropSelectBasicNewUi) objects[6], (MultiAttachment) objects[13],
                (AppCompatTextView) objects[1], (AppCompatTextView) objects[10], (AppCompatTextView) objects[5],
                (AppCompatTextView) objects[4], (AppCompatTextView) objects[3], (AppCompatTextView) objects[2],
                (AppBarBasic) objects[17]);
        // Clears the binding tags that the layout put on each view once they have been mapped,
        // leaving the view tags empty.
        this.group.setTag(null);
        this.imageButton.setTag(null);
        this.button.setTag(null);
        this.dropSelectDouble.setTag(null);
        this.dropSelectBasic.setTag(null);
        this.inputFieldCombination.setTag(null);
        this.inputFieldOutline.setTag(null);
        this.inputFieldPrice.setTag(null);
        this.dropSelectBasicOther.setTag(null);
        ConstraintLayout view2 = (ConstraintLayout) objects[0];
        view2.setTag(null);
        this.attachment.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }


    /**
     * View ids captured without any binding expression, mapped to slots 17 to 21; only slot 17 is
     * passed on as a field, the app bar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 17);
        sViewsWithIds.put(R.id.space, 18);
        sViewsWithIds.put(R.id.constraint, 19);
        sViewsWithIds.put(R.id.rightAccount, 20);
        sViewsWithIds.put(R.id.separator, 21);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            {
                // Any set bit counts, including a lone remark or refresh bit that has not yet been
                // bound.
                return dirtyFlags != 0;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 19 alone is enough, because every mask tested in
            // executeBindings includes it, so each view update runs.
            dirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Takes and clears the mask in one locked step, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once into locals so a setter on another thread cannot swap the model or remark
        // halfway through the pass.
        SyreRiaViewModel model = this.viewModel;
        String remarkValue = this.remark;
        String cashAccountName;
        String paymentMethodDescription;
        int infoMessageVisibility;
        String detailTextValue;
        String infoMessageValue;
        String customerName;
        boolean expanded;
        Drawable expandDrawable;
        String formatterTotalAmount;
        String combinationTitleValue;
        String selectedOptionValue;
        String combinationValueText;
        String extraInfoValue;
        String notesValue;
        int combinationVisibility;
        Boolean expandedValue;
        String branchName;
        boolean saveEnabledValue;
        String amountValue;
        int extraInfoVisibility;
        // 0xaffff covers bits 0 to 15, the model bit and the refresh bit. A remark-only change
        // misses it and takes the else branch, whose defaults reach no view, because every later
        // model check misses as well.
        if ((0xaffffL & dirty) != 0L) {
            // Every block below follows the same pattern. It fetches the LiveData from the model,
            // or null with no model, and registers it under its local id so that onFieldChange
            // hears later changes. Registering null drops the previous model's observer. Only then
            // is the value read.
            if ((dirty & 0xa0001L) != 0L) {
                MutableLiveData detailText;
                if (model != null) {
                    detailText = model.detailText;
                } else {
                    detailText = null;
                }
                updateLiveDataRegistration(0, detailText);
                if (detailText != null) {
                    detailTextValue = (String) detailText.getValue();
                } else {
                    detailTextValue = null;
                }
            } else {
                detailTextValue = null;
            }
            if ((dirty & 0xa0002L) != 0L) {
                MutableLiveData cashAccount;
                if (model != null) {
                    cashAccount = model.cashAccount;
                } else {
                    cashAccount = null;
                }
                updateLiveDataRegistration(1, cashAccount);
                GlAccountCashList cashAccountValue;
                if (cashAccount != null) {
                    cashAccountValue = (GlAccountCashList) cashAccount.getValue();
                } else {
                    cashAccountValue = null;
                }
                // Only the account name reaches the view; a null LiveData, a null value or no
                // model all give null text.
                if (cashAccountValue != null) {
                    cashAccountName = cashAccountValue.getName();
                } else {
                    cashAccountName = null;
                }
            } else {
                cashAccountName = null;
            }
            long combinationDirty = dirty & 0xa0004L;
            if (combinationDirty != 0L) {
                MediatorLiveData combinationVisible;
                if (model != null) {
                    combinationVisible = model.combinationVisible;
                } else {
                    combinationVisible = null;
                }
                updateLiveDataRegistration(2, combinationVisible);
                // safeUnbox turns a null Boolean into false, so an unset value hides the field:
                // false gives 8 (View.GONE) and true gives 0 (View.VISIBLE).
                boolean visible = ViewDataBinding.safeUnbox(combinationVisible != null ? (Boolean) combinationVisible.getValue() : null);
                // Records the chosen branch in the local mask only, bit 21 for visible and bit 20
                // for hidden; these high bits lie outside every mask tested below.
                if (combinationDirty != 0L) {
                    dirty |= visible ? 2097152L : 1048576L;
                }
                if (!visible) {
                    combinationVisibility = 8;
                } else {
                    combinationVisibility = 0;
                }
            } else {
                combinationVisibility = 0;
            }
            if ((dirty & 0xa0008L) != 0L) {
                MutableLiveData paymentMethod;
                if (model != null) {
                    paymentMethod = model.paymentMethod;
                } else {
                    paymentMethod = null;
                }
                updateLiveDataRegistration(3, paymentMethod);
                PaymentMethodModel paymentMethodValue;
                if (paymentMethod != null) {
                    paymentMethodValue = (PaymentMethodModel) paymentMethod.getValue();
                } else {
                    paymentMethodValue = null;
                }
                if (paymentMethodValue != null) {
                    paymentMethodDescription = paymentMethodValue.getDescription();
                } else {
                    paymentMethodDescription = null;
                }
            } else {
                paymentMethodDescription = null;
            }
            if ((dirty & 0xa0010L) != 0L) {
                MutableLiveData notes;
                if (model != null) {
                    notes = model.notes;
                } else {
                    notes = null;
                }
                updateLiveDataRegistration(4, notes);
                if (notes != null) {
                    notesValue = (String) notes.getValue();
                } else {
                    notesValue = null;
                }
            } else {
                notesValue = null;
            }
            if ((dirty & 0xa0020L) != 0L) {
                MutableLiveData infoMessage;
                if (model != null) {
                    infoMessage = model.infoMessage;
                } else {
                    infoMessage = null;
                }
                updateLiveDataRegistration(5, infoMessage);
                if (infoMessage != null) {
                    infoMessageValue = (String) infoMessage.getValue();
                } else {
                    infoMessageValue = null;
                }
            } else {
                infoMessageValue = null;
            }
            // Keeps both the raw Boolean and its unboxed form: the group receives the raw value,
            // which may be null, while the icon and the attachment treat null as collapsed.
            long expandedDirty = dirty & 0xa0040L;
            if (expandedDirty != 0L) {
                MutableLiveData attachmentExpanded;
                if (model != null) {
                    attachmentExpanded = model.attachmentExpanded;
                } else {
                    attachmentExpanded = null;
                }
                updateLiveDataRegistration(6, attachmentExpanded);
                if (attachmentExpanded != null) {
                    expandedValue = (Boolean) attachmentExpanded.getValue();
                } else {
                    expandedValue = null;
                }
                expanded = ViewDataBinding.safeUnbox(expandedValue);
                if (expandedDirty != 0L) {
                    dirty |= expanded ? 8388608L : 4194304L;
                }
                // One of two drawables is picked by expanded and loaded through AppCompatResources
                // using the button's own context.
                if (expanded) {
                    expandDrawable = AppCompatResources.getDrawable(this.imageButton.getContext(), 2131231324);
                } else {
                    expandDrawable = AppCompatResources.getDrawable(this.imageButton.getContext(), 2131231315);
                }
            } else {
                expandDrawable = null;
                expandedValue = null;
                expanded = false;
            }
            long infoMessageDirty = dirty & 0xa0080L;
            if (infoMessageDirty != 0L) {
                MutableLiveData infoMessageVisible;
                if (model != null) {
                    infoMessageVisible = model.infoMessageVisible;
                } else {
                    infoMessageVisible = null;
                }
                updateLiveDataRegistration(7, infoMessageVisible);
                // Same rule as the combination field: a missing or null value hides textView2, and
                // true shows it.
                boolean visible = ViewDataBinding.safeUnbox(infoMessageVisible != null ? (Boolean) infoMessageVisible.getValue() : null);
                if (infoMessageDirty != 0L) {
                    dirty |= visible ? 33554432L : 16777216L;
                }
                if (!visible) {
                    infoMessageVisibility = 8;
                } else {
                    infoMessageVisibility = 0;
                }
            } else {
                infoMessageVisibility = 0;
            }
            long extraInfoDirty = dirty & 0xa0100L;
            if (extraInfoDirty != 0L) {
                MediatorLiveData extraInfoVisible;
                if (model != null) {
                    extraInfoVisible = model.extraInfoVisible;
                } else {
                    extraInfoVisible = null;
                }
                updateLiveDataRegistration(8, extraInfoVisible);
                // One value serves two views, because textView3 and textView4 both receive this
                // visibility below.
                boolean visible = ViewDataBinding.safeUnbox(extraInfoVisible != null ? (Boolean) extraInfoVisible.getValue() : null);
                if (extraInfoDirty != 0L) {
                    dirty |= visible ? 134217728L : 67108864L;
                }
                if (!visible) {
                    extraInfoVisibility = 8;
                } else {
                    extraInfoVisibility = 0;
                }
            } else {
                extraInfoVisibility = 0;
            }
            if ((dirty & 0xa0200L) != 0L) {
                MediatorLiveData selectedOption;
                if (model != null) {
                    selectedOption = model.selectedOption;
                } else {
                    selectedOption = null;
                }
                updateLiveDataRegistration(9, selectedOption);
                if (selectedOption != null) {
                    selectedOptionValue = (String) selectedOption.getValue();
                } else {
                    selectedOptionValue = null;
                }
            } else {
                selectedOptionValue = null;
            }
            if ((dirty & 0xa0400L) != 0L) {
                MediatorLiveData combinationTitle;
                if (model != null) {
                    combinationTitle = model.combinationTitle;
                } else {
                    combinationTitle = null;
                }
                updateLiveDataRegistration(10, combinationTitle);
                if (combinationTitle != null) {
                    combinationTitleValue = (String) combinationTitle.getValue();
                } else {
                    combinationTitleValue = null;
                }
            } else {
                combinationTitleValue = null;
            }
            // getSalesReturn is a plain getter, not LiveData, so nothing is registered: the
            // customer name and total refresh only when the model is replaced or everything is
            // invalidated.
            if ((dirty & 0xa0000L) != 0L) {
                SalesReturnResultSaveModel salesReturn;
                if (model != null) {
                    salesReturn = model.getSalesReturn();
                } else {
                    salesReturn = null;
                }
                SalesReturnResultSaveModel.SalesCustomer customer;
                if (salesReturn != null) {
                    // The total arrives already formatted as a string and goes to textView5
                    // unchanged; a null sales return leaves both texts null.
                    formatterTotalAmount = salesReturn.getFormatterTotalAmount();
                    customer = salesReturn.getCustomer();
                } else {
                    customer = null;
                    formatterTotalAmount = null;
                }
                if (customer != null) {
                    customerName = customer.getName();
                } else {
                    customerName = null;
                }
            } else {
                customerName = null;
                formatterTotalAmount = null;
            }
            if ((dirty & 0xa0800L) != 0L) {
                MediatorLiveData saveEnabled;
                if (model != null) {
                    saveEnabled = model.saveEnabled;
                } else {
                    saveEnabled = null;
                }
                updateLiveDataRegistration(11, saveEnabled);
                // A missing model or a null value counts as false, so the save button stays
                // disabled until the model reports true.
                saveEnabledValue = ViewDataBinding.safeUnbox(saveEnabled != null ? (Boolean) saveEnabled.getValue() : null);
            } else {
                saveEnabledValue = false;
            }
            if ((dirty & 0xa1000L) != 0L) {
                MutableLiveData combinationValue;
                if (model != null) {
                    combinationValue = model.combinationValue;
                } else {
                    combinationValue = null;
                }
                updateLiveDataRegistration(12, combinationValue);
                if (combinationValue != null) {
                    combinationValueText = (String) combinationValue.getValue();
                } else {
                    combinationValueText = null;
                }
            } else {
                combinationValueText = null;
            }
            if ((dirty & 0xa2000L) != 0L) {
                MutableLiveData extraInfo;
                if (model != null) {
                    extraInfo = model.extraInfo;
                } else {
                    extraInfo = null;
                }
                updateLiveDataRegistration(13, extraInfo);
                if (extraInfo != null) {
                    extraInfoValue = (String) extraInfo.getValue();
                } else {
                    extraInfoValue = null;
                }
            } else {
                extraInfoValue = null;
            }
            if ((dirty & 0xa4000L) != 0L) {
                MutableLiveData branch;
                if (model != null) {
                    branch = model.branch;
                } else {
                    branch = null;
                }
                updateLiveDataRegistration(14, branch);
                BranchSelectionModel branchValue;
                if (branch != null) {
                    branchValue = (BranchSelectionModel) branch.getValue();
                } else {
                    branchValue = null;
                }
                if (branchValue != null) {
                    branchName = branchValue.getName();
                } else {
                    branchName = null;
                }
            } else {
                branchName = null;
            }
            if ((dirty & 0xa8000L) != 0L) {
                MutableLiveData amount;
                if (model != null) {
                    amount = model.amount;
                } else {
                    amount = null;
                }
                // Amount uses local id 15, which onFieldChange handles inline rather than through
                // a named handler.
                updateLiveDataRegistration(15, amount);
                if (amount != null) {
                    amountValue = (String) amount.getValue();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
        } else {
            expanded = false;
            saveEnabledValue = false;
            amountValue = null;
            expandDrawable = null;
            cashAccountName = null;
            expandedValue = null;
            branchName = null;
            paymentMethodDescription = null;
            combinationVisibility = 0;
            combinationTitleValue = null;
            combinationValueText = null;
            notesValue = null;
            extraInfoVisibility = 0;
            infoMessageVisibility = 0;
            selectedOptionValue = null;
            customerName = null;
            formatterTotalAmount = null;
            infoMessageValue = null;
            extraInfoValue = null;
            detailTextValue = null;
        }
        // 0xc0000 is the remark bit 18 plus the refresh bit 19; the remark does not depend on the
        // model, so the model bit is not part of it.
        long remarkDirty = dirty & 0xc0000L;
        // The group's visibility, the toggle icon and the attachment's expanded state all follow
        // the one attachmentExpanded value, so they always change together.
        if ((dirty & 0xa0040L) != 0L) {
            ViewExtensionKt.viewVisible(this.group, expandedValue, false);
            this.imageButton.setImageDrawable(expandDrawable);
            Analytics.setExpanded(this.attachment, expanded);
        }
        if ((dirty & 0xa0800L) != 0L) {
            this.button.setEnabled(saveEnabledValue);
        }
        // The double drop-select takes two values from two fields, payment method on bit 3 and
        // cash account on bit 1, and each is rewritten only on its own bit.
        if ((dirty & 0xa0008L) != 0L) {
            c_2.b0(this.dropSelectDouble, paymentMethodDescription);
        }
        if ((dirty & 0xa0002L) != 0L) {
            c_2.c0(this.dropSelectDouble, cashAccountName);
        }
        // The other basic drop-select shows the branch name; bit 14 set by onBranchChanged
        // triggers this update.
        if ((0xa4000L & dirty) != 0L) {
            DropSelectBindingAdapters.setSelectedText(this.dropSelectBasicOther, branchName);
        }
        if ((dirty & 0xa0004L) != 0L) {
            this.inputFieldCombination.setVisibility(combinationVisibility);
        }
        if ((dirty & 0xa0400L) != 0L) {
            ListUtils.setLabel(this.inputFieldCombination, combinationTitleValue);
        }
        if ((0xa1000L & dirty) != 0L) {
            ListUtils.setValue(this.inputFieldCombination, combinationValueText);
        }
        // The listener and the callback depend on no data, so they are attached only on a full
        // refresh and not on each change.
        if ((0x80000L & dirty) != 0L) {
            ListUtils.setValueListener(this.inputFieldCombination, combinationListener);
            f_2.h0(this.inputFieldOutline, outlineCallback);
        }
        if ((dirty & 0xa0010L) != 0L) {
            f_2.k0(this.inputFieldOutline, notesValue);
        }
        // Amount and remark both go to the price input but on separate bits, so a remark change
        // does not rewrite the amount, and the reverse holds too.
        if ((0xa8000L & dirty) != 0L) {
            BindingHelper.setValue(this.inputFieldPrice, amountValue);
        }
        if (remarkDirty != 0L) {
            BindingHelper.setRemark(this.inputFieldPrice, remarkValue);
        }
        if ((dirty & 0xa0200L) != 0L) {
            DropSelectBindingAdapters.setSelectedText(this.dropSelectBasic, selectedOptionValue);
        }
        // Customer name and formatted total are tested only against the model and refresh bits,
        // matching the unobserved getter above.
        if ((dirty & 0xa0000L) != 0L) {
            BindingAdapters.setText(this.textView1, customerName);
            BindingAdapters.setText(this.textView5, formatterTotalAmount);
        }
        if ((dirty & 0xa0020L) != 0L) {
            BindingAdapters.setText(this.textView2, infoMessageValue);
        }
        if ((dirty & 0xa0080L) != 0L) {
            this.textView2.setVisibility(infoMessageVisibility);
        }
        if ((0xa2000L & dirty) != 0L) {
            BindingAdapters.setText(this.textView3, extraInfoValue);
        }
        // Both text views share the extraInfoVisible result, while only textView3 receives the
        // extra info text.
        if ((dirty & 0xa0100L) != 0L) {
            this.textView3.setVisibility(extraInfoVisibility);
            this.textView4.setVisibility(extraInfoVisibility);
        }
        // Detail text, bit 0, is the last update of the pass; the order of these writes does not
        // matter, because each touches its own view property.
        if ((dirty & 0xa0001L) != 0L) {
            BindingAdapters.setText(this.textView6, detailTextValue);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0 : {
                MutableLiveData data = (MutableLiveData) object;
                return onDetailTextChanged(fieldId);
            }
            case 1 : {
                MutableLiveData data = (MutableLiveData) object;
                return onCashAccountChanged(fieldId);
            }
            case 2 : {
                LiveData data = (LiveData) object;
                return onCombinationVisibleChanged(fieldId);
            }
            case 3 : {
                MutableLiveData data = (MutableLiveData) object;
                return onPaymentMethodChanged(fieldId);
            }
            case 4 : {
                MutableLiveData data = (MutableLiveData) object;
                return onNotesChanged(fieldId);
            }
            case 5 : {
                MutableLiveData data = (MutableLiveData) object;
                return onInfoMessageChanged(fieldId);
            }
            case 6 : {
                LiveData data = (LiveData) object;
                return onAttachmentExpandedChanged(fieldId);
            }
            case 7 : {
                MutableLiveData data = (MutableLiveData) object;
                return onInfoMessageVisibleChanged(fieldId);
            }
            case 8 : {
                LiveData data = (LiveData) object;
                return onExtraInfoVisibleChanged(fieldId);
            }
            case 9 : {
                LiveData data = (LiveData) object;
                return onSelectedOptionChanged(fieldId);
            }
            case 10 : {
                LiveData data = (LiveData) object;
                return onCombinationTitleChanged(fieldId);
            }
            case 11 : {
                LiveData data = (LiveData) object;
                return onSaveEnabledChanged(fieldId);
            }
            case 12 : {
                MutableLiveData data = (MutableLiveData) object;
                return onCombinationValueChanged(fieldId);
            }
            case 13 : {
                MutableLiveData data = (MutableLiveData) object;
                return onExtraInfoChanged(fieldId);
            }
            case 14 : {
                MutableLiveData data = (MutableLiveData) object;
                return onBranchChanged(fieldId);
            }
            case 15 : {
                MutableLiveData data = (MutableLiveData) object;
                // Inline version of the same rule the named handlers follow: only a whole-value
                // change on id 15 marks the amount bit.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8000L;
                        changed = true;
                    }
                }
                return changed;
            }
            // Ids outside 0 to 15 are never registered by this binding, so they are ignored.
            default :
                return false;
        }
    }

    /**
     * Bit 0x4 feeds mask 0xa0004, which recomputes whether inputFieldCombination is shown.
     */
    public final boolean onCombinationVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x100 feeds mask 0xa0100, which sets the visibility of textView3 and textView4 together.
     */
    public final boolean onExtraInfoVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes only the payment-method text of the double drop-select, leaving the cash
     * account untouched.
     */
    public final boolean onPaymentMethodChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 rewrites the notes text in inputFieldOutline.
     */
    public final boolean onNotesChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2000 rewrites the text of textView3, not its visibility.
     */
    public final boolean onExtraInfoChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 feeds mask 0xa0001, which rewrites textView6.
     */
    public final boolean onDetailTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x200 rewrites the selected text of dropSelectBasic.
     */
    public final boolean onSelectedOptionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            CurrencyUtils priceFormatter = (CurrencyUtils) variable;
        }
        else if (329 == variableId) {
            setViewModel((SyreRiaViewModel) variable);
        }
        else {
            if (165 != variableId) {
                return false;
            }
            setRemark((String) variable);
        }
        return true;
    }

    @Override
    public final void setRemark(String Remark) {
        this.remark = Remark;
        synchronized(this) {
            dirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(165);
        requestRebind();
    }
    @Override
    public final void setViewModel(SyreRiaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(329);
        requestRebind();
    }

    /**
     * Bit 0x40 updates the group, the toggle icon and the attachment in one step.
     */
    public final boolean onAttachmentExpandedChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4000 rewrites the branch name shown in dropSelectBasicOther.
     */
    public final boolean onBranchChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x400 rewrites the label of inputFieldCombination.
     */
    public final boolean onCombinationTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1000 rewrites the value of inputFieldCombination, separately from its label.
     */
    public final boolean onCombinationValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 refreshes only the cash-account name of the double drop-select.
     */
    public final boolean onCashAccountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 rewrites the text of textView2; its visibility is driven separately by bit 0x80.
     */
    public final boolean onInfoMessageChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x800 re-evaluates whether the save button is enabled.
     */
    public final boolean onSaveEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x80 feeds mask 0xa0080, which shows or hides textView2.
     */
    public final boolean onInfoMessageVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
}
