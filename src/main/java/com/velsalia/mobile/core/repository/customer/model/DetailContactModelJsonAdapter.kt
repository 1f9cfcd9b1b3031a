/*
 * Moshi JSON adapter that turns a DetailContactModel into a JSON object with id, name and
 * mobilePhone keys, and back again. In fromJson, each key is looked up by its index in options,
 * and a bit mask records which properties appeared. When all three keys were present, the primary
 * constructor is called directly; otherwise a reflective constructor that fills in the declared
 * defaults is used instead. toJson always writes all three keys, including null values, through
 * the nullable adapters. The reflective constructor is looked up once and cached in a volatile
 * field that all calls share.
 */
package com.velsalia.mobile.core.repository.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class DetailContactModelJsonAdapter(moshi: Moshi) : JsonAdapter<DetailContactModel>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "mobilePhone")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet()
        , "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet()
        , "name")

    @Volatile
    private var constructorRef: Constructor<DetailContactModel>? = null

    override fun fromJson(reader: JsonReader): DetailContactModel {
        var id: Long? = null
        var name: String? = null
        var mobilePhone: String? = null
        // Each bit cleared marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    mobilePhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, which means all three keys were read; for
        // example, JSON with only id gives mask0 = -2 and takes the reflective path below.
        if (mask0 == -8) {
            return DetailContactModel(
                id = id,
                name = name,
                mobilePhone = mobilePhone
            )
        }
        // The constructor is looked up reflectively the first time it is needed and then stored,
        // so later reads of partial JSON skip the lookup.
        val localConstructor: Constructor<DetailContactModel> = this.constructorRef
            ?: DetailContactModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with their declared defaults;
        // the trailing null fills the marker parameter.
        return localConstructor.newInstance(id, name, mobilePhone, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: DetailContactModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("mobilePhone")
        nullableStringAdapter.toJson(writer, value_.mobilePhone)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DetailContactModel").append(')')
    }
}
