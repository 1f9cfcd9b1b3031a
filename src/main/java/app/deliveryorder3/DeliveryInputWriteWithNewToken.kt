/*
 * Gson type token for List<DeliveryInputLocalModel>, passed to createResultFlow when saving new
 * input.
 */
package app.deliveryorder3

import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import com.google.gson.reflect.TypeToken

class DeliveryInputWriteWithNewToken : TypeToken<List<DeliveryInputLocalModel>>() {
}
