// Stand-in for Google Play services' TaskCompletionSource (app.task.CompletionSource); Play services is not served.
package app.task;

public class CompletionSource {
    public Object result;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
