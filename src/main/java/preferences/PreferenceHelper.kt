package preferences

import android.content.Context

/**
 * The app's settings store ("MySharedPrefs"). A value is read and written by the type of the default
 * or of the value given. Works with a raw base context, so it can be used in attachBaseContext.
 */
object PreferenceHelper {
    private const val PREFS_NAME = "MySharedPrefs"

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(context: Context, key: String, default: T): T {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // An absent key returns the default without a typed read.
        if (!prefs.contains(key)) return default
        // The default's type picks the getter, so a null default reads as String. A key stored
        // under another type makes the getter throw ClassCastException.
        return when (default) {
            is Boolean -> prefs.getBoolean(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as T
    }

    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        val editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        // Other types are stored through toString and can only be read back as a String. A null
        // value removes the key.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        // apply writes in the background and reports no failure.
        editor.apply()
    }
}
