package app.versioncheck

import app.listener.ReceiveActionHandler2
import app.remoteconfig.RemoteConfig
import com.velsalia.mobile.core.repository.appupdate.AppVersionsRepository
import kotlin.jvm.internal.Ref

/**
 * Starts on construction: fetches the live and minimum app versions from the remote config into
 * the versions repository, then runs onComplete, which goes on with the splash start. The
 * completion handler (ReceiveActionHandler2, kind 4) reads the keys from their refs when it runs.
 */
class VersionChecker(val repository: AppVersionsRepository, val onComplete: Function0<*>) {

    init {
        val remoteConfig = RemoteConfig()
        val versionCodeKey = Ref.ObjectRef<String>()
        versionCodeKey.element = "version_code"
        val minVersionCodeKey = Ref.ObjectRef<String>()
        minVersionCodeKey.element = "min_version_code"
        remoteConfig.fetch(ReceiveActionHandler2(remoteConfig, versionCodeKey, minVersionCodeKey, this, 4))
    }
}
