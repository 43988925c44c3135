// Stand-in for an AndroidX fragment callback interface (callbacks.FragmentCallbacks) that a merged library class implements.
package callbacks

import androidx.fragment.app.Fragment

interface FragmentCallbacks {
    fun onAnimationStart()

    fun onAttachFragment(fragment: Fragment?)
}
