/*
 * Lets one Function1 stand in for RxJava's Consumer and Function. CreateBankActionFunction, for
 * one, hands kinds 0 and 1 to RxJava as its success and failure consumers. Used as a Function, a
 * result of a different type than its kind names throws ClassCastException at the cast, while a
 * null result passes any cast. Kinds 0 to 28 have their own case, and any other value, including a
 * negative one, takes the default.
 */
package app.cashbank.createbank;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;

import com.velsalia.mobile.alpha.cashbank.historytransaction.HistoryTransactionActivity;
import com.velsalia.mobile.alpha.cashbank.main.CashBankActivity;
import com.velsalia.mobile.alpha.cashbank.main.search.SearchCashBankActivity;
import com.velsalia.mobile.alpha.customer.domain.models.CustomerDetailExtra;
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity;
import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;
import com.velsalia.mobile.alpha.salesman.domain.models.EmployeeDetail;
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceResultModel;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import app.employee.model.EmployeeDetailUiModel;

import androidx.paging.PagingData;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import render.ParcelHelper;

import java.io.File;
import java.util.List;

/**
 * Adapts a Function1 to the Consumer and Function interfaces. In accept, kind only picks an
 * identical branch. In apply, kind picks the type the callback's result is cast to.
 */
public final class RxFunctionAdapter implements Consumer, Function {
   /**
    * Read on every call and never changed. When apply is used, it must match the result type the
    * callback produces.
    */
   public final int kind;
   /**
    * The wrapped function. A null callback is caught by the not-null check at the first accept,
    * not at construction.
    */
   public final Function1 callback;

   public RxFunctionAdapter(int kind, Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   /**
    * Every case checks the callback and invokes it with o. The returned value is discarded, and
    * any exception the callback throws propagates to RxJava.
    */
   @Override
   public void accept(Object o) {
      int kind = this.kind;
      Function1 callback = this.callback;
      switch (kind) {
         case 0: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            // CreateBankActionFunction's kind 0 adapter passes each saved result through here to
            // BankNameCheckHandler kind 0.
            callback.invoke(o);
            return;
         }
         case 1: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            // CreateBankActionFunction's kind 1 adapter carries failures through here to
            // BankNameCheckHandler kind 1.
            callback.invoke(o);
            return;
         }
         case 2: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 3: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 4: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 5: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 6: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 7: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 8: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 9: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 10: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 11: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 12: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 13: {
            int i = CashBankActivity.DEFAULT_REQUEST_CODE;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 14: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 15: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 16: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 17: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 18: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 19: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 20: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 21: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 22: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 23: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 24: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 25: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 26: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 27: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         case 28: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            callback.invoke(o);
            return;
         }
         default: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$tmp0");
            // Kinds above 28 or below 0 forward the same way as every numbered case.
            callback.invoke(o);
            return;
         }
      }
   }

   /**
    * Every case passes the callback and o to ParcelHelper.invokeChecked, together with the names
    * $tmp0 and p0, then casts the returned value. Only the cast target differs between kinds.
    */
   @Override
   public Object apply(Object o) {
      int kind = this.kind;
      Function1 callback = this.callback;
      switch (kind) {
         case 0: {
            // Kinds 0, 1, 3, 4, 7, 8, 13 and 14 all expect PagingData.
            return (PagingData)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 1: {
            return (PagingData)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 2: {
            // Kinds 2 and 18 expect Unit, so the callback runs only for its side effect.
            return (Unit)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 3: {
            return (PagingData)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 4: {
            return (PagingData)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 5: {
            // Kinds 5 and 6 expect a List. The raw cast does not check element types, so a wrong
            // element type surfaces only when an element is read.
            return (List)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 6: {
            return (List)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 7: {
            int i = SalesSavedSuccessActivity.DEFAULT_RESULT_CODE;
            return (PagingData)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 8: {
            return (PagingData)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 9: {
            // Kinds 9, 15 and 23 expect a File. For example, a callback returning a File passes
            // under kind 9, while the same callback under kind 10 throws ClassCastException.
            return (File)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 10: {
            // Kinds 10 and 16 expect a PagedListModel.
            return (PagedListModel)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 11: {
            // Kinds 11, 20 and 22 expect a PagingResponse.
            return (PagingResponse)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 12: {
            // Kinds 12, 19, 27 and 28 expect a Boolean.
            return (Boolean)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 13: {
            int i = PaymentReceiptActivity.DEFAULT_INT;
            return (PagingData)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 14: {
            return (PagingData)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 15: {
            return (File)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 16: {
            return (PagedListModel)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 17: {
            // Kind 17 expects an EmployeeDetail and kind 21 the separate EmployeeDetailUiModel, so
            // swapping these two kinds throws at the cast.
            return (EmployeeDetail)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 18: {
            return (Unit)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 19: {
            return (Boolean)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 20: {
            return (PagingResponse)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 21: {
            return (EmployeeDetailUiModel)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 22: {
            return (PagingResponse)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 23: {
            return (File)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 24: {
            // Kind 24 expects an UpdatePriceResultModel and kind 25 a SalesOrderDetailModel.
            return (UpdatePriceResultModel)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 25: {
            return (SalesOrderDetailModel)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 26: {
            // Kind 26 expects an android.graphics.Bitmap.
            return (Bitmap)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 27: {
            return (Boolean)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         case 28: {
            return (Boolean)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
         default: {
            // Any kind outside 0 to 28 lands here and expects a CustomerDetailExtra. A kind number
            // with no case of its own therefore still casts, and fails here unless the callback
            // returns a CustomerDetailExtra or null.
            return (CustomerDetailExtra)ParcelHelper.invokeChecked(callback, "$tmp0", o, "p0", o);
         }
      }
   }
}
