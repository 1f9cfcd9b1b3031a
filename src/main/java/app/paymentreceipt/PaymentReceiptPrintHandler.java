/*
 * Decides how to output a loaded sales invoice or receipt: as a generated PDF when the content has
 * certain scripts, or else through the printer picker and PaymentReceiptPrintFlow. Mode 0 takes a
 * SalesInvoiceDetailModel and asks PrintDocumentBuilder whether the text is non-Latin. Every other
 * mode takes a SalesInvoiceReceiptDetailModel, builds the text to check from company data, the
 * receipt summary and its details, and looks for Arabic or Chinese characters. The PDF path passes
 * the result of the activity's createReceiptPdf to the view model's loadInvoicePdf with the tag
 * INVOICE or SPY. The printer path sets the callback on the activity's PrintBroker and then shows
 * the picker.
 */
package app.paymentreceipt;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import app.printer2.PrintBroker;

import app.bitmap3.PrintDocumentBuilder;
import app.bitmap4.SalesInvoiceReceiptBuilder;
import app.product.request.RequestMapper;

import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.sales.model.DetailInvoice;
import com.velsalia.mobile.core.repository.sales.model.PaymentModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceReceiptDetail;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PaymentReceiptPrintHandler implements Function1<Object, Unit> {
    public final int mode;
    /**
     * Used only to build the first PrintDocumentBuilder in mode 0, which serves just the non-Latin
     * check; every other call goes through activity.
     */
    public final PaymentReceiptActivity context;
    public final PaymentReceiptActivity activity;

    public PaymentReceiptPrintHandler(
            PaymentReceiptActivity context,
            PaymentReceiptActivity activity,
            int mode) {
        this.mode = mode;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PaymentReceiptActivity paymentReceiptActivity = this.activity;
        PaymentReceiptActivity ctx = this.context;
        switch (mode) {
            case 0: {
                // The cast ties mode 0 to invoice input; a receipt model here fails with
                // ClassCastException.
                SalesInvoiceDetailModel invoice = (SalesInvoiceDetailModel) obj;
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(ctx, "$ctx");
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                Intrinsics.checkNotNullParameter(invoice, "invoice");
                // This builder is made with ctx and no payment model, and it only answers
                // hasNonLatinText; the document that is actually saved or printed is built again
                // below with the payment model.
                PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(ctx, invoice);
                PaymentModel paymentModel = paymentReceiptActivity.getPaymentModel();
                if (printDocumentBuilder.hasNonLatinText()) {
                    // The string resource is formatted with the invoice number, and the result is
                    // sanitized for use as the PDF file name.
                    String string = paymentReceiptActivity.getString(
                            2132019062,
                            new Object[]{invoice.getSummary().getNumber()});
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String sanitizeFileName = StringExtensionsKt.sanitizeFileName(string);
                    PrintDocumentBuilder invoiceBuilder = new PrintDocumentBuilder(paymentReceiptActivity, invoice, paymentModel);
                    SalesShareParamModel buildInvoiceShareParam = paymentReceiptActivity.getViewModel().buildInvoiceShareParam();
                    // The invoice attachment design comes from StaticData and goes through
                    // orDefault before it is passed on, so an unset design is replaced by whatever
                    // orDefault supplies.
                    TypePrinterGoogleModel orDefault = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getSalesInvoiceDesignAttach());
                    // The result of createReceiptPdf is converted with toObservable and sent, with
                    // the INVOICE tag, to the view model's loadInvoicePdf.
                    paymentReceiptActivity.getViewModel().loadInvoicePdf(
                            paymentReceiptActivity.createReceiptPdf(
                                    sanitizeFileName,
                                    orDefault,
                                    buildInvoiceShareParam,
                                    invoiceBuilder,
                                    2.3f,
                                    true).toObservable(),
                            "INVOICE");
                } else {
                    PrintDocumentBuilder invoiceBuilder = new PrintDocumentBuilder(paymentReceiptActivity, invoice, paymentModel);
                    // onPrinterReady is assigned before showPrinterPicker, so the callback is in
                    // place before any printer can be picked; PaymentReceiptPrintFlow mode 1 then
                    // connects and prints this invoice builder.
                    PrintBroker picker = paymentReceiptActivity.resultDelegate;
                    picker.onPrinterReady = new PaymentReceiptPrintFlow(invoiceBuilder, paymentReceiptActivity, 1);
                    picker.showPrinterPicker();
                }
                break;
            }
            default: {
                // Every mode other than 0 handles a receipt, and the cast fails for any other
                // model type.
                SalesInvoiceReceiptDetailModel it = (SalesInvoiceReceiptDetailModel) obj;
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(ctx, "$ctx");
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                Intrinsics.checkNotNullParameter(it, "receipt");
                new ArrayList();
                SummarySalesInvoiceReceiptDetail summary = it.getSummary();
                List<DetailInvoice> detailInvoice = it.getDetailInvoice();
                // detailText is built from the invoice details through RequestMapper(22). A null
                // detail list is replaced with EmptyList.INSTANCE first.
                String detailText = CollectionsKt.joinToString((Iterable) (detailInvoice == null ? EmptyList.INSTANCE : detailInvoice), ", ", "", "", -1, "...", new RequestMapper(22));
                // This text exists only for the script check, so the fields are joined with no
                // separators and each null string becomes empty; for example, a null company name
                // followed by receipt number A1 adds just A1.
                StringBuilder sb = new StringBuilder();
                StaticData staticData = StaticData.INSTANCE;
                String name = staticData.getCompany().getName();
                if (name == null) {
                    name = "";
                }
                sb.append(name);
                String receiptNumber = summary.getNumber();
                if (receiptNumber == null) {
                    receiptNumber = "";
                }
                sb.append(receiptNumber);
                String headerPrintout = staticData.getVeltaRexDesign().getHeaderPrintout();
                if (headerPrintout == null) {
                    headerPrintout = "";
                }
                sb.append(headerPrintout);
                String address = staticData.getCompany().getAddress();
                if (address == null) {
                    address = "";
                }
                sb.append(address);
                String city = staticData.getCompany().getCity();
                if (city == null) {
                    city = "";
                }
                sb.append(city);
                String province = staticData.getCompany().getProvince();
                if (province == null) {
                    province = "";
                }
                sb.append(province);
                String zipCode = staticData.getCompany().getZipCode();
                if (zipCode == null) {
                    zipCode = "";
                }
                sb.append(zipCode);
                String country = staticData.getCompany().getCountry();
                if (country == null) {
                    country = "";
                }
                sb.append(country);
                String number = summary.getNumber();
                if (number == null) {
                    number = "";
                }
                sb.append(number);
                // The converted transaction date gets no null fallback, and StringBuilder.append
                // writes a null as the text null.
                sb.append(summary.getTransDateConverted());
                String customerName = summary.getCustomer().getName();
                if (customerName == null) {
                    customerName = "";
                }
                sb.append(customerName);
                sb.append(detailText);
                String description = summary.getDescription();
                if (description == null) {
                    description = "";
                }
                sb.append(description);
                String creatorName = summary.getCreatorName();
                if (creatorName == null) {
                    creatorName = "";
                }
                sb.append(creatorName);
                String footerPrintout = staticData.getVeltaRexDesign().getFooterPrintout();
                sb.append(footerPrintout != null ? footerPrintout : "");
                String text = sb.toString();
                // Only Arabic or Chinese characters send the receipt down the PDF path, and other
                // scripts go to the printer, unlike mode 0, which relies on
                // PrintDocumentBuilder.hasNonLatinText.
                if (StringExtensionsKt.containsArabic(text) || StringExtensionsKt.containsChinese(text)) {
                    String string = paymentReceiptActivity.getString(
                            2132020171,
                            new Object[]{it.getSummary().getNumber()});
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String sanitizeFileName = StringExtensionsKt.sanitizeFileName(string);
                    // The receipt builder gets false and the view model's calculateChangeAmount,
                    // the same arguments as in the printer branch, so both paths build the receipt
                    // the same way.
                    SalesInvoiceReceiptBuilder salesInvoiceReceiptBuilder = new SalesInvoiceReceiptBuilder(paymentReceiptActivity, it, false, paymentReceiptActivity.getViewModel().calculateChangeAmount());
                    SalesShareParamModel buildReceiptShareParam = paymentReceiptActivity.getViewModel().buildReceiptShareParam();
                    // Uses the receipt attachment design instead of the invoice design from mode
                    // 0, and the PDF goes to loadInvoicePdf tagged SPY instead of INVOICE.
                    TypePrinterGoogleModel orDefault = TypePrinterGoogleModelKt.orDefault(staticData.getVeltaRexDesign().getSalesReceiptDesignAttach());
                    paymentReceiptActivity.getViewModel().loadInvoicePdf(
                            paymentReceiptActivity.createReceiptPdf(
                                    sanitizeFileName,
                                    orDefault,
                                    buildReceiptShareParam,
                                    salesInvoiceReceiptBuilder,
                                    2.3f,
                                    true).toObservable(),
                            "SPY");
                } else {
                    SalesInvoiceReceiptBuilder salesInvoiceReceiptBuilder = new SalesInvoiceReceiptBuilder(paymentReceiptActivity, it, false, paymentReceiptActivity.getViewModel().calculateChangeAmount());
                    PrintBroker picker = paymentReceiptActivity.resultDelegate;
                    // PaymentReceiptPrintFlow mode 0 subscribes to the connection for this receipt
                    // builder without the extra flatMap step that invoices use.
                    picker.onPrinterReady = new PaymentReceiptPrintFlow(salesInvoiceReceiptBuilder, paymentReceiptActivity, 0);
                    picker.showPrinterPicker();
                }
                break;
            }
        }
        return unit;
    }
}
