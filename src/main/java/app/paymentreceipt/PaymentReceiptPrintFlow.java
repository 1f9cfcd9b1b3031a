/*
 * Sends a print document to a printer the user picked. invoke receives a PrinterUiModel, opens a
 * connection to it with the held ElementProvider through PrinterConnector, and subscribes to the
 * resulting Single. The subscribe, success and error steps each pass through adapters built around
 * PaymentReceiptCallback or SalesResultMapper. The observer is added to the activity's
 * disposables, so its lifetime follows that container. Mode 0 subscribes to the connection
 * directly, while every other mode first flatMaps it through a PaymentReceiptCallback;
 * PaymentReceiptPrintHandler uses mode 0 for receipts and mode 1 for invoices.
 */
package app.paymentreceipt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import common.HashCombiner;

import app.cashbank.createbank.RxFunctionAdapter;
import app.printer2.PrinterConnector;
import app.printer3.PrinterUiModel;
import app.sales.common.SalesResultMapper;
import app.sales.savedsuccess.FunctionConsumerAdapter;

import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;

import content.ElementProvider;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Action;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class PaymentReceiptPrintFlow implements Function1<Object, Unit> {
    public final int mode;
    /**
     * Holds the document to print; PaymentReceiptPrintHandler passes either a
     * SalesInvoiceReceiptBuilder or a PrintDocumentBuilder here.
     */
    public final ElementProvider composer;
    public final PaymentReceiptActivity activity;

    public PaymentReceiptPrintFlow(ElementProvider elementProvider, PaymentReceiptActivity paymentReceiptActivity, int mode) {
        this.mode = mode;
        this.composer = elementProvider;
        this.activity = paymentReceiptActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Despite its name, this is the empty action, used as the dispose callback of
        // doOnLifecycle, so disposing the subscription runs no extra code.
        Action scheduler = Functions.EMPTY_ACTION;
        int mode = this.mode;
        PaymentReceiptActivity paymentReceiptActivity = this.activity;
        ElementProvider elementProvider = this.composer;
        // The argument must be a PrinterUiModel; anything else fails this cast before any work
        // starts.
        PrinterUiModel printer = (PrinterUiModel) obj;
        switch (mode) {
            case 0: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(elementProvider, "$composer");
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                Intrinsics.checkNotNullParameter(printer, "printer");
                Single source = RxExtensionKt.threadIO(PrinterConnector.createConnection(printer, elementProvider));
                PaymentReceiptCallback subscribeCallback = new PaymentReceiptCallback(paymentReceiptActivity, 7);
                FunctionConsumerAdapter subscribeConsumer = new FunctionConsumerAdapter(19, subscribeCallback);
                source.getClass();
                SalesResultMapper resultMapper = new SalesResultMapper(22);
                FunctionConsumerAdapter successConsumer = new FunctionConsumerAdapter(20, resultMapper);
                PaymentReceiptCallback errorCallback = new PaymentReceiptCallback(paymentReceiptActivity, 8);
                FunctionConsumerAdapter errorConsumer = new FunctionConsumerAdapter(21, errorCallback);
                // One observer holds both the success and the error consumer, and it is also the
                // Disposable that is later added to the activity.
                ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(successConsumer, errorConsumer);
                // A NullPointerException is rethrown unchanged; any other Throwable from subscribe
                // is passed to HashCombiner.propagate, and whatever that returns is thrown.
                try {
                    // doOnLifecycle runs the subscribe consumer when the subscription starts,
                    // before the connection result arrives.
                    source.doOnLifecycle(subscribeConsumer, scheduler).subscribe(consumerPair);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    throw HashCombiner.propagate(t, t, "Actually not, but can't throw other exceptions due to RS", t);
                }
                // The observer is added only after subscribe returns, so clearing
                // activity.disposables disposes it and stops any later callbacks.
                DisposableKt.addTo(consumerPair, paymentReceiptActivity.disposables);
                break;
            }
            default: {
                int defaultInt = PaymentReceiptActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(elementProvider, "$composer");
                Intrinsics.checkNotNullParameter(paymentReceiptActivity, "this$0");
                Intrinsics.checkNotNullParameter(printer, "printer");
                Single source = RxExtensionKt.threadIO(PrinterConnector.createConnection(printer, elementProvider));
                PaymentReceiptCallback mapCallback = new PaymentReceiptCallback(paymentReceiptActivity, 9);
                // Here the connection result goes through a flatMap with callback 9 before it
                // reaches the observer, so success and error reflect that second Single rather
                // than the connection alone.
                Single mapped = source.flatMap(new RxFunctionAdapter(13, mapCallback));
                PaymentReceiptCallback subscribeCallback = new PaymentReceiptCallback(paymentReceiptActivity, 10);
                FunctionConsumerAdapter subscribeConsumer = new FunctionConsumerAdapter(22, subscribeCallback);
                SalesResultMapper resultMapper = new SalesResultMapper(23);
                FunctionConsumerAdapter successConsumer = new FunctionConsumerAdapter(23, resultMapper);
                PaymentReceiptCallback errorCallback = new PaymentReceiptCallback(paymentReceiptActivity, 11);
                FunctionConsumerAdapter errorConsumer = new FunctionConsumerAdapter(24, errorCallback);
                ConsumerSingleObserver consumerPair = new ConsumerSingleObserver(successConsumer, errorConsumer);
                try {
                    mapped.doOnLifecycle(subscribeConsumer, scheduler).subscribe(consumerPair);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable t) {
                    throw HashCombiner.propagate(t, t, "Actually not, but can't throw other exceptions due to RS", t);
                }
                DisposableKt.addTo(consumerPair, paymentReceiptActivity.disposables);
                break;
            }
        }
        return unit;
    }
}
