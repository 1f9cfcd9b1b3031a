/*
 * Function1 adapter that routes RxJava callback arguments into RequisitionSaveViewModel's LiveData
 * fields, so one class serves two callbacks chosen by mode.
 */
package app.requisition.ui;

import kotlin.Unit;

import com.velsalia.mobile.core.utlis.Event;

import app.helpers.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 turns a loading event into a flag on loadingEventLiveData. Any other mode posts the
 * throwable to errorEventLiveData.
 */
public final class RequisitionResultHandler implements Function1 {
	public final int mode;
	public final RequisitionSaveViewModel viewModel;

	public RequisitionResultHandler(RequisitionSaveViewModel requisitionInputViewModel, int i) {
		this.mode = i;
		this.viewModel = requisitionInputViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				// The Disposable only acts as a trigger; its value is never used. Every call posts
				// a new Event wrapping TRUE.
				Disposable loadingEvent = (Disposable) obj;
				RequisitionSaveViewModel requisitionSaveViewModel = this.viewModel;
				Intrinsics.checkNotNullParameter(requisitionSaveViewModel, "this$0");
				requisitionSaveViewModel.loadingEventLiveData.setValue(new Event<>(Boolean.TRUE));
				break;
			default:
				Throwable error = (Throwable) obj;
				RequisitionSaveViewModel requisitionSaveViewModel2 = this.viewModel;
				Intrinsics.checkNotNullParameter(requisitionSaveViewModel2, "this$0");
				// A null throwable fails here, before anything reaches errorEventLiveData.
				Intrinsics.checkNotNull(error);
				UiHelper.postErrorEvent(error, requisitionSaveViewModel2.errorEventLiveData);
				break;
		}
		return unit;
	}
}
