/*
 * Gives Gson the full generic type of a nullable list of delivery inputs.
 */
package app.deliveryorder.detail

import com.velsalia.mobile.alpha.deliveryorder.presentation.models.DeliveryInputLocalModel
import com.google.gson.reflect.TypeToken

internal class DeliveryInputListType : TypeToken<List<DeliveryInputLocalModel?>?>()
