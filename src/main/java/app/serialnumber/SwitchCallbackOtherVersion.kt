/*
 * Runs one of several no-argument callbacks chosen by caseId; each case casts first and second to
 * the pair of objects it expects, so a caseId given the wrong objects throws ClassCastException.
 * Case 0 adds the typed serial or batch number to the selected and available lists and resets the
 * inputs. Case 2 starts continuous barcode decoding, and cases 4, 6 and 7 handle dashboard card
 * and menu taps. Cases 10 and 12 submit an OTP, and case 11 unbinds a service connection. Every
 * case but the last returns Unit; the else branch returns what Pm.a_2.c gives.
 */
package app.serialnumber

import app.connection.ServiceConnector
import app.dashboard.newdata.NewDataItemViewHolder
import common.HashCombiner.sendEvent
import com.velsalia.mobile.component.databinding.FragmentSerialNumberScannerBinding
import com.velsalia.mobile.component.serialnumber.SerialNumberFragment
import com.velsalia.mobile.component.serialnumber.scanner.SerialNumberScannerFragment
import com.velsalia.mobile.core.utlis.barcode.BarcodeHelper
import com.velsalia.mobile.core.utlis.extension.add
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.dashboard.databinding.ItemTopSalesDashboardBinding
import com.velsalia.mobile.otp.InputVerifyOtpActivity
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity
import dashboard.Menu2
import dashboard.MenuViewHolder
import dashboard.adapter.TopSalesViewHolder
import kotlin.jvm.internal.Ref
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import kotlin.reflect.KClass

/**
 * Kinds of SwitchCallback's merged invoke moved aside. Kinds 14 and the former else are library
 * code that R8 merged in (a lazy holder and a view-model factory under shrunk names). Kinds 0, 2,
 * 4, 6, 7, 10, 11 and 12 are callbacks of another version of the serial-number input and scanner,
 * the dashboard menus and top-sales card, the OTP screens and a service connector, which name
 * classes and members no file holds. No file builds a SwitchCallback of these kinds. Stays out of
 * the build (README, What stays out).
 */
internal class SwitchCallbackOtherVersion(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Function0<Any?> {
    /**
     * Any caseId not listed, negatives included, falls to the else branch and is cast as that
     * branch expects.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                val viewModel = first as SerialNumberViewModel
                val fragment = second as SerialNumberFragment
                val type = viewModel.type.getString()
                val serialNumber = viewModel.serialNumber
                val selectedSerialNumbers = viewModel.selectedSerialNumbers
                val availableSerialNumbers = viewModel.availableSerialNumbers

                // BATCH numbers may repeat: a batch already listed gets the entered quantity added
                // instead of a second row, while any other type goes to the duplicate check below.
                if (type == "BATCH") {
                    val serialNumberText = serialNumber.getString()
                    // True only when a selected, not-deleted entry has exactly the typed text as a
                    // non-empty number; a null list gives false through orFalse.
                    val alreadySelected = selectedSerialNumbers.value
                        ?.filter { SerialNumberViewModel.isNotDeleted(it) }
                        ?.find { it.serialNumber == serialNumberText }
                        ?.serialNumber?.isNotEmpty().orFalse()

                    if (alreadySelected) {
                        // Batch already in the list: add the entered quantity to it.
                        selectedSerialNumbers.value = selectedSerialNumbers.value
                            ?.filter { SerialNumberViewModel.isNotDeleted(it) }
                            ?.map {
                                // Rows are copied rather than changed in place, so the LiveData
                                // receives a new list; for example, batch B with quantity 2 plus a
                                // typed 3 becomes a B row with quantity 5. Deleted rows are
                                // dropped by the filter before the map.
                                if (it.serialNumber == serialNumber.getString())
                                    it.copy(serialQty = it.serialQty.add(viewModel.quantity.input.value.orZero()))
                                else it
                            }
                            .toCollection(ArrayList())
                        // The same addition is applied here so both lists hold the same quantity
                        // for the batch.
                        availableSerialNumbers.value = availableSerialNumbers.value
                            ?.filter { SerialNumberViewModel.isNotDeleted(it) }
                            ?.map {
                                if (it.serialNumber == serialNumber.getString())
                                    it.copy(serialQty = it.serialQty.add(viewModel.quantity.input.value.orZero()))
                                else it
                            }
                            .toCollection(ArrayList())
                    } else {
                        selectedSerialNumbers.add(viewModel.getSerialNumberModelData())
                        availableSerialNumbers.add(viewModel.getSerialNumberModelData())
                        // After each new entry the head of serialNumbers is removed; a null or
                        // empty list is left as it is.
                        viewModel.serialNumbers.value?.let { list ->
                            if (list.isNotEmpty()) list.removeAt(0)
                        }
                    }
                } else {
                    // Both sides are trimmed, so " A1 " matches "A1"; a null input counts as
                    // empty.
                    val isDuplicate = (selectedSerialNumbers.value ?: emptyList())
                        .filter { SerialNumberViewModel.isNotDeleted(it) }
                        .any { it.serialNumber.trim() == serialNumber.value.orEmpty().trim() }

                    if (isDuplicate && viewModel.type.getString() != "BATCH") {
                        // Serial number already entered: report it instead of adding it again.
                        sendEvent(Unit, viewModel.message)
                    } else {
                        selectedSerialNumbers.add(viewModel.getSerialNumberModelData())
                        availableSerialNumbers.add(viewModel.getSerialNumberModelData())
                        viewModel.serialNumbers.value?.let { list ->
                            if (list.isNotEmpty()) list.removeAt(0)
                        }
                    }
                }

                // Reset the in-progress input fields for the next entry.
                fragment.detailViewModel.run {
                    // The reset sits outside the add/duplicate branches, so it runs after a
                    // rejected duplicate too: the number is cleared, the date goes back to today
                    // and the quantity to one.
                    serialNumber.value = ""
                    expiredDate.value = LocalDate.now()
                }
                fragment.binding.quantityInput.setValueNew(BigDecimal.ONE)
            }

            2 -> {
                val fragment = first as SerialNumberScannerFragment
                val binding = second as FragmentSerialNumberScannerBinding
                // The helper is created only on the first run and kept on the fragment, so later
                // runs reuse it; each decoded result goes to onSerialNumberScanned.
                if (fragment.barcodeHelper == null) {
                    fragment.barcodeHelper = BarcodeHelper(binding.containerScanner, continuous = true)
                }
                fragment.barcodeHelper?.decodeContinuous {
                    fragment.onSerialNumberScanned(it)
                }
            }

            4 -> {
                val binding = first as ItemTopSalesDashboardBinding
                val viewHolder = second as TopSalesViewHolder
                binding.cardView.run {
                    // A running animation is cleared before the toggle, and the show animation
                    // starts only when the toggle left the filter visible, so hiding happens
                    // without animation.
                    clearAnimation()
                    viewHolder.toggleFilter(binding)
                    if (viewHolder.filterVisible)
                        startAnimation(viewHolder.mShowLayout)
                }
            }

            6 -> {
                val viewHolder = first as MenuViewHolder
                val item = second as Menu2
                viewHolder.clickListener(item)
            }

            7 -> {
                val viewHolder = first as NewDataItemViewHolder
                val item = second as Menu2
                viewHolder.clickListener(item)
            }

            10 -> {
                // lastChar is shared with whoever built this callback, so that code can read the
                // OTP submitted here.
                val lastChar = first as Ref.ObjectRef<String>
                val activity = second as InputVerifyOtpActivity
                lastChar.element = activity.getOtpCode()
                // A null otpTarget is sent as an empty string; the token is passed as it stands.
                activity.viewModel.confirmOtp(
                    activity.otpTarget.value.orEmpty(),
                    lastChar.element,
                    activity.token.value
                )
            }

            11 -> {
                val onFinish = first as () -> Unit
                val connector = second as ServiceConnector
                // onFinish runs before the unbind; after it, binder, service, listener and handler
                // are set to null so the connector keeps no reference to the bound service.
                onFinish()
                connector.context.unbindService(connector.connection)
                connector.binder = null
                connector.service = null
                connector.listener = null
                connector.handler = null
            }

            12 -> {
                val lastChar = first as Ref.ObjectRef<String>
                val activity = second as InputOtpActivity
                val binding = activity.binding
                // The five digit fields are joined in order; an empty field adds nothing, so the
                // code can be shorter than five characters.
                lastChar.element = binding.run { "" + digit1.text + digit2.text + digit3.text + digit4.text + digit5.text }
                activity.handleOtpSubmission(lastChar.element)
            }

            14 -> {
                val factory = first as Gm.d_2
                val scope = second as Vf.h_2
                factory.run {
                    // The value is built from scope only while b is null, so later runs keep the
                    // first one.
                    if (b == null) b = a(scope)
                }
            }

            else -> {
                val factory = first as Pm.a_2
                val modelClass = second as KClass<*>
                return Pm.a_2.c(factory, modelClass)
            }
        }
        return Unit
    }
}
