/*
 * Applies one kind of result to BalanceSheetActivity, chosen by type at construction: 0 and 1
 * replace the left or right adapter's list, 2 and 3 draw the asset or liability pie chart, 4
 * scrolls back to the top, 5 starts a balance-sheet fetch, and any other value shows an error
 * dialog. Each instance is a Function1 the activity can pass as a callback. The fetch path hands
 * its outcome to BalanceSheetViewModelHandler, which sets the view model's loading flag and source
 * data.
 */
package app.balancesheet.callbacks;

import androidx.core.widget.NestedScrollView;

import app.actions2.CallbackAdapter;
import app.balancesheet.adapter.BalanceSheetNameAdapter;
import app.dashboard.charts.PieChartDomain;
import app.dashboard.charts.PieChartSetup;
import app.bribetia.ActionDispatcher;
import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.report.balancesheet.BalanceSheetActivity;
import com.velsalia.mobile.core.repository.report.BalanceSheetRepository;
import com.velsalia.mobile.core.utlis.DateUtils;
import com.github.mikephil.charting.charts.PieChart;

import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.LocalDate;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;

/**
 * Handles results in BalanceSheetActivity.
 */
public final class BalanceSheetResultHandler implements Function1<Object, Unit> {

    /** Activity instance. */
    public final BalanceSheetActivity activity;

    /** Type of behavior. */
    public final int type;

    public BalanceSheetResultHandler(BalanceSheetActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Unit invoke(Object data) {
        // Each cast assumes the caller paired this type with matching data; a wrong pairing throws
        // ClassCastException.
        if (type == 0) {
            handleLeftAdapterUpdate((List) data);
        } else if (type == 1) {
            handleRightAdapterUpdate((List) data);
        } else if (type == 2) {
            renderLeftPieChart((PieChartDomain) data);
        } else if (type == 3) {
            renderRightPieChart((PieChartDomain) data);
        } else if (type == 4) {
            handlePageLoadFinished((Boolean) data);
        } else if (type == 5) {
            fetchBalanceSheet((LocalDate) data);
        } else {
            handleError((Throwable) data);
        }
        return Unit.INSTANCE;
    }

    private void handleLeftAdapterUpdate(List result) {
        BalanceSheetNameAdapter adapter = activity.getLeftAdapter();
        List items = adapter.items;
        // Cleared and refilled in place, so the adapter keeps the same list object; an empty
        // result leaves the table empty.
        items.clear();
        items.addAll(result);
        // No diff is computed, so every row is redrawn.
        adapter.notifyDataSetChanged();
    }

    private void handleRightAdapterUpdate(List result) {
        BalanceSheetNameAdapter adapter = activity.getRightAdapter();
        List items = adapter.items;
        items.clear();
        items.addAll(result);
        adapter.notifyDataSetChanged();
    }

    private void renderLeftPieChart(PieChartDomain result) {
        renderPieChart("Activa", result, activity.getBinding().assetChart);
    }

    private void renderRightPieChart(PieChartDomain result) {
        renderPieChart("Pasiva", result, activity.getBinding().liabilityChart);
    }

    /**
     * A new PieChartSetup is built for each result, so no chart state is kept here between calls.
     */
    private void renderPieChart(String label, PieChartDomain result, PieChart chart) {
        new PieChartSetup(activity, chart, result, label, true).populateChart();
    }

    /**
     * The argument is unboxed from Boolean, so a null value throws NullPointerException.
     */
    private void handlePageLoadFinished(boolean result) {
        if (result) {
            NestedScrollView nested = activity.getBinding().scrollView;
            // Scrolling by the negative of the current offsets lands at the top-left; at scrollY
            // 640, for example, it scrolls by -640.
            nested.smoothScrollBy(-nested.getScrollX(), -nested.getScrollY());
        }
    }

    /** The date argument is not used; the view model's selected date is loaded. */
    private void fetchBalanceSheet(LocalDate date) {
        BalanceSheetViewModel viewModel = activity.getViewModel();
        // The selected date is formatted into the string the repository takes.
        String d = DateUtils.INSTANCE.formatDateBasic((LocalDate) viewModel.selectedDate.getValue());
        // firstOrError keeps only the first emission, so the Single succeeds once or fails if the
        // source ends without emitting.
        Single loaderObs = BalanceSheetRepository.INSTANCE.getBalanceSheet(d).firstOrError();
        // On subscribe, handler type 4 sets isLoading to true.
        CallbackAdapter onSubscribe = new CallbackAdapter(19, new BalanceSheetViewModelHandler(viewModel, 4));
        SingleDoOnSubscribe subscribedSource = new SingleDoOnSubscribe(loaderObs, onSubscribe);
        ActionDispatcher action = new ActionDispatcher(viewModel, 20);
        // SingleDoFinally runs the ActionDispatcher after success, error or disposal.
        Single listObservable = new SingleDoFinally(subscribedSource, action);
        // Success goes to handler type 5, which clears isLoading and then sets _sourceData; an
        // error goes to type 6, which reports it through ErrorHandler and then clears isLoading.
        CallbackAdapter onSuccess = new CallbackAdapter(20, new BalanceSheetViewModelHandler(viewModel, 5));
        CallbackAdapter onError = new CallbackAdapter(21, new BalanceSheetViewModelHandler(viewModel, 6));
        ConsumerSingleObserver sub = new ConsumerSingleObserver(onSuccess, onError);
        // Subscribing here starts the request at once.
        listObservable.subscribe(sub);
        // Adding the observer to the view model's CompositeDisposable means disposing that
        // container cancels the request.
        CompositeDisposable disposables = viewModel.disposables;
        disposables.add(sub);
        disposables.add(sub);
    }

    /**
     * Only the activity and the throwable are supplied; the other arguments are passed as null.
     */
    private void handleError(Throwable error) {
        ErrorDialogHelper.showThrowableError(
                activity,
                error,
                null,
                null,
                null,
                null,
                30
        );
    }
}
