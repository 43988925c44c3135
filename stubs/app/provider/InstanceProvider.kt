// Stand-in for a library's instance provider interface (app.provider.InstanceProvider).
package app.provider

interface InstanceProvider {
    fun get(): Any?
}
