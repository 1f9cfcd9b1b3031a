/*
 * Bridges a Kotlin one-argument function into RxJava: the same instance works as a Consumer, where
 * the callback's result is dropped, or as a Function, where the result is cast and passed
 * downstream. accept runs the callback the same way for every index. apply hands the callback and
 * the input to ParcelHelper.invokeChecked and casts what comes back to the type tied to the index.
 * Both fields are final and set only by the constructor. The callback's null check runs on each
 * call, not when the adapter is built.
 */
package app.paymentreceipt;

import android.graphics.Bitmap;

import app.customer.model.CustomerDetailUiModel;
import app.customer2.CustomerDetail;

import com.velsalia.mobile.alpha.salesman.presentation.list.SalesmanListActivity;
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderOverviewModel;
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderResultSaveModel;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingData;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

import render.ParcelHelper;

import java.io.File;

    /**
     * Adapts one Function1 to both the Consumer and the Function interface, so one class serves
     * every call site. index only picks a switch branch and is fixed when the adapter is built.
     */
    public final class CallbackAdapter implements Consumer, Function {
        /**
         * As a Consumer every index behaves the same. As a Function the index fixes the type
         * the result is cast to, so it must match what the callback returns. Values above 28, and
         * negative ones, fall to the default branch.
         */
        public final int index;
        /**
         * The function that every branch of both methods calls. The constructor does not check it,
         * so a null here is first caught by checkNotNullParameter inside accept, when the first
         * item arrives.
         */
        public final Function1 callback;

        /**
         * Index comes first, then the callback. SalesPrintViewModel builds instances such as (4,
         * ...) for an onSubscribe step and (5, ...) and (6, ...) for the success and error steps
         * of the same pipeline.
         */
        public CallbackAdapter(int i, Function1 function1) {
            this.index = i;
            this.callback = function1;
        }

        /**
         * Consumer entry point, called by RxJava for each item or signal. Whatever the callback
         * returns is thrown away because accept is void. An exception from the callback propagates
         * out of accept to the operator that called it.
         */
        @Override // rxfunction.Consumer
        public void accept(Object obj) {
            // Read once into a local, so the null check and the call in a branch use the same
            // reference.
            Function1 target = this.callback;
            // All 29 numbered cases and the default run the same two steps. First they throw if
            // target is null, naming "$tmp0" in the message. Then they invoke target with obj
            // unchanged. So index 4 and index 99 behave identically here. obj itself is not
            // checked, though RxJava never emits null items.
            switch (this.index) {
                case 0:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 1:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 2:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 3:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 4:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 5:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 6:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 7:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 8:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 9:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 10:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 11:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 12:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 13:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 14:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 15:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 16:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 17:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 18:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 19:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 20:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 21:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 22:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 23:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 24:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 25:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 26:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 27:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                case 28:
                    int i = SalesmanListActivity.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
                default:
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(obj);
                    return;
            }
        }

        /**
         * Function entry point, used by operators such as map and flatMap. Example: an adapter
         * built with index 9 returns the callback's result as a File; if the callback returned a
         * String instead, the cast throws ClassCastException and map turns that into an onError
         * signal. A null result passes the cast, but RxJava's map rejects a null mapper result
         * with a NullPointerException.
         */
        @Override // rxfunction.Function
        public Object apply(Object obj) {
            // The switch only chooses a cast; every branch makes the same invokeChecked call with
            // "$tmp0", obj, "p0", obj. Several indices share a type: PagingResponse for 2, 3, 6,
            // 10 and 11; File for 9, 20, 23 and 24; PagingData for 7, 8, 12 to 16, 18 and 28.
            switch (this.index) {
                case 0:
                    // SalesPrintViewModel passes its instances with indices 0 and 4 to 9 as
                    // subscribe, success or error callbacks. For those instances accept runs, and
                    // these casts are never reached.
                    return (SalesOrderResultSaveModel) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 1:
                    return (CustomerDetail) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 2:
                    // Casts to PagingResponse, PagingData and Pair check only the outer class,
                    // because type arguments are erased. A wrong item type inside is not caught
                    // here but later, where an item is used.
                    return (PagingResponse) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 3:
                    return (PagingResponse) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 4:
                    return (SalesOrderOverviewModel) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 5:
                    return (SalesCalculateHeaderModel) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 6:
                    return (PagingResponse) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 7:
                    return (PagingData) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 8:
                    return (PagingData) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 9:
                    return (File) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 10:
                    return (PagingResponse) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 11:
                    return (PagingResponse) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 12:
                    return (PagingData) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 13:
                    return (PagingData) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 14:
                    return (PagingData) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 15:
                    return (PagingData) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 16:
                    return (PagingData) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 17:
                    return (CustomerDetailUiModel) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 18:
                    return (PagingData) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                // The saved sales order's share: the step after its PDF (a flatMap) gives the next source.
                case 19:
                    return (io.reactivex.rxjava3.core.ObservableSource) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 20:
                    return (File) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 21:
                    return (SalesOrderDetailModel) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 22:
                    // The pair's two element types are unchecked by this cast. A wrong element
                    // type fails only where that element is later cast.
                    return (Pair) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 23:
                    return (File) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 24:
                    return (File) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 25:
                    return (SalesReturnDetailModel) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 26:
                    return (Bitmap) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 27:
                    return (SalesInvoiceDetailModel) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                case 28:
                    int i = SalesReturnInputActivity.DEFAULT_VALUE;
                    return (PagingData) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
                // Any index past 28 casts to PagingData, the same as 28.
                default:
                    int i2 = SalesReturnInputActivity.DEFAULT_VALUE;
                    return (PagingData) ParcelHelper.invokeChecked(this.callback, "$tmp0", obj, "p0", obj);
            }
        }
    }
