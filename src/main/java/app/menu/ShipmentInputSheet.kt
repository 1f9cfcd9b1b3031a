/*
 * Shows a dialog for entering a shipment name, seeded from a parcelable form passed in the
 * arguments and made non-cancelable in onStart. onViewCreated hands the form to the view model,
 * and the enter button asks it to save. Its save event calls onSaved and closes the sheet, while
 * its error event shows a toast. A delayed DispatchRunnable moves the cursor to the end of the
 * input and opens the keyboard. The binding is only assigned in onCreateView, so nothing may touch
 * it earlier.
 */
package app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.category.BottomSheetShowListener
import app.ui.base.BaseDialogFragment
import app.ui.callbacks.NudeButtonListener
import com.velsalia.mobile.alpha.shipment.databinding.BottomSheetShipmentInputBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import shipment.ShipmentViewModel

class ShipmentInputSheet : BaseDialogFragment() {

    lateinit var binding: BottomSheetShipmentInputBinding

    val viewModel: ShipmentViewModel by viewModel()

    private val shipmentDomain by parcelableArgument<ShipmentFormDomain>("EXTRA_SHIPMENT_DOMAIN")

    /**
     * The caller sets this before showing the sheet. It runs on each save event just before
     * dismissal and does nothing by default.
     */
    var onSaved: () -> Unit = {}

    private val onHeaderClick: () -> Unit = { dismiss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132082999)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DataBindingUtil.inflate<BottomSheetShipmentInputBinding>(inflater, 2131558812, container, false).apply {
            binding = this
            viewModel = this@ShipmentInputSheet.viewModel
            lifecycleOwner = this@ShipmentInputSheet
        }.root

    override fun onStart() {
        super.onStart()
        // When there is no dialog, cancelability and sizing stay unchanged.
        dialog?.let { currentDialog ->
            isCancelable = false
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(currentDialog, requireActivity())
            } else {
                Utils.setWrapContent(currentDialog, requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setOnShowListener(BottomSheetShowListener(3))
        // Without the argument, the view model keeps whatever values it already holds.
        shipmentDomain?.let { shipmentData ->
            viewModel.run {
                // Edit mode is on only when the shipment id passes isNotZeroOrNull. For example,
                // an id of 0 means a new shipment.
                isEditMode.value = shipmentData.shipmentData.id.isNotZeroOrNull()
                shipmentForm.value = shipmentData
                shipmentName.value = shipmentData.shipmentData.name
            }
        }
        binding.run {
            inputFieldNewBasic.binding.inputfieldBasicInputBasic.run {
                requestFocus()
                // The cursor moves to the end at once, and the delayed runnable repeats this after
                // 200 ms while also showing the keyboard.
                text?.let { setSelection(it.length) }
            }
            // Moves the cursor to the end and shows the keyboard once the sheet is laid out.
            root.postDelayed(DispatchRunnable(0, this, this@ShipmentInputSheet), 200L)

            this@ShipmentInputSheet.viewModel.run {

                saveEvent.observe(
                    this@ShipmentInputSheet,
                    EventObserver {
                        onSaved()
                        dismiss()
                    },
                )

                errorEvent.observe(
                    this@ShipmentInputSheet,
                    EventObserver { message ->
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                    },
                )
            }
            headerClose.listener = NudeButtonListener { onHeaderClick() }
            buttonEnter.clicks {
                // The binding's viewModel property is nullable, hence the safe call. It holds the
                // same view model that was assigned in onCreateView.
                viewModel?.saveShipment()
            }
        }
    }

    companion object {
        /** Read by the sheet's show listener when it expands the sheet. */
        const val defaultIndex = 0
    }
}
