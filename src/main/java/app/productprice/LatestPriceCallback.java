/*
 * One callback class serving five roles for a LatestPriceViewModel, chosen by the kind fixed at
 * construction. Kinds 0 and 1 reload prices when a branch selection or a trigger event arrives.
 * Kind 2 handles a failed request, kind 3 marks the start of a request, and any other kind stores
 * the result. Kind 3 raises the loading flag, and kind 2 or the result lowers it, so a request's
 * start and end callbacks must point at the same view model.
 */
package app.productprice;

import androidx.lifecycle.MutableLiveData;

import app.helpers.UiHelper;

import app.printer2.BottomSheetCompanion;

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceUiModelKt;

import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LatestPriceCallback implements Function1<Object, Unit> {
   public final int kind;
   public final LatestPriceViewModel owner;

   public LatestPriceCallback(LatestPriceViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Unit invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int currentKind = this.kind;
      LatestPriceViewModel viewModel = this.owner;
      switch (currentKind) {
         case 0: {
            BranchSelectionModel it = (BranchSelectionModel)value;
            Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
            // The reload reads the branch and product from the view model, not from the emitted
            // value.
            viewModel.loadLatestPrice();
            break;
         }
         case 1: {
            Unit it = (Unit)value;
            Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
            Intrinsics.checkNotNullParameter(it, "it");
            viewModel.loadLatestPrice();
            break;
         }
         case 2: {
            Throwable error = (Throwable)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNull(error);
            // The error is posted for the UI before loading is cleared.
            UiHelper.postErrorEvent(error, viewModel.mutableError);
            MutableLiveData errorLoading = viewModel.mutableLoading;
            // Writes only when the flag is not already false, so observers do not see a repeated
            // value; a null flag counts as different and becomes false.
            if (!Intrinsics.areEqual(errorLoading.getValue(), false)) {
               errorLoading.setValue(false);
            }
            break;
         }
         case 3: {
            Disposable disposable = (Disposable)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            MutableLiveData loading = viewModel.mutableLoading;
            // Same guard as the error path: null or false becomes true, and true is left
            // untouched.
            if (!Intrinsics.areEqual(loading.getValue(), true)) {
               loading.setValue(true);
            }
            break;
         }
         default: {
            List models = (List)value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            MutableLiveData prices = viewModel.mutablePrices;
            Intrinsics.checkNotNull(models);
            // Mapping uses useWholesalePrice as it stands when the result arrives, so that flag
            // has to be set before loadLatestPrice is called.
            prices.setValue(LatestPriceUiModelKt.asUiModels(models, viewModel.useWholesalePrice));
            boolean empty = models.isEmpty();
            // Mirrors the raw list, so zero models sets empty to true and three models sets it to
            // false.
            viewModel.empty.setValue(empty);
            MutableLiveData loading = viewModel.mutableLoading;
            if (!Intrinsics.areEqual(loading.getValue(), false)) {
               loading.setValue(false);
            }
         }
      }

      return unit;
   }
}
