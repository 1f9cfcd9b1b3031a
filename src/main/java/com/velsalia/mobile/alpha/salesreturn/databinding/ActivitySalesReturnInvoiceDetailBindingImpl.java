/*
 * Binds a sales-return invoice detail screen to a SalesReturnDetailViewModel. It observes the view
 * model's data and isLoading LiveData, copies fields of the loaded invoice summary into text views
 * and a status image, and shows or hides the loading layout. Changes arrive through onFieldChange
 * or setViewModel, which set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. An included shimmer
 * binding shares this binding's view model, lifecycle owner, invalidation and pending-binding
 * state.
 */
package com.velsalia.mobile.alpha.salesreturn.databinding;

import adapters.BindingAdapters;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.salesreturn.detail.SalesReturnDetailViewModel;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.sales.model.CustomerSalesInvoiceDetail;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail;

/**
 * Keeps its dirty-bit state in mDirtyFlags and reads or writes it only inside synchronized blocks,
 * so setters and observers can mark changes while a bind pass is running.
 */
public class ActivitySalesReturnInvoiceDetailBindingImpl extends ActivitySalesReturnInvoiceDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // The layout maps 40 binding slots, the same count passed to mapBindings in the
        // constructor. Slot 20 hosts one included layout, which becomes slot 21.
        includes = new ViewDataBinding.IncludedLayouts(40);
        includes.setIncludes(20,
                new String[] {"shimmer_sales_return_invoice_detail"},
                new int[] {21},
                new int[] {2131559599});
        // The views listed here are found by view id rather than by binding tag, and land in slots
        // 22 to 39. The constructor casts slot 22 to the app bar, slot 32 to the multi attachment
        // and slot 35 to the recycler view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131365854, 22);
        viewsWithIds.put(2131364855, 23);
        viewsWithIds.put(2131365408, 24);
        viewsWithIds.put(2131365426, 25);
        viewsWithIds.put(2131365398, 26);
        viewsWithIds.put(2131365386, 27);
        viewsWithIds.put(2131365430, 28);
        viewsWithIds.put(2131365402, 29);
        viewsWithIds.put(2131365415, 30);
        viewsWithIds.put(2131365394, 31);
        viewsWithIds.put(2131364372, 32);
        viewsWithIds.put(2131365422, 33);
        viewsWithIds.put(2131362962, 34);
        viewsWithIds.put(2131364765, 35);
        viewsWithIds.put(2131361938, 36);
        viewsWithIds.put(2131361925, 37);
        viewsWithIds.put(2131361942, 38);
        viewsWithIds.put(2131361935, 39);
    }
    // dirty bits: 1 = viewModel.data, 2 = shimmer, 4 = viewModel.isLoading, 8 = viewModel, 16 = all
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 40-element array by tag, include and id. The
     * private constructor then casts that array into the typed fields of the base binding.
     */
    public ActivitySalesReturnInvoiceDetailBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 40, includes, viewsWithIds));
    }
    private ActivitySalesReturnInvoiceDetailBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.velsalia.mobile.component.attachment.multi.MultiAttachment) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.velsalia.mobile.alpha.salesreturn.databinding.ShimmerSalesReturnInvoiceDetailBinding) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.velsalia.mobile.component.AppBarBasic) bindings[22]
            );
        // Clears the binding tags that mapBindings used to find each bound view, so those views no
        // longer carry binding markers.
        this.tvCashDisc.setTag(null);
        this.tvCashDiscPercent.setTag(null);
        this.tvTax1Amount.setTag(null);
        this.tvPrimeOwing.setTag(null);
        this.tvSubTotal.setTag(null);
        this.tvTotalAmount.setTag(null);
        this.loadingLayout.setTag(null);
        this.ivInvoiceStatus.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[20]).setTag(null);
        // Registers the included shimmer binding as a child of this one. A null shimmer is
        // skipped.
        ViewDataBinding shimmerBinding = idShimmer;
        if(shimmerBinding!=null) {
            setContainedBinding(shimmerBinding);
        }
        this.tvBranch.setTag(null);
        this.tvCreator.setTag(null);
        this.tvDueDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvNumber.setTag(null);
        this.tvProject.setTag(null);
        this.tvTransDate.setTag(null);
        this.tvWarehouse.setTag(null);
        this.tvCustomerNo.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvTotalInvoiceReturn.setTag(null);
        // Links this binding to the root view, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each block below is guarded by a mask over the dirty bits. 0x19 selects data, viewModel or
     * all and drives the text fields. 0x1c selects isLoading, viewModel or all and drives the
     * loading layout. 0x18 selects viewModel or all and drives the shimmer. For example, a change
     * to isLoading alone sets 4. Since 4 & 0x19 is 0, no text view is touched, while 4 & 0x1c is
     * nonzero, so only the loading layout's visibility is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots the flags and clears them under the lock. A change marked while this pass runs
        // then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SalesReturnDetailViewModel viewModel = this.viewModel;
        String cashDiscPercentText;
        String totalInvoiceReturnConverted;
        int loadingVisibility;
        String creatorName;
        String warehouseConverted;
        String cashDiscConverted;
        String tax1AmountConverted;
        String summaryBranchName;
        String summaryCustomerName;
        String projectConverted;
        String primeOwingConverted;
        String formattedDescription;
        String transDateConverted;
        String totalAmountConverted;
        String subTotalConverted;
        String number;
        Drawable drawableImageInvoiceStatus;
        String summaryCustomerNo;
        String dueDateConverted;

        // 0x1d covers every bit except the shimmer bit 2. A pass caused only by the shimmer skips
        // all value reads and falls to the null branch below.
        if ((dirtyFlags & 0x1dL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData viewModelData;
                // With no view model, every derived value becomes null and the views are filled
                // with nulls.
                if (viewModel != null) {
                    viewModelData = viewModel.data;
                } else {
                    viewModelData = null;
                }
                // Moves the observer in local slot 0 onto the current data LiveData and drops any
                // previous one. Later value changes come back through onFieldChange with local id
                // 0.
                updateLiveDataRegistration(0, viewModelData);
                SalesInvoiceDetailModel viewModelDetailValue;
                if (viewModelData != null) {
                    viewModelDetailValue = (SalesInvoiceDetailModel) viewModelData.getValue();
                } else {
                    viewModelDetailValue = null;
                }
                SummarySalesInvoiceDetail summary;
                // Each level of the chain is null-checked: LiveData value, summary, branch and
                // customer. A missing piece therefore yields null values instead of an exception.
                if (viewModelDetailValue != null) {
                    summary = viewModelDetailValue.getSummary();
                    totalInvoiceReturnConverted = viewModelDetailValue.getTotalInvoiceReturnConverted();
                } else {
                    totalInvoiceReturnConverted = null;
                    summary = null;
                }
                GenericIdAndNameModel summaryBranch;
                CustomerSalesInvoiceDetail summaryCustomer;
                String summaryCashDiscPercentConverted;
                if (summary != null) {
                    warehouseConverted = summary.getWarehouseConverted();
                    cashDiscConverted = summary.getCashDiscConverted();
                    tax1AmountConverted = summary.getTax1AmountConverted();
                    summaryBranch = summary.getBranch();
                    summaryCustomer = summary.getCustomer();
                    summaryCashDiscPercentConverted = summary.getCashDiscPercentConverted();
                    dueDateConverted = summary.getDueDateConverted();
                    projectConverted = summary.getProjectConverted();
                    primeOwingConverted = summary.getPrimeOwingConverted();
                    formattedDescription = summary.getFormattedDescription();
                    transDateConverted = summary.getTransDateConverted();
                    totalAmountConverted = summary.getTotalAmountConverted();
                    subTotalConverted = summary.getSubTotalConverted();
                    number = summary.getNumber();
                    drawableImageInvoiceStatus = summary.getDrawableImageInvoiceStatus();
                    creatorName = summary.getCreatorName();
                } else {
                    summaryCashDiscPercentConverted = null;
                    creatorName = null;
                    warehouseConverted = null;
                    cashDiscConverted = null;
                    tax1AmountConverted = null;
                    summaryBranch = null;
                    summaryCustomer = null;
                    dueDateConverted = null;
                    projectConverted = null;
                    primeOwingConverted = null;
                    formattedDescription = null;
                    transDateConverted = null;
                    totalAmountConverted = null;
                    subTotalConverted = null;
                    number = null;
                    drawableImageInvoiceStatus = null;
                }
                if (summaryBranch != null) {
                    summaryBranchName = summaryBranch.getName();
                } else {
                    summaryBranchName = null;
                }
                if (summaryCustomer != null) {
                    summaryCustomerNo = summaryCustomer.getCustomerNo();
                    summaryCustomerName = summaryCustomer.getName();
                } else {
                    summaryCustomerName = null;
                    summaryCustomerNo = null;
                }
                // Joins a label from resources and the percent with a space. When the summary or
                // its percent is null, string concatenation writes the word null after the label.
                cashDiscPercentText = this.tvCashDiscPercent.getResources().getString(2132018680) + " " + summaryCashDiscPercentConverted;
            } else {
                totalInvoiceReturnConverted = null;
                cashDiscPercentText = null;
                creatorName = null;
                warehouseConverted = null;
                cashDiscConverted = null;
                tax1AmountConverted = null;
                summaryBranchName = null;
                summaryCustomerName = null;
                dueDateConverted = null;
                projectConverted = null;
                primeOwingConverted = null;
                formattedDescription = null;
                transDateConverted = null;
                totalAmountConverted = null;
                subTotalConverted = null;
                number = null;
                drawableImageInvoiceStatus = null;
                summaryCustomerNo = null;
            }
            long loadingFlags = dirtyFlags & 0x1cL;
            if (loadingFlags != 0L) {
                MutableLiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                } else {
                    viewModelIsLoading = null;
                }
                // Observes isLoading in local slot 2, which onFieldChange turns into bit 4.
                updateLiveDataRegistration(2, viewModelIsLoading);
                // safeUnbox turns a null view model, LiveData or value into false, so the loading
                // layout stays hidden until true arrives.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 64L : 32L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                loadingVisibility = isLoading ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
        } else {
            // This branch is reached only when the shimmer bit alone is set. These nulls are never
            // applied, because every later mask also misses in that case.
            dueDateConverted = null;
            tax1AmountConverted = null;
            summaryBranchName = null;
            creatorName = null;
            cashDiscPercentText = null;
            primeOwingConverted = null;
            formattedDescription = null;
            cashDiscConverted = null;
            subTotalConverted = null;
            totalAmountConverted = null;
            drawableImageInvoiceStatus = null;
            loadingVisibility = 0;
            number = null;
            projectConverted = null;
            transDateConverted = null;
            warehouseConverted = null;
            summaryCustomerNo = null;
            summaryCustomerName = null;
            totalInvoiceReturnConverted = null;
        }
        // Runs when the data, the view model or everything changed. It writes every text view and
        // the status image in one pass, null values included.
        if ((dirtyFlags & 0x19L) != 0L) {
            BindingAdapters.setText(this.tvCashDisc, cashDiscConverted);
            BindingAdapters.setText(this.tvCashDiscPercent, cashDiscPercentText);
            BindingAdapters.setText(this.tvTax1Amount, tax1AmountConverted);
            BindingAdapters.setText(this.tvPrimeOwing, primeOwingConverted);
            BindingAdapters.setText(this.tvSubTotal, subTotalConverted);
            BindingAdapters.setText(this.tvTotalAmount, totalAmountConverted);
            this.ivInvoiceStatus.setImageDrawable(drawableImageInvoiceStatus);
            BindingAdapters.setText(this.tvBranch, summaryBranchName);
            BindingAdapters.setText(this.tvCreator, creatorName);
            BindingAdapters.setText(this.tvDueDate, dueDateConverted);
            BindingAdapters.setText(this.tvDescription, formattedDescription);
            BindingAdapters.setText(this.tvNumber, number);
            BindingAdapters.setText(this.tvProject, projectConverted);
            BindingAdapters.setText(this.tvTransDate, transDateConverted);
            BindingAdapters.setText(this.tvWarehouse, warehouseConverted);
            BindingAdapters.setText(this.tvCustomerNo, summaryCustomerNo);
            BindingAdapters.setText(this.tvCustomerName, summaryCustomerName);
            BindingAdapters.setText(this.tvTotalInvoiceReturn, totalInvoiceReturnConverted);
        }
        // The loading layout's visibility is set only when isLoading, the view model or everything
        // changed.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
        }
        // Hands the same view model to the shimmer only when it was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0x18L) != 0L) {
            idShimmer.setViewModel(viewModel);
        }
        // Runs the shimmer binding's own pending bindings on every pass, after this binding's
        // values are set.
        executeBindingsOn(idShimmer);
    }

    /**
     * Reports pending work while this binding has dirty bits or the included shimmer binding has
     * pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replacing the flags with 16 is enough, because 16 matches every mask in executeBindings. The
     * shimmer is invalidated as well before the rebind is scheduled.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        idShimmer.invalidateAll();
        requestRebind();
    }

    /**
     * Maps observer slots to dirty bits. Slot 0 (data) goes to bit 1 through
     * onChangeViewModelData, slot 1 goes to the shimmer through onChangeIdShimmer, and slot 2
     * (isLoading) goes to bit 4. Only field id 0 counts as a change, and any other slot returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            return onChangeIdShimmer(fieldId);
        }
        return onChangeViewModelData(fieldId);
    }

    /**
     * Passes the owner to the shimmer too, so both bindings observe LiveData against the same
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idShimmer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles only variable id 241, the same id that setViewModel announces. Any other id returns
     * false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (241 == variableId) {
            setViewModel((SalesReturnDetailViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Stores the view model and sets bit 8, which all three masks in executeBindings pick up. It
     * then notifies listeners of variable 241 and schedules a rebind.
     */
    @Override
    public final void setViewModel(SalesReturnDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(241);
        requestRebind();
    }

    /**
     * Sets bit 2 when the shimmer binding reports field id 0. Any other id returns false.
     */
    public final boolean onChangeIdShimmer(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1 when the data LiveData reports field id 0. Any other id is ignored.
     */
    public final boolean onChangeViewModelData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
