package infix.imrankst1221.codecanyon.setting

import android.annotation.SuppressLint
import android.app.Fragment
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.webkit.JavascriptInterface
import android.widget.Toast
import infix.imrankst1221.codecanyon.R

@SuppressLint("ValidFragment")
class WebAppInterface(var mContext: Context) : Fragment(){
    var mediaPlayer:MediaPlayer? = null
    /**
     * Show a toast from the web page
     */
    @JavascriptInterface
    fun showToast(toast: String) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
    }
    /**
     * Vibrate the phone
     */
    @JavascriptInterface
    @SuppressLint("WrongConstant")
    fun vibrate(milliseconds: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator:Vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The amplitude is on the 1–255 scale, so 10 gives a weak vibration.
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds.toLong(), 10))
        } else {
            //deprecated in API 26
            val vibrator:Vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(milliseconds.toLong())
        }
    }
    /**
     * Play the sound from the web page
     */
    @JavascriptInterface
    fun playSound() {
        // Each call makes a new player and replaces the earlier reference. The completion listener
        // releases that player when playback ends, and drops the reference if it is still the latest.
        mediaPlayer = MediaPlayer.create(mContext, R.raw.demo)
        mediaPlayer!!.setOnCompletionListener {
            it.release()
            if (mediaPlayer === it) mediaPlayer = null
        }
        mediaPlayer!!.start()
    }
    /**
     * Stop the sound from the web page
     */
    @JavascriptInterface
    fun stopSound() {
       if (mediaPlayer?.isPlaying == true){
           mediaPlayer!!.stop()
       }
    }

}
