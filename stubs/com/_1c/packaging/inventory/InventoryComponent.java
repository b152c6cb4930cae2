/*
 * Stand-in for the maker's packaging library: a recorded component, or the recorded installer.
 */
package com._1c.packaging.inventory;

import com._1c.packaging.model.shared.ComponentKey;

import java.nio.file.Path;
import java.util.List;

public class InventoryComponent implements IComponent, IInstallerComponent {

    private final ComponentKey key;
    private final List<Path> paths;

    public InventoryComponent(ComponentKey key, List<Path> paths) {
        this.key = key;
        this.paths = paths;
    }

    @Override
    public ComponentKey getKey() {
        return key;
    }

    @Override
    public List<Path> getPaths() {
        return paths;
    }
}
