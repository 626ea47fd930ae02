/*
 * Thrown when a stream holds a format version that the reader does not know.
 */
package i.io;

import java.io.IOException;

public class UnsupportedFormatException extends IOException {
}
