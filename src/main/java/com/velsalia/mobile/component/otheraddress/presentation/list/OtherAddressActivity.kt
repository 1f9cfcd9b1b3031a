/*
 * Hosts the other-address screens. It reads an OtherAddressFragmentIntent from its extras, numbers
 * each address by list index, and seeds the activity-scoped view model's state, items and deleted
 * selection before any fragment reads them. Messages from the view model show as toasts. A failure
 * event or a back press ends the activity through finishWithInputMode, which returns the current
 * state as the result.
 */
package com.velsalia.mobile.component.otheraddress.presentation.list

import android.content.Intent
import android.os.Bundle
import app.di5.PresetCollection
import app.otheraddress.OtherAddressViewModel
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import com.velsalia.mobile.component.databinding.ActivityOtherAddressBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import org.koin.androidx.viewmodel.ext.android.viewModel
import modules.loadKoinModules
import modules.unloadKoinModules

class OtherAddressActivity : BaseActivity() {
    companion object {
        /**
         * Offset added to each list index to get position; with 0, the third address gets position
         * 2.
         */
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Resolved lazily, so its first access in onCreate comes after the Koin modules are loaded.
     */
    val viewModel by viewModel<OtherAddressViewModel>()

    private val otherAddressIntent: OtherAddressFragmentIntent? by
        parcelableIntent("EXTRAS_OTHER_ADDRESS_INTENT")

    /**
     * Returns the intent under the same extras key it was read from, with result code 6000, so the
     * caller gets the list and deleted addresses along with the given flag.
     */
    fun finishWithInputMode(intent: OtherAddressFragmentIntent, inputMode: Boolean) {
        val resultIntent = Intent().apply {
            putExtra(
                "EXTRAS_OTHER_ADDRESS_INTENT",
                intent.copy(isInputMode = inputMode)
            )
        }
        setResult(6000, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadKoinModules(PresetCollection.items)

        // A missing extra falls back to the defaults. A null otherListAddress leaves addressList
        // null, so items starts empty.
        val initialIntent = otherAddressIntent ?: OtherAddressFragmentIntent()
        // Each address remembers its position in the original list
        val addressList = initialIntent.otherListAddress?.mapIndexed { index, location ->
            location.copy(position = (index + DEFAULT_VALUE))
        }

        ActivityOtherAddressBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
            lifecycleOwner = this@OtherAddressActivity
        }

        viewModel.apply {
            // State keeps the renumbered list, so the returned result carries the position values.
            state.value = initialIntent.copy(otherListAddress = addressList)
            items.value = addressList.orEmpty().toMutableList()
            selectedItems.value = initialIntent.otherListAddressDeleted.orEmpty().toMutableList()
        }

        viewModel.run {
            message.observe(this@OtherAddressActivity, EventObserver<Any> { showSnackBarView(it.toString()) })
            // The event's content is the input-mode flag and must be a Boolean. The activity
            // finishes with the latest state, or with the defaults if there is none.
            mutableFailure.observe(this@OtherAddressActivity, EventObserver<Any> { inputMode ->
                finishWithInputMode(state.value ?: OtherAddressFragmentIntent(), inputMode as Boolean)
            })
        }
    }

    /** Shows a message of the address screens as the blue toast. */
    fun showSnackBarView(message: String) = showCustomToast(message)

    override fun onDestroy() {
        // Modules are unloaded only when the caller's intent asks for it.
        if (otherAddressIntent?.unloadModule.orFalse()) {
            unloadKoinModules(PresetCollection.items)
        }
        super.onDestroy()
    }
}
