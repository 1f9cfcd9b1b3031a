/*
 * Callback class whose kind picks one of four updates to a LoginViewModel's LiveData. Kind 0
 * derives loading from a Quadruple of form values, and kind 1 sets isBusy when a Disposable
 * arrives. Kind 2 posts Unit to dialogMessage, and any other kind posts a Throwable to errorEvent.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.combined.Quadruple;

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

public final class FeedbackStateHandler implements Function1 {

   public final int kind;
   public final LoginViewModel viewModel;


   public FeedbackStateHandler(LoginViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int kindValue = this.kind;
      LoginViewModel viewModelValue = viewModel;
      switch (kindValue) {
         case 0:
         {
            Quadruple quadruple = (Quadruple) value;

            Intrinsics.checkNotNullParameter(viewModelValue, "this$0");
            MutableLiveData loading = viewModelValue.loading;
            GenericIdAndNameModel model = (GenericIdAndNameModel) quadruple.first;
            // True only when the first element's id passes isNotZeroOrNull, the second and third
            // strings are not blank, and the fourth is not TRUE; a null model or a null fourth
            // counts as absent. For example, (id 3, "a", "b", null) gives true, while a fourth of
            // TRUE gives false.
            loading.setValue(FunctionUtilKt.isNotZeroOrNull(model != null ? model.getId() : null) && FunctionUtilKt.isNotBlankOrNull((String) quadruple.second) && FunctionUtilKt.isNotBlankOrNull((String) quadruple.third) && !PrimitiveExtensionsKt.orFalse((Boolean) quadruple.fourth));
            return unit;
         }
         case 1:
         {
            Disposable event = (Disposable) value;
            Intrinsics.checkNotNullParameter(viewModelValue, "this$0");
            // setValue must run on the main thread, whereas the last two branches use postValue,
            // which may be called from any thread.
            viewModelValue.isBusy.setValue(Boolean.TRUE);
            return unit;
         }
         case 2:
         {
            Unit ignored = (Unit) value;
            Intrinsics.checkNotNullParameter(viewModelValue, "this$0");
            viewModelValue.dialogMessage.postValue(unit);
            return unit;
         }
         default:
         {
            Throwable throwable = (Throwable) value;
            Intrinsics.checkNotNullParameter(viewModelValue, "this$0");
            viewModelValue.errorEvent.postValue(throwable);
            return unit;
         }
      }
   }
}
