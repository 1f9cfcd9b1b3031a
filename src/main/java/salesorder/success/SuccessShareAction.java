/*
 * Each action first tests the order status string with
 * SalesOrderSavedSuccessFragment.isUnapprovedOrDraft. When the test passes, the fragment's action
 * dialog opens with the target instead of the action running. Otherwise kind 0 opens the PDF
 * preview screen for a result, while kind 1 and the default start printOrder with their target.
 * ResultHandler later routes that result to a share request or to print. In every case the order
 * id is read from the fragment's domain data and may be missing.
 */
package salesorder.success;

import kotlin.Unit;

import android.content.Intent;

import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderResultSaveModel;
import com.velsalia.mobile.alpha.salesorder.presentation.input.success.SalesOrderSavedSuccessDomain;
import com.velsalia.mobile.alpha.salesorder.presentation.input.success.SalesOrderSavedSuccessFragment;
import com.velsalia.mobile.alpha.salesorder.presentation.pdfpreview.presentation.PdfPreviewActivity;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.salesorder.pdfpreview.PdfPreviewDomain;

import navigation.IntentNavigator;

// Share, WhatsApp share and print actions of SalesOrderSavedSuccessFragment; the kind selects which one runs.
public final class SuccessShareAction implements Function0 {
    public final int kind;
    public final SalesOrderSavedSuccessFragment fragment;
    /**
     * Order status string tested by isUnapprovedOrDraft, not the target; each kind has its own
     * fixed target.
     */
    public final String action;

    public SuccessShareAction(SalesOrderSavedSuccessFragment salesOrderSavedSuccessFragment, String str, int i) {
        this.kind = i;
        this.fragment = salesOrderSavedSuccessFragment;
        this.action = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Starts null, so a missing domain or data leaves the id null. The preview receives that
        // null, while printOrder receives 0 through orZero.
        Long l = null;
        String str = this.action;
        SalesOrderSavedSuccessFragment salesOrderSavedSuccessFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                // An unapproved or draft order gets the action dialog for "SHARE" instead of the
                // preview.
                if (SalesOrderSavedSuccessFragment.isUnapprovedOrDraft(str)) {
                    salesOrderSavedSuccessFragment.showActionDialog("SHARE");
                } else {
                    // The preview gets a PdfPreviewDomain under "EXTRA_DOMAIN", holding a title
                    // from a string resource, the order id and true. It is started for a result
                    // with request code 200.
                    Intent intent = new Intent(salesOrderSavedSuccessFragment.requireContext(), (Class<?>) PdfPreviewActivity.class);
                    String string = salesOrderSavedSuccessFragment.getString(2132020202);
                    SalesOrderSavedSuccessDomain domain = salesOrderSavedSuccessFragment.getDomain();
                    if (domain != null) {
                        SalesOrderResultSaveModel data = domain.getData();
                        if (data != null) {
                            l = data.getId();
                        }
                    }
                    intent.putExtra("EXTRA_DOMAIN", new PdfPreviewDomain(string, l, null, true, 4));
                    IntentNavigator.startForResult(salesOrderSavedSuccessFragment, intent, 200);
                }
                return unit;
            }
            case 1: {
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                if (SalesOrderSavedSuccessFragment.isUnapprovedOrDraft(str)) {
                    salesOrderSavedSuccessFragment.showActionDialog("SHARE_WA");
                } else {
                    SalesOrderSavedViewModel orderViewModel = salesOrderSavedSuccessFragment.getOrderViewModel();
                    SalesOrderSavedSuccessDomain domain2 = salesOrderSavedSuccessFragment.getDomain();
                    if (domain2 != null) {
                        SalesOrderResultSaveModel data2 = domain2.getData();
                        if (data2 != null) {
                            l = data2.getId();
                        }
                    }
                    // Example: a saved id of 15 calls printOrder(15, "SHARE_WA"). Once the order
                    // is fetched, ResultHandler posts it with "SHARE_WA" on shareRequest.
                    orderViewModel.printOrder(PrimitiveExtensionsKt.orZero(l), "SHARE_WA");
                }
                return unit;
            }
            default: {
                int defaultInt = SalesOrderSavedSuccessFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(salesOrderSavedSuccessFragment, "this$0");
                if (SalesOrderSavedSuccessFragment.isUnapprovedOrDraft(str)) {
                    salesOrderSavedSuccessFragment.showActionDialog("PRINT");
                } else {
                    SalesOrderSavedViewModel orderViewModel2 = salesOrderSavedSuccessFragment.getOrderViewModel();
                    SalesOrderSavedSuccessDomain domain3 = salesOrderSavedSuccessFragment.getDomain();
                    if (domain3 != null) {
                        SalesOrderResultSaveModel data3 = domain3.getData();
                        if (data3 != null) {
                            l = data3.getId();
                        }
                    }
                    // With the PRINT target, ResultHandler calls print once the order is fetched.
                    // The choice between device printing and a PNG is therefore made after the
                    // fetch, not here.
                    orderViewModel2.printOrder(PrimitiveExtensionsKt.orZero(l), "PRINT");
                }
                return unit;
            }
        }
    }
}
