// Stand-in for the remote-config service (Firebase Remote Config, not in the library set) that the
// start's version check reads. No config service is reached, so a fetch brings no values.
package app.remoteconfig

/**
 * One fetch of the remote config. A key that the fetch did not bring reads as 0, as in Firebase,
 * and the versions repository treats 0 as "no version known".
 */
class RemoteConfig {

    /** Fetches the config, then calls onComplete with whether new values came in. */
    fun fetch(onComplete: (Any?) -> Any?) {
        onComplete(false)
    }

    fun getLong(key: String): Long = 0L

    /**
     * The key a scanned QR code carries, by the config's extraction rule (the code's prefix and
     * separator). No config is fetched, so there is no rule and the scanned text is the key.
     */
    fun getRemoteKeyExtractQrCode(code: String): String = code

    /** Frees what the fetch holds once it has been read; this fetch holds nothing. */
    fun release() {
    }
}
