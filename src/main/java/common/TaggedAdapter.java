package common;

import fontres.FontFileEntry;

import typefaces.StyleExtractor;

/** Holds target for kind. As kind 5 it reads a font file's weight and italic for findBestMatch. */
public class TaggedAdapter implements StyleExtractor {
    public final Object target;

    /**
     * kind is not stored; the getters always expect a FontFileEntry.
     */
    public TaggedAdapter(int kind, Object target) {
        this.target = target;
    }

    @Override
    public int getWeight(Object obj) {
        // Anything other than a FontFileEntry throws ClassCastException.
        return ((FontFileEntry) obj).weight;
    }

    @Override
    public boolean isItalic(Object obj) {
        return ((FontFileEntry) obj).italic;
    }
}
