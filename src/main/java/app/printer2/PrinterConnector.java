/*
 * Chooses how to reach a printer from its driver and returns a Single that does nothing until
 * subscribed. One driver gets a SingleCreate around a connection task. Every other driver gets a
 * print job callable built from the printer's entry, wrapped so that ResultMapper(8) runs when the
 * Single ends. The static lock and its condition are shared with ConnectionWaitCoroutine, which
 * waits on connectionReady.
 */
package app.printer2;

import android.content.Context;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;

import advan.AdvanConnectionTask;

import app.printer3.PrinterUiModel;
import app.view.ResultMapper;


import content.ElementProvider;



import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import kotlin.jvm.internal.Intrinsics;

import printjob.PrintJobCallable;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import io.reactivex.rxjava3.core.Single;

public final class PrinterConnector {
    public static boolean isConnecting;
    public static final ReentrantLock connectionLock = new ReentrantLock();
    public static final Condition connectionReady = PrinterConnector.connectionLock.newCondition();

    public static Single createConnection(PrinterUiModel printerUiModel, ElementProvider composer) {
        // The context comes from the app module, not from the caller.
        Context context = AppModuleKt.app().getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(printerUiModel, "printer");
        Intrinsics.checkNotNullParameter(composer, "composer");
        Single connection;
        switch (printerUiModel.driver) {
            case Advan:
                {
                    AdvanConnectionTask task = new AdvanConnectionTask(1, context, composer);
                    // SingleCreate hands the task an emitter on each subscription, and the task
                    // uses it to succeed or fail the Single.
                    connection = new SingleCreate(task);
                    break;
                }
            default:
                {
                    // g turns the UI model into the PrinterEntry that the print job takes.
                    PrinterEntry entry = com.bumptech.glide.f_2.g(printerUiModel);
                    PrintJobCallable callable = new PrintJobCallable(1, context, entry, composer);
                    SingleFromCallable source = new SingleFromCallable(callable);
                    ResultMapper mapper = new ResultMapper(8);
                    // SingleDoFinally runs the mapper's action after success, error or disposal,
                    // so the closing step happens whatever the outcome.
                    connection = new SingleDoFinally(source, mapper);
                    break;
                }
        }
        return connection;
    }

}
