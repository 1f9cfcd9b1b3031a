/*
 * Chooses and opens the screen that follows the splash through deep-link intents: onboarding or
 * login, database selection, or the dashboard. The companion's navigateNext reads a status on the
 * io thread. Back on the main thread, it calls one of the activity's routing methods, or shows a
 * sheet whose retry action calls navigateNext again. Each routing method starts its target and
 * then finishes this activity. Every subscription is added to the activity's disposables.
 * openDashboard copies the notification fields into the dashboard intent, so subclasses must set
 * those fields before routing reaches it.
 */
package app.splash2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import app.dashboard.DashboardDomain
import app.dispatch10.BackgroundTask
import app.dialog2.MessageBottomSheet
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.appmodule.AccurateStatus
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.StaticDataStore
import com.velsalia.mobile.core.repository.dashboard.DashboardRepository
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.getString
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Subclasses may override the open notification fields and onDashboardBeforeOpen; the routing
 * methods declared here are not open.
 */
abstract class NavigationActivity : BaseActivity() {

    /**
     * Cleared when refreshStaticData subscribes to its load.
     */
    open var pendingMessage: String? = null
    /**
     * Cleared when closeDashboardDatabase subscribes, before the database close runs.
     */
    open var pendingId: Long? = null
    /**
     * This field and the two below are copied into the dashboard intent by openDashboard, under
     * the matching extra keys.
     */
    open var fromNotification: Boolean = false
    open var fromHppNotification: Boolean = false
    /**
     * Sent as a parcelable list extra; an empty list is still put on the intent.
     */
    open var hppNotifications = arrayListOf<Parcelable>()

    /**
     * Closes the dashboard database. Success goes to database selection and an error goes to
     * onboarding or login, so either outcome leaves this activity. Each emitted item is swapped
     * for the current value of fromNotification.
     */
    protected fun closeDashboardDatabase() {
        disposables.add(
            DashboardRepository.closeDatabase()
                .doOnSubscribe { pendingId = null }
                .flatMapSingle { Single.just(fromNotification) }
                .subscribe({
                    openDatabaseSelection()
                }, {
                    openOnboardingOrLogin()
                })
        )
    }

    /**
     * Hook run first in openDashboard, before the intent is built; it is empty here. openDashboard
     * calls it without an argument, so givePing is false on that path.
     */
    open fun onDashboardBeforeOpen(givePing: Boolean = false) {
    }

    /**
     * Clears pendingMessage as soon as the load is subscribed, ahead of either outcome.
     */
    fun refreshStaticData(activity: Context) {
        // The company data loads on the io thread, with the application's context, and is stored
        // by StaticData. The dashboard opens once it is stored, or directly if loading fails.
        disposables.add(
            StaticData.getAlphaInit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { pendingMessage = null }
                .subscribe({
                    openDashboard()
                }, {
                    openDashboard()
                })
        )
    }

    /**
     * Reads HAS_ONBOARDING: when it is false the onboarding link opens, and otherwise the login
     * link opens. finish() then drops this activity, so Back does not return to it.
     */
    protected fun openOnboardingOrLogin() {
        if (!PreferenceUtil.getPreferencesBoolean("HAS_ONBOARDING")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://onboarding")))
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://login")))
        }

        finish()
    }

    /**
     * Opens database selection and finishes, like the other routing methods.
     */
    protected fun openDatabaseSelection() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://selectdatabase")))

        finish()
    }

    /**
     * Calls the hook, builds the dashboard intent and starts it. The extra keys, spelled as they
     * stand, are the names the receiving screen must read.
     */
    fun openDashboard() {
        onDashboardBeforeOpen()

        Intent(Intent.ACTION_VIEW, Uri.parse("accurate-lite://dashboard")).apply {
            this.putExtra("exta_from_notification", fromNotification)
            this.putExtra("exta_from_hpp_notification", fromHppNotification)
            this.putParcelableArrayListExtra(
                "exta_hpp_notification",
                hppNotifications
            )

            // The colours and drawables below all key on StaticData.billingStatus. "TRIAL" gives
            // an orange status, an orange background, the trial icon and an orange sheet.
            // "EXPIRED" gives red, dark blue, the error icon and a red sheet. "OVERDUE" and
            // "ACTIVE" give green, dark blue, the active icon and a blue sheet. Any other value
            // gives green, orange, the active icon and a blue sheet.
            val statusColor = when (StaticData.billingStatus) {
                "EXPIRED" -> R.color.red
                "TRIAL" -> R.color.orange
                else -> R.color.green
            }
            val backgroundColor = when (StaticData.billingStatus) {
                "EXPIRED", "OVERDUE", "ACTIVE" -> R.color.darkBlue
                else -> R.color.orange
            }
            val dashboardDrawable = when (StaticData.billingStatus) {
                "EXPIRED" -> R.drawable.ic_database_error
                "TRIAL" -> R.drawable.ic_database_trial
                else -> R.drawable.ic_database_active
            }
            // The second value joins strStatus and the converted licence end with a space. If
            // getCompanyDetail() returns null, the string template writes the text null in that
            // place. The last value is dataAlias passed through the getString extension.
            this.putExtra(
                "DASHBOARD_EXTRA_DOMAIN",
                DashboardDomain(
                    StaticDataStore.getUserPrivilegesLogo().logoUrl,
                    "${StaticData.strStatus} ${StaticDataStore.getCompanyDetail()?.getLicenseEndConverted()}",
                    statusColor,
                    backgroundColor,
                    dashboardDrawable,
                    when (StaticData.billingStatus) {
                        "EXPIRED" -> R.drawable.ic_bg_bottom_sheet_red
                        "TRIAL" -> R.drawable.ic_bg_bottom_sheet_orange
                        else -> R.drawable.ic_bg_bottom_sheet_blue
                    },
                    StaticData.dataAlias.getString()
                )
            )
        }.let { intent -> startActivity(intent) }

        // Finishes after starting the dashboard, so the splash leaves the back stack.
        finish()
    }

    companion object {

        /**
         * Routes the start by the state that NucleusModule.accurateStatusCheck (BackgroundTask kind
         * 1) reads from the stored sign-in and database: not signed in, or a sign-in that expired,
         * goes to onboarding or login; signed in with no open database goes to database selection;
         * an expired database session closes the database first. With a database open, its
         * company data is loaded, and then a set PIN asks for it and otherwise the dashboard opens.
         * No connection or a server that is down asks to retry or to close the app.
         */
        fun navigateNext(activity: NavigationActivity) {
            // BackgroundTask kind 1 runs on the io thread, and its result is cast to
            // AccurateStatus. A failed task or cast reaches the SplashCallback 6 consumer instead
            // of the when.
            activity.disposables.add(
                Single.fromCallable { BackgroundTask(activity, 1).call() as AccurateStatus }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ status ->
                        when (status) {
                            // Retry calls navigateNext again, which adds a fresh subscription.
                            // Close invokes SplashFinishCallback with 0; SERVER_DOWN passes 1
                            // instead.
                            AccurateStatus.NO_INTERNET -> activity.showConfirmDialog(
                                positiveAction = { navigateNext(activity) },
                                negativeAction = { SplashFinishCallback(activity, 0).invoke() }
                            )
                            AccurateStatus.NOT_LOGGEDIN, AccurateStatus.TOKEN_EXPIRED -> activity.openOnboardingOrLogin()
                            AccurateStatus.NUCLEUS_READY -> activity.openDatabaseSelection()
                            AccurateStatus.SESSION_EXPIRED -> activity.closeDashboardDatabase()
                            // Loads the company data with no subscribeOn of its own.
                            // SplashCallback 0 runs on subscribe, 2 runs on success and 3 runs on
                            // error.
                            AccurateStatus.ACCURATE_READY -> activity.disposables.add(
                                StaticData.getAlphaInit()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSubscribe(ConsumerAdapter(SplashCallback(activity, 0)))
                                    .subscribe(
                                        { SplashCallback(activity, 2).invoke(Unit) },
                                        ConsumerAdapter(SplashCallback(activity, 3))
                                    )
                            )
                            AccurateStatus.SERVER_DOWN -> activity.showConfirmDialog(
                                positiveAction = { navigateNext(activity) },
                                negativeAction = { SplashFinishCallback(activity, 1).invoke() }
                            )
                        }
                    }, ConsumerAdapter(SplashCallback(activity, 6)))
            )
        }

        /**
         * Shows a bottom sheet with the internet-lost icon, the given title, an empty body and the
         * positive label. The default labels come from string resources.
         */
        fun NavigationActivity.showConfirmDialog(
            title: String = getString(R.string.you_have_been_disconnected),
            positiveButtonName: String = getString(R.string.ok),
            negativeButtonName: String = getString(R.string.lbl_close),
            positiveAction: () -> Unit,
            negativeAction: () -> Unit
        ) {
            MessageBottomSheet.newInstance(
                R.drawable.al_ic_internet_lost,
                title,
                "",
                positiveButtonName,
            ).apply {
                // The listener takes negativeAction first and positiveAction second.
                dismissListener = ConnectionActionsListener(
                    negativeAction,
                    positiveAction
                )
                show(supportFragmentManager, tag)
                // Set after show(). isCancelable false blocks dismissal by Back or by an outside
                // tap, so the user has to choose one of the two actions.
                isCancelable = false
            }
        }

    }
}
