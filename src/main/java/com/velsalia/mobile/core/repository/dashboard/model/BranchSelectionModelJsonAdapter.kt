/*
 * Converts BranchSelectionModel to and from a JSON object with four keys, reusing Moshi's nullable
 * Long, String and Boolean adapters. fromJson gathers each recognised key into a local, skips
 * unknown keys, and builds the model after the object closes. toJson writes all four keys in a
 * fixed order.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BranchSelectionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BranchSelectionModel>() {
  /**
   * Key order fixes the indices selectName returns: id 0, name 1, userRoleId 2, suspended 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "userRoleId",
      "suspended")

  /**
   * id and userRoleId share this adapter; the boxed Long type lets a JSON null arrive as Kotlin
   * null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "suspended")

  override fun toString(): String = "GeneratedJsonAdapter(BranchSelectionModel)"

  override fun fromJson(reader: JsonReader): BranchSelectionModel {
    // The locals start at null and go to the constructor unchanged. A key missing from the input
    // therefore yields null, not the class defaults of 0, empty string or false.
    var id: Long? = null
    var name: String? = null
    var userRoleId: Long? = null
    var suspended: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          userRoleId = nullableLongAdapter.fromJson(reader)
        }
        3 -> {
          suspended = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BranchSelectionModel(
        id = id,
        name = name,
        userRoleId = userRoleId,
        suspended = suspended
    )
  }

  override fun toJson(writer: JsonWriter, value_: BranchSelectionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("userRoleId")
    nullableLongAdapter.toJson(writer, value_.userRoleId)
    writer.name("suspended")
    nullableBooleanAdapter.toJson(writer, value_.suspended)
    writer.endObject()
  }
}
