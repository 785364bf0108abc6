/*
 * Declares no methods; LoadJob's constructor takes one as its job listener.
 */
package engine;

public interface JobListener {
}
