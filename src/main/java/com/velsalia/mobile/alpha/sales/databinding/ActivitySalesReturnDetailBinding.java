/*
 * Holds typed references to the views of the sales-return detail screen and to the DetailViewModel
 * they display. The generated subclass resolves the views and passes them in through the
 * constructor. The subclass also implements setViewModel, which records the model in mViewModel;
 * getViewModel only reads that field back. bind(View) hands an already inflated view to
 * ViewDataBinding.bind and casts the result to this type.
 */
package com.velsalia.mobile.alpha.sales.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.databinding.internal.c_2;

import app.sales.invoicereturn.DetailViewModel;

public abstract class ActivitySalesReturnDetailBinding extends ViewDataBinding {
  public final AppCompatTextView cashDiscountText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView taxAmountText;

  public final AppCompatTextView primeOwingText;

  public final AppCompatTextView subTotalText;

  public final AppCompatTextView totalAmountText;

  public final ConstraintLayout summaryLayout;

  public final AppCompatImageView salesReturnImage;

  public final MultiAttachment attachmentView;

  public final RecyclerView itemsRecyclerView;

  public final AppCompatTextView customerNameText;

  public final AppCompatTextView customerNoText;

  public final AppCompatTextView creatorNameText;

  public final AppCompatTextView transDateText;

  public final AppCompatTextView numberText;

  public final AppCompatTextView remarkText;

  public final AppCompatTextView statusText;

  public final AppBarBasic appBar;

  /**
   * Null until the subclass's setViewModel stores a model. With no model, the subclass shows the
   * summary layout and passes null to every text it binds.
   */
  public DetailViewModel mViewModel;

  public ActivitySalesReturnDetailBinding(Object _bindingComponent, View _root,
      AppCompatTextView cashDiscountText, AppCompatTextView titleText, AppCompatTextView taxAmountText,
      AppCompatTextView primeOwingText, AppCompatTextView subTotalText, AppCompatTextView totalAmountText,
      ConstraintLayout summaryLayout, AppCompatImageView salesReturnImage, MultiAttachment attachmentView,
      RecyclerView itemsRecyclerView, AppCompatTextView customerNameText, AppCompatTextView customerNoText,
      AppCompatTextView creatorNameText, AppCompatTextView transDateText, AppCompatTextView numberText,
      AppCompatTextView remarkText, AppCompatTextView statusText, AppBarBasic appBar) {
    // The 3 reserves three observer slots in ViewDataBinding. The subclass fills them with the
    // model's isLoading, codeInput and nameError LiveData.
    super(_bindingComponent, _root, 3);
    this.cashDiscountText = cashDiscountText;
    this.titleText = titleText;
    this.taxAmountText = taxAmountText;
    this.primeOwingText = primeOwingText;
    this.subTotalText = subTotalText;
    this.totalAmountText = totalAmountText;
    this.summaryLayout = summaryLayout;
    this.salesReturnImage = salesReturnImage;
    this.attachmentView = attachmentView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.customerNameText = customerNameText;
    this.customerNoText = customerNoText;
    this.creatorNameText = creatorNameText;
    this.transDateText = transDateText;
    this.numberText = numberText;
    this.remarkText = remarkText;
    this.statusText = statusText;
    this.appBar = appBar;
  }

  /**
   * Abstract here; the subclass stores the model, marks it dirty and requests a rebind instead of
   * writing the views at once.
   */
  public abstract void setViewModel(DetailViewModel viewModel);

  public DetailViewModel getViewModel() {
      return mViewModel;
  }

  public static ActivitySalesReturnDetailBinding bind(View view) {
    // reads the shared mapper so it is initialised before binding
    DataBinderMapperImpl mapper = c_2.a;
    // The null first argument supplies no binding component. The cast throws ClassCastException if
    // the view's layout maps to a different binding class.
    return (ActivitySalesReturnDetailBinding) ViewDataBinding.bind(null, view, 2131558611);
  }
}
