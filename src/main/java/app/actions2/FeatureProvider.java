/*
 * Supplies values on demand through a Kotlin zero-argument function, with the value chosen by a
 * fixed integer case. Many ids return the shared Unit instance and do no other work. This makes
 * them usable as no-op handlers, as QuotationInputAction does by passing id 0 as a sheet's close
 * action. Other ids build a new list adapter or report fragment on every call, or read a current
 * flag or default from the StaticData singleton. The case is the only state, so one instance
 * always yields the same kind of result.
 */
package app.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import com.velsalia.mobile.alpha.quotation.presentation.input.QuotationInputActivity;
import com.velsalia.mobile.alpha.quotation.presentation.input.savedsuccess.QuotationSavedSuccessActivity;
import com.velsalia.mobile.alpha.registration.RegisterActivity;
import com.velsalia.mobile.alpha.report.cost.CostActivity;
import com.velsalia.mobile.alpha.report.product.ReportProductActivity;
import com.velsalia.mobile.alpha.sales.input.SalesInputActivity;
import com.velsalia.mobile.alpha.sales.input.paymentinput.SalesCreateAndSavePaymentInputActivity;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllFragment;
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragment;
import com.velsalia.mobile.core.appmodule.StaticData;

import java.util.ArrayList;

import app.report.cost.CostListAdapter;
import app.productlist2.TopProductAdapter;
import app.report.profitloss.ProfitLossBalanceSheet;
import app.report.profitloss2.ProfitLossAdapter;
import app.allproduct.AllProductFragment;
import app.minstock.ui.MinStockProductFragment;
import app.callbacks2.SalesOrderOtherOptionsSheet;
import salesman.report.SalesmanItemReportFragment;
import salesman.report.SalesmanCustomerReportFragment;

/**
 * Calls are independent: the only field is the case id, so invoke can be repeated freely. Creating
 * cases hand back a new object each time.
 */
public final class FeatureProvider implements Function0 {




    @Override
    public final Object invoke() {

        // Shared by every no-op id. Returning it satisfies the Function0 contract without doing
        // any work.
        Unit unit = Unit.INSTANCE;

        switch (caseId){
            case 0:{
                int i = QuotationInputActivity.INITIAL_INDEX;
                return unit;
            }
            case 1:{
                int i = QuotationSavedSuccessActivity.NO_RESULT_CODE;
                return unit;
            }
            case 2:{
                return unit;
            }
            case 3:{
                return unit;
            }
            case 4: {
                int i = ProfitLossBalanceSheet.DEFAULT_VALUE;
                // A new adapter per call, so two screens never share one instance.
                return new ProfitLossAdapter(true);
            }
            case 5:{
                int i = CostActivity.DEFAULT_CODE;
                CostListAdapter adapter = new CostListAdapter();
                // The items list is replaced with a new, empty ArrayList before the adapter is
                // returned, so it starts with no rows.
                adapter.items = new ArrayList();
                return adapter;
            }
            case 6:{
                int i = ReportProductActivity.DEFAULT_INT;
                TopProductAdapter adapter = new TopProductAdapter();
                // As with the cost adapter, the items list starts as a new, empty ArrayList.
                adapter.items = new ArrayList();
                return adapter;
            }
            case 7:{
                // Cases 7 to 10 return a new fragment instance on every call, ready for the caller
                // to attach.
                SalesmanItemReportFragment fragment = new SalesmanItemReportFragment();

                return fragment;
            }
            case 8:{
                SalesmanCustomerReportFragment fragment = new SalesmanCustomerReportFragment();

                return fragment;
            }
            case 9:{
                AllProductFragment fragment = new AllProductFragment();

                return fragment;
            }

            case 10:{
                MinStockProductFragment fragment = new MinStockProductFragment();

                return fragment;
            }
            case 11:{
                // Returns whatever StaticData holds at call time. The value is not cached, so
                // later calls reflect later changes.
                return StaticData.INSTANCE.getDefaultCustomerModel();
            }
            case 12:{
                return StaticData.INSTANCE.isUserAllowEditSalesInvoiceDate();
            }
            case 13:{
                return StaticData.INSTANCE.getCanChangePaymentTerm();
            }
            case 14:{
                return unit;
            }
            case 15: {
                return unit;
            }
            case 16:{
                int i = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                return unit;
            }
            case 17:{
                int i = SalesCreateAndSavePaymentInputActivity.RESULT_OK_CODE;
                return unit;
            }
            case 18:{
                return unit;
            }
            case 19:{
                return unit;
            }
            case 20:{
                return unit;
            }
            case 21:{
                return unit;
            }
            case 22:{
                StaticData staticData = StaticData.INSTANCE;
                // True only for a user who is not a salesman while the salesman feature is
                // enabled. For example, isSalesmen false and featureSalesman true gives TRUE,
                // while any salesman gets FALSE. The boolean is boxed because invoke returns
                // Object.
                return !staticData.isSalesmen() && staticData.getFeatureSalesman();
            }


            case 23: {
                int i = SalesOrderAllFragment.DEFAULT_FLAG;
                return unit;
            }

            case 24: {
                int i = SalesOrderAllFragment.DEFAULT_FLAG;
                return unit;
            }
            case 25: {
                return unit;
            }
            case 26: {
                return unit;
            }
            case 27: {
                return unit;
            }
            case 28:{
                return unit;
            }
            // Unknown ids fall back to Unit, the same as the listed no-op cases.
            default:{
                return unit;
            }


        }
    }

    /**
     * Fixed at construction and selects the branch in invoke.
     */
    public final int caseId;

    public FeatureProvider(int caseId) {
        this.caseId = caseId;
    }
}
