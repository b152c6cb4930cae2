/*
 * Stand-in for the maker's packaging library: an inventory version held in memory, so there are
 * no attributes left to load.
 */
package com._1c.packaging.inventory;

public class InMemoryInventoryVersion implements IInventoryVersion {

    private final InventoryMetadata metadata;

    public InMemoryInventoryVersion(InventoryMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public void loadComponentAttributesUninterruptibly() {
    }

    @Override
    public InventoryMetadata getMetadataUninterruptibly() {
        return metadata;
    }
}
