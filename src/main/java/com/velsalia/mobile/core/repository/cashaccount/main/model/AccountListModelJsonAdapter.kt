/*
 * Reads and writes AccountListModel as a JSON object through Moshi, with one delegate adapter per
 * field type. fromJson walks the object's names, decodes the known ones and skips the rest. It
 * records in a bit mask which defaulted constructor parameters were present. It then calls the
 * constructor directly if all of them were, or else the reflective defaults constructor cached in
 * constructorRef. toJson writes every property in a fixed order.
 */
package com.velsalia.mobile.core.repository.cashaccount.main.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * A [JsonAdapter] for [AccountListModel].
 */
@Suppress("ClassName", "DEPRECATION", "unused")
public class AccountListModelJsonAdapter(moshi: Moshi) : JsonAdapter<AccountListModel>() {
  @Volatile
  private var constructorRef: Constructor<AccountListModel>? = null

  /**
   * Each name's index is both the case number selectName returns in fromJson and that parameter's
   * bit in mask0, so the order must match the constructor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "no",
      "name",
      "balance",
      "userRoleAccessList",
      "useUserAccessList",
      "userAccessList",
      "asOf",
      "suspended",
      "usedAllUser",
  )

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "no")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "balance")

  private val nullableListOfUserRoleAccessListAdapter: JsonAdapter<List<UserRoleAccessList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UserRoleAccessList::class.java), emptySet(), "userRoleAccessList")

  private val nullableListOfUserAccessListAdapter: JsonAdapter<List<UserAccessList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserAccessList::class.java),
      emptySet(), "userAccessList")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "asOf")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "suspended")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AccountListModel").append(')') }

  override fun fromJson(reader: JsonReader): AccountListModel {
    var id: Long? = null
    var no: String? = null
    var name: String? = null
    var balance: BigDecimal? = null
    var userRoleAccessList: List<UserRoleAccessList>? = null
    var useUserAccessList: List<UserRoleAccessList>? = null
    var userAccessList: List<UserAccessList>? = null
    var asOf: LocalDate? = null
    var suspended: Boolean? = null
    var usedAllUser: Boolean? = null
    // All bits start set, meaning every defaulted parameter is absent; decoding such a field
    // clears bit 1 shl its index. Required fields and nullable fields without a default never
    // touch the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a non-null field fails here with unexpectedNull, while an absent field
        // fails only after the loop with missingProperty.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> no = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("no", "no", reader)
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          balance = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
              "balance", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        // userRoleAccessList has no default, so explicit null and absence both leave null without
        // changing the mask.
        4 -> userRoleAccessList = nullableListOfUserRoleAccessListAdapter.fromJson(reader)
        5 -> {
          useUserAccessList = nullableListOfUserRoleAccessListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          userAccessList = nullableListOfUserAccessListAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> asOf = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asOf", "asOf",
            reader)
        8 -> suspended = nullableBooleanAdapter.fromJson(reader)
        // An explicit null still clears the bit, so the model gets null rather than the default
        // true.
        9 -> {
          usedAllUser = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffd93 is -1 with bits 0x4, 0x8, 0x20, 0x40 and 0x200 cleared (name, balance,
    // useUserAccessList, userAccessList, usedAllUser). JSON lacking only usedAllUser leaves 0x200
    // set, giving 0xffffff93 and the reflective path.
    if (mask0 == 0xfffffd93.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccountListModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          no = no ?: throw Util.missingProperty("no", "no", reader),
          name = name as String,
          balance = balance as BigDecimal,
          userRoleAccessList = userRoleAccessList,
          useUserAccessList = useUserAccessList,
          userAccessList = userAccessList,
          asOf = asOf ?: throw Util.missingProperty("asOf", "asOf", reader),
          suspended = suspended,
          usedAllUser = usedAllUser
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor - this is slower.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          AccountListModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, BigDecimal::class.java, List::class.java,
          List::class.java, List::class.java, LocalDate::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 fills the Int slot: the constructor substitutes the default for each parameter whose
      // bit is still set, ignoring the null passed there. The final null fills the marker slot.
      return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
          no ?: throw Util.missingProperty("no", "no", reader), name, balance,
          userRoleAccessList, useUserAccessList, userAccessList,
          asOf ?: throw Util.missingProperty("asOf", "asOf", reader), suspended, usedAllUser,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AccountListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("no")
    stringAdapter.toJson(writer, value_.no)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("balance")
    bigDecimalAdapter.toJson(writer, value_.balance)
    // Null values go to the adapters as-is; whether their keys appear depends on the writer's
    // serializeNulls. If nulls are dropped, reading the output back turns a null usedAllUser into
    // its default true.
    writer.name("userRoleAccessList")
    nullableListOfUserRoleAccessListAdapter.toJson(writer, value_.userRoleAccessList)
    writer.name("useUserAccessList")
    nullableListOfUserRoleAccessListAdapter.toJson(writer, value_.useUserAccessList)
    writer.name("userAccessList")
    nullableListOfUserAccessListAdapter.toJson(writer, value_.userAccessList)
    writer.name("asOf")
    localDateAdapter.toJson(writer, value_.asOf)
    writer.name("suspended")
    nullableBooleanAdapter.toJson(writer, value_.suspended)
    writer.name("usedAllUser")
    nullableBooleanAdapter.toJson(writer, value_.usedAllUser)
    writer.endObject()
  }
}
