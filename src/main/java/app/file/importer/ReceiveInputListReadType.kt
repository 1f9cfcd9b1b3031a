/*
 * Gson type token that keeps the full List<ReceiveInputUiModel> type at runtime.
 */
package app.file.importer

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.google.gson.reflect.TypeToken

class ReceiveInputListReadType : TypeToken<List<ReceiveInputUiModel>>()
