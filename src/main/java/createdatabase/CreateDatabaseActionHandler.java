/*
 * Runs one of four actions for the create-database activity, chosen by the index fixed at
 * construction, and returns Kotlin's Unit so it can serve as a no-argument callback. Index 0 opens
 * the agent-code scanner for a result. Index 1 sends the form to the repository and routes the
 * answer back to the activity through BinderCallback instances. Index 2 closes the screen, and any
 * other index closes it with a success result.
 */
package createdatabase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Objects;
import kotlin.Unit;

import android.content.Intent;

import binding.TextBindingAdapter;

import com.velsalia.mobile.core.repository.company.model.CompanyAlphaCreateModel;
import com.velsalia.mobile.core.repository.createnewdatabase.CreateNewDatabaseRepository;
import com.velsalia.mobile.core.repository.industrytype.IndustryTypeModel;
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity;
import com.velsalia.mobile.createnewdatabase.scancodeagent.ScanCodeAgentActivity;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.TimeUnit;

import belbelor.CallbackDispatcher;

import tk.m_2;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CreateDatabaseActionHandler implements Function0 {
    public final CreateNewDatabaseActivity activity;
    /**
     * Selects the branch taken in invoke; one instance always performs the same action, and
     * negative or large values fall to the default branch.
     */
    public final int index;

    public CreateDatabaseActionHandler(CreateNewDatabaseActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        CreateNewDatabaseActivity activity = this.activity;
        switch (i) {
            case 0: {
                // Fails fast with a Kotlin null-check error if the handler was built without an
                // activity; every branch repeats this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, ScanCodeAgentActivity.class);
                // Request code 200 is how the activity recognises the scanner's answer when the
                // result comes back.
                activity.launchForResult(intent, 200);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CreateNewDatabaseViewModel viewModel = activity.getViewModel();
                IndustryTypeModel industryTypeModel;
                // The form is read from the view model at the moment of the tap. An unset industry
                // type sends a null id instead of failing, and subscribeOn moves the save off the
                // main thread onto the io scheduler.
                Single saveSource = CreateNewDatabaseRepository.INSTANCE.saveDatabase(new CompanyAlphaCreateModel(String.valueOf(viewModel.companyName.getValue()),
                        String.valueOf(viewModel.agentCode.getValue()),
                        (industryTypeModel = (IndustryTypeModel) viewModel.industryType.getValue()) != null ? industryTypeModel.getId() : null)).subscribeOn(Schedulers.io());
                TimeUnit timeUnit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                // The unit and scheduler are checked before they are handed to m_2, so a null here
                // fails at once.
                Objects.requireNonNull(timeUnit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                m_2 delayedSource = new m_2(saveSource, timeUnit, scheduler);
                BinderCallback subscribeCallback = new BinderCallback(activity, 5);
                CallbackDispatcher onSubscribe = new CallbackDispatcher(16, subscribeCallback);
                // observeOn delivers the success and error callbacks on the Android main thread,
                // where views and LiveData may be touched.
                Single mainThreadSource = new SingleDoOnSubscribe(delayedSource, onSubscribe).observeOn(AndroidSchedulers.mainThread());
                BinderCallback successCallback = new BinderCallback(activity, 6);
                CallbackDispatcher onSuccess = new CallbackDispatcher(17, successCallback);
                BinderCallback errorCallback = new BinderCallback(activity, 7);
                CallbackDispatcher onError = new CallbackDispatcher(18, errorCallback);
                // BinderCallback codes 6 and 7 handle success and failure on the activity, each
                // wrapped in its own CallbackDispatcher.
                ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                mainThreadSource.subscribe(observer);
                // Registering the observer with activity.disposables lets the pending save be
                // cancelled along with the activity's other subscriptions.
                TextBindingAdapter.bindDisposable(observer, activity.disposables);
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // -1 is Android's RESULT_OK. setResult must come before finish for the caller to
                // receive it.
                activity.setResult(-1);
                activity.finish();
                return unit;
            }
        }
    }
}
