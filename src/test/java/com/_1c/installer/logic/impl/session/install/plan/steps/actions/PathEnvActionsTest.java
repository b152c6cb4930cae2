/*
 * Runs both PATH actions against a PATH kept in a file in a temporary folder, using the example's
 * injector. The distribution declares bin and /common for the server component and \tools for the
 * installer. The inventory records the same entries under /opt/products. Each test seeds the file,
 * calls apply and rollback, and checks the exact entries and their order.
 */
package com._1c.installer.logic.impl.session.install.plan.steps.actions;

import com._1c.installer.example.PathEnvExample;
import com._1c.installer.model.distro.DistroInfo;
import com._1c.installer.model.distro.component.ComponentInfo;
import com._1c.installer.model.distro.product.ProductInfo;
import com._1c.packaging.inventory.IInventoryVersion;
import com._1c.packaging.inventory.InMemoryInventoryVersion;
import com._1c.packaging.inventory.InventoryComponent;
import com._1c.packaging.inventory.InventoryMetadata;
import com._1c.packaging.model.shared.ComponentKey;
import com._1c.packaging.model.shared.ProductKey;
import com.google.inject.Injector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathEnvActionsTest {

    private static final ProductKey PRODUCT = new ProductKey("platform", "8.3");
    private static final ComponentKey SERVER = new ComponentKey("server", "8.3.1");
    private static final ComponentKey INSTALLER = new ComponentKey("1c-enterprise-installer", "1.0");
    private static final String BIN = "/opt/products/server/8.3.1/bin";
    /**
     * Expected paths are products home, then component id, then version, then the entry. COMMON
     * comes from the declared "/common", so the test expects the leading slash dropped rather than
     * an absolute /common.
     */
    private static final String COMMON = "/opt/products/server/8.3.1/common";
    /**
     * Built from the installer's declared "\\tools", a leading backslash that the expected path
     * also drops.
     */
    private static final String TOOLS = "/opt/products/1c-enterprise-installer/1.0/tools";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Path pathFile;
    private IInventoryVersion inventory;
    private Injector injector;

    @Before
    public void setUp() {
        // The rule gives each test a fresh folder, and setUp never creates the PATH file, so a
        // test that doesn't write starts with no file.
        pathFile = tmp.getRoot().toPath().resolve("PATH");
        DistroInfo distro = new DistroInfo(new ComponentInfo(INSTALLER, List.of("\\tools")),
                Map.of(PRODUCT, new ProductInfo(List.of(new ComponentInfo(SERVER, List.of("bin", "/common"))))));
        inventory = new InMemoryInventoryVersion(new InventoryMetadata(Paths.get("/opt/products"),
                new InventoryComponent(INSTALLER, List.of(Paths.get("tools"))),
                List.of(new InventoryComponent(SERVER, List.of(Paths.get("bin"), Paths.get("common"))))));
        injector = PathEnvExample.createInjector(inventory, distro, pathFile);
    }

    private void writePath(String... entries) throws IOException {
        // Joins with the platform separator, the same one the file-backed PATH uses, so the
        // expectations hold on any OS.
        Files.writeString(pathFile, String.join(File.pathSeparator, entries));
    }

    private void assertPath(String... entries) throws IOException {
        // Compares the whole file text, so order, duplicates and stray separators all count.
        assertEquals(String.join(File.pathSeparator, entries), Files.readString(pathFile));
    }

    @Test
    public void appendAddsProductEntriesAndRollbackRemovesOnlyThose() throws IOException {
        writePath(BIN);
        AppendToPathEnvAction action = injector.getInstance(AppendToPathEnvAction.class);

        // BIN is already present, so only COMMON is added, giving BIN then COMMON. Rollback
        // removes just COMMON, leaving BIN, which predated the action.
        action.apply(PRODUCT, SERVER);
        assertPath(BIN, COMMON);
        action.rollback();
        assertPath(BIN);
    }

    @Test
    public void appendWithoutProductTakesOnlyTheInstaller() throws IOException {
        AppendToPathEnvAction action = injector.getInstance(AppendToPathEnvAction.class);

        // A null product with the server key is rejected before the PATH file is even created.
        // With the installer key it is accepted and adds the installer's TOOLS.
        assertThrows(IllegalArgumentException.class, () -> action.apply(null, SERVER));
        assertFalse(Files.exists(pathFile));
        action.apply(null, INSTALLER);
        assertPath(TOOLS);
    }

    @Test
    public void deleteRemovesRecordedPathsAndRollbackRestoresThem() throws IOException {
        writePath("/usr/bin", BIN, TOOLS);
        DeleteFromPathEnvAction component = injector.getInstance(DeleteFromPathEnvAction.class);
        // A second instance keeps its own rollback record, since each getInstance call builds a
        // new action.
        DeleteFromPathEnvAction installer = injector.getInstance(DeleteFromPathEnvAction.class);

        // Trace: /usr/bin, BIN, TOOLS becomes /usr/bin, TOOLS, then /usr/bin. Restored entries go
        // to the end in rollback order, not back to their old places, hence TOOLS before BIN.
        component.apply(inventory, SERVER);
        assertPath("/usr/bin", TOOLS);
        installer.apply(inventory, INSTALLER);
        assertPath("/usr/bin");
        installer.rollback();
        component.rollback();
        assertPath("/usr/bin", TOOLS, BIN);
    }

    @Test
    public void deleteFailsBeforePathChangesWhenNothingIsRecorded() throws IOException {
        writePath(BIN, TOOLS);
        DeleteFromPathEnvAction action = injector.getInstance(DeleteFromPathEnvAction.class);
        IInventoryVersion empty = new InMemoryInventoryVersion(
                new InventoryMetadata(Paths.get("/opt/products"), null, List.of()));

        // With no recorded component or installer, and also with a null inventory, apply throws
        // before removing anything, so PATH keeps BIN and TOOLS.
        assertThrows(IllegalStateException.class, () -> action.apply(empty, SERVER));
        assertThrows(IllegalStateException.class, () -> action.apply(empty, INSTALLER));
        assertThrows(IllegalStateException.class, () -> action.apply(null, SERVER));
        assertPath(BIN, TOOLS);
    }

    @Test
    public void rollbacksLogAndGoOnWhenPathCannotBeChanged() throws IOException {
        AppendToPathEnvAction append = injector.getInstance(AppendToPathEnvAction.class);
        DeleteFromPathEnvAction delete = injector.getInstance(DeleteFromPathEnvAction.class);
        append.apply(PRODUCT, SERVER);
        delete.apply(inventory, SERVER);
        Files.delete(pathFile);
        // Turning the PATH file into a directory makes every later read of PATH fail. The test
        // passes only if both rollbacks still return normally.
        Files.createDirectory(pathFile);

        delete.rollback();
        append.rollback();
    }
}
