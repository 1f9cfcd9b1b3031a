/*
 * Reads and writes GenericIdAndNameModel as one JSON object with Moshi. fromJson walks the object
 * once, matching each name against options by index, storing the value in a local and clearing
 * that index's bit in mask0. After the object ends, the mask picks the path: if all sixteen keys
 * were seen, the primary constructor is called; otherwise the Kotlin defaults constructor fills in
 * each missing property. toJson writes the sixteen keys in a fixed order through the four shared
 * value adapters. The selected property is outside the constructor, so it is never written and
 * always reads back false.
 */
package com.velsalia.mobile.core.generalmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "USELESS_CAST",
)
public class GenericIdAndNameModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenericIdAndNameModel>() {
    /**
     * Key order here fixes the index that selectName returns, and the when branches and the mask
     * bits (bit i for index i) depend on it, so reordering or inserting a name means renumbering
     * all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "useBillNumber",
        "customValue1", "customValue2", "customValue3", "customValue4", "defaultIncTax", "default",
        "info", "fullName", "number", "extraId", "suspended", "symbol", "code")

    /**
     * Each of these four adapters is shared by all properties of its type; for example, name, the
     * four customValues, info, fullName and number all go through stringAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "useBillNumber")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "symbol")

    @Volatile
    private var constructorRef: Constructor<GenericIdAndNameModel>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GenericIdAndNameModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): GenericIdAndNameModel {
        var id: Long? = null
        var name: String? = null
        var useBillNumber: Boolean? = null
        var customValue1: String? = null
        var customValue2: String? = null
        var customValue3: String? = null
        var customValue4: String? = null
        var defaultIncTax: Boolean? = null
        var default: Boolean? = null
        var info: String? = null
        var fullName: String? = null
        var number: String? = null
        var extraId: Long? = null
        var suspended: Boolean? = null
        var symbol: String? = null
        var code: String? = null
        // Starts with all 32 bits set, and each key read clears its own bit, so a bit still set
        // marks a property the JSON omitted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the local, so the last occurrence wins
            // while its bit simply stays clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null still clears the bit, so "id": null gives id = null, while
                    // an absent id falls back to the default 0.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // Non-null properties reject an explicit JSON null with a JsonDataException
                    // naming the key and path; an absent key stays null here and gets its
                    // constructor default instead.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    useBillNumber = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    customValue1 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customValue1", "customValue1", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    customValue2 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customValue2", "customValue2", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    customValue3 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customValue3", "customValue3", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    customValue4 = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("customValue4", "customValue4", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    defaultIncTax = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    default = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
                            "info", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    fullName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("fullName", "fullName", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    number = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("number", "number", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    extraId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    suspended = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    // symbol and code are nullable, so unlike name an explicit null is accepted
                    // and replaces their "" default.
                    symbol = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
            }
        }
        reader.endObject()
        // -65536 is 0xFFFF0000, meaning the sixteen low bits are all clear and every key appeared;
        // each !! below holds because a non-null property's bit is cleared only after a non-null
        // assignment. For example, JSON with just id and name leaves mask0 = -1 & ~0x1 & ~0x2 =
        // -4, which takes the else branch.
        if (mask0 == -65536) {
            // All fields present, invoke constructor directly
            return GenericIdAndNameModel(
                id = id,
                name = name!!,
                useBillNumber = useBillNumber,
                customValue1 = customValue1!!,
                customValue2 = customValue2!!,
                customValue3 = customValue3!!,
                customValue4 = customValue4!!,
                defaultIncTax = defaultIncTax,
                default = default,
                info = info!!,
                fullName = fullName!!,
                number = number!!,
                extraId = extraId,
                suspended = suspended,
                symbol = symbol,
                code = code
            )
        } else {
            // Looks up the synthetic constructor Kotlin generates for default arguments, which
            // takes the sixteen property types, then an int bitmask and a marker type; this list
            // must match the data class exactly or the lookup fails.
            val localConstructor: Constructor<GenericIdAndNameModel> = this.constructorRef ?:
                    GenericIdAndNameModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask goes in as the int argument, and each set bit tells the constructor to use
            // that property's default and ignore the null passed for it; the trailing null fills
            // the marker slot.
            return localConstructor.newInstance(
                id,
                name,
                useBillNumber,
                customValue1,
                customValue2,
                customValue3,
                customValue4,
                defaultIncTax,
                default,
                info,
                fullName,
                number,
                extraId,
                suspended,
                symbol,
                code,
                mask0,
                null
                )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GenericIdAndNameModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in the order of options, nullable ones included; whether a null value
        // appears as "key": null depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("useBillNumber")
        nullableBooleanAdapter.toJson(writer, value_.useBillNumber)
        writer.name("customValue1")
        stringAdapter.toJson(writer, value_.customValue1)
        writer.name("customValue2")
        stringAdapter.toJson(writer, value_.customValue2)
        writer.name("customValue3")
        stringAdapter.toJson(writer, value_.customValue3)
        writer.name("customValue4")
        stringAdapter.toJson(writer, value_.customValue4)
        writer.name("defaultIncTax")
        nullableBooleanAdapter.toJson(writer, value_.defaultIncTax)
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.default)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("extraId")
        nullableLongAdapter.toJson(writer, value_.extraId)
        writer.name("suspended")
        nullableBooleanAdapter.toJson(writer, value_.suspended)
        writer.name("symbol")
        nullableStringAdapter.toJson(writer, value_.symbol)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
