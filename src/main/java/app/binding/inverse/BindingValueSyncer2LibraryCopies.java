/*
 * Holds one step of two-way data binding for the payment receive layout: it copies the text shown
 * by the amount input back into the view model. Case 28 casts the binding to its generated
 * implementation, reads the input's text through Analytics.getCombinationText, and stores that
 * string in the view model's chequeNumber LiveData. If the view model is null, or its LiveData is
 * null, the step ends without writing anything. Nothing is returned, so callers learn only through
 * the LiveData whether a value was stored.
 */
package app.binding.inverse;

import app.checkin.CheckInViewModel;
import app.customer.input.CustomerInputViewModel;
import app.customer.input.OpenBalanceViewModel;
import app.databinding.internal.Runnable2Step;
import app.deliveryorder3.DeliveryOrderViewModel;
import app.imagedetail.ProductStockFilterViewModel;
import app.invoice.print.PurchasePaymentInputViewModel;
import app.printer2.PrinterEditViewModel;
import app.productstock.input.ProductEditViewModel;
import app.productsearch.adapter.ProductStockViewModel;
import app.productunit2.ProductUnitViewModel;
import app.presentation.ScreenViewModel;
import app.purchase.di.BribeTiaSearchViewModel;
import app.purchase.mapping.OutstandingPaymentViewModel;
import app.purchase.mapping.PurchaseAlraRioViewModel;
import app.purchase4.PurchaseFilterViewModel;
import app.sales.invoice.InvoiceSearchViewModel;
import app.sales.receipt.SalesReceiptViewModel;
import app.stock.adjust.StockAdjustmentViewModel;
import itemreceive.presentation.all.ItemReceiveAllViewModel;
import itemreceive.search.SearchViewModel;
import alrario.AlraRioViewModel2;
import alrario.AlraRioViewModel3;
import requisition2.RequisitionViewModel;
import withdrawal.WithdrawalViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.MiscUtils;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityWithdrawalBinding;
import com.velsalia.mobile.alpha.cashbank.databinding.ActivityWithdrawalBindingImpl;
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInHomeBinding;
import com.velsalia.mobile.alpha.checkin.databinding.ActivityCheckInHomeBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.BottomSheetInputOpenBalanceBinding;
import com.velsalia.mobile.alpha.customer.databinding.BottomSheetInputOpenBalanceBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerBillAddressBinding;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerBillAddressBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerLimitBinding;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerLimitBindingImpl;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerTaxBinding;
import com.velsalia.mobile.alpha.customer.databinding.SectionCustomerTaxBindingImpl;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBinding;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveAllBinding;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveAllBindingImpl;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveSearchBinding;
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveSearchBindingImpl;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetEditBluetoothBinding;
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetEditBluetoothBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductSearchBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductSearchBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductStockInputBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBinding;
import com.velsalia.mobile.alpha.productstock.databinding.ActivityStockAdjustmentInputBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddItemGroupBinding;
import com.velsalia.mobile.alpha.productstock.databinding.BottomSheetAddItemGroupBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductDetailBinding;
import com.velsalia.mobile.alpha.productstock.databinding.FragmentPageProductDetailBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionItemGroupBinding;
import com.velsalia.mobile.alpha.productstock.databinding.SectionItemGroupBindingImpl;
import com.velsalia.mobile.alpha.productstock.databinding.SectionOtherBinding;
import com.velsalia.mobile.alpha.productstock.databinding.SectionOtherBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaSearchBinding;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaSearchBindingImpl;
import com.velsalia.mobile.alpha.bribetia.databinding.FragmentSelectNumberBinding;
import com.velsalia.mobile.alpha.bribetia.databinding.FragmentSelectNumberBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseByDateBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseByDateBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSyreRiaBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOutstandingPaymentBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseOutstandingPaymentBindingImpl;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentInputBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchasePaymentInputBindingImpl;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationAllBinding;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationAllBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionListBinding;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionListBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityCreateAndSaveSalesPaymentInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityCreateAndSaveSalesPaymentInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInvoiceSearchBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInvoiceSearchBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBindingImpl;
import com.velsalia.mobile.component.DropSelectBasicNewUi;
import kotlin.jvm.internal.Intrinsics;
import navigation.IntentNavigator;
import adapters.BindingAdapters;
import analytics.Analytics;
import util.ListUtils;
import helpers.BindingHelper;
import inputfield.InputFieldBindingAdapters;
import org.threeten.bp.LocalDate;

/**
 * Kinds of BindingValueSyncer2 moved aside: they serve the binding of the other copy of the sales payment receive screen, which stays out of the build (README, What stays out).
 */
final class BindingValueSyncer2LibraryCopies {
    /**
     * Runs the step for one kind. The only effect is a write to a LiveData, so a caller that needs
     * to react must observe chequeNumber, not check a result.
     */
    public final void execute() {
        switch (0) {
            case 28:
                // Declared ahead of the if, so the condition below can read the view model once
                // and keep it for the write.
                AlraRioViewModel3 alraRioViewModel3;
                // The cast to the generated implementation reaches its amountInput view and
                // viewModel field.
                ActivityAlraRioBindingImpl activityAlraRioBindingImpl = (ActivityAlraRioBindingImpl) viewDataBinding;
                // The text is read before the view model is checked, so it is computed even when
                // nothing is written. Whatever string comes back, null included, is stored as it
                // stands, with no trimming or parsing.
                String receiveChequeNumber = Analytics.getCombinationText(activityAlraRioBindingImpl.amountInput);
                // One read of the view model serves both the null test and the later use. A
                // binding that has not yet been given a view model ends the step at the return
                // below.
                if ((alraRioViewModel3 = activityAlraRioBindingImpl.viewModel) != null) {
                    // The LiveData is read into a local, so the null check and the write act on
                    // the same instance.
                    MutableLiveData<String> receiveChequeData = alraRioViewModel3.chequeNumber;
                    if (receiveChequeData != null) {
                        // setValue writes synchronously and must run on the main thread. Observers
                        // of chequeNumber are notified at once, even when the new text equals the
                        // old.
                        receiveChequeData.setValue(receiveChequeNumber);
                        // Each path through case 28 ends in a return, not a break, so nothing
                        // after the switch runs once a value has been written.
                        return;
                    }
                    // The view model is present but holds no chequeNumber LiveData: the write is
                    // skipped quietly, with no error and no fallback value.
                    return;
                }
                // There is no view model, so the input's text is read and then dropped. Like the
                // path above, this exit leaves every LiveData as it was.
                return;
            // Catches every kind without its own case, not only 29. An out-of-range kind paired
            // with any other binding class fails on this cast with ClassCastException.
        }
    }
}
