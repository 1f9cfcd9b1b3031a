package app.deliveryorder.detail

import androidx.datastore.preferences.core.stringPreferencesKey
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import kotlinx.coroutines.flow.catch

/**
 * Suspends while the key is observed, pushing each stored list to mutableDeliveryInputs; an error is
 * printed and ends collection.
 */
suspend fun DeliveryOrderDetailViewModel.loadDeliveryInput() {
    return dataStore.observeKey<List<DeliveryInputLocalModel>>(
            stringPreferencesKey("DATA_STORE_DO_KEY"),
            DeliveryInputListType().type
    ).catch { error ->
        error.printStackTrace()
    }.collect { inputs ->
        mutableDeliveryInputs.value = inputs
    }
}
