/*
 * Robolectric tests that start the app through its manifest launcher intent and check what can be
 * seen from outside: the WebView page and its bridge, theme colours picked by a saved name, the
 * stored install date, and the bridge's toast, vibration and sound calls. Each helper call starts
 * a fresh activity, so every start reads the saved settings again. Writes go through
 * PreferenceUtils, and the assertions read back the same private preferences file.
 */
package infix.imrankst1221.codecanyon

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import android.transition.Explode
import android.util.TypedValue
import android.view.ViewGroup
import android.webkit.WebView
import infix.imrankst1221.codecanyon.Constants.KEY_APP_INSTALL_DATE
import infix.imrankst1221.codecanyon.Constants.KEY_COLOR_PRIMARY
import infix.imrankst1221.codecanyon.Constants.KEY_COLOR_PRIMARY_DARK
import infix.imrankst1221.codecanyon.Constants.KEY_THEME
import infix.imrankst1221.codecanyon.Constants.KEY_WEB_URL
import infix.imrankst1221.codecanyon.setting.AppDataInstance
import infix.imrankst1221.codecanyon.setting.WebAppInterface
import infix.imrankst1221.codecanyon.utility.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Uses the same file name and mode as PreferenceUtils, so this reads exactly what the app
     * stored.
     */
    private val saved = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    /** Starts the launcher activity that the manifest names, as the device would. */
    private fun start(): Activity {
        // The manifest's launcher is looked up rather than naming MainActivity, and the !! fails
        // the test if no launcher is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives create, start and resume, so onCreate has loaded the page by the time the
        // activity is returned.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The WebView is child 0 of the content frame because MainActivity hands it straight to
     * setContentView.
     */
    private fun webView(activity: Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

    /**
     * Each call starts a new activity and returns the object registered as "Android" on that
     * activity's WebView.
     */
    private fun bridge() = shadowOf(webView(start())).getJavascriptInterface("Android") as WebAppInterface

    @Test
    fun startShowsThePageWithTheBridge() {
        assertTrue(app is App)
        val activity = start()
        val webView = webView(activity)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") is WebAppInterface)
        assertEquals(app.getString(R.string.web_url), shadowOf(webView).lastLoadedUrl)
        assertTrue(activity.window.enterTransition is Explode)
        assertTrue(activity.window.exitTransition is Explode)

        // A saved URL affects only later starts, so a new activity is started to check that it
        // gets loaded.
        PreferenceUtils.getInstance().editStringValue(KEY_WEB_URL, "https://example.org/page")
        assertEquals("https://example.org/page", shadowOf(webView(start())).lastLoadedUrl)
    }

    @Test
    fun savedThemeNamePicksTheStyleAndStoresItsColours() {
        val primary = R.color.colorPrimary to R.color.colorPrimaryDark
        // Maps each saved name to its expected primary and dark colour resources. A null key means
        // nothing is saved, and UNKNOWN checks the fallback.
        val themes = mapOf(
            null to primary, "UNKNOWN" to primary, "PRIMARY" to primary,
            "SECONDARY" to (R.color.colorSecondary to R.color.colorSecondaryDark),
            "BLUE" to (R.color.material_flat_blue to R.color.material_flat_blue_dark),
            "AMETHYST" to (R.color.material_flat_amethyst to R.color.material_flat_amethyst_dark),
            "CARROT" to (R.color.material_flat_carrot to R.color.material_flat_carrot_dark),
            "TASPHALT" to (R.color.material_flat_tasphalt to R.color.material_flat_tasphalt_dark),
            "CONCRETE" to (R.color.material_flat_concrete to R.color.material_flat_concrete_dark),
            "GREEN" to (R.color.material_flat_green to R.color.material_flat_green_dark),
            "SUNFLOWER" to (R.color.material_flat_sunflower to R.color.material_flat_sunflower_dark),
            "TURQUOISE" to (R.color.material_flat_turquoise to R.color.material_flat_turquoise_dark),
            "WHITE" to (R.color.material_flat_white to R.color.material_flat_white_dark))
        for ((name, colours) in themes) {
            // mapOf keeps insertion order, so the null entry runs first, while no theme has been
            // written yet. Each later entry overwrites the saved name.
            if (name != null) PreferenceUtils.getInstance().editStringValue(KEY_THEME, name)
            val activity = start()
            val value = TypedValue()
            activity.theme.resolveAttribute(R.attr.colorPrimary, value, true)
            assertEquals(name, app.getColor(colours.first), value.data)
            activity.theme.resolveAttribute(R.attr.colorPrimaryDark, value, true)
            assertEquals(name, app.getColor(colours.second), value.data)
            // The stored values are the colour resource IDs, not the resolved colours, and the
            // default 0 makes a missing key fail the test.
            assertEquals(name, colours.first, saved.getInt(KEY_COLOR_PRIMARY, 0))
            assertEquals(name, colours.second, saved.getInt(KEY_COLOR_PRIMARY_DARK, 0))
        }
    }

    @Test
    fun firstStartStoresTheInstallDateAndLaterStartsKeepIt() {
        start()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        assertEquals(today, saved.getString(KEY_APP_INSTALL_DATE, null))

        // A different date is written first, so the second start shows that the stored value is
        // kept rather than replaced with today's date.
        PreferenceUtils.getInstance().editStringValue(KEY_APP_INSTALL_DATE, "2020-01-31")
        start()
        assertEquals("2020-01-31", saved.getString(KEY_APP_INSTALL_DATE, null))
    }

    @Test
    fun bridgeShowsAToast() {
        bridge().showToast("Hello from the page")
        assertEquals("Hello from the page", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bridgeVibrates() {
        bridge().vibrate(200)
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertTrue(vibrator.isVibrating)
        assertEquals(200L, vibrator.milliseconds)
    }

    @Test
    fun bridgePlaysAndStopsTheSound() {
        // Registers the raw demo resource with a 500 ms duration and no preparation delay, so the
        // shadow player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.demo}"),
            ShadowMediaPlayer.MediaInfo(500, 0))
        val bridge = bridge()
        bridge.stopSound() // nothing played yet
        bridge.playSound()
        // mediaPlayer holds the bridge's current player, and a second playSound replaces it with a
        // new one.
        val first = bridge.mediaPlayer!!
        assertTrue(first.isPlaying)
        bridge.playSound()
        val second = bridge.mediaPlayer!!
        // A player that completes releases itself, not the one a later call started.
        shadowOf(first).invokeCompletionListener()
        // END is the state after release(), so the first player freed itself.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertTrue(second.isPlaying)
        bridge.stopSound()
        assertFalse(second.isPlaying)
    }

    @Test
    fun appDataInstanceIsSharedAcrossContexts() {
        // An activity and the application must get back the same object, whichever context asks.
        assertSame(AppDataInstance.getINSTANCE(start()), AppDataInstance.getINSTANCE(app))
    }
}
