/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface, so it can go where the
 * stream library expects a consumer, such as the error callback of a ConsumerSingleObserver. Every
 * accepted value is passed straight to the wrapped function, and its return value is dropped.
 * SalesInvoiceViewModel.downloadInvoiceBitmap builds one with classId 0 around a LambdaDispatcher
 * to handle a failed bitmap download. Both fields are final and set once in the constructor, so
 * accept reads no state that can change between calls.
 */
package app.sales.savedsuccess;

import kotlin.jvm.functions.Function1;

import app.common.ErrorConsumer;

import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.sales.list.SalesHomeListActivity;
import com.velsalia.mobile.alpha.sales.list.invoiceall.InvoiceAllActivity;
import com.velsalia.mobile.alpha.sales.list.invoicebydate.InvoiceListByDateActivity;
import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Each instance wraps exactly one function, and every call to accept goes to that function,
 * whichever classId the instance was built with.
 */
public final class FunctionConsumerAdapter implements Consumer {
   /**
    * Case selector read by accept. The cases 0 to 28 and the default branch all end by invoking
    * the function with the value, so any int, including negative ones, gives the same forwarding.
    */
   public final int classId;
   // Function that receives every accepted value.
   public final Function1 function;

   /**
    * Nothing is checked here, so a null function goes unnoticed until accept runs. There the
    * not-null check throws before anything is invoked.
    */
   public FunctionConsumerAdapter(int classId, Function1 function) {
      this.classId = classId;
      this.function = function;
   }

   /**
    * Called by RxJava with each emitted value, or with the Throwable when the instance is used as
    * an error consumer. Any exception thrown by the function propagates out of accept to the
    * stream library.
    */
   @Override
   public final void accept(Object value) {
      int classId = this.classId;
      Function1 function = this.function;
      // The switch never changes which function is called or what it receives. For example,
      // classId 0 and classId 27 both end in function.invoke(value) with the same argument.
      switch(classId) {
         case 0:
            // Throws a NullPointerException that names the parameter if function is null, so a
            // missing function fails here rather than inside invoke.
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            // Consumer.accept returns void, so whatever the function returns is thrown away.
            function.invoke(value);
            break;
         case 1:
            classId = SalesProductActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 2:
            classId = SalesProductSearchActivity.NONE;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 3:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 4:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 5:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 6:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 7:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 8:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 9:
            boolean needsRefresh = SalesHomeListActivity.needsRefresh;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 10:
            classId = InvoiceAllActivity.defaultCode;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 11:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 12:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 13:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 14:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 15:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 16:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 17:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 18:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 19:
            classId = PaymentReceiptActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 20:
            classId = PaymentReceiptActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 21:
            classId = PaymentReceiptActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 22:
            classId = PaymentReceiptActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 23:
            classId = PaymentReceiptActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 24:
            classId = PaymentReceiptActivity.DEFAULT_INT;
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 25:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 26:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 27:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         case 28:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
            break;
         // Reached for any classId below 0 or above 28. It behaves exactly like case 0.
         default:
            Intrinsics.checkNotNullParameter(function, "$tmp0");
            function.invoke(value);
      }

   }
}
