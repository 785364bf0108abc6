package fontdata;

import android.net.Uri;

/** A font file at uri, with its weight and whether it is italic. */
public class FontEntry {
    public final Uri uri;
    /**
     * On the usual 100 to 900 scale, with 400 regular and 700 bold.
     */
    public final int weight;
    public final boolean italic;

    public FontEntry(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
