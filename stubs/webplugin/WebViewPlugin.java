// Stand-in for the library component that a registrar of the copies lists (its library is not served).
package webplugin;

import plugins.PigeonPlugin;

public final class WebViewPlugin implements PigeonPlugin {
}
