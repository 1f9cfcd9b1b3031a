/*
 * Gson type token for a list of ReceiveInputUiModel.
 */
package app.itemreceive.detail

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.google.gson.reflect.TypeToken

class ReceiveInputListType : TypeToken<List<ReceiveInputUiModel>>()
