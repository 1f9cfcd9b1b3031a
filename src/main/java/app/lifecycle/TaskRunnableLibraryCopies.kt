/*
 * Runs one action picked by kind on target, both fixed at construction, so every run of one
 * instance repeats the same branch. Each branch first casts target to the type that its kind
 * expects; a target of another type throws ClassCastException, and a kind with no branch does
 * nothing. Most branches hand straight on to the target's own members. Kind 3 is the exception: it
 * chooses between a plain activity recreate and a relaunch path with callbacks registered around
 * it. Kind 13 sends lifecycle events in a fixed order.
 */
package app.lifecycle

import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.t0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.V_2
import java.util.ArrayList
import android.content.Intent
import com.velsalia.mobile.core.utlis.Event
import content.ContentFragment
import location.LocationSettingsHelper
import state.StateController
import viewmodel.InputViewModel

/**
 * Kinds of TaskRunnable's merged run() that are library internals (fragment, lifecycle, core's
 * activity recreation, the credentials selector): the libraries post their own runnables, so the
 * program never builds a TaskRunnable of these kinds. Beside them, kinds 18, 24, 26 and 28, for
 * helpers of another version (location settings, an input view model, a content fragment, a state
 * controller) that no file holds and nothing posts. Moved aside; stays out of the build (README,
 * What stays out).
 */
internal class TaskRunnableLibraryCopies(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        val i = kind
        val targetObj = target
        when (i) {
            0 -> {
                val this0 = targetObj as o_2
                val runnable = this0.b
                // The stored runnable is cleared only after it returns, so later runs skip it; if
                // it throws, it stays set and runs again next time.
                if (runnable != null) {
                    runnable.run()
                    this0.b = null
                }
            }

            1 -> u_2.a(targetObj as u_2)

            3 -> {
                val activity = targetObj as Activity
                // A finishing activity is left as it is: it is not recreated.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Older releases relaunch through the ActivityThread; any failure falls back to recreate()
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod = E.f_2.f
                        if ((!needsRelaunch || relaunchMethod != null) && (E.f_2.e != null || E.f_2.d != null)) {
                            try {
                                val token = E.f_2.c.get(activity)
                                val activityThread = E.f_2.b.get(activity)
                                // If either value read from the activity is null, nothing is
                                // registered and control falls through to the plain recreate at
                                // the end.
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val callbacks = E.e_2(activity)
                                    // The callbacks are registered before recreating, and the
                                    // finally block posts their removal, so removal is queued even
                                    // when the relaunch throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = E.f_2.g
                                    handler.post(n.k_2(callbacks, token, 1))
                                    try {
                                        if (!needsRelaunch) {
                                            activity.recreate()
                                        } else {
                                            // This argument list has to match the reflected
                                            // method's parameters. A mismatch throws, the catch
                                            // below takes it, and the plain recreate then runs.
                                            relaunchMethod!!.invoke(
                                                activityThread,
                                                token,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        }
                                    } finally {
                                        handler.post(n.k_2(application, callbacks, 2))
                                    }
                                    // Returning here keeps the recreate at the end from running a
                                    // second time.
                                    return
                                }
                            } catch (e: Throwable) {
                                // handled by the plain recreate below
                            }
                        }
                        // Reached when any condition above fails or a throwable was caught. For
                        // example, on 27 with a null token, only this line runs.
                        activity.recreate()
                    }
                }
            }

            5 -> {
                val this0 = targetObj as a0.f_2
                // Kinds 5 and 8 pass the same message, built by U.j_2, to a() on what f() or g()
                // returns.
                this0.f().a(
                    U.j_2(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                    )
                )
            }

            7 -> {
                bk.u_2.v(targetObj)
                throw NullPointerException()
            }

            8 -> {
                val this0 = targetObj as f0.d_2
                this0.g().a(
                    U.j_2(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                    )
                )
            }

            10 -> t0_2.a(4, targetObj as ArrayList<*>)

            11 -> Fragment.f(targetObj as Fragment)

            12 -> {
                val iterator = (targetObj as FragmentManager).n.iterator()
                if (iterator.hasNext()) {
                    bk.u_2.v(iterator.next())
                    throw NullPointerException()
                }
            }

            13 -> {
                val owner = targetObj as V_2
                // ON_PAUSE goes first and sets c, which is what lets ON_STOP follow in the same
                // run. With b=0, a=0 and c=false, both events fire and d becomes true. With b=1,
                // a=0 and c=false, neither fires.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }

            18 -> {
                val this0 = targetObj as LocationSettingsHelper
                // The settings result comes back to gpsActivity under request code 10.
                this0.gpsActivity.startActivityForResult(
                    Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                    10
                )
            }

            24 -> {
                val this0 = targetObj as InputViewModel
                // The event wraps true, so whoever observes readyEvent gets the flag once through
                // the Event.
                this0.readyEvent.setValue(Event(true))
            }

            26 -> {
                val this0 = targetObj as ContentFragment
                // After k(0), the container is also scrolled back to its origin.
                this0.requireBinding().scrollContainer.k(0)
                this0.requireBinding().scrollContainer.scrollTo(0, 0)
            }

            28 -> {
                val this0 = targetObj as StateController
                this0.setState(2)
            }
        }
    }
}
