package com._1c.installer.distro.service;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Paths as written in a distribution manifest.
 */
public final class ManifestPaths {

    private ManifestPaths() {
    }

    /**
     * The manifest entry as a path relative to the component directory: a leading '/' or '\' is
     * dropped.
     */
    public static Path toRelativePath(String path) {
        return Paths.get(path.replaceFirst("^[/\\\\]+", ""));
    }
}
