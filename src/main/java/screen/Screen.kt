package screen

import app.defaults.DefaultSelections
import org.koin.core.module.Module

/**
 * A feature's screens with the Koin modules of their view models and repositories, which the
 * screens load when they open (Analytics.record) and unload when they close (Analytics.reset).
 */
enum class Screen(val modules: List<Module>) {
    /** The vendor list, search, detail and input screens. */
    VENDOR(DefaultSelections.items)
}
