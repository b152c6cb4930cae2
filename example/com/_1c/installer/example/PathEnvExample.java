/*
 * The library's example: joins the PATH actions to their collaborators with Guice, with the
 * system PATH kept in the file named by the first argument, then applies and rolls back both
 * actions as an install plan would, printing PATH after each step.
 */
package com._1c.installer.example;

import com._1c.chassis.os.path.FilePathManagement;
import com._1c.chassis.os.path.IPathManagement;
import com._1c.installer.distro.service.DistroDataService;
import com._1c.installer.distro.service.IDistroDataService;
import com._1c.installer.logic.impl.session.gate.inventory.CentralInventory;
import com._1c.installer.logic.impl.session.gate.inventory.IInventoryOperations;
import com._1c.installer.logic.impl.session.gate.inventory.InventoryOperations;
import com._1c.installer.logic.impl.session.install.plan.steps.actions.AppendToPathEnvAction;
import com._1c.installer.logic.impl.session.install.plan.steps.actions.DeleteFromPathEnvAction;
import com._1c.installer.model.distro.DistroInfo;
import com._1c.installer.model.distro.component.ComponentInfo;
import com._1c.installer.model.distro.product.ProductInfo;
import com._1c.packaging.inventory.IInventoryVersion;
import com._1c.packaging.inventory.InMemoryInventoryVersion;
import com._1c.packaging.inventory.InventoryComponent;
import com._1c.packaging.inventory.InventoryMetadata;
import com._1c.packaging.model.shared.ComponentKey;
import com._1c.packaging.model.shared.ProductKey;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;
import com.google.inject.Injector;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

public class PathEnvExample {

    /**
     * Binds the inventory, distribution and PATH services to fixed instances, with PATH kept in
     * pathFile; InventoryOperations is bound by class, so Guice constructs it itself when
     * something asks for IInventoryOperations.
     */
    public static Injector createInjector(IInventoryVersion editingVersion, DistroInfo distro, Path pathFile) {
        return Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(CentralInventory.class).toInstance(new CentralInventory(editingVersion));
                bind(IInventoryOperations.class).to(InventoryOperations.class);
                bind(IDistroDataService.class).toInstance(new DistroDataService(distro));
                bind(IPathManagement.class).toInstance(new FilePathManagement(pathFile));
            }
        });
    }

    public static void main(String[] args) throws IOException {
        // The file name is required: running without an argument throws
        // ArrayIndexOutOfBoundsException here.
        Path pathFile = Paths.get(args[0]);
        // Overwrites any previous content, so every run starts from a PATH of exactly one entry,
        // /usr/bin.
        Files.writeString(pathFile, "/usr/bin");

        ProductKey product = new ProductKey("platform", "8.3.27");
        ComponentKey component = new ComponentKey("server", "8.3.27.1");
        ComponentInfo installer = new ComponentInfo(new ComponentKey("1c-enterprise-installer", "1.0"), List.of());
        // The manifest declares the server component with PATH entries "bin" and "/common", both
        // meant relative to the component directory; the leading '/' is the kind
        // ManifestPaths.toRelativePath strips.
        DistroInfo distro = new DistroInfo(installer,
                Map.of(product, new ProductInfo(List.of(new ComponentInfo(component, List.of("bin", "/common"))))));
        IInventoryVersion inventory = new InMemoryInventoryVersion(new InventoryMetadata(Paths.get("/opt/products"),
                null, List.of(new InventoryComponent(component, List.of(Paths.get("bin"), Paths.get("common"))))));

        Injector injector = createInjector(inventory, distro, pathFile);
        // Both actions come from the same injector, so they edit the same PATH file and read the
        // same inventory and distribution.
        AppendToPathEnvAction append = injector.getInstance(AppendToPathEnvAction.class);
        DeleteFromPathEnvAction delete = injector.getInstance(DeleteFromPathEnvAction.class);

        print("start", pathFile);
        append.apply(product, component);
        print("append applied", pathFile);
        delete.apply(inventory, component);
        print("delete applied", pathFile);
        // The rollbacks run in the reverse order of the applies, as an undo stack would, and take
        // no arguments, so each one relies on state its own apply left behind.
        delete.rollback();
        print("delete rolled back", pathFile);
        append.rollback();
        print("append rolled back", pathFile);
    }

    /**
     * Reads the whole file as FilePathManagement wrote it, entries joined by File.pathSeparator
     * (':' on Unix, ';' on Windows).
     */
    private static void print(String step, Path pathFile) throws IOException {
        System.out.println(step + ": PATH=" + Files.readString(pathFile));
    }
}
