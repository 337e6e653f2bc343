/*
 * Sets up the shared PreferenceUtils store when the process starts, before any activity reads
 * settings.
 */
package infix.imrankst1221.codecanyon

import android.app.Application
import infix.imrankst1221.codecanyon.utility.PreferenceUtils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        PreferenceUtils.init(this)
    }
}
