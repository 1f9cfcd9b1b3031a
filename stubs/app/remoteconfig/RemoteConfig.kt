// Stand-in for the remote-config service (Firebase Remote Config, not in the library set) that the
// start's version check reads. No config service is reached: a fetch brings the values set through
// the system property remoteconfig.KEY (e.g. -Dremoteconfig.min_version_code=130), nothing else.
package app.remoteconfig

/**
 * One fetch of the remote config. A key is what its property remoteconfig.KEY says; a key with no
 * value reads as the app's default, and the app gives none, so 0 as in Firebase, which the versions
 * repository treats as "no version known".
 */
class RemoteConfig {

    /** Fetches the config, then calls onComplete with whether new values came in. */
    fun fetch(onComplete: (Any?) -> Any?) {
        onComplete(false)
    }

    fun getLong(key: String): Long = System.getProperty("remoteconfig.$key")?.trim()?.toLongOrNull() ?: 0L

    /**
     * The key a scanned QR code carries, by the config's extraction rule (the code's prefix and
     * separator). No config is fetched, so there is no rule and the scanned text is the key.
     */
    fun getRemoteKeyExtractQrCode(code: String): String = code

    /** Frees what the fetch holds once it has been read; this fetch holds nothing. */
    fun release() {
    }
}
