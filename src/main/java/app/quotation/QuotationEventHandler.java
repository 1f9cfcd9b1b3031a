/*
 * One-argument callback for the quotation options sheet; the action code given at construction
 * selects the event it handles, and obj is cast to the type that event delivers. The branches
 * handle sharing, a print error, a connection error, closing the sheet, finishing the screen after
 * a delete, showing a loading dialog, pruning a saved search entry and showing a delete error.
 * Every branch returns Unit.INSTANCE and acts only on the sheet passed in.
 */
package app.quotation;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.printer2.PrintBroker;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.quotation.presentation.home.QuotationListActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel;
import com.velsalia.mobile.core.repository.quotation.model.CustomerSalesQuotationDetail;
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;
import com.velsalia.mobile.core.repository.quotation.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.SearchUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;
import util.ListUtils;

import java.util.Iterator;

public final class QuotationEventHandler implements Function1 {
    public final int action;
    public final QuotationOptionsSheet sheet;

    /**
     * action should be one of the codes 0 to 7 below; any other value falls to the default branch,
     * which expects obj to be a Throwable.
     */
    public QuotationEventHandler(QuotationOptionsSheet quotationOptionsSheet, int i) {
        this.action = i;
        this.sheet = quotationOptionsSheet;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = "";
        String name = null;
        QuotationOptionsSheet this$0 = this.sheet;
        switch (this.action) {
            case 0: {
                QuotationDetailModel it = (QuotationDetailModel) obj;
                int i = QuotationOptionsSheet.DEFAULT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Code 0 shares through the "SHARE_WA" channel and code 1 through "SHARE"; both
                // receive the loaded QuotationDetailModel.
                this$0.shareQuotation(it, "SHARE_WA");
                return unit;
            }
            case 1: {
                QuotationDetailModel it2 = (QuotationDetailModel) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                this$0.shareQuotation(it2, "SHARE");
                return unit;
            }
            case 2: {
                ErrorActionCategory it3 = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it3, "it");
                // The delivered category is only null-checked; the dialog is always shown with the
                // Print category.
                ErrorDialogHelper.showEnterDialog(this$0, new ErrorActionCategory.Print(), null, null, 14);
                return unit;
            }
            case 3: {
                Throwable it4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it4, "it");
                PrintBroker printBroker = this$0.callback;
                // When the print callback is unset, the connection error is dropped without any
                // message.
                if (printBroker != null) {
                    printBroker.showConnectError(it4);
                }
                return unit;
            }
            case 4: {
                boolean booleanValue = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only true closes the sheet; false leaves it open.
                if (booleanValue) {
                    this$0.dismiss();
                }
                return unit;
            }
            case 5: {
                boolean booleanValue2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (booleanValue2) {
                    // Flags the quotation list to reload, then returns the deleted customer's name
                    // to the caller under Constants INTENT_DATA. The name falls back to "" when
                    // the detail, summary, customer or name is missing.
                    QuotationListActivity.shouldRefresh = true;
                    Intent intent = new Intent();
                    String intentData = Constants.INSTANCE.getINTENT_DATA();
                    QuotationDetailModel value = (QuotationDetailModel) this$0.getViewModel().quotationDetail.getValue();
                    if (value != null) {
                        SummarySalesInvoiceDetail summary = value.getSummary();
                        if (summary != null) {
                            CustomerSalesQuotationDetail customer = summary.getCustomer();
                            if (customer != null) {
                                name = customer.getName();
                            }
                        }
                    }
                    String customerName = name == null ? "" : name;
                    Intent putExtra = intent.putExtra(intentData,
                            new GenericKeyAndValueModel("DELETE", customerName, 0L, false));
                    this$0.dismiss();
                    Activity requireActivity = this$0.requireActivity();
                    Object loading = this$0.getViewModel().isLoading().getValue();
                    // isLoading must hold a value here, or this check throws. The result code is 2
                    // while loading is true, and -1, Activity.RESULT_OK, otherwise.
                    Intrinsics.checkNotNull(loading);
                    requireActivity.setResult(((Boolean) loading).booleanValue() ? 2 : -1, putExtra);
                    requireActivity.finish();
                }
                return unit;
            }
            case 6: {
                Disposable loadingEvent = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The Disposable itself is ignored; the subscription only triggers the loading
                // dialog.
                ErrorDialogHelper.showLoadingDialog(this$0, null, 3);
                return unit;
            }
            case 7: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                QuotationDetailViewModel viewModel = this$0.getViewModel();
                // A null keyword falls back to the empty string before the saved list is read.
                String keyword = viewModel.keyword.getValue();
                if (keyword != null) {
                    str = keyword;
                }
                SearchUtil searchUtil = viewModel.searchUtil;
                Iterator iterator = searchUtil.readFromPreferencesGeneric(str).iterator();
                // Walks the stored entries with a running index and removes, by index, each entry
                // whose id equals refreshTime, which is read as 0 when unset. Example: ids [5, 9]
                // with refreshTime 9 remove index 1.
                int i10 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int i11 = i10 + 1;
                    // The index turns negative only after int overflow, which is raised as an
                    // error instead of passing on a bad index.
                    if (i10 < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    Long id = ((GenericIdAndNameModel) next).getId();
                    long orZero = PrimitiveExtensionsKt.orZero((Long) viewModel.refreshTime.getValue());
                    if (id != null && id.longValue() == orZero) {
                        searchUtil.removeGenericListData(i10, str);
                    }
                    i10 = i11;
                }
                MutableLiveData pickupEvent = viewModel.pickupEvent;
                // Posting a one-time TRUE event signals observers of pickupEvent that pruning has
                // finished.
                pickupEvent.setValue(new Event<>(Boolean.TRUE));
                return unit;
            }
            default: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNull(th);
                // Null-checks the throwable, then shows it as a failed delete under the
                // SalesInvoice module category.
                ErrorDialogHelper.showThrowableError(this$0, th, new ErrorActionCategory.Delete(),
                        ErrorModuleCategory.SalesInvoice.INSTANCE, null, null, 24);
                return unit;
            }
        }
    }
}
