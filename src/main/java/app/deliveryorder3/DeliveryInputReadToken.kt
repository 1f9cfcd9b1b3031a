/*
 * Gson type token for List<DeliveryInputLocalModel>, passed to createCollector when removing
 * input.
 */
package app.deliveryorder3

import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import com.google.gson.reflect.TypeToken

class DeliveryInputReadToken : TypeToken<List<DeliveryInputLocalModel>>() {
}
