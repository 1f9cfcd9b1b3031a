package app.deliveryorder3

import androidx.datastore.preferences.core.stringPreferencesKey
import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion

// Drops the stored input of the current key and writes the rest back
fun DeliveryOrderViewModel.removeStoredInputJob(): suspend CoroutineScope.() -> Unit = {
    val result = cacheStore.createCollector(
        stringPreferencesKey("DATA_STORE_DO_KEY"),
        DeliveryInputReadToken().type
    ).onCompletion { }.first() as Iterable<DeliveryInputLocalModel>
    cacheStore.createResultFlow(
        ArrayList<DeliveryInputLocalModel>(
            result.filter { it.key != buildCacheKey() }),
        stringPreferencesKey("DATA_STORE_DO_KEY"),
        DeliveryInputWriteAfterRemoveToken().type
    ).onCompletion { }.collectLatest { }
}
