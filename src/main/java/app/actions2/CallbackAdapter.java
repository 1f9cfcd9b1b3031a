/*
 * Wraps one Kotlin single-argument function so it can be passed to RxJava both as a Consumer and
 * as a Function. The constructor stores the function and an integer case, and neither changes
 * afterwards. accept forwards each emitted value to the function and drops whatever it returns.
 * apply runs the function through a checked call and then casts the result to the type that the
 * case expects. The case only decides whether a null check runs first (in accept) and which cast
 * is applied (in apply). The value itself always passes through unchanged.
 */
package app.actions2;

import android.graphics.Bitmap;

import com.velsalia.mobile.alpha.quotation.presentation.search.QuotationSearchActivity;
import com.velsalia.mobile.alpha.registration.RegisterActivity;
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult;
import com.velsalia.mobile.paging.common.PagingResponse;

import render.StringResourcesKt;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.requisition.RequisitionDetail;
import requisition.RequisitionOverview;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * One instance holds exactly one function. Pick the case that matches the result type the stream
 * expects, because apply's cast is chosen from it.
 */
public final class CallbackAdapter implements Consumer, Function {
    /**
     * Picks the switch branch in both accept and apply. Any int is accepted; values outside 0–28
     * take the default branch.
     */
    public final int caseId;
    /**
     * The callback that both accept and apply invoke with the incoming value. It is never
     * null-checked when stored, only when called.
     */
    public final Function1 function;

    /**
     * Used when this object serves as an RxJava Consumer. Any value the function returns is
     * discarded here, so callers that need the result must use apply instead.
     */
    @Override
    public void accept(Object p0) {


        // Every branch, including default, hands p0 to the function unchanged. Branches differ
        // only in whether the named null check runs first.
        switch (caseId){
            default:{
                // The Kotlin intrinsic throws at once, naming "$tmp0", if the function is null, so
                // a missing callback fails here rather than inside invoke.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 0:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 1:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 2:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 3:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 4:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 5:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 6:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 7:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 8:{
                int i = QuotationSearchActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 9:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 10:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }

            case 11:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }

            // Cases 12 to 14 skip the named check. A null function there still fails, but with a
            // plain NullPointerException from the invoke call.
            case 12:{
                this.function.invoke(p0);
                return;
            }
            case 13:{
                this.function.invoke(p0);
                return;
            }
            case 14:{
                this.function.invoke(p0);
                return;
            }

            case 15:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 16:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 17:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 18:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 19:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 20:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 21:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 22:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 23:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 24:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 25:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 26:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 27:{
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            }
        }



    }

    /**
     * Stores both values as given, with no validation. A null function is only detected when
     * accept or apply first runs.
     */
    public CallbackAdapter(int caseId, Function1 function1) {
        this.caseId = caseId;
        this.function = function1;
    }

    /**
     * Used when this object serves as an RxJava mapping Function. The function always runs before
     * the cast, so its side effects happen even if the cast then fails.
     */
    @Override
    public Object apply(Object p0) {

        // null-checks the function and the argument, then applies the function
        Object result = StringResourcesKt.invokeChecked(this.function, "$tmp0", p0, "p0", p0);

        // The casts do not convert anything; they only check the runtime type and return the same
        // reference. A null result passes any cast. For example, with case 20 and a function that
        // returns a File, that File comes back unchanged. If the function returned a Bitmap, a
        // ClassCastException would be thrown here instead.
        switch (caseId){
            case 0:
                return (List) result;
            case 1:
                return (List) result;
            case 2:
                return (Unit) result;
            case 3:
                return (Unit) result;
            case 4:
                return (Unit) result;
            case 5:
                return (Unit) result;
            case 6:
                return (List) result;
            case 7:
                return (Unit) result;
            case 8:
                return (Unit) result;
            case 9:
                return (Unit) result;
            case 10:
                return (Unit) result;
            case 11:
                return (Iterable) result;
            case 12:
                return (List) result;
            case 13:
                return (Iterable) result;
            case 14:
                return (Unit) result;
            case 15:
                return (Unit) result;
            case 16:
                return (Unit) result;
            case 17:
                return (Iterable) result;
            case 18:
                return (List) result;
            case 19:
                return (Iterable) result;
            case 20:
                return (File) result;
            case 21:
                return (Unit) result;
            case 22:
                return (Bitmap) result;
            case 23:
                return (RequisitionSaveResult) result;
            case 24:
                return (RequisitionDetail) result;
            case 25:
                return (Unit) result;
            case 26:
                return (PagingResponse) result;
            case 27:
                return (RequisitionOverview) result;
            case 28:
                return (PagingResponse) result;
            // Ids above 28 or below 0 are treated like case 28 and must yield a PagingResponse or
            // null.
            default:
                return (PagingResponse) result;
        }

    }
}
