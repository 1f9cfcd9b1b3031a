/*
 * Provides Rx steps and subscription callbacks for printing and sharing sales orders, with the
 * caseId choosing one of nine handlers over a SalesPrintViewModel. Cases 0 and 3 return Singles
 * that run markPrinted. The other cases update the view model's state: isLoading for share and
 * bitmap work, and printLoading events for marking. Failures are reported as Pairs of an
 * ErrorActionCategory and the Throwable on shareError or exitEvent.
 */
package app.callbacks2;

import app.cashbank.createbank.RxFunctionAdapter;

import android.graphics.Bitmap;

import app.bitmap4.BitmapItemList;

import app.deliveryorder.detail.FileIdentityFunction;

import app.helpers.UiHelper;

import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.Event;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class SalesOrderViewModelHandler implements Function1 {
    /**
     * Values 0 to 7 select named handlers; any other value goes to onBitmapReady.
     */
    public final int caseId;
    public final SalesPrintViewModel viewModel;

    @Override
    public final Object invoke(Object p0) {
        // Arguments are cast without a type check, so a value of the wrong type throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                return markPrintedFile(this.viewModel, (File) p0);
            case 1:
                return onShareSubscribe(this.viewModel, (Disposable) p0);
            case 2:
                return onShareError(this.viewModel, (Throwable) p0);
            case 3:
                return markPrintedAfter(this.viewModel, (String) p0);
            case 4:
                return onMarkSubscribe(this.viewModel, (Disposable) p0);
            case 5:
                return onMarkSuccess(this.viewModel, (Unit) p0);
            case 6:
                return onMarkError(this.viewModel, (Throwable) p0);
            case 7:
                return onBitmapSubscribe(this.viewModel, (Disposable) p0);
            default:
                return onBitmapReady(this.viewModel, (Bitmap) p0);
        }
    }

    public SalesOrderViewModelHandler(SalesPrintViewModel salesPrintViewModel, int i) {
        this.caseId = i;
        this.viewModel = salesPrintViewModel;
    }

    /**
     * Runs markPrinted and then maps its result through a function that holds the file. If
     * markPrinted fails, the error passes through and the mapper never runs.
     */
    public static SingleMap markPrintedFile(SalesPrintViewModel salesPrintViewModel, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Single markPrinted = salesPrintViewModel.markPrinted();
        FileIdentityFunction fileFunction = new FileIdentityFunction(file, 16);
        RxFunctionAdapter mapper = new RxFunctionAdapter(9, fileFunction);
        return new SingleMap(markPrinted, mapper);
    }

    public static Unit onShareSubscribe(SalesPrintViewModel salesPrintViewModel, Disposable disposable) {
        // The Disposable is not used; subscribing only switches the loading flag on.
        salesPrintViewModel.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public static Unit onShareError(SalesPrintViewModel salesPrintViewModel, Throwable th) {
        // Builds the Pair with the Share category first and the Throwable second, which is the
        // layout that SalesOrderActionHandler.onErrorEvent reads.
        salesPrintViewModel.shareError.setValue(new Event(new Pair(new ErrorActionCategory.Share(), th)));
        return Unit.INSTANCE;
    }

    public static Single markPrintedAfter(SalesPrintViewModel salesPrintViewModel, String str) {
        // The string is only null-checked; its value does not change which Single is returned.
        Intrinsics.checkNotNullParameter(str, "it");
        return salesPrintViewModel.markPrinted();
    }

    public static Unit onMarkSubscribe(SalesPrintViewModel salesPrintViewModel, Disposable disposable) {
        // printLoading takes a Boolean wrapped in an Event, unlike isLoading, which takes a plain
        // Boolean.
        salesPrintViewModel.printLoading.setValue(new Event(Boolean.TRUE));
        return Unit.INSTANCE;
    }

    public static Unit onMarkSuccess(SalesPrintViewModel salesPrintViewModel, Unit unit) {
        // Both success and failure reset printLoading to false, so the indicator is cleared on
        // either outcome.
        salesPrintViewModel.printLoading.setValue(new Event(Boolean.FALSE));
        return Unit.INSTANCE;
    }

    public static Unit onMarkError(SalesPrintViewModel salesPrintViewModel, Throwable th) {
        salesPrintViewModel.printLoading.setValue(new Event(Boolean.FALSE));
        // The loading flag is cleared before the error is sent, so the error is not shown under a
        // spinner.
        salesPrintViewModel.exitEvent.setValue(new Event(new Pair(new ErrorActionCategory.Print(), th)));
        return Unit.INSTANCE;
    }

    public static Unit onBitmapSubscribe(SalesPrintViewModel salesPrintViewModel, Disposable disposable) {
        salesPrintViewModel.isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public static Unit onBitmapReady(SalesPrintViewModel salesPrintViewModel, Bitmap bitmap) {
        // isLoading is cleared before the null check, so a null bitmap still stops the spinner
        // before NullPointerException is thrown.
        salesPrintViewModel.isLoading.setValue(Boolean.FALSE);
        Intrinsics.checkNotNull(bitmap);
        salesPrintViewModel.printBitmap.setValue(new Event(new BitmapItemList(bitmap)));
        return Unit.INSTANCE;
    }
}
