package requests;

/** A request that failed; its cause is the network failure. */
public class RequestError extends Exception {
    /**
     * The cause is the network failure that Api received.
     */
    public RequestError(Throwable cause) {
        super(cause);
    }
}
