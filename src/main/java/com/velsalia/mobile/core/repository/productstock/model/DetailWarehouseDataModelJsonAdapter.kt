/*
 * Converts DetailWarehouseDataModel to and from a JSON object with a single field,
 * detailWarehouseData. The list inside that field is handled by a WarehouseData list adapter
 * obtained from the Moshi instance. Reading fails if the field is absent or null, and any other
 * names are skipped. Writing throws when given a null model.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DetailWarehouseDataModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<DetailWarehouseDataModel>() {
  /**
   * selectName returns 0 for "detailWarehouseData" and -1 for any other name, which is what the
   * when branches in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("detailWarehouseData")

  private val listOfWarehouseDataAdapter: JsonAdapter<List<WarehouseData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WarehouseData::class.java),
          emptySet(), "detailWarehouseData")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DetailWarehouseDataModel").append(')') }

  public override fun fromJson(reader: JsonReader): DetailWarehouseDataModel {
    var detailWarehouseData: List<WarehouseData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here instead of being stored. This means the missing-property check
          // after the loop only fires when the name never appears. If the name repeats, the later
          // value overwrites the earlier one.
          detailWarehouseData = listOfWarehouseDataAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("detailWarehouseData", "detailWarehouseData", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailWarehouseDataModel(
        detailWarehouseData = detailWarehouseData ?: throw
            Util.missingProperty("detailWarehouseData", "detailWarehouseData", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailWarehouseDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("detailWarehouseData")
    listOfWarehouseDataAdapter.toJson(writer, value_.detailWarehouseData)
    writer.endObject()
  }
}
