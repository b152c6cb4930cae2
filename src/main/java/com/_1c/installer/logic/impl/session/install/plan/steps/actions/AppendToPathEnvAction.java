/*
 * Adds a component's declared directories to the system PATH and can later remove exactly the ones
 * it added. apply reads the products home from the central inventory while holding that
 * inventory's lock. It then takes the component's environment paths from the distribution data, or
 * the installer's own entry when no product is given, and resolves each one under the component
 * directory. Each path the path manager reports as added is recorded. rollback walks that record
 * and removes each entry, logging failures instead of throwing, so it only undoes anything after
 * apply has run on the same instance.
 */
package com._1c.installer.logic.impl.session.install.plan.steps.actions;

import com._1c.chassis.os.path.IPathManagement;
import com._1c.installer.distro.service.IDistroDataService;
import com._1c.installer.distro.service.ManifestPaths;
import com._1c.installer.logic.impl.session.gate.inventory.CentralInventory;
import com._1c.installer.logic.impl.session.gate.inventory.IInventoryOperations;
import com._1c.installer.model.distro.component.ComponentInfo;
import com._1c.packaging.inventory.InstalledFilesLayout;
import com._1c.packaging.model.shared.ComponentKey;
import com._1c.packaging.model.shared.ProductKey;
import com.google.common.base.Preconditions;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Append some paths to PATH system environment variable.
 */
public class AppendToPathEnvAction {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Inject
    private CentralInventory centralInventory;

    @Inject
    private IInventoryOperations inventoryOperations;

    @Inject
    private IPathManagement pathManagement;

    @Inject
    private IDistroDataService distroDataService;

    /**
     * Holds only paths that pathManagement.add reported as added, so rollback leaves alone entries
     * that were already in PATH before apply. volatile covers the list reference, not its
     * contents.
     */
    private volatile List<Path> addedPaths = new ArrayList<>(2);

    /**
     * Append to System PATH variable.
     *
     * @param productKey
     *            product key
     * @param componentKey
     *            the component for which the paths are added
     */
    public void apply(@Nullable ProductKey productKey, ComponentKey componentKey) {
        final Path editingProductsHome;
        // The read runs under the central inventory's monitor, so other code synchronizing on the
        // same object cannot run alongside it.
        synchronized (centralInventory) {
            editingProductsHome = inventoryOperations.getEditingProductsHome(centralInventory);
        }

        ComponentInfo info;
        // A null productKey means the installer component itself is being handled, not a product's
        // component.
        if (productKey != null) {
            // product's component
            info = distroDataService.getProduct(productKey).getComponent(componentKey);
        } else {
            // installer
            info = distroDataService.getDistroInfo().getInstaller();
        }
        // With no product, the caller's key must equal the installer key from the distro; a
        // mismatch throws IllegalArgumentException before PATH is touched.
        if (productKey == null) {
            Preconditions.checkArgument(info.getComponentKey().equals(componentKey),
                    "productKey is not set and given component key (%s) does not match installer key in distro (%s)",
                    componentKey, info.getComponentKey());
        }
        for (String path : info.getEnvPaths()) {
            Path componentDir = InstalledFilesLayout.getComponentDir(editingProductsHome, componentKey);
            // Each manifest entry is made relative and resolved under the component's install
            // directory, so entries never point outside that layout by prefix alone.
            Path fullPath = componentDir.resolve(ManifestPaths.toRelativePath(path));
            // Only a true result is recorded, which is what lets rollback undo just this call's
            // changes.
            if (pathManagement.add(fullPath, IPathManagement.PathType.SYSTEM, s -> logger.info(s))) {
                addedPaths.add(fullPath);
            }
        }
    }

    /**
     * Rollback changes done for {@link #apply}.
     */
    public void rollback() {
        for (Path path : addedPaths) {
            // A failed removal is logged with its stack at debug and a localized message at info,
            // and the loop goes on with the remaining paths.
            try {
                pathManagement.remove(path, IPathManagement.PathType.SYSTEM, s -> logger.info(s));
            } catch (Exception ex) {
                logger.debug(ex.getMessage(), ex);
                logger.info(IMessagesList.Messages.cannotRemovePathFromPath(path.toString(), ex.getMessage()));
            }
        }
    }
}
