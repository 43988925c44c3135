// Stand-in for Google Play services' client API handle (app.api.ClientApi); Play services is not served.
package app.api

class ClientApi
