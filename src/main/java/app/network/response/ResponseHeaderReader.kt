package app.network.response

import kotlin.jvm.functions.Function0
import okhttp3.CacheControl
import okhttp3.MediaType

internal class ResponseHeaderReader(
    private val owner: Response,
    private val kind: Int,
) : Function0<Any?> {

    // kind 0 reads the cache control of the headers, any other kind the content type
    override fun invoke(): Any? {
        // Only the content-type branch can yield null, when the response has no Content-Type
        // header.
        return when (kind) {
            0 -> CacheControl.parse(owner.headers)
            else -> owner.headers.get("Content-Type")?.let { contentType ->
                MediaType.b(contentType)
            }
        }
    }
}
