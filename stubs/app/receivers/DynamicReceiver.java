// Stand-in for a library's broadcast receiver that is registered at run time
// (NotificationHelper.registerReceiver); nothing in the project creates one.
package app.receivers;

import android.content.BroadcastReceiver;

public abstract class DynamicReceiver extends BroadcastReceiver {
}
