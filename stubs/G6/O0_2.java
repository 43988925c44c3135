// Stand-in for webview_flutter_android's SslErrorType (the plugin's code is not served), named only by its
// obfuscated name.
package G6;

public enum O0_2 {
    DATE_INVALID, EXPIRED, ID_MISMATCH, INVALID, NOT_YET_VALID, UNTRUSTED, UNKNOWN
}
