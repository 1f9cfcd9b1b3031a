/*
 * Fills the payment-detail views from a PaymentDetailViewModel and keeps an included shimmer
 * binding in step with it. LiveData callbacks and setViewModel set bits in mDirtyFlags under the
 * object lock. executeBindings takes and clears those bits, then registers and reads again only
 * the marked LiveData groups. It writes visibilities and formatted texts into the views, hands the
 * view model to the shimmer binding, and then runs that binding's own pending work. Invalidation,
 * the pending check and the lifecycle owner are also passed on to the child. A null view model or
 * a null detail leaves every value null or false.
 */
package com.velsalia.mobile.alpha.purchase.databinding;

import androidx.lifecycle.LiveData;
import adapters.BindingAdapters;

import app.purchase.paymentdetail.PaymentDetailViewModel;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.SummaryPaymentDetail;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;

public class ActivityPurchasePaymentDetailBindingImpl extends ActivityPurchasePaymentDetailBinding 
{

    /**
     * Describes the 31 mapped views. The shimmer layout is included inside view 15 and lands in
     * the bindings array at index 16 as its binding; views found only by id go to indices 17 to
     * 30.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(15, new String[] {"shimmer_purchase_payment_detail"}, new int[] {16},
            new int[] {2131559583});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365854, 17);
        sViewsWithIds.put(2131363638, 18);
        sViewsWithIds.put(2131364855, 19);
        sViewsWithIds.put(2131363656, 20);
        sViewsWithIds.put(2131365426, 21);
        sViewsWithIds.put(2131365413, 22);
        sViewsWithIds.put(2131365388, 23);
        sViewsWithIds.put(2131365384, 24);
        sViewsWithIds.put(2131365402, 25);
        sViewsWithIds.put(2131365401, 26);
        sViewsWithIds.put(2131365390, 27);
        sViewsWithIds.put(2131364353, 28);
        sViewsWithIds.put(2131362962, 29);
        sViewsWithIds.put(2131364760, 30);
    }
    /**
     * 0x1 paymentDetail, 0x2 totalText, 0x4 summary, 0x8 slot 3, 0x10 titleText, 0x20 new view
     * model, 0x40 full invalidation; guarded by synchronized(this). Starts at all ones until the
     * constructor's invalidateAll sets it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivityPurchasePaymentDetailBindingImpl(View root) {
        // mapBindings fills a 31-element array by tag, include and id; the private constructor
        // casts each index to its view type, so indices and types must stay in step with the
        // layout.
        this(root, ViewDataBinding.mapBindings(null, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityPurchasePaymentDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (com.velsalia.mobile.component.attachment.multi.MultiAttachment) bindings[28]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                , (ShimmerPurchasePaymentDetailBinding) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.velsalia.mobile.component.AppBarWithOneButton) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                );
        this.detailLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[15]).setTag(null);
        this.summaryGroup.setTag(null);
        ViewDataBinding shimmer = this.shimmerBinding;
        if (shimmer != null) {
            // the included shimmer binding is contained by this one
            setContainedBinding(shimmer);
        }
        this.chequeDateText.setTag(null);
        this.chequeDateLabel.setTag(null);
        this.chequeNumberText.setTag(null);
        this.chequeNumberLabel.setTag(null);
        this.totalPaymentText.setTag(null);
        this.bankNameText.setTag(null);
        this.creatorNameText.setTag(null);
        this.paymentMethodText.setTag(null);
        this.totalInvoiceText.setTag(null);
        this.transDateText.setTag(null);
        this.formatterContactInfoText.setTag(null);
        this.convertNameText.setTag(null);
        setRootTag(root);
        // Sets 0x40 and invalidates the shimmer binding too, so the first pass fills every view of
        // both.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the shimmer binding has work, because executeBindings runs it at the
        // end of each pass.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: every group mask contains 0x40, so this bit alone re-reads each
            // LiveData group.
            mDirtyFlags = 0x40L;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPaymentDetailChanged(fieldId);
            case 1 :
                return onTotalTextChanged(fieldId);
            case 2 :
                return onSummaryVisibleChanged(fieldId);
            case 3 :
                return onShimmerChanged(fieldId);
            case 4 :
                return onTitleVisibleChanged(fieldId);
        }
        return false;
    }
    /**
     * Like the other slot handlers, this marks its bit (0x1) only for fieldId 0 and returns
     * whether it did.
     */
    public final boolean onPaymentDetailChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTotalTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSummaryVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShimmerChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared under the lock; a change made during this pass marks the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaymentDetailGetTotalInvoiceConverted = null;
        java.lang.String viewModelPaymentDetailGetChequeNumberFormatted = null;
        java.lang.String viewModelPaymentDetailSummaryCreatorName = null;
        GenericIdAndNameModel viewModelPaymentDetailSummaryBank = null;
        SummaryPaymentDetail viewModelPaymentDetailSummary = null;
        MutableLiveData viewModelPaymentDetail = null;
        PurchasePaymentDetailModel viewModelPaymentDetailGet1 = null;
        java.lang.Boolean viewModelTitleVisibleGet = null;
        PaymentDetailViewModel viewModel = this.mViewModel;
        java.lang.String viewModelPaymentDetailSummaryPaymentMethodConverted = null;
        SummaryPaymentDetail.VendorPaymentDetail viewModelPaymentDetailSummaryVendor = null;
        java.lang.String viewModelPaymentDetailSummaryVendorFormatterContactInfo = null;
        java.lang.String viewModelPaymentDetailSummaryBankName = null;
        java.lang.String viewModelPaymentDetailSummaryVendorConvertName = null;
        java.lang.String viewModelPaymentDetailGetTotalPaymentConverted = null;
        java.lang.String viewModelPaymentDetailSummaryTransDateFormatted = null;
        java.lang.String viewModelPaymentDetailSummaryChequeDateFormatted = null;
        LiveData viewModelTotalText = null;
        LiveData viewModelTitleVisible = null;
        java.lang.Boolean viewModelSummaryVisibleGet = null;
        int viewModelTitleVisibleViewVISIBLEViewGONE = 0;
        LiveData viewModelSummaryVisible = null;
        java.lang.Boolean viewModelTotalTextGet = null;
        int viewModelSummaryVisibleViewVISIBLEViewGONE = 0;

        // Each group runs on its own bit or on 0x20 or 0x40; for example 0x61 = 0x40 | 0x20 | 0x1
        // for paymentDetail.
        if ((dirtyFlags & 0x77L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentDetail
                        viewModelPaymentDetail = viewModel.paymentDetail;
                    }
                    updateLiveDataRegistration(0, viewModelPaymentDetail);

                    if (viewModelPaymentDetail != null) {
                        viewModelPaymentDetailGet1 = (PurchasePaymentDetailModel) viewModelPaymentDetail.getValue();
                    }

                    // The detail is walked null-safely. A missing detail leaves the total and the
                    // summary null, a missing summary leaves every summary field null, and a
                    // missing bank or vendor nulls only its own names. Example: a summary with no
                    // bank gives bankNameText null while the other texts are filled.
                    if (viewModelPaymentDetailGet1 != null) {
                        viewModelPaymentDetailGetTotalInvoiceConverted = viewModelPaymentDetailGet1.getTotalInvoiceConverted();
                        viewModelPaymentDetailSummary = viewModelPaymentDetailGet1.getSummary();
                    }

                    if (viewModelPaymentDetailSummary != null) {
                        viewModelPaymentDetailGetChequeNumberFormatted = viewModelPaymentDetailSummary.getChequeNumberFormatted();
                        viewModelPaymentDetailSummaryBank = viewModelPaymentDetailSummary.getBank();
                        viewModelPaymentDetailSummaryVendor = viewModelPaymentDetailSummary.getVendor();
                        viewModelPaymentDetailGetTotalPaymentConverted = viewModelPaymentDetailSummary.getTotalPaymentConverted();
                        viewModelPaymentDetailSummaryTransDateFormatted = viewModelPaymentDetailSummary.getTransDateFormatted();
                        viewModelPaymentDetailSummaryPaymentMethodConverted = viewModelPaymentDetailSummary.getPaymentMethodConverted();
                        viewModelPaymentDetailSummaryCreatorName = viewModelPaymentDetailSummary.getCreatorName();
                        viewModelPaymentDetailSummaryChequeDateFormatted = viewModelPaymentDetailSummary.getChequeDateFormatted();
                    }

                    if (viewModelPaymentDetailSummaryBank != null) {
                        viewModelPaymentDetailSummaryBankName = viewModelPaymentDetailSummaryBank.getName();
                    }

                    if (viewModelPaymentDetailSummaryVendor != null) {
                        viewModelPaymentDetailSummaryVendorConvertName = viewModelPaymentDetailSummaryVendor.getConvertName();
                        viewModelPaymentDetailSummaryVendorFormatterContactInfo = viewModelPaymentDetailSummaryVendor.getFormatterContactInfo();
                    }
            }
            // totalText is read as a Boolean and passed on still boxed, so a null value reaches
            // viewVisible as null rather than false.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalText
                        viewModelTotalText = viewModel.totalText;
                    }
                    updateLiveDataRegistration(1, viewModelTotalText);

                    if (viewModelTotalText != null) {
                        viewModelTotalTextGet = (java.lang.Boolean) viewModelTotalText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryVisible
                        viewModelSummaryVisible = viewModel.summary;
                    }
                    updateLiveDataRegistration(2, viewModelSummaryVisible);

                    if (viewModelSummaryVisible != null) {
                        viewModelSummaryVisibleGet = (java.lang.Boolean) viewModelSummaryVisible.getValue();
                    }

                    // A null summary value unboxes to false, so detailLayout stays GONE until the
                    // view model sets it true.
                    boolean viewModelSummaryVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelSummaryVisibleGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelSummaryVisibleGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    viewModelSummaryVisibleViewVISIBLEViewGONE = viewModelSummaryVisibleGetBoolean ? View.VISIBLE : View.GONE;
            }
            // titleText is read as a Boolean, and its unboxed value shows or hides both cheque
            // labels and both cheque values together.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleVisible
                        viewModelTitleVisible = viewModel.titleText;
                    }
                    updateLiveDataRegistration(4, viewModelTitleVisible);

                    if (viewModelTitleVisible != null) {
                        viewModelTitleVisibleGet = (java.lang.Boolean) viewModelTitleVisible.getValue();
                    }

                    boolean viewModelTitleVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelTitleVisibleGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelTitleVisibleGetBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    viewModelTitleVisibleViewVISIBLEViewGONE = viewModelTitleVisibleGetBoolean ? View.VISIBLE : View.GONE;
            }
        }
        // Visibilities are applied before texts; the cheque date and number views can get both a
        // new visibility and a new text in one pass.
        if ((dirtyFlags & 0x64L) != 0) {
            this.detailLayout.setVisibility(viewModelSummaryVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The last argument is a fixed false, and the Boolean is passed unboxed so null stays
            // null.
            ViewExtensionKt.viewVisible(this.summaryGroup, viewModelTotalTextGet, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.chequeDateText.setVisibility(viewModelTitleVisibleViewVISIBLEViewGONE);
            this.chequeDateLabel.setVisibility(viewModelTitleVisibleViewVISIBLEViewGONE);
            this.chequeNumberText.setVisibility(viewModelTitleVisibleViewVISIBLEViewGONE);
            this.chequeNumberLabel.setVisibility(viewModelTitleVisibleViewVISIBLEViewGONE);
        }
        // All ten texts come from one paymentDetail read, so any change to that LiveData rewrites
        // all of them, null values included.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setText(this.chequeDateText, viewModelPaymentDetailSummaryChequeDateFormatted);
            BindingAdapters.setText(this.chequeNumberText, viewModelPaymentDetailGetChequeNumberFormatted);
            BindingAdapters.setText(this.totalPaymentText, viewModelPaymentDetailGetTotalPaymentConverted);
            BindingAdapters.setText(this.bankNameText, viewModelPaymentDetailSummaryBankName);
            BindingAdapters.setText(this.creatorNameText, viewModelPaymentDetailSummaryCreatorName);
            BindingAdapters.setText(this.paymentMethodText, viewModelPaymentDetailSummaryPaymentMethodConverted);
            BindingAdapters.setText(this.totalInvoiceText, viewModelPaymentDetailGetTotalInvoiceConverted);
            BindingAdapters.setText(this.transDateText, viewModelPaymentDetailSummaryTransDateFormatted);
            BindingAdapters.setText(this.formatterContactInfoText, viewModelPaymentDetailSummaryVendorFormatterContactInfo);
            BindingAdapters.setText(this.convertNameText, viewModelPaymentDetailSummaryVendorConvertName);
        }
        // 0x60 holds only the view-model and full-invalidation bits, so the shimmer binding
        // receives the view model on those passes and not on LiveData changes.
        if ((dirtyFlags & 0x60L) != 0) {
            this.shimmerBinding.setState(viewModel);
        }
        // Runs on every pass, after setState, so the included binding sees the new view model in
        // the same pass and clears its own pending bits.
        executeBindingsOn(shimmerBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 260 is accepted, the same id setViewModel announces; other ids return false and
        // leave the binding unchanged.
        if (260 == variableId) {
                setViewModel((PaymentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PaymentDetailViewModel ViewModel) {
        // 0x20 is in every group mask, so the next pass registers all LiveData again against the
        // new model and hands it to the shimmer binding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding's LiveData follows the same lifecycle as this
        // binding's.
        super.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
