/*
 * Gson type token that keeps the List<ReceiveInputUiModel> element type past erasure.
 */
package app.dashboard2

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.google.gson.reflect.TypeToken

class ReceiveInputReadTypeToken : TypeToken<List<ReceiveInputUiModel>>()
