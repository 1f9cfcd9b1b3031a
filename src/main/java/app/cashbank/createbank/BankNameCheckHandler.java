/*
 * Routes the outcome of a bank-name check or a save into a CreateBankViewModel, picking one of
 * four updates by kind. Kinds 0 and 1 drive isLoading from an emitted value and from a failure.
 * Kind 2 and the default drive nameAvailable from an availability model and from a failure. Both
 * failure branches also store the Throwable in lastError, and each call returns Unit.INSTANCE.
 */
package app.cashbank.createbank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.cashaccount.createbank.model.BankNameAvailabilityModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

public final class BankNameCheckHandler implements Function1 {
   /**
    * Fixed at construction. Values 0 to 2 pick their own case, and any other value falls to the
    * failure branch that clears nameAvailable.
    */
   public final int kind;
   public final CreateBankViewModel viewModel;

   public BankNameCheckHandler(CreateBankViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o1) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      CreateBankViewModel viewModel = this.viewModel;
      switch (kind) {
         case 0: {
            Boolean loading = (Boolean) o1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.isLoading.setValue(loading);
            return unit;
         }
         case 1: {
            Throwable error = (Throwable) o1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // The failure is stored before isLoading goes false, so anything reacting to that
            // loading change can already read lastError.
            viewModel.lastError = error;
            viewModel.isLoading.setValue(Boolean.FALSE);
            return unit;
         }
         case 2: {
            BankNameAvailabilityModel model = (BankNameAvailabilityModel) o1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.nameAvailable.setValue(PrimitiveExtensionsKt.orFalse(model.getAvailable()));
            return unit;
         }
         default: {
            Throwable error = (Throwable) o1;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // Unlike kind 1, this failure path leaves isLoading untouched and only turns
            // availability off.
            viewModel.lastError = error;
            viewModel.nameAvailable.setValue(Boolean.FALSE);
            return unit;
         }
      }
   }
}
