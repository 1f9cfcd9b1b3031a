/*
 * Bundles many unrelated one-argument conversions behind a single Kotlin Function1. The variant
 * given at construction picks which branch of invoke runs, and the argument is cast to the type
 * that branch expects, so a mismatched argument fails with a ClassCastException. The branches
 * cover summing requisition quantities, mapping paged product and minimum-stock results to UI
 * models while keeping their paging data, setting up image compression, and deriving flags and
 * text from sales invoice and receipt models. Locals set before the switch supply the defaults:
 * flag starts false and result starts null, so several branches return false or null when their
 * test does not pass.
 */
package app.product.request;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;

import binding.TextBindingAdapter;
import adapters.BindingAdapters;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import app.helpers.UiHelper;
import id.zelory.compressor.constraint.Compression;
import kotlin.Unit;
import kotlin.Pair;
import app.model.AllProductUiModel;
import app.model.ItemProductUiModel;
import app.model.RequisitionMinStockUiModel;
import app.model.ui.ProductUnitUiModel;
import app.model.ui.RequisitionDetailItem;
import navigation.IntentNavigator;
import app.requisition.ProductUnit2;
import app.requisition.RequisitionDetail;
import id.zelory.compressor.constraint.FormatConstraintKt;
import kotlin.text.StringsKt;
import util.ListUtils;

import com.bumptech.glide.f_2;
import com.velsalia.mobile.alpha.requestproduct.domain.models.product.AllProduct;
import com.velsalia.mobile.alpha.requestproduct.domain.models.product.ItemProduct;
import com.velsalia.mobile.alpha.requestproduct.domain.models.product.RequisitionMinStock;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.sales.model.DetailInvoice;
import com.velsalia.mobile.core.repository.sales.model.DetailItemSalesInvoiceDetail;
import com.velsalia.mobile.core.repository.sales.model.PaymentMethodModel;
import com.velsalia.mobile.core.repository.sales.model.SalesDownPaymentListModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel;
import com.velsalia.mobile.core.repository.sales.model.SalesUsedDownPaymentListModel;
import com.velsalia.mobile.core.repository.sales.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.paging.common.PagingPageData;
import com.velsalia.mobile.paging.common.PagingResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RequestMapper implements Function1 {
    // Selects which of the mappings below this instance performs.
    public final int variant;

    public RequestMapper(int variant) {
        this.variant = variant;
    }

    /**
     * Returns Unit for the side-effect branches, and a Boolean, String, UI model or PagingResponse
     * otherwise; nothing is kept between calls, so each call recomputes from its argument.
     */
    @Override
    public final Object invoke(Object s) {
        Unit unit = Unit.INSTANCE;
        List emptyList = EmptyList.INSTANCE;
        String empty = "";
        Boolean result = null;
        boolean flag = false;
        switch (variant) {
            case 0:
                {
                    // Sums the quantity of every RequisitionDetailItem, each passed through
                    // orZero, starting from a BigDecimal zero, then formats the total with
                    // qtyFormat; quantities 2 and 3.5 give 5.5. A null list fails at checkNotNull,
                    // and an empty one formats 0.
                    List items = (List) s;
                    Intrinsics.checkNotNull(items);
                    BigDecimal total = BigDecimal.valueOf(0L);
                    Intrinsics.checkNotNullExpressionValue(total, "valueOf(...)");
                    for (RequisitionDetailItem item : (Iterable<RequisitionDetailItem>) items) {
                        total = total.add(PrimitiveExtensionsKt.orZero(item.getQuantity()));
                        Intrinsics.checkNotNullExpressionValue(total, "add(...)");
                    }
                    return PrimitiveExtensionsKt.qtyFormat(total);
                }
            case 1:
                {
                    // Converts one page of AllProduct into AllProductUiModel in the same order,
                    // then rebuilds the PagingResponse with the original paging and null as its
                    // third argument.
                    PagingResponse response = (PagingResponse) s;
                    Intrinsics.checkNotNullParameter(response, "it");
                    List data = response.data;
                    Intrinsics.checkNotNullParameter(data, "<this>");
                    // collectionSizeOrDefault presizes the list to the data's size, or to 10 when
                    // the data is an Iterable that is not a Collection.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (AllProduct product : (Iterable<AllProduct>) data) {
                        Intrinsics.checkNotNullParameter(product, "<this>");
                        Long id = product.getId();
                        String name = product.getName();
                        String no = product.getNo();
                        String upcNo = product.getUpcNo();
                        String quantityInAllUnit = product.getQuantityInAllUnit();
                        // A missing quantityInAllUnit becomes the empty string, while name, number
                        // and UPC number pass through even when null.
                        String quantityText = quantityInAllUnit == null ? "" : quantityInAllUnit;
                        ProductUnit2 unit1 = product.getUnit1();
                        // Each of the five units is converted only when present; an absent unit
                        // stays null in the UI model.
                        ProductUnitUiModel unit1Model = unit1 != null ? IntentNavigator.toProductUnitUiModel(unit1) : null;
                        ProductUnit2 unit2 = product.getUnit2();
                        ProductUnitUiModel unit2Model = unit2 != null ? IntentNavigator.toProductUnitUiModel(unit2) : null;
                        ProductUnit2 unit3 = product.getUnit3();
                        ProductUnitUiModel unit3Model = unit3 != null ? IntentNavigator.toProductUnitUiModel(unit3) : null;
                        ProductUnit2 unit4 = product.getUnit4();
                        ProductUnitUiModel unit4Model = unit4 != null ? IntentNavigator.toProductUnitUiModel(unit4) : null;
                        ProductUnit2 unit5 = product.getUnit5();
                        ProductUnitUiModel unit5Model = unit5 != null ? IntentNavigator.toProductUnitUiModel(unit5) : null;
                        list.add(new AllProductUiModel(id, name, no, upcNo, quantityText, unit1Model, unit2Model,
                                unit3Model, unit4Model, unit5Model));
                    }
                    PagingPageData paging = response.paging;
                    return new PagingResponse<>(list, paging, null);
                }
            case 2:
                {
                    // Converts one page of RequisitionMinStock into RequisitionMinStockUiModel,
                    // keeping order and paging as variant 1 does.
                    PagingResponse response = (PagingResponse) s;
                    Intrinsics.checkNotNullParameter(response, "it");
                    List data = response.data;
                    Intrinsics.checkNotNullParameter(data, "<this>");
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
                    for (RequisitionMinStock stock : (Iterable<RequisitionMinStock>) data) {
                        Intrinsics.checkNotNullParameter(stock, "<this>");
                        BigDecimal availableQuantity = stock.getAvailableQuantity();
                        ItemProduct item = stock.getItem();
                        ItemProductUiModel itemModel;
                        // A stock row without an item gets a null item model. Otherwise the item's
                        // number, UPC number, up to five units, name, id and ratio are copied,
                        // with the first unit read through getUnit.
                        if (item != null) {
                            String no = item.getNo();
                            String upcNo = item.getUpcNo();
                            ProductUnit2 unit1 = item.getUnit();
                            ProductUnitUiModel unit1Model = unit1 != null ? IntentNavigator.toProductUnitUiModel(unit1) : null;
                            ProductUnit2 unit2 = item.getUnit2();
                            ProductUnitUiModel unit2Model = unit2 != null ? IntentNavigator.toProductUnitUiModel(unit2) : null;
                            ProductUnit2 unit3 = item.getUnit3();
                            ProductUnitUiModel unit3Model = unit3 != null ? IntentNavigator.toProductUnitUiModel(unit3) : null;
                            ProductUnit2 unit4 = item.getUnit4();
                            ProductUnitUiModel unit4Model = unit4 != null ? IntentNavigator.toProductUnitUiModel(unit4) : null;
                            ProductUnit2 unit5 = item.getUnit5();
                            ProductUnitUiModel unit5Model = unit5 != null ? IntentNavigator.toProductUnitUiModel(unit5) : null;
                            String name = item.getName();
                            Long id = item.getId();
                            BigDecimal ratio = item.getRatio();
                            itemModel = new ItemProductUiModel(no, upcNo, unit1Model, unit2Model, unit3Model, unit4Model,
                                    unit5Model, name, id, ratio);
                        } else {
                            itemModel = null;
                        }
                        BigDecimal orderedQuantity = stock.getOrderedQuantity();
                        BigDecimal quantityNeeded = stock.getQuantityNeeded();
                        BigDecimal requestedQuantity = stock.getRequestedQuantity();
                        BigDecimal minimumQuantity = stock.getMinimumQuantity();
                        String availableQuantityStr = stock.getAvailableQuantityStr();
                        // Only the available-quantity text is defaulted to the empty string; the
                        // ordered, requested and minimum texts keep null, and the BigDecimal
                        // quantities pass through unchanged.
                        String availableText = availableQuantityStr == null ? "" : availableQuantityStr;
                        String orderedQuantityStr = stock.getOrderedQuantityStr();
                        String requestedQuantityStr = stock.getRequestedQuantityStr();
                        String minimumQuantityStr = stock.getMinimumQuantityStr();
                        ProductUnit2 vendorUnit = stock.getVendorUnit();
                        // The vendor unit follows the same null rule as the item units.
                        ProductUnitUiModel vendorUnitModel = vendorUnit != null ? IntentNavigator.toProductUnitUiModel(vendorUnit) : null;
                        list.add(new RequisitionMinStockUiModel(availableQuantity, itemModel, orderedQuantity, quantityNeeded,
                                requestedQuantity, minimumQuantity, availableText, orderedQuantityStr, requestedQuantityStr,
                                minimumQuantityStr, vendorUnitModel));
                    }
                    PagingPageData paging = response.paging;
                    return new PagingResponse<>(list, paging, null);
                }
            case 3:
                {
                    RequisitionDetail detail = (RequisitionDetail) s;
                    Intrinsics.checkNotNullParameter(detail, "it");
                    // Delegates the whole RequisitionDetail conversion to toUiModel; a null detail
                    // fails the check before it.
                    return mapper.RequisitionDetailMapperKt.toUiModel(detail);
                }
            case 4:
                {
                    // Works on the Compressor library's Compression object in this order:
                    // ListUtils.resize with 300 and 500, TextBindingAdapter.applyImage, JPEG as
                    // the output format, then f_2.m0. It returns Unit, so callers use it only for
                    // those effects.
                    Compression image = (Compression) s;
                    ListUtils.resize(300, 500, image);
                    TextBindingAdapter.applyImage(image);
                    FormatConstraintKt.format(image, Bitmap.CompressFormat.JPEG);
                    f_2.m0(image);
                    return unit;
                }
            case 5:
                {
                    PagingResponse response = (PagingResponse) s;
                    Intrinsics.checkNotNullParameter(response, "it");
                    // Copies the page's data into an ArrayList through ListUtils.toArrayList with
                    // no per-item conversion, keeping paging and passing null as the third
                    // argument.
                    ArrayList list = ListUtils.toArrayList(response.data);
                    PagingPageData paging = response.paging;
                    return new PagingResponse<>(list, paging, null);
                }
            case 6:
                {
                    ((Boolean) s).getClass();
                    // The getClass call above only dereferences the argument, so a null Boolean
                    // throws a NullPointerException; any non-null value returns Unit.
                    return unit;
                }
            case 7:
                {
                    // Variant 7 reads the Boolean gate from pair.getFirst() and the invoice detail from
                    // pair.getSecond(). A null gate counts as false.
                    Pair pair = (Pair) s;
                    if (PrimitiveExtensionsKt.orFalse((Boolean) pair.getFirst())) {
                        SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) pair.getSecond();
                        SummarySalesInvoiceDetail summary;
                        String approvalStatus;
                        // A null model or summary leaves approvalStatus null, which never equals
                        // "APPROVED", so the result stays false.
                        if (model != null && (summary = model.getSummary()) != null) {
                            approvalStatus = summary.getApprovalStatus();
                        } else {
                            approvalStatus = null;
                        }
                        // Approved invoices that are not down payments.
                        if (Intrinsics.areEqual(approvalStatus, "APPROVED")) {
                            if (model != null) {
                                SummarySalesInvoiceDetail approvedSummary = model.getSummary();
                                if (approvedSummary != null) {
                                    result = approvedSummary.getInvoiceDp();
                                }
                            }
                            // flag becomes true only when invoiceDp is false or null. For example,
                            // gate true, status APPROVED and invoiceDp false give true, while
                            // invoiceDp true keeps false.
                            if (!PrimitiveExtensionsKt.orFalse(result)) {
                                flag = true;
                            }
                        }
                    }
                    return flag;
                }
            case 8:
                {
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) s;
                    Intrinsics.checkNotNullParameter(model, "it");
                    // Reports whether the second tax amount is neither zero nor null; the summary
                    // has to be non-null, since getTax2Amount is called on it directly.
                    return FunctionUtilKt.isNotZeroOrNull(model.getSummary().getTax2Amount());
                }
            case 9:
                {
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) s;
                    Intrinsics.checkNotNullParameter(model, "s1");
                    // Looks up one of two localized strings: the first when getInvoiceDp is true,
                    // the second otherwise. A null invoiceDp picks the second.
                    return UiHelper.getLocalizedString(PrimitiveExtensionsKt.orFalse(model.getSummary().getInvoiceDp())
                            ? 2132020136 : 2132020133);
                }
            case 10:
                {
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) s;
                    Intrinsics.checkNotNullParameter(model, "s1");
                    // Picks among three localized strings, with opening balance checked first. An
                    // opening-balance invoice gets the first even when invoiceDp is also true;
                    // otherwise invoiceDp true gets the second, and anything else gets the third.
                    return UiHelper.getLocalizedString(PrimitiveExtensionsKt.orFalse(model.getSummary().isOpeningBalance())
                            ? 2132019639
                            : PrimitiveExtensionsKt.orFalse(model.getSummary().getInvoiceDp()) ? 2132020825 : 2132020260);
                }
            case 11:
                {
                    String description = ((SalesInvoiceDetailModel) s).getSummary().getDescription();
                    // True when the summary description is null, empty or only whitespace, and
                    // false when it has visible text.
                    return description == null || StringsKt.isBlank(description) ? true : flag;
                }
            case 12:
                // True when the project text is empty or whitespace only, such as two spaces.
                return StringsKt.isBlank(((SalesInvoiceDetailModel) s).getSummary().getProject());
            case 13:
                {
                    String toAddress = ((SalesInvoiceDetailModel) s).getSummary().getToAddress();
                    // Applies the same null-or-blank test as variant 11, to the summary's
                    // toAddress.
                    return toAddress == null || StringsKt.isBlank(toAddress) ? true : flag;
                }
            case 14:
                // True when the invoice has at least one detail item; getDetailItem has to return
                // a non-null list.
                return !((Collection) ((SalesInvoiceDetailModel) s).getDetailItem()).isEmpty();
            case 15:
                {
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) s;
                    List<SalesDownPaymentListModel> detailDownPayment = model.getDetailDownPayment();
                    // True when detailDownPayment has at least one entry and the invoice is not
                    // itself marked invoiceDp; a null list counts as empty.
                    return !((Collection) (detailDownPayment != null ? detailDownPayment : emptyList)).isEmpty()
                            && !PrimitiveExtensionsKt.orFalse(model.getSummary().getInvoiceDp()) ? true : flag;
                }
            case 16:
                {
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) s;
                    List<SalesDownPaymentListModel> detailDownPayment = model.getDetailDownPayment();
                    // Keeps the same precondition as variant 15, then also requires more than two
                    // down payments: three entries give true, two give false.
                    if (!((Collection) (detailDownPayment == null ? emptyList : detailDownPayment)).isEmpty()
                            && !PrimitiveExtensionsKt.orFalse(model.getSummary().getInvoiceDp())) {
                        List<SalesDownPaymentListModel> downPayments = model.getDetailDownPayment();
                        if ((downPayments != null ? downPayments : emptyList).size() > 2) {
                            flag = true;
                        }
                    }
                    return flag;
                }
            case 17:
                {
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) s;
                    List<SalesUsedDownPaymentListModel> dpUsedHistory = model.getDpUsedHistory();
                    // Mirrors variant 15 for the used down-payment history: true when
                    // dpUsedHistory has entries and the invoice is marked invoiceDp.
                    return !((Collection) (dpUsedHistory != null ? dpUsedHistory : emptyList)).isEmpty()
                            && PrimitiveExtensionsKt.orFalse(model.getSummary().getInvoiceDp()) ? true : flag;
                }
            case 18:
                {
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) s;
                    List<SalesUsedDownPaymentListModel> dpUsedHistory = model.getDpUsedHistory();
                    // Adds variant 16's more-than-two rule to variant 17's test, so three history
                    // entries are needed for true.
                    if (!((Collection) (dpUsedHistory == null ? emptyList : dpUsedHistory)).isEmpty()
                            && PrimitiveExtensionsKt.orFalse(model.getSummary().getInvoiceDp())) {
                        List<SalesUsedDownPaymentListModel> usedHistory = model.getDpUsedHistory();
                        if ((usedHistory != null ? usedHistory : emptyList).size() > 2) {
                            flag = true;
                        }
                    }
                    return flag;
                }
            case 19:
                {
                    Pair pair = (Pair) s;
                    // Variant 19 returns null, not false, when pair.getFirst() is null.
                    SalesInvoiceDetailModel model = (SalesInvoiceDetailModel) pair.getFirst();
                    if (model != null) {
                        BigDecimal primeOwing = model.getSummary().getPrimeOwing();
                        // A null primeOwing throws here. An owing of 12.50 with a null or false
                        // second element gives true, and an owing of 0 gives false.
                        Intrinsics.checkNotNull(primeOwing);
                        // compareTo ignores scale, so 0.00 counts as not owing. A true flag in
                        // pair.getSecond() forces false.
                        result = primeOwing.compareTo(BigDecimal.ZERO) > 0
                                && !PrimitiveExtensionsKt.orFalse((Boolean) pair.getSecond()) ? true : flag;
                    }
                    return result;
                }
            case 20:
                // Only checks that the Boolean is non-null, then answers true whatever its value.
                Intrinsics.checkNotNullParameter((Boolean) s, "it");
                return Boolean.TRUE;
            case 21:
                {
                    DetailItemSalesInvoiceDetail detail = (DetailItemSalesInvoiceDetail) s;
                    Intrinsics.checkNotNullParameter(detail, "it");
                    // Returns the item's readable detail name as given, with no null default.
                    return detail.getDetailNameReadable();
                }
            case 22:
                {
                    DetailInvoice invoice = (DetailInvoice) s;
                    Intrinsics.checkNotNullParameter(invoice, "it");
                    String no = invoice.getInvoice().getNo();
                    // Falls back to the empty string when the linked invoice has no number;
                    // getInvoice itself has to be non-null.
                    return no != null ? no : empty;
                }
            case 23:
                {
                    SalesInvoiceReceiptDetailModel model = (SalesInvoiceReceiptDetailModel) s;
                    Intrinsics.checkNotNullParameter(model, "it");
                    // areEqual compares null-safely, so a missing payment method gives false
                    // rather than an exception.
                    return Intrinsics.areEqual(model.getSummary().getPaymentMethod(), "BANK_CHEQUE");
                }
            case 24:
                {
                    SalesInvoiceReceiptDetailModel model = (SalesInvoiceReceiptDetailModel) s;
                    Intrinsics.checkNotNullParameter(model, "it");
                    List<DetailInvoice> detailInvoice = model.getDetailInvoice();
                    // Returns three states: null when the receipt has no invoice list, false for
                    // an empty list, and true when the list has entries.
                    return detailInvoice != null ? Boolean.valueOf(!((Collection) detailInvoice).isEmpty()) : result;
                }
            case 25:
                {
                    String description = ((SalesInvoiceReceiptDetailModel) s).getSummary().getDescription();
                    // Returns the receipt description, or the empty string when it is null.
                    return description != null ? description : empty;
                }
            case 26:
                {
                    String text = (String) s;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // True for any non-empty string, including whitespace-only text such as a
                    // single space, since only the length is tested.
                    return text.length() > 0 ? true : flag;
                }
            case 27:
                {
                    String text = (String) s;
                    // Ignores the string, null included, and returns Unit.
                    return unit;
                }
            case 28:
                {
                    PaymentMethodModel model = (PaymentMethodModel) s;
                    Intrinsics.checkNotNullParameter(model, "it");
                    // Returns the payment method's description as it is.
                    return model.getDescription();
                }
            default:
                {
                    GlAccountCashList account = (GlAccountCashList) s;
                    Intrinsics.checkNotNullParameter(account, "it");
                    // Every variant above 28, and any negative one, lands here and returns getName
                    // of the argument cast to GlAccountCashList.
                    return account.getName();
                }
        }
    }
}
