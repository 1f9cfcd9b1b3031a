/*
 * Shows a bottom sheet for entering a customer's opening balance that the user cannot cancel.
 * createContentView copies a CustomerOpenBalanceUiModel from the arguments into the
 * activity-scoped OpenBalanceViewModel, then binds the layout and observes the view model's
 * streams. A non-zero result goes to setBalance, and saved, dismiss and isDismissed all close the
 * sheet. onStart sizes the dialog window by orientation.
 */
package app.customer.input

import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.velsalia.mobile.alpha.customer.R
import com.velsalia.mobile.alpha.customer.databinding.BottomSheetInputOpenBalanceBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import app.helpers.isLocalizedEqual
import app.customer.model.CustomerOpenBalanceUiModel
import app.ui.base.BaseBottomSheetFragment
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class OpenBalanceSheet : BaseBottomSheetFragment() {

    /**
     * The activity is the owner, so the sheet shares this instance with the activity, and
     * sharedViewModel below resolves to the same object.
     */
    private val viewModel by viewModels<OpenBalanceViewModel>({ requireActivity() })
    private val sharedViewModel by viewModels<OpenBalanceViewModel>({ requireActivity() })

    lateinit var binding: BottomSheetInputOpenBalanceBinding

    /**
     * Copies the position chosen in combinationInput into dateInput, the field that is seeded from
     * status when the sheet opens.
     */
    private val listener: (Int) -> Unit = { position ->
        viewModel.dateInput.value = position
    }

    private val clickListener = View.OnClickListener {
        dismiss()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_input_open_balance, group, false
        )
        // If the arguments are missing, EMPTY is used, and EMPTY also decides below whether a
        // saved event is raised.
        val openBalance = arguments?.getParcelable<CustomerOpenBalanceUiModel>("extra_open_balance")
            ?: CustomerOpenBalanceUiModel.EMPTY
        viewModel.apply {
            with(openBalance) {
                // startDate is set only for a non-blank date. The localized choose-date label maps
                // to today and the localized yesterday label to today minus one day. Any other
                // text must match two-digit day, two-digit month and four-digit year separated by
                // slashes, or parse throws.
                if (date.isNotEmptyOrNull()) startDate.value = when {
                    date.isEmpty() || isLocalizedEqual(R.string.choose_date, date) -> LocalDate.now()
                    isLocalizedEqual(R.string.yesterday, date) -> LocalDate.now().minusDays(1)
                    else -> LocalDate.parse(date, DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                }
                formattedStartDate.value = amount
                note.value = descriptions
                selectedNumber.value = openBalance
                dateInput.value = status
                // An existing balance, meaning anything other than EMPTY, posts its amount as a
                // saved event; a new entry posts nothing.
                if (openBalance != CustomerOpenBalanceUiModel.EMPTY)
                    mutableSaved.value = Event(amount)
            }
        }
        // Outside touches and back presses are both blocked, so only the dismiss calls in this
        // method close the sheet.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            isCancelable = false
        }
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OpenBalanceSheet.viewModel
            closeButton.setOnClickListener(clickListener)
            combinationInput.listener = listener
            priceInput.binding.rootView.apply {
                // Unwrap the inset so the input background fills the field
                when (val bgDrawable = background) {
                    is InsetDrawable -> {
                        bgDrawable.drawable?.let { background = it }
                    }
                }
            }
            amountInput.setMaximumLength(240)
            this@OpenBalanceSheet.viewModel.apply {
                binding.priceInput.getValue().observe(viewLifecycleOwner) {
                    onPriceChanged(it)
                }
                // UNSET_VALUE, which is zero, means no balance and is not forwarded.
                result.observe(viewLifecycleOwner, EventObserver {
                    if (it != UNSET_VALUE) {
                        sharedViewModel.setBalance(it)
                    }
                })
                saved.observe(viewLifecycleOwner, EventObserver {
                    dismiss()
                })
                dismiss.observe(viewLifecycleOwner, EventObserver {
                    dismiss()
                })
                // This stream has no Event wrapper, so any value it delivers closes the sheet.
                isDismissed.observe(viewLifecycleOwner) {
                    dismiss()
                }
            }
        }
        return binding.root
    }

    /**
     * Sizing happens here because the dialog window exists once super.onStart has shown it.
     * Landscape gets the 80 percent sheet, and other orientations wrap their content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            when {
                Utils.isLandscape() -> Utils.setup80PercentBottomSheet(it, requireActivity())
                else -> Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }

    /** The customer form's view model, whose open-balance list the sheet's save and delete change. */
    @JvmField
    val formViewModel: Lazy<CustomerInputViewModel> = lazy {
        (requireActivity() as com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity).viewModel
    }
}
