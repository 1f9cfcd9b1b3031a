/*
 * Collects request parameters as string pairs in a key-sorted map, then renders them as an OkHttp
 * form body or as a URL-encoded query string. Values come in through typed adders, through
 * LiveData overloads that read the current value, or through create. create walks a model's
 * properties by reflection and flattens nested objects and lists into dotted and indexed keys. The
 * adders here skip null, so an absent value leaves no key instead of an empty one.
 */
package com.velsalia.mobile.core.appmodule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.FormBody
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.math.BigDecimal
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.TreeMap
import kotlin.reflect.full.memberProperties

class Param {
    /**
     * A TreeMap keeps keys in string order, so both renderings list pairs sorted by key; adding a
     * key again replaces its value.
     */
    var data: MutableMap<String, String> = TreeMap()

    fun addParam(key: String, value: Int) {
        this.addInt(key, value)

    }

    fun addParam(key: String, value: Long) {
        this.addLong(key, value)

    }

    fun addParam(key: String, value: String?) {
        this.addString(key, value)
    }

    fun addParam(key: String, value: BigDecimal?) {
        this.addBigDecimal(key, value)
    }

    /**
     * Each LiveData overload reads the current value once; a LiveData that was never set gives
     * null, so nothing is added.
     */
    fun addBigDecimal(key: String, liveData: LiveData<BigDecimal>) {
        this.addBigDecimal(key, liveData.value)
    }

    fun addBoolean(key: String, liveData: LiveData<Boolean>) {
        this.addBoolean(key, liveData.value)
    }

    fun addDouble(key: String, liveData: LiveData<Double>) {
        this.addDouble(key, liveData.value)
    }

    fun addInt(key: String, liveData: LiveData<Int>) {
        this.addInt(key, liveData.value)
    }

    fun addLocalDate(key: String, liveData: LiveData<LocalDate>) {
        this.addLocalDate(key, liveData.value)
    }

    fun addLong(key: String, liveData: LiveData<Long>) {
        this.addLong(key, liveData.value)
    }

    fun addString(key: String, liveData: LiveData<String>) {
        this.addString(key, liveData.value)
    }

    /**
     * Copies data into a new TreeMap, which restores key order if data was replaced with a map of
     * another kind.
     */
    fun sort() {
        this.data = TreeMap(data)
    }

    fun addDouble(key: String, value: Double?) {
        if (value != null) {
            this.data[key] = value.toString()
        }
    }

    fun addInt(key: String, value: Int?) {
        if (value != null) {
            this.data[key] = value.toString()
        }
    }

    /** The page asked for and how many rows a page holds, under the keys the endpoint reads. */
    fun addPaging(page: Int, pageKey: String, pageSize: Int, pageSizeKey: String) = apply {
        addInt(pageKey, page)
        addInt(pageSizeKey, pageSize)
    }

    /**
     * Returns this through apply so calls can be chained; addLong, addBoolean, addLocalDate and
     * addPaging do the same, while the other adders return Unit.
     */
    fun addString(key: String, value: String?) = apply {
        if (value != null) {
            this.data[key] = value
        }
    }

    fun addParam(key: String, liveData: MutableLiveData<*>) {
        // Unlike the other adders, this one does not skip null: an unset value throws
        // NullPointerException at the !!.
        this.addString(key, liveData.value!!.toString())
    }

    fun addParam(key: String, value: Boolean?) {
        if (value != null) {
            this.data[key] = value.toString()
        }
    }

    fun addLong(key: String, value: Long?) = apply {
        if (value != null) {
            this.data[key] = value.toString()
        }
    }

    fun addBigDecimal(key: String, value: BigDecimal?) {
        if (value != null) {
            this.data[key] = value.toString()
        }
    }

    fun addBoolean(key: String, value: Boolean?) = apply {
        if (value != null) {
            this.data[key] = value.toString()
        }
    }

    fun addLocalDate(key: String, value: LocalDate?) = apply {
        if (value != null) {
            // The pattern gives a two-digit day, a two-digit month and the year, separated by
            // slashes, so the fifth of March of any year starts with "05/03/".
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            this.data[key] = value.format(formatter)
        }
    }

    fun addParam(key: String, value: LocalDate?) {
        if (value != null) {
            val formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
            this.data[key] = value.format(formatter)
        }
    }

    val signedParam: FormBody get() {
        // Pairs are added in key order, and the form is encoded with the platform's default
        // charset.
        val builder = FormBody.Builder(Charset.defaultCharset())
        for ((key, value) in this.data) {
            builder.add(key, value)
        }
        return builder.build()
    }

    val signedParamString: String get() {
        // The list starts with an empty string, so the joined result begins with "&": {a=1, b=x y}
        // gives "&a=1&b=x+y". Only values are URL-encoded; keys go in as they are.
        val payload = arrayListOf("")

        for ((key, value) in this.data) {
            payload.add("$key=${URLEncoder.encode(value, StandardCharsets.UTF_8.name())}")
        }

        return payload.joinToString("&")
    }

    constructor() {

    }

    constructor(id: Long) {
        this.addLong("id", id) //use this for service that only have ID as param
    }

    override fun toString(): String {
        return data.toString()
    }

    companion object {

        private fun populateParam(value: Any, param: Param, prefix: String) {
            // Reflection lists the runtime class's properties; a value that has none and that
            // writeParamValue does not match ends here and throws.
            val properties = value::class.memberProperties.toList()

            if (properties.isEmpty()) {
                throw RuntimeException("Unsupported Data Type : ${value::class}")
            } else {
                for (item in properties) {
                    val itemValue = item.getter.call(value)
                    // Nested names join with dots, so property city under address becomes
                    // "address.city".
                    val newPrefix = if (prefix.isEmpty()) item.name else "$prefix.${item.name}"
                    if (itemValue != null) {
                        writeParamValue(itemValue, param, newPrefix)

                    }
                }
            }
        }

        private fun writeParamValue(itemValue: Any, param: Param, newPrefix: String) {
            when {
                itemValue is Int -> param.addInt(newPrefix, itemValue)
                itemValue is Long -> param.addLong(newPrefix, itemValue)
                itemValue is String -> param.addString(newPrefix, itemValue)
                itemValue is BigDecimal -> param.addBigDecimal(newPrefix, itemValue)
                itemValue is Boolean -> param.addBoolean(newPrefix, itemValue)
                itemValue is LocalDate -> param.addLocalDate(newPrefix, itemValue)
                itemValue is Double -> param.addDouble(newPrefix, itemValue)
                // List elements get an index suffix and are written recursively, skipping nulls,
                // so a list of objects yields keys like "items[1].name".
                itemValue is List<*> -> {
                    for ((index, c) in itemValue.withIndex()) {
                        if (c != null) {
                            writeParamValue(c, param, "${newPrefix}[${index}]")
                        }
                    }
                }
                else -> populateParam(itemValue, param, newPrefix)
            }
        }

        /**
         * Starts from the empty prefix, so top-level properties keep their bare names; null
         * properties are left out.
         */
        fun create(model: Any): Param {
            val param = Param()
            populateParam(model, param, "")

            return param
        }
    }
}
