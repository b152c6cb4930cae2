/*
 * Stand-in for the maker's packaging library: what an inventory version records.
 */
package com._1c.packaging.inventory;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import javax.annotation.Nullable;

public class InventoryMetadata {

    private final Path productsHome;
    private final IInstallerComponent installerComponent;
    private final List<IComponent> components;

    public InventoryMetadata(Path productsHome, @Nullable IInstallerComponent installerComponent,
                             List<IComponent> components) {
        this.productsHome = productsHome;
        this.installerComponent = installerComponent;
        this.components = components;
    }

    public Path getProductsHome() {
        return productsHome;
    }

    public Optional<IInstallerComponent> getInstallerComponent() {
        return Optional.ofNullable(installerComponent);
    }

    public Stream<IComponent> componentsStream() {
        return components.stream();
    }
}
