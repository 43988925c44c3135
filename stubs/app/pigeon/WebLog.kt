// Stand-in for webview_flutter_android's and camera_android_camerax's error log for a failed native-to-Dart
// call (the plugins' code is not served); failureOf reads the failure out of the kotlin.Result such a call's
// callback gets, which Java code has no name for.
package app.pigeon

import android.util.Log

object WebLog {
    @JvmStatic
    fun logError(apiName: String, tag: Any?, error: Throwable) {
        Log.e(tag.toString(), "Failed to create new Dart proxy instance of `$apiName`.", error)
    }

    @JvmStatic
    fun failureOf(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()
}
