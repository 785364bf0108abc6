package typefaces;

import android.content.res.Resources;
import android.graphics.Typeface;

import app.dispatch.TaggedDispatcher;

import java.util.concurrent.ConcurrentHashMap;

/** The dispatcher that creates typefaces, and the typefaces it made, by cacheKey. */
public class TypefaceHelper {
    public static final TaggedDispatcher impl = new TaggedDispatcher(0);
    /**
     * Concurrent, so typefaces can be cached and looked up from several threads.
     */
    public static final ConcurrentHashMap<String, Typeface> cache = new ConcurrentHashMap<>();

    public static String cacheKey(Resources resources, int resourceId, int style) {
        // For example, package app, id 7 and style 0 give app-7-0, so styles of one font are
        // cached apart.
        return resources.getResourcePackageName(resourceId) + "-" + resourceId + "-" + style;
    }
}
