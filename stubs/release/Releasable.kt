// Stand-in for a library's release callback (release.Releasable) that a merged library class implements.
package release

interface Releasable {
    fun onRelease()
}
