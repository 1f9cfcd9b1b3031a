/*
 * Single-argument Kotlin callback that receives results for the receipt detail sheet and, by kind,
 * sends them to printing, file sharing, error display or a delayed task. The print branches
 * register a payload as the PrintBroker's onPrinterReady callback and then open the printer
 * picker, so printing begins only after a printer is chosen. The share branches turn the receipt
 * into a PDF Single and pass it to the view model with a target tag. obj must have the type its
 * branch casts to, or a ClassCastException is thrown.
 */
package app.sales.dispatch;

import kotlin.Unit;

import app.bitmap4.BitmapItemList;
import app.bitmap4.SalesInvoiceReceiptBuilder;

import app.lifecycle.TaskRunnable;

import app.printer2.PrintBroker;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.core.Single;

public final class InvoiceReceiptShareHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Decides the argument type: 0, 2 and 3 take a receipt detail, 1 a BitmapItemList, 4 a
     * Throwable, and any other value a Long delay.
     */
    public final int kind;
    public final ReceiptDetailBottomSheet fragment;

    public InvoiceReceiptShareHandler(ReceiptDetailBottomSheet receiptDetailBottomSheet, int i) {
        this.kind = i;
        this.fragment = receiptDetailBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ReceiptDetailBottomSheet receiptDetailBottomSheet = this.fragment;
        switch (i) {
            case 0:
                SalesInvoiceReceiptDetailModel salesInvoiceReceiptDetailModel = (SalesInvoiceReceiptDetailModel) obj;
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(salesInvoiceReceiptDetailModel, "it");
                Context requireContext = receiptDetailBottomSheet.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Builds the printable receipt from the detail with the flag true and no extra
                // argument.
                SalesInvoiceReceiptBuilder salesInvoiceReceiptBuilder = new SalesInvoiceReceiptBuilder(requireContext, salesInvoiceReceiptDetailModel, true, null);
                ActivityCallback activityCallback = new ActivityCallback(1, receiptDetailBottomSheet, salesInvoiceReceiptBuilder);
                PrintBroker printBroker = receiptDetailBottomSheet.broker;
                // Set before showPrinterPicker so the chosen printer receives this payload. It
                // replaces any callback left from an earlier print.
                printBroker.onPrinterReady = activityCallback;
                printBroker.showPrinterPicker();
                return unit;
            case 1:
                BitmapItemList bitmapItemList = (BitmapItemList) obj;
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(bitmapItemList, "it");
                // Same flow as case 0, but the payload is a bitmap list that is already rendered.
                ActivityCallback activityCallback2 = new ActivityCallback(1, receiptDetailBottomSheet, bitmapItemList);
                PrintBroker printBroker2 = receiptDetailBottomSheet.broker;
                printBroker2.onPrinterReady = activityCallback2;
                printBroker2.showPrinterPicker();
                return unit;
            case 2:
                SalesInvoiceReceiptDetailModel salesInvoiceReceiptDetailModel2 = (SalesInvoiceReceiptDetailModel) obj;
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(salesInvoiceReceiptDetailModel2, "it");
                Single receiptPdf = receiptDetailBottomSheet.createReceiptPdf(salesInvoiceReceiptDetailModel2);
                // The tag "SHARE_WA" is the only difference from case 3, which passes "SHARE".
                receiptDetailBottomSheet.getViewModel().shareReceiptFile(receiptPdf, "SHARE_WA", salesInvoiceReceiptDetailModel2);
                return unit;
            case 3:
                SalesInvoiceReceiptDetailModel salesInvoiceReceiptDetailModel3 = (SalesInvoiceReceiptDetailModel) obj;
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(salesInvoiceReceiptDetailModel3, "it");
                Single receiptPdf2 = receiptDetailBottomSheet.createReceiptPdf(salesInvoiceReceiptDetailModel3);
                receiptDetailBottomSheet.getViewModel().shareReceiptFile(receiptPdf2, "SHARE", salesInvoiceReceiptDetailModel3);
                return unit;
            case 4:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                // Connection failures are handed to the broker to display.
                receiptDetailBottomSheet.broker.showConnectError(th);
                return unit;
            default:
                // Unboxing throws if obj is null or not a Long.
                long jLongValue = ((Long) obj).longValue();
                Intrinsics.checkNotNullParameter(receiptDetailBottomSheet, "this$0");
                String string2 = receiptDetailBottomSheet.getString(2132019716);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ErrorDialogHelper.showLoadingDialog(receiptDetailBottomSheet, string2, 2);
                // The loading dialog is shown first. TaskRunnable then runs on the main looper
                // after the delay, so a value of 1500 runs it 1.5 seconds later.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(receiptDetailBottomSheet, 21), jLongValue);
                return unit;
        }
    }
}
