// Stand-in for an obfuscated Glide member that no served package has: fetches one asset.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class k_2 {
    private final AssetManager assets;
    private final String path;

    public k_2(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }

    public InputStream loadData() throws IOException {
        return this.assets.open(this.path);
    }
}
