package infix.imrankst1221.codecanyon.utility

import android.content.Context
import android.content.SharedPreferences

/**
 * Saved settings, kept in the app's SharedPreferences so they last from one start to the next.
 * The Application sets up the shared instance with init before any activity runs.
 */
class PreferenceUtils(context: Context){
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    companion object {
        private var INSTANCE: PreferenceUtils? = null

        fun init(mContext: Context) {
            // Keeps the application context, not the caller's, so an activity passed in is not
            // held past its life.
            INSTANCE = PreferenceUtils(mContext.applicationContext)
        }

        fun getInstance(): PreferenceUtils {
            // Throws if init has not run yet.
            return INSTANCE!!
        }
    }

    fun getStringValue(key: String, defaultValue: String): String? {
        return preferences.getString(key, defaultValue)
    }

    fun editStringValue(key: String, value: String) {
        // apply writes to disk in the background. Reads through the same preferences see the new
        // value at once.
        preferences.edit().putString(key, value).apply()
    }

    fun editIntegerValue(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
