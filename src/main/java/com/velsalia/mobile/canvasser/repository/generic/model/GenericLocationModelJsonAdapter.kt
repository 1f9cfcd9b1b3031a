/*
 * Reads and writes GenericLocationModel as a JSON object keyed by its eleven constructor property
 * names. fromJson collects each known key into a local variable. One adapter serves the four
 * required strings and another the five nullable strings. A bitmask records which of the six
 * defaulted properties appeared. When all six appeared it calls the public constructor; otherwise
 * it calls the Kotlin default-argument constructor found by reflection, so absent keys take the
 * defaults declared in the model.
 */
package com.velsalia.mobile.canvasser.repository.generic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericLocationModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GenericLocationModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "address", "street", "city", "zipCode", "province", "country",
                "position", "_status", "subLocality", "locality")

    private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * Also reused for country, _status, subLocality and locality, which are all nullable strings.
     */
    private val addressAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "address")

    /**
     * Serves street, city, zipCode and province, all of which are non-null in the model.
     */
    private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "street")

    private val positionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "position")

    @Volatile
    private var constructorRef: Constructor<GenericLocationModel>? = null

    override fun fromJson(reader: JsonReader): GenericLocationModel {
        var id: Long? = null
        var address: String? = null
        var street: String? = null
        var city: String? = null
        var zipCode: String? = null
        var province: String? = null
        var country: String? = null
        var position: Int? = null
        var _status: String? = null
        var subLocality: String? = null
        var locality: String? = null
        // Starts with all bits set. Bit n stands for constructor parameter n and is cleared when
        // that defaulted key is read, so 1 shl 1 is address and 0x400 is locality.
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default, so an absent key simply leaves it null and changes no mask
                // bit.
                0 -> id = idAdapter.fromJson(reader)
                1 -> {
                    address = addressAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                // A JSON null fails at once, but a missing key fails only after endObject, in the
                // constructor call below.
                2 -> street = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("street", "street",
                    reader)
                3 -> city = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                    reader)
                4 -> zipCode = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipCode", "zipCode",
                    reader)
                5 -> province = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("province", "province",
                    reader)
                6 -> {
                    country = addressAdapter.fromJson(reader)
                    i = i and 0x00000040.inv()
                }
                7 -> {
                    // An explicit JSON null stores null, unlike an absent key, which keeps the -1
                    // default.
                    position = positionAdapter.fromJson(reader)
                    i = i and 0x00000080.inv()
                }
                8 -> {
                    _status = addressAdapter.fromJson(reader)
                    i = i and 0x00000100.inv()
                }
                9 -> {
                    subLocality = addressAdapter.fromJson(reader)
                    i = i and 0x00000200.inv()
                }
                10 -> {
                    locality = addressAdapter.fromJson(reader)
                    i = i and 0x00000400.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was read, so no defaults are needed.
        return if (i == 0x000007c2.inv()) {
            GenericLocationModel(
                id = id,
                address = address,
                street = street ?: throw Util.missingProperty("street", "street", reader),
                city = city ?: throw Util.missingProperty("city", "city", reader),
                zipCode = zipCode ?: throw Util.missingProperty("zipCode",
                    "zipCode", reader),
                province = province ?: throw Util.missingProperty("province",
                    "province", reader),
                country = country,
                position = position,
                _status = _status,
                subLocality = subLocality,
                locality = locality
            )
        } else {
            // The parameter types are the eleven properties followed by the int mask and the
            // default-constructor marker. Kotlin generates this synthetic constructor because the
            // class declares default values.
            @Suppress("UNCHECKED_CAST") val localConstructor =  constructorRef ?:
            GenericLocationModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Set bits make the constructor ignore those arguments in favour of defaults. For
            // example, JSON lacking "position" leaves 0x80 set, so position becomes -1 although
            // null is passed.
            localConstructor.newInstance(id,
                address,
                street ?: throw Util.missingProperty("street", "street", reader),
                city ?: throw Util.missingProperty("city", "city", reader),
                zipCode ?: throw Util.missingProperty("zipCode", "zipCode", reader),
                province ?: throw Util.missingProperty("province", "province", reader),
                country,
                position,
                _status,
                subLocality,
                locality,
                i,
                null)
        }
    }

    /**
     * Writes all eleven keys in declaration order, each through the same delegate used for
     * reading. A null model throws unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: GenericLocationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("street")
        requiredStringAdapter.toJson(writer, value_.street)
        writer.name("city")
        requiredStringAdapter.toJson(writer, value_.city)
        writer.name("zipCode")
        requiredStringAdapter.toJson(writer, value_.zipCode)
        writer.name("province")
        requiredStringAdapter.toJson(writer, value_.province)
        writer.name("country")
        addressAdapter.toJson(writer, value_.country)
        writer.name("position")
        positionAdapter.toJson(writer, value_.position)
        writer.name("_status")
        addressAdapter.toJson(writer, value_._status)
        writer.name("subLocality")
        addressAdapter.toJson(writer, value_.subLocality)
        writer.name("locality")
        addressAdapter.toJson(writer, value_.locality)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact result length: 21 + 20 + 1 characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GenericLocationModel").append(')') }
}
