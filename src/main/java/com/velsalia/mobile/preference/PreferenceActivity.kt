/*
 * Runs a tabbed preference screen around a PrinterSetupViewModel. onCreate wires the tabs, toolbar
 * and save button, and opens the printer type screen (request 2) and the SystemSettingActivity
 * screen (request 991) on view-model events. It then seeds the view model from the preferred
 * printer, or from a package lookup when no printer is set, and finally loads the profile through
 * an Rx Single. handleResult passes the results of those launches back into the view model.
 */
package com.velsalia.mobile.preference

import adapters.BindingAdapters
import dashboard.adapter.DashboardActionLambda

import app.customer.detail.CustomerDetailPagerAdapter

import app.printer2.PrintBroker

import app.printer5.PrinterSetupViewModel

import app.printer4.PrinterTypeOption

import app.ui.base.BaseActivity

import com.velsalia.mobile.preference.logoreceipt.LogoReceiptActivity as SystemSettingActivity

import com.google.android.material.tabs.TabLayoutMediator

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.viewModels

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.preferences.PreferencesRepository
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.veltarex.attributes.PrinterDriver
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ActivityPreferenceBinding
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe

class PreferenceActivity : BaseActivity() {

    private var binding: ActivityPreferenceBinding? = null
    val launcher = PrintBroker(this)
    val viewModel by viewModels<PrinterSetupViewModel>()

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With no Intent, both values are null: the request-2 branch then only calls
        // onDriverSelected, and the fallback branch stores null as the pending link.
        val resultData = data?.getStringExtra("INTENT_KEY")
        val editAction = data?.getStringExtra("EXTRA_EDIT_LOGO")

        // Branches are tried in order, so results for requests 2 and 991 never reach the catch-all
        // RESULT_OK branch. A 991 result with any other action is ignored, and results other than
        // RESULT_OK change nothing.
        when {
            resultCode == Activity.RESULT_OK && requestCode == 2 -> {
                // The printer type screen sends the picked driver's name.
                resultData?.let { viewModel.printerDriver.value = PrinterDriver.valueOf(it) }
                viewModel.onDriverSelected()
            }
            resultCode == Activity.RESULT_OK && requestCode == 991 -> {
                when (editAction) {
                    "EXTRA_EDIT_LOGO" -> {
                        viewModel.pendingShareLink.value = resultData
                        viewModel.draftText = "EXTRA_EDIT_LOGO"
                    }
                    "EXTRA_DELETE_LOGO" -> {
                        viewModel.pendingShareLink.value = ""
                        viewModel.draftText = "EXTRA_DELETE_LOGO"
                    }
                }
            }
            resultCode == Activity.RESULT_OK -> {
                viewModel.pendingShareLink.value = resultData
                viewModel.draftText = "EXTRA_EDIT_LOGO"
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set here, because every later access unwraps it with !!.
        binding = ActivityPreferenceBinding.bind(layoutInflater.inflate(R.layout.activity_preference, null, false))
        setContentView(binding!!.view)

        val adapter = CustomerDetailPagerAdapter(this,4)
        val tabTitles = arrayListOf(getString(R.string.printer_name),getString(R.string.system))

        binding!!.viewPager.adapter = adapter
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        binding!!.toolbar2.setListener {
            finish()
        }

        // Saving runs the printer setup's save chain (the company profile's texts and logo).
        binding!!.button.clicks {
            DashboardActionLambda(this, 13).invoke()
        }

        with(viewModel) {
            dismissEvent.observe(this@PreferenceActivity) {
                startActivityForResult(
                    PrinterTypeActivity.getIntent(this@PreferenceActivity), 2
                )
            }

            printerLoadingFlag.observe(this@PreferenceActivity) { isLoading ->
                binding!!.button.isEnabled = !isLoading
            }

            navigateEvent.observe(this@PreferenceActivity,
                EventObserver {
                    startActivityForResult(
                        SystemSettingActivity.getIntent(this@PreferenceActivity, showSwitch = false, logoValue = viewModel.currentLogo), 991
                    )
                }
            )
        }

        // This outer Resources is what the catch block below reads, since the context declared
        // inside try is scoped to that block.
        val context = this@PreferenceActivity.resources

        // With a preferred printer, its name, driver and connection system seed the view model;
        // the system maps to a PrinterTypeOption, and any unlisted system falls to option 0.
        val connectedPrinter = BindingAdapters.getPreferredPrinter()
        viewModel.run {
            if (connectedPrinter != null) {
                printerStatusText.value = connectedPrinter.name
                printerDriver.value = connectedPrinter.driver
                driverSettings.value = when (connectedPrinter.system) {
                    PrinterSystem.BLUETOOTH -> PrinterTypeOption(1)
                    PrinterSystem.ETHERNET -> PrinterTypeOption(2)
                    PrinterSystem.USB -> PrinterTypeOption(3)
                    else -> PrinterTypeOption(0)
                }
                updateConnectionIcon(true, connectedPrinter.system)

                selectedPrinter = com.bumptech.glide.f_2.k(connectedPrinter)
            } else {
                // Without the printer service app installed there is no built-in printer
                try {
                    val context = app().context
                    // The lookup only decides the branch: if the package is not installed,
                    // NameNotFoundException sets the disconnected state with the Universal driver
                    // and leaves run early.
                    context.packageManager.getPackageInfo("com.xcheng.printerservice", 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    printerStatusText.value = context.getString(R.string.no_connection)
                    updateConnectionIcon(false, PrinterSystem.BLUETOOTH)
                    printerDriver.value = PrinterDriver.Universal
                    // return@run leaves only this run block, so the profile load below still runs
                    // in every case.
                    return@run
                }

                // When the package exists, setting printerLoadingFlag disables the button through
                // the observer above, and printerSetupEvent is raised with the Advan driver
                // chosen.
                printerLoadingFlag.value = true
                printerDriver.value = PrinterDriver.Advan

                printerSetupEvent.value = Event(Unit)
            }
        }

        val sharedPref = PreferencesRepository.profile()

        // onProfileRequested runs when the Single is subscribed, and resetLoading runs after
        // success, error or disposal.
        val source = SingleDoFinally(
            SingleDoOnSubscribe(sharedPref.singleOrError(), viewModel::onProfileRequested),
            { viewModel.resetLoading() },
        )
        // Success goes to onProfileLoaded; any error goes to onProfileFailed, including
        // singleOrError's error when the source does not yield exactly one item.
        val observer = ConsumerSingleObserver(viewModel::onProfileLoaded, viewModel::onProfileFailed)
        source.subscribe(observer)
        // The observer is registered in the view model's disposables, so the load can be cancelled
        // along with them.
        viewModel.disposables.add(observer)
    }
}
