package views;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Content for a view to receive. The first constructor starts one from clip and source, linkUri
 * and extras are then set, and the second finishes it as the ContentInfo that views take.
 */
public class ContentPayload {
    public Uri linkUri;
    public Bundle extras;
    private ClipData clip;
    private int source;
    /**
     * Null until the second constructor builds it from a first payload.
     */
    ContentInfo info;

    public ContentPayload(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    public ContentPayload(ContentPayload builder) {
        // Reads linkUri and extras as they are on builder now; later changes to builder are not
        // seen.
        this.info = new ContentInfo.Builder(builder.clip, builder.source).setLinkUri(builder.linkUri).setExtras(builder.extras).build();
    }
}
