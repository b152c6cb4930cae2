/*
 * Stand-in for the maker's OS library: edits the PATH environment variable.
 */
package com._1c.chassis.os.path;

import java.nio.file.Path;
import java.util.function.Consumer;

public interface IPathManagement {

    enum PathType {
        SYSTEM
    }

    /**
     * Appends the directory to PATH; true only when PATH was changed. The consumer is told what was
     * done.
     */
    boolean add(Path path, PathType type, Consumer<String> log);

    /**
     * Removes the directory from PATH; true only when PATH was changed. The consumer is told what
     * was done.
     */
    boolean remove(Path path, PathType type, Consumer<String> log);
}
