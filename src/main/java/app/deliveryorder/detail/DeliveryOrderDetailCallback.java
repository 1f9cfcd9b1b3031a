/*
 * Routes many screen callbacks through one Function1 whose constructor index picks the branch that
 * invoke runs. Each branch casts the argument to the type it expects. It then posts an Event to a
 * DeliveryOrderDetailViewModel LiveData, opens a sheet or dialog, or starts another activity. The
 * share branch builds an RxJava Single that produces a PDF. It hands the resulting file to
 * DeliveryOrderFileCallback and clears the busy signal through DeliveryOrderRefreshTask when the
 * chain ends. Passing an argument of the wrong type for the chosen index fails with a
 * ClassCastException at the cast.
 */
package app.deliveryorder.detail;

import app.dbsettings.DelegatingCallback;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;

import adapters.BindingAdapters;
import app.bitmap3.BitmapHolder;
import app.bitmap3.PrintDocumentBuilder;
import app.data.repository.PrintPdfRepository;
import app.dialog2.ConfirmDeleteDialog;
import dialog.DialogFactory;
import app.dispatch10.ScreenFactory;
import app.notification.NotificationSheet;
import app.printer2.PrintBroker;
import app.printer2.VeltaRexFactory;
import sales.product.ui.ProductDetailAdapter;
import app.text.StringConcat;
import app.ui.base.ErrorDialogHelper;
import app.ui.callbacks.GridDetailTransactionAdapter;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderDetailBinding;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.CustomerDeliveryOrderDetail;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DeliveryDetailItem;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.SummaryDeliveryOrderDetailModel;
import com.velsalia.mobile.alpha.deliveryorder.presentation.detail.DeliveryOrderDetailActivity;
import com.velsalia.mobile.alpha.sales.detail.invoice.SalesInvoiceDetailActivity;
import com.velsalia.mobile.alpha.salesorder.presentation.home.SalesOrderHomeActivity;
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity;
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParamKt;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.core.utlis.HtmlTextUtil;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

/**
 * Indices 0 to 24 each have their own branch. Every other value falls to the default branch, which
 * posts the list to mutableOrderCode; that includes the 25 that case 6 passes for its adapter
 * callback.
 */
public final class DeliveryOrderDetailCallback implements Function1 {
    /**
     * Set once in the constructor and never changed, so an instance always runs the same branch.
     */
    public final int index;
    /**
     * Every branch reads its strings, view model, binding and fragment manager from this screen.
     */
    public final DeliveryOrderDetailActivity activity;

    public DeliveryOrderDetailCallback(DeliveryOrderDetailActivity deliveryOrderDetailActivity, int index) {
        this.index = index;
        this.activity = deliveryOrderDetailActivity;
    }

    /**
     * Every branch that completes returns Unit.INSTANCE. Branches that find the binding or an
     * adapter unset throw instead of returning.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        String name;
        Unit unit = Unit.INSTANCE;
        DeliveryOrderDetailActivity deliveryOrderDetailActivity = this.activity;
        // Shared empty default, used by case 20 for the history label and by case 22 for the
        // customer name when nothing better applies.
        String result = "";
        switch (index) {
            case 0:
                ProcessHistory processHistory = (ProcessHistory) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(processHistory, "processHistory");
                DeliveryOrderDetailViewModel viewModel = deliveryOrderDetailActivity.getViewModel();
                viewModel.getClass();
                String historyType = processHistory.getHistoryType();
                // SI uses the invoice permission and SRT uses the return permission; any other
                // type is false. orFalse also turns a null permission into false. Example: type
                // SRT while returns are not allowed gives false.
                boolean orFalse = PrimitiveExtensionsKt.orFalse(Intrinsics.areEqual(historyType, "SI") ? StaticData.INSTANCE.getAllowSalesInvoice() : Intrinsics.areEqual(historyType, "SRT") ? Boolean.valueOf(StaticData.INSTANCE.getAllowSalesReturn()) : Boolean.FALSE);
                MutableLiveData liveData = viewModel.getMutablePrintEvent();
                Event event = new Event(processHistory);
                // The same Event goes to the print LiveData when allowed and to the dismiss
                // LiveData otherwise, so exactly one of the two fires per call.
                if (!orFalse) {
                    liveData = viewModel.getMutableDismissEvent();
                }
                liveData.setValue(event);
                return unit;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "it");
                DeliveryOrderDetailViewModel viewModel2 = deliveryOrderDetailActivity.getViewModel();
                viewModel2.getClass();
                // Attachments are converted and written onto the current detail in place. If no
                // detail has loaded yet, the list is dropped.
                ItemDeliveryDetailModel itemDeliveryDetailModel = viewModel2.getMutableItemDetail().getValue();
                if (itemDeliveryDetailModel != null) {
                    itemDeliveryDetailModel.setAttachment(AttachmentParamKt.asAttachmentUi(list));
                }
                return unit;
            case 2:
                // The triple carries the module category first, the action second and the
                // throwable third.
                Triple errorResult = (Triple) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(errorResult, "it");
                ErrorDialogHelper.showThrowableError(deliveryOrderDetailActivity, (Throwable) errorResult.getThird(), (ErrorActionCategory) errorResult.getSecond(), (ErrorModuleCategory) errorResult.getFirst(), null, null, 24);
                return unit;
            case 3:
                ErrorActionCategory errorActionCategory = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(errorActionCategory, "it");
                // A Delete action picks one title and message pair, and every other action picks
                // the other. In both cases the message resource is formatted with the encoded
                // title.
                boolean z = errorActionCategory instanceof ErrorActionCategory.Delete;
                int i5 = z ? 2132018074 : 2132018078;
                int i6 = z ? 2132017914 : 2132017915;
                HtmlTextUtil.Companion companion = HtmlTextUtil.Companion;
                String string = deliveryOrderDetailActivity.getString(2132017904);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String encode = companion.encode(string, "title", "black");
                int i7 = NotificationSheet.defaultValue;
                String string2 = deliveryOrderDetailActivity.getString(i5);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = deliveryOrderDetailActivity.getString(i6, encode);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = deliveryOrderDetailActivity.getString(2132018639);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                NotificationSheet sheet = DialogFactory.create(2131231465, string2, string3, string4, false, null, 48);
                // Both button handlers are attached before show, so the sheet is fully wired when
                // it appears.
                sheet.onApplyClicked = new ScreenFactory(7);
                sheet.onCloseClicked = new ScreenFactory(8);
                sheet.show(deliveryOrderDetailActivity.getSupportFragmentManager(), sheet.getTag());
                return unit;
            case 4:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                // The pair carries the action first and the throwable second; no module category
                // is passed.
                ErrorDialogHelper.showThrowableError(deliveryOrderDetailActivity, (Throwable) pair.getSecond(), (ErrorActionCategory) pair.getFirst(), null, null, null, 28);
                return unit;
            case 5:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "it");
                Intent intent = new Intent();
                // Returns the string to the caller under EXTRA_DELIVERY_ORDER_CUSTOMER with result
                // code 241, then closes this screen.
                intent.putExtra("EXTRA_DELIVERY_ORDER_CUSTOMER", str);
                deliveryOrderDetailActivity.setResult(241, intent);
                deliveryOrderDetailActivity.finish();
                return unit;
            case 6:
                ItemDeliveryDetailModel itemDeliveryDetailModel2 = (ItemDeliveryDetailModel) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                ActivityDeliveryOrderDetailBinding activityDeliveryOrderDetailBinding = deliveryOrderDetailActivity.binding;
                // An unset binding throws here rather than updating views that do not exist.
                if (activityDeliveryOrderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityDeliveryOrderDetailBinding.creatorText.setCompoundDrawablesWithIntrinsicBounds(0, 0, itemDeliveryDetailModel2.getSummary().getGetDrawableEnd(), 0);
                activityDeliveryOrderDetailBinding.collapseIcon.setImageDrawable(FunctionUtilKt.getSalesInvoiceStatusImage(itemDeliveryDetailModel2.getSummary().getReadableOrderStatus(), null));
                List<DeliveryDetailItem> detailItem = itemDeliveryDetailModel2.getDetailItem();
                // Only the first two detail items go into the adapter, and its item callback is
                // index 25, which lands in the default branch. setMoreLimit below receives the
                // full item count, so with five items the adapter starts with two while its limit
                // is five.
                ProductDetailAdapter productDetailAdapter = new ProductDetailAdapter(CollectionsKt.take(detailItem, 2), new DeliveryOrderDetailCallback(deliveryOrderDetailActivity, 25), new DeliveryOrderDetailAction(deliveryOrderDetailActivity, 4), 0);
                // The adapter is stored on the activity and read back from that field before it is
                // attached to historyList.
                deliveryOrderDetailActivity.deliveryOrderProductDetailAdapter = productDetailAdapter;
                int size = detailItem.size();
                switch (productDetailAdapter.getViewType()) {
                    case 0:
                        productDetailAdapter.setMoreLimit(size);
                        break;
                    default:
                        productDetailAdapter.setMoreLimit(size);
                        break;
                }
                ActivityDeliveryOrderDetailBinding activityDeliveryOrderDetailBinding2 = deliveryOrderDetailActivity.binding;
                if (activityDeliveryOrderDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProductDetailAdapter productDetailAdapter2 = deliveryOrderDetailActivity.deliveryOrderProductDetailAdapter;
                if (productDetailAdapter2 != null) {
                    activityDeliveryOrderDetailBinding2.historyList.setAdapter(productDetailAdapter2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("deliveryOrderProductDetailAdapter");
                throw null;
            case 7:
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit2, "it");
                int i13 = NotificationSheet.defaultValue;
                String string5 = deliveryOrderDetailActivity.getString(2132018071);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                String string6 = deliveryOrderDetailActivity.getString(2132017930);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                String string7 = deliveryOrderDetailActivity.getString(2132018639);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                NotificationSheet sheet2 = DialogFactory.create(2131231465, string5, string6, string7, false, null, 48);
                sheet2.show(deliveryOrderDetailActivity.getSupportFragmentManager(), sheet2.getTag());
                return unit;
            case 8:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair2, "it");
                // The pair holds the order to share first and the target tag second; the tag is
                // forwarded untouched to the success callback.
                ItemDeliveryDetailModel itemDeliveryDetailModel3 = (ItemDeliveryDetailModel) pair2.getFirst();
                StaticData staticData = StaticData.INSTANCE;
                TypePrinterGoogleModel deliveryOrderDesignAttach = staticData.getVeltaRexDesign().getDeliveryOrderDesignAttach();
                // The file name is a formatted string built from the order number, passed through
                // sanitizeFileName before either branch uses it.
                String string8 = deliveryOrderDetailActivity.getString(2132017922, itemDeliveryDetailModel3.getSummary().getNumber());
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                String sanitizeFileName = StringExtensionsKt.sanitizeFileName(string8);
                Single prepare;
                // The default design is rendered locally; any other design is fetched as a PDF from the repository
                if (TypePrinterGoogleModelKt.isDefault(deliveryOrderDesignAttach)) {
                    PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(deliveryOrderDetailActivity, itemDeliveryDetailModel3, "SHARE");
                    // Paper size follows the default printer when one exists and reports a paper
                    // type; otherwise SIZE_58 is used.
                    PrinterEntry printerEntry = BindingAdapters.getDefaultPrinter();
                    PrinterPaperType paperType = null;
                    if (printerEntry != null) {
                        paperType = printerEntry.getPaperType();
                    }
                    // The locally rendered PDF is named after the sanitized title with .pdf
                    // appended.
                    prepare = VeltaRexFactory.createPdf(deliveryOrderDetailActivity, paperType == null ? PrinterPaperType.SIZE_58 : paperType, printDocumentBuilder, StringConcat.concat(sanitizeFileName, ".pdf"), 0.0f, false, 0.0f, 112);
                } else {
                    DeliveryOrderDetailViewModel viewModel4 = deliveryOrderDetailActivity.getViewModel();
                    viewModel4.getClass();
                    Intrinsics.checkNotNullParameter(sanitizeFileName, "fileName");
                    // This branch reads the order id from viewModel's printDetail, not from the pair,
                    // so both must refer to the same order. A missing order id or design id
                    // becomes 0 through orZero.
                    ItemDeliveryDetailModel itemDeliveryDetailModel4 = viewModel4.getPrintDetail();
                    SummaryDeliveryOrderDetailModel summary;
                    Long id;
                    if (itemDeliveryDetailModel4 != null && (summary = itemDeliveryDetailModel4.getSummary()) != null) {
                        id = summary.getId();
                    } else {
                        id = null;
                    }
                    long orZero = PrimitiveExtensionsKt.orZero(id);
                    TypePrinterGoogleModel deliveryOrderDesignAttach2 = staticData.getVeltaRexDesign().getDeliveryOrderDesignAttach();
                    long designId = PrimitiveExtensionsKt.orZero(deliveryOrderDesignAttach2 != null ? deliveryOrderDesignAttach2.getId() : null);
                    // The share parameters carry the order id and the design id, each 0 when
                    // absent.
                    SalesShareParamModel salesShareParamModel = new SalesShareParamModel(orZero, designId, null, null, 12, null);
                    prepare = viewModel4.getPrintRepository().printPdf(sanitizeFileName, salesShareParamModel);
                }
                DeliveryOrderDetailViewModel viewModel5 = deliveryOrderDetailActivity.getViewModel();
                String str2 = (String) pair2.getSecond();
                viewModel5.getClass();
                Intrinsics.checkNotNullParameter(prepare, "prepare");
                Intrinsics.checkNotNullParameter(str2, "to");
                // When the PDF Single emits, handler 14 maps it through flatMap to the Single
                // whose value reaches the observer; the whole chain is then passed through
                // threadIO.
                DeliveryOrderDetailHandler subscribeHandler = new DeliveryOrderDetailHandler(viewModel5, 14);
                Single threaded = RxExtensionKt.threadIO(prepare.flatMap(new DelegatingCallback(13, subscribeHandler)));
                DeliveryOrderDetailHandler errorHandler = new DeliveryOrderDetailHandler(viewModel5, 15);
                DelegatingCallback errorConsumer = new DelegatingCallback(18, errorHandler);
                threaded.getClass();
                // Handler 15 runs as soon as the chain is subscribed, before any PDF work starts.
                SingleDoOnSubscribe withError = new SingleDoOnSubscribe(threaded, errorConsumer);
                DeliveryOrderRefreshTask refreshTask = new DeliveryOrderRefreshTask(viewModel5, 2);
                // Refresh task 2 sets mutableSignal to false after success, after error or on
                // disposal. The busy signal is therefore cleared on every outcome.
                Single withFinally = new SingleDoFinally(withError, refreshTask);
                // On success the file is paired with the target tag and posted to
                // mutableCustomerName; on failure, handler 16 receives the throwable.
                DeliveryOrderFileCallback fileCallback = new DeliveryOrderFileCallback(viewModel5, str2, 1);
                DelegatingCallback successConsumer = new DelegatingCallback(19, fileCallback);
                DeliveryOrderDetailHandler failureHandler = new DeliveryOrderDetailHandler(viewModel5, 16);
                DelegatingCallback failureConsumer = new DelegatingCallback(20, failureHandler);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(successConsumer, failureConsumer);
                withFinally.subscribe(observer);
                // The observer is added to the view model's disposables container, so the
                // subscription is held there rather than dropped.
                DisposableKt.addTo(observer, viewModel5.disposables);
                return unit;
            case 9:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                // True shows the loading dialog and false clears dialogs through resetDialogs;
                // cases 13 and 23 apply the same rule.
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog(deliveryOrderDetailActivity, null, 3);
                } else {
                    deliveryOrderDetailActivity.resetDialogs();
                }
                return unit;
            case 10:
                Pair pair3 = (Pair) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(pair3, "it");
                // Handled the same way as case 4: the action comes first, the throwable second.
                ErrorDialogHelper.showThrowableError(deliveryOrderDetailActivity, (Throwable) pair3.getSecond(), (ErrorActionCategory) pair3.getFirst(), null, null, null, 28);
                return unit;
            case 11:
                ItemDeliveryDetailModel itemDeliveryDetailModel5 = (ItemDeliveryDetailModel) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(itemDeliveryDetailModel5, "it");
                // The order is turned into a document with the PRINT tag, which the printer-ready
                // handler receives.
                PrintDocumentBuilder printDocumentBuilder2 = new PrintDocumentBuilder(deliveryOrderDetailActivity, itemDeliveryDetailModel5, "PRINT");
                ActionHandler actionHandler = new ActionHandler(0, deliveryOrderDetailActivity, printDocumentBuilder2);
                PrintBroker printBroker = deliveryOrderDetailActivity.permissionDelegate;
                // The handler is set before the picker opens, so a chosen printer finds it in
                // place. Cases 11 and 12 both replace whatever handler was set before.
                printBroker.onPrinterReady = actionHandler;
                printBroker.showPrinterPicker();
                return unit;
            case 12:
                BitmapHolder bitmapHolder = (BitmapHolder) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(bitmapHolder, "composer");
                ActionHandler actionHandler2 = new ActionHandler(0, deliveryOrderDetailActivity, bitmapHolder);
                PrintBroker printBroker2 = deliveryOrderDetailActivity.permissionDelegate;
                printBroker2.onPrinterReady = actionHandler2;
                printBroker2.showPrinterPicker();
                return unit;
            case 13:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                if (booleanValue) {
                    String string9 = deliveryOrderDetailActivity.getString(2132019716);
                    Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                    // Unlike cases 9 and 23, this loading dialog carries a message string.
                    ErrorDialogHelper.showLoadingDialog(deliveryOrderDetailActivity, string9, 2);
                } else {
                    deliveryOrderDetailActivity.resetDialogs();
                }
                return unit;
            case 14:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                ErrorDialogHelper.showThrowableError(deliveryOrderDetailActivity, th, null, null, null, null, 30);
                return unit;
            case 15:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(th2, "it");
                // Connection errors go to the print broker instead of the generic error dialog
                // that case 14 uses.
                deliveryOrderDetailActivity.permissionDelegate.showConnectError(th2);
                return unit;
            case 16:
                ErrorActionCategory errorActionCategory2 = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                // The category is only null-checked, so every category shows the same dialog.
                Intrinsics.checkNotNullParameter(errorActionCategory2, "it");
                String string10 = deliveryOrderDetailActivity.getString(2132018098);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                String string11 = deliveryOrderDetailActivity.getString(2132020168);
                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                ErrorDialogHelper.showDefaultDialog(deliveryOrderDetailActivity, string10, string11, 2131231502, null, null, null, Boolean.TRUE, null, 184);
                return unit;
            case 17:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                // The list argument is ignored; the whole line adapter is redrawn from its own
                // data.
                deliveryOrderDetailActivity.getLineAdapter().notifyDataSetChanged();
                return unit;
            case 18:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                ListAdapter historyAdapter = deliveryOrderDetailActivity.getOrderHistoryProcessAdapter();
                // The history adapter must already exist when this fires; otherwise the branch
                // throws rather than dropping the list.
                if (historyAdapter != null) {
                    historyAdapter.submitList(list3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("orderHistoryProcessAdapter");
                throw null;
            case 19:
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(list4, "it");
                Intent intent2 = new Intent(deliveryOrderDetailActivity, SerialNumberListActivity.class);
                // The serial numbers are wrapped in SerialNumberListDomain and sent under
                // EXTRA_SERIAL_NUMBER.
                intent2.putExtra("EXTRA_SERIAL_NUMBER", new SerialNumberListDomain(list4));
                deliveryOrderDetailActivity.startActivity(intent2);
                return unit;
            case 20:
                ProcessHistory processHistory2 = (ProcessHistory) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(processHistory2, "processHistory");
                String historyType2 = processHistory2.getHistoryType();
                // SI and SRT each get their own label. Any other type keeps the empty default,
                // which is still formatted into the message.
                if (Intrinsics.areEqual(historyType2, "SI")) {
                    result = deliveryOrderDetailActivity.getString(2132020144);
                } else if (Intrinsics.areEqual(historyType2, "SRT")) {
                    result = deliveryOrderDetailActivity.getString(2132020125);
                }
                Intrinsics.checkNotNull(result);
                String string12 = deliveryOrderDetailActivity.getString(2132020568, result);
                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                ErrorDialogHelper.showEnterDialog(deliveryOrderDetailActivity, null, string12, null, 13);
                return unit;
            case 21:
                ProcessHistory processHistory3 = (ProcessHistory) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(processHistory3, "processHistory");
                // A missing history id becomes 0 through orZero before the invoice detail is
                // launched with request code 200.
                long orZero2 = PrimitiveExtensionsKt.orZero(processHistory3.getId());
                Intent intent3 = new Intent(deliveryOrderDetailActivity, SalesInvoiceDetailActivity.class);
                intent3.putExtra("ID", orZero2);
                deliveryOrderDetailActivity.launchForResult(intent3, 200);
                return unit;
            case 22:
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(unit3, "it");
                String string13 = deliveryOrderDetailActivity.getString(2132018626);
                Object[] objArr = new Object[1];
                Object value = deliveryOrderDetailActivity.getViewModel().getMutableItemDetail().getValue();
                // The item detail must have loaded; a null value throws here before the dialog is
                // built.
                Intrinsics.checkNotNull(value);
                CustomerDeliveryOrderDetail customer = ((ItemDeliveryDetailModel) value).getSummary().getCustomer();
                // Without a customer or a name, the empty default is used and still passed through
                // toBold.
                if (customer == null || (name = customer.getName()) == null) {
                    name = result;
                }
                objArr[0] = StringExtensionsKt.toBold(name);
                String string14 = deliveryOrderDetailActivity.getString(2132017912, objArr);
                ConfirmDeleteDialog confirmDeleteDialog = new ConfirmDeleteDialog(deliveryOrderDetailActivity, string13, string14, null, null, 24);
                // Confirming the dialog runs DeliveryOrderActionRunnable index 0 against the view
                // model.
                confirmDeleteDialog.listener = new DeliveryOrderActionRunnable(deliveryOrderDetailActivity.getViewModel(), 0);
                confirmDeleteDialog.show();
                return unit;
            case 23:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                if (booleanValue2) {
                    ErrorDialogHelper.showLoadingDialog(deliveryOrderDetailActivity, null, 3);
                } else {
                    deliveryOrderDetailActivity.resetDialogs();
                }
                return unit;
            case 24:
                GenericIdAndNameModel genericIdAndNameModel = (GenericIdAndNameModel) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(genericIdAndNameModel, "data");
                // The extra id, or 0 when absent, opens the sales order home under request code
                // 96. A flag marks the launch as coming from this detail screen.
                long orZero3 = PrimitiveExtensionsKt.orZero(genericIdAndNameModel.getExtraId());
                Intent intent4 = new Intent(deliveryOrderDetailActivity, SalesOrderHomeActivity.class);
                intent4.putExtra("ID", orZero3);
                intent4.putExtra("ACTIVITY_FROM_DELIVERY_DETAIL", true);
                deliveryOrderDetailActivity.launchForResult(intent4, 96);
                return unit;
            default:
                // Reached by index 25 and any other unlisted index; the list is wrapped in an
                // Event and posted to mutableOrderCode.
                List list5 = (List) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(list5, "it");
                DeliveryOrderDetailViewModel viewModel6 = deliveryOrderDetailActivity.getViewModel();
                viewModel6.getClass();
                viewModel6.mutableOrderCode.setValue(new Event(list5));
                return unit;
        }
    }
}
