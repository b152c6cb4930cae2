/*
 * Stand-in for the operating system's settings: keeps the system PATH in a text file, the entries
 * joined by File.pathSeparator. A missing file is an empty PATH.
 */
package com._1c.chassis.os.path;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class FilePathManagement implements IPathManagement {

    private final Path file;

    public FilePathManagement(Path file) {
        this.file = file;
    }

    @Override
    public boolean add(Path path, PathType type, Consumer<String> log) {
        List<String> entries = read();
        if (entries.contains(path.toString())) {
            return false;
        }
        entries.add(path.toString());
        write(entries);
        log.accept("Added \"" + path + "\" to " + type + " PATH.");
        return true;
    }

    @Override
    public boolean remove(Path path, PathType type, Consumer<String> log) {
        List<String> entries = read();
        if (!entries.remove(path.toString())) {
            return false;
        }
        write(entries);
        log.accept("Removed \"" + path + "\" from " + type + " PATH.");
        return true;
    }

    private List<String> read() {
        List<String> entries = new ArrayList<>();
        try {
            if (Files.exists(file)) {
                for (String entry : Files.readString(file).trim().split(File.pathSeparator)) {
                    if (!entry.isEmpty()) {
                        entries.add(entry);
                    }
                }
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        return entries;
    }

    private void write(List<String> entries) {
        try {
            Files.writeString(file, String.join(File.pathSeparator, entries));
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
