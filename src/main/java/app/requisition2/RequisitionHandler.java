/*
 * Callback type whose kind, fixed at construction, picks one of many steps in
 * RequisitionViewModel's Rx pipelines: turning loading on, storing results, reporting errors, or
 * building follow-up requests. The view model wraps instances in CallbackWrapper or
 * CallbackDispatcher and passes them as subscribe, success, error or mapping functions. The value
 * given to invoke must therefore match what the chosen kind casts it to. Most kinds return Unit,
 * while kinds 8 and 15 return a Single for the caller to chain.
 */
package app.requisition2;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult;
import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModelKt;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.BitmapExtenionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import app.deliveryorder.detail.FileIdentityFunction;
import app.helpers.UiHelper;
import app.model.ui.RequisitionDetailUiModel;
import app.model.ui.SummaryUiModel;
import app.di.AppModule;
import app.bitmap2.BitmapHolder;

import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import belbelor.CallbackDispatcher;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.core.Single;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RequisitionHandler implements Function1 {
    public final int kind;
    public final RequisitionViewModel viewModel;

    public RequisitionHandler(RequisitionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                this.viewModel.setLoading(true);
                return unit;
            }
            case 1: {
                RequisitionSaveResult res = (RequisitionSaveResult) obj;
                this.viewModel.saveResult.setValue(res);
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                // Mask 2 leaves bit 4 clear, so the Save category survives postError and is
                // reported with the error.
                RequisitionViewModel.postError(this.viewModel, error, new ErrorActionCategory.Save(), 2);
                return unit;
            }
            case 3: {
                this.viewModel.setLoading(true);
                return unit;
            }
            case 4: {
                MutableLiveData numberText = this.viewModel.numberRequisitionText;
                SummaryUiModel invoiceHeader = this.viewModel.getInvoiceHeader();
                // The text is empty when nothing is loaded or the header has no number.
                numberText.setValue((invoiceHeader == null || (str = invoiceHeader.getNumber()) == null) ? "" : str);
                return unit;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                // Mask 6 has bit 4 set (6 & 4 = 4), so postError drops the category, which is null
                // here anyway.
                RequisitionViewModel.postError(this.viewModel, error, null, 6);
                return unit;
            }
            case 6: {
                this.viewModel.setLoading(true);
                return unit;
            }
            case 7: {
                Bitmap bitmap = (Bitmap) obj;
                // This is printWithDesign's success step with the rendered image as the result, so
                // loading goes off first.
                this.viewModel.setLoading(false);
                PrinterEntry entry = app.printer.SelectedPrinter.getSelectedPrinter();
                PrinterPaperType paperType;
                if (entry != null) {
                    paperType = entry.getPaperType();
                } else {
                    paperType = null;
                }
                // Without a selected printer or paper type, the width of SIZE_58 is used. Only a
                // paper width of exactly 48.0 mm sends the image on to be saved as a URI and
                // shared by SharePdfCoroutine; any other width shows it as a preview.
                if ((paperType == null ? PrinterPaperType.SIZE_58 : paperType).getWidthMM() == 48.0f) {
                    Pair uriResult = BitmapExtenionsKt.toUri(bitmap, AppModuleKt.app().getContext());
                    // Launched in viewModelScope on the IO dispatcher, so it is cancelled when the
                    // view model is cleared and the file work stays off the main thread.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SharePdfCoroutine(uriResult, this.viewModel, null));
                } else {
                    this.viewModel.previewEvent.setValue(new Event<>(new BitmapHolder(bitmap)));
                }
                return unit;
            }
            case 8: {
                File file = (File) obj;
                // Kind 8 is exportInvoice's flatMap step. loadPrintData marks the shown
                // requisition printed, and the print request is then mapped through a
                // FileIdentityFunction holding the incoming file. exportInvoice's success step
                // later casts the result to File.
                Single printData = this.viewModel.loadPrintData();
                FileIdentityFunction fileIdentityFunction = new FileIdentityFunction(file, 11);
                CallbackDispatcher function = new CallbackDispatcher(4, fileIdentityFunction);
                return new SingleMap(printData, function);
            }
            case 9: {
                this.viewModel.setLoading(true);
                return unit;
            }
            case 10: {
                this.viewModel.setLoading(true);
                return unit;
            }
            case 11: {
                Throwable throwable = (Throwable) obj;
                MutableLiveData errorMessages = this.viewModel.errorMessageEvent;
                Pair valuePair = new Pair<>(throwable, Integer.valueOf(2132020691));
                errorMessages.setValue(new Event<>(valuePair));
                return unit;
            }
            case 12: {
                this.viewModel.loadingState.setValue(Boolean.TRUE);
                return unit;
            }
            case 13: {
                RequisitionDetailUiModel detail = (RequisitionDetailUiModel) obj;
                // The detail is stored before the attachments and before loading goes off, so
                // observers of loadingState see it already set when the flag turns false.
                this.viewModel.invoiceState.setValue(detail);
                // The attachment rows are built from the attachment list of the detail just
                // stored.
                List<AttachmentParam> list = PurchaseInvoiceDetailModelKt.asAttachmentParams((List) detail.getAttachment());
                this.viewModel.attachments.setValue(list);
                this.viewModel.loadingState.setValue(Boolean.FALSE);
                return unit;
            }
            case 14: {
                Throwable error = (Throwable) obj;
                RequisitionViewModel.postError(this.viewModel, error, null, 6);
                return unit;
            }
            case 15: {
                // Returns the print request unsubscribed, for the caller to chain.
                return this.viewModel.loadPrintData();
            }
            case 16: {
                this.viewModel.printingEvent.setValue(new Event<>(Boolean.TRUE));
                return unit;
            }
            case 17: {
                this.viewModel.printingEvent.setValue(new Event<>(Boolean.FALSE));
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                // The printing state is cleared before the error goes to errorSink.
                this.viewModel.printingEvent.setValue(new Event<>(Boolean.FALSE));
                UiHelper.postErrorEvent(error, this.viewModel.errorSink);
                return unit;
            }
        }
    }
}
