package org.cymevio.apq.utilities

class SettingsUtil {
    companion object {
        @Volatile
        @JvmField
        var INSTANCE: SettingsUtil? = null
    }
}
