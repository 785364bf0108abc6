/*
 * Gets a RequestError; Api.post calls it when the request fails.
 */
package requests;

public interface ErrorListener {
    void onNetworkError(RequestError error);
}
