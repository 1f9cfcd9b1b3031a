/*
 * Reacts to the view model's LiveData by showing or hiding the loading dialog, showing errors, and
 * turning a loaded quotation into a PDF for sharing. The PDF comes from a local print task when
 * the quotation attach design is the default one, and from shareRepository.printPdf otherwise.
 * Both sources feed the same Rx chain. Its subscribe hook sets loading, its success posts the file
 * with the share target on fileEvent, and its error posts errorEvent. Loading and error changes
 * then come back to the first two variants of this class.
 */
package quotation.savedsuccess;

import kotlin.Unit;

import kotlin.Pair;

import adapters.BindingAdapters;

import app.printer2.VeltaRexFactory;

import common.GeneralHelper;

import app.bitmap.PrintDocumentBuilder;

import app.bribetia.ActionDispatcher;

import app.ui.base.ErrorDialogHelper;

import app.actions2.CallbackAdapter;

import com.velsalia.mobile.alpha.quotation.presentation.input.savedsuccess.QuotationSavedSuccessActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;
import com.velsalia.mobile.core.repository.quotation.model.SummarySalesInvoiceDetail;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import observers.ConsumerPair;

import binding.TextBindingAdapter;

import operators.ChainedSource;

import operators.SubscribeHookSource;

import kotlin.jvm.functions.Function1;

// Variant 0 toggles the loading dialog, 1 shows an error, any other prints or shares the quotation document.
public final class VeltaRexHandler implements Function1 {
    public final int variant;
    public final QuotationSavedSuccessActivity activity;

    public VeltaRexHandler(QuotationSavedSuccessActivity quotationSavedSuccessActivity, int i) {
        this.variant = i;
        this.activity = quotationSavedSuccessActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // paperType and l start as null. l is never assigned, so a missing attach design passes
        // orZero(null) as the design id.
        PrinterPaperType paperType = null;
        Long l = null;
        Unit unit = Unit.INSTANCE;
        QuotationSavedSuccessActivity quotationSavedSuccessActivity = this.activity;
        switch (this.variant) {
            case 0:
                Boolean bool = (Boolean) obj;
                int i = QuotationSavedSuccessActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessActivity, "this$0");
                // The Boolean is unboxed here, so a null posted to loading would throw instead of
                // picking a dialog state.
                if (bool.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog(quotationSavedSuccessActivity, null, 3);
                } else {
                    quotationSavedSuccessActivity.resetDialogs();
                }
                return unit;
            case 1:
                Pair valuePair = (Pair) obj;
                int i2 = QuotationSavedSuccessActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessActivity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair, "it");
                // The pair is read in the layout ShareStateHandler posts it: the
                // ErrorActionCategory first and the Throwable second. Swapping them would fail the
                // casts.
                ErrorDialogHelper.showThrowableError(quotationSavedSuccessActivity, (Throwable) valuePair.getSecond(), (ErrorActionCategory) valuePair.getFirst(), null, null, null, 28);
                return unit;
            default:
                Pair valuePair2 = (Pair) obj;
                int i3 = QuotationSavedSuccessActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(quotationSavedSuccessActivity, "this$0");
                Intrinsics.checkNotNullParameter(valuePair2, "it");
                // The pair comes from shareEvent, with the loaded detail first and the share
                // target string second.
                QuotationDetailModel quotationDetailModel = (QuotationDetailModel) valuePair2.getFirst();
                StaticData staticData = StaticData.INSTANCE;
                TypePrinterGoogleModel salesQuotationDesignAttach = staticData.getVeltaRexDesign().getSalesQuotationDesignAttach();
                // The file name is a string resource formatted with the quotation summary number
                // and then passed through sanitizeFileName. Both PDF sources use it.
                String string = quotationSavedSuccessActivity.getString(2132020010, quotationDetailModel.getSummary().getNumber());
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String sanitizeFileName = StringExtensionsKt.sanitizeFileName(string);
                Observable prepare;
                if (TypePrinterGoogleModelKt.isDefault(salesQuotationDesignAttach)) {
                    PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(quotationSavedSuccessActivity, quotationDetailModel);
                    PrinterEntry printerEntry = BindingAdapters.getSelectedPrinter();
                    if (printerEntry != null) {
                        paperType = printerEntry.getPaperType();
                    }
                    // When no printer is selected, or it reports no paper type, SIZE_58 is used; a
                    // selected printer with a null paper type still prints at SIZE_58. ".pdf" is
                    // appended only in this branch. The other branch gets the bare name and passes
                    // "pdf" inside SalesShareParamModel instead.
                    prepare = VeltaRexFactory.createPrintTask(quotationSavedSuccessActivity, paperType == null ? PrinterPaperType.SIZE_58 : paperType, printDocumentBuilder, GeneralHelper.concat2(sanitizeFileName, ".pdf"), 0.0f, false, 0.0f, 112).toObservable();
                } else {
                    QuotationSavedSuccessViewModel shareViewModel = quotationSavedSuccessActivity.getViewModel();
                    Intrinsics.checkNotNullParameter(sanitizeFileName, "fileName");
                    QuotationDetailModel detail = shareViewModel.detail;
                    SummarySalesInvoiceDetail summary;
                    Long summaryId;
                    // The summary id is read from the view model's stored detail, not from the
                    // pair. ShareResultHandler sets detail before posting shareEvent, so both
                    // normally hold the same model. A null detail or summary gives a null id.
                    if (detail != null && (summary = detail.getSummary()) != null) {
                        summaryId = summary.getId();
                    } else {
                        summaryId = null;
                    }
                    long orZero = PrimitiveExtensionsKt.orZero(summaryId);
                    TypePrinterGoogleModel designAttach;
                    SalesShareParamModel salesShareParamModel = new SalesShareParamModel(orZero,
                            PrimitiveExtensionsKt.orZero((designAttach = staticData.getVeltaRexDesign()
                            .getSalesQuotationDesignAttach()) != null ? designAttach.getId() : l),
                            "pdf", null);
                    prepare = shareViewModel.shareRepository.printPdf(sanitizeFileName, salesShareParamModel).toObservable();
                }
                QuotationSavedSuccessViewModel viewModel = quotationSavedSuccessActivity.getViewModel();
                String to = (String) valuePair2.getSecond();
                Intrinsics.checkNotNullParameter(prepare, "prepare");
                Intrinsics.checkNotNullParameter(to, "to");
                // From here on, both branches go through the same chain, whichever one built
                // prepare.
                Observable threadIO = RxExtensionKt.threadIO(prepare);
                ShareStateHandler loadingHandler = new ShareStateHandler(viewModel, 0);
                CallbackAdapter onSubscribe = new CallbackAdapter(2, loadingHandler);
                // Subscribing triggers ShareStateHandler variant 0, which sets loading to true
                // before the PDF work emits.
                SubscribeHookSource withLoading = new SubscribeHookSource(threadIO, onSubscribe);
                ActionDispatcher dispatcher = new ActionDispatcher(viewModel, 18);
                Observable chained = new ChainedSource(withLoading, dispatcher, 0);
                // ShareResultHandler variant 0 casts each success value to File and posts it on
                // fileEvent together with to. The consumer can then tell which share target asked
                // for the file.
                ShareResultHandler resultHandler = new ShareResultHandler(viewModel, to, 0);
                CallbackAdapter onSuccess = new CallbackAdapter(3, resultHandler);
                // Errors go to ShareStateHandler variant 1, which posts errorEvent and leaves
                // loading as it is.
                ShareStateHandler errorHandler = new ShareStateHandler(viewModel, 1);
                CallbackAdapter onError = new CallbackAdapter(4, errorHandler);
                ConsumerPair observer = new ConsumerPair(onSuccess, onError);
                // The work starts only at this subscribe. The observer is then passed, together
                // with the view model's disposables container, to subscribeTo.
                chained.subscribe(observer);
                TextBindingAdapter.subscribeTo(observer, viewModel.disposables);
                return unit;
        }
    }
}
