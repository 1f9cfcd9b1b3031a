package app.deliveryorder.detail

import androidx.datastore.preferences.core.stringPreferencesKey
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Suspends while the key is observed, pushing each stored list to mutableDeliveryInputs; an error is
 * printed and ends collection.
 */
suspend fun DeliveryOrderDetailViewModel.loadDeliveryInput() {
    @Suppress("UNCHECKED_CAST")
    return (dataStore.createCollector(
            stringPreferencesKey("DATA_STORE_DO_KEY"),
            DeliveryInputListType().type
    ) as Flow<List<DeliveryInputLocalModel>>).catch { error ->
        error.printStackTrace()
    }.collect { inputs ->
        mutableDeliveryInputs.value = inputs
    }
}
