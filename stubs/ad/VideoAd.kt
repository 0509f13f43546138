// Stand-in for the video-ad service, which is not rebuilt here: it shows no ad and reports the ad
// closed at once, posted to the main thread.
package ad

import android.app.Activity
import android.os.Handler
import android.os.Looper

object VideoAd {

    @JvmStatic
    fun show(activity: Activity?, onClose: Runnable) {
        Handler(Looper.getMainLooper()).post(onClose)
    }
}
