/*
 * Converts ApprovalTransactionModel to and from a JSON object through Moshi. fromJson matches each
 * key against a fixed list of names and decodes the values with string adapters. It also records
 * in a bit mask which fields appeared. If both fields appeared it calls the normal constructor;
 * otherwise it calls the defaults constructor through reflection, so absent fields take their
 * Kotlin defaults.
 */
package com.velsalia.mobile.core.generalmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApprovalTransactionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApprovalTransactionModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("transactionTypeId", "transactionTypeName")

    /**
     * A JSON null is accepted for the id, while a null name is turned into an error in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "transactionTypeId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transactionTypeName")

    @Volatile
    private var constructorRef: Constructor<ApprovalTransactionModel>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ApprovalTransactionModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ApprovalTransactionModel {
        var transactionTypeId: String? = null
        var transactionTypeName: String? = null
        // Every bit starts set; reading transactionTypeId clears bit 0 and reading
        // transactionTypeName clears bit 1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transactionTypeId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    transactionTypeName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "transactionTypeName",
                            "transactionTypeName",
                            reader,
                        )
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // The value -1 & ~1 & ~2 = -4 means both fields were read. If only the id appeared, mask0
        // is -2 and the branch below lets the constructor default the name to "".
        if (mask0 == -4) {
            return ApprovalTransactionModel(
                transactionTypeId = transactionTypeId,
                transactionTypeName = transactionTypeName!!,
            )
        } else {
            // The reflective constructor is cached after the first lookup and reused on later
            // calls.
            val localConstructorRef = constructorRef
            return (localConstructorRef
                ?: ApprovalTransactionModel::class.java
                    .getDeclaredConstructor(String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }).newInstance(transactionTypeId, transactionTypeName, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApprovalTransactionModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionTypeId")
        nullableStringAdapter.toJson(writer, value_.transactionTypeId)
        writer.name("transactionTypeName")
        stringAdapter.toJson(writer, value_.transactionTypeName)
        writer.endObject()
    }
}
