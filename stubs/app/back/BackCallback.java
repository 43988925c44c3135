// Stand-in for appcompat's back-invoked callback (app.back.BackCallback).
package app.back;

import android.window.OnBackInvokedCallback;

public interface BackCallback extends OnBackInvokedCallback {
}
