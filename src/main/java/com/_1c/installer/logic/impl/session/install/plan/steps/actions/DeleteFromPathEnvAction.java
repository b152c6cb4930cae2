/*
 * Removes a component's recorded directories from the system PATH and can put them back. apply
 * reads the products home and the component's stored paths from the editing inventory version
 * while holding the central inventory lock. It then removes each path joined onto the component
 * directory and remembers those the path manager reports as removed. rollback re-adds every
 * remembered path and logs failures instead of throwing. The paths come from the installed
 * inventory rather than the distribution, so what is removed matches what was recorded at install
 * time.
 */
package com._1c.installer.logic.impl.session.install.plan.steps.actions;

import com._1c.chassis.os.path.IPathManagement;
import com._1c.installer.logic.impl.session.gate.inventory.CentralInventory;
import com._1c.packaging.inventory.IComponent;
import com._1c.packaging.inventory.IInstallerComponent;
import com._1c.packaging.inventory.IInventoryVersion;
import com._1c.packaging.inventory.InstalledFilesLayout;
import com._1c.packaging.model.shared.ComponentKey;
import com.google.common.base.Preconditions;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Delete some paths from PATH system environment variable.
 */
public class DeleteFromPathEnvAction {
    private Logger logger = LoggerFactory.getLogger(getClass());

    @Inject
    private CentralInventory centralInventory;

    @Inject
    private IPathManagement pathManagement;

    /**
     * Only successful removals are kept, so rollback restores exactly what apply took out; the
     * list is never cleared, so repeated apply calls accumulate entries.
     */
    private List<Path> deletedPaths = new ArrayList<>();

    /**
     * Delete path in PATH system environment variable
     *
     * @param editingVersionInventory
     *            editing inventory
     * @param componentKey
     *            component whose paths will be deleted from PATH
     */
    public void apply(IInventoryVersion editingVersionInventory, ComponentKey componentKey) {
        // A null inventory version fails with IllegalStateException before any lock is taken or
        // PATH is changed.
        Preconditions.checkState(editingVersionInventory != null, "There is no editing inventory version");
        final Path productHome;
        final List<Path> paths;
        synchronized (centralInventory) {
            // Component attributes are loaded before the metadata reads below, all inside the same
            // lock as the products-home lookup.
            editingVersionInventory.loadComponentAttributesUninterruptibly();
            productHome = editingVersionInventory.getMetadataUninterruptibly().getProductsHome();
            // The installer is stored apart from ordinary components, so its id selects the
            // installer entry instead of a search of the component stream.
            if ("1c-enterprise-installer".equals(componentKey.getId())) {
                Optional<IInstallerComponent> installerOpt =
                        editingVersionInventory.getMetadataUninterruptibly().getInstallerComponent();
                // A missing installer entry throws IllegalStateException, and no PATH change has
                // been made yet.
                Preconditions.checkState(installerOpt.isPresent(), "Component must exist in inventory, id: %s",
                        componentKey);
                paths = installerOpt.get().getPaths();
            } else {
                Optional<IComponent> componentOpt = editingVersionInventory.getMetadataUninterruptibly()
                        .componentsStream().filter(c -> c.getKey().equals(componentKey)).findAny();
                // A key not found among the inventory's components throws IllegalStateException,
                // again before any PATH change.
                Preconditions.checkState(componentOpt.isPresent(), "Component must exist in inventory, id: %s",
                        componentKey);
                paths = componentOpt.get().getPaths();
            }
        }

        Path rootDir = InstalledFilesLayout.getComponentDir(productHome, componentKey);
        for (Path path : paths) {
            // Each stored path is joined as a string onto the component directory under the
            // products home.
            Path fullPath = Paths.get(rootDir.toString(), path.toString());
            if (pathManagement.remove(fullPath, IPathManagement.PathType.SYSTEM, s -> logger.info(s))) {
                deletedPaths.add(fullPath);
            }
        }
    }

    /**
     * Rollback changes done for {@link #apply}.
     */
    public void rollback() {
        for (Path deletedPath : deletedPaths) {
            try {
                // A failed re-add is logged and skipped, so the remaining paths are still
                // restored.
                pathManagement.add(deletedPath, IPathManagement.PathType.SYSTEM, s -> logger.info(s));
            } catch (Exception ex) {
                logger.debug(ex.getMessage(), ex);
                logger.info(IMessagesList.Messages.cannotAppendPathToPath(deletedPath.toString(), ex.getMessage()));
            }
        }
    }
}
