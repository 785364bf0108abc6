/*
 * Declares no methods; LoadJob's constructor takes one as its pool.
 */
package pooling;

public interface ObjectPool {
}
