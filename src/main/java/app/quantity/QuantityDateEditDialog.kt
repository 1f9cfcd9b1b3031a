/*
 * Shows a non-cancelable bottom sheet for editing a quantity and date. It seeds the
 * activity-scoped QuantityDateViewModel from the "EXTRA_QUANTITY_DATE" argument and binds the
 * layout to it. It then re-runs the view model's save checks whenever the quantity input or
 * quantity pair changes. Confirm calls save, and the sheet dismisses itself when closeEvent fires.
 */
package app.quantity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.databinding.DataBindingUtil
import app.approval.ui2.FilterDialogActions
import agentcode.ActionCallback
import app.serialnumber.SerialNumberViewModel
import app.ui.base.BaseBottomSheetFragment
import com.velsalia.mobile.component.databinding.BottomSheetQuantityDateEditBinding
import com.velsalia.mobile.component.serialnumber.edit.QuantityDateDomain
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import java.math.BigDecimal
import org.threeten.bp.LocalDate

class QuantityDateEditDialog : BaseBottomSheetFragment() {

    /**
     * Scoped to the activity, so this instance is shared with the activity and its other fragments
     * and outlives the sheet. The values set below overwrite whatever an earlier sheet left there.
     */
    val viewModel: QuantityDateViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    private val serialViewModel: SerialNumberViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    private val dropSelectCallback = ActionCallback(this, 30)
    private val headerActionHandler = FilterDialogActions(this, 20)

    lateinit var binding: BottomSheetQuantityDateEditBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_quantity_date_edit, container, false)
        
        // Without the argument, a default is used: an empty serial, no date, zero quantity and
        // both flags false. The block below then sets quantityInput to today and isSaveEnabled to
        // true.
        val initialData = arguments?.getParcelable<QuantityDateDomain>("EXTRA_QUANTITY_DATE")
            ?: QuantityDateDomain("", null, BigDecimal.ZERO, false, false)

        viewModel.apply {
            dateInput.value = initialData.serialNumber
            quantityInput.value = initialData.serialExpired ?: LocalDate.now()
            // Save starts enabled only when no expiry date was passed in.
            isSaveEnabled.value = initialData.serialExpired == null
            isQuantityValid.value = initialData.showDate
            quantityPair.input.value = initialData.serialQuantity
            isDateValid.value = initialData.showListDate
        }

        dialog?.apply {
            setCanceledOnTouchOutside(false)
            // Outside taps and back presses do not close the dialog, so the sheet has to be closed
            // from code, for example on closeEvent.
            isCancelable = false
        }

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Qualified because inside binding.apply, a bare viewModel names the binding's own
            // property.
            viewModel = this@QuantityDateEditDialog.viewModel
            header.setListener(headerActionHandler)
            dropSelect.callback = dropSelectCallback
            dateInput.setup()
            confirmButton.clicks {
                this@QuantityDateEditDialog.viewModel.save()
            }
        }

        // Inside apply, this is the view's lifecycle owner. These observers are therefore removed
        // when the view is destroyed and are not stacked again when it is recreated.
        viewLifecycleOwner.apply {
            // A quantityInput change re-checks both date and quantity, while a quantityPair change
            // below re-checks only quantity.
            binding.quantityInput.getValueNew().observe(this, Observer {
                viewModel.isSaveEnabledDate()
                viewModel.isSaveEnabledQuantity()
            })
            viewModel.quantityPair.input.observe(this, Observer {
                viewModel.isSaveEnabledQuantity()
            })

            viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
                this@QuantityDateEditDialog.dismiss()
            })
        }

        return binding.root
    }

    /** The serial-number view model as the quantity-date callback reads it (its result goes there). */
    @JvmField
    val parentViewModel: Lazy<SerialNumberViewModel> = lazy { serialViewModel }
}
