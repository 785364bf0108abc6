/*
 * Declares no methods; LoadJob's constructor takes one as its resource listener.
 */
package engine;

public interface ResourceListener {
}
