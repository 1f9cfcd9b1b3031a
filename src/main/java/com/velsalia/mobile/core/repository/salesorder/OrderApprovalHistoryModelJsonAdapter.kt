/*
 * Converts an OrderApprovalHistoryModel to and from a JSON object with Moshi. It uses one string
 * adapter for date, timeSecond, message, type and messageReason, and one integer adapter for
 * index. While reading, it records in a bit mask which defaulted fields were present. If all five
 * were present, the plain constructor is called; otherwise a constructor found by reflection,
 * which also takes the mask, fills the missing ones with their Kotlin defaults and is cached after
 * the first lookup. Writing always emits all six names, nulls included.
 */
package com.velsalia.mobile.core.repository.salesorder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderApprovalHistoryModelJsonAdapter : JsonAdapter<OrderApprovalHistoryModel> {
  /**
   * The order of these names sets selectName's result: date is 0, index is 1, and so on up to
   * messageReason at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "index", "timeSecond",
      "message", "type", "messageReason")

  @Volatile
  private var constructorRef: Constructor<OrderApprovalHistoryModel>? = null

  private val nullableStringAdapter: JsonAdapter<String?>
  private val nullableIntAdapter: JsonAdapter<Int?>

  constructor(moshi: Moshi) {
    this.nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "date")
    this.nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "index")
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OrderApprovalHistoryModel").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderApprovalHistoryModel {
    var date: String? = null
    var index: Int? = null
    var timeSecond: String? = null
    var message: String? = null
    var type: String? = null
    var messageReason: String? = null
    // All bits start set, and each field read except index clears its own bit (date bit 0,
    // timeSecond 2, message 3, type 4, messageReason 5), so a bit still set marks a parameter to
    // default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          date = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffe.toInt())
        }
        1 -> {
          index = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          timeSecond = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffffb.toInt())
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xfffffff7.toInt())
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffef.toInt())
        }
        5 -> {
          messageReason = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffdf.toInt())
        }
      }
    }
    reader.endObject()
    // 0xffffffc2 leaves only bit 1 and bits 6 and up set, which is what remains once all five
    // masked fields were read; input with only date and message gives 0xfffffff6, so the else
    // branch runs.
    if (mask == 0xffffffc2.toInt()) {
      return OrderApprovalHistoryModel(
          date = date,
          index = index,
          timeSecond = timeSecond,
          message = message,
          type = type,
          messageReason = messageReason
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        // Besides the six fields, it takes the int mask and a marker argument, which is passed as
        // null below.
        constructorRef = OrderApprovalHistoryModel::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      return constructorRef.newInstance(
          date,
          index,
          timeSecond,
          message,
          type,
          messageReason,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderApprovalHistoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("index")
    nullableIntAdapter.toJson(writer, value_.index)
    writer.name("timeSecond")
    nullableStringAdapter.toJson(writer, value_.timeSecond)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("messageReason")
    nullableStringAdapter.toJson(writer, value_.messageReason)
    writer.endObject()
  }
}
