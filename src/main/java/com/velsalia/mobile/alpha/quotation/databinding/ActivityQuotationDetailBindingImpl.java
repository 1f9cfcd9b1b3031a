/*
 * Binds the quotation detail screen to a QuotationDetailViewModel. The constructor maps the
 * inflated layout into 48 slots, including a nested shimmer binding, and hands the views to the
 * base class. Observable changes arrive through onFieldChange, which sets one bit of dirtyFlags
 * per source; setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes and clears
 * those bits, re-registers and reads only the LiveData whose masks match, and pushes text,
 * drawables and visibility to the views. It then runs the shimmer binding's own pass. Each change
 * to the dirtyFlags field after construction happens inside a synchronized block on this object.
 */
package com.velsalia.mobile.alpha.quotation.databinding;

import adapters.BindingAdapters;

import app.quotation.QuotationDetailViewModel;

import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarWithOneButton;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.quotation.model.CustomerSalesQuotationDetail;
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;
import com.velsalia.mobile.core.repository.quotation.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ActivityQuotationDetailBindingImpl extends ActivityQuotationDetailBinding {

    /**
     * mapBindings fills 48 slots in total. Slot 28, a ConstraintLayout, hosts the
     * shimmer_quotation_detail include with the layout id given here, and the include's binding
     * object lands in slot 29.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps the ids of views that have no binding expression to slots 30 to 47, so mapBindings can
     * place them in the array by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit layout: 0x1 summaryLiveData, 0x2 editable, 0x4 detailSavingState at slot 2, 0x8 the
     * shimmer binding, 0x10 quotationDetail, 0x20 detailSavingState at slot 5, 0x40 a new view
     * model and 0x80 a full invalidation. Starting at -1 marks everything pending until the
     * constructor's invalidateAll sets it to 0x80.
     */
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(48);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(28, new String[]{"shimmer_quotation_detail"}, new int[]{29}, new int[]{2131559587});

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365854, 30);
        sparseIntArray.put(2131363672, 31);
        sparseIntArray.put(2131364855, 32);
        sparseIntArray.put(2131365408, 33);
        sparseIntArray.put(2131365426, 34);
        sparseIntArray.put(2131365398, 35);
        sparseIntArray.put(2131365386, 36);
        sparseIntArray.put(2131365394, 37);
        sparseIntArray.put(2131364764, 38);
        sparseIntArray.put(2131364357, 39);
        sparseIntArray.put(2131361922, 40);
        sparseIntArray.put(2131361921, 41);
        sparseIntArray.put(2131362974, 42);
        sparseIntArray.put(2131361938, 43);
        sparseIntArray.put(2131361925, 44);
        sparseIntArray.put(2131361942, 45);
        sparseIntArray.put(2131361935, 46);
        sparseIntArray.put(2131362224, 47);
    }

    /**
     * mapBindings walks the root view once and returns the 48-slot array that the private
     * constructor unpacks.
     */
    public ActivityQuotationDetailBindingImpl(View root) {
        this(
            ViewDataBinding.mapBindings(null, root, 48, INCLUDES, sViewsWithIds),
            root
        );
    }

    private ActivityQuotationDetailBindingImpl(Object[] bindings, View root) {
        // The casts must follow the base constructor's parameter order; a slot holding another
        // type fails here with ClassCastException. Slot 29 is the included binding, not a view,
        // and slot 30, the app bar, is found by id.
        super(null,
                root,
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[23],
                (AppCompatButton) bindings[27],
                (AppCompatButton) bindings[26],
                (ConstraintLayout) bindings[24],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[31],
                (MultiAttachment) bindings[39],
                (RecyclerView) bindings[38],
                (ShimmerQuotationDetailBinding) bindings[29],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppBarWithOneButton) bindings[30]
        );
        // Type checks of views that the base class does not keep.
        AppCompatTextView textView40 = (AppCompatTextView) bindings[40];
        AppCompatTextView textView44 = (AppCompatTextView) bindings[44];
        AppCompatTextView textView46 = (AppCompatTextView) bindings[46];
        AppCompatTextView textView43 = (AppCompatTextView) bindings[43];
        AppCompatTextView textView45 = (AppCompatTextView) bindings[45];
        Barrier barrier = (Barrier) bindings[47];
        View divider = (View) bindings[42];
        NestedScrollView scrollView = (NestedScrollView) bindings[32];
        AppCompatTextView textView36 = (AppCompatTextView) bindings[36];
        AppCompatTextView textView37 = (AppCompatTextView) bindings[37];
        AppCompatTextView textView35 = (AppCompatTextView) bindings[35];
        AppCompatTextView textView33 = (AppCompatTextView) bindings[33];
        AppCompatTextView textView34 = (AppCompatTextView) bindings[34];
        // Bound views still carry the tags mapBindings used to find them; they are reset to null
        // once each view is captured.
        this.cashDiscValue.setTag(null);
        this.cashDiscLabel.setTag(null);
        this.tax1Value.setTag(null);
        this.primeOwingValue.setTag(null);
        this.subTotalValue.setTag(null);
        this.totalAmountValue.setTag(null);
        this.firstActionButton.setTag(null);
        this.secondActionButton.setTag(null);
        this.actionLayout.setTag(null);
        this.statusImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[28]).setTag(null);
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        ViewDataBinding shimmerQuotationDetailBinding = this.shimmerBinding;
        if (shimmerQuotationDetailBinding != null) {
            setContainedBinding(shimmerQuotationDetailBinding);
        }
        this.addressText.setTag(null);
        this.addressTitle.setTag(null);
        this.branchValue.setTag(null);
        this.creatorValue.setTag(null);
        this.paymentTermValue.setTag(null);
        this.salesmanValue.setTag(null);
        this.salesmanLabel.setTag(null);
        this.notesText.setTag(null);
        this.notesTitle.setTag(null);
        this.numberValue.setTag(null);
        this.transDateValue.setTag(null);
        this.projectValue.setTag(null);
        this.projectLabel.setTag(null);
        this.tax2Value.setTag(null);
        this.tax2Label.setTag(null);
        this.customerNoValue.setTag(null);
        this.customerNameValue.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation so the first executeBindings pass fills every view even
        // without a view model. With no model, every Boolean unboxes to false, so tax2, the action
        // layout and both buttons start GONE.
        invalidateAll();

    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any dirty bit is set, read under the lock, or if the included shimmer binding
        // still has work of its own.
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 is in every mask that executeBindings tests, so this
            // one bit redoes every section.
            dirtyFlags = 0x80L;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the LiveData the included binding observes follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    // Marks the bindings that depend on the changed observable as dirty.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; slot 3
        // is the shimmer binding. A true return makes the base class schedule a rebind, and false
        // leaves the binding as it is.
        switch (localFieldId) {
            case 0 : {
                LiveData summary = (LiveData) object;
                return onChangeDetailFlag(fieldId);
            }
            case 1 : {
                MutableLiveData processing = (MutableLiveData) object;
                return onChangeDetailValue(fieldId);
            }
            case 2 : {
                CombinedLiveData.fromTwo canDelete = (CombinedLiveData.fromTwo) object;
                return onChangeCombinedFlag(fieldId);
            }
            case 3 : {
                ShimmerQuotationDetailBinding shimmer = (ShimmerQuotationDetailBinding) object;
                return onChangeShimmerBinding(fieldId);
            }
            case 4 : {
                LiveData quotationDetail = (LiveData) object;
                return onChangeEventFlag(fieldId);
            }
            case 5 : {
                CombinedLiveData.fromTwo canSave = (CombinedLiveData.fromTwo) object;
                // Slot 5 is handled inline, but the rule is the same as in the helpers: only
                // fieldId 0 sets its bit, 0x20, which the 0xe0 section tests.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Each helper sets its single bit only for fieldId 0 and returns false for any other id. For
     * example, a change at slot 0 sets 0x1, which only the 0xc1 section tests, so only the tax2
     * visibility is recomputed.
     */
    public final boolean onChangeDetailFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCombinedFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is outside the 0xf7 gate and every section mask, so a shimmer-only change rebinds no
     * view here; only the closing executeBindingsOn call does work.
     */
    public final boolean onChangeShimmerBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEventFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 304 is the same id setViewModel reports through notifyPropertyChanged; for any other id
        // this returns false and sets nothing.
        if (304 == variableId) {
            setViewModel((QuotationDetailViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(QuotationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is in every section mask, so the next pass re-registers all LiveData against
            // the new model and rereads every value.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(304);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change arriving mid-pass sets
        // a fresh bit and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuotationDetailViewModel viewModel = this.viewModel;
        String detailCustomerName = null;
        String detailCustomerCustomerNo = null;
        int detailCanDeleteViewGoneElseVisible = 0;
        int detailProcessingViewGoneElseVisible = 0;
        int canSaveViewGoneElseVisible = 0;
        int detailValueGetValueViewGoneElseVisible = 0;
        boolean detailSummaryIsAddressVisible = false;
        boolean detailSummaryIsNotesVisible = false;
        boolean detailSummaryIsProjectVisible = false;
        boolean detailSummaryIsMasterSalesmanVisible = false;
        String detailSummaryCashDiscConverted = null;
        String detailSummaryTax2AmountConverted = null;
        String detailSummaryTotalAmountConverted = null;
        String detailSummaryCreatorName = null;
        String detailSummarySubTotalConverted = null;
        String detailSummaryProjectConverted = null;
        String detailSummaryMasterSalesmanName = null;
        String detailSummaryPrimeOwingConverted = null;
        String detailSummaryTax1AmountConverted = null;
        String detailSummaryBranchName = null;
        String detailSummaryPaymentTermName = null;
        Drawable detailSummaryDrawableImageInvoiceStatus = null;
        String detailSummaryTransDateConverted = null;
        String detailSummaryNumber = null;
        String detailBranchViewHeader = null;

        // 0xf7 leaves out only 0x8, so a pass triggered solely by the shimmer binding skips all
        // reads below.
        if ((dirtyFlags & 0xf7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                MediatorLiveData viewModelSummary = null;
                if (viewModel != null) {
                    viewModelSummary = (MediatorLiveData) viewModel.summaryLiveData;
                }
                // Moves the observer at slot 0 to the current model's LiveData, or removes it when
                // the model is null, so values from a previous model stop arriving.
                updateLiveDataRegistration(0, viewModelSummary);
                // safeUnbox turns a null value into false. An unset summaryLiveData therefore
                // gives GONE.
                boolean summaryShown = ViewDataBinding.safeUnbox(
                        viewModelSummary != null ? (Boolean) viewModelSummary.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    // The branch bits above 0x80 are set only on this local copy, which
                    // executeBindings does not store back into the field.
                    dirtyFlags |= summaryShown ? 0x8000L : 0x4000L;
                }
                // GONE, not INVISIBLE, so the hidden tax2 views take no layout space.
                detailValueGetValueViewGoneElseVisible = summaryShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData viewModelProcessing = null;
                if (viewModel != null) {
                    viewModelProcessing = viewModel.editable;
                }
                updateLiveDataRegistration(1, viewModelProcessing);
                boolean processingShown = ViewDataBinding.safeUnbox(
                        viewModelProcessing != null ? (Boolean) viewModelProcessing.getValue() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    dirtyFlags |= processingShown ? 0x800L : 0x400L;
                }
                // editable true shows actionLayout and false hides it, through the 0xc2 update
                // below.
                detailProcessingViewGoneElseVisible = processingShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                CombinedLiveData.fromTwo viewModelCanDelete = null;
                if (viewModel != null) {
                    viewModelCanDelete = viewModel.detailSavingState;
                }
                updateLiveDataRegistration(2, viewModelCanDelete);
                boolean canDeleteShown = ViewDataBinding.safeUnbox(
                        viewModelCanDelete != null ? (Boolean) viewModelCanDelete.getValue() : null);
                if ((dirtyFlags & 0xc4L) != 0) {
                    dirtyFlags |= canDeleteShown ? 0x2000L : 0x1000L;
                }
                // Feeds firstActionButton's visibility, applied under the matching 0xc4 mask.
                detailCanDeleteViewGoneElseVisible = canDeleteShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableLiveData viewModelQuotationDetail = null;
                if (viewModel != null) {
                    viewModelQuotationDetail = viewModel.quotationDetail;
                }
                updateLiveDataRegistration(4, viewModelQuotationDetail);
                // Each step of the chain falls back to null. A missing model, value or summary
                // leaves every string null and every flag false, which hides the address, notes,
                // project and salesman rows.
                QuotationDetailModel detailValue = null;
                if (viewModelQuotationDetail != null) {
                    detailValue = (QuotationDetailModel) viewModelQuotationDetail.getValue();
                }
                SummarySalesInvoiceDetail detailSummary = null;
                if (detailValue != null) {
                    detailSummary = detailValue.getSummary();
                }
                CustomerSalesQuotationDetail detailSummaryCustomer = null;
                GenericIdAndNameModel detailSummaryBranch = null;
                GenericIdAndNameModel detailSummaryPaymentTerm = null;
                String detailSummaryCashDiscPercentConverted = null;
                if (detailSummary != null) {
                    detailSummaryCashDiscConverted = detailSummary.getCashDiscConverted();
                    detailSummaryIsAddressVisible = detailSummary.isAddressVisible();
                    detailSummaryIsNotesVisible = detailSummary.isNotesVisible();
                    detailSummaryIsProjectVisible = detailSummary.isProjectVisible();
                    detailSummaryTax2AmountConverted = detailSummary.getTax2AmountConverted();
                    detailSummaryTotalAmountConverted = detailSummary.getTotalAmountConverted();
                    detailSummaryCustomer = detailSummary.getCustomer();
                    detailSummaryCreatorName = detailSummary.getCreatorName();
                    detailSummaryDrawableImageInvoiceStatus = detailSummary.getDrawableImageInvoiceStatus();
                    detailSummarySubTotalConverted = detailSummary.getSubTotalConverted();
                    detailSummaryProjectConverted = detailSummary.getProjectConverted();
                    detailSummaryMasterSalesmanName = detailSummary.getMasterSalesmanName();
                    detailSummaryTransDateConverted = detailSummary.getTransDateConverted();
                    detailSummaryBranch = detailSummary.getBranch();
                    detailSummaryIsMasterSalesmanVisible = detailSummary.isMasterSalesmanVisible();
                    detailSummaryPrimeOwingConverted = detailSummary.getPrimeOwingConverted();
                    detailSummaryNumber = detailSummary.getNumber();
                    detailSummaryTax1AmountConverted = detailSummary.getTax1AmountConverted();
                    detailSummaryCashDiscPercentConverted = detailSummary.getCashDiscPercentConverted();
                    detailSummaryPaymentTerm = detailSummary.getPaymentTerm();
                }

                // The label is the string resource with this id, a space and the percent text.
                // Java concatenation renders a null percent as the letters null.
                detailBranchViewHeader = this.cashDiscLabel.getResources().getString(2132018680)
                    + " "
                    + detailSummaryCashDiscPercentConverted;

                // Customer name and number stay null when the summary has no customer; branch and
                // payment term below follow the same rule.
                if (detailSummaryCustomer != null) {
                    detailCustomerName = detailSummaryCustomer.getName();
                    detailCustomerCustomerNo = detailSummaryCustomer.getCustomerNo();
                }

                if (detailSummaryBranch != null) {
                    detailSummaryBranchName = detailSummaryBranch.getName();
                }

                if (detailSummaryPaymentTerm != null) {
                    detailSummaryPaymentTermName = detailSummaryPaymentTerm.getName();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                CombinedLiveData.fromTwo viewModelCanSave = null;
                if (viewModel != null) {
                    viewModelCanSave = viewModel.detailSavingState;
                }
                updateLiveDataRegistration(5, viewModelCanSave);
                boolean canSaveShown = ViewDataBinding.safeUnbox(
                        viewModelCanSave != null ? (Boolean) viewModelCanSave.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= canSaveShown ? 0x200L : 0x100L;
                }
                // Feeds secondActionButton's visibility, applied under the matching 0xe0 mask.
                canSaveViewGoneElseVisible = canSaveShown ? View.VISIBLE : View.GONE;
            }
        }

        // Runs when quotationDetail, the view model or everything changed. All summary texts, the
        // status drawable and the row visibilities are rewritten together from the values read
        // above.
        if ((dirtyFlags & 0xd0L) != 0) {
                BindingAdapters.setText(this.cashDiscValue, detailSummaryCashDiscConverted);
                BindingAdapters.setText(this.cashDiscLabel, detailBranchViewHeader);
                BindingAdapters.setText(this.tax1Value, detailSummaryTax1AmountConverted);
                BindingAdapters.setText(this.primeOwingValue, detailSummaryPrimeOwingConverted);
                BindingAdapters.setText(this.subTotalValue, detailSummarySubTotalConverted);
                BindingAdapters.setText(this.totalAmountValue, detailSummaryTotalAmountConverted);
                this.statusImage.setImageDrawable(detailSummaryDrawableImageInvoiceStatus);
                // Title and text share one flag so they show and hide together. The salesman,
                // notes and project pairs below follow the same pattern.
                ViewExtensionKt.viewVisible(this.addressText, detailSummaryIsAddressVisible, false);
                ViewExtensionKt.viewVisible(this.addressTitle, detailSummaryIsAddressVisible, false);
                BindingAdapters.setText(this.branchValue, detailSummaryBranchName);
                BindingAdapters.setText(this.creatorValue, detailSummaryCreatorName);
                BindingAdapters.setText(this.paymentTermValue, detailSummaryPaymentTermName);
                BindingAdapters.setText(this.salesmanValue, detailSummaryMasterSalesmanName);
                ViewExtensionKt.viewVisible(this.salesmanValue, detailSummaryIsMasterSalesmanVisible, false);
                ViewExtensionKt.viewVisible(this.salesmanLabel, detailSummaryIsMasterSalesmanVisible, false);
                ViewExtensionKt.viewVisible(this.notesText, detailSummaryIsNotesVisible, false);
                ViewExtensionKt.viewVisible(this.notesTitle, detailSummaryIsNotesVisible, false);
                BindingAdapters.setText(this.numberValue, detailSummaryNumber);
                BindingAdapters.setText(this.transDateValue, detailSummaryTransDateConverted);
                BindingAdapters.setText(this.projectValue, detailSummaryProjectConverted);
                ViewExtensionKt.viewVisible(this.projectValue, detailSummaryIsProjectVisible, false);
                ViewExtensionKt.viewVisible(this.projectLabel, detailSummaryIsProjectVisible, false);
                BindingAdapters.setText(this.tax2Value, detailSummaryTax2AmountConverted);
                BindingAdapters.setText(this.customerNoValue, detailCustomerCustomerNo);
                BindingAdapters.setText(this.customerNameValue, detailCustomerName);
        }
        // Each view update uses the same mask as the read that computed its value, so a value is
        // applied only in a pass where it was recomputed and never from its default.
        if ((dirtyFlags & 0xc4L) != 0) {
                this.firstActionButton.setVisibility(detailCanDeleteViewGoneElseVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                this.secondActionButton.setVisibility(canSaveViewGoneElseVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                this.actionLayout.setVisibility(detailProcessingViewGoneElseVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
                // The shimmer binding gets the model only when the model was replaced or
                // everything was invalidated, not on single LiveData changes.
                this.shimmerBinding.setShimmerState(viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                this.tax2Value.setVisibility(detailValueGetValueViewGoneElseVisible);
                this.tax2Label.setVisibility(detailValueGetValueViewGoneElseVisible);
        }
        // Runs the included binding's pending work in this same pass, after this binding's own
        // views are updated.
        executeBindingsOn(this.shimmerBinding);

    }

}
