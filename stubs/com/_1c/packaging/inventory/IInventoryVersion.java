/*
 * Stand-in for the maker's packaging library: one version of the installed inventory.
 */
package com._1c.packaging.inventory;

public interface IInventoryVersion {

    void loadComponentAttributesUninterruptibly();

    InventoryMetadata getMetadataUninterruptibly();
}
