/*
 * Reads and writes DetailCompanySalesmanModel as a JSON object with the keys "salesman" and
 * "branch". fromJson requires salesman: a JSON null for it throws as soon as it is read, and a
 * missing key throws after the whole object is consumed. branch may be null or absent. toJson
 * writes both keys in order.
 */
package com.velsalia.mobile.core.repository.company.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DetailCompanySalesmanModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailCompanySalesmanModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("salesman",
      "branch")

  /**
   * Non-null Boolean adapter; fromJson still checks its result for null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "salesman")

  private val nullableGenericIdAndNameModelAdapter: JsonAdapter<GenericIdAndNameModel?> =
    moshi.adapter(GenericIdAndNameModel::class.java, emptySet(), "branch")

  override fun fromJson(reader: JsonReader): DetailCompanySalesmanModel {
    // salesman is held as Boolean? so that "not seen yet" can be told apart from false.
    var salesman: Boolean? = null
    var branch: GenericIdAndNameModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for salesman fails here through Util.unexpectedNull, which names the key and
        // the reader's path.
        0 -> salesman = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("salesman", "salesman", reader)
        1 -> branch = nullableGenericIdAndNameModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty throws when salesman never appeared; for example {"branch":null} fails,
    // while {"salesman":false} yields salesman=false and branch=null.
    return DetailCompanySalesmanModel(
        salesman = salesman ?: throw
            Util.missingProperty("salesman", "salesman", reader),
        branch = branch
    )
  }

  /**
   * A null model throws instead of being written; wrap the adapter with nullSafe to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: DetailCompanySalesmanModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("salesman")
    booleanAdapter.toJson(writer, value_.salesman)
    writer.name("branch")
    nullableGenericIdAndNameModelAdapter.toJson(writer, value_.branch)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DetailCompanySalesmanModel)"
}
