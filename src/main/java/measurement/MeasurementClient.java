/*
 * Wraps the platform MeasurementManager in suspending calls. The status and register methods each
 * create a ContinuationHolder around the intercepted continuation and make it cancellable. They
 * then hand the manager a ResultCallback as executor and a ContinuationReceiver as outcome
 * receiver. Finally they return the holder's result, which is COROUTINE_SUSPENDED until the
 * manager answers.
 */
package measurement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import adapters.BindingAdapters;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.jvm.internal.Intrinsics;

import suspension.ContinuationHolder;

import callback.ContinuationReceiver;

import app.paging.ResultCallback;

import binding.TextBindingAdapter;

public final class MeasurementClient extends BindingAdapters {
    /**
     * Obtained once in the constructor and used by every call on this client.
     */
    public final MeasurementManager measurementManager;

    public MeasurementClient(Context context) {
        Object systemService = context.getSystemService(MeasurementManager.class);
        // Fails with NullPointerException when the context yields no MeasurementManager, so a
        // constructed client always holds a non-null manager.
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        this.measurementManager = (MeasurementManager) systemService;
    }

    @Override
    public Object getMeasurementApiStatus(Continuation completion) {
        // The holder wraps the intercepted continuation, which the receiver resumes once the
        // manager reports the status.
        ContinuationHolder cancellable = new ContinuationHolder(1, TextBindingAdapter.intercepted(completion));
        cancellable.initCancellability();
        this.measurementManager.getMeasurementApiStatus(new ResultCallback(6), new ContinuationReceiver(cancellable));
        // Returns the status value (an Integer when already available) or the suspension marker as
        // is, without the Unit mapping the register calls apply.
        Object objResult = cancellable.getResult();
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        return objResult;
    }

    @Override
    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation completion) {
        ContinuationHolder cancellable = new ContinuationHolder(1, TextBindingAdapter.intercepted(completion));
        cancellable.initCancellability();
        this.measurementManager.registerSource(uri, inputEvent, new ResultCallback(3), new ContinuationReceiver(cancellable));
        Object objResult = cancellable.getResult();
        // When the holder has already completed, the delivered value is dropped and Unit is
        // returned, since registration yields no data to the caller.
        if (objResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objResult;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation completion) {
        ContinuationHolder cancellable = new ContinuationHolder(1, TextBindingAdapter.intercepted(completion));
        cancellable.initCancellability();
        // Follows the same flow as registerSource but without an input event; a completed result
        // likewise becomes Unit.
        this.measurementManager.registerTrigger(uri, new ResultCallback(7), new ContinuationReceiver(cancellable));
        Object objResult = cancellable.getResult();
        if (objResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objResult;
        }
        return Unit.INSTANCE;
    }

    public Object deleteData(MeasurementDeletionRequest deletionRequest, Continuation completion) {
        new ContinuationHolder(1, TextBindingAdapter.intercepted(completion)).initCancellability();
        CredentialRequestHelper.createDeletionRequestBuilder();
        throw null;
    }

    public Object fetchStatus(StatusRequest statusRequest, Continuation completion) {
        new ContinuationHolder(1, TextBindingAdapter.intercepted(completion)).initCancellability();
        CredentialRequestHelper.noOpStatusModel();
        throw null;
    }

    public Object fetchPreferences(PreferencesRequest preferencesRequest, Continuation completion) {
        new ContinuationHolder(1, TextBindingAdapter.intercepted(completion)).initCancellability();
        CredentialRequestHelper.noOpPreferencesModel();
        throw null;
    }
}
