package app.serialnumber

import com.velsalia.mobile.component.serialnumber.Event
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import java.math.BigDecimal
import com.velsalia.mobile.core.utlis.Event as OneTimeEvent

/*
 * What the serial number screen (SerialNumberFragment) asks of SerialNumberViewModel2; Kotlin
 * functions, because the screen calls them with named arguments.
 */

/** Puts an entry's number and quantity into the inputs; the next add replaces that entry. */
fun SerialNumberViewModel2.editSerialNumber(serialNumberModel: SerialNumberModel) {
    lastSelected.value = serialNumberModel
    serialNumber.value = serialNumberModel.serialNumber
    quantityInput.input.value = serialNumberModel.serialQty
}

/** An entry saved before (with an id) is marked deleted so the save sends it; a new one is dropped. */
fun SerialNumberViewModel2.deleteSerialNumber(serialNumberModel: SerialNumberModel) {
    val list = entries().toMutableList()
    val model = list.firstOrNull { SerialNumberViewModel2.isNotDeleted(it) && it.serialNumber == serialNumberModel.serialNumber }
    if (model?.id != null) model.status = "delete" else list.remove(model)
    availableItems.value = list
}

fun SerialNumberViewModel2.onAction(event: Event) {
    when (event) {
        is Event.ChangeQuantity -> quantityInput.input.value = event.quantity
        is Event.UpdateState -> isLoading.value = event.loadState == true
        Event.SaveAddNumber -> addSerialNumber()
        Event.SaveData -> {
            val list = entries()
            val (kept, deleted) = list.partition { SerialNumberViewModel2.isNotDeleted(it) }
            val duplicated = kept.map { it.serialNumber }.toSet().size < kept.size
            closeScreenEvent.value = OneTimeEvent(SerialNumberIntent(list, duplicated, true, deleted))
        }
        Event.ClickSelectAllItem -> availableItems.value = entries().onEach { it.selected = true }.toMutableList()
        else -> Unit
    }
}

/**
 * Adds the typed number with the typed quantity (an edited entry is replaced, a batch number
 * already listed gets the quantity added), then clears the inputs; an empty number, or a serial
 * number already listed (only batch numbers may repeat), is reported instead.
 */
private fun SerialNumberViewModel2.addSerialNumber() {
    val number = (serialNumber.value as? String).orEmpty().trim()
    if (number.isEmpty()) {
        serialNumberList.value = OneTimeEvent(true)
        return
    }
    val qty = quantityInput.input.value as? BigDecimal ?: BigDecimal.ZERO
    val list = entries().toMutableList()
    val edited = lastSelected.value as? SerialNumberModel
    val same = list.lastOrNull { SerialNumberViewModel2.isNotDeleted(it) && it.serialNumber == number }
    if (same != null && same != edited && getType().value != "BATCH") {
        duplicateEvent.value = OneTimeEvent(Unit)
        return
    }
    when {
        edited != null && edited in list -> { edited.serialNumber = number; edited.serialQty = qty }
        same != null -> same.serialQty = same.serialQty.add(qty)
        else -> list.add(SerialNumberModel(serialNumber = number, serialQty = qty, position = list.size, snType = ""))
    }
    availableItems.value = list
    lastSelected.value = null
    serialNumber.value = ""
    quantityInput.input.value = BigDecimal.ONE
}
