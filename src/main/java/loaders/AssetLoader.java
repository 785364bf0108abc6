package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;

/** Loads assets by path, through the fetchers that its factory makes. */
public class AssetLoader implements ModelLoader {
    private final AssetManager assets;
    private final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assets, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }

    public StreamAssetPathFetcher load(String path) {
        // Each call makes a new fetcher; the asset is opened when its data is loaded.
        return this.factory.createFetcher(this.assets, path);
    }
}
