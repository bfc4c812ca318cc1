/*
 * Contract for reading a path into a ByteBuffer and writing one back.
 */
package app.core.support.base;

import java.nio.ByteBuffer;
import java.nio.file.Path;

public interface BaseSupport {

    ByteBuffer readBytes(Path path);

    void writeBytes(Path path, ByteBuffer buffer);

}
