/*
 * Lets one Kotlin Function1 serve as an RxJava Consumer or Function, depending on where it is
 * passed. accept hands each item to the callback and drops its result. apply runs the callback and
 * returns its result cast to a type that kind picks. The view model uses kinds 4 to 9 as Consumers
 * around ReceiveTransferHandler, LambdaDispatcher and ErrorEventHandler callbacks for the
 * subscribe, success and error steps of its Single chains, so only accept runs for those.
 */
package app.listener;

import android.graphics.Bitmap;

import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.presentation.search.SelectNumberSearchFragment;
import com.velsalia.mobile.alpha.bribetia.input.selectproduct.BribeTiaSelectProductActivity;
import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnDetail;
import com.velsalia.mobile.alpha.purchasereturn.domain.model.save.PurchaseReturnSaveResultModel;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;


import app.bribetia.warehouse.WarehouseViewHolder;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Both RxJava interfaces are implemented with raw types, so neither the item type nor the result
 * type is checked when compiling. A mismatch shows only at run time as a ClassCastException in the
 * callback or in apply.
 */
public final class RxCallbackAdapter implements Consumer, Function {
    /**
     * Invoked by both methods. apply rejects a null input before calling it, but accept passes
     * null through.
     */
    public final Function1 callback;
    /**
     * Changes only the cast in apply. accept invokes the callback the same way for every kind.
     */
    public final int kind;

    public RxCallbackAdapter(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    /**
     * The callback always runs before the cast, so its side effects have already happened even
     * when the cast then throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        // A null input stops here, before the callback runs.
        Intrinsics.checkNotNullParameter(obj, "p0");
        // The input is not cast: the callback receives it as Object and does any cast itself.
        Object result = this.callback.invoke(obj);
        // Kinds 0 to 4, 20, 21 and 24 upward cast to SingleSource, and so does any unknown kind. A null
        // result passes every cast.
        switch (this.kind) {
            case 0:
                return (SingleSource) result;
            case 1:
                return (SingleSource) result;
            case 2:
                return (SingleSource) result;
            case 3:
                return (SingleSource) result;
            case 4:
                return (SingleSource) result;
            // Kinds 5 to 19, 22 and 23 cast to a concrete type. For example, a kind 7 adapter
            // whose callback returns a String throws ClassCastException here.
            case 5:
                return (String) result;
            case 6:
                return (File) result;
            case 7:
                return (File) result;
            case 8:
                return (List) result;
            case 9:
                return (List) result;
            case 10:
                return (Boolean) result;
            case 11:
                return (PurchaseReturnDetail) result;
            case 12:
                return (Bitmap) result;
            // A cast only checks the type. The object returned is the callback's own result,
            // unchanged.
            case 13:
                return (Unit) result;
            case 14:
                return (PagingResponse) result;
            case 15:
                return (Unit) result;
            case 16:
                return (PurchaseReturnSaveResultModel) result;
            case 17:
                return (PagingResponse) result;
            case 18:
                return (SalesCalculateHeaderModel) result;
            case 19:
                return (PurchaseReturnDetailUi) result;
            case 20:
                return (SingleSource) result;
            case 21:
                return (SingleSource) result;
            case 22:
                return (File) result;
            case 23:
                return (String) result;
            // Kinds 24 to 28 and the default all cast to SingleSource, so any kind above 28
            // behaves the same without a case of its own.
            case 24:
                return (SingleSource) result;
            case 25:
                return (SingleSource) result;
            case 26:
                return (SingleSource) result;
            case 27:
                return (SingleSource) result;
            case 28:
                return (SingleSource) result;
            default:
                return (SingleSource) result;
        }
    }

    @Override
    public void accept(Object obj) {
        Function1 function1 = this.callback;
        switch (this.kind) {
            case 0:
                // The check is on the callback, not the item, so a null item reaches the callback.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 13:
                // Cases 13 to 15 and 26 also read a static field before the same call. The item
                // itself is handled no differently.
                int i = BribeTiaInputActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 14:
                int i2 = BribeTiaInputActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 15:
                int i3 = BribeTiaInputActivity.NO_SELECTION;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                int i5 = WarehouseViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Kinds above 28 and negative kinds take this branch and behave like all the others.
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
