// Stand-in for the result callback that webview_flutter_android's pigeon code hands to a reply handler.
package callback;

public interface ResultListener {
}
