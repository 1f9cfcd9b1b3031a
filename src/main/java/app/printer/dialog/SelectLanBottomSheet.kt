package app.printer.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.cashbank.dialog.ActivityViewModelLambda
import customerdetail.ObserverAdapter
import app.databinding.internal.BindingInflater
import app.dispatch10.ViewModelFactory
import app.printer2.BottomSheetCompanion
import app.printer3.PrinterUiModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetSelectLanBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

class SelectLanBottomSheet : BaseDialogFragment() {
    private lateinit var binding: BottomSheetSelectLanBinding
    private val viewModel by ViewModelLazy(
        PrinterSelectViewModel::class,
        ActivityViewModelLambda(this, 12),
        ActivityViewModelLambda(this, 13),
        ViewModelFactory(this, 16)
    )
    private val disposables = CompositeDisposable()
    /**
     * Stays true until the first onResume, so the scan already started in onViewCreated isn't
     * repeated.
     */
    private var resumeSkipped = true
    var onPrinterSelected: (PrinterUiModel) -> Unit = {}
    /**
     * Both are created on first use and then reused for every scan.
     */
    private val wifiScanner = lazy(LanSheetCallbackFactory(this, 6))
    private val adapter = lazy(LanSheetCallbackFactory(this, 7))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, 2131558807, container, false) as BottomSheetSelectLanBinding
        binding.setViewModel(this.viewModel)
        // Tying the binding to the view lifecycle stops its observers when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner())
        return binding.getRoot()
    }

    /**
     * Scan subscriptions are kept until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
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
        startScan()
    }

    /**
     * Each pause stops scanning; later resumes start a new scan.
     */
    override fun onPause() {
        super.onPause()
        (wifiScanner.value as DiscoveryScheduler).stopStop()
    }

    override fun onStart() {
        super.onStart()
        Utils.setupFullHeightBottomSheet(dialog, activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerButtonClose.clicks { LanSheetCallbackFactory(this, 0).invoke() }
        binding.languageList.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.languageList.setAdapter(adapter.value as PrinterListAdapter?)
        binding.tvRefreshWifi.clicks { LanSheetCallbackFactory(this, 1).invoke() }
        binding.btnShowInputIp.clicks { LanSheetCallbackFactory(this, 2).invoke() }
        binding.containerBtnShowInputIp.clicks { LanSheetCallbackFactory(this, 3).invoke() }
        binding.btnInputIp.clicks { LanSheetCallbackFactory(this, 4).invoke() }
        val selectLanBottomSheetBindingContext = this
        // All observers use the view lifecycle, so they are removed with the view.
        viewModel.dismissEvents.observe(getViewLifecycleOwner(), EventObserver { LanSheetUpdater(selectLanBottomSheetBindingContext, 0).invoke(it) })
        viewModel.emptyEvents.observe(getViewLifecycleOwner(), EventObserver { LanSheetUpdater(selectLanBottomSheetBindingContext, 1).invoke(it) })
        viewModel.selectedPrinters.observe(getViewLifecycleOwner(), EventObserver { LanSheetUpdater(selectLanBottomSheetBindingContext, 2).invoke(it) })
        viewModel.printers.observe(getViewLifecycleOwner(), ObserverAdapter(20, LanSheetUpdater(selectLanBottomSheetBindingContext, 3)))
        viewModel.selectedPrinter.observe(getViewLifecycleOwner(), EventObserver { LanSheetUpdater(selectLanBottomSheetBindingContext, 4).invoke(it) })
        // The first scan starts here, which is why the first onResume is skipped.
        selectLanBottomSheetBindingContext.startScan()
    }

    fun startScan() {
        val dispatcher = wifiScanner.value as DiscoveryScheduler
        // The stop callback is set before each scan starts, so it is in place for that scan.
        dispatcher.onStop = LanSheetCallbackFactory(this, 5)
        val value = this.viewModel
        // UI state is reset before scanning: busy on, list hidden, fresh dismiss and selection
        // events.
        value.dismissEvent.value = Event(true)
        value.busyState.value = true
        value.showListState.value = false
        value.selectedPrinterState.value = Event(Unit)
        // requireContext throws if the sheet is no longer attached.
        dispatcher.startScan(requireContext(), this.disposables, LanSheetUpdater(this, 5))
    }

    companion object {
        val companion: BottomSheetCompanion = BottomSheetCompanion(3, 0)
    }
}
