package com._1c.installer.logic.impl.session.gate.inventory;

import java.nio.file.Path;

/**
 * Reads of the central inventory; callers hold its lock.
 */
public interface IInventoryOperations {

    Path getEditingProductsHome(CentralInventory centralInventory);
}
