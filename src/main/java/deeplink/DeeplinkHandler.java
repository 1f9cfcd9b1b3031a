/*
 * Handles a deep-link activity's callbacks by kind. Kind 0 routes an incoming Uri, and routing
 * always finishes the activity after starting the next screen. Any other kind shows an error
 * dialog for a pair whose first element is a Throwable, with ActionLambda as the dialog's action.
 */
package deeplink;

import android.content.Intent;
import android.net.Uri;

import app.customer.input.ActionLambda;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.alpha.deeplinks.DeeplinkActivity;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.utlis.FunctionUtilKt;
import com.velsalia.mobile.resetpassword.ResetPasswordActivity;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkHandler implements Function1 {
	public final int kind;
	public final DeeplinkActivity activity;

	public DeeplinkHandler(DeeplinkActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object p0) {
		boolean isVerify;
		Uri uri;
		if (kind != 0) {
			Pair pair = (Pair) p0;
			int i = DeeplinkActivity.NO_FLAGS;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			ErrorDialogHelper.showThrowableError(activity, (Throwable) pair.getFirst(), new ErrorActionCategory.Process(), null, null,
					new ActionLambda(3, activity, pair), 12);
			return Unit.INSTANCE;
		}
		uri = (Uri) p0;
		int i = DeeplinkActivity.NO_FLAGS;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		DeeplinkViewModel viewModel = activity.getViewModel();
		List<String> pathSegments;
		if (uri != null && (pathSegments = uri.getPathSegments()) != null) {
			isVerify = pathSegments.contains("verify-forget-password.do");
		} else {
			isVerify = false;
		}
		String host = uri != null ? uri.getQueryParameter("token") : null;
		// Only a path containing the verify-forget-password.do segment plus a non-empty token
		// query goes to password reset. For example, a path ending in verify-forget-password.do
		// with token=abc opens ResetPasswordActivity with EXTRA_VERIFY_ID abc. A null Uri or any
		// other link falls through to the chooser.
		if (!isVerify || !FunctionUtilKt.isNotEmptyOrNull(host)) {
			Intent intent = new Intent("android.intent.action.VIEW");
			// Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. setFlags replaces any
			// existing flags rather than adding to them.
			intent.setFlags(1);
			intent.setData(uri);
			activity.startActivity(Intent.createChooser(intent, "Open with..."));
			activity.finish();
		} else {
			Intent intent = new Intent(activity, ResetPasswordActivity.class);
			intent.putExtra("EXTRA_VERIFY_ID", uri != null ? uri.getQueryParameter("token") : null);
			activity.startActivity(intent);
			activity.finish();
		}
		return Unit.INSTANCE;
	}
}
