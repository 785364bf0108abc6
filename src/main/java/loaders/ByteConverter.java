/*
 * Names a data class and wraps a byte array as data.
 */
package loaders;

public interface ByteConverter {
    Class getDataClass();

    Object wrapBuffer(byte[] bytes);
}
