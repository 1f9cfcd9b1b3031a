/*
 * Searches the local network for printers and lists them in a bottom sheet. A PrinterDiscovery and
 * the list adapter are created lazily by LanSheetCallbackFactory. Click handlers also run through
 * numbered LanSheetCallbackFactory kinds, and LiveData observers run through numbered
 * LanSheetUpdater kinds. The search state lives in the activity-scoped PrinterSelectViewModel: a
 * scan starts when the view is created, stops on every pause and restarts on each resume after the
 * first. The companion opens the sheet and connects to a chosen printer.
 */
package app.printer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.internal.BindingInflater
import app.printer2.BottomSheetCompanion
import app.printer2.PrinterConnection
import app.ui.base.BaseActivity
import com.epson.epos2.discovery.FilterOption
import app.printer3.PrinterUiModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetSelectLanBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

class SelectLanBottomSheet : BaseDialogFragment() {
    lateinit var binding: BottomSheetSelectLanBinding
    /**
     * Scoped to the activity, so this state is shared with the activity's other screens and
     * outlives the sheet.
     */
    val viewModel: PrinterSelectViewModel by activityViewModels()
    private val disposables = CompositeDisposable()
    /**
     * Starts true so that the first onResume, which directly follows onViewCreated, is skipped.
     */
    private var resumeSkipped = true
    @JvmField var onPrinterSelected: (PrinterUiModel) -> Unit = {}
    /**
     * Built on first use by factory kind 6 and cast to PrinterDiscovery wherever it is used.
     */
    private val wifiScanner = lazy(LanSheetCallbackFactory(this, 6))
    /**
     * Built on first use by factory kind 7 and cast to PrinterListAdapter when attached to the
     * list.
     */
    @JvmField val adapter = lazy(LanSheetCallbackFactory(this, 7))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, 2131558807, container, false) as BottomSheetSelectLanBinding
        binding.setViewModel(this.viewModel)
        // Uses the view's lifecycle, so bound LiveData stops updating once the view is destroyed,
        // even if the fragment object remains.
        binding.setLifecycleOwner(getViewLifecycleOwner())
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes whatever the container holds but leaves the container reusable.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // The first resume comes right after onViewCreated, which already started a scan
        val skip = resumeSkipped
        if (skip) {
            resumeSkipped = false
        }
        if (skip) {
            return
        }
        // Each later resume, for example after returning from another screen, searches again
        // because onPause stopped discovery.
        startScan()
    }

    /**
     * Stops discovery whenever the sheet leaves the foreground; onResume starts a new search.
     */
    override fun onPause() {
        super.onPause()
        (wifiScanner.value as PrinterDiscovery).stopDiscovery()
    }

    override fun onStart() {
        super.onStart()
        Utils.setupFullHeightBottomSheet(dialog, activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click builds a fresh LanSheetCallbackFactory and runs it, and the number selects
        // which handler runs.
        binding.headerButtonClose.clicks { LanSheetCallbackFactory(this, 0).invoke() }
        binding.languageList.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.languageList.setAdapter(adapter.value as PrinterListAdapter?)
        binding.tvRefreshWifi.clicks { LanSheetCallbackFactory(this, 1).invoke() }
        binding.btnShowInputIp.clicks { LanSheetCallbackFactory(this, 2).invoke() }
        binding.containerBtnShowInputIp.clicks { LanSheetCallbackFactory(this, 3).invoke() }
        binding.btnInputIp.clicks { LanSheetCallbackFactory(this, 4).invoke() }
        val selectLanBottomSheetBindingContext = this
        // All observers use the view lifecycle owner, so they are removed with the view, and each
        // source gets its own LanSheetUpdater kind from 0 to 4.
        viewModel.dismissEvents.observe(getViewLifecycleOwner(), EventObserver { LanSheetUpdater(selectLanBottomSheetBindingContext, 0).invoke(it) })
        viewModel.emptyEvents.observe(getViewLifecycleOwner(), EventObserver { LanSheetUpdater(selectLanBottomSheetBindingContext, 1).invoke(it) })
        @Suppress("UNCHECKED_CAST")
        (viewModel.selectedPrinters as LiveData<Event<Any?>>).observe(getViewLifecycleOwner(), EventObserver { LanSheetUpdater(selectLanBottomSheetBindingContext, 2).invoke(it) })
        // A plain Observer, so every new printers value reaches updater kind 3 without going
        // through an Event.
        viewModel.printers.observe(getViewLifecycleOwner(), Observer<Any?> { LanSheetUpdater(selectLanBottomSheetBindingContext, 3).invoke(it) })
        viewModel.selectedPrinter.observe(getViewLifecycleOwner(), EventObserver { LanSheetUpdater(selectLanBottomSheetBindingContext, 4).invoke(it) })
        // This is the scan that the first onResume skips.
        selectLanBottomSheetBindingContext.startScan()
    }

    fun startScan() {
        val dispatcher = wifiScanner.value as PrinterDiscovery
        // The stop callback is assigned again on every scan, so each search ends through factory
        // kind 5.
        dispatcher.onStop = LanSheetCallbackFactory(this, 5)
        val value = this.viewModel
        // The view model is reset before the search begins: busy is set, the list is hidden, and
        // dismiss and selection get fresh events. Because this happens before startDiscovery, the
        // sheet already shows the searching state if that call throws.
        value.dismissEvent.value = Event(true)
        value.busyState.value = true
        value.showListState.value = false
        value.selectedPrinterState.value = Event(Unit)
        // The search covers the local network's printers on their TCP port; a search that cannot
        // start shows why (LanSheetUpdater kind 5).
        try {
            dispatcher.startDiscovery(FilterOption().apply {
                portType = 1
                broadcast = "255.255.255.255"
            })
        } catch (e: Throwable) {
            // Catches Throwable, so errors as well as exceptions from starting the search reach
            // updater kind 5.
            LanSheetUpdater(this, 5).invoke(e)
        }
    }

    companion object {
        val companion: BottomSheetCompanion = BottomSheetCompanion(3, 0)

        /** Opens the network printer search over [activity]; the printer picked goes to [onPrinter]. */
        @JvmStatic
        fun show(activity: FragmentActivity, onPrinter: (PrinterUiModel) -> Any?) {
            SelectLanBottomSheet().apply {
                // Wrapping onPrinter drops its return value, so it fits the Unit-returning
                // onPrinterSelected field.
                onPrinterSelected = { onPrinter(it) }
            }.show(activity.supportFragmentManager, "SelectLanBottomSheet")
        }

        /** Reaches the chosen [printer] before [onSelected] records it (PrinterConnection.connect). */
        @JvmStatic
        fun select(activity: FragmentActivity, printer: PrinterUiModel, onSelected: (PrinterUiModel) -> Any?) {
            // The activity must be a BaseActivity, or this cast throws before any connection is
            // tried.
            PrinterConnection.connect(activity as BaseActivity, printer) { onSelected(printer) }
        }
    }
}
