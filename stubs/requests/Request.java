// Stand-in for a library request that its handler finishes (its library is not served).
package requests;

public interface Request {
    void finish();
}
