/*
 * Reads weight and italic flag from a font object of any type.
 */
package typefaces;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
