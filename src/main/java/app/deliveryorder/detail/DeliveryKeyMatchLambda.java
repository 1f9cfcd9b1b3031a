/*
 * Decides whether approval is enabled for a delivery order. It scans a list of
 * DeliveryInputLocalModel entries for one whose key equals a text key built from the current user
 * id and data id. create stores the list in a new instance, invoke runs that instance at once, and
 * invokeSuspend does the scan and writes the outcome to the view model's approvalEnabled.
 */
package app.deliveryorder.detail;

import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel;
import com.velsalia.mobile.core.appmodule.AccurateModule;
import com.velsalia.mobile.core.appmodule.NucleusModule;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeliveryKeyMatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the list argument and read once by invokeSuspend.
    */
   public Object items;
   public final DeliveryOrderApprovalViewModel viewModel;

   public DeliveryKeyMatchLambda(DeliveryOrderApprovalViewModel deliveryOrderApprovalViewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = deliveryOrderApprovalViewModel;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      DeliveryKeyMatchLambda deliveryKeyMatchLambda = new DeliveryKeyMatchLambda(this.viewModel, continuation);
      deliveryKeyMatchLambda.items = obj;
      return deliveryKeyMatchLambda;
   }

   @Override // Function2
   public final Object invoke(Object obj, Object obj2) {
      ((DeliveryKeyMatchLambda)this.create((List)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
      return Boolean.TRUE;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      List models = (List)this.items;
      Iterator iterator = (models).iterator();

      DeliveryInputLocalModel model;
      while (true) {
         if (iterator.hasNext()) {
            Object keymatched = iterator.next();
            model = (DeliveryInputLocalModel)keymatched;
            Object key = model.getKey();
            DeliveryOrderApprovalViewModel owner = this.viewModel;
            // Throws NullPointerException if the lambda was built with a null view model.
            Objects.requireNonNull(owner);
            AccurateModule accurateModule = AccurateModule.INSTANCE;
            long dataId = accurateModule.getDataId();
            // The expected key is rebuilt for each element. For user id 7 and data id 42 it is
            // "KeyData(userId=7, databaseId=42)", and an element matches only if equals holds
            // against that exact text.
            if (!Intrinsics.areEqual(key, StringsKt.trim("KeyData(userId=" + NucleusModule.INSTANCE.getUserId() + ", databaseId=" + dataId + ")").toString())) {
               continue;
            }

            model = (DeliveryInputLocalModel)keymatched;
            break;
         }

         // Reached when the list is empty or no key matched, so model ends up null.
         model = null;
         break;
      }

      Object deliveryKeyMatched = model;
      // The scan stops at the first match; approval is enabled only if some element matched.
      this.viewModel.approvalEnabled.setValue(deliveryKeyMatched != null);
      return true;
   }
}
