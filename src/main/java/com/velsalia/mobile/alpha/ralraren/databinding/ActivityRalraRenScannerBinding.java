/*
 * Declares the binding for the scanner screen. It holds final references to the screen's views and
 * a RalraRenViewModel2, and offers bind and inflate entry points that return the concrete binding
 * for one fixed id. A subclass passes every view to the constructor, which stores each one and
 * stores three of them a second time under other names, so both names reach the same view object.
 * getViewModel returns the view model once a subclass's setViewModel has stored it.
 */
package com.velsalia.mobile.alpha.ralraren.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.velsalia.mobile.component.AppBarBasic;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import com.velsalia.mobile.component.InputFieldOutline;
import com.velsalia.mobile.component.InputFieldPriceNewUi;
import com.velsalia.mobile.component.InputFieldQuantityNoLabel;
import com.velsalia.mobile.component.switchscanner.ScannerSwitch;
import com.facebook.shimmer.ShimmerFrameLayout;

import bindingmapper.BinderMapperHolder;

import ralraren.RalraRenViewModel2;

public abstract class ActivityRalraRenScannerBinding extends ViewDataBinding {
   public static final int $stable = 0;
   public RalraRenViewModel2 viewModel;
   public final AppCompatTextView scanHint;
   public final AppCompatButton confirmButton;
   public final ShimmerFrameLayout shimmerLoading;
   public final InputFieldPriceNewUi priceInput;
   public final DropSelectBasicNewUi dropSelect;
   public final InputFieldQuantityNoLabel quantityInput;
   public final InputFieldOutline outlineInput;
   public final InputFieldPriceNewUi secondPriceInput;
   public final DropSelectBasicNewUi secondDropSelect;
   public final Group contentGroup;
   public final ScannerSwitch scannerSwitch;
   public final AppCompatTextView valueText1;
   public final AppCompatTextView valueText2;
   public final AppCompatTextView flagText;
   public final AppBarBasic appBar;
   public final AppCompatTextView headerText;
   public final AppCompatTextView nameText;
   public final AppCompatTextView codeText;
   public final AppCompatTextView numberText;
   /** The total and the three correction-type choices (add, subtract, set). */
   public final AppCompatTextView labelTotalAmount;
   public final AppCompatTextView additionAdjustmenttype;
   public final AppCompatTextView subtractionAdjusmenttype;
   public final AppCompatTextView stockAdjustmenttype;
   /** The views under the names the scanner's handler uses: the product details' group, the
    *  typed addition price and the total price shown. */
   public final Group productGroup;
   public final InputFieldPriceNewUi inputAdditionPrice;
   public final InputFieldPriceNewUi inputTotalAdditionPrice;

   /**
    * Takes the views in a fixed order from the subclass; swapping two arguments of the same type
    * still compiles but ties the wrong view to a field.
    */
   public ActivityRalraRenScannerBinding(Object _bindingComponent, View _root, AppCompatTextView scanHint, AppCompatButton confirmButton, ShimmerFrameLayout shimmerLoading, InputFieldPriceNewUi priceInput, DropSelectBasicNewUi dropSelect, InputFieldQuantityNoLabel quantityInput, InputFieldOutline outlineInput, InputFieldPriceNewUi secondPriceInput, DropSelectBasicNewUi secondDropSelect, Group contentGroup, ScannerSwitch scannerSwitch, AppCompatTextView valueText1, AppCompatTextView valueText2, AppCompatTextView flagText, AppBarBasic appBar, AppCompatTextView headerText, AppCompatTextView nameText, AppCompatTextView codeText, AppCompatTextView numberText, AppCompatTextView labelTotalAmount, AppCompatTextView additionAdjustmenttype, AppCompatTextView subtractionAdjusmenttype, AppCompatTextView stockAdjustmenttype) {
      // The 13 tells the base class how many observed-field slots to reserve; the subclass
      // registers local field ids 0 through 12, so this count must grow with any new observed
      // value.
      super(_bindingComponent, _root, 13);
      this.scanHint = scanHint;
      this.confirmButton = confirmButton;
      this.shimmerLoading = shimmerLoading;
      this.priceInput = priceInput;
      this.dropSelect = dropSelect;
      this.quantityInput = quantityInput;
      this.outlineInput = outlineInput;
      this.secondPriceInput = secondPriceInput;
      this.secondDropSelect = secondDropSelect;
      this.contentGroup = contentGroup;
      // productGroup, inputAdditionPrice and inputTotalAdditionPrice alias contentGroup,
      // secondPriceInput and priceInput, so a visibility or text change made through either name
      // lands on the same view.
      this.productGroup = contentGroup;
      this.inputAdditionPrice = secondPriceInput;
      this.inputTotalAdditionPrice = priceInput;
      this.scannerSwitch = scannerSwitch;
      this.valueText1 = valueText1;
      this.valueText2 = valueText2;
      this.flagText = flagText;
      this.appBar = appBar;
      this.headerText = headerText;
      this.nameText = nameText;
      this.codeText = codeText;
      this.numberText = numberText;
      this.labelTotalAmount = labelTotalAmount;
      this.additionAdjustmenttype = additionAdjustmenttype;
      this.subtractionAdjusmenttype = subtractionAdjusmenttype;
      this.stockAdjustmenttype = stockAdjustmenttype;
   }

   protected RalraRenViewModel2 mViewModel;

   /**
    * Returns the public viewModel field, which the subclass's setViewModel assigns; before that
    * call it is null.
    */
   public RalraRenViewModel2 getViewModel() {
       return viewModel;
   }

   public abstract void setViewModel(RalraRenViewModel2 viewModel);

   /**
    * Used when the view already exists; no binding component is passed to the lookup.
    */
   public static ActivityRalraRenScannerBinding bind(View view) {
      DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
      // The cast requires this id to resolve to an ActivityRalraRenScannerBinding. Any
      // other binding type throws ClassCastException.
      return (ActivityRalraRenScannerBinding) ViewDataBinding.bind(null, view, 2131558651);
   }

   /**
    * Inflates with no parent and without attaching, so the caller must add the returned root view
    * to a hierarchy itself.
    */
   public static ActivityRalraRenScannerBinding inflate(LayoutInflater inflater) {
      DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
      return (ActivityRalraRenScannerBinding) ViewDataBinding.inflateInternal(inflater, 2131558651, null, false, null);
   }
}
