/*
 * Converts StatusHistoryModel to and from JSON. fromJson matches each key against options, reads
 * its value with the shared String, Boolean or Long adapter, and clears that field's bit in a
 * mask. The mask then decides whether the plain constructor is enough or whether the synthetic
 * defaults constructor must fill the absent fields. toJson writes all ten properties in the same
 * key order.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StatusHistoryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatusHistoryModel>() {
  /**
   * Each name's position here is the index that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createDate", "createTime",
      "description", "statusName", "hasTop", "id", "disabled", "transactionStatus", "lastElement",
      "updatedAt")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "createDate")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasTop")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Lazily filled with the synthetic defaults constructor. Concurrent first calls may each look it
   * up, and whichever value is written last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<StatusHistoryModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StatusHistoryModel)"

  override fun fromJson(reader: JsonReader): StatusHistoryModel {
    var createDate: String? = null
    var createTime: String? = null
    var description: String? = null
    var statusName: String? = null
    var hasTop: Boolean? = null
    var id: Long? = null
    var disabled: Boolean? = null
    var transactionStatus: String? = null
    var lastElement: Boolean? = null
    var updatedAt: String? = null
    // Starts with every bit set, and key index n clears bit 1 shl n, so a bit that is still set
    // marks a field absent from the JSON. A key sent with an explicit null still clears its bit,
    // so that property stays null instead of taking its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          createDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          createTime = stringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          statusName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          hasTop = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          // id has no default value, so it clears no bit; when the key is missing, id is passed as
          // null.
          id = longAdapter.fromJson(reader)
        }
        6 -> {
          disabled = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          transactionStatus = stringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          lastElement = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          updatedAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFC20 means all nine defaulted fields were present, leaving only the never-cleared id
    // bit.
    if (mask0 == 0xFFFFFC20.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StatusHistoryModel(
          createDate = createDate,
          createTime = createTime,
          description = description,
          statusName = statusName,
          hasTop = hasTop,
          id = id,
          disabled = disabled,
          transactionStatus = transactionStatus,
          lastElement = lastElement,
          updatedAt = updatedAt,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StatusHistoryModel> =
          this.constructorRef ?:
          StatusHistoryModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set mask bits make Kotlin apply the declared defaults. For JSON holding only id and
      // createDate the mask is 0xFFFFFFFE, so every other defaulted property gets its default
      // while createDate keeps the value read. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          createDate,
          createTime,
          description,
          statusName,
          hasTop,
          id,
          disabled,
          transactionStatus,
          lastElement,
          updatedAt,
          mask0,
          null,
      )
    }
  }

  /**
   * Names every property, null or not, in the same order as options; whether a null value appears
   * in the output is left to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: StatusHistoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createDate")
    stringAdapter.toJson(writer, value_.createDate)
    writer.name("createTime")
    stringAdapter.toJson(writer, value_.createTime)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("statusName")
    stringAdapter.toJson(writer, value_.statusName)
    writer.name("hasTop")
    booleanAdapter.toJson(writer, value_.hasTop)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("transactionStatus")
    stringAdapter.toJson(writer, value_.transactionStatus)
    writer.name("lastElement")
    booleanAdapter.toJson(writer, value_.lastElement)
    writer.name("updatedAt")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
