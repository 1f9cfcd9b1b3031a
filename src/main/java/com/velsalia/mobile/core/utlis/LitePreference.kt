/*
 * Gives BasePreference its two store names by overriding only the older name and the secure name.
 */
package com.velsalia.mobile.core.utlis

import preference.BasePreference

class LitePreference : BasePreference() {
    override val olderPreferenceName: String
        get() = "TitanPreferences"
    
    override val securePreferenceName: String
        get() = "LitePreferences"
}
