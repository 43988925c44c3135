// Stand-in for Google Play services' bound client base, its parcelable payload and its service
// connection (app.client); Play services is not served.
package app.client

import android.content.ServiceConnection
import android.os.Parcel

abstract class BaseClient {
    abstract fun getService(): Any?
}

interface Payload {
    fun writeToParcel(parcel: Parcel, flags: Int)
}

interface BoundServiceConnection : ServiceConnection
