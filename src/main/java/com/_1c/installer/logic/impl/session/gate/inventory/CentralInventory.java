package com._1c.installer.logic.impl.session.gate.inventory;

import com._1c.packaging.inventory.IInventoryVersion;

/**
 * The inventory shared by the installation session; callers synchronize on it while they read it.
 */
public class CentralInventory {

    private final IInventoryVersion editingVersion;

    public CentralInventory(IInventoryVersion editingVersion) {
        this.editingVersion = editingVersion;
    }

    public IInventoryVersion getEditingVersion() {
        return editingVersion;
    }
}
