/*
 * Supplies three screen actions as no-argument callbacks, selected by id: confirm the current
 * selection, check or uncheck every invoice, or close the activity. Confirming reads the view
 * model's invoices, selectedTotal, totalAmount, customer and filters, then publishes an event for
 * the next step. A negative selected total goes out as a return request on syreRiaEvent. Any other
 * total, zero and null included, goes out as an invoice bundle on extraInvoiceEvent. The
 * select-all branch writes both invoices and allChecked so the two stay in step.
 */
package alrario;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.detail.outstanding.PickAlraRioActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.navigator.model.SyreRiaExtraDomain;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.sales.model.Customer;
import com.velsalia.mobile.core.repository.sales.model.SerializableSalesInvoiceModel;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import kotlin.collections.CollectionsKt;

public final class PickAlraRioAction implements Function0 {

    /**
     * Picks the branch in invoke: 0 confirms, 1 flips every row, and any other value finishes the
     * activity.
     */
    public final int id;
    public final PickAlraRioActivity activity;

    public PickAlraRioAction(PickAlraRioActivity pickAlraRioActivity, int id) {
        this.id = id;
        this.activity = pickAlraRioActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int id = this.id;
        PickAlraRioActivity pickAlraRioActivity = this.activity;
        switch (id) {
            case 0: {
                int resultOkCode = PickAlraRioActivity.RESULT_OK_CODE;
                Intrinsics.checkNotNullParameter(pickAlraRioActivity, "this$0");
                AlraRioViewModel viewModel = pickAlraRioActivity.getViewModel();
                LiveData selectedTotal = viewModel.selectedTotal;
                LiveData invoices = viewModel.invoices;
                // orZero turns a missing total into zero, which takes the else branch. Only a
                // strictly negative value, such as -50.00, goes the return way.
                if (PrimitiveExtensionsKt.orZero((BigDecimal) selectedTotal.getValue()).compareTo(BigDecimal.ZERO) < 0) {
                    // A negative selection total is handled as a money return for the selected branch
                    BranchSelectionModel branchSelectionModel = null;
                    // A linear search for the branch whose id equals the view model's branchId.
                    // Branches with a null id never match.
                    for (Object branch : StaticData.INSTANCE.getBranchSelectionListWithoutSuspended()) {
                        Long branchId = ((BranchSelectionModel) branch).getId();
                        if (branchId != null && branchId.longValue() == viewModel.branchId) {
                            branchSelectionModel = (BranchSelectionModel) branch;
                            break;
                        }
                    }
                    // Falls back to the first listed branch. If that list is empty, get(0) throws
                    // IndexOutOfBoundsException.
                    if (branchSelectionModel == null) {
                        branchSelectionModel = (BranchSelectionModel) StaticData.INSTANCE.getBranchSelectionListWithoutSuspended().get(0);
                    }
                    SyreRiaExtraDomain.Customer returnCustomer = new SyreRiaExtraDomain.Customer(viewModel.customer.getName(), viewModel.customer.getId(), viewModel.customer.getCustomerNo());
                    List invoiceList = (List) invoices.getValue();
                    ArrayList checkedInvoices = new ArrayList();
                    // A missing invoice list is treated as empty, which gives a return with no
                    // invoice lines.
                    for (Object invoice : (Iterable) (invoiceList != null ? invoiceList : emptyList)) {
                        if (((PaymentInvoiceUiModel) invoice).checked) {
                            checkedInvoices.add(invoice);
                        }
                    }
                    // Pre-sized to the number of checked rows. Each line carries zero in the
                    // second slot, the owed amount in the third, and today's date ahead of the
                    // transaction date.
                    ArrayList returnInvoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedInvoices, 10));
                    for (PaymentInvoiceUiModel invoice : (ArrayList<PaymentInvoiceUiModel>) checkedInvoices) {
                        returnInvoices.add(new SerializableSalesInvoiceModel(invoice.invoiceNo, BigDecimal.ZERO, invoice.primeOwing, LocalDate.now(), invoice.transDate, Long.valueOf(invoice.invoiceId)));
                    }
                    SalesReturnResultSaveModel.SalesCustomer salesCustomer = SalesReturnResultSaveModel.SalesCustomer.Companion.create(new Customer(returnCustomer.getName(), returnCustomer.getId(), returnCustomer.getCustomerNo(), null));
                    // The return amount is the absolute selected total, so -80.00 becomes 80.00.
                    // The branch id here comes straight from the view model, even when the
                    // fallback branch was chosen above.
                    SalesReturnResultSaveModel salesReturn = new SalesReturnResultSaveModel(0L, Long.valueOf(viewModel.branchId), salesCustomer, LocalDate.now(), PrimitiveExtensionsKt.orZero((BigDecimal) selectedTotal.getValue()).abs(), "", "", new ArrayList(), null);
                    String branchName = branchSelectionModel.getName();
                    // This branch id comes from the matched or fallback branch, and orZero maps a
                    // null id to 0. A missing branch name becomes empty text.
                    SyreRiaExtraDomain syreRiaExtraDomain = new SyreRiaExtraDomain(returnCustomer, PrimitiveExtensionsKt.orZero(branchSelectionModel.getId()), branchName == null ? "" : branchName, viewModel.overdueOnly, true, salesReturn, returnInvoices, Boolean.FALSE);
                    // Wrapped in an Event and set on the live data that observers also see as
                    // syreRiaEventLiveData.
                    viewModel.syreRiaEvent.setValue(new Event(syreRiaExtraDomain));
                } else {
                    // Built from the view model's current customer, using the same name, id and
                    // number as the return path.
                    Customer customer = new Customer(viewModel.customer.getName(), viewModel.customer.getId(), viewModel.customer.getCustomerNo(), null);
                    List invoiceList = (List) invoices.getValue();
                    ArrayList checkedInvoices = new ArrayList();
                    for (Object invoice : (Iterable) (invoiceList != null ? invoiceList : emptyList)) {
                        if (((PaymentInvoiceUiModel) invoice).checked) {
                            checkedInvoices.add(invoice);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedInvoices, 10));
                    Iterator it2 = checkedInvoices.iterator();
                    while (it2.hasNext()) {
                        PaymentInvoiceUiModel paymentInvoiceUiModel = (PaymentInvoiceUiModel) it2.next();
                        // Each checked row becomes a domain invoice with a false flag, a zero
                        // amount and a null value after primeOwing. The row's dueDate and checked
                        // state are not carried over.
                        arrayList2.add(new AlraRioInvoiceDomain(paymentInvoiceUiModel.invoiceId, paymentInvoiceUiModel.invoiceNo, paymentInvoiceUiModel.transDate, paymentInvoiceUiModel.primeOwing, false, BigDecimal.ZERO, null, paymentInvoiceUiModel.branch));
                    }
                    ArrayList arrayList3 = new ArrayList();
                    arrayList3.addAll(arrayList2);
                    // The bundle's branch id comes from the last selected invoice's branch. If
                    // nothing is selected, or that branch has no id, orZero makes it 0. For
                    // example, rows from branches 3 then 7 give 7.
                    AlraRioInvoiceDomain alraRioInvoiceDomain = (AlraRioInvoiceDomain) CollectionsKt.lastOrNull(arrayList3);
                    Long firstBranchId = null;
                    if (alraRioInvoiceDomain != null) {
                        BranchSelectionModel firstBranch = alraRioInvoiceDomain.branch;
                        if (firstBranch != null) {
                            firstBranchId = firstBranch.getId();
                        }
                    }
                    // The total here is totalAmount as set by loadInvoices, not the sum of the
                    // selection. A null value becomes zero.
                    ExtraInvoiceData extraInvoiceData = new ExtraInvoiceData(customer, PrimitiveExtensionsKt.orZero(firstBranchId), arrayList3, PrimitiveExtensionsKt.orZero((BigDecimal) viewModel.totalAmount.getValue()));
                    viewModel.extraInvoiceEvent.setValue(new Event(extraInvoiceData));
                }
                return unit;
            }
            case 1: {
                int resultOkCode = PickAlraRioActivity.RESULT_OK_CODE;
                Intrinsics.checkNotNullParameter(pickAlraRioActivity, "this$0");
                AlraRioViewModel viewModel2 = pickAlraRioActivity.getViewModel();
                MutableLiveData allChecked = viewModel2.allChecked;
                Boolean bool = (Boolean) allChecked.getValue();
                // The next state is the opposite of allChecked, with null counting as false, so
                // the first press checks every row.
                boolean checkAll = !(bool != null ? bool.booleanValue() : false);
                MutableLiveData invoices = viewModel2.invoices;
                List list = (List) invoices.getValue();
                if (list != null) {
                    emptyList = list;
                }
                List list2 = (List) emptyList;
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it3 = list2.iterator();
                while (it3.hasNext()) {
                    // Every row is replaced by a copy, even rows already in the target state, so
                    // the list is republished on each press.
                    arrayList4.add(PaymentInvoiceUiModel.withChecked((PaymentInvoiceUiModel) it3.next(), checkAll));
                }
                // invoices is written first, then allChecked. Unlike toggleInvoice, this branch
                // writes allChecked even when it already holds that value.
                invoices.setValue(arrayList4);
                allChecked.setValue(Boolean.valueOf(checkAll));
                return unit;
            }
            default: {
                int resultOkCode = PickAlraRioActivity.RESULT_OK_CODE;
                Intrinsics.checkNotNullParameter(pickAlraRioActivity, "$owner");
                pickAlraRioActivity.finish();
                return unit;
            }
        }
    }
}
