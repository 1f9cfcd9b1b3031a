/*
 * Adapts one Kotlin Function1 to RxJava's Consumer and Function interfaces under a numeric caseId.
 * In accept, all thirty branches do the same thing: they check that callback is not null and
 * invoke it with obj, dropping its return value. In apply, the callback runs through
 * ParcelHelper.invokeFunction, and its result is then cast to a type that caseId chooses. Ids 0 to
 * 28 each have a type of their own, and any other id expects a SalesOrderListModel.
 */
package app.login;

import com.velsalia.mobile.alpha.checkin.data.models.CheckInDetailModel;
import com.velsalia.mobile.alpha.checkin.domain.models.CheckinResultSaveModel;
import com.velsalia.mobile.alpha.customer.domain.models.CompanyNpwpExtra;
import com.velsalia.mobile.alpha.customer.domain.models.CustomerDetailExtra;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SalesOrderListModel;
import com.velsalia.mobile.core.repository.customer.model.CustomerDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel;
import com.velsalia.mobile.otp.InputVerifyOtpActivity;
import com.velsalia.mobile.paging.common.PagingResponse;

import render.ParcelHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.customer2.CustomerDetail;
import kotlin.jvm.functions.Function1;
import app.imagepicker.ChooseLogoPrintSheet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.customer.model.CustomerDetailUiModel;
import androidx.paging.PagingData;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Lets one Function1 serve as a Consumer or a Function. accept passes obj through unchanged,
 * and apply returns the callback's result cast to the type chosen by caseId.
 */
public final class FunctionDelegate implements Consumer, Function {
    /**
     * Only apply behaves differently per id; in accept the switch picks a branch, but every branch
     * has the same body.
     */
    public final int caseId;
    /**
     * The wrapped function: accept invokes it directly, and apply hands it to
     * ParcelHelper.invokeFunction.
     */
    public final Function1 callback;

    public FunctionDelegate(int caseId, Function1 callback) {
        this.caseId = caseId;
        this.callback = callback;
    }

    /**
     * Because the return value is discarded, a Function1 with any result type can serve as a
     * Consumer here.
     */
    @Override
    public void accept(Object obj) {
        int caseId = this.caseId;
        Function1 callback = this.callback;
        switch (caseId) {
            case 0:
                {
                    // checkNotNullParameter throws before invoke when callback is null, naming it
                    // by the string given, so nothing is delivered.
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 14:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 15:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 16:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 17:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 18:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 19:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 20:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 21:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 22:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 23:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 24:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 25:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 26:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 27:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            case 28:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
            // Ids below 0 or above 28 land here and behave exactly like the numbered cases.
            default:
                {
                    Intrinsics.checkNotNullParameter(callback, "$tmp0");
                    callback.invoke(obj);
                    return;
                }
        }
    }

    /**
     * Unlike accept, this calls the callback only through ParcelHelper.invokeFunction, passing obj
     * twice, each time beside a name string.
     */
    @Override
    public Object apply(Object obj) {
        int caseId = this.caseId;
        Object result = ParcelHelper.invokeFunction(callback, "$tmp0", obj, "p0", obj);
        // Each cast checks only the runtime type: a null result passes any cast, and a result of
        // another class throws ClassCastException out of apply.
        switch (caseId) {
            // For example, a callback returning a LinkedList under caseId 0 throws here, while the
            // raw List casts of ids 24 and 25 would accept it.
            case 0:
                return (ArrayList) result;
            // Several ids share a target type: PagingResponse for 1, 2, 8, 9, 13, 16, 18, 21, 26
            // and 27; PagingData for 3, 22 and 23.
            case 1:
                return (PagingResponse) result;
            case 2:
                return (PagingResponse) result;
            case 3:
                return (PagingData) result;
            // Ids 4 and 12 cast to Unit, and ids 7 and 11 both cast to CustomerDetailModel.
            case 4:
                return (Unit) result;
            case 5:
                return (CheckInDetailModel) result;
            case 6:
                return (CheckinResultSaveModel) result;
            case 7:
                return (CustomerDetailModel) result;
            case 8:
                return (PagingResponse) result;
            case 9:
                return (PagingResponse) result;
            case 10:
                return (CompanyNpwpExtra) result;
            case 11:
                return (CustomerDetailModel) result;
            case 12:
                return (Unit) result;
            case 13:
                return (PagingResponse) result;
            case 14:
                return (CustomerDetailExtra) result;
            case 15:
                return (CustomerDetail) result;
            case 16:
                return (PagingResponse) result;
            case 17:
                return (SalesInvoiceDetailModel) result;
            case 18:
                return (PagingResponse) result;
            case 19:
                return (SalesInvoiceReceiptDetailModel) result;
            case 20:
                return (CustomerDetailUiModel) result;
            case 21:
                return (PagingResponse) result;
            case 22:
                return (PagingData) result;
            case 23:
                return (PagingData) result;
            case 24:
                return (List) result;
            case 25:
                return (List) result;
            case 26:
                return (PagingResponse) result;
            case 27:
                return (PagingResponse) result;
            case 28:
                return (File) result;
            // Every id outside 0 to 28, including negatives, expects a SalesOrderListModel.
            default:
                return (SalesOrderListModel) result;
        }
    }
}
