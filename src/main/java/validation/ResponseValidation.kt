package validation

import com.velsalia.mobile.core.utlis.APIUtil

/** A save or delete answer's flag: the answer is checked (an error answer throws) and its [key] field read. */
object ResponseValidation {
    @JvmStatic
    fun validate(apiUtil: APIUtil, body: String, key: String): Boolean = apiUtil.getResponseAsJson(body).getBoolean(key)
}
