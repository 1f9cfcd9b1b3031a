/*
 * Turns observer and listener events for the sales return detail screen into UI work. One class
 * covers many behaviours, picked by the type passed at construction: cases 0 to 13, plus a default
 * for every other value. Loading flags either drive the shimmer and fill the note and product
 * list, or show and clear loading dialogs. Printing goes either to a PDF share or to the shared
 * printer picker. A confirmed delete (case 7) calls the repository and routes its events back into
 * new instances of this class with types 12, 13 and 14, the last landing in default. Case 13 ends
 * the screen with a result code and intent chosen from the view model's permission flags.
 */
package app.callbacks7;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base.ErrorDialogHelper;
import app.printer2.PrintBroker;
import app.callbacks2.CallbackDispatcher;
import app.preview.BitmapPreview;
import app.preview.SalesReturnPrintBuilder;
import app.sales.common.ScreenCallback;
import label.LabelInnerContentView;
import io.reactivex.rxjava3.core.Observable;
import binding.TextBindingAdapter;
import operators.ChainedSource;
import operators.CostRetryObservable;
import observers.ConsumerPair;
import io.reactivex.rxjava3.disposables.Disposable;
import schedulers.IoScheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import salesorder.input.FunctionAdapter;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesreturn.databinding.SalesReturnActivityDetailBinding;
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory;
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel;
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel;
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository;
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel;
import com.velsalia.mobile.core.utlis.Constants;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

public final class SalesReturnDetailCallback implements Function1 {
    /**
     * Fixed at construction. Any value outside 0 to 13 runs the default branch, which casts its
     * argument to Throwable.
     */
    public final int type;
    public final SalesReturnDetailActivity activity;

    public SalesReturnDetailCallback(SalesReturnDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Each branch casts p1 to the type it expects, so an argument of the wrong type fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Boolean isLoading = (Boolean) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // The Boolean is unboxed, so a null value throws here.
                if (isLoading) {
                    SalesReturnActivityDetailBinding b = self.binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmer = b.loadingView.shimmerLayout;
                    Intrinsics.checkNotNullExpressionValue(shimmer, "containerShimmerReturnDetail");
                    shimmer.startShimmer();
                } else {
                    String title = self.getString(2132018736);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    SalesReturnDetailModel current = self.getViewModel().getDetail();
                    SalesReturnDetailModel.SummarySalesInvoiceDetail summary;
                    String description;
                    if (current != null && (summary = current.getSummary()) != null) {
                        description = summary.getDescription();
                    } else {
                        description = null;
                    }
                    // A missing detail, summary or summary description gives an empty note, so a
                    // finished load without a description still shows the screen.
                    if (description == null) {
                        description = "";
                    }
                    // Only the title and the description change between calls; the other
                    // constructor arguments are constants.
                    GenericTitleAndContentModel note = new GenericTitleAndContentModel(0L, title, description,
                            "-", "", null, "", "");
                    SalesReturnActivityDetailBinding b = self.binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatTextView noteView = b.remarkTextView;
                    Intrinsics.checkNotNullExpressionValue(noteView, "textInvoiceNote");
                    // The view is created only for its effect of filling noteView; the instance
                    // itself is not kept.
                    new LabelInnerContentView(self, note, noteView);
                    Object detail = self.getViewModel().getDetail();
                    // Unlike the null-tolerant read above, this read requires a loaded detail. A
                    // null detail throws here, after the note is filled but before the list or
                    // shimmer change.
                    Intrinsics.checkNotNull(detail);
                    List<SalesReturnDetailModel.DetailItemSalesInvoiceDetail> detailItem = ((SalesReturnDetailModel) detail)
                            .getDetailItem();
                    self.setItemAdapter(new SalesReturnProductAdapter(detailItem));
                    SalesReturnActivityDetailBinding listBinding = self.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Orientation 1 is LinearLayoutManager's VERTICAL, and false means the layout
                    // is not reversed.
                    LinearLayoutManager manager = new LinearLayoutManager(self, 1, false);
                    RecyclerView productList = listBinding.itemsRecyclerView;
                    productList.setLayoutManager(manager);
                    // The adapter is read back through the getter and checked, then attached to
                    // the list.
                    SalesReturnProductAdapter productAdapter = self.getItemAdapter();
                    if (productAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("salesInvoiceProductAdapter");
                        throw null;
                    }
                    productList.setAdapter(productAdapter);
                    RecyclerView.Adapter adapter = self.getItemAdapter();
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("salesInvoiceProductAdapter");
                        throw null;
                    }
                    // A full refresh is signalled after the adapter is attached.
                    adapter.notifyDataSetChanged();
                    SalesReturnActivityDetailBinding shimmerBinding = self.binding;
                    if (shimmerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ShimmerFrameLayout shimmer = shimmerBinding.loadingView.shimmerLayout;
                    Intrinsics.checkNotNullExpressionValue(shimmer, "containerShimmerReturnDetail");
                    // The shimmer stops only after the list is in place, so a failure in any
                    // earlier step leaves it running.
                    shimmer.stopShimmer();
                }
                return result;
            }

            case 1: {
                SalesReturnDetailModel invoice = (SalesReturnDetailModel) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(invoice, "it");
                SalesReturnPrintBuilder builder = new SalesReturnPrintBuilder(self, invoice);
                // Returns whose text the builder flags as Arabic or Chinese go through the PDF
                // share path; all others go straight to the printer picker.
                if (builder.hasArabicOrChineseText()) {
                    Observable shareInvoice = self.sharePdf(invoice, 2.3f, true);
                    SalesReturnDetailViewModel vm = self.getViewModel();
                    vm.getClass();
                    Intrinsics.checkNotNullParameter(shareInvoice, "data");
                    // threadIO wraps the share work. The chain then adds a consumer built from
                    // ViewStateUpdater type 8, a ClearFlagRunnable step, and a ConsumerPair of
                    // consumers built from types 9 and 10, all tied to the view model.
                    Observable threadResult = RxExtensionKt.threadIO(shareInvoice);
                    ViewStateUpdater loadingUpdater = new ViewStateUpdater(vm, 8);
                    CallbackConsumer onSubscribe = new CallbackConsumer(10, loadingUpdater);
                    threadResult.getClass();
                    CostRetryObservable consumed = new CostRetryObservable(threadResult, onSubscribe);
                    ClearFlagRunnable flagCleaner = new ClearFlagRunnable(vm, 1);
                    Observable cleaned = new ChainedSource(consumed, flagCleaner, 0);
                    ViewStateUpdater successUpdater = new ViewStateUpdater(vm, 9);
                    CallbackConsumer onSuccess = new CallbackConsumer(11, successUpdater);
                    ViewStateUpdater completionUpdater = new ViewStateUpdater(vm, 10);
                    CallbackConsumer onComplete = new CallbackConsumer(12, completionUpdater);
                    ConsumerPair pair = new ConsumerPair(onSuccess, onComplete);
                    cleaned.subscribe(pair);
                    // The subscription is added to the view model's disposables, whereas case 7
                    // adds its own to the activity's.
                    TextBindingAdapter.addDisposable(pair, vm.disposables);
                } else {
                    SalesReturnPrintBuilder printData = new SalesReturnPrintBuilder(self, invoice);
                    CallbackDispatcher dispatcher = new CallbackDispatcher(8, self, printData);
                    PrintBroker helper = self.resultHelper;
                    // onPrinterReady is assigned before the picker opens, replacing any dispatcher
                    // set earlier on the shared helper.
                    helper.onPrinterReady = dispatcher;
                    helper.showPrinterPicker();
                }
                return result;
            }

            case 2: {
                BitmapPreview composer = (BitmapPreview) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(composer, "composer");
                // Same printer path as the non-PDF branch of case 1, but with the received
                // BitmapPreview as the print data.
                CallbackDispatcher callback = new CallbackDispatcher(8, self, composer);
                PrintBroker helper = self.resultHelper;
                helper.onPrinterReady = callback;
                helper.showPrinterPicker();
                return result;
            }

            case 3: {
                boolean isLoading = (Boolean) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // True shows a loading dialog with a message, and false clears dialogs through
                // resetDialogs. Cases 8 and 10 do the same without a message.
                if (isLoading) {
                    String msg = self.getString(2132019716);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                    ErrorDialogHelper.showLoadingDialog(self, msg, 2);
                } else {
                    self.resetDialogs();
                }
                return result;
            }

            case 4: {
                Throwable error = (Throwable) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                PrintBroker helper = self.resultHelper;
                // Printer connection errors go to the print helper rather than to the generic
                // error dialog.
                helper.showConnectError(error);
                return result;
            }

            case 5: {
                ErrorActionCategory action = (ErrorActionCategory) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(action, "it");
                // The received category is only null-checked; the dialog always uses a new Print
                // category.
                ErrorDialogHelper.showEnterDialog(self, new ErrorActionCategory.Print(), null, null, 14);
                return result;
            }

            case 6: {
                Throwable error = (Throwable) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(error, "it");
                // Shows the error without a category or module, unlike the delete failures in the
                // default branch.
                ErrorDialogHelper.showThrowableError(self, error, null, null, null, null, 30);
                return result;
            }

            case 7: {
                Unit confirm = (Unit) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(confirm, "it");
                SalesReturnRepository repo = SalesReturnRepository.INSTANCE;
                Object receiptId = self.getViewModel().summaryId.getValue();
                Intrinsics.checkNotNull(receiptId);
                // summaryId must be set, or the check above throws. The delete is subscribed on
                // the IO scheduler and its results are observed on the Android main thread.
                Observable deleteObs = repo.deleteSalesReturn(((Number) receiptId).longValue())
                        .subscribeOn(IoScheduler.IO).observeOn(AndroidSchedulers.mainThread());
                // Instances of this class handle the delete's events. Type 12 receives the
                // Disposable when the subscription starts, type 13 the Boolean result, and type 14
                // the error through the default branch.
                SalesReturnDetailCallback callback12 = new SalesReturnDetailCallback(self, 12);
                FunctionAdapter functionAdapter = new FunctionAdapter(28, callback12);
                CostRetryObservable consumed = new CostRetryObservable(deleteObs, functionAdapter);
                ScreenCallback delegate = new ScreenCallback(self, 9);
                Observable cleaned = new ChainedSource(consumed, delegate, 0);
                SalesReturnDetailCallback callback13 = new SalesReturnDetailCallback(self, 13);
                FunctionAdapter functionAdapter2 = new FunctionAdapter(29, callback13);
                SalesReturnDetailCallback callback14 = new SalesReturnDetailCallback(self, 14);
                CallbackConsumer callbackConsumer = new CallbackConsumer(0, callback14);
                ConsumerPair pair = new ConsumerPair(functionAdapter2, callbackConsumer);
                cleaned.subscribe(pair);
                // The subscription is added to the activity's disposables.
                self.disposables.add(pair);
                return result;
            }

            case 8: {
                boolean isLoading = (Boolean) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                if (isLoading) {
                    ErrorDialogHelper.showLoadingDialog(self, null, 3);
                } else {
                    self.resetDialogs();
                }
                return result;
            }

            case 9: {
                SalesReturnDetailModel data = (SalesReturnDetailModel) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                String txtBranch = data.getSummary().getReturnType();
                // areEqual is null-safe, so a null return type, like any value other than
                // DELIVERY, leaves the label unchanged.
                if (Intrinsics.areEqual(txtBranch, "DELIVERY")) {
                    SalesReturnActivityDetailBinding b = self.binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String title = self.getString(2132017931);
                    b.label5TextView.setText(title);
                }
                return result;
            }

            case 10: {
                boolean isLoading = (Boolean) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                if (isLoading) {
                    ErrorDialogHelper.showLoadingDialog(self, null, 3);
                } else {
                    self.resetDialogs();
                }
                return result;
            }

            case 11: {
                Pair pair = (Pair) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                // The pair carries the error category first and the Throwable second.
                ErrorDialogHelper.showThrowableError(self, (Throwable) pair.getSecond(), (ErrorActionCategory) pair.getFirst(), null, null, null, 28);
                return result;
            }

            case 12: {
                Disposable event = (Disposable) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // The Disposable is ignored; this branch only shows the loading dialog when the
                // delete subscription starts.
                ErrorDialogHelper.showLoadingDialog(self, null, 3);
                return result;
            }

            case 13: {
                Boolean event = (Boolean) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                int resultStatus;
                android.content.Intent resultIntent;
                // The target screen is chosen by priority: canSave, then canEdit, then canDelete,
                // with orFalse treating a null flag as false. If none is set, the intent has no
                // target class.
                if (PrimitiveExtensionsKt.orFalse((Boolean) self.getViewModel().canSave.getValue())) {
                    Class activityClass = ActivityClasses.invoiceDetailClass;
                    resultIntent = new android.content.Intent(self, activityClass);
                } else if (PrimitiveExtensionsKt.orFalse((Boolean) self.getViewModel().canEdit.getValue())) {
                    Class activityClass = ActivityClasses.quotationDetailClass;
                    resultIntent = new android.content.Intent(self, activityClass);
                } else if (PrimitiveExtensionsKt.orFalse((Boolean) self.getViewModel().canDelete.getValue())) {
                    Class activityClass = ActivityClasses.salesOrderHomeClass;
                    resultIntent = new android.content.Intent(self, activityClass);
                } else {
                    resultIntent = new android.content.Intent();
                }

                // The extra carries a DELETE key with the customer name as its value. A missing
                // detail or name throws before any result is set.
                String key = Constants.INSTANCE.getINTENT_DATA();
                SalesReturnDetailModel data = self.getViewModel().getDetail();
                Intrinsics.checkNotNull(data);
                String customerName = data.getSummary().getCustomer().getName();
                Intrinsics.checkNotNull(customerName);
                GenericKeyAndValueModel value = new GenericKeyAndValueModel("DELETE", customerName, 0L, false);
                resultIntent.putExtra(key, value);

                SalesReturnDetailViewModel vm = self.getViewModel();
                // For the result code, canShare outranks the other flags, unlike the choice of
                // target. Example: canShare and canSave both true give invoiceDetailClass as the
                // target but result 2; only canDelete true gives salesOrderHomeClass and 444; no
                // flags give an empty intent and 1.
                if (PrimitiveExtensionsKt.orFalse(vm.getCanShare().getValue())) {
                    resultStatus = 2;
                } else {
                    if (PrimitiveExtensionsKt.orFalse((Boolean) vm.canSave.getValue())) {
                        resultStatus = 12;
                    } else if (PrimitiveExtensionsKt.orFalse((Boolean) vm.canEdit.getValue())) {
                        resultStatus = 24;
                    } else if (PrimitiveExtensionsKt.orFalse((Boolean) vm.canDelete.getValue())) {
                        resultStatus = 444;
                    } else {
                        resultStatus = 1;
                    }
                }
                self.setResult(resultStatus, resultIntent);
                // finish runs after setResult, so the chosen code and intent reach the caller.
                self.finish();
                return result;
            }

            default: {
                Throwable error = (Throwable) p1;
                int resultCode = SalesReturnDetailActivity.NO_RESULT_CODE;
                SalesReturnDetailActivity self = this.activity;
                Intrinsics.checkNotNullParameter(self, "this$0");
                Intrinsics.checkNotNull(error);
                // Delete failures are reported with a Delete category and the sales return module.
                ErrorDialogHelper.showThrowableError(self, error, new ErrorActionCategory.Delete(), ErrorModuleCategory.SalesReturn.INSTANCE, null, null, 24);
                return result;
            }
        }
    }
}
