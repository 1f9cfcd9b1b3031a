/*
 * Lets one class stand in for several Kotlin callbacks on CreateUserAccessViewModel, using the
 * kind fixed at construction to choose what to do with the value received, and always returns
 * Unit.
 */
package app.useraccess;

import kotlin.Unit;

import com.velsalia.mobile.useraccess.create.CreateUserAccessActivity;

import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserAccessCallback implements Function1 {
  /**
   * 0 recomputes saveEnabled, 1 stores the user list, 2 marks saving, 3 posts navigation, and any
   * other value posts an error.
   */
  public final int kind;
  public final CreateUserAccessViewModel viewModel;

  public UserAccessCallback(CreateUserAccessViewModel viewModel, int kind) {
     this.kind = kind;
     this.viewModel = viewModel;
  }

   // Each kind forwards its argument to a different part of the view model.
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      CreateUserAccessViewModel viewModel = this.viewModel;
      switch (this.kind) {
         // The Boolean is not read; the call only triggers a new saveEnabled computation.
         case 0: {
            Boolean checked = (Boolean) value;
            Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
            viewModel.updateSaveEnabled();
            return unit;
         }
         case 1: {
            List list = (List) value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.users.setValue(list);
            return unit;
         }
         case 2: {
            Disposable disposable = (Disposable) value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // LiveData.setValue must run on the main thread, so this kind needs the subscription
            // to happen there; kind 3 and the default use postValue instead.
            viewModel.isSaving.setValue(Boolean.TRUE);
            return unit;
         }
         case 3: {
            Boolean result = (Boolean) value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // The Boolean result is not inspected, so any success triggers navigation.
            viewModel.navigateEvent.postValue(unit);
            return unit;
         }
         // Handles kind 4 and every other unlisted number, and casts the argument to Throwable.
         default: {
            Throwable error = (Throwable) value;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            viewModel.errorMessage.postValue(error);
            return unit;
         }
      }
   }
}
