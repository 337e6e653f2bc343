/*
 * Collects the string constants shared by the settings code: KEY_ names are preference keys, and
 * the other groups are values stored under some of those keys. ThemeBaseActivity reads the value
 * under KEY_THEME and matches it against the THEME_ values. It then writes colour resource ids
 * back under KEY_COLOR_PRIMARY and KEY_COLOR_PRIMARY_DARK.
 */
package infix.imrankst1221.codecanyon

object Constants {
    /**
     * KEYS
     */
    const val KEY_AD_DELAY="AD_DELAY"
    const val KEY_AD_INTERSTITIAL="INTERSTITIAL"
    const val KEY_AD_REWARDED="REWARDED"
    const val KEY_AD_BANNER="BANNER"
    const val KEY_SPLASH_SCREEN_ACTIVE="SPLASH_SCREEN"
    const val KEY_PERMISSION_DIALOG_ACTIVE="PERMISSION_DIALOG"
    const val KEY_JAVASCRIPT_ACTIVE="JAVASCRIPT"
    const val KEY_DOWNLOADS_IN_WEBVIEW_ACTIVE="DOWNLOADS_IN"
    const val KEY_FULL_SCREEN_ACTIVE="FULL_SCREEN"
    /**
     * ThemeBaseActivity fills this once, when it reads back empty, with the current local date
     * formatted as yyyy-MM-dd, so it keeps the date of the first launch.
     */
    const val KEY_APP_INSTALL_DATE="APP_INSTALL_DATE"
    const val KEY_WEB_URL="WEB_URL"
    const val KEY_LOADER="LOADER"
    const val KEY_LEFT_MENU_STYLE="LEFT_MENU"
    const val KEY_RIGHT_MENU_STYLE="RIGHT_MENU"
    const val KEY_NAVIGATION_STYLE="NAVIGATION"
    /**
     * Holds one of the THEME_ values. An unset key reads as THEME_PRIMARY, and any string that
     * matches no THEME_ value also falls back to the primary theme.
     */
    const val KEY_THEME="APP_THEME"
    /**
     * Stores an Android colour resource id, not a colour value, so readers must resolve it through
     * resources.
     */
    const val KEY_COLOR_PRIMARY="COLOR_PRIMARY"
    const val KEY_COLOR_PRIMARY_DARK="COLOR_PRIMARY_DARK"
    const val KEY_TIME_BOMB="TIME_BOMB"
    /**
     * THEME
     */
    const val THEME_PRIMARY="PRIMARY"
    const val THEME_SECONDARY="SECONDARY"
    const val THEME_SUNFLOWER="SUNFLOWER"
    const val THEME_TASPHALT="TASPHALT"
    const val THEME_CARROT="CARROT"
    const val THEME_CONCRETE="CONCRETE"
    const val THEME_WHITE="WHITE"
    const val THEME_GREEN="GREEN"
    const val THEME_BLUE="BLUE"
    const val THEME_AMETHYST="AMETHYST"
    const val THEME_TURQUOISE="TURQUOISE"
    /**
     * Loader
     */
    const val LOADER_CIRCLE="CIRCLE"
    const val LOADER_ROTATING_CIRCLE="ROTATING_CIRCLE"
    const val LOADER_DOUBLE_BOUNCE="DOUBLE_BOUNCE"
    const val LOADER_FADING_CIRCLE="DADING_CIRCLE"
    const val LOADER_FOLDING_CUBE="FOLDING_CUBE"
    const val LOADER_CUBE_GRID="CUBE_GRID"
    const val LOADER_ROTATING_PLANE="ROTATING_PLANE"
    const val LOADER_PULSE="PULSE"
    const val LOADER_THREE_BOUNCE="THREE_BOUNCE"
    const val LOADER_WAVE="WAVE"
    const val LOADER_WANDERING_CUBE="WANDERING_CUBE"
    const val LOADER_CHASING_DOTS="CHASING_DOTS"
    const val LOADER_HIDE="LOADER_HIDE"
    /**
     * Menu
     */
    const val LEFT_MENU_HIDE="LEFT_HIDE"
    const val LEFT_MENU_SLIDER="LEFT_SLIDER"
    const val LEFT_MENU_RELOAD="LEFT_RELOAD"
    const val LEFT_MENU_SHARE="LEFT_SHARE"
    const val LEFT_MENU_HOME="LEFT_HOME"
    const val RIGHT_MENU_HIDE="RIGHT_HIDE"
    const val RIGHT_MENU_SLIDER="RIGHT_SLIDER"
    const val RIGHT_MENU_RELOAD="RIGHT_RELOAD"
    const val RIGHT_MENU_SHARE="RIGHT_SHARE"
    const val RIGHT_MENU_HOME="RIGHT_HOME"
    /**
     * Navigation
     */
    const val NAVIGATION_ORDINARY="NAV_NO_MENU"
    const val NAVIGATION_CLASSIC="NAV_CLASSIC"
    const val NAVIGATION_STANDER="NAV_STANDER"
    const val NAVIGATION_HIDE="NAV_HIDE"
}
