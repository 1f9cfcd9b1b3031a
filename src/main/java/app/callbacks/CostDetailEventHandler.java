/*
 * Routes the input cost detail screen's callbacks through one class. The index fixed at
 * construction picks the branch that invoke runs. The single argument is read as whatever that
 * branch expects: a BigDecimal, a CostDetailUiModel, or nothing. Branches act on the held
 * activity. They open the category list for a result, fill the price field or the view model's
 * amount, return a detail to the caller with a result code and close, or show a confirmation
 * dialog whose listener takes over. Every branch returns Unit.INSTANCE, as a Kotlin Function1 with
 * no useful result does.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import app.dialog2.ConfirmDeleteDialog;
import app.dispatch10.DialogActionHandler;

import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostDetailBinding;
import com.velsalia.mobile.alpha.biaya.inputcost.category.CostCategoryListActivity;
import com.velsalia.mobile.alpha.biaya.inputcost.detail.InputCostDetailActivity;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import java.math.BigDecimal;

public final class CostDetailEventHandler implements Function1 {
   /**
    * Fixed per instance. Values 0 to 7 each have their own branch, and any other value falls to
    * the default branch, which sets the amount.
    */
   public final int index;
   public final InputCostDetailActivity activity;

   public CostDetailEventHandler(InputCostDetailActivity activity, int index) {

      this.index = index;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // index selects which of the activity's event callbacks runs
      switch(this.index) {
      case 0:{
         InputCostDetailActivity owner = this.activity;
         int flag = InputCostDetailActivity.INITIAL_FLAG;
         // Request code 1 identifies this launch when the category list hands its result back to
         // the activity.
         owner.launchForResult(new Intent(owner, CostCategoryListActivity.class), 1);
         return Unit.INSTANCE;
      }

      case 1:{
         InputCostDetailActivity owner = this.activity;
         BigDecimal it = (BigDecimal) value;
         int flag = InputCostDetailActivity.INITIAL_FLAG;
         ActivityInputCostDetailBinding binding = owner.binding;
         // Writes straight into the binding's price field, not the view model; only the default
         // branch updates the view model's amount.
         binding.priceField.setValue(it);
         return Unit.INSTANCE;
      }

      case 2:{
         InputCostDetailActivity owner = this.activity;
         CostDetailUiModel data = (CostDetailUiModel) value;
         int flag = InputCostDetailActivity.INITIAL_FLAG;
         // An empty Intent carries only the detail, under the key the caller reads. The codes 800,
         // 801 and 802 in this and the next two branches tell the caller which outcome it got, and
         // each shows its own message resource.
         Intent result = new Intent();
         result.putExtra("extra_cost_detail", data);
         owner.setResult(800, result);
         owner.showMessage(2132019005);
         // setResult has to come before finish, or the caller does not receive the result.
         owner.finish();
         return Unit.INSTANCE;
      }

      case 3:{
         InputCostDetailActivity owner = this.activity;
         CostDetailUiModel data = (CostDetailUiModel) value;
         int flag = InputCostDetailActivity.INITIAL_FLAG;
         Intent result = new Intent();
         result.putExtra("extra_cost_detail", data);
         owner.setResult(801, result);
         owner.showMessage(2132019011);
         owner.finish();
         return Unit.INSTANCE;
      }

      case 4:{
         InputCostDetailActivity owner = this.activity;
         CostDetailUiModel data = (CostDetailUiModel) value;
         int flag = InputCostDetailActivity.INITIAL_FLAG;
         Intent result = new Intent();
         result.putExtra("extra_cost_detail", data);
         owner.setResult(802, result);
         owner.showMessage(2132019007);
         owner.finish();
         return Unit.INSTANCE;
      }

      case 5:{
         InputCostDetailActivity owner = this.activity;
         int flag = InputCostDetailActivity.INITIAL_FLAG;
         String title = owner.getString(2132019010);
         String message = owner.getString(2132019009);
         ConfirmDeleteDialog dlg = new ConfirmDeleteDialog(owner, title, message, null, null, 24);
         // The listener is set after construction and before show, so the dialog has it before any
         // button can be pressed.
         dlg.listener = new DialogActionHandler(owner, dlg, 4);
         dlg.show();
         return Unit.INSTANCE;
      }

      case 6:{
         Activity owner = this.activity;
         int flag = InputCostDetailActivity.INITIAL_FLAG;
         owner.finish();
         return Unit.INSTANCE;
      }

      case 7:{
         InputCostDetailActivity owner = this.activity;
         int flag = InputCostDetailActivity.INITIAL_FLAG;
         // The extra may be missing. A missing detail and a null category name both become an
         // empty string before bolding, so the message can still be formatted.
         CostDetailUiModel detail = owner.getCostDetailExtra();
         String categoryName;
         if (detail != null) {
            categoryName = detail.categoryName;
         } else {
            categoryName = null;
         }

         String boldName;
         if (categoryName != null) {
            boldName = categoryName;
         } else {
            boldName = "";
         }

         boldName = StringExtensionsKt.toBold(boldName);
         String title = owner.getResources().getString(2132017690);
         String message = owner.getResources().getString(2132017689, boldName);
         ConfirmDeleteDialog dlg = new ConfirmDeleteDialog(owner, title, message, null, null, 24);
         dlg.listener = new ClickCallback(true, owner, dlg, 0);
         dlg.show();
         return Unit.INSTANCE;
      }

      default:{
         InputCostDetailActivity owner = this.activity;
         BigDecimal it = (BigDecimal) value;
         int flag = InputCostDetailActivity.INITIAL_FLAG;
         InputCostDetailViewModel viewModel = owner.getViewModel();
         // Fails at once on a null amount, so this branch never writes null into the view model.
         Intrinsics.checkNotNull(it);
         viewModel.amount.setValue(it);
         return Unit.INSTANCE;
      }
      }
   }
}
