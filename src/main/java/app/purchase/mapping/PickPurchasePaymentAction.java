/*
 * Runs one of three no-argument actions on a PickPurchaseAlraRioActivity, chosen by actionId. Id 0
 * reads the invoice list, checked flags and total from the activity's view model, builds a
 * PurchaseAlraRioModel and posts it once on submitEvent. Id 1 flips a shared select-all flag kept
 * in loadingLive and writes a new list in which every invoice carries that flag. Any other id
 * finishes the activity; PickPurchasePaymentResultAction uses id 2 as the action of its error
 * dialog.
 */
package app.purchase.mapping;

import com.velsalia.mobile.alpha.purchase.outstanding.PickPurchaseAlraRioActivity;
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorDetailPurchase;
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseInvoiceModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.AlraRioModel;
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseAlraRioModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PickPurchasePaymentAction implements Function0 {
    /**
     * Picks the branch of invoke: 0 and 1 have their own cases, and every other value reaches the
     * default branch, which finishes the activity.
     */
    public final int actionId;
    public final PickPurchaseAlraRioActivity activity;

    public PickPurchasePaymentAction(PickPurchaseAlraRioActivity pickPurchaseAlraRioActivity, int i) {
        this.actionId = i;
        this.activity = pickPurchaseAlraRioActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fallback for a listLive that has no value yet, so an empty or unset list iterates as
        // zero items instead of throwing. Case 1 reassigns this local, so it is not shared state.
        List emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        PickPurchaseAlraRioActivity pickPurchaseAlraRioActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // Builds the payment from the checked invoices and publishes it
                Intrinsics.checkNotNullParameter(pickPurchaseAlraRioActivity, "this$0");
                VendorDetailPurchaseViewModel detailViewModel = pickPurchaseAlraRioActivity.getViewModel();
                List invoices = (List) detailViewModel.listLive.getValue();
                // If no list has been posted, the payment is still built and posted, with no
                // invoices in it.
                Iterable<PurchaseInvoiceUiModel> allInvoices = invoices != null ? invoices : emptyList;
                ArrayList<PurchaseInvoiceUiModel> checkedInvoices = new ArrayList<>();
                for (PurchaseInvoiceUiModel invoice : allInvoices) {
                    if (invoice.checked) {
                        checkedInvoices.add(invoice);
                    }
                }
                // collectionSizeOrDefault returns the size of checkedInvoices because it is a
                // Collection, so the list is presized to exactly the checked count; 10 is only
                // used for non-collections.
                ArrayList<PurchaseInvoiceModel> invoiceModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedInvoices, 10));
                for (PurchaseInvoiceUiModel invoice : checkedInvoices) {
                    Intrinsics.checkNotNullParameter(invoice, "<this>");
                    // invoiceId is a primitive long, so the boxed value is never null and orZero
                    // returns it unchanged.
                    long invoiceId = PrimitiveExtensionsKt.orZero(Long.valueOf(invoice.invoiceId));
                    BigDecimal primeOwing = PrimitiveExtensionsKt.orZero(invoice.primeOwing);
                    BigDecimal totalAmount = PrimitiveExtensionsKt.orZero(invoice.totalAmount);
                    // Converts the UI row back to the repository model. The constructor takes
                    // totalAmount before primeOwing, the reverse of the local order above, and the
                    // checked flag is not carried over.
                    invoiceModels.add(new PurchaseInvoiceModel(invoice.invoiceNumber, totalAmount, primeOwing, invoice.dueDate, invoice.transDate, Long.valueOf(invoiceId), invoice.vendor, invoice.billNumber, null, invoice.branch, 256, null));
                }
                VendorDetailPurchase vendorDetail = detailViewModel.vendorDetail;
                // Converts the checked invoices into the item list held by the payment model.
                ArrayList<AlraRioModel> alraRioModels = PurchaseAlraRioModel.Companion.create(invoiceModels);
                // An unset total becomes zero. PickPurchasePaymentResultAction later picks its
                // target screen from the sign of this value.
                BigDecimal totalPayment = PrimitiveExtensionsKt.orZero((BigDecimal) detailViewModel.totalPaymentLive.getValue());
                PurchaseAlraRioModel purchaseAlraRioModel = new PurchaseAlraRioModel(vendorDetail, alraRioModels, totalPayment);
                // Wrapping the model in an Event gives observers a fresh object on each submit, so
                // submitting the same selection twice posts twice.
                detailViewModel.submitEvent.setValue(new Event<>(purchaseAlraRioModel));
                return unit;
            case 1:
                // Toggles the checked state of every invoice
                Intrinsics.checkNotNullParameter(pickPurchaseAlraRioActivity, "this$0");
                VendorDetailPurchaseViewModel viewModel = pickPurchaseAlraRioActivity.getViewModel();
                // The new flag is the inverse of loadingLive, and null counts as false. From an
                // unset state: orFalse(null) is false, z is true, so all rows become checked and
                // loadingLive becomes true. The next call gives z false and unchecks them all.
                boolean z = !PrimitiveExtensionsKt.orFalse((Boolean) viewModel.loadingLive.getValue());
                List list = (List) viewModel.listLive.getValue();
                if (list != null) {
                    emptyList = list;
                }
                Iterable<PurchaseInvoiceUiModel> iterable = emptyList;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PurchaseInvoiceUiModel purchaseInvoiceUiModel2 : iterable) {
                    // withChecked returns a copy, so the old list and its rows are left as they
                    // were and observers receive a new list object.
                    arrayList.add(PurchaseInvoiceUiModel.withChecked(purchaseInvoiceUiModel2, z));
                }
                // The list is written before the flag, so observers of the list already see the
                // rows updated when loadingLive changes.
                viewModel.listLive.setValue(arrayList);
                viewModel.loadingLive.setValue(Boolean.valueOf(z));
                return unit;
            default:
                Intrinsics.checkNotNullParameter(pickPurchaseAlraRioActivity, "$owner");
                pickPurchaseAlraRioActivity.finish();
                return unit;
        }
    }
}
