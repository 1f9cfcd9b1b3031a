/*
 * Builds the company-detail request for an AccountViewModel or records its failure, depending on
 * the index fixed at construction. Index 0 copies the current host and session from AccurateModule
 * into the view model. It then returns a Single that fetches the detail, switches to the Android
 * main thread and maps the result through a ResultMapper. Any other index stores the incoming
 * Throwable in the shared errorState.
 */
package app.database;

import com.velsalia.mobile.core.appmodule.AccurateModule;

import app.view.ResultMapper;
import app.voucher.ui.FunctionCallback;

import com.velsalia.mobile.core.repository.company.DetailCompanyRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

public final class CompanyDetailHandler implements Function1 {
    public final int index;
    public final AccountViewModel owner;

    public CompanyDetailHandler(AccountViewModel accountViewModel, int i) {
        this.index = i;
        this.owner = accountViewModel;
    }

    // Index 0 loads the company detail, any other index reports the error.
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                // The opened database's host and session, which DetailCompanyRepository.detail takes
                // and the edit link carries: the open just kept them (CallbackDispatcher 27).
                this.owner.mutableHost.setValue(AccurateModule.INSTANCE.getHost());
                this.owner.mutableSession.setValue(AccurateModule.INSTANCE.getSession());
                // Host and session are read back from owner, and null becomes the empty string, so
                // detail is never called with a null argument.
                String value = (String) this.owner.host.getValue();
                String first = value == null ? "" : value;
                String value1 = (String) this.owner.session.getValue();
                String second = value1 != null ? value1 : "";
                // firstOrError keeps only the first item and fails if the stream completes empty.
                // observeOn makes the map step run on the main thread.
                SingleObserveOn request = (SingleObserveOn) DetailCompanyRepository.INSTANCE.detail(first, second).firstOrError().observeOn(AndroidSchedulers.mainThread());
                ResultMapper mapper = new ResultMapper(4);
                FunctionCallback callback = new FunctionCallback(1, mapper);
                return new SingleMap(request, callback);
            }
            default:
                // obj must be a Throwable here, or the cast throws ClassCastException.
                this.owner.errorState.setValue((Throwable) obj);
                return Unit.INSTANCE;
        }
    }
}
