/*
 * Adapts a Kotlin Function1 to RxJava by acting as both a Consumer and a Function, with a kind
 * fixed at construction that selects the branch. accept hands the value to target and drops
 * whatever it returns. apply hands the value to target through LambdaInvoker.checkAndInvoke and
 * casts the result to the type its kind expects. One kind drives both methods, so a kind chosen
 * for apply also fixes which path accept takes.
 */
package belbelor;

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity;
import com.velsalia.mobile.dashboard.DashboardActivity;
import com.velsalia.mobile.paging.common.PagingResponse;

import app.model.ui.RequisitionDetailUiModel;

import invokers.LambdaInvoker;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Each kind number only changes the cast in apply and, in accept, whether the call goes through
 * LambdaInvoker.
 */
public final class CallbackDispatcher implements Consumer, Function {
    /**
     * In apply, kinds 0, 5, 6, 9, 10 and 15 expect PagingResponse; 2 and 13 expect
     * RequisitionDetailUiModel; 4, 14 and 18 expect File; 16 expects SalesInvoiceDetailModel; 20
     * expects Boolean; 23 and 24 expect List; every other kind expects SingleSource.
     */
    public final int kind;
    /**
     * Not checked at construction, so a null target only fails once a branch checks it or calls
     * it.
     */
    public final Function1 target;

    /**
     * Both arguments are stored as given, and the kind is not range-checked, so any int is
     * accepted.
     */
    public CallbackDispatcher(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The return value of target is ignored, so accept is for side effects only; anything target
     * throws passes straight out of accept.
     */
    @Override
    public void accept(Object value) {
        int kind = this.kind;
        Function1 target = this.target;
        switch (kind) {
            case 0:
                // checkNotNullParameter throws at once if target is null, labelling it $tmp0,
                // before invoke is reached.
                Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(value);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(value);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(value);
                return;
            // For kinds 4 to 14, target and value go to LambdaInvoker.invoke, which hands the value
            // to target. No null check is made here.
            case 4:
                LambdaInvoker.invoke(target, value);
                return;
            case 5:
                LambdaInvoker.invoke(target, value);
                return;
            case 6:
                LambdaInvoker.invoke(target, value);
                return;
            case 7:
                LambdaInvoker.invoke(target, value);
                return;
            case 8:
                LambdaInvoker.invoke(target, value);
                return;
            case 9:
                LambdaInvoker.invoke(target, value);
                return;
            case 10:
                LambdaInvoker.invoke(target, value);
                return;
            case 11:
                LambdaInvoker.invoke(target, value);
                return;
            case 12:
                LambdaInvoker.invoke(target, value);
                return;
            case 13:
                LambdaInvoker.invoke(target, value);
                return;
            case 14:
                LambdaInvoker.invoke(target, value);
                return;
            // Kinds 15 to 22 act the same as kinds 0 to 3; the braces around these branches change
            // nothing.
            case 15:
                {
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(value);
                    return;
                }
            case 16:
                {
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(value);
                    return;
                }
            case 17:
                {
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(value);
                    return;
                }
            case 18:
                {
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(value);
                    return;
                }
            case 19:
                {
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(value);
                    return;
                }
            case 20:
                {
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(value);
                    return;
                }
            case 21:
                {
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(value);
                    return;
                }
            case 22:
                {
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(value);
                    return;
                }
            // Kinds 23 to 28 likewise check target and then invoke it.
            case 23:
                Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(value);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(value);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(value);
                return;
            case 26:
                {
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(value);
                    return;
                }
            case 27:
                {
                    Intrinsics.checkNotNullParameter(target, "$tmp0");
                    target.invoke(value);
                    return;
                }
            case 28:
                Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(value);
                return;
            // Any kind above 28 or below 0 takes this path, the same as kind 0.
            default:
                Intrinsics.checkNotNullParameter(target, "$tmp0");
                target.invoke(value);
                return;
        }
    }

    /**
     * The cast is checked at run time: if target returns another type, the kind's cast throws
     * ClassCastException, while a null result passes every cast. For example, new
     * CallbackDispatcher(16, f).apply(x) hands x to f and returns f's result as a
     * SalesInvoiceDetailModel, and kind 20 expects a Boolean.
     */
    @Override
    public Object apply(Object value) {
        int kind = this.kind;
        // Unlike accept, every kind makes the same call here; only the cast differs.
        switch (kind) {
            case 0:
                // checkAndInvoke gets target labelled $tmp0 and value labelled p0, plus value a
                // second time; its result is then cast to PagingResponse.
                return (PagingResponse) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 1:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 2:
                return (RequisitionDetailUiModel) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 3:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 4:
                return (File) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 5:
                return (PagingResponse) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 6:
                return (PagingResponse) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 7:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 8:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 9:
                return (PagingResponse) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 10:
                return (PagingResponse) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 11:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 12:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 13:
                return (RequisitionDetailUiModel) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 14:
                return (File) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 15:
                return (PagingResponse) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 16:
                return (SalesInvoiceDetailModel) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 17:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 18:
                return (File) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 19:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 20:
                // A boxed Boolean cast, so a null result comes back as null rather than being
                // unboxed.
                return (Boolean) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 21:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 22:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 23:
                // The List cast does not check element types; the elements are not inspected here.
                return (List) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 24:
                return (List) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 25:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 26:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 27:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            case 28:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
            // Kinds above 28 or below 0 get the same cast as the SingleSource kinds.
            default:
                return (SingleSource) LambdaInvoker.checkAndInvoke(target, "$tmp0", value, "p0", value) ;
        }
    }
}
