/*
 * Forwards a caught Throwable to an error LiveData on one of two view models. Variant 0 targets
 * DeliveryOrderApprovalViewModel.errorState, and any other value targets
 * ReceiveDetailViewModel.pdfState. invoke ignores its collector argument and passes the throwable
 * and continuation to handleError. The copy that handleError builds then runs invokeSuspend, which
 * calls UiHelper.postErrorEvent. Nothing suspends, so the error is posted before invoke returns
 * Unit.
 */
package app.deliveryorder.detail;

import app.helpers.UiHelper;
import app.itemreceive.detail.ReceiveDetailViewModel;
import app.ui.base.FilterSelectionViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;

public final class ErrorEventSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final int variant;
   public final FilterSelectionViewModel viewModel;
   /**
    * Set only on the copies made by handleError; it stays null on the instance that invoke is
    * called on.
    */
   public Throwable error;

   public ErrorEventSuspendLambda(FilterSelectionViewModel filterSelectionViewModel, Continuation continuation, int variant) {
      super(3, continuation);
      this.variant = variant;
      this.viewModel = filterSelectionViewModel;
   }

   // Starts a fresh copy of this lambda for the given error and runs it right away.
   public final Object handleError(Throwable error, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            // Throws ClassCastException if variant 0 was paired with another view model type.
            ErrorEventSuspendLambda errorEventSuspendLambda = new ErrorEventSuspendLambda((DeliveryOrderApprovalViewModel)this.viewModel, continuation, 0);
            errorEventSuspendLambda.error = error;
            errorEventSuspendLambda.invokeSuspend(unit);
            return unit;
         default:
            // Any non-zero variant becomes 1 in the copy, so it always takes the
            // ReceiveDetailViewModel path.
            ErrorEventSuspendLambda errorEventSuspendLambda2 = new ErrorEventSuspendLambda((ReceiveDetailViewModel)this.viewModel, continuation, 1);
            errorEventSuspendLambda2.error = error;
            errorEventSuspendLambda2.invokeSuspend(unit);
            return unit;
      }
   }

   @Override // Function3
   public final Object invoke(Object obj, Object obj2, Object obj3) {
      switch (this.variant) {
         case 0:
            FlowCollector collector = (FlowCollector)obj;
            // The collector is cast but never used; a non-FlowCollector first argument still fails
            // the cast.
            return this.handleError((Throwable)obj2, (Continuation)obj3);
         default:
            FlowCollector collector2 = (FlowCollector)obj;
            return this.handleError((Throwable)obj2, (Continuation)obj3);
      }
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Throwable failure = this.error;
            // throwOnFailure rethrows if the resumed value is a failure; otherwise the stored
            // error is passed on unchanged.
            UiHelper.postErrorEvent(failure, ((DeliveryOrderApprovalViewModel)this.viewModel).errorState);
            return unit;
         default:
            CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Throwable failure2 = this.error;
            UiHelper.postErrorEvent(failure2, (MutableLiveData) ((ReceiveDetailViewModel)this.viewModel).pdfState);
            return unit;
      }
   }
}
