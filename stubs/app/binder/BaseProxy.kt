// Stand-in for Google Play services' binder proxy base and its parcel helper (app.binder); Play services is not served.
package app.binder

import android.os.IBinder

open class BaseProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String)

object ParcelUtils {
    @JvmField
    val version = 0
}
