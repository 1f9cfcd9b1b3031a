/*
 * Sets up the serial number editing screen by copying the SerialNumberDomain held in an
 * activity-scoped view model into a fragment-scoped detail view model. The detail view model then
 * drives the list: its serialNumberItems feed the adapter, and its events show toasts, toggle the
 * date dropdown or hand a close result back to the shared view model. User input from buttons, the
 * app bar, the back key, the quantity field and the adapter rows goes to the detail view model as
 * Event values through onAction. The shared view model's dialog, toast and load-state events are
 * routed into the same onAction, so both view models must be alive for the screen's lifetime.
 */
package com.velsalia.mobile.component.serialnumber

import androidx.lifecycle.MutableLiveData
import app.serialnumber2.SerialNumberAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.ui.callbacks.AppBarBasicListener
import app.ui.base.BaseFragment
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.FragmentSerialNumberBinding
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.google.android.material.textview.MaterialTextView
import app.ui.callbacks.FragmentBindingDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import app.serialnumber.SerialNumberFragmentHandler
import app.serialnumber.SerialNumberViewModel
import app.serialnumber.SerialNumberViewModel2
import app.serialnumber.deleteSerialNumber
import app.serialnumber.editSerialNumber
import app.serialnumber.onAction

class SerialNumberFragment : BaseFragment(R.layout.fragment_serial_number) {

    val binding by FragmentBindingDelegate(FragmentSerialNumberBinding::class.java, this, null)
    /**
     * Scoped to the host activity, so it outlives this fragment and holds what other screens of
     * that activity put there.
     */
    private val viewModel by activityViewModels<SerialNumberViewModel>()

    /**
     * Resolved through Koin and scoped to this fragment, so its fields start fresh for each
     * fragment instance and are seeded from the shared view model in onViewCreated.
     */
    val detailViewModel by koinViewModel<SerialNumberViewModel2>()

    /**
     * Assigned in onViewCreated before any observer can call submitList; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var serialNumberAdapter: SerialNumberAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this block, this is the view lifecycle owner, so data binding stops updating once
        // the view is destroyed.
        viewLifecycleOwner.run {
            binding.viewModel = detailViewModel
            binding.lifecycleOwner = this

            binding.appBar.run {
                listener = appBarListener
                setPaddingTop(24)
            }

            // Tied to the view lifecycle, so the callback is removed with the view and is not
            // registered twice when the view is recreated.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)

            // The shared serial number is read once here, with an empty string when it is null;
            // later changes to it do not reach this adapter.
            serialNumberAdapter = SerialNumberAdapter(
                viewModel.serialNumber.value ?: "",
                object : (SerialNumberModel) -> Unit {
                    override fun invoke(serialNumberModel: SerialNumberModel) {
                        detailViewModel.editSerialNumber(serialNumberModel = serialNumberModel)
                    }
                },
                object : (SerialNumberModel) -> Unit {
                    override fun invoke(serialNumberModel: SerialNumberModel) {
                        detailViewModel.deleteSerialNumber(serialNumberModel = serialNumberModel)
                    }
                }
            )

            binding.recyclerView.adapter = serialNumberAdapter
            binding.dropSelect.setOnSelectClickListener(swipeCallback)

            detailViewModel.run {
                // When the shared view model holds no domain, a default SerialNumberDomain() is
                // used, so every field below still gets a value.
                val serialNumberDomain = viewModel.serialNumberDomain.value ?: SerialNumberDomain()
                (selectedItems as MutableLiveData<Any?>).value = serialNumberDomain

                // toMutableList makes a copy, so edits on this screen do not change the list
                // inside the shared domain.
                availableItems.value = serialNumberDomain.serialNumberList.orEmpty().toMutableList()
                selectedItemsAlias.value = serialNumberDomain.serialNumberType.orEmpty()
                (pendingItems as MutableLiveData<Any?>).value = serialNumberDomain.manageExpired
                // For example, isFromPurchase true with isFromPurchaseReturnInput true gives true
                // && false, which is false; only purchase input that is not a return enables this.
                fromPurchaseInput.value = serialNumberDomain.isFromPurchase.orFalse()
                        && serialNumberDomain.isFromPurchaseReturnInput.orFalse().not()

                (serialNumbers as MutableLiveData<Any?>).value = serialNumberDomain.isFromSalesReturn
                fromBrabeDex.value = serialNumberDomain.isFromBrabeDex

                selectedDay.value = serialNumberDomain.isFromPurchaseReturnInput

                // Product transfer input overrides the fromPurchaseInput set above, so this block must
                // stay after it.
                if (serialNumberDomain.isFromBribeTiaInput == true) {
                    selectedMonth.value = true
                    fromPurchaseInput.value = false
                    selectedYear.value = serialNumberDomain.isReceiveProductType
                }

                // Read again by the dateVisibilityEvent observer below to decide whether the date
                // dropdown may show.
                selectedFilter.value = serialNumberDomain.showListDate.orFalse()
            }

            detailViewModel.run {
                serialNumberItems.observe(viewLifecycleOwner) { items ->
                    serialNumberAdapter.submitList(items)
                }

                serialNumberList.observe(viewLifecycleOwner, EventObserver { isEmpty ->
                    if (isEmpty) {
                        Toast.makeText(
                            requireContext(),
                            R.string.message_empty_serial_number,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })

                // Duplicate events go to a handler built from this fragment and the value 4.
                duplicateEvent.observe(viewLifecycleOwner, EventObserver(SerialNumberFragmentHandler(this@SerialNumberFragment, 4)))

                // The event's payload is wrapped in a new Event and placed on the shared view
                // model, so the host activity sees the result.
                closeScreenEvent.observe(viewLifecycleOwner, EventObserver {
                    // Finishes the whole host activity, not only this fragment: the activity hands
                    // the entries back (code 5000).
                    viewModel.quantityEventsView.value = com.velsalia.mobile.core.utlis.Event(it)
                })

                dateVisibilityEvent.observe(viewLifecycleOwner, EventObserver { isReady ->
                    binding.run {
                        // The dropdown shows only when both flags are true; for example, isReady
                        // true but showListDate false keeps it hidden.
                        dropDownDate.isVisible = isReady && selectedFilter.value.orFalse()
                    }
                })

                binding.quantityInput.getValueNew().observe(viewLifecycleOwner) { quantity ->
                    detailViewModel.onAction(event = Event.ChangeQuantity(quantity = quantity))
                }

                // A non-blank query jumps to the top so the first matches are in view; a blank
                // query keeps the scroll position.
                searchHandler.searchText.observe(viewLifecycleOwner) { query ->
                    if (query.isNotBlank()) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }

                // Events of the shared view model are handled by this screen's view model
                viewModel.run {
                    dialogEventSource.observe(viewLifecycleOwner, EventObserver {
                        // The shared dialog's confirmation runs the same SaveData action as the
                        // done button.
                        onAction(event = Event.SaveData)
                    })

                    toastEventsView.observe(viewLifecycleOwner, EventObserver { message ->
                        onAction(event = Event.ShowMessage(message = message))
                    })

                    stateView.observe(viewLifecycleOwner, EventObserver { loadState ->
                        onAction(event = Event.UpdateState(loadState = loadState))
                    })
                }
            }

            binding.run {
                detailViewModel.run {
                    buttonSaveAddNumber.clicks {
                        // Focus is dropped from any field before the add action runs.
                        binding.root.clearFocus()
                        onAction(event = Event.SaveAddNumber)
                    }
                    buttonDoneNumber.clicks { onAction(event = Event.SaveData) }
                    buttonScanBarcode.clicks { detailViewModel.onAction(event = Event.ClickSearchScan) }
                    buttonSelectNumber.clicks { detailViewModel.onAction(event = Event.ClickSelectAllItem) }
                }
            }
        }
    }

    /**
     * Close routes through the shared view model, the same as the back key; the label and any
     * other item are ignored.
     */
    private val appBarListener: AppBarBasicListener = object : AppBarPartsListener(
        listener = {
            when (it) {
                AppBar.ImageButtonClose -> viewModel.closeCurrentScreen()
                AppBar.ImageButtonFingerPrint -> detailViewModel.onAction(event = Event.ClickDropFingerPrint)
                AppBar.Label -> Unit
                AppBar.ButtonSearch -> detailViewModel.onAction(event = Event.ClickSearchScan)
                else -> Unit
            }
        }
    ) {}

    /**
     * The clicked view is cast to MaterialTextView, so attaching this listener to a view of
     * another type throws ClassCastException.
     */
    private val swipeCallback: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            detailViewModel.onAction(
                event = Event.SwipeDropUpSelect(
                    summaryValue = v as MaterialTextView
                )
            )
        }
    }

    /**
     * Enabled from creation, so back presses never reach the default handler while the view
     * exists.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.closeCurrentScreen()
        }
    }

    /** The activity's shared view model, under the name the navigation callback reads. */
    val sharedViewModel: SerialNumberViewModel get() = viewModel
}
