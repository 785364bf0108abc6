/*
 * Declares no methods; LoaderFactory.buildLoader takes one as its argument.
 */
package loaders;

public interface LoaderRegistry {
}
