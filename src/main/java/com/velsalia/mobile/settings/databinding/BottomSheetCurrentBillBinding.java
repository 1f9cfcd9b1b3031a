/*
 * Declares the current-bill sheet's views and its two bindable inputs, a loading flag and a
 * CurrentBillViewModel, which the implementing class reads in its binding pass. The 1 passed to
 * the superclass reserves one observed local field, used for the view model's bill LiveData. bind
 * attaches a binding to an inflated view by its layout id.
 */
package com.velsalia.mobile.settings.databinding;

import app.currentbill.CurrentBillViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.HeaderBasic;

import bindingsupport.MapperHolder;

public abstract class BottomSheetCurrentBillBinding extends ViewDataBinding {
  public final RecyclerView billItemsList;

  public final RecyclerView billSummaryList;

  public final AppCompatTextView billingIdText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView databaseText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView depositText;

  public final HeaderBasic header;

  public final AppCompatTextView licenceText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView totalAmountText;

  /**
   * Read by the binding pass for the subtitle alias and the bill LiveData; setBillingInfo assigns
   * it.
   */
  public CurrentBillViewModel billingModel;

  /**
   * The binding pass treats null as false, so the scroll content stays visible until a true value
   * arrives.
   */
  public Boolean isLoading;

  public BottomSheetCurrentBillBinding(Object bindingComponent, View root, HeaderBasic header,
      RecyclerView billItemsList, RecyclerView billSummaryList, AppCompatTextView dateText,
      AppCompatTextView depositText, AppCompatTextView subtitleText, AppCompatTextView databaseText,
      AppCompatTextView billingIdText, AppCompatTextView licenceText,
      AppCompatTextView descriptionText, AppCompatTextView totalAmountText) {
    super(bindingComponent, root, 1);
    this.header = header;
    this.billItemsList = billItemsList;
    this.billSummaryList = billSummaryList;
    this.dateText = dateText;
    this.depositText = depositText;
    this.subtitleText = subtitleText;
    this.databaseText = databaseText;
    this.billingIdText = billingIdText;
    this.licenceText = licenceText;
    this.descriptionText = descriptionText;
    this.totalAmountText = totalAmountText;
  }

  public static BottomSheetCurrentBillBinding bind(View view) {
    DataBinderMapperImpl mapper = MapperHolder.mapper;
    return (BottomSheetCurrentBillBinding) ViewDataBinding.bind(null, view, 2131558705);
  }

  protected Boolean mIsLoading;

  public Boolean getIsLoading() {
      return isLoading;
  }

  /**
   * The implementation stores the flag and marks its dirty bit, so the next pass recalculates the
   * content's visibility.
   */
  public abstract void setIsLoading(Boolean isLoading);

  protected CurrentBillViewModel mBillingInfo;

  public CurrentBillViewModel getBillingInfo() {
      return mBillingInfo;
  }

  /**
   * The implementation assigns billingModel and schedules a rebind, so the texts and the observer
   * registration follow the new model.
   */
  public abstract void setBillingInfo(CurrentBillViewModel billingInfo);
}
