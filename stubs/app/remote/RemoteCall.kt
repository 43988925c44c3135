// Stand-in for Google Play services' RemoteCall (app.remote.RemoteCall); Play services is not served.
package app.remote

interface RemoteCall {
    fun accept(client: Any?, callback: Any?)
}
