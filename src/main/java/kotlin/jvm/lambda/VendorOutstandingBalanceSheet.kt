/*
 * Shows a bottom sheet that edits one open balance through a VendorInputFormViewModel. It seeds
 * the view model from the "extra_open_balance" argument first, then binds the layout and installs
 * observers on the sheet's view lifecycle. The observers enable saving, show progress, show errors
 * and close the sheet. onStart sizes the dialog by orientation.
 */
package kotlin.jvm.lambda

import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.base.BaseBottomSheetFragment
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.databinding.BottomSheetInputVendorOutstandingBalanceBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import common.matchesString
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.sales2.VendorOpenBalanceUiModel

class VendorOutstandingBalanceSheet : BaseBottomSheetFragment() {
    lateinit var binding: BottomSheetInputVendorOutstandingBalanceBinding

    val viewModel by viewModels<VendorInputFormViewModel>()

    private val onItemClick: AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { parent, _, position, _ ->
            viewModel.errorState.value = parent.getItemAtPosition(position)?.toString()
        }

    private val onDismissRequest: View.OnClickListener =
        View.OnClickListener { dismiss() }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_input_vendor_outstanding_balance,
            container,
            false
        )
        // With no argument, the fields start from VendorOpenBalanceUiModel.EMPTY, so none of the
        // seeding below has to handle a missing model.
        val openingBalance =
            arguments?.getParcelable<VendorOpenBalanceUiModel>("extra_open_balance")
                ?: VendorOpenBalanceUiModel.EMPTY
        viewModel.apply {
            // A balance without a date starts at StaticData.startDate. Date text that passes
            // neither matchesString check goes to LocalDate.parse, which throws a
            // DateTimeParseException if the text does not fit dd/MM/yyyy.
            stateLiveData.value = if (openingBalance.date.isNotEmptyOrNull()) {
                // Resolve the stored date text: today, the day before, or a dd/MM/yyyy value
                val dateText = openingBalance.date
                // today is read once, so both of the relative branches use the same day.
                // minusDays(1) also steps back correctly across month and year ends.
                val today = LocalDate.now()
                if (dateText.isEmpty() || matchesString(2132018807, dateText)) {
                    today
                } else if (matchesString(2132018842, dateText)) {
                    today.minusDays(1L)
                } else {
                    LocalDate.parse(dateText, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                }
            } else {
                StaticData.startDate
            }
            amountLive.value = openingBalance.amount
            nameInput.value = openingBalance.descriptions
            selectedBranch.value = openingBalance
            errorState.value = openingBalance.status
            // A new entry (EMPTY) sets only amountLive. An existing balance also posts its amount
            // as a one-shot Event.
            if (openingBalance != VendorOpenBalanceUiModel.EMPTY)
                amountEvent.value = Event(openingBalance.amount) // update amount again
        }
        // Outside taps and back presses do not close the sheet. It closes only through the cancel
        // button or dismissEvent.
        dialog?.also {
            it.setCanceledOnTouchOutside(false)
            isCancelable = false
        }
        binding.apply {
            // Setting the view's lifecycle owner lets the layout's bound LiveData expressions
            // refresh while the view exists.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@VendorOutstandingBalanceSheet.viewModel)
            cancelButton.setOnClickListener(onDismissRequest)
            // A dropdown pick stores the picked item's text in errorState, or null when the
            // adapter returns no item.
            vendorNameDropdown.setOnItemClickListener(onItemClick)
        }
        // unwrap an inset background so the field uses its inner drawable
        binding.valueText.let { view ->
            val background = view.binding.rootView
            // Only an InsetDrawable background is replaced by its inner drawable. If that inner
            // drawable is null, the background stays as it was.
            if (background.background is InsetDrawable) {
                (background.background as InsetDrawable).drawable?.also { dr ->
                    background.background = dr
                }
            }
        }
        // The field accepts at most 240 characters.
        binding.vendorCodeText.setMaximumLength(240)
        viewModel.let { viewModel ->
            this@VendorOutstandingBalanceSheet.binding.valueText.getValue().observe(
                viewLifecycleOwner,
                Observer {
                    viewModel.amountLive.value = it
                },
            )
            // The save button's enabled state follows canSubmit, and each value is handled once
            // through EventObserver.
            viewModel.canSubmit.observe(
                viewLifecycleOwner,
                EventObserver { res ->
                    this@VendorOutstandingBalanceSheet.binding.saveButton.isEnabled = res
                },
            )
            viewModel.isSaving.observe(
                viewLifecycleOwner,
                EventObserver { res ->
                    this@VendorOutstandingBalanceSheet.binding.progressBar.isVisible = res
                },
            )
            // Apart from the cancel button, this observer is the only way the sheet closes,
            // because cancelling is turned off above.
            viewModel.dismissEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    dismiss()
                },
            )
            // A null or empty message hides the error text. Any other message shows it.
            viewModel.errorMessage.observe(
                viewLifecycleOwner,
                Observer { err ->
                    this@VendorOutstandingBalanceSheet.binding.errorMessageTxv.apply {
                        isVisible = !err.isNullOrEmpty()
                        text = err
                    }
                },
            )
        }

        return binding.root
    }

    /**
     * The sizing runs on every start, so it is applied again when the sheet comes back. Landscape
     * uses setup80PercentBottomSheet and portrait uses setWrapContent.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            if (Utils.isLandscape()) {
                Utils.setup80PercentBottomSheet(this, requireActivity())
            } else {
                Utils.setWrapContent(this, requireActivity())
            }
        }
    }

    companion object {

        const val NO_FLAGS = 0
    }
}
