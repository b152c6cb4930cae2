/*
 * Stand-in for the maker's packaging library: where installed components lie under the products
 * home.
 */
package com._1c.packaging.inventory;

import com._1c.packaging.model.shared.ComponentKey;

import java.nio.file.Path;

public final class InstalledFilesLayout {

    private InstalledFilesLayout() {
    }

    /**
     * productsHome/id/version
     */
    public static Path getComponentDir(Path productsHome, ComponentKey componentKey) {
        return productsHome.resolve(componentKey.getId()).resolve(componentKey.getVersion());
    }
}
