package app.printer2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.velsalia.mobile.core.appmodule.AppModuleKt;
import com.velsalia.mobile.veltarex.attributes.PrinterDriver;
import com.velsalia.mobile.veltarex.attributes.PrinterEntry;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.veltarex.attributes.PrinterSystem;

import advan.AdvanConnectionTask;

import app.printer3.PrinterUiModel;
import app.view.ResultMapper;

import bluetooth.BluetoothConnectionTask;

import content.ContentDefaults;
import content.ElementProvider;
import content.EmptyElementList;

import discovery.PrinterDiscovery;

import errors.BluetoothConnectException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import printjob.PrintJobCallable;
import veltarex.mapping.DefaultListSupplier;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import io.reactivex.rxjava3.core.Single;

/**
 * Static state shared by all callers: the isConnecting flag and the lock and condition that
 * waiters block on.
 */
public final class PrinterConnector {
    public static boolean isConnecting;
    public static final ReentrantLock connectionLock = new ReentrantLock();
    /**
     * The condition belongs to connectionLock, so awaiting or signalling it requires holding that
     * lock.
     */
    public static final Condition connectionReady = PrinterConnector.connectionLock.newCondition();

    public static Single createConnection(PrinterUiModel printerUiModel, ElementProvider composer) {
        // The context always comes from the app module, never from the caller.
        Context context = AppModuleKt.app().getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(printerUiModel, "printer");
        Intrinsics.checkNotNullParameter(composer, "composer");
        Single connection;
        // Advan printers use their own connection task. Every other driver goes through a print
        // job built from the converted entry.
        switch (printerUiModel.driver) {
            case Advan:
                {
                    AdvanConnectionTask task = new AdvanConnectionTask(1, context, composer);
                    connection = new Mj.a_2(task, 2);
                    break;
                }
            default:
                {
                    PrinterEntry entry = com.bumptech.glide.f_2.g(printerUiModel);
                    PrintJobCallable callable = new PrintJobCallable(1, context, entry, composer);
                    SingleFromCallable source = new SingleFromCallable(callable);
                    ResultMapper mapper = new ResultMapper(8);
                    connection = new tk.o_2(source, mapper, 0);
                    break;
                }
        }
        return connection;
    }

    public static void discoverPrinters(final Context context, final Function1 onFound, final Function1 onComplete) {
        Intrinsics.checkNotNullParameter(context, "context");
        PrinterDiscovery printerDiscovery = new PrinterDiscovery(context, new DefaultListSupplier());
        // Both callbacks are assigned before start, so results reported early still reach them.
        printerDiscovery.onDeviceFound = onFound;
        printerDiscovery.onDiscoveryDone = onComplete;
        printerDiscovery.start();
    }

    /**
     * Connects using an entry that holds only the device address, 58 mm paper and empty content. A
     * failure is thrown to the caller as BluetoothConnectException.
     */
    public static void connectBluetooth(final BluetoothDevice bluetoothDevice) throws BluetoothConnectException {
        Object lock = BluetoothConnectionTask.LOCK;
        PrinterSystem system = PrinterSystem.BLUETOOTH;
        String address = bluetoothDevice.getAddress();
        Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
        PrinterPaperType paperType = PrinterPaperType.SIZE_58;
        PrinterEntry entry = new PrinterEntry(system, "", "", "", address, paperType, null, null, PrinterDriver.Universal, false);
        EmptyElementList composer = ContentDefaults.EMPTY;
        new BluetoothConnectionTask(null, entry, composer, false).connect();
    }
}
