package resource

import com.velsalia.mobile.core.utlis.APIUtil

/** A top-level field of a data host answer as text ("s", the status, gives "true" or "false"). */
fun APIUtil.resolveString(json: String, key: String): String = getResponseAsJson(json).getString(key)
