/*
 * Adapts many static repository parsers and transformers to one Kotlin Function1 type, so a single
 * class can be passed wherever a one-argument function is expected. The constructor fixes the id.
 * Each invoke() call switches on that id, casts the argument to the type that case needs, and
 * returns the repository method's result unchanged as an Object. The final id is the only state,
 * so one instance can be invoked any number of times.
 */
package app.dispatch7;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel;
import com.velsalia.mobile.core.generalmodel.GeneratePDFModel;
import com.velsalia.mobile.core.repository.report.BalanceSheetRepository;
import com.velsalia.mobile.core.repository.report.ReportRepository;
import com.velsalia.mobile.core.repository.report.ReportRepositoryImpl;
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository;
import com.velsalia.mobile.core.repository.sales.SalesCalculateHeaderRepository;
import com.velsalia.mobile.core.repository.sales.SalesRepository;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.util.List;

/**
 * Function1 is used as a raw type, so nothing at compile time checks that the argument matches the
 * id; a mismatch shows up only as a ClassCastException inside invoke().
 */
public final class RepositoryDispatcher implements Function1 {
    // Selects which repository mapping invoke() applies.
    public final int id;

    /**
     * Any int is accepted here. Values outside 0 to 28, negatives included, are not rejected and
     * fall through to the default branch when invoked.
     */
    public RepositoryDispatcher(int id) {
        this.id = id;
    }

    @Override // functions.Function1
    public final Object invoke(Object p0) {
        // Most ids expect a String. The exceptions are 12 (List), 14 (PagingResponse), 16 and 17
        // (PagedListModel), 21 (GeneratePDFModel) and 27 (Boolean). For example, id 27 with
        // Boolean.TRUE calls toUnitDeliveryOrderPrinted(true), while passing a String to id 27
        // throws ClassCastException before the repository is reached.
        switch (this.id) {
            case 0:
                return BalanceSheetRepository.parseBalanceSheet((String) p0);
            case 1:
                return ReportRepository.parseSalesChart((String) p0);
            case 2:
                return ReportRepository.parseSalesBySalesman((String) p0);
            case 3:
                return ReportRepository.parseProfitLossByBranch((String) p0);
            case 4:
                return ReportRepository.parseOrderByItem((String) p0);
            case 5:
                return ReportRepository.parseSalesOrderChart((String) p0);
            case 6:
                return ReportRepository.parseProjectList((String) p0);
            case 7:
                return ReportRepository.parseProfitLoss((String) p0);
            case 8:
                return ReportRepository.parseSalesByBranch((String) p0);
            case 9:
                return ReportRepositoryImpl.parseCost((String) p0);
            case 10:
                return ReportRepositoryImpl.parseTopProduct((String) p0);
            case 11:
                return ProductSalesRepository.parsePriceHistory((String) p0);
            case 12:
                return ProductSalesRepository.withRandomIds((List) p0);
            case 13:
                return ProductSalesRepository.parseSalesProductPage((String) p0);
            case 14:
                return ProductSalesRepository.withDefaultUnitPage((PagingResponse) p0);
            case 15:
                return ProductSalesRepository.parseProductList((String) p0);
            case 16:
                return ProductSalesRepository.withDefaultUnitPaged((PagedListModel) p0);
            case 17:
                return ProductSalesRepository.withMixingDiscountPaged((PagedListModel) p0);
            case 18:
                return SalesCalculateHeaderRepository.parseCalculateHeader((String) p0);
            case 19:
                return SalesRepository.parseLatestCashBank((String) p0);
            case 20:
                return SalesRepository.parseBitmapSalesReceipt((String) p0);
            case 21:
                return SalesRepository.decodeSalesReceiptBitmap((GeneratePDFModel) p0);
            case 22:
                return SalesRepository.parseOutstandingAll((String) p0);
            case 23:
                return SalesRepository.parsePdfInvoice((String) p0);
            case 24:
                return SalesRepository.parseSaveSalesInvoice((String) p0);
            case 25:
                return SalesRepository.parsePdfSalesReceipt((String) p0);
            case 26:
                return SalesRepository.validateDeliveryOrderPrinted((String) p0);
            case 27:
                return SalesRepository.toUnitDeliveryOrderPrinted((Boolean) p0);
            case 28:
                return SalesRepository.parseSalesInvoiceDetail((String) p0);
            // Catches every id not listed above, so both 29 and -1 call parseShipmentList with the
            // argument cast to String.
            default:
                return SalesRepository.parseShipmentList((String) p0);
        }
    }
}
