/*
 * An IOException subtype with no members; IOException handlers also catch it.
 */
package parsers;

import java.io.IOException;

public class EndOfStreamException extends IOException {
}
