/*
 * Builds one ModelLoader from the LoaderRegistry it is handed.
 */
package loaders;

public interface LoaderFactory {
    ModelLoader buildLoader(LoaderRegistry registry);
}
