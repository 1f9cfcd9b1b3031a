package app.serialnumber3

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel
import common.GeneralHelper
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.serialnumber.SerialNumberDomain
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import core.livedata.TwoWayLiveData
import livedata.map
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.math.BigDecimal

class SerialNumberViewModel : FilterSelectionViewModel() {

    val inputText         = MutableLiveData("")
    val noExDataFlow      = MutableLiveData(false)
    val serialNumber      = MutableLiveData("")
    val lastScannedSerial = MutableLiveData("")
    val qty               = MutableLiveData(BigDecimal.ZERO)
    val totalQty          = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)

    val scanModeMutable = MutableLiveData<Event<Int>>()
    @JvmField
    val scanMode: MutableLiveData<Event<Int>> = scanModeMutable

    /**
     * Each of these lists holds exactly two entries, read below by fixed index 0 or 1.
     */
    @JvmField
    val colors: List<Int> = listOf(app().context.getCompatColor(R.color.slightly_dark_gray), app().context.getCompatColor(R.color.green))
    val cameraIcons: List<Drawable?> = listOf(GeneralHelper.getCompatDrawable(R.drawable.ic_camera_button_tone_1), GeneralHelper.getCompatDrawable(R.drawable.ic_camera_button_random_tone))
    val barcodeIcons = listOf(GeneralHelper.getCompatDrawable(R.drawable.ic_barcode_button_tone_1), GeneralHelper.getCompatDrawable(R.drawable.ic_barcode_button_tone_random))
    val rfidIcons= listOf(GeneralHelper.getCompatDrawable(R.drawable.ic_rfid_button_tone_1), GeneralHelper.getCompatDrawable(R.drawable.ic_rfid_button_tone_random,))

    val grayColor= MutableLiveData(colors[0])
    val greenColor = MutableLiveData(colors[1])
    val cameraIcon = MutableLiveData(cameraIcons[0])
    /**
     * The barcode icon starts at index 1, while the camera and rfid icons start at index 0.
     */
    val barcodeIcon = MutableLiveData(barcodeIcons[1])
    val rfidIcon = MutableLiveData(rfidIcons[0])
    val rfidRandomIcon = MutableLiveData(rfidIcons[1])
    val actionEvent = MutableLiveData<Event<Any>>()
    val qtyTwoWay = TwoWayLiveData(MutableLiveData(BigDecimal.ONE), MutableLiveData(BigDecimal.ONE))

    @JvmField
    val serialListMutable = MutableLiveData<List<SerialNumberModel>>()
    val serialList: MutableLiveData<List<SerialNumberModel>> = serialListMutable

    val dateMutable = MutableLiveData(LocalDate.now())
    val date: MutableLiveData<LocalDate> = dateMutable
    /**
     * Days get a leading zero, and the month is an abbreviated name taken from the default locale.
     */
    @JvmField
    val formattedDate = date.map { date ->
        date.format(DateTimeFormatter.ofPattern("dd/MMM/yyyy"))
    }

    val serialDomain = MutableLiveData(SerialNumberDomain())
    val dialogMutable = MutableLiveData<Event<String>>()
    @JvmField
    val dialog: MutableLiveData<Event<String>> = dialogMutable
    @JvmField
    val serialNumbers = MutableLiveData<MutableList<SerialNumberModel>>(arrayListOf())
    val isSaveEnabled = CombinedLiveData.from(serialNumber, false) { it.isNotEmpty() }
    val isInputValid = CombinedLiveData.from(serialNumber, false) {it.isNotEmpty() && isSerialFilled(it) == false }

    val canAdd = CombinedLiveData.fromTwo(noExDataFlow, serialNumber, false) {noExDataFlow, serialNumber  -> noExDataFlow == false && serialNumber.isNotEmpty()}
    val canAddQty = CombinedLiveData.fromTwo(serialDomain, serialNumber, false) {serialModel, serialNumber  -> serialNumber.isNotEmpty() }
    /**
     * A null qty counts as zero, so it is not valid.
     */
    val qtyValid = CombinedLiveData.from(qty, false) {
        (it ?: BigDecimal.ZERO) > BigDecimal.ZERO
    }
    /**
     * True only when the total is above one. A total of exactly 1 or less gives false.
     */
    val qtyStatus = CombinedLiveData.from(totalQty, false) {
        (it ?: BigDecimal.ZERO) > BigDecimal.ONE
    }

    /** Whether the quantity field holds the focus; the screen focuses or leaves the field to match. */
    val inputFocus = InputFocus()

    class InputFocus {
        val isFocused = MutableLiveData<Boolean?>()
    }

    /** BATCH numbers may be scanned more than once; serial numbers may not. */
    val isBatch = MutableLiveData(false)
    val title = MutableLiveData("")
    /** The serial number settings of the line being scanned for (expiry management). */
    @JvmField
    val selectedSerial = MutableLiveData(SerialNumberDomain())

    /** True once the external scanner is the chosen scan type (mode 2): the camera view hides. */
    @JvmField
    val isScanTypeSelected = MutableLiveData(false)

    /** A serial number that is already in the list (only batch numbers may repeat): the error line shows it. */
    @JvmField
    val isError = CombinedLiveData.from(serialNumber, false) {
        it.isNotEmpty() && isSerialFilled(it) == true && isBatch.value != true
    }
    @JvmField
    val quantityValid_serialNumber = CombinedLiveData.from(isError, false) {
        if (it == true) app().contextLanguage.getString(2132018304) else ""
    }

    /** The date field and the quantity's label show for a batch whose line manages expiry. */
    @JvmField
    val isAddQuantityEnableWithToast = CombinedLiveData.fromTwo(isBatch, selectedSerial, false) { batch, domain ->
        batch == true && domain?.manageExpired == true
    }

    /** An expiry picked before today is refused with this message (empty while the date is fine). */
    @JvmField
    val etaErrorMessage = CombinedLiveData.from(date, false) {
        if (selectedSerial.value?.manageExpired == true && it != null && it.isBefore(LocalDate.now())) {
            app().contextLanguage.getString(R.string.purchase_return_batch_expired, serialNumber.getString())
        } else ""
    }

    /** The total quantity scanned, and the line that tells what goes back to the caller. */
    @JvmField
    val quantityValid = CombinedLiveData.from(totalQty, false) {
        (it ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()
    }
    @JvmField
    val isCanBePosted = CombinedLiveData.from(totalQty, false) { (it ?: BigDecimal.ZERO) > BigDecimal.ZERO }
    @JvmField
    val postInfo = CombinedLiveData.from(totalQty, false) {
        "${title.value.orEmpty()}: ${(it ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()}"
    }

    /** Each accepted scan; scanResult adds it to the list. */
    val scanEvent = MutableLiveData<Event<String>>()

    /**
     * The entry each scan adds, as the scanner's scan runnable does: a batch number already in the
     * list gets one more; otherwise a new entry takes the entered quantity, and in batch mode the
     * expiry when the line manages expiry (the quantity then returns to one and the expiry to
     * today). It becomes the last scanned entry, which the quantity input edits.
     */
    @JvmField
    val scanResult: LiveData<Event<SerialNumberModel>> = scanEvent.map { event ->
        val serial = event.peekContent()
        val batch = isBatch.value == true
        val list = serialNumbers.value.orEmpty().toMutableList()
        val existing = if (batch) list.find { it.isNotDeleted() && it.serialNumber == serial } else null
        val model = existing?.apply { serialQty = serialQty.add(BigDecimal.ONE) }
            ?: SerialNumberModel(
                serialNumber = serial,
                serialQty = qtyTwoWay.input.value ?: BigDecimal.ZERO,
                serialExpired = if (batch && selectedSerial.value?.manageExpired == true) date.value else null
            )
        if (existing == null) {
            list.add(model)
            if (batch) {
                qtyTwoWay.input.value = BigDecimal.ONE
                date.value = LocalDate.now()
            }
        }
        lastScannedSerial.value = serial
        serialNumbers.value = list
        Event(model)
    }

    /** The lists whose changes recount the total. */
    val scannedSerials: MutableLiveData<MutableList<SerialNumberModel>> = serialNumbers
    val selectedSerials: MutableLiveData<List<SerialNumberModel>> = serialList

    init {
        // Restore the scan mode used last time
        val scanMode = PreferenceUtil.getPreferencesInt("USER_LATEST_SCANNED")
        // For mode 2, mode 1 is emitted first and mode 2 follows 50 ms later on the main looper,
        // so observers receive both events in that order.
        when(scanMode){
            2 -> {
                setScanMode(1)
                Handler(Looper.getMainLooper()).postDelayed({
                    setScanMode(2)
                }, 50)
            }
            else -> setScanMode(if (scanMode.isZero()) 1 else scanMode)
        }
    }

     /**
      * Returns true when a non-deleted entry has this serial. Returns null when no such entry
      * exists or the list is unset.
      */
     fun isSerialFilled(currentSerial: String): Boolean? {
        val listSN = serialNumbers.value ?: return null
        val validList = listSN.filter { it.isNotDeleted() }
        return validList.find { it.serialNumber == currentSerial }?.serialNumber
            ?.isNotEmpty()
    }

    fun isLastScanned(model: SerialNumberModel): Boolean {
        return model.serialNumber == lastScannedSerial.getString()
    }

    /**
     * The quantity typed for the last scanned entry: it is kept as the input, and a non-zero
     * quantity is given to that entry and the total recounted.
     */
    fun setQuantity(quantity: BigDecimal?) {
        qtyTwoWay.input.value = quantity
        if (quantity.isNotZeroOrNull()) {
            serialNumbers.value = serialNumbers.value
                ?.filter { it.isNotDeleted() }
                ?.onEach { if (isLastScanned(it)) it.serialQty = quantity!! }
                ?.toMutableList()
            updateTotalQty()
        }
    }

    fun setScanMode(i: Int) {
        scanModeMutable.value = Event(i)
        isScanTypeSelected.value = i == 2
    }

    /**
     * Sums serialQty over entries not marked deleted. For example, 2, 3 and a deleted 4 give 5. An
     * unset list makes totalQty null, and an empty list gives 0.
     */
    fun updateTotalQty() {
        totalQty.value = serialNumbers.value
            ?.filter { it.isNotDeleted() }
            ?.fold(BigDecimal.valueOf(0L)) { acc, model -> acc.add(model.serialQty) }
    }

    companion object {
        /**
         * Only the exact lowercase status "delete" counts as deleted.
         */
        fun SerialNumberModel.isNotDeleted(): Boolean = this.status != "delete"
    }

    /** The scan-mode switch's icons and colours under the names its callback sets (mode 1's start: camera, barcode, rfid). */
    @JvmField val primaryIcons: List<Drawable?> = cameraIcons
    @JvmField val secondaryIcons: List<Drawable?> = barcodeIcons
    @JvmField val statusIcons: List<Drawable?> = rfidIcons
    @JvmField val primaryIcon = cameraIcon
    @JvmField val secondaryIcon = barcodeIcon
    @JvmField val statusIconOn = rfidIcon
    @JvmField val statusIconOff = rfidRandomIcon
    @JvmField val primaryColor = grayColor
    @JvmField val secondaryColor = greenColor

    /** Whether the camera is the chosen scanner (mode 1); the external scanner is mode 2. */
    @JvmField val cameraSelected = MutableLiveData<Boolean>()
}
