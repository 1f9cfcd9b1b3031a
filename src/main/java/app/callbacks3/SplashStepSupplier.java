/*
 * Supplies the splash activity's startup objects and steps as zero-argument functions, with kind
 * picking which one. Kinds 0 and 1 build an InAppUpdateManager and an AppVersionsRepository. Kind
 * 2 decides how startup continues. Kind 3 and above just call initViews, and kind 2 installs a
 * kind-3 supplier as the update manager's resultCallback, so the views are built only after that
 * manager calls back.
 */
package app.callbacks3;

import kotlin.Lazy;
import lang.Result;
import kotlin.Unit;

import kotlin.ResultKt;

import content.ColorResources;

import android.os.Build;

import com.velsalia.mobile.alpha.SplashActivity;
import com.velsalia.mobile.core.repository.appupdate.AppVersionsRepository;

import app.update.InAppUpdateManager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class SplashStepSupplier implements Function0 {
	public final int kind;
	public final SplashActivity activity;

	public SplashStepSupplier(SplashActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	/**
	 * Kinds 2 and above always return Unit. Kinds 0 and 1 return a new object on each call.
	 */
	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		int kind = this.kind;
		SplashActivity activity = this.activity;
		switch (kind) {
			case 0:
			{
				int defaultStateFlag = SplashActivity.DEFAULT_STATE_FLAG;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				return new InAppUpdateManager(activity, true);
			}
			case 1:
			{
				int defaultStateFlag = SplashActivity.DEFAULT_STATE_FLAG;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				return new AppVersionsRepository(activity, 120L, false);
			}
			case 2:
			{
				int defaultStateFlag = SplashActivity.DEFAULT_STATE_FLAG;
				Intrinsics.checkNotNullParameter(activity, "this$0");

				// When a forced update is required, the launcher is registered and the kind-3
				// callback is stored, but initViews is not called here. The view setup is left to
				// the manager's callback.
				if (((AppVersionsRepository) activity.appVersionsRepository.getValue()).shouldShowForceUpdate()) {

					Lazy lazy = activity.notificationViewModel;
					((InAppUpdateManager)lazy.getValue()).register(activity.resultLauncher);
					InAppUpdateManager manager = (InAppUpdateManager)lazy.getValue();
					SplashStepSupplier callback = new SplashStepSupplier(activity, 3);
					manager.getClass();
					manager.resultCallback = callback;

				} else {
					// From API 33 on, notifications need a runtime permission. Below 33 the code
					// skips to initViews at once.
					if (Build.VERSION.SDK_INT >= 33) {
						// A result of 0 means the permission is already granted, so no request is
						// needed and startup continues right away.
						if (ColorResources.checkSelfPermission(
							activity,
							"android.permission.POST_NOTIFICATIONS"
						) == 0) {
							activity.initViews();

							return unit;
						}

						Object result;
						try {
							// The launch call is wrapped so that an exception is captured as a
							// failed Result instead of being thrown out of invoke.
							activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
							result = unit;
						} catch (Throwable e1) {
							result = ResultKt.createFailure(e1);
						}
						// If the request launched without error, invoke returns without initViews.
						// If the launch threw, the code falls through and starts the views anyway,
						// so startup does not stall.
						if (Result.exceptionOrNull(result) == null) return unit;
					}
					activity.initViews();
				}
				return unit;
			}
			// Kind 3, the callback installed by kind 2, and any higher kind only continue startup.
			default:
			{
				int defaultStateFlag = SplashActivity.DEFAULT_STATE_FLAG;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				activity.initViews();
				return unit;
			}
		}
	}
}
