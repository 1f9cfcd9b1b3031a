/*
 * Runs one of several actions on the sales invoice detail screen, chosen by the case index fixed
 * at construction; invoke takes no argument and every branch returns Unit. When a case needs data,
 * it reads it from the activity's view model: the invoiceDetail LiveData for the down-payment and
 * branch ids, returnItemsView for down-payment rows, and the paymentItems and returnItems lists
 * for the bottom sheets. A case acts in one of three ways: it launches an Intent through the
 * activity's launchForResult, shows a bottom sheet or dialog on the activity's fragment manager,
 * or emits on the view model's deleteEvent.
 */
package salesinvoice.detail;

import kotlin.collections.CollectionsKt;
import android.content.Intent;
import app.common.ErrorConsumer;
import app.sales.listeners.SalesOrderHomeConstants;
import app.ui.callbacks.ArrowListBottomSheet;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesDownPaymentListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import common.HashCombiner;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import sales.product.ui.SalesInvoiceDetailSheet;
import welvirio.history.SalesInvoiceStatusHistorySheet;

/**
 * Implements Kotlin's Function0, so an instance can be passed wherever a no-argument callback is
 * expected; one class serves every action, and $caseIndex picks the branch.
 */
public final class SalesInvoiceDetailClickHandler implements Function0 {
    /**
     * Cases 0 to 7 are explicit; any other value, such as the 8 that SalesInvoiceDetailObserver
     * passes when it builds the product adapter, reaches the default branch, which opens
     * SalesInvoiceDetailSheet.
     */
    public final int $caseIndex;
    public final SalesInvoiceDetailActivity activity;

    public SalesInvoiceDetailClickHandler(SalesInvoiceDetailActivity salesInvoiceDetailActivity, int i) {
        this.$caseIndex = i;
        this.activity = salesInvoiceDetailActivity;
    }

    @Override
    public final Object invoke() {
        SummarySalesInvoiceDetail invoiceSummary;
        // Fallback for cases 1 and 3 when returnItemsView holds no value, so the sheet is built
        // from zero rows instead of failing on a null list.
        List emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Stays null unless the null-safe summary chain in case 0 or case 7 finds an id.
        Long id = null;
        int i = this.$caseIndex;
        SalesInvoiceDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                // Each link from detail to summary to orderDownPayment to id may be null; a null
                // at any step leaves id null, and that null is still put into the ID extra.
                Intent intent = new Intent(activity, SalesOrderHomeConstants.salesOrderHomeClass);
                SalesInvoiceDetailModel salesInvoiceDetailModel = (SalesInvoiceDetailModel) activity.getViewModel().invoiceDetail.getValue();
                if (salesInvoiceDetailModel != null) {
                    invoiceSummary = salesInvoiceDetailModel.getSummary();
                } else {
                    invoiceSummary = null;
                }
                if (invoiceSummary != null) {
                    GenericIdAndNameModel orderDownPayment = invoiceSummary.getOrderDownPayment();
                    if (orderDownPayment != null) {
                        id = orderDownPayment.getId();
                    }
                }
                intent.putExtra("ID", id);
                intent.putExtra("ACTIVITY_FROM_QUOTATION_DETAIL", true);
                activity.launchForResult(intent, 96);
                return unit;
            case 1:
                List list = (List) activity.getViewModel().returnItemsView.getValue();
                if (list != null) {
                    emptyList = list;
                }
                // toList makes a separate list from the LiveData value before the rows are mapped
                // from it.
                Iterable downPayments = (Iterable) CollectionsKt.toList((Iterable) emptyList);
                // collectionSizeOrDefault presizes the row list to the source size, or to 10 when
                // the source is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(downPayments, 10));
                Iterator it = downPayments.iterator();
                while (it.hasNext()) {
                    SalesDownPaymentListModel salesDownPaymentListModel = (SalesDownPaymentListModel) it.next();
                    // orZero turns a missing id into 0, and a null number becomes an empty string,
                    // so each row still gets a long id and a non-null number.
                    long orZero2 = PrimitiveExtensionsKt.orZero(salesDownPaymentListModel.getId());
                    String number = salesDownPaymentListModel.getNumber();
                    if (number == null) {
                        number = "";
                    }
                    // One row per down payment: the id, a "-", the converted transaction date, the
                    // number, empty strings and a null in the remaining text positions, and the
                    // converted total amount last.
                    arrayList.add(new GenericTitleAndContentModel(orZero2, "-", salesDownPaymentListModel.getTransDateConverted(), number, "", null, "", salesDownPaymentListModel.getTotalAmountConverted()));
                }
                Unit unit2 = unit;
                // The rows go to ArrowListBottomSheet with ErrorConsumer(0); case 3 builds the
                // same rows but passes ErrorConsumer(1).
                ArrowListBottomSheet arrowListBottomSheet = new ArrowListBottomSheet(arrayList, new ErrorConsumer(0));
                String string = activity.getString(2132017841);
                // inputText is assigned before show, so the sheet already has its text when it is
                // displayed.
                arrowListBottomSheet.inputText = string;
                arrowListBottomSheet.show(activity.getSupportFragmentManager(), "");
                return unit2;
            case 2:
                // Unlike cases 1 and 3, the view model's paymentItems list is passed as it is,
                // with InvoiceItemClickListener index 2 as the second argument.
                ArrowListBottomSheet arrowListBottomSheet2 = new ArrowListBottomSheet(activity.getViewModel().paymentItems, new InvoiceItemClickListener(activity, 2));
                String string2 = activity.getString(2132017840);
                arrowListBottomSheet2.inputText = string2;
                arrowListBottomSheet2.show(activity.getSupportFragmentManager(), "");
                return unit;
            case 3:
                List list2 = (List) activity.getViewModel().returnItemsView.getValue();
                if (list2 != null) {
                    emptyList = list2;
                }
                Iterable downPayments2 = (Iterable) CollectionsKt.toList((Iterable) emptyList);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(downPayments2, 10));
                Iterator it2 = downPayments2.iterator();
                while (it2.hasNext()) {
                    SalesDownPaymentListModel salesDownPaymentListModel2 = (SalesDownPaymentListModel) it2.next();
                    long orZero3 = PrimitiveExtensionsKt.orZero(salesDownPaymentListModel2.getId());
                    String number2 = salesDownPaymentListModel2.getNumber();
                    if (number2 == null) {
                        number2 = "";
                    }
                    arrayList2.add(new GenericTitleAndContentModel(orZero3, "-", salesDownPaymentListModel2.getTransDateConverted(), number2, "", null, "", salesDownPaymentListModel2.getTotalAmountConverted()));
                }
                Unit unit3 = unit;
                ArrowListBottomSheet arrowListBottomSheet3 = new ArrowListBottomSheet(arrayList2, new ErrorConsumer(1));
                String string3 = activity.getString(2132017841);
                arrowListBottomSheet3.inputText = string3;
                arrowListBottomSheet3.show(activity.getSupportFragmentManager(), "");
                return unit3;
            case 4:
                // Same pattern as case 2, but with the returnItems list, listener index 3 and a
                // different string resource.
                ArrowListBottomSheet arrowListBottomSheet4 = new ArrowListBottomSheet(activity.getViewModel().returnItems, new InvoiceItemClickListener(activity, 3));
                String string4 = activity.getString(2132020128);
                arrowListBottomSheet4.inputText = string4;
                arrowListBottomSheet4.show(activity.getSupportFragmentManager(), "");
                return unit;
            case 5:
                // Nothing is deleted here; the case only emits Unit on the view model's
                // deleteEvent, and whatever observes that event reacts to it.
                HashCombiner.emit(unit, activity.getViewModel().deleteEvent);
                return unit;
            case 6:
                SalesInvoiceStatusHistorySheet salesInvoiceStatusHistorySheet = new SalesInvoiceStatusHistorySheet();
                salesInvoiceStatusHistorySheet.show(activity.getSupportFragmentManager(), "");
                return unit;
            case 7:
                // With no non-suspended branch in StaticData, the case only calls hideLoading and
                // launches nothing.
                if (StaticData.INSTANCE.getBranchSelectionListWithoutSuspended().isEmpty()) {
                    activity.hideLoading();
                    return unit;
                }
                Intent intent2 = new Intent(activity, AlraRioSalesActivity.class);
                intent2.putExtra("EXTRA_FROM_ACTIVITY", "EXTRA_SALES_INVOICE_DETAIL_ACTIVITY");
                SalesInvoiceDetailViewModel viewModel = activity.getViewModel();
                Object value = viewModel.invoiceDetail.getValue();
                // checkNotNull throws if invoiceDetail has no value yet, so this case needs the
                // detail to be loaded first; the null-safe branch lookup further down reads the
                // same value again.
                Intrinsics.checkNotNull(value);
                SummarySalesInvoiceDetail summary = ((SalesInvoiceDetailModel) value).getSummary();
                // primeOwing fills both the second and the third constructor arguments; the sixth
                // is 0L, the customer comes from the view model, and the last argument is
                // BigDecimal.ZERO.
                intent2.putExtra("EXTRA_INVOICE_DATA", new SalesInvoiceModel(summary.getNumber(), summary.getPrimeOwing(), summary.getPrimeOwing(), summary.getDueDate(), summary.getTransDate(), 0L, viewModel.getCustomer2$app_release(), "", null, null, java.math.BigDecimal.ZERO));
                intent2.putExtra("EXTRA_CUSTOMER_DATA", activity.getViewModel().getCustomer2$app_release());
                SalesInvoiceDetailModel salesInvoiceDetailModel2 = (SalesInvoiceDetailModel) activity.getViewModel().invoiceDetail.getValue();
                if (salesInvoiceDetailModel2 != null) {
                    invoiceSummary = salesInvoiceDetailModel2.getSummary();
                } else {
                    invoiceSummary = null;
                }
                if (invoiceSummary != null) {
                    GenericIdAndNameModel branch = invoiceSummary.getBranch();
                    if (branch != null) {
                        id = branch.getId();
                    }
                }
                // orZero sends a missing branch as 0; for example, a summary with no branch gives
                // EXTRA_BRANCH_ID = 0, not a null extra.
                intent2.putExtra("EXTRA_BRANCH_ID", PrimitiveExtensionsKt.orZero(id));
                activity.launchForResult(intent2, 1);
                return unit;
            default:
                SalesInvoiceDetailSheet salesInvoiceDetailSheet = new SalesInvoiceDetailSheet();
                salesInvoiceDetailSheet.show(activity.getSupportFragmentManager(), "");
                return unit;
        }
    }
}
