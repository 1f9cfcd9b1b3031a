/*
 * Lets one Kotlin function value be passed where RxJava 3 expects a Consumer or a Function. accept
 * hands each item to the handler and drops whatever it returns. apply passes the handler and the
 * value to StringResourcesKt.castParameter and narrows the outcome to the type its index selects.
 * Both methods read the same index and handler, which are fixed at construction. A caller
 * therefore has to pick the index whose cast in apply matches what its handler produces, or apply
 * fails at run time.
 */
package salesorder.input;

import android.graphics.Bitmap;

import com.velsalia.mobile.alpha.salesreturn.SalesReturnHomeActivity;
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingData;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import project.model.ProjectDetailUi;
import render.StringResourcesKt;

import java.io.File;

/**
 * Wraps a Function1 as both a Consumer and a Function; the index selects
 * which result type apply() casts to.
 */
public final class FunctionAdapter implements Consumer, Function {
    /**
     * Read on every call and never changed. Values 0 to 28 have their own case in accept. Any
     * other value, such as 29 or -1, falls to default, which in apply casts to File.
     */
    public final int index;
    /**
     * One function serves both interfaces, so a single instance can act as a Consumer or as a
     * Function. The index only decides the cast in apply.
     */
    public final Function1 handler;

    /**
     * Nothing is checked here. A null handler is first rejected when accept runs.
     */
    public FunctionAdapter(int index, Function1 handler) {
        this.index = index;
        this.handler = handler;
    }

    @Override
    public void accept(Object o) {
        // Every branch, default included, checks the handler and invokes it with the item, so
        // accept acts the same for all indexes. The handler's return value is discarded.
        switch (this.index) {
            case 0:
                // Throws when handler is null, before the item reaches it, and the error
                // propagates out of accept to its caller.
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                // Any exception thrown by the handler likewise propagates out of accept unchanged.
                this.handler.invoke(o);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            case 28:
                int detailCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
            default:
                int fallbackCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.handler, "$tmp0");
                this.handler.invoke(o);
                return;
        }
    }

    /**
     * The cast after castParameter only narrows the reference. A null result passes every cast,
     * and a non-null result of another type throws ClassCastException in this method, with nothing
     * naming the index or handler involved.
     */
    @Override
    public Object apply(Object p0) {
        // PagingData is expected for indexes 7, 9, 11, 17, 18 and 21 to 28. PagingResponse
        // is expected for 2 and 8, Unit for 6 and 14, Boolean for 0 and 15, and File for 10 and
        // 12.
        switch (this.index) {
            case 0:
                return (Boolean) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 2:
                return (PagingResponse) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            // 3 is the only index that expects ProjectDetailUi. Bitmap at 13,
            // PurchaseInvoiceDetailModel at 16 and PurchaseResultSaveModel at 20 likewise each
            // belong to one index.
            case 3:
                return (ProjectDetailUi) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            // 4 and 5 map a response into what their callers build (a sales order's detail and
            // overview, a saved project, the attachment steps' sources), 1 and 19 a profile into
            // its e-mail validation resend (the dashboard's and the profile screen's prompt):
            // passed on as it is.
            case 1:
            case 19:
            case 4:
            case 5:
                // No cast is applied, so these four indexes return whatever castParameter yields,
                // of any type, and cannot fail with ClassCastException here.
                return StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 6:
                // Unit is Kotlin's no-value type, so 6 and 14 suit handlers run for their effect.
                // The result is still checked as Unit.
                return (Unit) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 7:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 8:
                // Same cast as index 2; the two are kept apart only by their index.
                return (PagingResponse) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 9:
                // The receipt's file step: the handler's single (the print mark, then the file) as is.
                return StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 10:
                // 10, 12 and default all cast to File, so an out-of-range index returns a File the
                // same way these two do rather than failing.
                return (File) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 11:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 12:
                return (File) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 13:
                // Bitmap is the Android graphics type, so a non-null result of any other type
                // throws here.
                return (Bitmap) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 14:
                return (Unit) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 15:
                return (Boolean) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 16:
                // A handler for this index has to return a PurchaseInvoiceDetailModel or null.
                return (PurchaseInvoiceDetailModel) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 17:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 18:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 20:
                // A handler for this index has to return a PurchaseResultSaveModel or null.
                return (PurchaseResultSaveModel) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 21:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 22:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 23:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 24:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 25:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 26:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 27:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            case 28:
                return (PagingData) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
            default:
                // Reached only for indexes outside 0 to 28, since each value from 0 to 28 has a
                // case above. A result here must be a File or null.
                return (File) StringResourcesKt.castParameter(this.handler, "$tmp0", p0, "p0", p0);
        }
    }
}
