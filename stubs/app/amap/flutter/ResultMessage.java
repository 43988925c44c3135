// Stand-in for a reply message (media3, which no registry serves).
package app.amap.flutter;

public final class ResultMessage {
    public final int what;

    public ResultMessage(int what) {
        this.what = what;
    }
}
