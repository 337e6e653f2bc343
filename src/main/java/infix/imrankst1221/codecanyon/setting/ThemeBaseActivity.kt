/*
 * Base activity that, on every creation, sets window transitions, records the install date once
 * and applies the theme chosen in preferences. onCreate calls getThemeIdChooseByUser, which reads
 * the stored theme name through PreferenceUtils. That method writes the matching primary and dark
 * colour resource ids back into preferences and returns the style id passed to setTheme.
 * Subclasses get this order by calling super.onCreate first, and because the colour keys are
 * rewritten on each call they match the theme last applied.
 */
package infix.imrankst1221.codecanyon.setting

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.transition.Explode
import android.view.Window
import infix.imrankst1221.codecanyon.Constants.KEY_APP_INSTALL_DATE
import infix.imrankst1221.codecanyon.Constants.KEY_COLOR_PRIMARY
import infix.imrankst1221.codecanyon.Constants.KEY_COLOR_PRIMARY_DARK
import infix.imrankst1221.codecanyon.Constants.KEY_THEME
import infix.imrankst1221.codecanyon.Constants.THEME_AMETHYST
import infix.imrankst1221.codecanyon.Constants.THEME_BLUE
import infix.imrankst1221.codecanyon.Constants.THEME_CARROT
import infix.imrankst1221.codecanyon.Constants.THEME_CONCRETE
import infix.imrankst1221.codecanyon.Constants.THEME_GREEN
import infix.imrankst1221.codecanyon.Constants.THEME_PRIMARY
import infix.imrankst1221.codecanyon.Constants.THEME_SECONDARY
import infix.imrankst1221.codecanyon.Constants.THEME_SUNFLOWER
import infix.imrankst1221.codecanyon.Constants.THEME_TASPHALT
import infix.imrankst1221.codecanyon.Constants.THEME_TURQUOISE
import infix.imrankst1221.codecanyon.Constants.THEME_WHITE
import infix.imrankst1221.codecanyon.R
import infix.imrankst1221.codecanyon.utility.PreferenceUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class ThemeBaseActivity:AppCompatActivity() {
    @SuppressLint("ObsoleteSdkInt")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content transitions exist only from Lollipop on, so older versions skip the Explode
        // enter and exit animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // requestFeature has to run before any content view is set, so subclasses must call
            // setContentView only after this super.onCreate returns.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            window.setEnterTransition(Explode());
            window.setExitTransition(Explode());
        }
        // An empty string stands for not yet set, so the date is written on the first creation
        // only and later launches keep it.
        if (PreferenceUtils.getInstance().getStringValue(KEY_APP_INSTALL_DATE, "") == "") {
            PreferenceUtils.getInstance().editStringValue(
                KEY_APP_INSTALL_DATE,
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            )
        }
        // The theme is applied after the preference work but still inside onCreate, before a
        // subclass inflates its layout, so its views pick up the chosen style's attributes.
        setTheme(getThemeIdChooseByUser())
    }
    /**
     * Maps the stored theme name to a style resource and, as a side effect, saves that theme's two
     * colour resource ids, so calling it outside onCreate also rewrites those preferences. For
     * example, a stored value of BLUE writes material_flat_blue and material_flat_blue_dark and
     * returns AppThemeBlue.
     */
    fun getThemeIdChooseByUser(): Int {
        // With nothing stored, the lookup yields THEME_PRIMARY, which reaches the primary branch
        // below.
        when (PreferenceUtils.getInstance().getStringValue(KEY_THEME, THEME_PRIMARY)) {
            THEME_BLUE -> {
                // Each branch writes both colour keys before returning, so once this returns the
                // primary colour of one theme is never paired with the dark colour of another.
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY,
                    R.color.material_flat_blue
                )
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.material_flat_blue_dark
                )
                return R.style.AppThemeBlue
            }
            THEME_AMETHYST -> {
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY,
                    R.color.material_flat_amethyst
                )
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.material_flat_amethyst_dark
                )
                return R.style.AppThemeAmethyst
            }
            THEME_CARROT -> {
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY,
                    R.color.material_flat_carrot
                )
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.material_flat_carrot_dark
                )
                return R.style.AppThemeCarrot
            }
            THEME_TASPHALT -> {
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY,
                    R.color.material_flat_tasphalt
                )
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.material_flat_tasphalt_dark
                )
                return R.style.AppThemeTasphalt
            }
            THEME_CONCRETE -> {
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY,
                    R.color.material_flat_concrete
                )
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.material_flat_concrete_dark
                )
                return R.style.AppThemeConcrete
            }
            THEME_GREEN -> {
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY,
                    R.color.material_flat_green
                )
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.material_flat_green_dark
                )
                return R.style.AppThemeGreen
            }
            // The secondary theme uses the app's own secondary colours rather than a material_flat
            // pair.
            THEME_SECONDARY -> {
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY,
                     R.color.colorSecondary)
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.colorSecondaryDark
                )
                return R.style.AppThemeSecondary
            }
            THEME_SUNFLOWER -> {
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY,
                    R.color.material_flat_sunflower
                )
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.material_flat_sunflower_dark
                )
                return R.style.AppThemeSunflower
            }
            THEME_TURQUOISE -> {
                PreferenceUtils.getInstance().editIntegerValue(KEY_COLOR_PRIMARY, R.color.material_flat_turquoise)
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.material_flat_turquoise_dark
                )
                return R.style.AppThemeTurquoise
            }
            THEME_WHITE -> {
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY,
                    R.color.material_flat_white
                )
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.material_flat_white_dark
                )
                return R.style.AppThemeWhite
            }
            // Listed explicitly even though the fallback below gives the same result.
            THEME_PRIMARY -> {
                PreferenceUtils.getInstance().editIntegerValue(KEY_COLOR_PRIMARY, R.color.colorPrimary)
                PreferenceUtils.getInstance().editIntegerValue(
                    KEY_COLOR_PRIMARY_DARK,
                    R.color.colorPrimaryDark
                )
                return R.style.AppThemePrimary
            }
        }
        // Reached only when the stored string matches no THEME_ value. It applies the same colours
        // and style as THEME_PRIMARY.
        PreferenceUtils.getInstance().editIntegerValue(KEY_COLOR_PRIMARY, R.color.colorPrimary)
        PreferenceUtils.getInstance().editIntegerValue(
            KEY_COLOR_PRIMARY_DARK,
            R.color.colorPrimaryDark
        )
        return R.style.AppThemePrimary
    }
}
