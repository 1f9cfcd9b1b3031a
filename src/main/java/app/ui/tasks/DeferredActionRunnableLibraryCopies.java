package app.ui.tasks;

import Qi.E_2;
import Rj.g_2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import app.printer6.ListConstants;
import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;
import com.velsalia.mobile.profileaccount.ProfileAccountActivity;
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity;
import com.velsalia.mobile.settings.SettingActivity;
import com.google.android.gms.common.api.internal.J_2;
import com.google.android.gms.common.internal.D_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayDeque;
import app.jobs.scheduler.k_2;
import androidx.customview.widget.ViewDragHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Library tasks that shared the merged DeferredActionRunnable (kinds 5, 6 and 8 and up: a GMS
 * task hand-off, Material's carousel, side sheet and text-field end icons, Firebase Messaging's
 * topic store and intent timeout, a layout placeholder and a settle controller) and kind 1, a
 * printer search sheet of another version that no file holds: moved aside, since the libraries post
 * their own runnables and the program builds DeferredActionRunnable only for its screens' kinds
 * (0, 2, 3, 4).
 */
final class DeferredActionRunnableLibraryCopies {
    private Object target;

    public void run() {
        switch (0) {
			case 1: { // show a custom toast
				ListConstants fragment = (ListConstants) target;

				int l = ListConstants.INITIAL_INDEX;

				Intrinsics.checkNotNullParameter(fragment, "this$0");

				BaseActivity context = fragment.getBaseActivity();

				String message = fragment.getString(2132019659);

				Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

				ErrorDialogHelper.showCustomToast(context, message, (String) "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
				return;

			}


			case 5: {
				k_2 task = (k_2) target;

				task.getClass();

				Ee.c_2 callback = new Ee.c_2(task, 12);

				((kg.k_2) task.d).g(callback);
				return;

			}


			case 6: {
				((CarouselLayoutManager) target).p0();
				return;
			}


			case 8: {
				Of.f_2 controller = (Of.f_2) target;

				controller.b = false;

				ViewDragHelper helper = ((SideSheetBehavior) controller.e).i;

				if (helper != null && helper.f()) {
					controller.b(controller.c);
				} else {
					SideSheetBehavior sideSheet = (SideSheetBehavior) controller.e;

					if (sideSheet.h == 2) {
						sideSheet.x(controller.c);
					}
				}

				return;

			}


			case 9: {
				Dh.c_2 delegate = (Dh.c_2) target;

				delegate.t(true);

				return;

			}


			case 10: {
				Dh.i_2 delegate = (Dh.i_2) target;

				// The popup state is read once, so the value passed to t and the value stored in m
				// always agree.
				boolean popupShowing = delegate.h.isPopupShowing();

				delegate.t(popupShowing);

				delegate.m = popupShowing;

				return;

			}


			case 11: {
				((TextInputLayout) target).d.requestLayout();

				return;

			}


			case 12: {
				Li.c_2 helper = (Li.c_2) target;

				Object defaultValue = Li.c_2.m;

				helper.b(false);

				return;

			}


			case 13: { // persist the queued entries as one joined string
				J_2 store = (J_2) target;

				// The deque is locked for the whole join and commit, so entries cannot be added or
				// removed while they are being written out.
				synchronized ((ArrayDeque) store.e) {
					SharedPreferences.Editor editor = ((SharedPreferences) store.b).edit();

					String key = (String) store.c;

					StringBuilder builder = new StringBuilder();

					for (String item : (ArrayDeque<String>) store.e) {
						// Each entry is followed by the separator, so the stored string ends with
						// one. For example, entries "a" and "b" with separator "," give "a,b,".
						builder.append(item).append((String) store.d);
					}

					// commit() writes synchronously while the lock is still held.
					editor.putString(key, builder.toString()).commit();
					return;
				}

			}


			case 14: {
				E_2 runnable = (E_2) target;

				StringBuilder sb = new StringBuilder();

				sb.append("Service took too long to process intent: ").append(runnable.a.getAction()).append(" finishing.");

				Log.w((String) "FirebaseMessaging", (String) sb.toString());

				// trySetResult leaves an already completed task unchanged, so this timeout path is
				// harmless if processing finished first.
				runnable.b.trySetResult(null);
				return;

			}


			case 15: {
				D_2 layoutPlaceHolder = (D_2) target;

				g_2.a((g_2) layoutPlaceHolder.b);

				return;

			}


			default: {
				Sj.b_2 controller = ((Sj.a_2) target).a;

				controller.b = false;

				controller.a();
				return;

			}
        }
    }
}
