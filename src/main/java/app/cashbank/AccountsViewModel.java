/*
 * Holds the LiveData behind the cash and bank accounts screen and runs its load. loadAccounts zips
 * the first main-account emission with the mapped GL account list, both subscribed on one
 * scheduler. It routes the stages through AccountLoadObserver: kind 0 at subscribe time and kind 1
 * for errors. Several public fields are aliases of one object, so a write through any alias
 * reaches observers of all of them. Each load's subscription joins the inherited disposables.
 */
package app.cashbank;

import androidx.lifecycle.MutableLiveData;

import app.approval.ui2.ScreenEventHandler;
import app.attachment.handlers.ModuleLambda;
import app.cashbank.createbank.RxFunctionAdapter;
import app.common.ErrorConsumer;
import app.login.FunctionDelegate;
import app.ui.base.FilterSelectionViewModel;
import app.webview.LiveDataFunction;

import com.velsalia.mobile.core.repository.cashaccount.main.MainAccountRepository;
import com.velsalia.mobile.core.repository.glaccount.GLAccountRepository;
import com.velsalia.mobile.core.utlis.CombinedLiveData;
import com.velsalia.mobile.core.utlis.Event;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import kotlin.Unit;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class AccountsViewModel extends FilterSelectionViewModel
{

    public final MutableLiveData summaryData;

    public final MutableLiveData detailsData;

    public final MutableLiveData summaryView;

    /**
     * Receives at most one Throwable per load, gated by errorReported.
     */
    public final MutableLiveData errors;

    public final MutableLiveData loadingFlag;

    /**
     * Starts TRUE and is posted TRUE again each time a load is subscribed.
     */
    public final MutableLiveData refreshFlag;

    /**
     * Built from loadingFlag and refreshFlag with LiveDataFunction(27).
     */
    public final CombinedLiveData.fromTwo combinedState;

    /** Whether the pull-to-refresh spinner shows; same object as combinedState. */
    public final CombinedLiveData.fromTwo refreshing;

    /**
     * The main account, whose total balance heads the screen. Same object as summaryData; the load
     * writes it through screenData.
     */
    public final MutableLiveData mainAccount;

    public final MutableLiveData screenData;

    /** Raised by the screen's pull-to-refresh; the screen reloads the accounts and the list. */
    public final MutableLiveData<Event<Unit>> refreshEvent = new MutableLiveData<>();

    /**
     * True once an error has been posted for the current load; AccountLoadObserver kind 0 clears
     * it at subscribe and kind 1 sets it.
     */
    public boolean errorReported;

    public AccountsViewModel()
    {
        errors = new MutableLiveData();
        loadingFlag = new MutableLiveData(Boolean.TRUE);

        refreshFlag = new MutableLiveData(Boolean.TRUE);

        combinedState = new CombinedLiveData.fromTwo(loadingFlag, refreshFlag, false, new LiveDataFunction(27), 4, null);
        detailsData = new MutableLiveData();
        summaryData = new MutableLiveData();
        // summaryView, mainAccount and screenData all alias summaryData, and refreshing aliases
        // combinedState, so only two objects stand behind these six fields.
        summaryView = summaryData;
        mainAccount = summaryData;
        screenData = summaryData;
        refreshing = combinedState;
    }

    /** Loads the main account and the account list again. */
    public final void refresh()
    {
        loadAccounts();
    }

    /**
     * Loads the main account and the GL accounts together; subscribing marks loading, and the
     * first error of a load is posted to [errors].
     */
    public final void loadAccounts()
    {
        // firstOrError keeps just the first emission; a stream that completes empty fails with
        // NoSuchElementException instead.
        Single mainAccount = MainAccountRepository.INSTANCE.getMainAccount().firstOrError();
        Scheduler io = Bk.e_2.c;
        io.reactivex.rxjava3.core.Single mainAccountObservable = mainAccount.subscribeOn(io);

        Single glAccounts = GLAccountRepository.INSTANCE.list();
        FunctionDelegate mapper = new FunctionDelegate(0, new ModuleLambda(25));
        io.reactivex.rxjava3.core.Single GLAccountObservable = new SingleMap(glAccounts, mapper).subscribeOn(io);

        ResponseCaster biFunction = new ResponseCaster(new ScreenEventHandler(this, 4), 0);

        // zip waits for both sources and calls the combiner once; if either source fails, the zip
        // fails and the other source is disposed.
        Single combinedObservable = RxExtensionKt.threadIO(
                Single.zip(mainAccountObservable, GLAccountObservable, biFunction)
        );

        AccountLoadObserver retrySignal = new AccountLoadObserver(this, 0);

        // Runs before the upstream is subscribed, so errorReported is cleared before any error of
        // this load can arrive.
        SingleDoOnSubscribe retryObservable = new SingleDoOnSubscribe(
                combinedObservable,
                new RxFunctionAdapter(14, retrySignal)
        );

        ErrorConsumer errorHandler = new ErrorConsumer(this, 6);

        // The finally action runs after success, error or disposal alike.
        Single errorHandledObservable = new SingleDoFinally(
                retryObservable,
                errorHandler
        );

        RxFunctionAdapter resultConsumer = new RxFunctionAdapter(15, new ModuleLambda(23));

        AccountLoadObserver errorConsumer = new AccountLoadObserver(this, 1);

        // The first consumer takes the zipped result and the second takes the error.
        ConsumerSingleObserver disposable = new ConsumerSingleObserver(
                resultConsumer,
                new RxFunctionAdapter(16, errorConsumer)
        );

        errorHandledObservable.subscribe(disposable);
        // Clearing the inherited disposables cancels a load that is still in flight.
        DisposableKt.addTo(disposable, disposables);
    }

}
