/*
 * Splash screen that reads notification extras from the launch intent, binds the layout with the
 * composed version text, and then passes control to NavigationActivity's navigateNext. Update
 * handling goes through a lazily created InAppUpdateManager: onResume asks it to check for
 * updates, and onDestroy removes its install-state listener and launcher together with the
 * permission launcher. onCreate resolves the app versions repository and passes it to a
 * VersionChecker with a step supplier.
 */
package com.velsalia.mobile.alpha

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.versioncheck.VersionChecker
import app.callbacks3.SplashResultListener
import app.callbacks3.SplashStepSupplier
import app.contracts.ContractFactory
import app.splash2.NavigationActivity
import app.update.InAppUpdateManager
import com.airbnb.lottie.LottieAnimationView
import com.velsalia.mobile.core.databinding.ActivitySplashBinding
import com.velsalia.mobile.core.repository.appupdate.AppVersionsRepository
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.composeVersion
import com.velsalia.mobile.core.utlis.extension.orEmpty
import androidx.databinding.DataBindingUtil

class SplashActivity : NavigationActivity() {

    companion object {
        const val DEFAULT_STATE_FLAG = 0
    }

    /**
     * Created on first access to value through SplashStepSupplier kind 0 and then cast, so a
     * different return type fails with ClassCastException at that access.
     */
    @JvmField
    val notificationViewModel: Lazy<InAppUpdateManager> = lazy {
        SplashStepSupplier(this, 0).invoke() as InAppUpdateManager
    }

    @JvmField
    val appVersionsRepository: Lazy<AppVersionsRepository> = lazy {
        SplashStepSupplier(this, 1).invoke() as AppVersionsRepository
    }

    /**
     * Stays null until initViews sets the content view, so earlier calls that use the binding do
     * nothing.
     */
    private var binding: ActivitySplashBinding? = null

    /**
     * Registered during construction, since result launchers must be registered before the
     * activity starts. One listener class serves both launchers, so it carries the raw callback
     * type and is cast here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            SplashResultListener(this, 0) as ActivityResultCallback<ActivityResult>
        )

    /**
     * This launcher pairs ContractFactory kind 1 with listener kind 1, and onDestroy unregisters
     * it before calling super.
     */
    @JvmField
    val permissionLauncher =
        registerForActivityResult(ContractFactory(1), SplashResultListener(this, 1))

    /**
     * Both flags are read from the launch intent's boolean extras and default to false when the
     * extra is absent.
     */
    private val fromNotificationFlag: Boolean by boolIntent("exta_from_notification", false)

    private val fromHppNotificationFlag: Boolean by boolIntent("exta_from_hpp_notification", false)

    /**
     * When isChanged is true the animation is shown; otherwise it is set to GONE, so it takes up
     * no layout space.
     */
    override fun onDashboardBeforeOpen(isChanged: Boolean) {
        val animationView: LottieAnimationView? = binding?.animationView
        if (animationView != null) {
            if (isChanged) {
                animationView.setVisibility(View.VISIBLE)
            } else {
                animationView.setVisibility(View.GONE)
            }
        }
    }

    fun initViews() {
        val hppNotifications: ArrayList<Parcelable>? = getIntent().getParcelableArrayListExtra("exta_hpp_notification")
        // A missing notification id reads as 0L and a missing alias as null.
        val pendingId: Long = getIntent().getLongExtra("EXTRA_DB_ID_NOTIFICATION", 0L)
        val pendingMessage: String? = getIntent().getStringExtra("EXTRA_DB_ALIAS_NOTIFICATION")

        fromNotification = fromNotificationFlag
        fromHppNotification = fromHppNotificationFlag
        this.hppNotifications = hppNotifications.orEmpty()
        this.pendingId = pendingId
        this.pendingMessage = pendingMessage

        val dataBinding: ActivitySplashBinding =
            DataBindingUtil.setContentView(this, 2131558647)
        this.binding = dataBinding

        binding?.animationView?.setOutlineMasksAndMattes(true)

        binding?.messageText?.text = composeVersion()

        // Navigation starts only after the notification fields are stored and the layout is bound.
        navigateNext(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        VersionChecker(appVersionsRepository.value, SplashStepSupplier(this, 2))
    }

    override fun onDestroy() {
        permissionLauncher.unregister()

        val manager: InAppUpdateManager = notificationViewModel.value
        val appUpdateInfo = manager.appUpdateManager
        val updatedListener = manager.installStateListener
        // The listener is unregistered while this code holds the appUpdateManager monitor.
        synchronized(appUpdateInfo) {
            appUpdateInfo.unregisterListener(updatedListener)
        }

        val launcher = manager.launcher
        if (launcher != null) {
            launcher.unregister()
        }

        super.onDestroy()
    }

    override fun onResume() {
        // Every resume runs the update check again, and the first one creates the manager if
        // nothing has used it yet.
        notificationViewModel.value.checkForUpdate(true)
        super.onResume()
    }
}
