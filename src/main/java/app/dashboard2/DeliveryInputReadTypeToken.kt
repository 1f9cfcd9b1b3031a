/*
 * Gson type token that keeps the List<DeliveryInputLocalModel> element type for reads.
 */
package app.dashboard2

import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import com.google.gson.reflect.TypeToken

class DeliveryInputReadTypeToken : TypeToken<List<DeliveryInputLocalModel>>()
