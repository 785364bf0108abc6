package util;

/** A plain table of the hexadecimal digits. */
public class CharTables {
    /**
     * Lower case, so index 10 gives 'a'.
     */
    public static final char[] chars = "0123456789abcdef".toCharArray();
}
