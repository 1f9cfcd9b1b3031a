/*
 * Declares the views of the sales order input form, together with the input view model. The views
 * cover the customer, project, branch, warehouse, salesman and payment term selectors; the input
 * and discount fields; a tax switch and checkbox; and the item list with its add and scan buttons.
 * Attachments, shimmer placeholders, labels, groups and the save button are declared as well. The
 * constructor stores every view that mapBindings passes in, then looks up six more by id in the
 * root. A concrete subclass implements setViewModel, and bind wraps an already inflated view of
 * this layout.
 */
package com.velsalia.mobile.alpha.salesorder.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.DropSelectDoubleNewUi;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.component.InputFieldDiscountPricePercent;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.ShimmerListTwoLine;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import com.velsalia.mobile.component.multi_save_button.MultiSaveButton;
import com.facebook.shimmer.ShimmerFrameLayout;

import salesorder.input.SalesOrderInputViewModel;

import app.databinding.internal.c_2;

public abstract class FragmentSalesOrderInputBinding extends ViewDataBinding {
  public final AppCompatImageView imageClear;

  public final AppCompatImageButton buttonScanBarcode;

  public final AppCompatImageButton buttonAddProduct;

  public final AppCompatButton buttonAddItem;

  public final AppCompatTextView textSummary;

  public final AppCompatTextView textTitle;

  public final MultiSaveButton saveButton;

  public final AppCompatImageButton buttonDelete;

  public final AppCompatCheckBox checkBoxTaxable;

  public final DropSelectDoubleNewUi selectDoubleFirst;

  public final DropSelectDoubleNewUi selectDoubleSecond;

  public final InputFieldBasicNewUi inputFieldFirst;

  public final DropSelectBasicNewUi selectCustomer;

  public final DropSelectBasicNewUi selectProject;

  public final DropSelectBasicNewUi selectBranch;

  public final DropSelectBasicNewUi selectWarehouse;

  public final InputFieldBasicNewUi inputFieldSecond;

  public final DropSelectBasicNewUi selectSalesman;

  public final InputFieldDiscountPricePercent inputDiscount;

  public final InputFieldOutline inputOutlineFirst;

  public final InputFieldOutline inputOutlineSecond;

  public final DropSelectBasicNewUi selectPaymentTerm;

  public final MultiAttachment attachment;

  public final RecyclerView recyclerItems;

  public final ShimmerListTwoLine shimmerList;

  public final ShimmerFrameLayout shimmerFirst;

  public final ShimmerFrameLayout shimmerSecond;

  public final ShimmerFrameLayout shimmerThird;

  public final ShimmerFrameLayout shimmerFourth;

  public final SwitchCompat switchTaxable;

  public final AppCompatTextView textLabelA;

  public final AppCompatTextView textLabelB;

  public final AppCompatTextView textLabelC;

  public final AppCompatTextView textLabelD;

  public final AppCompatTextView textLabelE;

  public final AppCompatTextView textLabelF;

  public final AppCompatTextView textLabelG;

  public final AppBarBasic appBar;

  public final Group groupFirst;

  public final Group groupSecond;

  public final Group groupThird;

  public final Group groupFourth;

  // Views the input handlers look up beside the bound ones: the rate type label, the second tax
  // (PPN) group and the sales tax label.
  public final AppCompatTextView tvValueRate;

  public final Group viewGroupPpnMore;

  public final AppCompatTextView textTaxSales;

  // The order-linkage switch and the product list section the input screen sets up.
  public final com.velsalia.mobile.alpha.salesorder.presentation.input.OrderLinkageToggle toggleOrderLinkage;

  public final com.velsalia.mobile.alpha.salesorder.presentation.input.ProductListSection productListSection;

  // The info button beside the tax switch (its tooltip explains when the tax may be changed).
  public final AppCompatImageButton buttonShowInfoAllowChangeTax;

  /**
   * The last value given to setViewModel; null until then.
   */
  public SalesOrderInputViewModel mViewModel;

  public FragmentSalesOrderInputBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageClear, AppCompatImageButton buttonScanBarcode,
      AppCompatImageButton buttonAddProduct, AppCompatButton buttonAddItem,
      AppCompatTextView textSummary, AppCompatTextView textTitle, MultiSaveButton saveButton,
      AppCompatImageButton buttonDelete, AppCompatCheckBox checkBoxTaxable,
      DropSelectDoubleNewUi selectDoubleFirst, DropSelectDoubleNewUi selectDoubleSecond,
      InputFieldBasicNewUi inputFieldFirst, DropSelectBasicNewUi selectCustomer,
      DropSelectBasicNewUi selectProject, DropSelectBasicNewUi selectBranch,
      DropSelectBasicNewUi selectWarehouse, InputFieldBasicNewUi inputFieldSecond,
      DropSelectBasicNewUi selectSalesman, InputFieldDiscountPricePercent inputDiscount,
      InputFieldOutline inputOutlineFirst, InputFieldOutline inputOutlineSecond,
      DropSelectBasicNewUi selectPaymentTerm, MultiAttachment attachment,
      RecyclerView recyclerItems, ShimmerListTwoLine shimmerList, ShimmerFrameLayout shimmerFirst,
      ShimmerFrameLayout shimmerSecond, ShimmerFrameLayout shimmerThird,
      ShimmerFrameLayout shimmerFourth, SwitchCompat switchTaxable, AppCompatTextView textLabelA,
      AppCompatTextView textLabelB, AppCompatTextView textLabelC, AppCompatTextView textLabelD,
      AppCompatTextView textLabelE, AppCompatTextView textLabelF, AppCompatTextView textLabelG,
      AppBarBasic appBar, Group groupFirst, Group groupSecond, Group groupThird, Group groupFourth) {
    // The 41 tells ViewDataBinding how many observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, 41);
    this.imageClear = imageClear;
    this.buttonScanBarcode = buttonScanBarcode;
    this.buttonAddProduct = buttonAddProduct;
    this.buttonAddItem = buttonAddItem;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.saveButton = saveButton;
    this.buttonDelete = buttonDelete;
    this.checkBoxTaxable = checkBoxTaxable;
    this.selectDoubleFirst = selectDoubleFirst;
    this.selectDoubleSecond = selectDoubleSecond;
    this.inputFieldFirst = inputFieldFirst;
    this.selectCustomer = selectCustomer;
    this.selectProject = selectProject;
    this.selectBranch = selectBranch;
    this.selectWarehouse = selectWarehouse;
    this.inputFieldSecond = inputFieldSecond;
    this.selectSalesman = selectSalesman;
    this.inputDiscount = inputDiscount;
    this.inputOutlineFirst = inputOutlineFirst;
    this.inputOutlineSecond = inputOutlineSecond;
    this.selectPaymentTerm = selectPaymentTerm;
    this.attachment = attachment;
    this.recyclerItems = recyclerItems;
    this.shimmerList = shimmerList;
    this.shimmerFirst = shimmerFirst;
    this.shimmerSecond = shimmerSecond;
    this.shimmerThird = shimmerThird;
    this.shimmerFourth = shimmerFourth;
    this.switchTaxable = switchTaxable;
    this.textLabelA = textLabelA;
    this.textLabelB = textLabelB;
    this.textLabelC = textLabelC;
    this.textLabelD = textLabelD;
    this.textLabelE = textLabelE;
    this.textLabelF = textLabelF;
    this.textLabelG = textLabelG;
    this.appBar = appBar;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupFourth = groupFourth;
    // These six views are found by id, not passed in. Each is null when the layout has no view
    // with that id, and a view of another type at that id throws ClassCastException at the
    // assignment.
    this.tvValueRate = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.tv_value_rate);
    this.viewGroupPpnMore = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.view_group_ppn_more);
    this.textTaxSales = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.text_tax_sales);
    // OrderLinkageToggle and ProductListSection are app view types, so the layout must declare
    // these ids with exactly those classes.
    this.toggleOrderLinkage = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.toggle_order_linkage);
    this.productListSection = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.product_list_section);
    this.buttonShowInfoAllowChangeTax = _root.findViewById(com.velsalia.mobile.alpha.salesorder.R.id.button_show_info_allow_change_tax);
  }

  /**
   * Returns mViewModel, so it stays null unless setViewModel has stored the model there.
   */
  public SalesOrderInputViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * Implemented by the concrete binding class. It takes the view model whose LiveData that class
   * observes.
   */
  public abstract void setViewModel(SalesOrderInputViewModel viewModel);

  /**
   * Wraps a view already inflated from this layout; the mapper chooses the concrete binding class
   * by layout id.
   */
  public static FragmentSalesOrderInputBinding bind(View view) {
    DataBinderMapperImpl mapper = c_2.a;
    return (FragmentSalesOrderInputBinding) ViewDataBinding.bind(null, view, 2131558920);
  }
}
