/*
 * Copies the current text of the amount input in an ActivityAlraRioBinding into its view model's
 * notes LiveData. onChange picks what to sync by the switch's case value, and case 6 is the only
 * case. The viewBinding field is the only state this class holds, so it must be set before
 * onChange is called. When the view model or its notes field is null, the text is dropped and no
 * error is raised, so no partly bound screen makes the sync throw.
 */
package app.quotation.input;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.InverseBindingListener;
import app.registration.RegisterViewModel;
import app.sales.ProductSearchViewModel;
import app.salesinvoice.list.InvoiceAllViewModel;
import app.dispatch2.OutstandingAllViewModel;
import app.salesorder.SalesOrderFilterViewModel;
import app.salesorder.search.SalesOrderSearchViewModel;
import app.requisition.search.SearchRequisitionViewModel;
import app.salesreturn.select.SalesReturnCalculator;
import app.salesman.input.SalesmanInputViewModel;
import app.sellingprice.adjustment.PriceAdjustmentViewModel;
import app.pricecategory.PriceCategoryViewModel;
import app.login.LoginViewModel;
import app.vendor.search.VendorSearchViewModel;
import app.sales.common.ProductSalesViewModel;
import app.sales.productedit.SalesProductViewModel;
import salesproduct.SalesProductSearchViewModel;
import shipment.ShipmentViewModel;
import app.serialnumber.SerialNumberViewModel2;
import app.quavolor.WhatsAppNumberViewModel;
import attachment2.AttachmentViewModel;
import createdatabase.CreateNewDatabaseViewModel;
import ralraren.RalraRenViewModel2;
import alrario.AlraRioViewModel2;
import alrario.AlraRioViewModel3;
import viewmodel.factory.SearchGarreDexViewModel;
import quotation.adapter.QuotationSearchViewModel;
import adapters.BindingAdapters;
import helpers.BindingHelper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationSearchBinding;
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationSearchBindingImpl;
import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBinding;
import com.velsalia.mobile.alpha.registration.databinding.ActivityRegisterBindingImpl;
import com.velsalia.mobile.alpha.registration.databinding.ItemGreetingUserBindingImpl;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivitySearchRequisitionBinding;
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivitySearchRequisitionBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInoviceAllBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityInoviceAllBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityOutstandingAllBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityOutstandingAllBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivityAlraRioSalesBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBindingImpl;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductSearchBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductSearchBindingImpl;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBinding;
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanInputBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderAllListBinding;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderAllListBindingImpl;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderSearchBinding;
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderSearchBindingImpl;
import com.velsalia.mobile.alpha.salesreturn.databinding.BottomSheetSelectProductInvoiceBinding;
import com.velsalia.mobile.alpha.salesreturn.databinding.BottomSheetSelectProductInvoiceBindingImpl;
import com.velsalia.mobile.alpha.tordania.databinding.PercentEditLayoutBinding;
import com.velsalia.mobile.alpha.tordania.databinding.PercentEditLayoutBindingImpl;
import com.velsalia.mobile.alpha.shipment.databinding.BottomSheetShipmentInputBinding;
import com.velsalia.mobile.alpha.shipment.databinding.BottomSheetShipmentInputBindingImpl;
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityRalraRenScannerBinding;
import com.velsalia.mobile.alpha.ralraren.databinding.ActivityRalraRenScannerBindingImpl;
import com.velsalia.mobile.alpha.garredex.databinding.ActivitySearchJalbeVioBinding;
import com.velsalia.mobile.alpha.garredex.databinding.ActivitySearchJalbeVioBindingImpl;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorSearchBinding;
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorSearchBindingImpl;
import com.velsalia.mobile.component.ListOneLine;
import com.velsalia.mobile.component.databinding.BottomSheetDialogAttachmentBinding;
import com.velsalia.mobile.component.databinding.BottomSheetDialogAttachmentBindingImpl;
import com.velsalia.mobile.component.databinding.BottomSheetPriceCategoryBinding;
import com.velsalia.mobile.component.databinding.BottomSheetPriceCategoryBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberBinding;
import com.velsalia.mobile.component.databinding.FragmentSerialNumberBindingImpl;
import com.velsalia.mobile.component.databinding.FragmentShareWhatsappBinding;
import com.velsalia.mobile.component.databinding.FragmentShareWhatsappBindingImpl;
import com.velsalia.mobile.component.databinding.ItemSerialNumberBindingImpl;
import com.velsalia.mobile.login.databinding.ActivityLoginBinding;
import com.velsalia.mobile.login.databinding.ActivityLoginBindingImpl;
import com.velsalia.mobile.login.databinding.BottomSheetInputAuthBinding;
import com.velsalia.mobile.login.databinding.BottomSheetInputAuthBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.ActivityCreateNewDatabaseBinding;
import com.velsalia.mobile.selectdatabase.databinding.ActivityCreateNewDatabaseBindingImpl;
import com.velsalia.mobile.selectdatabase.databinding.ItemIndustryLevelBindingImpl;

/**
 * Kinds of BindingLiveDataSync moved aside: they serve the binding of the other copy of the sales payment receive screen, which stays out of the build (README, What stays out).
 */
final class BindingLiveDataSyncLibraryCopies {
    /**
     * The binding that onChange reads. For case 6 it must be an ActivityAlraRioBindingImpl, or the
     * cast below throws ClassCastException. A null value passes that cast and then fails with
     * NullPointerException when amountInput is read.
     */
    ViewDataBinding viewBinding;

    /**
     * Returns nothing, so its only effect is the LiveData update and whatever that update's
     * observers do. It reads the view model from the binding on each call instead of keeping a
     * copy.
     */
    public final void onChange() {
        // A value with no matching case leaves the switch at once, and the method returns without
        // reading or writing anything.
        switch (0) {
            // Case 6 syncs the binding's amountInput field into the notes LiveData of an
            // AlraRioViewModel3.
            case 6:
                {
                    // The cast names the Impl class, but the local is typed as the binding so that
                    // only its public fields are used below.
                    ActivityAlraRioBinding binding = (ActivityAlraRioBindingImpl) viewBinding;
                    // Cases 6, 7 and 18 read their field through f_2.F rather than the input or
                    // search helpers. Whatever it returns is stored unchanged.
                    String text = com.bumptech.glide.f_2.F(binding.amountInput);
                    // Read at change time, so a view model bound after this object was set up is
                    // still the one written to. With no view model bound, the text just read is
                    // discarded.
                    AlraRioViewModel3 alraRioViewModel3 = binding.viewModel;
                    // The null checks keep an early change, before a view model is bound, from
                    // throwing.
                    if (alraRioViewModel3 != null) {
                        // The raw MutableLiveData type lets the String go in without a cast.
                        // Observers of notes receive whatever object F returned.
                        MutableLiveData notes = alraRioViewModel3.notes;
                        // A null notes field is skipped in the same way as a missing view model.
                        if (notes != null) {
                            // setValue must run on the main thread, or LiveData throws
                            // IllegalStateException. It notifies active observers even when the
                            // text equals the current value. For example, storing the same text
                            // twice gives two notifications.
                            notes.setValue(text);
                        }
                    }
                    // Returns here so that nothing after this case runs for kind 6.
                    return;
                }
        }
    }
}
