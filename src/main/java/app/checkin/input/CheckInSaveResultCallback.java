/*
 * Reacts to the check-in save on the result screen's view model. Kind 0 runs on subscribe and sets
 * isLoading to true, and any other kind wraps the throwable in an errorEvent.
 */
package app.checkin.input;

import kotlin.Unit;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** Save callbacks of the check-in result screen: kind 0 marks loading, any other kind posts the error. */
public final class CheckInSaveResultCallback implements Function1 {
  public final int kind; public final CheckInResultViewModel viewModel;
  public CheckInSaveResultCallback(CheckInResultViewModel viewModel, int kind){this.kind=kind;this.viewModel=viewModel;}
  @Override public final Object invoke(Object p){
    Object it=p; Unit r=Unit.INSTANCE; CheckInResultViewModel VM=viewModel;
    switch(kind){
      case 0:{ // loading
        Disposable disposable=(Disposable)it; CheckInResultViewModel this$0=VM; Intrinsics.checkNotNullParameter(this$0,"this$0");
        this$0.isLoading.setValue(Boolean.TRUE); return r; }
      default:{ // errorMessage
        Throwable t=(Throwable)it; CheckInResultViewModel this$0=VM; Intrinsics.checkNotNullParameter(this$0,"this$0");
        // A new Save category is created for each error and paired with the throwable, so each
        // failure posts its own Event.
        ErrorActionCategory.Save save=new ErrorActionCategory.Save();
        this$0.errorEvent.setValue(new Event<>(new Pair(save,t))); return r; }
    }
  }
}
