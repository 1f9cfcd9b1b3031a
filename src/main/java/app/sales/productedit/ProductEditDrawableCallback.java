/*
 * Reacts to the end of a scan button's animated drawable by posting a TaskRunnable to that button,
 * so the follow-up task runs on the UI thread after this callback returns. callbackId fixes which
 * activity the target is cast to and which task number is handed to TaskRunnable.
 */
package app.sales.productedit;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductEditBinding;
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductInputBinding;
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity;
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.TaskRunnable;


/**
 * Drawable state listener chosen by callbackId. Id 0 expects the edit activity, 1 the input
 * activity. A target that does not match its id fails the cast.
 */
public final class ProductEditDrawableCallback extends Animatable2Compat.AnimationCallback {
      public final int callbackId;
      /**
       * Typed as KeyEvent.Callback so one field can hold either activity; the cast in
       * onAnimationEnd restores the real type.
       */
      public final KeyEvent.Callback target;

	public ProductEditDrawableCallback(KeyEvent.Callback target, int callbackId) {
		this.callbackId = callbackId;
		this.target = target;
	}

	/**
	 * The edit screen's loading branch in ProductEditAction registers the activity's instance of
	 * this class; a callbackId other than 0 or 1 does nothing.
	 */
	@Override
	public final void onAnimationEnd(Drawable drawable) {
		int id = this.callbackId;
		KeyEvent.Callback callbackTarget = this.target;
		switch (id) {
			case 0:
				SalesProductEditActivity salesProductEditActivity = (SalesProductEditActivity) callbackTarget;
				ActivitySalesProductEditBinding activitySalesProductEditBinding = salesProductEditActivity.binding;
				if (activitySalesProductEditBinding != null) {
					// Posting instead of running directly defers the task until the animation
					// callback has finished.
					activitySalesProductEditBinding.scanButton.post(new TaskRunnable(salesProductEditActivity, 22));
					break;
				} else {
					// A binding that is not set yet throws instead of dropping the task.
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			case 1:
				SalesProductInputActivity salesProductInputActivity = (SalesProductInputActivity) callbackTarget;
				ActivitySalesProductInputBinding activitySalesProductInputBinding = salesProductInputActivity.binding;
				if (activitySalesProductInputBinding != null) {
					activitySalesProductInputBinding.scanButton.post(new TaskRunnable(salesProductInputActivity, 23));
					break;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
		}
	}
}
