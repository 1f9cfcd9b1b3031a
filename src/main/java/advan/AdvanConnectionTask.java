/*
 * Prints to the device's printer service as an RxJava Single. subscribe binds to the service by
 * package, and once it connects, each element from the composer prints in order through a proxy
 * built on the binder. The Single succeeds with Unit after the last element. It fails on the first
 * thrown error, on a disconnect, or when the bind fails. The connection is unbound after printing
 * either way.
 */
package advan;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.errors.PrinterException;
import app.receipt.PrintElement;

import content.ElementProvider;

import device.PrintCallback;
import device.PrinterServiceProxy;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import kotlin.Unit;

/**
 * A print job on the built-in (Advan) printer: it binds to the device's printer service, hands
 * each element of the composer to it in order, and ends once they are sent. A device without the
 * service ends the job with an error.
 */
public final class AdvanConnectionTask implements SingleOnSubscribe {
    public static final String SERVICE_PACKAGE = "com.xcheng.printerservice";

    public final int kind;
    public final Context context;
    public final ElementProvider composer;

    public AdvanConnectionTask(int kind, Context context, ElementProvider composer) {
        this.kind = kind;
        this.context = context;
        this.composer = composer;
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                try {
                    PrinterServiceProxy printer = new PrinterServiceProxy(service);
                    // Every element gets this same callback, which does nothing.
                    PrintCallback callback = () -> null;
                    for (Object element : composer.getElements()) {
                        ((PrintElement) element).print(printer, callback);
                    }
                    emitter.onSuccess(Unit.INSTANCE);
                } catch (Throwable th) {
                    emitter.tryOnError(th);
                } finally {
                    // This runs after success or failure, so the binding never outlives the job.
                    context.unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // tryOnError does nothing once the Single has ended, so a disconnect after success
                // is dropped.
                emitter.tryOnError(new PrinterException("The printer service disconnected"));
            }
        };
        boolean bound;
        try {
            // A false return and a thrown RuntimeException both count as the service being absent.
            bound = context.bindService(new Intent().setPackage(SERVICE_PACKAGE), connection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            bound = false;
        }
        if (!bound) {
            emitter.tryOnError(new PrinterException("The printer service is not installed"));
        }
    }
}
