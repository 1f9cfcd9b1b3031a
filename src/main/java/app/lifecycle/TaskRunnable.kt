package app.lifecycle

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.t0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.V_2
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.base.ToastHelper
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.cashbank.balanceadjusment.BalanceAdjustmentActivity
import com.velsalia.mobile.alpha.cashbank.topup.TopUpCashBankActivity
import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity
import com.velsalia.mobile.alpha.cashbank.withdrawal.WithdrawalActivity
import com.velsalia.mobile.alpha.purchase.paymentreceipt.PurchasePaymentReceiptActivity
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.alpha.sales.input.savedsuccess.SalesSavedSuccessActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.StaticDataStore
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.createnewdatabase.CreateNewDatabaseActivity
import com.leinardi.android.speeddial.SpeedDialOverlayLayout
import content.ContentFragment
import app.dashboard.DashboardDomain
import dialog.ActionDialog
import kotlin.jvm.internal.Ref
import location.LocationSettingsHelper
import notice.NoticeFragment
import state.StateController
import viewmodel.InputViewModel
import java.util.ArrayList
import app.helpers.getString

/**
 * One Runnable type serves many tasks. The class that target is cast to depends on kind, so a kind
 * paired with the wrong target throws ClassCastException.
 */
public class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        val i = kind
        val targetObj = target
        when (i) {
            0 -> {
                val this0 = targetObj as o_2
                // The stored runnable runs at most once, because b is cleared after it runs.
                // Running this task again after that does nothing.
                val runnable = this0.b
                if (runnable != null) {
                    runnable.run()
                    this0.b = null
                }
            }

            1 -> u_2.a(targetObj as u_2)
            3 -> {
                val activity = targetObj as Activity
                // A finishing activity is left alone, so it is not recreated while it is being
                // torn down.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Older releases relaunch through the ActivityThread; any failure falls back to recreate()
                        val needsRelaunch = sdk == 26 || sdk == 27
                        // The relaunch method is required only on 26 and 27. Other releases before
                        // 28 call recreate() between the two posted tasks instead.
                        val relaunchMethod = E.f_2.f
                        // This path is skipped, and plain recreate() used, when the method is
                        // missing on 26/27 or when both e and d are null.
                        if ((!needsRelaunch || relaunchMethod != null) && (E.f_2.e != null || E.f_2.d != null)) {
                            try {
                                val token = E.f_2.c.get(activity)
                                val activityThread = E.f_2.b.get(activity)
                                // If either lookup is null, control falls through to the plain
                                // recreate() at the end.
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val callbacks = E.e_2(activity)
                                    // The callbacks are registered before the relaunch, so they
                                    // are already attached when the activity is rebuilt.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = E.f_2.g
                                    handler.post(n.k_2(callbacks, token, 1))
                                    try {
                                        if (!needsRelaunch) {
                                            activity.recreate()
                                        } else {
                                            // The argument list must match the reflected method's
                                            // parameters. A mismatch throws, and the catch then
                                            // falls back to recreate().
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
                                        // This second task is posted in finally, so it is queued
                                        // even when the relaunch throws.
                                        handler.post(n.k_2(application, callbacks, 2))
                                    }
                                    // Returning here stops the fallback recreate() below from
                                    // recreating the activity a second time.
                                    return
                                }
                            } catch (e: Throwable) {
                                // handled by the plain recreate below
                            }
                        }
                        activity.recreate()
                    }
                }
            }

            4 -> {
                val view = targetObj as View
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE. Flag 0 passes no
                // show flags.
                val inputMethodManager =
                    view.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }

            5 -> {
                val this0 = targetObj as a0.f_2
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

            9 -> {
                // A null element means nothing is stored to cancel, so nothing is invoked.
                val cancelLoad = targetObj as Ref.ObjectRef<*>
                val function0 = cancelLoad.element as Function0<*>?
                function0?.invoke()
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
                // ON_PAUSE is dispatched and flagged in c before ON_STOP is considered, so stop
                // never precedes pause. With b=0 and a=0, both events fire in order. With b=0 and
                // a=1, only ON_PAUSE fires.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }

            14 -> {
                val this0 = targetObj as BalanceAdjustmentActivity
                this0.binding.dateSelect.setText(this0.getString(R.string.label_today))
            }

            15 -> {
                val this0 = targetObj as TopUpCashBankActivity
                this0.binding.toBranchSelect.setText(this0.getString(R.string.label_today))
            }

            16 -> {
                val this0 = targetObj as TransferActivity
                this0.binding.toDropSelect.setText(this0.getString(R.string.label_today))
            }

            17 -> {
                val this0 = targetObj as WithdrawalActivity
                this0.binding.toDropSelect.setText(this0.getString(R.string.label_today))
            }

            18 -> {
                val this0 = targetObj as LocationSettingsHelper
                // The result comes back to gpsActivity with request code 10.
                this0.gpsActivity.startActivityForResult(
                    Intent("android.settings.LOCATION_SOURCE_SETTINGS"),
                    10
                )
            }

            19 -> {
                val this0 = targetObj as NoticeFragment
                ToastHelper.showToast(
                    this0.requireBaseActivity(),
                    this0.getString(2132019659),
                    "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                    12
                )
            }

            20 -> {
                val this0: BaseActivity = targetObj as PurchasePaymentReceiptActivity
                this0.dismissLoading()
            }

            21 -> {
                val this0 = targetObj as ActionDialog
                // finishAction() runs before dismiss(), while the dialog is still showing.
                this0.finishAction()
                this0.dismiss()
            }

            22 -> {
                val this0 = targetObj as SalesProductEditActivity
                // The animation value may be null, in which case nothing is started.
                val value = this0.animation.value as X0.f_2?
                value?.start()
            }

            23 -> {
                val this0 = targetObj as SalesProductInputActivity
                val value = this0.animation.value as X0.f_2?
                value?.start()
            }

            24 -> {
                val this0 = targetObj as InputViewModel
                this0.readyEvent.setValue(Event(true))
            }

            25 -> {
                val this0: BaseActivity = targetObj as SalesSavedSuccessActivity
                this0.dismissLoading()
            }

            26 -> {
                val this0 = targetObj as ContentFragment
                // Both calls reset the container to the top.
                this0.requireBinding().scrollContainer.k(0)
                this0.requireBinding().scrollContainer.scrollTo(0, 0)
            }

            27 -> (targetObj as SpeedDialOverlayLayout).gone()
            28 -> {
                val this0 = targetObj as StateController
                this0.setState(2)
            }

            else -> {
                // Every kind without its own branch lands here, including 2 and 6, and is cast to
                // CreateNewDatabaseActivity.
                val this0 = targetObj as CreateNewDatabaseActivity
                this0.dismissLoading()
                // The dashboard is opened through a URI with ACTION_VIEW, and the display data is
                // passed as an extra.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://dashboard"))
                // colour and drawable resources picked by billing status
                val billingStatus = StaticData.billingStatus
                val textColor = if (billingStatus == "EXPIRED") 2131100724
                else if (billingStatus == "TRIAL") 2131099997 else 2131099711
                // EXPIRED, OVERDUE and ACTIVE share one name colour. TRIAL and any other status
                // get 2131099997, the same id textColor uses for TRIAL.
                val surfaceNameColor = when (StaticData.billingStatus) {
                    "EXPIRED", "OVERDUE", "ACTIVE" -> 2131100754
                    else -> 2131099997
                }
                val billingStatus2 = StaticData.billingStatus
                val badgeBackground = if (billingStatus2 == "EXPIRED") 2131230931
                else if (billingStatus2 == "TRIAL") 2131230929 else 2131230928
                val logoUrl = StaticDataStore.getUserPrivilegesLogo().logoUrl
                // The status text is the status string and the converted licence end, joined by
                // one space.
                val status = StaticData.strStatus + " " + StaticData.company.getLicenseEndConverted()
                val alias = StaticData.dataAlias.getString()
                val billingStatus3 = StaticData.billingStatus
                val surfaceImage = if (billingStatus3 == "EXPIRED") 2131231443
                else if (billingStatus3 == "TRIAL") 2131231444 else 2131231442
                intent.putExtra(
                    "DASHBOARD_EXTRA_DOMAIN",
                    DashboardDomain(
                        logoUrl,
                        status,
                        textColor,
                        surfaceNameColor,
                        badgeBackground,
                        surfaceImage,
                        alias
                    )
                )
                this0.startActivity(intent)
                // finishAffinity() runs after startActivity(), so Back from the dashboard does not
                // return to this activity or the ones beneath it in the task.
                this0.finishAffinity()
            }
        }
    }
}
