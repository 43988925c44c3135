// Stand-in for a Google Play services API's client, proxy and API handle (app.service); Play services is not served.
package app.service

import android.os.IBinder
import app.api.ClientApi
import app.binder.BaseProxy
import app.client.BaseClient

object ServiceApis {
    @JvmField
    val clientApi = ClientApi()
}

abstract class ServiceClient : BaseClient()

open class ServiceProxy(remote: IBinder, descriptor: String) : BaseProxy(remote, descriptor)
