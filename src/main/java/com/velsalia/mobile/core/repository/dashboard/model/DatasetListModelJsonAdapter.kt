/*
 * Converts DatasetListModel to and from a JSON object whose only key, dataset, is required. It
 * reads the list through a Moshi adapter for List<DatasetModel> and skips any other key. It throws
 * rather than build a model without a list.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DatasetListModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DatasetListModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dataset")

  /**
   * Built from a parameterized List type, so Moshi decodes each element with the adapter it
   * resolves for DatasetModel.
   */
  private val listOfDatasetModelAdapter: JsonAdapter<List<DatasetModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DatasetModel::class.java),
      emptySet(), "dataset")

  override fun toString(): String = "GeneratedJsonAdapter(DatasetListModel)"

  override fun fromJson(reader: JsonReader): DatasetListModel {
    var dataset: List<DatasetModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for dataset throws here; a key that never appears is caught
          // later by missingProperty.
          dataset = listOfDatasetModelAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("dataset", "dataset", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DatasetListModel(
        dataset = dataset ?: throw Util.missingProperty("dataset", "dataset", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DatasetListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataset")
    listOfDatasetModelAdapter.toJson(writer, value_.dataset)
    writer.endObject()
  }
}
