/*
 * Converts DashboardDataSetModel to and from a JSON object with six keys. fromJson reads each
 * recognised key into a nullable local, skips any other key along with its value, and builds the
 * model after endObject. toJson writes the six keys in the same order as the options list.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DashboardDataSetModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DashboardDataSetModel>() {
  /**
   * A key's position in this list is the index selectName returns, so cases 0 to 5 below must keep
   * the same order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("start", "end", "label", "description", "count",
      "salesAmountBase")

  /**
   * start, end, label, description and salesAmountBase all share this one adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "start")

  /**
   * The boxed Int type lets a JSON null for count come through as Kotlin null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  override fun toString(): String = "GeneratedJsonAdapter(DashboardDataSetModel)"

  override fun fromJson(reader: JsonReader): DashboardDataSetModel {
    var start: String? = null
    var end: String? = null
    var label: String? = null
    var description: String? = null
    // Every field is nullable, so a missing key and a JSON null both leave null here without
    // error.
    var count: Int? = null
    var salesAmountBase: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          start = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          end = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          label = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          count = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          salesAmountBase = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DashboardDataSetModel(
        start = start,
        end = end,
        label = label,
        description = description,
        count = count,
        salesAmountBase = salesAmountBase
    )
  }

  override fun toJson(writer: JsonWriter, value_: DashboardDataSetModel?) {
    // Null input is rejected here; callers that may pass null must use the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    nullableStringAdapter.toJson(writer, value_.start)
    writer.name("end")
    nullableStringAdapter.toJson(writer, value_.end)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("salesAmountBase")
    nullableStringAdapter.toJson(writer, value_.salesAmountBase)
    writer.endObject()
  }
}
