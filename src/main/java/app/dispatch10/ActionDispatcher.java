/*
 * Runs one of thirty small UI actions, chosen by caseIndex, each using up to three values captured
 * when the instance was built. Every branch casts its captures to the types it expects, checks
 * that each is non-null, and then does one thing: it handles a tap on a list row, decides whether
 * an input screen may open, chooses between printing locally and sharing a stored design, builds a
 * share-file Single for a view model, or posts an Event into one of two LiveData chosen by a share
 * tag. Many branches read app-wide flags and printer-design settings from StaticData.INSTANCE, so
 * the same instance can behave differently as those settings change. Every path returns
 * Unit.INSTANCE unless a null check, a cast or an uninitialized property throws.
 */
package app.dispatch10;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.ViewAndDataHelper;
import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment;
import com.velsalia.mobile.alpha.biaya.databinding.ActivityListCostBinding;
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity;
import com.velsalia.mobile.alpha.biaya.listcost.ListCostActivity;
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemDeliveryDetailModel;
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult;
import com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveSuccessActivity;
import com.velsalia.mobile.alpha.productstock.ProductStockActivity;
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityBribeTiaBinding;
import com.velsalia.mobile.alpha.bribetia.detail.DetailBribeTiaActivity;
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity;
import com.velsalia.mobile.alpha.bribetia.input.BribeTiaInputActivity;
import com.velsalia.mobile.alpha.bribetia.list.BribeTiaActivity;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseByDateBinding;
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInvoiceAllBinding;
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.alpha.purchase.input.PurchaseSaveSuccessfulActivity;
import com.velsalia.mobile.alpha.purchase.list.bydate.PurchaseByDateActivity;
import com.velsalia.mobile.alpha.purchase.list.invoiceall.PurchaseInvoiceAllActivity;
import com.velsalia.mobile.alpha.purchaseorder.domain.models.PurchaseOrderDetailModel;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi;
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi;
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel;
import com.velsalia.mobile.component.InlineSearch;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel;
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModelKt;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaDetailModel;
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel;
import com.velsalia.mobile.core.repository.bribetia.model.Summary;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel;
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseSummaryModel;
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel;
import com.velsalia.mobile.core.repository.quotation.model.QuotationDetailModel;
import com.velsalia.mobile.core.utlis.Event;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import app.bitmap.PrintDocumentBuilder;
import app.customer.input.ActionLambda;
import app.deliveryorder.detail.DeliveryOrderDetailViewModel;
import app.file.importer.ItemReceiveViewModel;
import app.itemreceive.detail.ReceiveDetailViewModel;
import app.itemreceive.model.ItemReceiveDetailUiModel;
import app.itemreceive.model.SummaryItemReceiveDetailUiModel;
import app.listener.ProductReceiveViewModel;
import app.print.BribeTiaPrintBlock;
import app.printer2.VeltaRexFactory;
import app.veltarex.BribeTiaDetailViewModel;
import app.bribetia.BribeTiaItemViewHolder;
import app.bribetia.model.BribeTiaDetailUiModel;
import app.purchase.detail.PurchaseDetailOtherSheet;
import app.purchase.detail.PurchaseInvoiceViewModel;
import app.purchaseorder.detail.PurchaseOrderDetailViewModel;
import app.purchasereturn.detail.PurchaseReturnDetailViewModel;
import app.purchasereturn3.ProductReturnViewHolder;
import app.quotation.QuotationDetailViewModel;
import app.recycler.AttachmentHeaderHolder;
import app.recycler.AttachmentViewHolder;
import io.reactivex.rxjava3.core.Single;
import app.ui.base.ErrorDialogHelper;
import adapters.BindingAdapters;
import dialog.ConfirmationDialog;
import common.GeneralHelper;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * Instances pair a case number with up to three captured values, and the case fixes what type each
 * capture must have. Passing the wrong types or order is not caught at construction; it only fails
 * when invoke runs, with a ClassCastException or a null-check exception.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 through 28 each have their own case, and any other
     * value, including a negative one, falls into the default branch, which routes a quotation
     * share event.
     */
    public final int caseIndex;
    /**
     * First capture, read in invoke as obj3 and cast to the first type each case expects, such as
     * the fragment in case 0, the click callback in cases 1, 2, 17 and 28, or the share tag string
     * in cases 6, 12, 16, 20 and default.
     */
    public final Object capture1;
    /**
     * Second capture, read as obj2. In the file-building cases it is the Triple whose first slot
     * holds the action category and whose third slot holds the model; in the print-or-share cases
     * it is the model itself.
     */
    public final Object capture2;
    /**
     * Third capture, read as obj. It often holds the ErrorActionCategory event, the view holder
     * that owns the clicked row, or the view model that receives the result.
     */
    public final Object capture3;

    /**
     * Stores the arguments as given and validates nothing, so null or mistyped captures only
     * surface later inside invoke.
     */
    public ActionDispatcher(int i, Object obj, Object obj2, Object obj3) {
        this.caseIndex = i;
        this.capture1 = obj;
        this.capture2 = obj2;
        this.capture3 = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch ends by returning this single Unit instance. The only other way out of
        // invoke is an exception.
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        // Fallback share tag. Wherever a branch tests for ErrorActionCategory.Share (and also
        // Print in cases 9 and 23), any other category gets this tag. The routing cases compare
        // against it to choose their second LiveData.
        String str = "SHARE_WA";
        // The locals run in reverse: obj3 holds capture1, obj2 holds capture2 and obj holds
        // capture3, so a branch's first cast always reads capture1.
        Object obj = this.capture3;
        Object obj2 = this.capture2;
        Object obj3 = this.capture1;
        // Each case reads its captures, checks them with checkNotNullParameter (which throws
        // naming the missing value), then acts.
        switch (i) {
            case 0:
                ApprovalDetailPagerFragment approvalDetailPagerFragment = (ApprovalDetailPagerFragment) obj3;
                ApprovalViewModel approvalViewModel = (ApprovalViewModel) obj2;
                // The Pair's first slot must hold a Throwable. The second slot is not read in this
                // branch.
                Pair valuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(approvalDetailPagerFragment, "this$0");
                Intrinsics.checkNotNullParameter(approvalViewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(valuePair, "$it");
                // approvalOtherFragment is a late-initialised property. If it was never assigned,
                // throwUninitializedPropertyAccessException throws, and the throw null after it
                // only ends the branch so control can never reach dismiss with a null sheet.
                OtherApprovalBottomSheet confirmationDialog = approvalDetailPagerFragment.approvalOtherFragment;
                if (confirmationDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("approvalOtherFragment");
                    throw null;
                }
                // The sheet is dismissed before the error is passed on, and only the Throwable
                // from the pair's first slot goes to handleError.
                confirmationDialog.dismiss();
                approvalViewModel.handleError((Throwable) valuePair.getFirst());
                return unit;
            case 1:
                Function2 function2 = (Function2) obj3;
                Attachment attachment = (Attachment) obj2;
                AttachmentViewHolder attachmentViewHolder = (AttachmentViewHolder) obj;
                int i2 = AttachmentViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(function2, "$onClicked");
                Intrinsics.checkNotNullParameter(attachment, "$itemModel");
                Intrinsics.checkNotNullParameter(attachmentViewHolder, "this$0");
                // The holder's bitmap field is read when the click runs, not when this lambda was
                // created, so the callback gets whatever bitmap the holder has at tap time, which
                // may be null if none was set.
                function2.invoke(attachment, attachmentViewHolder.bitmap);
                return unit;
            case 2:
                Function2 function22 = (Function2) obj3;
                Attachment attachment2 = (Attachment) obj2;
                AttachmentHeaderHolder attachmentHeaderHolder = (AttachmentHeaderHolder) obj;
                int i3 = AttachmentHeaderHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(function22, "$onClicked");
                Intrinsics.checkNotNullParameter(attachment2, "$itemModel");
                Intrinsics.checkNotNullParameter(attachmentHeaderHolder, "this$0");
                // Same as case 1, but for the header row, whose image lives in the holder's
                // attachmentBitmap field.
                function22.invoke(attachment2, attachmentHeaderHolder.attachmentBitmap);
                return unit;
            case 3:
                ActivityListCostBinding activityListCostBinding = (ActivityListCostBinding) obj3;
                ListCostActivity listCostActivity = (ListCostActivity) obj2;
                ListCostActivity listCostActivity2 = (ListCostActivity) obj;
                int i4 = ListCostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityListCostBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(listCostActivity, "this$0");
                Intrinsics.checkNotNullParameter(listCostActivity2, "$owner");
                View view = activityListCostBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
                // Nothing happens while isHiddenView reports the screen's root as hidden, so taps
                // that arrive while the screen is not shown are ignored.
                if (!BindingAdapters.isHiddenView(view)) {
                    // The createOtherPayment permission flag is read at tap time. If it is true,
                    // the input screen opens with 2222 as the launch code, using capture3 as the
                    // Intent's context and capture2 to start it. If it is false, a Save-category
                    // dialog with a string-resource message is shown instead.
                    if (StaticData.INSTANCE.getCreateOtherPayment()) {
                        listCostActivity.launchForResult(new Intent(listCostActivity2, InputCostActivity.class), 2222);
                    } else {
                        ErrorDialogHelper.showEnterDialog(listCostActivity, new ErrorActionCategory.Save(listCostActivity.getResources().getString(2132017720)), null, null, 14);
                    }
                }
                return unit;
            case 4:
                DeliveryOrderDetailViewModel deliveryOrderDetailViewModel = (DeliveryOrderDetailViewModel) obj3;
                ItemDeliveryDetailModel itemDeliveryDetailModel = (ItemDeliveryDetailModel) obj2;
                ErrorActionCategory errorActionCategory = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(deliveryOrderDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(itemDeliveryDetailModel, "$invoice");
                Intrinsics.checkNotNullParameter(errorActionCategory, "$event");
                // orDefault turns a missing delivery-order printer design into a default model.
                // isDefault then chooses between posting a print event with the captured invoice
                // and calling shareDesign.
                TypePrinterGoogleModel orDefault = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getDeliveryOrderDesignPrinter());
                if (orDefault.isDefault()) {
                    deliveryOrderDetailViewModel.getMutablePrintEvent().setValue(new Event<>(itemDeliveryDetailModel));
                } else {
                    // The id comes from the captured invoice's summary. orZero turns a null id
                    // into 0, so shareDesign still runs, with id 0, when the summary has no id.
                    deliveryOrderDetailViewModel.shareDesign(PrimitiveExtensionsKt.orZero(itemDeliveryDetailModel.getSummary().getId()), orDefault, errorActionCategory);
                }
                return unit;
            case 5:
                ItemReceiveDetailActivity itemReceiveDetailActivity = (ItemReceiveDetailActivity) obj3;
                Triple errorResult = (Triple) obj2;
                ReceiveDetailViewModel receiveDetailViewModel = (ReceiveDetailViewModel) obj;
                int i5 = ItemReceiveDetailActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(itemReceiveDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(errorResult, "$it");
                Intrinsics.checkNotNullParameter(receiveDetailViewModel, "$this_apply");
                // The Triple's third slot carries the receipt model used for the file name and
                // content. Its first slot carries the action category that later picks the share
                // tag.
                ItemReceiveDetailUiModel itemReceiveDetailUiModel = (ItemReceiveDetailUiModel) errorResult.getThird();
                TypePrinterGoogleModel itemTransferDesignAttach = StaticData.INSTANCE.getVeltaRexDesign().getItemTransferDesignAttach();
                // The string resource is formatted with the receipt number and passed through
                // sanitizeFileName. Both branches below use the result as the base file name.
                String string = itemReceiveDetailActivity.getString(2132019087, itemReceiveDetailUiModel.summary.number);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String sanitizeFileName = StringExtensionsKt.sanitizeFileName(string);
                Single shareFileTask;
                // The choice between local rendering and download is made by the item-transfer
                // attach design setting, read fresh from StaticData on each run.
                if (TypePrinterGoogleModelKt.isDefault(itemTransferDesignAttach)) {
                    PrintDocumentBuilder printDocumentBuilder = new PrintDocumentBuilder(itemReceiveDetailActivity, itemReceiveDetailUiModel);
                    PrinterEntry selectedPrinter = BindingAdapters.getSelectedPrinter();
                    // Paper size comes from the selected printer. When no printer is selected, or
                    // it reports no paper type, SIZE_58 is used.
                    PrinterPaperType paperType = selectedPrinter != null ? selectedPrinter.getPaperType() : null;
                    if (paperType == null) {
                        paperType = PrinterPaperType.SIZE_58;
                    }
                    // With the default design, the receipt is rendered locally into a file named
                    // after the sanitized number with ".pdf" appended. For example, a sanitized
                    // name "Receipt_001" becomes "Receipt_001.pdf".
                    shareFileTask = VeltaRexFactory.createPrintTask(null, paperType, printDocumentBuilder, GeneralHelper.concat2(sanitizeFileName, ".pdf"), 0.0f, false, 0.0f, 113);
                } else {
                    // With a non-default design, the view model downloads the attachment under the
                    // sanitized name, and no extension is added here.
                    shareFileTask = itemReceiveDetailActivity.getViewModel().downloadAttachment(sanitizeFileName);
                }
                // A Share category in the Triple's first slot gives the tag "SHARE"; any other
                // category, such as Print, gives "SHARE_WA". The tag, the file task and the model
                // go to shareInvoice together.
                receiveDetailViewModel.shareInvoice(shareFileTask, errorResult.getFirst() instanceof ErrorActionCategory.Share ? "SHARE" : str, itemReceiveDetailUiModel);
                return unit;
            case 6:
                String str2 = (String) obj3;
                ReceiveDetailViewModel receiveDetailViewModel2 = (ReceiveDetailViewModel) obj2;
                ItemReceiveDetailUiModel itemReceiveDetailUiModel2 = (ItemReceiveDetailUiModel) obj;
                Intrinsics.checkNotNullParameter(str2, "$shareType");
                Intrinsics.checkNotNullParameter(receiveDetailViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(itemReceiveDetailUiModel2, "$itemReceive");
                MutableLiveData l_2 = null;
                // Tags are compared with equals, so they must match exactly and case-sensitively.
                // "SHARE" posts to retryStateView, "SHARE_WA" posts to retryState, and any other
                // tag such as "PRINT" leaves l_2 null and posts nothing.
                if (Intrinsics.areEqual(str2, "SHARE")) {
                    l_2 = receiveDetailViewModel2.retryStateView;
                } else if (Intrinsics.areEqual(str2, "SHARE_WA")) {
                    l_2 = receiveDetailViewModel2.retryState;
                }
                if (l_2 == null) {
                    return unit;
                }
                // Each post wraps the model in a new Event, so an observer that consumes Events
                // sees each share request once.
                l_2.setValue(new Event(itemReceiveDetailUiModel2));
                return unit;
            case 7:
                ReceiveDetailViewModel receiveDetailViewModel3 = (ReceiveDetailViewModel) obj3;
                ItemReceiveDetailUiModel itemReceiveDetailUiModel3 = (ItemReceiveDetailUiModel) obj2;
                ErrorActionCategory errorActionCategory2 = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(receiveDetailViewModel3, "this$0");
                Intrinsics.checkNotNullParameter(itemReceiveDetailUiModel3, "$invoice");
                Intrinsics.checkNotNullParameter(errorActionCategory2, "$event");
                // The item-receive printer design decides the path. A missing design counts as the
                // default through orDefault.
                TypePrinterGoogleModel orDefault2 = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getItemReceiveDesignPrinter());
                if (orDefault2.isDefault()) {
                    // With the default design, the captured model is posted on blockedEventView.
                    receiveDetailViewModel3.blockedEventView.setValue(new Event<>(itemReceiveDetailUiModel3));
                } else {
                    // The share path does not use the captured model. It reads the id from the
                    // view model's current invoice value, and a null invoice, summary or id all
                    // give 0 through orZero.
                    ItemReceiveDetailUiModel itemReceiveDetailUiModel4 = (ItemReceiveDetailUiModel) receiveDetailViewModel3.invoice.getValue();
                    SummaryItemReceiveDetailUiModel summaryItemReceiveDetailUiModel;
                    receiveDetailViewModel3.sharePdf(PrimitiveExtensionsKt.orZero((itemReceiveDetailUiModel4 == null || (summaryItemReceiveDetailUiModel = itemReceiveDetailUiModel4.summary) == null) ? null : summaryItemReceiveDetailUiModel.id), orDefault2, errorActionCategory2);
                }
                return unit;
            case 8:
                ItemReceiveSuccessActivity itemReceiveSuccessActivity = (ItemReceiveSuccessActivity) obj3;
                Triple errorResult2 = (Triple) obj2;
                ItemReceiveViewModel itemReceiveViewModel = (ItemReceiveViewModel) obj;
                Intrinsics.checkNotNullParameter(itemReceiveSuccessActivity, "this$0");
                Intrinsics.checkNotNullParameter(errorResult2, "$it");
                Intrinsics.checkNotNullParameter(itemReceiveViewModel, "$this_with");
                // Same Triple layout as case 5, but the success activity builds the print-or-share
                // task itself, and the tag follows the same Share-or-else rule.
                ItemReceiveDetailUiModel itemReceiveDetailUiModel5 = (ItemReceiveDetailUiModel) errorResult2.getThird();
                itemReceiveViewModel.sendItemReceive(itemReceiveSuccessActivity.createPrintOrShareTask(itemReceiveDetailUiModel5), errorResult2.getFirst() instanceof ErrorActionCategory.Share ? "SHARE" : str, itemReceiveDetailUiModel5);
                return unit;
            case 9:
                ItemReceiveViewModel itemReceiveViewModel2 = (ItemReceiveViewModel) obj3;
                ItemReceiveSuccessActivity itemReceiveSuccessActivity2 = (ItemReceiveSuccessActivity) obj2;
                Pair valuePair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(itemReceiveViewModel2, "$this_with");
                Intrinsics.checkNotNullParameter(itemReceiveSuccessActivity2, "this$0");
                Intrinsics.checkNotNullParameter(valuePair2, "$it");
                // The saved receipt id is read from the activity's successDomain value at run
                // time. A null result or a null id both give 0L.
                ItemReceiveSaveResult itemReceiveSaveResult = (ItemReceiveSaveResult) itemReceiveSuccessActivity2.successDomain.getValue();
                Long id;
                long longValue = (itemReceiveSaveResult == null || (id = itemReceiveSaveResult.getId()) == null) ? 0L : id.longValue();
                ErrorActionCategory errorActionCategory3 = (ErrorActionCategory) valuePair2.getFirst();
                // Three-way tag: Print gives "PRINT", Share gives "SHARE", and anything else gives
                // "SHARE_WA". For example, a Pair whose first slot is a Print category calls
                // loadItemReceive(id, "PRINT").
                itemReceiveViewModel2.loadItemReceive(longValue, errorActionCategory3 instanceof ErrorActionCategory.Print ? "PRINT" : errorActionCategory3 instanceof ErrorActionCategory.Share ? "SHARE" : str);
                return unit;
            case 10:
                InlineSearch inlineSearch = (InlineSearch) obj3;
                ProductStockActivity productStockActivity = (ProductStockActivity) obj2;
                ProductStockActivity productStockActivity2 = (ProductStockActivity) obj;
                int i8 = ProductStockActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(inlineSearch, "$this_apply");
                Intrinsics.checkNotNullParameter(productStockActivity, "$context");
                Intrinsics.checkNotNullParameter(productStockActivity2, "this$0");
                // Each run installs a fresh ActionLambda with case 26 as the search field's focus
                // handler, replacing whatever handler was set before. The context activity comes
                // before the owning activity in its arguments.
                inlineSearch.focusChangeHandler = new ActionLambda(26, productStockActivity, productStockActivity2);
                return unit;
            case 11:
                DetailBribeTiaActivity detailBribeTiaActivity = (DetailBribeTiaActivity) obj3;
                Triple errorResult3 = (Triple) obj2;
                BribeTiaDetailViewModel bribeTiaDetailViewModel = (BribeTiaDetailViewModel) obj;
                Intrinsics.checkNotNullParameter(detailBribeTiaActivity, "this$0");
                Intrinsics.checkNotNullParameter(errorResult3, "$it");
                Intrinsics.checkNotNullParameter(bribeTiaDetailViewModel, "$this_with");
                // Same flow as case 5 for the bribetia detail screen. The model comes from the
                // Triple's third slot, and its summary number feeds the file name.
                BribeTiaDetailModel bribeTiaDetailModel = (BribeTiaDetailModel) errorResult3.getThird();
                TypePrinterGoogleModel itemTransferDesignAttach2 = StaticData.INSTANCE.getVeltaRexDesign().getItemTransferDesignAttach();
                String string2 = detailBribeTiaActivity.getString(2132019781, bribeTiaDetailModel.getSummary().getNumber());
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String sanitizeFileName2 = StringExtensionsKt.sanitizeFileName(string2);
                Single shareFileTask2;
                if (TypePrinterGoogleModelKt.isDefault(itemTransferDesignAttach2)) {
                    // The print block receives 1 as its third argument here, while case 14 builds
                    // the same block type with 0.
                    BribeTiaPrintBlock bribeTiaPrintBlock = new BribeTiaPrintBlock(detailBribeTiaActivity, bribeTiaDetailModel, 1);
                    PrinterEntry selectedPrinter2 = BindingAdapters.getSelectedPrinter();
                    PrinterPaperType paperType2 = selectedPrinter2 != null ? selectedPrinter2.getPaperType() : null;
                    if (paperType2 == null) {
                        paperType2 = PrinterPaperType.SIZE_58;
                    }
                    // As in case 5, the local render uses the selected printer's paper type or
                    // SIZE_58, and ".pdf" is appended to the sanitized name.
                    shareFileTask2 = VeltaRexFactory.createPrintTask(null, paperType2, bribeTiaPrintBlock, GeneralHelper.concat2(sanitizeFileName2, ".pdf"), 0.0f, false, 0.0f, 113);
                } else {
                    shareFileTask2 = detailBribeTiaActivity.getViewModel().createShareFile(sanitizeFileName2);
                }
                // fetchDetail receives the file task, the tag ("SHARE" for a Share category,
                // otherwise "SHARE_WA") and the captured model.
                bribeTiaDetailViewModel.fetchDetail(shareFileTask2, errorResult3.getFirst() instanceof ErrorActionCategory.Share ? "SHARE" : str, bribeTiaDetailModel);
                return unit;
            case 12:
                String str3 = (String) obj3;
                BribeTiaDetailViewModel bribeTiaDetailViewModel2 = (BribeTiaDetailViewModel) obj2;
                BribeTiaDetailModel bribeTiaDetailModel2 = (BribeTiaDetailModel) obj;
                Intrinsics.checkNotNullParameter(str3, "$to");
                Intrinsics.checkNotNullParameter(bribeTiaDetailViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaDetailModel2, "$invoice");
                MutableLiveData l_22 = null;
                // "SHARE" posts to printResult, "SHARE_WA" posts to shareFile, and any other tag
                // posts nothing.
                if (Intrinsics.areEqual(str3, "SHARE")) {
                    l_22 = bribeTiaDetailViewModel2.printResult;
                } else if (Intrinsics.areEqual(str3, "SHARE_WA")) {
                    l_22 = bribeTiaDetailViewModel2.shareFile;
                }
                if (l_22 == null) {
                    return unit;
                }
                l_22.setValue(new Event(bribeTiaDetailModel2));
                return unit;
            case 13:
                BribeTiaDetailViewModel bribeTiaDetailViewModel3 = (BribeTiaDetailViewModel) obj3;
                BribeTiaDetailModel bribeTiaDetailModel3 = (BribeTiaDetailModel) obj2;
                ErrorActionCategory errorActionCategory4 = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(bribeTiaDetailViewModel3, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaDetailModel3, "$invoice");
                Intrinsics.checkNotNullParameter(errorActionCategory4, "$event");
                // The decision uses the item-transfer printer design. With the default design, the
                // captured model is posted on printError.
                TypePrinterGoogleModel orDefault3 = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getItemTransferDesignPrinter());
                if (orDefault3.isDefault()) {
                    bribeTiaDetailViewModel3.printError.setValue(new Event<>(bribeTiaDetailModel3));
                } else {
                    BribeTiaDetailModel bribeTiaDetailModel4 = (BribeTiaDetailModel) bribeTiaDetailViewModel3.invoiceData.getValue();
                    Summary summary;
                    // The share id is read from the view model's invoiceData rather than the
                    // captured model, and it falls back to 0 when the data, summary or id is null.
                    bribeTiaDetailViewModel3.shareInvoice(PrimitiveExtensionsKt.orZero((bribeTiaDetailModel4 == null || (summary = bribeTiaDetailModel4.getSummary()) == null) ? null : summary.getId()), orDefault3, errorActionCategory4);
                }
                return unit;
            case 14:
                DetailProductReceiveActivity detailProductReceiveActivity = (DetailProductReceiveActivity) obj3;
                Triple errorResult4 = (Triple) obj2;
                ProductReceiveViewModel productReceiveViewModel = (ProductReceiveViewModel) obj;
                Intrinsics.checkNotNullParameter(detailProductReceiveActivity, "this$0");
                Intrinsics.checkNotNullParameter(errorResult4, "$it");
                Intrinsics.checkNotNullParameter(productReceiveViewModel, "$this_apply");
                BribeTiaDetailUiModel bribeTiaDetailUiModel = (BribeTiaDetailUiModel) errorResult4.getThird();
                // The UI model is converted to the domain model only to build the file name and
                // the print block. processInvoice below still receives the original UI model.
                BribeTiaDetailModel bribeTiaDetailModel5 = ViewAndDataHelper.toBribeTiaDetailModel(bribeTiaDetailUiModel);
                TypePrinterGoogleModel itemTransferDesignAttach3 = StaticData.INSTANCE.getVeltaRexDesign().getItemTransferDesignAttach();
                String string3 = detailProductReceiveActivity.getString(2132019781, bribeTiaDetailModel5.getSummary().getNumber());
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String sanitizeFileName3 = StringExtensionsKt.sanitizeFileName(string3);
                Single shareFileTask3;
                if (TypePrinterGoogleModelKt.isDefault(itemTransferDesignAttach3)) {
                    // The print block gets 0 as its third argument, unlike the 1 used in case 11.
                    // The paper size and ".pdf" naming follow the same rules as case 5.
                    BribeTiaPrintBlock bribeTiaPrintBlock2 = new BribeTiaPrintBlock(detailProductReceiveActivity, bribeTiaDetailModel5, 0);
                    PrinterEntry selectedPrinter3 = BindingAdapters.getSelectedPrinter();
                    PrinterPaperType paperType3 = selectedPrinter3 != null ? selectedPrinter3.getPaperType() : null;
                    if (paperType3 == null) {
                        paperType3 = PrinterPaperType.SIZE_58;
                    }
                    shareFileTask3 = VeltaRexFactory.createPrintTask(null, paperType3, bribeTiaPrintBlock2, GeneralHelper.concat2(sanitizeFileName3, ".pdf"), 0.0f, false, 0.0f, 113);
                } else {
                    // With a non-default attach design, the view model builds the share file from
                    // the sanitized name.
                    shareFileTask3 = detailProductReceiveActivity.getViewModel().buildShareFile(sanitizeFileName3);
                }
                productReceiveViewModel.processInvoice(shareFileTask3, errorResult4.getFirst() instanceof ErrorActionCategory.Share ? "SHARE" : str, bribeTiaDetailUiModel);
                return unit;
            case 15:
                ProductReceiveViewModel productReceiveViewModel2 = (ProductReceiveViewModel) obj3;
                BribeTiaDetailUiModel bribeTiaDetailUiModel2 = (BribeTiaDetailUiModel) obj2;
                ErrorActionCategory errorActionCategory5 = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(productReceiveViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaDetailUiModel2, "$invoice");
                Intrinsics.checkNotNullParameter(errorActionCategory5, "$event");
                // Same print-or-share choice as case 13, keyed on the item-transfer printer
                // design. With the default design, the captured UI model goes to printEvent.
                TypePrinterGoogleModel orDefault4 = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getItemTransferDesignPrinter());
                if (orDefault4.isDefault()) {
                    productReceiveViewModel2.printEvent.setValue(new Event<>(bribeTiaDetailUiModel2));
                } else {
                    BribeTiaDetailUiModel bribeTiaDetailUiModel3 = (BribeTiaDetailUiModel) productReceiveViewModel2.invoice.getValue();
                    Summary summary2;
                    // The id comes from the view model's invoice value, and it falls back to 0
                    // when the invoice, summary or id is null.
                    productReceiveViewModel2.sharePrintedImage(PrimitiveExtensionsKt.orZero((bribeTiaDetailUiModel3 == null || (summary2 = bribeTiaDetailUiModel3.summary) == null) ? null : summary2.getId()), orDefault4, errorActionCategory5);
                }
                return unit;
            case 16:
                String str4 = (String) obj3;
                ProductReceiveViewModel productReceiveViewModel3 = (ProductReceiveViewModel) obj2;
                BribeTiaDetailUiModel bribeTiaDetailUiModel4 = (BribeTiaDetailUiModel) obj;
                Intrinsics.checkNotNullParameter(str4, "$to");
                Intrinsics.checkNotNullParameter(productReceiveViewModel3, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaDetailUiModel4, "$invoice");
                MutableLiveData l_23 = null;
                // "SHARE" posts to shareEvent, "SHARE_WA" posts to shareWaEvent, and any other tag
                // posts nothing.
                if (Intrinsics.areEqual(str4, "SHARE")) {
                    l_23 = productReceiveViewModel3.shareEvent;
                } else if (Intrinsics.areEqual(str4, "SHARE_WA")) {
                    l_23 = productReceiveViewModel3.shareWaEvent;
                }
                if (l_23 == null) {
                    return unit;
                }
                l_23.setValue(new Event(bribeTiaDetailUiModel4));
                return unit;
            case 17:
                Function2 function23 = (Function2) obj3;
                BribeTiaProductModel bribeTiaProductModel = (BribeTiaProductModel) obj2;
                BribeTiaItemViewHolder bribeTiaItemViewHolder = (BribeTiaItemViewHolder) obj;
                int i11 = BribeTiaItemViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(function23, "$listener");
                Intrinsics.checkNotNullParameter(bribeTiaProductModel, "$productModel");
                Intrinsics.checkNotNullParameter(bribeTiaItemViewHolder, "this$0");
                // The row position comes from getAbsoluteAdapterPosition at click time.
                // RecyclerView returns NO_POSITION (-1) when the holder's position cannot be
                // determined, and that value is passed on unchanged.
                function23.invoke(bribeTiaProductModel, Integer.valueOf(bribeTiaItemViewHolder.getAbsoluteAdapterPosition()));
                return unit;
            case 18:
                ActivityBribeTiaBinding activityBribeTiaBinding = (ActivityBribeTiaBinding) obj3;
                BribeTiaActivity bribeTiaActivity = (BribeTiaActivity) obj2;
                BribeTiaActivity bribeTiaActivity2 = (BribeTiaActivity) obj;
                int i12 = BribeTiaActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(activityBribeTiaBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(bribeTiaActivity, "this$0");
                Intrinsics.checkNotNullParameter(bribeTiaActivity2, "$owner");
                View view2 = activityBribeTiaBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                // As in case 3, nothing happens while the screen root is hidden.
                if (!BindingAdapters.isHiddenView(view2)) {
                    StaticData staticData = StaticData.INSTANCE;
                    // The approval check comes first. When both approvalItemTransfer and
                    // featureApprovalAccess are true, only the confirmation dialog appears, even
                    // if createBribeTia is also true.
                    if (staticData.getApprovalItemTransfer() && staticData.getFeatureApprovalAccess()) {
                        ErrorDialogHelper.showEnterConfirmDialog(bribeTiaActivity, null, 15);
                    } else if (staticData.getCreateBribeTia()) {
                        // Without the approval requirement, the create permission opens the input
                        // screen with 910 as the launch code. Without that permission, an error
                        // dialog is shown.
                        bribeTiaActivity.launchForResult(new Intent(bribeTiaActivity2, BribeTiaInputActivity.class), 910);
                    } else {
                        ErrorDialogHelper.showEnterDialog(bribeTiaActivity, null, null, null, 15);
                    }
                }
                return unit;
            case 19:
                PurchaseDetailOtherSheet purchaseDetailOtherSheet = (PurchaseDetailOtherSheet) obj3;
                Triple errorResult5 = (Triple) obj2;
                PurchaseInvoiceViewModel purchaseInvoiceViewModel = (PurchaseInvoiceViewModel) obj;
                int i13 = PurchaseDetailOtherSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(purchaseDetailOtherSheet, "this$0");
                Intrinsics.checkNotNullParameter(errorResult5, "$it");
                Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel, "$this_apply");
                // Same Triple layout as case 5. The bottom sheet builds the share task for the
                // invoice taken from the third slot.
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel = (PurchaseInvoiceDetailModel) errorResult5.getThird();
                // A Share category gives the tag "SHARE"; any other category gives "SHARE_WA".
                purchaseInvoiceViewModel.fetchInvoice(purchaseDetailOtherSheet.createShareTask(purchaseInvoiceDetailModel), errorResult5.getFirst() instanceof ErrorActionCategory.Share ? "SHARE" : str, purchaseInvoiceDetailModel);
                return unit;
            case 20:
                String str5 = (String) obj3;
                PurchaseInvoiceViewModel purchaseInvoiceViewModel2 = (PurchaseInvoiceViewModel) obj2;
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel2 = (PurchaseInvoiceDetailModel) obj;
                Intrinsics.checkNotNullParameter(str5, "$shareType");
                Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(purchaseInvoiceDetailModel2, "$invoice");
                MutableLiveData l_24 = null;
                // "SHARE" posts to customerData, "SHARE_WA" posts to dateData, and any other tag
                // posts nothing.
                if (Intrinsics.areEqual(str5, "SHARE")) {
                    l_24 = purchaseInvoiceViewModel2.customerData;
                } else if (Intrinsics.areEqual(str5, "SHARE_WA")) {
                    l_24 = purchaseInvoiceViewModel2.dateData;
                }
                if (l_24 == null) {
                    return unit;
                }
                l_24.setValue(new Event(purchaseInvoiceDetailModel2));
                return unit;
            case 21:
                PurchaseInvoiceViewModel purchaseInvoiceViewModel3 = (PurchaseInvoiceViewModel) obj3;
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel3 = (PurchaseInvoiceDetailModel) obj2;
                ErrorActionCategory errorActionCategory6 = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel3, "this$0");
                Intrinsics.checkNotNullParameter(purchaseInvoiceDetailModel3, "$invoice");
                Intrinsics.checkNotNullParameter(errorActionCategory6, "$event");
                // The purchase-invoice printer design decides the path. With the default design,
                // the captured invoice is posted on printEventSource.
                TypePrinterGoogleModel orDefault5 = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getPurchaseInvoiceDesignPrinter());
                if (orDefault5.isDefault()) {
                    purchaseInvoiceViewModel3.printEventSource.setValue(new Event<>(purchaseInvoiceDetailModel3));
                } else {
                    PurchaseInvoiceDetailModel purchaseInvoiceDetailModel4 = (PurchaseInvoiceDetailModel) purchaseInvoiceViewModel3.invoiceData.getValue();
                    PurchaseSummaryModel summary3;
                    // The share path takes the id from the view model's invoiceData, and it falls
                    // back to 0 when the data, summary or id is null.
                    purchaseInvoiceViewModel3.sharePrintedDesign(PrimitiveExtensionsKt.orZero((purchaseInvoiceDetailModel4 == null || (summary3 = purchaseInvoiceDetailModel4.getSummary()) == null) ? null : summary3.getId()), orDefault5, errorActionCategory6);
                }
                return unit;
            case 22:
                PurchaseSaveSuccessfulActivity purchaseSaveSuccessfulActivity = (PurchaseSaveSuccessfulActivity) obj3;
                Triple errorResult6 = (Triple) obj2;
                // This PurchaseInvoiceViewModel comes from app.invoice.print, which is a different
                // class from the app.purchase.detail one used in cases 19 to 21, despite the same
                // simple name.
                app.invoice.print.PurchaseInvoiceViewModel purchaseInvoiceViewModel4 = (app.invoice.print.PurchaseInvoiceViewModel) obj;
                Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity, "this$0");
                Intrinsics.checkNotNullParameter(errorResult6, "$it");
                Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel4, "$this_with");
                PurchaseInvoiceDetailModel purchaseInvoiceDetailModel5 = (PurchaseInvoiceDetailModel) errorResult6.getThird();
                // The success screen builds the share file with createInvoiceShare, and the tag
                // follows the Share-or-else rule.
                purchaseInvoiceViewModel4.exportInvoice(purchaseSaveSuccessfulActivity.createInvoiceShare(purchaseInvoiceDetailModel5), errorResult6.getFirst() instanceof ErrorActionCategory.Share ? "SHARE" : str, purchaseInvoiceDetailModel5);
                return unit;
            case 23:
                app.invoice.print.PurchaseInvoiceViewModel purchaseInvoiceViewModel5 = (app.invoice.print.PurchaseInvoiceViewModel) obj3;
                PurchaseSaveSuccessfulActivity purchaseSaveSuccessfulActivity2 = (PurchaseSaveSuccessfulActivity) obj2;
                Pair valuePair3 = (Pair) obj;
                Intrinsics.checkNotNullParameter(purchaseInvoiceViewModel5, "$this_with");
                Intrinsics.checkNotNullParameter(purchaseSaveSuccessfulActivity2, "this$0");
                Intrinsics.checkNotNullParameter(valuePair3, "$it");
                PurchaseResultSaveModel purchaseResultSaveModel = purchaseSaveSuccessfulActivity2.getPurchaseResult();
                Long id2;
                // The saved purchase id comes from getPurchaseResult at run time. A null result or
                // a null id gives 0L.
                long longValue2 = (purchaseResultSaveModel == null || (id2 = purchaseResultSaveModel.getId()) == null) ? 0L : id2.longValue();
                ErrorActionCategory errorActionCategory7 = (ErrorActionCategory) valuePair3.getFirst();
                // Print gives "PRINT", Share gives "SHARE", and anything else gives "SHARE_WA",
                // matching the mapping in case 9.
                purchaseInvoiceViewModel5.sendInvoice(longValue2, errorActionCategory7 instanceof ErrorActionCategory.Print ? "PRINT" : errorActionCategory7 instanceof ErrorActionCategory.Share ? "SHARE" : str);
                return unit;
            case 24:
                ActivityPurchaseByDateBinding activityPurchaseByDateBinding = (ActivityPurchaseByDateBinding) obj3;
                PurchaseByDateActivity purchaseByDateActivity = (PurchaseByDateActivity) obj2;
                PurchaseByDateActivity purchaseByDateActivity2 = (PurchaseByDateActivity) obj;
                Intrinsics.checkNotNullParameter(activityPurchaseByDateBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(purchaseByDateActivity, "this$0");
                Intrinsics.checkNotNullParameter(purchaseByDateActivity2, "$owner");
                View view3 = activityPurchaseByDateBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view3, "getRoot(...)");
                // Both lists are read from StaticData before the permission check, but they are
                // only used when createPurchaseInvoice is true.
                if (!BindingAdapters.isHiddenView(view3)) {
                    StaticData staticData2 = StaticData.INSTANCE;
                    List<ProductWarehouseListModel> productWarehouseListWithoutSuspended = staticData2.getProductWarehouseListWithoutSuspended();
                    List<BranchSelectionModel> branchSelectionListWithoutSuspended = staticData2.getBranchSelectionListWithoutSuspended();
                    if (staticData2.getCreatePurchaseInvoice()) {
                        // When both lists are empty, showFallbackDialog runs. When only the
                        // warehouse list is empty, closeDialog runs. When only the branch list is
                        // empty, hideLoading runs. The input screen opens with 200 only when both
                        // lists are non-empty. For example, one branch and no warehouses leads to
                        // closeDialog.
                        if (!branchSelectionListWithoutSuspended.isEmpty() || !productWarehouseListWithoutSuspended.isEmpty()) {
                            if (productWarehouseListWithoutSuspended.isEmpty()) {
                                purchaseByDateActivity.closeDialog();
                            } else if (branchSelectionListWithoutSuspended.isEmpty()) {
                                purchaseByDateActivity.hideLoading();
                            } else {
                                purchaseByDateActivity.launchForResult(new Intent(purchaseByDateActivity2, PurchaseInputActivity.class), 200);
                            }
                        } else {
                            purchaseByDateActivity.showFallbackDialog();
                        }
                    } else {
                        // Without the create permission, an error dialog is shown and neither list
                        // is inspected.
                        ErrorDialogHelper.showEnterDialog(purchaseByDateActivity, null, null, null, 15);
                    }
                }
                return unit;
            case 25:
                ActivityPurchaseInvoiceAllBinding activityPurchaseInvoiceAllBinding = (ActivityPurchaseInvoiceAllBinding) obj3;
                PurchaseInvoiceAllActivity purchaseInvoiceAllActivity = (PurchaseInvoiceAllActivity) obj2;
                PurchaseInvoiceAllActivity purchaseInvoiceAllActivity2 = (PurchaseInvoiceAllActivity) obj;
                int i17 = PurchaseInvoiceAllActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activityPurchaseInvoiceAllBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(purchaseInvoiceAllActivity, "this$0");
                Intrinsics.checkNotNullParameter(purchaseInvoiceAllActivity2, "$owner");
                View view4 = activityPurchaseInvoiceAllBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view4, "getRoot(...)");
                // Same gate and the same four outcomes as case 24, applied to the all-invoices
                // screen. The input screen also opens with 200 here.
                if (!BindingAdapters.isHiddenView(view4)) {
                    StaticData staticData3 = StaticData.INSTANCE;
                    List<ProductWarehouseListModel> productWarehouseListWithoutSuspended2 = staticData3.getProductWarehouseListWithoutSuspended();
                    List<BranchSelectionModel> branchSelectionListWithoutSuspended2 = staticData3.getBranchSelectionListWithoutSuspended();
                    if (staticData3.getCreatePurchaseInvoice()) {
                        if (!branchSelectionListWithoutSuspended2.isEmpty() || !productWarehouseListWithoutSuspended2.isEmpty()) {
                            if (productWarehouseListWithoutSuspended2.isEmpty()) {
                                purchaseInvoiceAllActivity.closeDialog();
                            } else if (branchSelectionListWithoutSuspended2.isEmpty()) {
                                purchaseInvoiceAllActivity.hideLoading();
                            } else {
                                purchaseInvoiceAllActivity.launchForResult(new Intent(purchaseInvoiceAllActivity2, PurchaseInputActivity.class), 200);
                            }
                        } else {
                            purchaseInvoiceAllActivity.showFallbackDialog();
                        }
                    } else {
                        ErrorDialogHelper.showEnterDialog(purchaseInvoiceAllActivity, null, null, null, 15);
                    }
                }
                return unit;
            case 26:
                PurchaseOrderDetailViewModel purchaseOrderDetailViewModel = (PurchaseOrderDetailViewModel) obj3;
                PurchaseOrderDetailModel purchaseOrderDetailModel = (PurchaseOrderDetailModel) obj2;
                ErrorActionCategory errorActionCategory8 = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(purchaseOrderDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(purchaseOrderDetailModel, "$invoice");
                Intrinsics.checkNotNullParameter(errorActionCategory8, "$event");
                TypePrinterGoogleModel orDefault6 = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getPurchaseOrderDesignPrinter());
                // The default design posts the captured model to reprintLive (the print). Any other design
                // shares it by id.
                if (orDefault6.isDefault()) {
                    // Unlike the Event posts elsewhere, reprintLive receives a Pair of the model
                    // and the action category, so its observer also learns which action triggered
                    // the print.
                    purchaseOrderDetailViewModel.getReprintLive().setValue(new kotlin.Pair<>(purchaseOrderDetailModel, errorActionCategory8));
                } else {
                    // The share id comes from the captured model's summary, and a null id becomes
                    // 0 through orZero.
                    purchaseOrderDetailViewModel.sharePng(PrimitiveExtensionsKt.orZero(purchaseOrderDetailModel.getSummary().getId()), orDefault6, errorActionCategory8);
                }
                return unit;
            case 27:
                PurchaseReturnDetailViewModel purchaseReturnDetailViewModel = (PurchaseReturnDetailViewModel) obj3;
                PurchaseReturnDetailUi purchaseReturnDetailUi = (PurchaseReturnDetailUi) obj2;
                ErrorActionCategory errorActionCategory9 = (ErrorActionCategory) obj;
                Intrinsics.checkNotNullParameter(purchaseReturnDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(purchaseReturnDetailUi, "$invoice");
                Intrinsics.checkNotNullParameter(errorActionCategory9, "$event");
                // The purchase-return printer design decides the path. With the default design,
                // the captured return model goes to printEvent.
                TypePrinterGoogleModel orDefault7 = TypePrinterGoogleModelKt.orDefault(StaticData.INSTANCE.getVeltaRexDesign().getPurchaseReturnDesignPrinter());
                if (orDefault7.isDefault()) {
                    purchaseReturnDetailViewModel.printEvent.setValue(new Event<>(purchaseReturnDetailUi));
                } else {
                    // Sharing uses the summary id of the captured model, not a value read from the
                    // view model.
                    purchaseReturnDetailViewModel.shareDetail(PrimitiveExtensionsKt.orZero(Long.valueOf(purchaseReturnDetailUi.getSummary().getId())), orDefault7, errorActionCategory9);
                }
                return unit;
            case 28:
                Function2 function24 = (Function2) obj3;
                DetailItemPurchaseReturnUi detailItemPurchaseReturnUi = (DetailItemPurchaseReturnUi) obj2;
                ProductReturnViewHolder productReturnViewHolder = (ProductReturnViewHolder) obj;
                int i18 = ProductReturnViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(function24, "$onProductClicked");
                Intrinsics.checkNotNullParameter(detailItemPurchaseReturnUi, "$item");
                Intrinsics.checkNotNullParameter(productReturnViewHolder, "this$0");
                // getLayoutPosition gives the position from the latest layout pass. It can differ
                // from the adapter position, which case 17 uses, while adapter updates are still
                // pending.
                function24.invoke(detailItemPurchaseReturnUi, Integer.valueOf(productReturnViewHolder.getLayoutPosition()));
                return unit;
            default:
                // The default branch serves caseIndex 29 and every other value outside 0 to 28.
                // Here the first capture is the share tag.
                String str6 = (String) obj3;
                QuotationDetailViewModel quotationDetailViewModel = (QuotationDetailViewModel) obj2;
                QuotationDetailModel quotationDetailModel = (QuotationDetailModel) obj;
                Intrinsics.checkNotNullParameter(str6, "$to");
                Intrinsics.checkNotNullParameter(quotationDetailViewModel, "this$0");
                Intrinsics.checkNotNullParameter(quotationDetailModel, "$invoice");
                MutableLiveData l_25 = null;
                // "SHARE" posts to getShareCommand(), "SHARE_WA" posts to getShareResult(), and
                // any other tag posts nothing.
                if (Intrinsics.areEqual(str6, "SHARE")) {
                    l_25 = quotationDetailViewModel.getShareCommand();
                } else if (Intrinsics.areEqual(str6, "SHARE_WA")) {
                    l_25 = quotationDetailViewModel.getShareResult();
                }
                if (l_25 == null) {
                    return unit;
                }
                // The quotation model is wrapped in a new Event, so an observer that consumes
                // Events handles this share request once.
                l_25.setValue(new Event(quotationDetailModel));
                return unit;
        }
    }
}
