/*
 * Finds the products home by reading the metadata of the central inventory's editing version,
 * taking no lock itself.
 */
package com._1c.installer.logic.impl.session.gate.inventory;

import java.nio.file.Path;

public class InventoryOperations implements IInventoryOperations {

    @Override
    public Path getEditingProductsHome(CentralInventory centralInventory) {
        return centralInventory.getEditingVersion().getMetadataUninterruptibly().getProductsHome();
    }
}
