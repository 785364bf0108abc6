/*
 * Reads a byte as short, a 16-bit int, or skips bytes.
 */
package parsers;

import java.io.IOException;

public interface ByteReader {
    short readByte() throws IOException;

    int readInt16() throws IOException;

    long skipFully(long count) throws IOException;
}
