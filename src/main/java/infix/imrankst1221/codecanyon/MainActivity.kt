/*
 * Builds a WebView in code, makes it the whole content view, and loads the saved page or the
 * default page into it.
 */
package infix.imrankst1221.codecanyon

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import infix.imrankst1221.codecanyon.Constants.KEY_WEB_URL
import infix.imrankst1221.codecanyon.setting.ThemeBaseActivity
import infix.imrankst1221.codecanyon.setting.WebAppInterface
import infix.imrankst1221.codecanyon.utility.PreferenceUtils

/**
 * The launcher: shows the page saved under KEY_WEB_URL, or web_url, with the JavaScript bridge
 * registered as "Android".
 */
class MainActivity : ThemeBaseActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // The bridge is added before loadUrl so that the first page's scripts can already reach
        // the Android object.
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        setContentView(webView)
        // A saved KEY_WEB_URL takes priority over the web_url resource, so a new value takes
        // effect on the next start.
        webView.loadUrl(PreferenceUtils.getInstance().getStringValue(KEY_WEB_URL, getString(R.string.web_url))!!)
    }
}
