/*
 * Sets up the process at start: runs the startup initializer, tries to apply the configured
 * language, starts a single Koin context, registers time zone rules once, builds the shared Moshi
 * instance and AppModule, sets an RxJava error handler, and subscribes to the FreshChat setup. The
 * order matters where one step feeds another. AppModule takes the Moshi instance and disposable
 * built just before it, and the FreshChat subscription goes into that same disposable.
 */
package com.velsalia.mobile.alpha

import app.base.BaseContextWrapper
import app.callbacks3.ActionDispatcher
import app.callbacks3.CallbackWrapper
import app.callbacks3.DiModuleLambda
import app.errors.IllegalStateError
import observers.ConsumerPair
import app.startup.StartupInitializer
import app.timezone.TimeZoneFlag
import app.timezone.TimeZoneProvider
import com.velsalia.mobile.core.appmodule.AppModule
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.LocalizeContextWrapper
import com.velsalia.mobile.core.utlis.MoshiAdapter
import com.velsalia.mobile.core.utlis.MoshiConverters
import com.velsalia.mobile.core.utlis.freshchat.FreshChatHelper
import org.threeten.bp.zone.ZoneRulesInitializer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.squareup.moshi.Moshi
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class App : BaseContextWrapper() {

    companion object {
        const val DEFAULT_STATE = 0

        /** Hands a share intent to the chooser, so the user picks the app that sends it. */
        @JvmStatic
        fun bindViaLambda(context: android.content.Context, intent: android.content.Intent) =
            context.startActivity(android.content.Intent.createChooser(intent, null))
    }

    override fun onCreate() {
        super.onCreate()

        StartupInitializer.initialize(this)

        // Any failure while wrapping for localization is swallowed and its result discarded, so
        // start-up carries on.
        runCatching {
            LocalizeContextWrapper.wrap(this, Constants.LANGUAGE)
        }

        val configAction = ActionDispatcher(this, 0)

        val appInstance = GlobalContext
        // Holding the GlobalContext lock turns the already-started check and startKoin into one
        // step, so a second start throws IllegalStateError and does not replace the running
        // context.
        synchronized(appInstance) {
            val koinApplication: KoinApplication = KoinApplication.init()
            if (GlobalContext.getOrNull() != null) {
                throw IllegalStateError("A Koin Application has already been started", 8)
            }
            GlobalContext.startKoin(koinApplication)
            configAction.invoke(koinApplication)
            // Eager instances are created only after configAction has run on the application, so
            // they see whatever it configured.
            koinApplication.koin.createEagerInstances()
        }

        // getAndSet lets only the first caller in the process register the time zone initializer,
        // even if onCreate runs again.
        val initialized: Boolean = TimeZoneFlag.initialized.getAndSet(true)
        if (!initialized) {
            ZoneRulesInitializer.setInitializer(TimeZoneProvider(this))
        }

        val builder = Moshi.Builder()
        builder.add(MoshiConverters())
        builder.add(MoshiAdapter())
        builder.add(KotlinJsonAdapterFactory())
        val moshi = builder.build()

        val compositeDisposable = CompositeDisposable()
        AppModule.instance = AppModule(moshi, this, compositeDisposable)

        RxJavaPlugins.setErrorHandler(CallbackWrapper(2, DiModuleLambda(2)))

        val freshChatSetup = FreshChatHelper.initSetup()
        val onSuccess = CallbackWrapper(0, DiModuleLambda(0))
        val onError = CallbackWrapper(1, DiModuleLambda(1))
        val callback = ConsumerPair(onSuccess, onError)

        freshChatSetup.subscribe(callback)
        // The consumer pair joins the disposable that AppModule holds, so disposing that
        // disposable also ends the FreshChat subscription.
        compositeDisposable.add(callback)
    }
}
