package app.view;

import app.printer2.PrinterConnector;

import com.velsalia.mobile.core.appmodule.StaticDataStore;
import com.velsalia.mobile.core.repository.company.model.DetailCompanyModel;

import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

/**
 * Steps around a request. Kind 4 maps the company detail of a database just opened: it becomes the
 * stored company detail, and the chain goes on with true (FunctionCallback 1 and the edit link's
 * DatabaseActionHandler take a Boolean). Kind 8 runs when a print job ends, however it ends:
 * the printer is free again, so the next job waiting on PrinterConnector goes ahead.
 */
public final class ResultMapper implements Function1, Action {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        DetailCompanyModel detail = (DetailCompanyModel) result;
        StaticDataStore.INSTANCE.setCompanyDetail(detail);
        return Boolean.TRUE;
    }

    @Override
    public final void run() {
        ReentrantLock lock = PrinterConnector.connectionLock;
        lock.lock();
        try {
            PrinterConnector.isConnecting = false;
            PrinterConnector.connectionReady.signalAll();
        } finally {
            lock.unlock();
        }
    }
}
