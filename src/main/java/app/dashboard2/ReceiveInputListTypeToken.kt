/*
 * Gson TypeToken that keeps List<ReceiveInputUiModel> generics for deserialization.
 */
package app.dashboard2

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.google.gson.reflect.TypeToken

class ReceiveInputListTypeToken : TypeToken<List<ReceiveInputUiModel>>()
