/*
 * Binds the purchase create-and-save screen to a PurchaseInputViewModel and a memo string, turning
 * every change into view updates through one long of dirty bits. Seventeen observed LiveData slots
 * (0 to 16) each own bit 1 << slot, the view model variable owns 0x20000, the memo variable
 * 0x40000 and invalidateAll 0x80000. Setters and field callbacks only set bits and request a
 * rebind. executeBindings then takes the flags and zeroes them under the lock, re-reads and
 * re-registers each slot whose own bit, the view-model bit or the full-invalidate bit is set, and
 * writes only the views guarded by those same masks. The branchField and invoiceField listeners
 * are attached only on a full-invalidate pass.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import adapters.BindingAdapters;

import analytics.Analytics;

import app.binding.inverse.BindingInverseListener;
import app.binding.inverse.BindingValueSyncer;

import app.invoice.print.PurchaseInputViewModel;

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
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

import binding.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ActivityPurchaseCreateAndSaveBindingImpl extends ActivityPurchaseCreateAndSaveBinding  {

    // Views that have an id but no binding expression, mapped to their slot in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Bound views take slots 0 to 15, so these id-only views fill slots 16 to 20; slot 16 is
        // handed to the superclass as its AppBarBasic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365885, 16);
        sViewsWithIds.put(2131362663, 17);
        sViewsWithIds.put(2131365798, 18);
        sViewsWithIds.put(2131365745, 19);
        sViewsWithIds.put(2131365036, 20);
    }

    /**
     * Built with this binding and 23, and attached to branchField as its text-changed listener
     * during a full-invalidate pass.
     */
    public final BindingValueSyncer clickListener;

    /**
     * Built with this binding and 19, and handed to f_2.h0 with invoiceField during a
     * full-invalidate pass.
     */
    public final BindingInverseListener changeListener;

    // One bit per observed field or variable that still has to be applied to the views
    public long dirtyFlags;

    public ActivityPurchaseCreateAndSaveBindingImpl(View view) {
        // The 21 slots are the 16 views with binding expressions plus the 5 id-only views in
        // sViewsWithIds.
        this(view, ViewDataBinding.mapBindings(null, view, 21, null, sViewsWithIds));
    }

    private ActivityPurchaseCreateAndSaveBindingImpl(View view, Object[] bindings) {
        // Each cast picks a view by its slot in the bindings array. Slot 0 is the root
        // ConstraintLayout, which is not passed up and is only untagged below.
        super(null, view, ((Group)bindings[10]), ((AppCompatImageButton)bindings[14]), ((AppCompatButton)bindings[15]), ((DropSelectDouble)bindings[4]), ((DropSelectBasic)bindings[11]), ((InputFieldCombination)bindings[5]), ((InputFieldOutline)bindings[13]), ((InputFieldPrice)bindings[6]), ((DropSelectBasic)bindings[3]), ((MultiAttachment)bindings[12]), ((AppCompatTextView)bindings[9]), ((AppCompatTextView)bindings[8]), ((AppCompatTextView)bindings[7]), ((AppCompatTextView)bindings[2]), ((AppCompatTextView)bindings[1]), ((AppBarBasic)bindings[16]));
        this.clickListener = new BindingValueSyncer(this, 23);
        this.changeListener = new BindingInverseListener(this, 19);
        // The -1 is replaced straight away by invalidateAll, which assigns 0x80000.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each bound view, so they do not stay on
        // the views after binding.
        this.group.setTag(null);
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.accountSelect.setTag(null);
        this.paymentSelect.setTag(null);
        this.branchField.setTag(null);
        this.invoiceField.setTag(null);
        this.amountField.setTag(null);
        this.methodSelect.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.attachments.setTag(null);
        this.labelDate.setTag(null);
        this.labelAmount.setTag(null);
        this.labelMemo.setTag(null);
        this.labelCheque.setTag(null);
        this.labelTotal.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locked because field callbacks and setters change dirtyFlags under this same monitor.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x80000 on its own satisfies every mask that
            // executeBindings tests, because each of those masks includes bit 19.
            this.dirtyFlags = 0x80000L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration, and each handler
        // ORs in bit 1 << slot. For example, slot 9 (selectedCashAccount) sets 0x200, which
        // re-runs only the 0xA0200 block and the write to accountSelect's name. Unknown slots
        // return false and no rebind follows.
        switch(localFieldId) {
            case 0: {
                return this.markFieldDirty0(fieldId);
            }
            case 1: {
                return this.markFieldDirty1(fieldId);
            }
            case 2: {
                return this.markFieldDirty2(fieldId);
            }
            case 3: {
                return this.markFieldDirty3(fieldId);
            }
            case 4: {
                return this.markFieldDirty4(fieldId);
            }
            case 5: {
                return this.markFieldDirty5(fieldId);
            }
            case 6: {
                return this.markFieldDirty6(fieldId);
            }
            case 7: {
                return this.markFieldDirty7(fieldId);
            }
            case 8: {
                return this.markFieldDirty8(fieldId);
            }
            case 9: {
                return this.markFieldDirty9(fieldId);
            }
            case 10: {
                return this.markFieldDirty10(fieldId);
            }
            case 11: {
                return this.markFieldDirty11(fieldId);
            }
            case 12: {
                return this.markFieldDirty12(fieldId);
            }
            case 13: {
                return this.booleanFieldIsCalculation(fieldId);
            }
            case 14: {
                return this.markFieldDirty14(fieldId);
            }
            case 15: {
                return this.booleanShowBelowTotal(fieldId);
            }
            case 16: {
                // Slot 16 (getAmountText) follows the same rule inline: only field id 0 counts,
                // and it sets bit 0x10000.
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags | 0x10000L;
                        changed = true;
                    }
                }
                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 357 sets the view model and id 165 sets the memo. Any other id leaves everything
        // unchanged and returns false, which tells the caller this binding has no such variable.
        boolean z = true;
        if(357 == variableId) {
            this.setViewModel(((PurchaseInputViewModel)value));
        }
        else {
            if(165 != variableId) {
                z = false;
            }
            else {
                this.setMemo(((String)value));
            }
        }
        return z;
    }

    @Override
    public final void setMemo(String remarks) {
        // Bit 0x40000 matches only the remarks mask 0xC0000 and is left out of the outer 0xBFFFF
        // test, so a memo-only change rewrites amountField's price text and skips every view-model
        // slot.
        this.memo = remarks;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 0x40000L;
        }
        this.notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(PurchaseInputViewModel viewModel) {
        // Bit 0x20000 is part of every slot mask (0xA....), so a new view model re-reads all
        // seventeen slots. Each slot's updateLiveDataRegistration then moves its observer from the
        // old model's LiveData to the new one's.
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 0x20000L;
        }
        this.notifyPropertyChanged(357);
        super.requestRebind();
    }

    /**
     * Each markFieldDirtyN handler turns a change in slot N into bit 1 << N. Only field id 0 marks
     * the slot dirty; any other id returns false without touching the flags.
     */
    public final boolean markFieldDirty1(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty0(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty2(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty3(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty4(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty5(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty6(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty7(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty8(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty9(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty10(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty11(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty12(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 (isAboveTotal) maps to bit 0x2000, which later drives labelMemo's visibility.
     */
    public final boolean booleanFieldIsCalculation(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markFieldDirty14(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 (the second isBelowTotal registration) maps to bit 0x8000, which later drives
     * labelAmount's visibility.
     */
    public final boolean booleanShowBelowTotal(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 0x8000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed while the lock is held. A change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being wiped out here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The view model and memo are read once, so the whole pass uses a single snapshot of both.
        PurchaseInputViewModel viewModel = this.viewModel;
        String remarks = this.memo;
        Boolean infoVisible;
        String branchName;
        String selectedValue;
        String secondInputText;
        String subtitleValue;
        boolean saveEnabled;
        String outlineValue;
        Boolean expandedValue;
        boolean expanded;
        Drawable expandDrawable;
        String infoValue;
        String cashAccountName;
        String titleValue;
        String priceValue;
        String firstInputText;
        Boolean noticeVisible;
        String paymentDescription;
        Boolean warningVisible;
        int combinationVisibility;
        // 0xBFFFF covers bits 0 to 17 plus bit 19 and leaves out bit 18. When only the memo
        // changed, the else branch supplies defaults and no LiveData is re-read.
        if((dirtyFlags & 0xBFFFFL) != 0L) {
            // Each slot's mask is its own bit plus 0x20000 (view model) and 0x80000 (invalidate).
            // With flags 0x1 only this block runs, and every other local falls back to null, false
            // or 0 without ever being written to a view.
            if((dirtyFlags & 0xA0001L) != 0L) {
                MediatorLiveData infoVisibleData = viewModel == null ? null : viewModel.isBelowTotal();
                // The LiveData is registered in slot 0, so its later changes come back through
                // onFieldChange(0, ...). A null view model registers null, which drops any earlier
                // observer in that slot.
                updateLiveDataRegistration(0, infoVisibleData);
                infoVisible = infoVisibleData == null ? null : (Boolean)infoVisibleData.getValue();
            }
            else {
                infoVisible = null;
            }

            if((dirtyFlags & 0xA0002L) != 0L) {
                MutableLiveData branchData = viewModel == null ? null : viewModel.selectedBranch;
                updateLiveDataRegistration(1, branchData);
                BranchSelectionModel branch = branchData == null ? null : ((BranchSelectionModel)branchData.getValue());
                // A missing view model, LiveData, value or name all give a null branchName.
                branchName = branch == null ? null : branch.getName();
            }
            else {
                branchName = null;
            }

            if((dirtyFlags & 0xA0004L) != 0L) {
                MediatorLiveData selectedValueData = viewModel == null ? null : viewModel.selectedBranchName;
                updateLiveDataRegistration(2, selectedValueData);
                selectedValue = selectedValueData == null ? null : (String)selectedValueData.getValue();
            }
            else {
                selectedValue = null;
            }

            if((dirtyFlags & 0xA0008L) != 0L) {
                MutableLiveData secondInputData = viewModel == null ? null : viewModel.chequeNumber;
                updateLiveDataRegistration(3, secondInputData);
                secondInputText = secondInputData == null ? null : (String)secondInputData.getValue();
            }
            else {
                secondInputText = null;
            }

            if((dirtyFlags & 0xA0010L) != 0L) {
                MediatorLiveData subtitleData = viewModel == null ? null : viewModel.getFormattedDate();
                updateLiveDataRegistration(4, subtitleData);
                subtitleValue = subtitleData == null ? null : (String)subtitleData.getValue();
            }
            else {
                subtitleValue = null;
            }

            if((dirtyFlags & 0xA0020L) != 0L) {
                CombinedLiveData.fromTwo saveEnabledData = viewModel == null ? null : viewModel.getCanSave();
                updateLiveDataRegistration(5, saveEnabledData);
                // safeUnbox turns a null Boolean into false, so the save button stays disabled
                // until getCanSave holds true.
                saveEnabled = ViewDataBinding.safeUnbox(saveEnabledData != null ? (Boolean)saveEnabledData.getValue() : null);
            }
            else {
                saveEnabled = false;
            }

            if((dirtyFlags & 0xA0040L) != 0L) {
                MutableLiveData outlineData = viewModel == null ? null : viewModel.memo;
                updateLiveDataRegistration(6, outlineData);
                outlineValue = outlineData == null ? null : (String)outlineData.getValue();
            }
            else {
                outlineValue = null;
            }

            long expandedDirty = dirtyFlags & 0xA0080L;
            if(expandedDirty != 0L) {
                MutableLiveData expandedData = viewModel == null ? null : viewModel.expanded;
                updateLiveDataRegistration(7, expandedData);
                expandedValue = expandedData == null ? null : (Boolean)expandedData.getValue();

                // When the view model or value is null, expanded unboxes to false, while
                // expandedValue stays null for the group's visibility call.
                expanded = ViewDataBinding.safeUnbox(expandedValue);
                if(expandedDirty != 0L) {
                    dirtyFlags = expanded ? dirtyFlags | 0x800000L : dirtyFlags | 0x400000L;
                }

                // The drawable is loaded from backButton's context and is one of two drawables,
                // chosen by expanded.
                expandDrawable = AppCompatResources.getDrawable((this.backButton.getContext()), (expanded ? 2131231324 : 2131231315));
            }
            else {
                expandedValue = null;
                expanded = false;
                expandDrawable = null;
            }

            if((dirtyFlags & 0xA0100L) != 0L) {
                MediatorLiveData infoData = viewModel == null ? null : viewModel.getFormattedAmount();
                updateLiveDataRegistration(8, infoData);
                infoValue = infoData == null ? null : (String)infoData.getValue();
            }
            else {
                infoValue = null;
            }

            if((dirtyFlags & 0xA0200L) != 0L) {
                MutableLiveData cashAccountData = viewModel == null ? null : viewModel.selectedCashAccount;
                updateLiveDataRegistration(9, cashAccountData);
                GlAccountCashList cashAccount = cashAccountData == null ? null : ((GlAccountCashList)cashAccountData.getValue());
                cashAccountName = cashAccount == null ? null : cashAccount.getName();
            }
            else {
                cashAccountName = null;
            }

            if((dirtyFlags & 0xA0400L) != 0L) {
                MutableLiveData titleData = viewModel == null ? null : viewModel.getAccounts();
                updateLiveDataRegistration(10, titleData);
                titleValue = titleData == null ? null : (String)titleData.getValue();
            }
            else {
                titleValue = null;
            }

            if((dirtyFlags & 0xA0800L) != 0L) {
                MutableLiveData priceData = viewModel == null ? null : viewModel.getAmountHint();
                updateLiveDataRegistration(11, priceData);
                priceValue = priceData == null ? null : (String)priceData.getValue();
            }
            else {
                priceValue = null;
            }

            if((dirtyFlags & 0xA1000L) != 0L) {
                MediatorLiveData firstInputData = viewModel == null ? null : viewModel.getDateText();
                updateLiveDataRegistration(12, firstInputData);
                firstInputText = firstInputData == null ? null : (String)firstInputData.getValue();
            }
            else {
                firstInputText = null;
            }

            if((dirtyFlags & 0xA2000L) != 0L) {
                MediatorLiveData noticeData = viewModel == null ? null : viewModel.isAboveTotal();
                updateLiveDataRegistration(13, noticeData);
                noticeVisible = noticeData == null ? null : (Boolean)noticeData.getValue();
            }
            else {
                noticeVisible = null;
            }

            if((dirtyFlags & 0xA4000L) != 0L) {
                MutableLiveData paymentMethodData = viewModel == null ? null : viewModel.selectedPaymentMethod;
                updateLiveDataRegistration(14, paymentMethodData);
                PaymentMethodModel paymentMethod = paymentMethodData == null ? null : ((PaymentMethodModel)paymentMethodData.getValue());
                paymentDescription = paymentMethod == null ? null : paymentMethod.getDescription();
            }
            else {
                paymentDescription = null;
            }

            if((dirtyFlags & 0xA8000L) != 0L) {
                // Slot 15 reads the same below-total flag as slot 0, so infoText and warningText take
                // their visibility from one value through two slots.
                MediatorLiveData warningVisibleData = viewModel == null ? null : viewModel.isBelowTotal();
                updateLiveDataRegistration(15, warningVisibleData);
                warningVisible = warningVisibleData == null ? null : (Boolean)warningVisibleData.getValue();
            }
            else {
                warningVisible = null;
            }

            // Slot 16 is re-read on bit 16 (0x10000), a new view model or a full invalidate. A
            // memo change does not re-read it.
            long combinationDirty = dirtyFlags & 0xB0000L;
            if(combinationDirty != 0L) {
                MediatorLiveData combinationData = viewModel == null ? null : viewModel.getAmountText();
                updateLiveDataRegistration(16, combinationData);
                boolean showCombination = ViewDataBinding.safeUnbox(combinationData != null ? (Boolean)combinationData.getValue() : null);
                if(combinationDirty != 0L) {
                    dirtyFlags = showCombination ? dirtyFlags | 0x200000L : dirtyFlags | 0x100000L;
                }

                // True shows branchField. False or a null value hides it with GONE, so it takes no
                // layout space.
                combinationVisibility = showCombination ? View.VISIBLE : View.GONE;
            }
            else {
                // This 0 is never applied: branchField's visibility is set only under the same
                // 0xB0000 mask that chose the branch above.
                combinationVisibility = 0;
            }
        }
        else {
            // Java needs every local assigned before use. None of these defaults reach a view,
            // because each write below is guarded by a mask that is clear whenever this branch
            // runs.
            paymentDescription = null;
            cashAccountName = null;
            expanded = false;
            firstInputText = null;
            branchName = null;
            expandedValue = null;
            secondInputText = null;
            priceValue = null;
            combinationVisibility = 0;
            outlineValue = null;
            expandDrawable = null;
            saveEnabled = false;
            infoValue = null;
            selectedValue = null;
            infoVisible = null;
            warningVisible = null;
            noticeVisible = null;
            subtitleValue = null;
            titleValue = null;
        }

        // Bits 18 (memo) and 19 (invalidate). The view-model bit is left out, so swapping the view
        // model leaves amountField's price text as it is.
        long remarksDirty = 0xC0000L & dirtyFlags;
        if((dirtyFlags & 0xA0080L) != 0L) {
            // Three views follow the expanded flag: the group's visibility, backButton's icon and
            // attachments.
            ViewExtensionKt.viewVisible(this.group, expandedValue, false);
            this.backButton.setImageDrawable(expandDrawable);
            Analytics.setExpanded(this.attachments, expanded);
        }

        // Each write below is guarded by the same mask as the read that produced its value, so
        // only views whose inputs changed are touched.
        if((dirtyFlags & 0xA0020L) != 0L) {
            this.saveButton.setEnabled(saveEnabled);
        }

        // accountSelect gets its description from the payment method (slot 14) and its name from
        // the cash account (slot 9), and each is updated independently.
        if((dirtyFlags & 0xA4000L) != 0L) {
            ListUtils.setDescription(this.accountSelect, paymentDescription);
        }

        if((dirtyFlags & 0xA0200L) != 0L) {
            ListUtils.setName(this.accountSelect, cashAccountName);
        }

        if((dirtyFlags & 0xA0002L) != 0L) {
            Analytics.setSelectedText(this.paymentSelect, branchName);
        }

        // The mask matches the read at slot 16, so combinationVisibility here is always the
        // computed VISIBLE or GONE.
        if((dirtyFlags & 0xB0000L) != 0L) {
            this.branchField.setVisibility(combinationVisibility);
        }

        if((dirtyFlags & 0xA1000L) != 0L) {
            Analytics.setFirstText(this.branchField, firstInputText);
        }

        if((dirtyFlags & 0xA0008L) != 0L) {
            Analytics.setSecondText(this.branchField, secondInputText);
        }

        // Only invalidateAll sets bit 0x80000, so the listeners are attached once per full
        // invalidate, starting with the one in the constructor, and are not attached again on
        // ordinary updates.
        if((dirtyFlags & 0x80000L) != 0L) {
            Analytics.setTextChangedListener(this.branchField, this.clickListener);
            f_2.h0(this.invoiceField, this.changeListener);
        }

        if((dirtyFlags & 0xA0040L) != 0L) {
            f_2.k0(this.invoiceField, outlineValue);
        }

        if((dirtyFlags & 0xA0800L) != 0L) {
            TextBindingAdapter.setHintText(this.amountField, priceValue);
        }

        if(remarksDirty != 0L) {
            // The price text comes from the memo variable and not from the view model, so it
            // changes only through setMemo or invalidateAll.
            BindingAdapters.setPriceInputText(this.amountField, remarks);
        }

        if((dirtyFlags & 0xA0004L) != 0L) {
            Analytics.setSelectedText(this.methodSelect, selectedValue);
        }

        // labelDate takes its text from slot 8 (getFormattedAmount) and, just below, its
        // visibility from slot 0 (isBelowTotal). The two are refreshed separately.
        if((dirtyFlags & 0xA0100L) != 0L) {
            BindingAdapters.setTextIfChanged(this.labelDate, infoValue);
        }

        if((dirtyFlags & 0xA0001L) != 0L) {
            ViewExtensionKt.viewVisible(this.labelDate, infoVisible, false);
        }

        if((dirtyFlags & 0xA8000L) != 0L) {
            ViewExtensionKt.viewVisible(this.labelAmount, warningVisible, false);
        }

        if((dirtyFlags & 0xA2000L) != 0L) {
            ViewExtensionKt.viewVisible(this.labelMemo, noticeVisible, false);
        }

        if((dirtyFlags & 0xA0010L) != 0L) {
            BindingAdapters.setTextIfChanged(this.labelCheque, subtitleValue);
        }

        if((dirtyFlags & 0xA0400L) != 0L) {
            BindingAdapters.setTextIfChanged(this.labelTotal, titleValue);
        }
    }

}
