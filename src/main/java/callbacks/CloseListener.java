/*
 * One callback taking no arguments and returning nothing, run on a close.
 */
package callbacks;

public interface CloseListener {
    void onClose();
}
