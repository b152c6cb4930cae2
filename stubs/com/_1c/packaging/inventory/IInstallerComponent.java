/*
 * Stand-in for the maker's packaging library: the installer as recorded in the inventory.
 */
package com._1c.packaging.inventory;

import java.nio.file.Path;
import java.util.List;

public interface IInstallerComponent {

    /**
     * PATH entries recorded for the installer, relative to its directory.
     */
    List<Path> getPaths();
}
