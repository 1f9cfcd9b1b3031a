package app.ui.tasks;



import android.content.Intent;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.profileaccount.ProfileAccountActivity;
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity;
import com.velsalia.mobile.settings.SettingActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that performs one of several deferred actions on its target, chosen by taskId.
 */
public final class DeferredActionRunnable implements Runnable {
	public final int taskId;
	public final Object target;

	public DeferredActionRunnable(final Object target, final int taskId) {
		this.taskId = taskId;
		this.target = target;
	}

	@Override
	public void run() {
		// The program's ids are 0, 2, 3 and 4 (the libraries' ids that shared this class are in
		// DeferredActionRunnableLibraryCopies); any other id does nothing.
		switch (taskId) {
			case 0: { // open the location settings screen
				PrintDesignFragment fragment = (PrintDesignFragment) target;

				int l = PrintDesignFragment.DEFAULT_INDEX;

				Intrinsics.checkNotNullParameter(fragment, "this$0");

				// Standard Android settings action that opens the system location source screen.
				Intent intent = new Intent((String) "android.settings.LOCATION_SOURCE_SETTINGS");

				fragment.startActivityForResult(intent, 10);
				return;

			}


			case 2: {
				ProfileAccountActivity fragment = (ProfileAccountActivity) target;

				Intrinsics.checkNotNullParameter(fragment, "this$0");

				ErrorDialogHelper.showLoadingDialog(fragment, null, 3);
				return;
			}

			case 3: {
				InputOtpActivity fragment = (InputOtpActivity) target;

				int l = InputOtpActivity.DEFAULT_VALUE;

				Intrinsics.checkNotNullParameter(fragment, "this$0");

				ErrorDialogHelper.showLoadingDialog(fragment, null, 3);
				return;

			}


			case 4: {
				SettingActivity fragment = (SettingActivity) target;

				Intrinsics.checkNotNullParameter(fragment, "this$0");

				ErrorDialogHelper.showLoadingDialog(fragment, null, 3);
				return;

			}


		}
	}
}
