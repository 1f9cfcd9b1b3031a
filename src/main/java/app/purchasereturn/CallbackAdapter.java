/*
 * Bridges one Kotlin Function1 to RxJava's Function, Consumer and Predicate and to the Play
 * services OnSuccessListener, so a single lambda can fill whichever callback slot a caller needs.
 * The int id fixed at construction picks a switch branch in each method, and every branch invokes
 * the same function with the incoming value. apply casts the function's result to the type tied to
 * that id, test unboxes it as a Boolean, and accept and onSuccess discard it. The view model in
 * this package uses id 0 for the success consumer and id 1 for the error consumer of its PNG share
 * subscription.
 */
package app.purchasereturn;


import com.velsalia.mobile.alpha.purchasereturn.presentation.input.selectinvoice.PurchaseReturnInvoiceListActivity;
import com.velsalia.mobile.alpha.purchasereturn.presentation.list.PurchaseReturnListActivity;
import com.velsalia.mobile.alpha.quotation.presentation.detail.QuotationDetailActivity;
import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity;
import com.velsalia.mobile.alpha.quotation.presentation.home.quotationall.QuotationAllActivity;
import com.velsalia.mobile.alpha.registration.RegisterActivity;
import com.velsalia.mobile.component.InputFieldBasic;
import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;
import com.velsalia.mobile.core.repository.quotation.model.QuotationOverviewModel;
import com.velsalia.mobile.core.repository.quotation.model.QuotationResultSaveModel;
import com.velsalia.mobile.core.repository.report.model.SalesReportModel;
import com.velsalia.mobile.core.repository.sales.model.SalesCalculateHeaderModel;
import com.velsalia.mobile.core.repository.sales.model.UpdatePriceResultModel;
import com.velsalia.mobile.core.token.TokenResponse;
import com.velsalia.mobile.paging.common.PagingResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import app.quotation.QuotationOptionsSheet;

import java.io.File;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.SingleSource;

public final class CallbackAdapter implements Function, Consumer, OnSuccessListener, Predicate {

    /**
     * Selects the branch in every method; each method also has a default branch, so an id without
     * its own case still reaches the function instead of failing by itself.
     */
    public final int id;
    /**
     * The lambda each method calls exactly once per callback; it is never null-checked here, so a
     * null function fails with NullPointerException at the first callback.
     */
    public final Function1 function;

    public CallbackAdapter(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    /**
     * Returns the function's result cast to the type listed for this id, so a function that
     * returns anything else fails with ClassCastException here rather than further down the
     * stream; a null result passes any cast unchanged.
     */
    @Override
    public final Object apply(Object value) {
        int id = this.id;
        Function1 function = this.function;
        // Ids 0, 18, 20 to 23 and 26 expect a SingleSource; ids 9, 10, 16 and 27 expect a Boolean;
        // id 1 expects a String; ids 2 and 5 a File; ids 3, 4, 7, 12, 17 and 24 a PagingResponse;
        // the rest a model type.
        switch (id) {
            case 0:
                return (SingleSource) function.invoke(value);
            case 1:
                return (String) function.invoke(value);
            case 2:
                return (File) function.invoke(value);
            case 3:
                return (PagingResponse) function.invoke(value);
            case 4:
                return (PagingResponse) function.invoke(value);
            case 5:
                return (File) function.invoke(value);
            case 6:
                return (UpdatePriceResultModel) function.invoke(value);
            case 7:
                return (PagingResponse) function.invoke(value);
            case 8:
                return (QuotationResultSaveModel) function.invoke(value);
            case 9:
                return (Boolean) function.invoke(value);
            case 10:
                return (Boolean) function.invoke(value);
            case 11:
                return (QuotationDetailModel) function.invoke(value);
            case 12:
                return (PagingResponse) function.invoke(value);
            case 13:
                return (QuotationOverviewModel) function.invoke(value);
            case 14:
                return (SalesCalculateHeaderModel) function.invoke(value);
            case 15:
                return (QuotationDetailModel) function.invoke(value);
            case 16:
                return (Boolean) function.invoke(value);
            case 17:
                return (PagingResponse) function.invoke(value);
            case 18:
                return (SingleSource) function.invoke(value);
            case 19:
                return (QuotationResultSaveModel) function.invoke(value);
            case 20:
                return (SingleSource) function.invoke(value);
            case 21:
                return (SingleSource) function.invoke(value);
            case 22:
                return (SingleSource) function.invoke(value);
            case 23:
                return (SingleSource) function.invoke(value);
            case 24:
                return (PagingResponse) function.invoke(value);
            case 25:
                return (QuotationDetailModel) function.invoke(value);
            case 26: {
                return (SingleSource) function.invoke(value);
            }
            case 27: {
                return (Boolean) function.invoke(value);
            }
            case 28: {
                return (TokenResponse) function.invoke(value);
            }
            // Every id outside 0 to 28, negative ones included, lands here and is cast to
            // SalesReportModel.
            default:
                return (SalesReportModel) function.invoke(value);
        }
    }

    /**
     * Invokes the function and ignores its return value; the value passed and the moment of the
     * call are the same for every id.
     */
    @Override
    public final void accept(Object value) {
        int id = this.id;
        Function1 function = this.function;
        // The static reads only touch the owning classes; their values are unused.
        switch (id) {
            case 0:
                function.invoke(value);
                break;
            case 1:
                function.invoke(value);
                break;
            case 2: {
                function.invoke(value);
                break;
            }
            case 3: {
                function.invoke(value);
                break;
            }
            case 4: {
                function.invoke(value);
                break;
            }
            case 5: {
                function.invoke(value);
                break;
            }
            case 6: {
                function.invoke(value);
                break;
            }
            case 7: {
                int defaultValue = QuotationDetailActivity.DEFAULT_VALUE;
                function.invoke(value);
                break;
            }
            case 8: {
                int defaultValue = QuotationDetailActivity.DEFAULT_VALUE;
                function.invoke(value);
                break;
            }
            case 9: {
                int defaultValue = QuotationDetailActivity.DEFAULT_VALUE;
                function.invoke(value);
                break;
            }
            case 10:
                function.invoke(value);
                break;
            case 11:
                function.invoke(value);
                break;
            case 12:
                function.invoke(value);
                break;
            case 13:
                function.invoke(value);
                break;
            case 14:
                function.invoke(value);
                break;
            case 15:
                function.invoke(value);
                break;
            case 16:
                function.invoke(value);
                break;
            case 17:
                function.invoke(value);
                break;
            case 18:
                function.invoke(value);
                break;
            case 19: {
                boolean shouldRefresh = QuotationListActivity.shouldRefresh;
                function.invoke(value);
                break;
            }
            case 20: {
                int defaultCode = QuotationAllActivity.defaultCode;
                function.invoke(value);
                break;
            }
            case 21:
                function.invoke(value);
                break;
            case 22:
                function.invoke(value);
                break;
            case 23:
                function.invoke(value);
                break;
            case 24:
                function.invoke(value);
                break;
            case 25:
                function.invoke(value);
                break;
            case 26:
                function.invoke(value);
                break;
            case 27:
                function.invoke(value);
                break;
            case 28:
                function.invoke(value);
                break;
            default:
                function.invoke(value);
                break;
        }
    }

    /**
     * Unboxes the function's result, so the function must return a non-null Boolean: null throws
     * NullPointerException on booleanValue and any other type throws ClassCastException.
     */
    @Override
    public final boolean test(Object value) {
        int id = this.id;
        Function1 function = this.function;
        switch (id) {
            case 0: {
                // Ids 0 and 1 only add a read of a defaultFlags field whose value is discarded;
                // the answer still comes from the function exactly as in the default branch.
                int defaultFlags = InputFieldBasic.defaultFlags;
                return ((Boolean) function.invoke(value)).booleanValue();
            }
            case 1: {
                int defaultFlags = InputFieldBasicNewUi.defaultFlags;
                return ((Boolean) function.invoke(value)).booleanValue();
            }
            default:
                return ((Boolean) function.invoke(value)).booleanValue();
        }
    }

    /**
     * Every id calls the function. (Ids 2 to 5 and 7 also read a shrunk library field whose value
     * was unused; those reads are dropped, as the fields stand under no name the build has.)
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object value) {
        int id = this.id;
        Function1 function = this.function;
        switch (id) {
            case 2: {
                function.invoke(value);
                break;
            }
            case 3: {
                function.invoke(value);
                break;
            }
            case 4: {
                function.invoke(value);
                break;
            }
            case 5: {
                function.invoke(value);
                break;
            }
            // Ids 6 and 8 share the default branch; placing default before the case 7 and case 9
            // labels is legal in Java, and ids 7 and 9 still match their own cases.
            case 6:
            case 8:
            default:
                function.invoke(value);
                break;
            case 7: {
                function.invoke(value);
                break;
            }
            case 9:
                function.invoke(value);
                break;
        }
    }
}
