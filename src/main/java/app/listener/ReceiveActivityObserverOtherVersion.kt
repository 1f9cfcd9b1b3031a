package app.listener

import android.content.Intent
import com.velsalia.mobile.alpha.bribetia.detail.receive.DetailProductReceiveActivity
import com.velsalia.mobile.component.serialnumber.SerialNumberDomain
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListActivity
import com.velsalia.mobile.component.serialnumber.list.SerialNumberListDomain
import com.velsalia.mobile.core.utlis.Event

/**
 * Kinds 1 and 6 of ReceiveActivityObserver moved aside: the serial-number list and serial-number
 * event of another version of the product-receive detail screen (a serial-number list built from
 * SerialNumberDomain, which the list screen's domain does not take, and a view-model event no file
 * holds); the program builds the observer only with kind 8. Stays out of the build (README, What
 * stays out).
 */
internal class ReceiveActivityObserverOtherVersion(
    val activity: DetailProductReceiveActivity,
    val kind: Int
) {
    fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val sns = value as List<SerialNumberDomain>
                val intent = Intent(activity, SerialNumberListActivity::class.java)
                // The list is wrapped in SerialNumberListDomain so it travels as a single extra.
                intent.putExtra("EXTRA_SERIAL_NUMBER", SerialNumberListDomain(sns))
                activity.startActivity(intent)
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val serialNumbers = value as List<SerialNumberDomain>

                activity.viewModel.mutableSerialNumbers.value = Event(serialNumbers)
            }
        }
    }
}
