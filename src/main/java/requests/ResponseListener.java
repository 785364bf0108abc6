/*
 * Gets a response; Api.post passes it the server's string body.
 */
package requests;

public interface ResponseListener {
    void onResult(Object response);
}
