/*
 * Maps a branch number, fixed at construction, to one reaction of the BribeTia success screen to
 * the value passed to invoke. The reactions show a print error, prepare and share a PDF, toggle
 * loading dialogs, show a category and throwable pair, hand a detail or image block to the print
 * broker, or report a connect error. Each branch casts its argument to its own expected type, so a
 * handler must only receive the type for its branch. Otherwise a ClassCastException is thrown.
 * Branch 1 is the longest path: it builds a PDF Single, runs it on IO, and sends its start, end,
 * success and failure to the print view model.
 */
package app.bribetia.success;

import app.database.ConsumerAdapter;
import app.dispatch11.LambdaDispatcher;
import app.print.ImagePrintBlock;
import app.print.BribeTiaPrintBlock;
import app.printer2.PrintBroker;
import app.printer2.VeltaRexFactory;
import app.bribetia.ActionDispatcher;
import app.ui.base.ErrorDialogHelper;

import common.GeneralHelper;

import com.velsalia.mobile.alpha.bribetia.input.success.BribeTiaSuccessActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.Summary;
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import adapters.BindingAdapters;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class BribeTiaCallbackHandler implements Function1<Object, Unit> {
    /**
     * Picks the case that invoke runs. Any value outside 0 to 6 reaches the default branch, which
     * expects a Throwable.
     */
    public final int branch;
    public final BribeTiaSuccessActivity activity;

    public BribeTiaCallbackHandler(BribeTiaSuccessActivity bribeTiaSuccessActivity, int branch) {
        this.branch = branch;
        this.activity = bribeTiaSuccessActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                ErrorDialogHelper.showActionError(activity, new ErrorActionCategory.Print(), null, null, 14);
                return Unit.INSTANCE;
            }
            case 1: {
                // Branch 1 expects a Pair whose first element is the detail to print and whose
                // second element is the String share target later given to ShareTargetHandler.
                Pair<?, ?> request = (Pair<?, ?>) obj;
                BribeTiaDetailModel detail = (BribeTiaDetailModel) request.getFirst();
                StaticData data = StaticData.INSTANCE;
                TypePrinterGoogleModel designAttach = data.getVeltaRexDesign().getItemTransferDesignAttach();
                // The title is formatted from a string resource with the summary number, then
                // sanitized into the file name that both preparation paths use.
                String title = activity.getString(2132019781, detail.getSummary().getNumber());
                String fileName = StringExtensionsKt.sanitizeFileName(title);
                Single prepare;
                // The attach design decides the path: a default design is rendered locally, and
                // any other design is downloaded from the repository.
                if (TypePrinterGoogleModelKt.isDefault(designAttach)) {
                    // Default design: render the PDF locally for the selected paper size.
                    BribeTiaPrintBlock block = activity.createDetailAdapter(detail);
                    PrinterEntry entry = BindingAdapters.getDefaultPrinter();
                    PrinterPaperType paperType = null;
                    // With no default printer, paperType stays null and the ternary below falls
                    // back to SIZE_58.
                    if (entry != null) {
                        paperType = entry.getPaperType();
                    }
                    // Only this local path appends ".pdf" to the file name. The repository path
                    // passes fileName unchanged.
                    prepare = VeltaRexFactory.createPrintTask(activity, paperType == null ? PrinterPaperType.SIZE_58 : paperType, block,
                            GeneralHelper.INSTANCE.concat2(fileName, ".pdf"), 0.0F, false, 0.0F, 112);
                } else {
                    // Custom design: request the file from the repository.
                    BribeTiaPrintViewModel current = activity.getViewModel();
                    BribeTiaDetailModel loaded = current.detailModel;
                    Summary summary;
                    Long id;
                    // This path reads the view model's own detailModel rather than the detail from
                    // the pair. If that model or its summary is missing, id is null and orZero
                    // turns it into 0. For example, an unloaded detailModel sends the request with
                    // transfer id 0 instead of failing here.
                    if (loaded != null && (summary = loaded.getSummary()) != null) {
                        id = summary.getId();
                    } else {
                        id = null;
                    }
                    long transferId = PrimitiveExtensionsKt.orZero(id);
                    // A null attach, or a null attach id, becomes design id 0 through orZero. The
                    // request asks for format "pdf".
                    TypePrinterGoogleModel attach = data.getVeltaRexDesign().getItemTransferDesignAttach();
                    SalesShareParamModel model = new SalesShareParamModel(transferId,
                            PrimitiveExtensionsKt.orZero(attach != null ? attach.getId() : null), "pdf", null);
                    prepare = current.repository.printPdf(fileName, model);
                }
                BribeTiaPrintViewModel viewModel = activity.getViewModel();
                String target = (String) request.getSecond();
                // The work runs through threadIO. Subscribing runs view model handler branch 3,
                // which sets isLoading to true. The doFinally action runs after either success or
                // error.
                Single onIo = RxExtensionKt.threadIO(prepare);
                SingleDoOnSubscribe withSubscribe = new SingleDoOnSubscribe(onIo, new ConsumerAdapter(0, new BribeTiaViewModelHandler(viewModel, 3)));
                Single withFinally = new SingleDoFinally(withSubscribe, new ActionDispatcher(viewModel, 3));
                // Success goes to ShareTargetHandler with the target from the pair. Failure goes
                // to view model handler branch 4, which posts a Share error to pdfEvent.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(
                        new ConsumerAdapter(1, new ShareTargetHandler(viewModel, target, 0)),
                        new ConsumerAdapter(2, new BribeTiaViewModelHandler(viewModel, 4)));
                withFinally.subscribe(observer);
                // Adding the observer to the view model's disposables lets clearing that composite
                // cancel a request still in flight.
                DisposableKt.addTo(observer, viewModel.disposables);
                return Unit.INSTANCE;
            }
            case 2: {
                // The Boolean is unboxed, so a null value would throw NullPointerException. Branch
                // 6 is the same toggle, but it shows a message from a string resource.
                Boolean visible = (Boolean) obj;
                if (visible) {
                    ErrorDialogHelper.showLoading(activity, null, 3);
                } else {
                    activity.hideLoading();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The pair holds the category first and the throwable second, the reverse of their
                // order in the showError call.
                Pair<?, ?> failure = (Pair<?, ?>) obj;
                ErrorDialogHelper.showError(activity, (Throwable) failure.getSecond(), (ErrorActionCategory) failure.getFirst(), null, null, null, 28);
                return Unit.INSTANCE;
            }
            case 4: {
                BribeTiaDetailModel model = (BribeTiaDetailModel) obj;
                // Branches 4 and 5 differ only in the block they wrap. Either way, the action is
                // stored as onPrinterReady before reconnectSaved is called.
                BribeTiaPrintBlock block = activity.createDetailAdapter(model);
                LambdaDispatcher action = new LambdaDispatcher(27, activity, block);
                PrintBroker broker = activity.printBroker;
                // The print action is stored on the broker before reconnectSaved() is called, so it
                // is already set when the printer reports ready.
                broker.onPrinterReady = action;
                broker.reconnectSaved();
                return Unit.INSTANCE;
            }
            case 5: {
                ImagePrintBlock composer = (ImagePrintBlock) obj;
                LambdaDispatcher action = new LambdaDispatcher(27, activity, composer);
                PrintBroker broker = activity.printBroker;
                broker.onPrinterReady = action;
                broker.reconnectSaved();
                return Unit.INSTANCE;
            }
            case 6: {
                boolean visible = (Boolean) obj;
                if (visible) {
                    String message = activity.getString(2132019716);
                    ErrorDialogHelper.showLoading(activity, message, 2);
                } else {
                    activity.hideLoading();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch expects a Throwable and passes it to the broker's connect
                // error display.
                Throwable error = (Throwable) obj;
                activity.printBroker.showConnectError(error);
                return Unit.INSTANCE;
            }
        }
    }
}
