/*
 * Holds one shared AppDataInstance, created lazily on the first getINSTANCE call.
 */
package infix.imrankst1221.codecanyon.setting

import android.content.Context

class AppDataInstance(context: Context){
    companion object {
        private var INSTANCE: AppDataInstance? = null
        fun getINSTANCE(mContext: Context): AppDataInstance {
            if (INSTANCE == null) {
                // Uses the application context, never the caller's activity.
                INSTANCE = AppDataInstance(mContext.applicationContext)
            }
            return INSTANCE!!
        }
    }

}
