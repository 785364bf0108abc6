/*
 * Declares no methods; AssetLoader implements it and buildLoader returns one.
 */
package loaders;

public interface ModelLoader {
}
