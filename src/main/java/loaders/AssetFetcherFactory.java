/*
 * Makes a Glide stream fetcher for a path in an AssetManager.
 */
package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.StreamAssetPathFetcher;

public interface AssetFetcherFactory {
    StreamAssetPathFetcher createFetcher(AssetManager assetManager, String path);
}
