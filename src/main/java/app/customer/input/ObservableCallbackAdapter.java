/*
 * Wraps a Kotlin Function1 so it can be handed to RxJava as either a Consumer or a Function. As a
 * Consumer, accept forwards the value and discards the callback's result. As a Function, apply
 * rejects a null argument, invokes the callback and casts the result to the type that kind
 * expects. A callback returning another type therefore fails with ClassCastException inside the
 * stream. The kind is fixed at construction and must agree with what the callback returns.
 */
package app.customer.input;

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailModel;
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailUiModel;
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.paging.common.PagingResponse;

import app.branch.BranchDetailModelUi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import androidx.paging.PagingData;
import io.reactivex.rxjava3.core.SingleSource;

/** Adapts a function to a consumer or mapper; {@code kind} fixes the mapped result type. */
public final class ObservableCallbackAdapter implements Consumer, Function {
    /**
     * The cases cover 0 to 28; any other value, and kind 13 in apply, takes the default branch.
     */
    public final int kind;
    /**
     * Called once for each accept or apply; anything it throws propagates to the RxJava operator
     * that invoked this adapter.
     */
    public final Function1 callback;

    public ObservableCallbackAdapter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) {
        // Every branch makes the same forwarding call, so kind has no effect here, and the
        // callback's return value is dropped.
        int i = this.kind;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                callback.invoke(obj);
                break;
            case 1:
                callback.invoke(obj);
                break;
            case 2:
                callback.invoke(obj);
                break;
            case 3:
                callback.invoke(obj);
                break;
            case 4:
                callback.invoke(obj);
                break;
            case 5:
                callback.invoke(obj);
                break;
            case 6:
                callback.invoke(obj);
                break;
            case 7:
                callback.invoke(obj);
                break;
            case 8:
                callback.invoke(obj);
                break;
            case 9:
                callback.invoke(obj);
                break;
            case 10:
                callback.invoke(obj);
                break;
            case 11:
                callback.invoke(obj);
                break;
            case 12:
                callback.invoke(obj);
                break;
            case 13:
                callback.invoke(obj);
                break;
            case 14:
                callback.invoke(obj);
                break;
            case 15:
                callback.invoke(obj);
                break;
            case 16:
                callback.invoke(obj);
                break;
            case 17:
                callback.invoke(obj);
                break;
            case 18:
                callback.invoke(obj);
                break;
            case 19:
                callback.invoke(obj);
                break;
            case 20:
                callback.invoke(obj);
                break;
            case 21:
                callback.invoke(obj);
                break;
            case 22:
                callback.invoke(obj);
                break;
            case 23:
                callback.invoke(obj);
                break;
            case 24:
                callback.invoke(obj);
                break;
            case 25:
                callback.invoke(obj);
                break;
            case 26:
                callback.invoke(obj);
                break;
            case 27:
                callback.invoke(obj);
                break;
            case 28:
                callback.invoke(obj);
                break;
            default:
                callback.invoke(obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        // Throws when obj is null, before the callback runs, naming the parameter p0.
        Intrinsics.checkNotNullParameter(obj, "p0");
        // The callback runs before the cast, so its side effects happen even when the cast that
        // follows fails.
        Object result = this.callback.invoke(obj);
        switch (i) {
            case 0:
                // Kinds 0, 2, 6, 8, 12 and 15 expect Boolean. Kinds 3, 5, 16, 22 and 26 expect
                // PagingResponse. Kinds 14, 24 and 27 expect Unit.
                return (Boolean) result;
            case 1:
                // Kinds 1 and 4 cast to the two approval detail models, and kind 19 casts to
                // BranchDetailModelUi.
                return (ApprovalDetailModel) result;
            case 2:
                return (Boolean) result;
            case 3:
                return (PagingResponse) result;
            case 4:
                return (ApprovalDetailUiModel) result;
            case 5:
                return (PagingResponse) result;
            case 6:
                return (Boolean) result;
            case 7:
                // Kinds 7, 9, 10, 17, 18, 20, 21, 25 and 28 all expect SingleSource.
                return (SingleSource) result;
            case 8:
                return (Boolean) result;
            case 9:
                return (SingleSource) result;
            case 10:
                return (SingleSource) result;
            case 11:
                // Kind 11 alone yields PagingData.
                return (PagingData) result;
            case 12:
                return (Boolean) result;
            case 14:
                // A null result would pass any of these casts, but RxJava does not accept null
                // from a mapper.
                return (Unit) result;
            case 15:
                return (Boolean) result;
            case 16:
                return (PagingResponse) result;
            case 17:
                return (SingleSource) result;
            case 18:
                return (SingleSource) result;
            case 19:
                return (BranchDetailModelUi) result;
            case 20:
                return (SingleSource) result;
            case 21:
                return (SingleSource) result;
            case 22:
                return (PagingResponse) result;
            case 23:
                return (PagedListModel) result;
            case 24:
                return (Unit) result;
            case 25:
                return (SingleSource) result;
            case 26:
                return (PagingResponse) result;
            case 27:
                return (Unit) result;
            case 28:
                return (SingleSource) result;
            // Reached by kind 13, kinds above 28 and negative kinds; for example, kind 13 casts to
            // PagedListModel, the same as kind 23.
            default:
                return (PagedListModel) result;
        }
    }
}
