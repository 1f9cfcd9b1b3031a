/*
 * Dispatches the Rx callbacks of a sales order detail view model by a fixed caseId. Subscribe
 * hooks raise the pending or loading flag, error hooks lower it and publish the error, and success
 * hooks lower loading and publish the customer's name. Cases 2 and 5 raise loading, 3 and 6 handle
 * success, and 4 and the default handle errors, tagged Delete and DeleteorEdit. The cases read
 * orderDetail for the current order and write LiveData on the view model; case 3 also edits the
 * stored recent-selection list.
 */
package app.salesorder.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.helpers.UiHelper;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.salesorder.CustomerSalesOrderDetail;
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel;
import com.velsalia.mobile.core.repository.salesorder.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.collections.CollectionsKt;

/**
 * One class stands in for several callbacks; any caseId other than 0 to 6 takes the default branch
 * and expects a Throwable.
 */
public final class SalesOrderDetailEventHandler implements Function1 {
    public final int caseId;
    public final SalesOrderDetailViewModel viewModel;

    public SalesOrderDetailEventHandler(SalesOrderDetailViewModel salesOrderDetailViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = salesOrderDetailViewModel;
    }

    /**
     * setValue is used throughout, so these callbacks must run on the main thread; LiveData's
     * setValue throws on any other thread.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        // Shared fallback for the customer name in cases 3 and 6.
        String str = "";
        SalesOrderDetailViewModel this$0 = this.viewModel;
        switch (i) {
            // The Disposable itself is ignored; only the moment of subscription matters.
            case 0: {
                Disposable subscription = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updatePending(true);
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.updatePending(false);
                Intrinsics.checkNotNull(error);
                // UiHelper.postErrorEvent receives summaryLiveData as the target for this error.
                UiHelper.postErrorEvent(error, this$0.summaryLiveData);
                return unit;
            }
            case 2: {
                Disposable subscription = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loadingLiveData.setValue(Boolean.TRUE);
                return unit;
            }
            // The Boolean result is not inspected. Any success clears loading, drops this order
            // from the recent list and reports the customer's name.
            case 3: {
                Boolean result = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loadingLiveData.setValue(Boolean.FALSE);
                SearchUtil searchUtil = new SearchUtil();
                // Reads the list saved under LAST_SALES_ORDER_SELECTED_ID through SearchUtil.
                List<GenericIdAndNameModel> selectedIds = searchUtil.readFromPreferencesGeneric("LAST_SALES_ORDER_SELECTED_ID");
                LiveData orderDetail = this$0.orderDetail;
                int index = 0;
                // Drop the stored entry of this sales order from the recently selected list
                for (Object item : selectedIds) {
                    int next = index + 1;
                    // index turns negative only after int overflow, which throwIndexOverflow
                    // reports.
                    if (index >= 0) {
                        Long id = ((GenericIdAndNameModel) item).getId();
                        SalesOrderDetailModel detail = (SalesOrderDetailModel) orderDetail.getValue();
                        SummarySalesInvoiceDetail detailSummary = detail != null ? detail.getSummary() : null;
                        // The order's id is read again for each entry; with no detail or summary
                        // it is 0, so a stored entry with id 0 would then match.
                        long currentId = PrimitiveExtensionsKt.orZero(detailSummary != null ? detailSummary.getId() : null);
                        // An entry with a null id never matches; a match removes the stored entry
                        // at the same position.
                        if (id != null && id.longValue() == currentId) {
                            new SearchUtil().removeGenericListData(index, "LAST_SALES_ORDER_SELECTED_ID");
                        }
                        index = next;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Posts a one-shot Pair of true and the customer's name, or empty text when the
                // detail, summary, customer or name is missing.
                MutableLiveData target = this$0.priceLiveData;
                Boolean flag = Boolean.TRUE;
                SalesOrderDetailModel currentDetail = (SalesOrderDetailModel) orderDetail.getValue();
                SummarySalesInvoiceDetail summary = currentDetail != null ? currentDetail.getSummary() : null;
                if (summary != null) {
                    CustomerSalesOrderDetail customer = summary.getCustomer();
                    if (customer != null) {
                        str = customer.getName();
                    }
                }
                if (str == null) {
                    str = "";
                }
                target.setValue(new Event(new Pair(flag, str)));
                return unit;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loadingLiveData.setValue(Boolean.FALSE);
                // The Triple tags the error with the SalesInvoice module and a Delete action
                // before it goes out on refreshLiveData.
                this$0.refreshLiveData.setValue(new Event(new Triple(ErrorModuleCategory.SalesInvoice.INSTANCE, new ErrorActionCategory.Delete(), error)));
                return unit;
            }
            // Same as case 2.
            case 5: {
                Disposable subscription = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loadingLiveData.setValue(Boolean.TRUE);
                return unit;
            }
            // Like case 3 without the recent-list cleanup: errorLiveData receives only the
            // customer's name, with empty text as the fallback.
            case 6: {
                Boolean result = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loadingLiveData.setValue(Boolean.FALSE);
                MutableLiveData target = this$0.errorLiveData;
                SalesOrderDetailModel currentDetail = (SalesOrderDetailModel) this$0.orderDetail.getValue();
                SummarySalesInvoiceDetail summary = currentDetail != null ? currentDetail.getSummary() : null;
                if (summary != null) {
                    CustomerSalesOrderDetail customer = summary.getCustomer();
                    if (customer != null) {
                        str = customer.getName();
                    }
                }
                if (str == null) {
                    str = "";
                }
                target.setValue(new Event(str));
                return unit;
            }
            // Catches every other caseId and tags the error with DeleteorEdit instead of Delete.
            default: {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loadingLiveData.setValue(Boolean.FALSE);
                this$0.refreshLiveData.setValue(new Event(new Triple(ErrorModuleCategory.SalesInvoice.INSTANCE, new ErrorActionCategory.DeleteorEdit(), error)));
                return unit;
            }
        }
    }
}
