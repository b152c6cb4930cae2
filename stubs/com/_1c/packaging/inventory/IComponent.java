/*
 * Stand-in for the maker's packaging library: a component recorded in the inventory.
 */
package com._1c.packaging.inventory;

import com._1c.packaging.model.shared.ComponentKey;

import java.nio.file.Path;
import java.util.List;

public interface IComponent {

    ComponentKey getKey();

    /**
     * PATH entries recorded for the component, relative to its directory.
     */
    List<Path> getPaths();
}
