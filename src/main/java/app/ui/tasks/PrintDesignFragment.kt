/*
 * Hosts the print design settings screen. It inflates a data-bound layout, wires its clickable
 * views to PrintDesignClickHandler instances with fixed case numbers, and observes the
 * activity-scoped PrinterSetupViewModel so that its values and events route to PrintDesignCallback
 * kinds. The view model comes from activityViewModels and printerBroker comes from the host
 * PreferenceActivity's launcher, so both outlive this fragment's view. The calls follow the view
 * lifecycle: onCreateView sets binding, onViewCreated sets printerBroker and the listeners, and
 * onDestroyView clears binding.
 */
package app.ui.tasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import app.amount.FunctionObserverAdapter
import callbacks.SharedCallbacks
import app.printer.dialog.SelectLanBottomSheet
import app.printer2.PrintBroker
import app.printer3.PrinterUiModel
import app.printer5.PreferenceValidator
import app.printer5.PrinterSetupViewModel
import app.ui.base.BaseFragment
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.preference.PreferenceActivity
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import com.velsalia.mobile.settings.databinding.FragmentPrintDesignBinding

class PrintDesignFragment() : BaseFragment(null) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! here and in
     * PrintDesignClickHandler relies on that window.
     */
    var binding: FragmentPrintDesignBinding? = null
    /**
     * Set in onViewCreated; PrintDesignClickHandler cases 8 and 9 read it, so they must not run
     * before that.
     */
    lateinit var printerBroker: PrintBroker
    /**
     * Scoped to the activity, so fragments in that activity share this instance, and its state
     * survives view recreation.
     */
    val viewModel: PrinterSetupViewModel by activityViewModels()
    /**
     * A Lazy holder: the PermissionHelper is built on the first .value, which needs the fragment
     * attached because of requireActivity.
     */
    val permissionHelper = lazy { PermissionHelper(requireActivity(), PrintBroker.BLUETOOTH_PERMISSIONS) }
    var firstLoad = true

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper.value.onResultGranted(requestCode, permissions, grantResults)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException unless the host is a PreferenceActivity.
        val activity = requireActivity() as PreferenceActivity
        printerBroker = activity.launcher
        // Overwrites the broker's callbacks each time the view is created, so they point at this
        // fragment instance.
        printerBroker.onNoPrinter = SharedCallbacks(28)
        printerBroker.onEntryChosen = PrintDesignCallback(this, 0)
        val fragmentPrintDesignBinding = this.binding!!
        fragmentPrintDesignBinding.imageView7.setClipToOutline(true)
        // View names don't follow case numbers: dropSelectNine opens the sales invoice picker
        // (case 1), and dropSelectSix opens the purchase order picker (case 2).
        fragmentPrintDesignBinding.dropSelectNine.onClick = PrintDesignClickHandler(this, 1)
        fragmentPrintDesignBinding.dropSelectTen.onClick = PrintDesignClickHandler(this, 10)
        fragmentPrintDesignBinding.dropSelectEleven.onClick = PrintDesignClickHandler(this, 11)
        fragmentPrintDesignBinding.dropSelectFour.onClick = PrintDesignClickHandler(this, 12)
        fragmentPrintDesignBinding.dropSelectTwelve.onClick = PrintDesignClickHandler(this, 13)
        fragmentPrintDesignBinding.dropSelectFive.onClick = PrintDesignClickHandler(this, 14)
        fragmentPrintDesignBinding.dropSelectSeven.onClick = PrintDesignClickHandler(this, 15)
        fragmentPrintDesignBinding.dropSelectThree.onClick = PrintDesignClickHandler(this, 16)
        fragmentPrintDesignBinding.dropSelectEight.onClick = PrintDesignClickHandler(this, 17)
        fragmentPrintDesignBinding.dropSelectOne.onClick = PrintDesignClickHandler(this, 18)
        fragmentPrintDesignBinding.dropSelectSix.onClick = PrintDesignClickHandler(this, 2)
        fragmentPrintDesignBinding.imageView7.clicks(action = PrintDesignClickHandler(this, 3))
        fragmentPrintDesignBinding.imageView1.clicks(action = PrintDesignClickHandler(this, 4))
        fragmentPrintDesignBinding.layout.clicks(action = PrintDesignClickHandler(this, 5))
        fragmentPrintDesignBinding.dropSelectTwo.clicks(action = PrintDesignClickHandler(this, 6))
        fragmentPrintDesignBinding.dropSelectThirteen.onClick = PrintDesignClickHandler(this, 7)
        fragmentPrintDesignBinding.layoutPrinterName.clicks(action = PrintDesignClickHandler(this, 8))
        fragmentPrintDesignBinding.layoutDeviceName.clicks(action = PrintDesignClickHandler(this, 9))
        // Observers are tied to the view lifecycle owner, so they detach at onDestroyView, and a
        // recreated view registers fresh ones without stacking duplicates.
        viewModel.printerIcon.observe(getViewLifecycleOwner(), FunctionObserverAdapter(15, PrintDesignCallback(this, 1)))
        viewModel.pendingShareLink.observe(getViewLifecycleOwner(), FunctionObserverAdapter(15, PrintDesignCallback(this, 3)))
        viewModel.printerToggleEvent.observe(getViewLifecycleOwner(), FunctionObserverAdapter(15, PrintDesignCallback(this, 4)))
        viewModel.driverEventAlias.observe(getViewLifecycleOwner(), EventObserver(PrintDesignCallback(this, 5)))
        viewModel.shareLinkEventAlias.observe(getViewLifecycleOwner(), EventObserver(PrintDesignCallback(this, 6)))
        viewModel.printerSetupEventAlias.observe(getViewLifecycleOwner(), EventObserver(PrintDesignCallback(this, 7)))
        viewModel.shareEventAlias.observe(getViewLifecycleOwner(), EventObserver(PrintDesignCallback(this, 8)))
        viewModel.printerTestEventAlias.observe(getViewLifecycleOwner(), EventObserver(PrintDesignCallback(this, 9)))
        viewModel.printerDriver.skip().observe(getViewLifecycleOwner(), FunctionObserverAdapter(15, PrintDesignCallback(this, 10)))
        viewModel.driverSettings.observe(getViewLifecycleOwner(), FunctionObserverAdapter(15, PrintDesignCallback(this, 11)))
        viewModel.connectionEventAlias.observe(getViewLifecycleOwner(), EventObserver(PrintDesignCallback(this, 2)))
    }

    fun showPicker(liveData: MutableLiveData<TypePrinterGoogleModel>, list: List<TypePrinterGoogleModel>) {
        val bottomSheet = OneLineBottomSheet<TypePrinterGoogleModel>()
        bottomSheet.setTextFromResource(R.string.collection_detail_print_label, binding!!.root.context)
        // The sheet observes liveData beside list, with PreferenceValidator(20) handling row
        // clicks; each caller passes one document type's printer LiveData and layouts.
        bottomSheet.observeListWithClick(liveData, list, PreferenceValidator(20))
        bottomSheet.show(childFragmentManager, "picker")
    }

    /**
     * Connects a printer of the type chosen in the settings: a USB printer directly, a network
     * printer through its search sheet, and otherwise a Bluetooth printer through its device sheet
     * (PrintDesignClickHandler's cases 8, 9 and its Bluetooth branch).
     */
    fun connectPrinterAsPerType() {
        // A null driverSettings value also reaches else, as does any system other than USB or
        // ETHERNET. Since -1 matches no case, the handler's Bluetooth branch runs, and the
        // trailing () invokes it at once.
        when (viewModel.driverSettings.value?.printerSystem) {
            PrinterSystem.USB -> PrintDesignClickHandler(this, 8)()
            PrinterSystem.ETHERNET -> PrintDesignClickHandler(this, 9)()
            else -> PrintDesignClickHandler(this, -1)()
        }
    }

    fun checkPermission(item: PrinterUiModel) {
        // Passes the item and activity to the network sheet's select, with PrintDesignCallback
        // kind 12 as its callback.
        SelectLanBottomSheet.select(requireActivity(), item, PrintDesignCallback(this, 12))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentPrintDesignBinding>(inflater, R.layout.fragment_print_design, container, false)
        this.binding = binding
        // LiveData used in the layout follows the view's lifecycle.
        binding.lifecycleOwner = getViewLifecycleOwner()
        // Layout expressions use the same shared view model as the observers.
        binding.viewModel = viewModel
        return binding.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view's binding so the fragment, which can outlive its view, does not
        // keep the old views.
        this.binding = null
    }
}
