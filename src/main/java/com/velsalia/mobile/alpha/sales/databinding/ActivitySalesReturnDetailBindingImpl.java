/*
 * Binds a DetailViewModel to the sales-return detail views and recomputes only the parts that
 * changed. Setters and LiveData callbacks set bits in dirtyFlags and request a rebind: 0x1
 * isLoading, 0x2 codeInput, 0x4 nameError, 0x8 the model itself, 0x10 a full rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads the matching
 * model values and writes them to the views. Each LiveData it reads is also re-registered in
 * observer slot 0, 1 or 2, so onFieldChange can turn later changes back into the same bits.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.sales.invoicereturn.DetailViewModel;
import androidx.lifecycle.MutableLiveData;

public class ActivitySalesReturnDetailBindingImpl extends ActivitySalesReturnDetailBinding {
  /**
   * Maps view ids to slots 15 to 30 of the bindings array. executeBindings writes to none of these
   * slots, so these views are only handed to the base class as references.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131365905, 15);
    sViewsWithIds.put(2131364855, 16);
    sViewsWithIds.put(2131365643, 17);
    sViewsWithIds.put(2131365417, 18);
    sViewsWithIds.put(2131365420, 19);
    sViewsWithIds.put(2131365419, 20);
    sViewsWithIds.put(2131365393, 21);
    sViewsWithIds.put(2131364370, 22);
    sViewsWithIds.put(2131362805, 23);
    sViewsWithIds.put(2131365422, 24);
    sViewsWithIds.put(2131362962, 25);
    sViewsWithIds.put(2131364765, 26);
    sViewsWithIds.put(2131361938, 27);
    sViewsWithIds.put(2131361925, 28);
    sViewsWithIds.put(2131361942, 29);
    sViewsWithIds.put(2131361935, 30);
  }

  /**
   * Starts as -1, with every bit set. The constructor's invalidateAll replaces it with 0x10 before
   * any pass runs. It is only read or written while holding this object's lock.
   */
  public long dirtyFlags = -1;

  public ActivitySalesReturnDetailBindingImpl(View view) {
    // Requests 31 slots, with no binding component and no included layouts. The id table above
    // fills slots 15 to 30, and mapBindings resolves the lower slots itself.
    this(view, ViewDataBinding.mapBindings(null, view, 31, null, sViewsWithIds));
  }

  private ActivitySalesReturnDetailBindingImpl(View root, Object[] bindings) {
    // Each index must match the view type its cast expects and the parameter order of the base
    // constructor. Changing the layout's numbering means updating these indices together.
    super(null, root
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.velsalia.mobile.component.attachment.multi.MultiAttachment) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.velsalia.mobile.component.AppBarBasic) bindings[15]
        );
    // Clears the tags mapBindings used on each expression-bound view, together with the root
    // ConstraintLayout in slot 0.
    this.cashDiscountText.setTag(null);
    this.titleText.setTag(null);
    this.taxAmountText.setTag(null);
    this.primeOwingText.setTag(null);
    this.subTotalText.setTag(null);
    this.totalAmountText.setTag(null);
    this.summaryLayout.setTag(null);
    this.salesReturnImage.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.customerNameText.setTag(null);
    this.customerNoText.setTag(null);
    this.creatorNameText.setTag(null);
    this.transDateText.setTag(null);
    this.numberText.setTag(null);
    this.statusText.setTag(null);
    // Stores this binding on the root view. invalidateAll runs last, so the first full pass is
    // scheduled only after every field is assigned.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (318 == variableId) {
      setViewModel((DetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(DetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(318);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIsLoading(fieldId);
      case 1 :
        return onChangeTitle(fieldId);
      case 2 :
        // Slot 2 is handled inline. Like the other slots, only fieldId 0 sets its bit, here 0x4.
        if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  /**
   * Bit 0x1 belongs only to mask 0x19, so an isLoading change reruns just the summary visibility.
   */
  public final boolean onChangeIsLoading(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Serves slot 1, which is registered with codeInput. Its bit 0x2 belongs only to mask 0x1a, so
   * just statusText is rewritten.
   */
  public final boolean onChangeTitle(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits in one locked step. A change that arrives while the views are
    // being written sets fresh bits and schedules another pass, so it is not lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MutableLiveData viewModelInvoiceCode = null;
    com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReturnModel viewModelNameErrorGet = null;
    java.lang.String viewModelNameErrorGetSummaryItemDiscPercentConverted = null;
    java.lang.String viewModelInvoiceCodeGet = null;
    boolean viewModelIsLoadingViewCustomVisible = false;
    // Read once, so the whole pass works from one model reference.
    DetailViewModel viewModel = mViewModel;
    com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReturnModel.SelesInvoice viewModelNameErrorGetSummary = null;
    java.lang.String viewModelNameErrorGetSummaryPrimeOwingConverted = null;
    MutableLiveData viewModelIsLoading = null;
    com.velsalia.mobile.core.repository.sales.model.Customer viewModelNameErrorGetSummaryCustomer = null;
    java.lang.String viewModelTitleGet = null;
    java.lang.String viewModelNameErrorGetSummaryPrimeOwingConvertedGetTransDateConverted = null;
    java.lang.String viewModelNameErrorGetSummaryPrimeOwingConvertedGetTax1AmountConverted = null;
    java.lang.String viewModelNameErrorGetSummaryCustomerName = null;
    java.lang.String viewModelNameErrorGetSummaryPrimeOwingConvertedGetNumber = null;
    java.lang.String viewModelNameErrorGetSummaryPrimeOwingConvertedGetSubTotalConverted = null;
    java.lang.String viewModelNameErrorGetSummaryCreatedBy = null;
    java.lang.String viewModelNameErrorGetSummaryTotalAmountConverted = null;
    java.lang.String viewModelNameErrorGetSummaryCustomerCustomerNo = null;
    int viewModelTitleViewGoneViewViewVisible = 0;
    java.lang.String viewModelNameErrorGetSummaryCashDiscConverted = null;
    MutableLiveData viewModelNameError = null;
    android.graphics.drawable.Drawable viewModelNameErrorGetDrawableImageSalesReturn = null;

    // 0x1f is the union of all five bits, so any pending change enters this block. The inner masks
    // then choose which sections to recompute.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 covers isLoading, the view model and a full rebind. Any one of them recomputes the
        // summaryLayout visibility: GONE when the loading result is true, otherwise VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registering in slot 0 routes later isLoading changes to onFieldChange. With no
                // model, null is registered, which removes the earlier observer. safeUnbox turns a
                // null value into false, so a missing model or an unset isLoading gives VISIBLE.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // read viewModel.isLoading.getValue()
                viewModelIsLoadingViewCustomVisible = ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? (java.lang.Boolean) viewModelIsLoading.getValue() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsLoadingViewCustomVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLoading.getValue() ? View.GONE : View.VISIBLE
                viewModelTitleViewGoneViewViewVisible = ((viewModelIsLoadingViewCustomVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1a is 0x2 (codeInput) | 0x8 (model) | 0x10 (full rebind). The value read here
        // only reaches statusText.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeInput
                    viewModelInvoiceCode = viewModel.codeInput;
                }
                // Slot 1, which onChangeTitle turns into bit 0x2.
                updateLiveDataRegistration(1, viewModelInvoiceCode);


                // read viewModel.codeInput.getValue()
                viewModelInvoiceCodeGet = (viewModelInvoiceCode != null) ? ((java.lang.String) viewModelInvoiceCode.getValue()) : (null);
        }
        // Mask 0x1c is 0x4 (nameError) | 0x8 | 0x10. Each lookup below is null-guarded, so a
        // missing model, nameError value or summary yields null instead of throwing.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.nameError
                    viewModelNameError = viewModel.nameError;
                }
                // Slot 2. The value is read as a SalesInvoiceReturnModel; its getSummary() feeds
                // every text in this section, and the model itself supplies the image.
                updateLiveDataRegistration(2, viewModelNameError);


                // read viewModel.nameError.getValue()
                viewModelNameErrorGet = (viewModelNameError != null) ? ((com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReturnModel) viewModelNameError.getValue()) : (null);


                // read viewModel.nameError.getValue().getDrawableImageSalesReturn()
                viewModelNameErrorGetDrawableImageSalesReturn = (viewModelNameErrorGet != null) ? (viewModelNameErrorGet.getDrawableImageSalesReturn()) : (null);
                // read viewModel.nameError.getValue().getSummary()
                viewModelNameErrorGetSummary = (viewModelNameErrorGet != null) ? (viewModelNameErrorGet.getSummary()) : (null);


                // read viewModel.nameError.getValue().getSummary().getTransDateConverted()
                viewModelNameErrorGetSummaryPrimeOwingConvertedGetTransDateConverted = (viewModelNameErrorGetSummary != null) ? (viewModelNameErrorGetSummary.getTransDateConverted()) : (null);
                // read viewModel.nameError.getValue().getSummary().getTax1AmountConverted()
                viewModelNameErrorGetSummaryPrimeOwingConvertedGetTax1AmountConverted = (viewModelNameErrorGetSummary != null) ? (viewModelNameErrorGetSummary.getTax1AmountConverted()) : (null);
                // read viewModel.nameError.getValue().getSummary().getNumber()
                viewModelNameErrorGetSummaryPrimeOwingConvertedGetNumber = (viewModelNameErrorGetSummary != null) ? (viewModelNameErrorGetSummary.getNumber()) : (null);
                // read viewModel.nameError.getValue().getSummary().getSubTotalConverted()
                viewModelNameErrorGetSummaryPrimeOwingConvertedGetSubTotalConverted = (viewModelNameErrorGetSummary != null) ? (viewModelNameErrorGetSummary.getSubTotalConverted()) : (null);
                // read viewModel.nameError.getValue().getSummary().getCustomer()
                viewModelNameErrorGetSummaryCustomer = (viewModelNameErrorGetSummary != null) ? (viewModelNameErrorGetSummary.getCustomer()) : (null);
                // read viewModel.nameError.getValue().getSummary().getCreatorName()
                viewModelNameErrorGetSummaryCreatedBy = (viewModelNameErrorGetSummary != null) ? (viewModelNameErrorGetSummary.getCreatorName()) : (null);
                // read viewModel.nameError.getValue().getSummary().getItemDiscPercentConverted()
                viewModelNameErrorGetSummaryItemDiscPercentConverted = (viewModelNameErrorGetSummary != null) ? (viewModelNameErrorGetSummary.getItemDiscPercentConverted()) : (null);
                // read viewModel.nameError.getValue().getSummary().getPrimeOwingConverted()
                viewModelNameErrorGetSummaryPrimeOwingConverted = (viewModelNameErrorGetSummary != null) ? (viewModelNameErrorGetSummary.getPrimeOwingConverted()) : (null);
                // read viewModel.nameError.getValue().getSummary().getCashDiscConverted()
                viewModelNameErrorGetSummaryCashDiscConverted = (viewModelNameErrorGetSummary != null) ? (viewModelNameErrorGetSummary.getCashDiscConverted()) : (null);
                // read viewModel.nameError.getValue().getSummary().getTotalAmountConverted()
                viewModelNameErrorGetSummaryTotalAmountConverted = (viewModelNameErrorGetSummary != null) ? (viewModelNameErrorGetSummary.getTotalAmountConverted()) : (null);


                // The customer's name and number are read only when getCustomer() returns
                // non-null. Otherwise both stay null.
                if (viewModelNameErrorGetSummaryCustomer != null) {
                    // read viewModel.nameError.getValue().getSummary().getCustomer().getName()
                    viewModelNameErrorGetSummaryCustomerName = viewModelNameErrorGetSummaryCustomer.getName();
                    // read viewModel.nameError.getValue().getSummary().getCustomer().getCustomerNo()
                    viewModelNameErrorGetSummaryCustomerCustomerNo = viewModelNameErrorGetSummaryCustomer.getCustomerNo();
                }


                // label text followed by the item discount percentage
                viewModelTitleGet = titleText.getResources().getString(2132018680) + " " + viewModelNameErrorGetSummaryItemDiscPercentConverted;
        }

        // All writes follow all reads, and each write uses the same mask as its read section. A
        // view is therefore touched only when one of its inputs, or a full rebind, is pending.
        if ((dirtyFlags & 0x19L) != 0) {
            this.summaryLayout.setVisibility(viewModelTitleViewGoneViewViewVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setTextValue(this.cashDiscountText, viewModelNameErrorGetSummaryCashDiscConverted);
            BindingAdapters.setTextValue(this.titleText, viewModelTitleGet);
            BindingAdapters.setTextValue(this.taxAmountText, viewModelNameErrorGetSummaryPrimeOwingConvertedGetTax1AmountConverted);
            BindingAdapters.setTextValue(this.primeOwingText, viewModelNameErrorGetSummaryPrimeOwingConverted);
            BindingAdapters.setTextValue(this.subTotalText, viewModelNameErrorGetSummaryPrimeOwingConvertedGetSubTotalConverted);
            BindingAdapters.setTextValue(this.totalAmountText, viewModelNameErrorGetSummaryTotalAmountConverted);
            // Set directly, not through BindingAdapters. The image is cleared with null when
            // nameError has no value.
            this.salesReturnImage.setImageDrawable(viewModelNameErrorGetDrawableImageSalesReturn);
            BindingAdapters.setTextValue(this.customerNameText, viewModelNameErrorGetSummaryCustomerName);
            BindingAdapters.setTextValue(this.customerNoText, viewModelNameErrorGetSummaryCustomerCustomerNo);
            BindingAdapters.setTextValue(this.creatorNameText, viewModelNameErrorGetSummaryCreatedBy);
            BindingAdapters.setTextValue(this.transDateText, viewModelNameErrorGetSummaryPrimeOwingConvertedGetTransDateConverted);
            BindingAdapters.setTextValue(this.numberText, viewModelNameErrorGetSummaryPrimeOwingConvertedGetNumber);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.setTextValue(this.statusText, viewModelInvoiceCodeGet);
        }
    }
}
}
