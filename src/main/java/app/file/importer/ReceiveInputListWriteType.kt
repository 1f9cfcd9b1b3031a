/*
 * Gson type token for the same List<ReceiveInputUiModel> type as the read token.
 */
package app.file.importer

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.google.gson.reflect.TypeToken

class ReceiveInputListWriteType : TypeToken<List<ReceiveInputUiModel>>()
