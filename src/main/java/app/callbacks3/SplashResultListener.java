/*
 * Receives activity results for the splash screen and routes them by the kind chosen at
 * construction.
 */
package app.callbacks3;

import com.velsalia.mobile.alpha.SplashActivity;

import app.update.InAppUpdateManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class SplashResultListener implements ActivityResultCallback {

	public final int kind;
	public final SplashActivity activity;

	public SplashResultListener(SplashActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * The Object argument is cast according to kind, so a listener built with one kind must only
	 * be given that kind's result type.
	 */
	@Override
	public final void onActivityResult(Object obj) {
		int kind = this.kind;
		SplashActivity activity = this.activity;
		switch(kind) {
			// Kind 0 forwards only the result code, taken from the ActivityResult, to the
			// activity's notificationViewModel value.
			case 0: {
				ActivityResult result = (ActivityResult) obj;
				int defaultStateFlag = SplashActivity.DEFAULT_STATE_FLAG;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				Intrinsics.checkNotNullParameter(result, "it");
				activity.notificationViewModel.getValue().onActivityResult(result.getResultCode());
				return;
			}
			// This branch unboxes a Boolean, so a null or non-Boolean argument throws. Whatever
			// the value is, the activity goes on to initViews.
			default: {
				boolean isGranted = ((Boolean) obj).booleanValue();
				int defaultStateFlag = SplashActivity.DEFAULT_STATE_FLAG;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.initViews();
				return;
			}
		}
	}
}
