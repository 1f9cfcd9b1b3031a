/*
 * Produces a context wrapper whose resources use a requested language. wrap reads the locale in
 * the resources' configuration. When the language differs, it sets a new Locale on both the
 * process default and that configuration. It then applies the configuration, either by creating a
 * configuration context or, on older releases, by updating the resources in place.
 */
package com.velsalia.mobile.core.utlis

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class LocalizeContextWrapper(base: Context?) : ContextWrapper(base) {

    companion object {

        private fun getSystemLocaleLegacy(config: Configuration?): Locale {
            return if (config != null) {
                @Suppress("DEPRECATION")
                config.locale ?: Locale.getDefault()
            } else Locale.getDefault()
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration?): Locale {
            // An empty locale list or a null first entry falls back to the process default locale.
            return if (config != null) {
                (if (config.locales.isEmpty) Locale.getDefault()
                else config.locales.get(0)) ?: Locale.getDefault()
            } else Locale.getDefault()
        }

        private fun setSystemLocaleLegacy(config: Configuration?, locale: Locale) {
            if (config != null) config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration?, locale: Locale) {
            if (config != null) config.setLocale(locale)
        }

        fun wrap(context: Context?, language: String): ContextWrapper {

            var baseContext = context

            if (baseContext != null) {

                val resources = baseContext.resources

                if (resources != null) {

                    val configuration = resources.configuration

                    if (configuration != null) {

                        val sdk = Build.VERSION.SDK_INT

                        // Reading uses the list API only above N, while writing uses it from N on,
                        // so on N itself the legacy getter is paired with the newer setter.
                        val locale =
                            if (sdk > Build.VERSION_CODES.N) {

                                getSystemLocale(configuration)

                            }
                            else getSystemLocaleLegacy(configuration)

                        if (language.isNotEmpty() && locale.language != language) {

                            val newLocale = Locale(language)

                            // Locale.setDefault changes the default for the whole process, not
                            // just this context.
                            Locale.setDefault(newLocale)

                            if (sdk >= Build.VERSION_CODES.N) {

                                setSystemLocale(configuration, newLocale)

                            }
                            else setSystemLocaleLegacy(configuration, newLocale)

                        }

                        if (sdk >= Build.VERSION_CODES.N)

                            baseContext = baseContext.createConfigurationContext(configuration)

                        else

                            baseContext.resources?.updateConfiguration(
                                configuration, baseContext.resources?.displayMetrics
                            )

                    }

                }

            }

            // A null context or null resources skips every step and the given context is wrapped
            // as is; an empty language still applies the unchanged configuration.
            return LocalizeContextWrapper(baseContext)
        }
    }
}
