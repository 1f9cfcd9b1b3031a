/*
 * Reacts to the invoice detail screen's LiveData values and callbacks, with $caseIndex choosing
 * the type of value expected and what is done with it. As an Observer, it forwards onChanged to
 * invoke, so one instance can be registered on LiveData or passed as a one-argument function.
 * Depending on the case, it launches follow-up screens with data read from the view model's
 * invoiceDetail, rebuilds the product, payment-history and return-history lists on the activity's
 * binding, toggles the loading dialog, or relays a list through messageEvent. Case 3 requires
 * invoiceDetail to be set already, because it reads that value again through checkNotNull.
 */
package salesinvoice.detail;

import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.garvono.MultiViewTypeAdapter;
import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesInvoiceDetailBinding;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.sales.detail.invoice.paymentreceipt.PaymentReceiptDetailActivity;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity;
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParamKt;
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.APIUtil;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import java.io.Serializable;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import sales.product.ui.ProductDetailAdapter;
import welvirio.history.WelviRioHistorySheet;

public final class SalesInvoiceDetailObserver implements Function1<Object, Unit>, Observer {
    /**
     * Cases 0 to 7 are explicit; any other value, such as the 8 used for the product adapter in
     * case 3, reaches the default, which wraps the list in an Event.
     */
    public final int $caseIndex;
    public final SalesInvoiceDetailActivity activity;

    public SalesInvoiceDetailObserver(SalesInvoiceDetailActivity salesInvoiceDetailActivity, int i) {
        this.$caseIndex = i;
        this.activity = salesInvoiceDetailActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.$caseIndex;
        SalesInvoiceDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                SalesInvoiceReceiptDetailModel salesInvoiceReceiptDetailModel = (SalesInvoiceReceiptDetailModel) obj;
                // Throws on a null receipt before the Intent is built.
                Intrinsics.checkNotNull(salesInvoiceReceiptDetailModel);
                Intent intent = new Intent(activity, PaymentReceiptDetailActivity.class);
                intent.putExtra("EXTRA_DATA_PAYMENT_RECEIPT", salesInvoiceReceiptDetailModel);
                intent.putExtra("EXTRA_DATA_SALES", (Serializable) activity.getViewModel().invoiceDetail.getValue());
                activity.launchForResult(intent, 1);
                return unit;
            case 1:
                SalesInvoiceDetailViewModel viewModel2 = activity.getViewModel();
                // The checks run in order: a share preview blocks editing first, then a non-lite
                // app key shows the edit dialog, and only lite app keys go on to the privilege and
                // data checks.
                if (viewModel2.isSharePreview) {
                    ErrorActionCategory.Edit edit = new ErrorActionCategory.Edit();
                    String string = activity.getString(2132019477);
                    ErrorDialogHelper.showEnterDialog$default(activity, edit, string, null, 12);
                } else if (!APIUtil.INSTANCE.isLiteAppKey(activity.getViewModel().getLastAppKey())) {
                    ErrorDialogHelper.showEditDialog$default(activity, null, 15);
                } else {
                    StaticData staticData = StaticData.INSTANCE;
                    // Without the editSalesInvoice flag, only an invoice whose approvalStatus is
                    // exactly "DRAFT" may continue; a null summary or status counts as not draft,
                    // so the dialog is shown.
                    if (!staticData.getEditSalesInvoice()) {
                        SummarySalesInvoiceDetail summary2 = viewModel2.getSummary2();
                        if (!Intrinsics.areEqual(summary2 != null ? summary2.getApprovalStatus() : null, "DRAFT")) {
                            ErrorDialogHelper.showEnterDialog$default(activity, new ErrorActionCategory.Edit(), (String) null, null, 14);
                            return unit;
                        }
                    }
                    // Each missing list leads to its own call: both empty calls
                    // showFallbackDialog, only productWarehouses empty calls closeDialog, and only
                    // branchSelections empty calls hideLoading; SalesInputActivity opens only when
                    // both lists have items.
                    if (viewModel2.branchSelections.isEmpty() && viewModel2.productWarehouses.isEmpty()) {
                        activity.showFallbackDialog();
                    } else if (viewModel2.productWarehouses.isEmpty()) {
                        activity.closeDialog();
                    } else if (viewModel2.branchSelections.isEmpty()) {
                        activity.hideLoading();
                    } else {
                        Intent intent2 = new Intent(activity, SalesInputActivity.class);
                        intent2.putExtra("INTENT_KEY", (Serializable) activity.getViewModel().invoiceDetail.getValue());
                        activity.launchForResult(intent2, 1);
                    }
                }
                return unit;
            case 2:
                List list = (List) obj;
                Intent intent4 = new Intent(activity, SerialNumberListActivity.class);
                // The list is wrapped in SerialNumberListDomain and opened with startActivity, not
                // launchForResult.
                intent4.putExtra("EXTRA_SERIAL_NUMBER", new SerialNumberListDomain(list));
                activity.startActivity(intent4);
                return unit;
            case 3:
                SalesInvoiceDetailModel salesInvoiceDetailModel = (SalesInvoiceDetailModel) obj;
                ActivitySalesInvoiceDetailBinding activitySalesInvoiceBinding = activity.binding;
                activitySalesInvoiceBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, salesInvoiceDetailModel.getSummary().getGetDrawableEnd(), 0);
                List<DetailItemSalesInvoiceDetail> detailItem = salesInvoiceDetailModel.getDetailItem();
                // take(2) keeps at most the first two items; a five-item list gives items 0 and 1,
                // and a one-item list is kept whole.
                List previewItems = CollectionsKt.take((Iterable) detailItem, 2);
                // Both callbacks get index 8, so each one runs its default branch: the observer
                // relays a list to messageEvent, and the click handler opens
                // SalesInvoiceDetailSheet.
                ProductDetailAdapter productDetailAdapter = new ProductDetailAdapter(previewItems, new SalesInvoiceDetailObserver(activity, 8), new SalesInvoiceDetailClickHandler(activity, 8), 1);
                activity.productDetailAdapter = productDetailAdapter;
                // the adapter is given the size of the whole detail list
                productDetailAdapter.setMoreLimit(detailItem.size());
                ActivitySalesInvoiceDetailBinding activitySalesInvoiceBinding2 = activity.binding;
                ProductDetailAdapter productDetailAdapter2 = activity.productDetailAdapter;
                activitySalesInvoiceBinding2.downPaymentList.setAdapter(productDetailAdapter2);
                Object value = activity.getViewModel().invoiceDetail.getValue();
                Intrinsics.checkNotNull(value);
                // Payment history is also cut to two entries, but it is read from the LiveData
                // value rather than from the received model; checkNotNull throws if that value is
                // null.
                activity.paymentHistoryAdapter = new MultiViewTypeAdapter(CollectionsKt.take((Iterable) ((SalesInvoiceDetailModel) value).getPaymentHistory(), 2), new InvoiceItemClickListener(activity, 0), 3);
                ActivitySalesInvoiceDetailBinding activitySalesInvoiceBinding3 = activity.binding;
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not
                // laid out in reverse.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
                RecyclerView recyclerView = activitySalesInvoiceBinding3.taxList;
                recyclerView.setLayoutManager(linearLayoutManager);
                MultiViewTypeAdapter multiViewTypeAdapter2 = activity.paymentHistoryAdapter;
                recyclerView.setAdapter(multiViewTypeAdapter2);
                MultiViewTypeAdapter multiViewTypeAdapter3 = activity.paymentHistoryAdapter;
                // The adapter field is read again after assignment and notified, so the list draws
                // from the new adapter.
                multiViewTypeAdapter3.notifyDataSetChanged();
                Object value2 = activity.getViewModel().invoiceDetail.getValue();
                Intrinsics.checkNotNull(value2);
                // Return history repeats the payment-history steps, with listener index 1, a final
                // argument of 4, and the returnList view.
                activity.salesInvoiceReturnAdapter = new MultiViewTypeAdapter(CollectionsKt.take((Iterable) ((SalesInvoiceDetailModel) value2).getReturnHistory(), 2), new InvoiceItemClickListener(activity, 1), 4);
                ActivitySalesInvoiceDetailBinding activitySalesInvoiceBinding4 = activity.binding;
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity, 1, false);
                RecyclerView recyclerView2 = activitySalesInvoiceBinding4.returnList;
                recyclerView2.setLayoutManager(linearLayoutManager2);
                MultiViewTypeAdapter multiViewTypeAdapter4 = activity.salesInvoiceReturnAdapter;
                recyclerView2.setAdapter(multiViewTypeAdapter4);
                MultiViewTypeAdapter multiViewTypeAdapter5 = activity.salesInvoiceReturnAdapter;
                multiViewTypeAdapter5.notifyDataSetChanged();
                ActivitySalesInvoiceDetailBinding activitySalesInvoiceBinding5 = activity.binding;
                // The status image follows the summary's readable order status; earlier, the
                // status text's end drawable was set from the same summary.
                activitySalesInvoiceBinding5.avatarImage.setImageDrawable(FunctionUtilKt.getSalesInvoiceStatusImage(salesInvoiceDetailModel.getSummary().getReadableOrderStatus(), null));
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                // True shows the loading dialog and false calls resetDialogs; unboxing a null
                // Boolean throws.
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog$default(activity, null, 3);
                } else {
                    activity.resetDialogs();
                }
                return unit;
            case 5:
                String str = (String) obj;
                // The data-changed flag and the reload happen before the dialog is built, so they
                // do not wait on the dialog.
                activity.dataChanged = true;
                activity.reloadData();
                HtmlTextUtil.Companion companion = HtmlTextUtil.Companion;
                Intrinsics.checkNotNull(str);
                // The received text is HTML-encoded with "title" and "black", then placed in the
                // message resource together with a second string resource.
                String encode = companion.encode(str, "title", "black");
                String string2 = activity.getString(2132020166);
                String string3 = activity.getString(2132020164, activity.getString(2132017553), encode);
                String string4 = activity.getString(2132018639);
                ErrorDialogHelper.showDefaultDialog$default(activity, string2, string3, 2131231896, string4, null, null, null, null, 240);
                return unit;
            case 6:
                WelviRioHistorySheet welviRioHistorySheet = new WelviRioHistorySheet();
                welviRioHistorySheet.show(activity.getSupportFragmentManager(), "");
                return unit;
            case 7:
                List list2 = (List) obj;
                SalesInvoiceDetailModel salesInvoiceDetailModel2 = (SalesInvoiceDetailModel) activity.getViewModel().invoiceDetail.getValue();
                if (salesInvoiceDetailModel2 != null) {
                    // If no invoice detail is loaded, the list is dropped; otherwise it replaces
                    // the model's attachments after conversion by asAttachmentSerializeUi.
                    salesInvoiceDetailModel2.setAttachment(AttachmentParamKt.asAttachmentSerializeUi(list2));
                }
                return unit;
            default:
                List list3 = (List) obj;
                // The list is wrapped in an Event before it is set on messageEvent.
                activity.getViewModel().messageEvent.setValue(new Event<>(list3));
                return unit;
        }
    }

    /** Observers get the same callback; the LiveData value is the argument. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
