/*
 * Captures the full List<ReceiveInputUiModel> type so Gson can deserialize it despite erasure.
 */
package app.file.importer

import com.velsalia.mobile.alpha.itemreceive.presentation.model.ReceiveInputUiModel
import com.google.gson.reflect.TypeToken

class ReceiveInputListTypeToken2 : TypeToken<List<ReceiveInputUiModel>>()
