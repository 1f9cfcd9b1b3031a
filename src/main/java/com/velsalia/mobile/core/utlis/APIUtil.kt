package com.velsalia.mobile.core.utlis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.error.ApiErrorException
import com.velsalia.mobile.canvasser.repository.paging.model.PagedListModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.base.BaseResponse
import com.velsalia.mobile.core.base.exception.BackendErrorException
import com.velsalia.mobile.core.base.exception.DtoParsingException
import com.velsalia.mobile.core.base.exception.SessionInvalidException
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import java.net.URLDecoder

/**
 * Parses backend envelopes. A false "s" means failure, with the error text in "d", and results
 * live in "r" or the BaseResponse fields.
 */
object APIUtil {

    /**
     * Tries to read backend error contained in [message].
     * Backend error could be in form of string, array, or JSON object key-value.
     * If there is an error while parsing, raw message of [message] is returned.
     * @return: Backend error message.
     */
    private fun readBackendErrorMessage(message: String) : String {
        return try {
            when {
                // Array messages are read element by element, recursively, and joined with
                // newlines. For example, ["a","b"] gives "a\nb".
                message.startsWith("[") && message.endsWith("]") -> {
                    with(StringBuilder()) {
                        with(JSONArray(message)) {
                            for (i in 0 until length()) {
                                // A newline is added only after something has already been
                                // appended.
                                if (isNotEmpty()) append('\n')
                                append(readBackendErrorMessage(optString(i)))
                            }
                        }
                        toString()
                    }
                }
                // Object messages keep only their values, read recursively. For example,
                // {"x":"a","y":["b"]} gives "a\nb".
                message.startsWith("{") && message.endsWith("}") -> {
                    with(StringBuilder()) {
                        with(JSONObject(message)) {
                            // names() returns null for an empty object, which then yields an empty
                            // message.
                            with(names() ?: JSONArray()) {
                                for (i in 0 until length()) {
                                    if (isNotEmpty()) append('\n')
                                    val key = optString(i)
                                    if (has(key)) {
                                        val value = optString(key)
                                        append(readBackendErrorMessage(value))
                                    }
                                }
                            }
                        }
                        toString()
                    }
                }
                else -> message
            }
        } catch (e: Throwable) {
            // Any parse failure falls back to the raw text, so the message is never lost.
            message
        }
    }

    private fun validateResponseSuccess(json: JSONObject) {
        // A missing or mistyped "s" or "d" throws JSONException, which getResponseAsJson turns
        // into DtoParsingException.
        if (!json.getBoolean("s")) {
            val rawErrorMessage = json.getString("d")
            val errorMessage = readBackendErrorMessage(rawErrorMessage)

            // This backend text is raised as SessionInvalidException instead of a generic
            // BackendErrorException.
            if (errorMessage.contains("Data Session Key tidak tepat"))
                throw SessionInvalidException(errorMessage)

            throw BackendErrorException(errorMessage)
        }
    }

    /**
     * Either returns true or throws. The parsed object is discarded.
     */
    fun validateResponse(response: String) : Boolean {
        getResponseAsJson(response)
        return true
    }

    /**
     * This is a plain substring search over the whole body, so a tag appearing anywhere, even
     * inside valid JSON, throws ApiErrorException.
     */
    fun validateErrorPage(json: String): Boolean {
        val errorTags: List<String> = listOf(
            "503 Error Page",
            "503 Service Unavailable",
            "Error: Permasalahan pada server",
            "500:java.net",
            "java.net"
        )
        for (tag: String in errorTags) {
            if (json.contains(tag)) throw ApiErrorException(json)
        }
        return false
    }

    /**
     * Json -> DTO: Parsing raw `BaseResponse` in [json] string to `BaseResponse<T>`.
     */
    fun <T> getBaseResponse(json: String, clazz: Class<T>): BaseResponse<T> {
        return try {
            // Membuat Json adapter untuk parsing data
            val json_type: ParameterizedType = Types.newParameterizedType(
                BaseResponse::class.java, clazz
            )
            // The adapter is for BaseResponse<clazz>. For example, clazz Foo gives
            // BaseResponse<Foo>.
            val adapter_parser: JsonAdapter<Any> = app().moshi.adapter(
                json_type,
                Util.NO_ANNOTATIONS,
                null
            )
            // Validation runs before Moshi, so backend errors and invalid sessions surface as
            // their own exceptions rather than as parse failures.
            validateResponse(json)
            adapter_parser.fromJson(json) as BaseResponse<T>?
                ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            // Only JSONException is converted. All other exceptions propagate unchanged.
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Json -> DTO: Parsing raw `BaseResponse` in [json] string to `BaseResponse<List<T>>`.
     */
    fun <T> getBaseResponseList(json: String, clazz: Class<T>): BaseResponse<List<T>> {
        return try {
            // This is a nested type. For example, clazz Foo gives BaseResponse<List<Foo>>.
            val json_type: ParameterizedType = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(List::class.java, clazz)
            )

            val adapter_parser: JsonAdapter<Any> = app().moshi.adapter(
                json_type,
                Util.NO_ANNOTATIONS, null
            )
            validateResponse(json)
            adapter_parser.fromJson(json) as BaseResponse<List<T>>?
                ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }
    }

    fun <T> getPagingResponse(json: String, clazz: Class<T>): PagingResponse<T> {
        val response: BaseResponse<List<T>> = try {
            val json_type: ParameterizedType = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(List::class.java, clazz)
            )
            val adapter_parser: JsonAdapter<Any> = app().moshi.adapter(
                json_type,
                Util.NO_ANNOTATIONS, null
            )
            validateResponse(json)
            adapter_parser.fromJson(json) as BaseResponse<List<T>>?
                ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }

        // Both data and paging are required, and a null in either counts as a parse failure.
        val items = response.data ?: throw DtoParsingException(json)
        val paging = response.paging ?: throw DtoParsingException(json)
        return PagingResponse(
            items,
            paging = PagingPageData(
                page = paging.page,
                pageCount = paging.pageCount,
                pageSize = paging.pageSize,
                rowCount = paging.rowCount,
                sort = paging.sort
            )
        )
    }


    /**
     * Raw response -> `org.json.JSONObject`.
     */
    fun getResponseAsJson(response: String): JSONObject {
        try {
            // Error pages are checked first, because they are not JSON and would otherwise show up
            // as DtoParsingException.
            validateErrorPage(response)

            // Any occurrence of invalid_token, even inside data, throws SessionInvalidException
            // with an empty message before any JSON parsing.
            if (response.contains("invalid_token")) {
                throw SessionInvalidException("")
            }

            return JSONObject(response).also {
                validateResponseSuccess(it)
            }
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * The answer's "s" flag, read once the answer has passed getResponseAsJson's checks (a failed
     * answer throws there with the server's message).
     */
    fun isSuccess(response: String): Boolean = getResponseAsJson(response).getBoolean("s")

    /**
     * Json -> DTO: Parsing raw `BaseResponse` in [json] string to `List<T>`.
     * param: definition `BaseResponse` in [json] string tidak boleh data null
     * return: Objek generik dari JsonAdapter
     * throw: Error ketika json string terjadi error
     */
    fun <T> getResponseList(json: String, clazz: Class<T>) : List<T> {
        return try {
            // Membuat Json adapter untuk parsing data
            val json_type: ParameterizedType = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(List::class.java, clazz)
            )

            val adapter_parser: JsonAdapter<Any> = app().moshi.adapter(
                json_type,
                Util.NO_ANNOTATIONS, null
            )
            // Only data is returned. A null parse result or null data becomes DtoParsingException.
            validateResponse(json)
            (adapter_parser.fromJson(json) as BaseResponse<List<T>>?)?.data
                ?: throw DtoParsingException(json)

        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Json -> DTO: Parsing raw `BaseResponse` in [json] string to objek generic yang diinginkan.
     * return: Objek generik dari JsonAdapter
     * throw: Error ketika json string terjadi error
     */
    fun <T> getResponseObject(json: String, clazz: Class<T>): T {
        return try {
            // Membuat Json adapter untuk parsing data
            val json_type: ParameterizedType = Types.newParameterizedType(
                BaseResponse::class.java, clazz
            )
            val adapter_parser: JsonAdapter<Any> = app().moshi.adapter(
                json_type,
                Util.NO_ANNOTATIONS, null
            )
            validateResponse(json)
            (adapter_parser.fromJson(json) as BaseResponse<T>?)?.data
                ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * The data of a response as T, a generic type such as List<Foo> included: getResponseObject for
     * the type the caller names (getResponseData<List<Foo>>(json)).
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> getResponseData(json: String): T = getResponseObjectOfType(json, typeOf<T>().javaType)

    /**
     * A paged response whose data is T (a List type such as List<Foo>), with its paging; mapData
     * turns its rows into the screen's models (getPagedResponse<List<Foo>>(json).mapData { ... }).
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> getPagedResponse(json: String): BaseResponse<T> = getBaseResponseOfType(json, typeOf<T>().javaType)

    /**
     * The whole response as T, a full response type such as BaseResponse<List<Foo>>, after the
     * backend-error check (getResponseWithError<BaseResponse<Foo>>(jsonString = json)).
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> getResponseWithError(jsonString: String): T = getResponseOfType(jsonString, typeOf<T>().javaType)

    /** The response parsed as the given full type, as getResponseWithError passes it. */
    fun <T> getResponseOfType(json: String, type: Type): T {
        return try {
            val adapter: JsonAdapter<Any> = app().moshi.adapter(type, Util.NO_ANNOTATIONS, null)
            validateResponse(json)
            @Suppress("UNCHECKED_CAST")
            adapter.fromJson(json) as T? ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        }
    }

    /** getBaseResponse for a full type, as getPagedResponse passes it. */
    fun <T> getBaseResponseOfType(json: String, type: Type): BaseResponse<T> {
        return try {
            val jsonType: ParameterizedType = Types.newParameterizedType(BaseResponse::class.java, type)
            val adapter: JsonAdapter<Any> = app().moshi.adapter(jsonType, Util.NO_ANNOTATIONS, null)
            validateResponse(json)
            @Suppress("UNCHECKED_CAST")
            adapter.fromJson(json) as BaseResponse<T>? ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        }
    }

    /** getResponseObject for a full type (with its type arguments), as getResponseData passes it. */
    fun <T> getResponseObjectOfType(json: String, type: Type): T {
        return try {
            val jsonType: ParameterizedType = Types.newParameterizedType(BaseResponse::class.java, type)
            val adapter: JsonAdapter<Any> = app().moshi.adapter(jsonType, Util.NO_ANNOTATIONS, null)
            validateResponse(json)
            @Suppress("UNCHECKED_CAST")
            (adapter.fromJson(json) as BaseResponse<T>?)?.data ?: throw DtoParsingException(json)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        }
    }

    /**
     * Json -> DTO: Process the response paged list Json to PagedList object
     */
    fun <T> getResponsePagedList(json: String, clazz: Class<T>) : PagedListModel<T> {
        return try {
            val json_type: ParameterizedType = Types.newParameterizedType(
                BaseResponse::class.java,
                Types.newParameterizedType(List::class.java, clazz)
            )
            val adapter_parser: JsonAdapter<Any> = app().moshi.adapter(
                json_type,
                Util.NO_ANNOTATIONS, null
            )
            validateResponse(json)
            val responseData = (adapter_parser
                .fromJson(json) as BaseResponse<List<T>>?)
                ?: throw DtoParsingException(json)
            // Both data and paging are required in a paged list.
            val items = responseData.data ?: throw DtoParsingException(json)
            val paging = responseData.paging ?: throw DtoParsingException(json)
            PagedListModel(data = items, paging = paging)
        } catch (e: JSONException) {
            throw DtoParsingException(json)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Get field from response object.
     * NB: You might use [getResponseObject]
     * if you don't know what you are doing.
     */
    inline fun <reified T : Any> getField(key: String, json: String): T {
        // The field is taken as text and reparsed by Moshi. T::class.java drops type arguments,
        // and a missing key throws an uncaught JSONException.
        val value: String = getResponseAsJson(json).getString(key)
        if (T::class == String::class) return value as T
        return app().moshi.adapter(T::class.java).fromJson(value) as T
    }

    /**
     * Get field from response object containing field "r" only.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getResponseResult(response: String, clazz: Class<T>): T {
        val dataAsJson: JSONObject = getResponseAsJson(response)
        // A missing "r" throws JSONException here, which is not converted into
        // DtoParsingException.
        val json: String = dataAsJson.getString("r")

        return app().moshi
            .adapter(clazz)
            .fromJson(json) as T?
            ?: throw DtoParsingException(json)
    }

    /**
     * Get field from response object containing field "r.id" only.
     */
    fun getResponseResultId(response: String) : Long {
        return try {
            // "r" must be an object with a numeric id. For example, {"s":true,"r":{"id":42}}
            // returns 42.
            getResponseAsJson(response)
                .getJSONObject("r")
                .getLong("id")
        } catch (e: JSONException) {
            throw DtoParsingException(response)
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Untuk mengecek apakah aplikasinya versi Lite (Basic)
     * @return: True (termasuk Lite), False (Bukan Lite)
     */
    fun isLiteAppKey(appKey: String) : Boolean {
        // Surrounding whitespace is ignored, and the comparison is case-sensitive.
        return ("LITE_APP_KEY_PLACEHOLDER" == appKey.trim())
    }

    /**
     * Decode jika ada url yang mengandung karakter tidak valid
     */
    fun urlDecode(url: String): String {
        return try {
            // "+" becomes a space and %XX escapes decode as UTF-8. A malformed escape throws
            // IllegalArgumentException, which propagates to the caller.
            URLDecoder.decode(url, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            ""
        }
    }
}

/**
 * The rows of a paged response mapped by transform, with the response's paging; a response with
 * no rows or no paging counts as a parsing failure, as in getPagingResponse.
 */
fun <T, R> BaseResponse<List<T>>.mapData(transform: (List<T>) -> List<R>): PagingResponse<R> {
    val items = data ?: throw DtoParsingException(toString())
    val paging = paging ?: throw DtoParsingException(toString())
    return PagingResponse(
        transform(items),
        paging = PagingPageData(
            page = paging.page,
            pageCount = paging.pageCount,
            pageSize = paging.pageSize,
            rowCount = paging.rowCount,
            sort = paging.sort
        )
    )
}
