/*
 * Checks that a ReportEnvironmentInfo built through the five-argument constructor equals one
 * filled by setters, with the same hash and the exact multi-line text. It also checks that
 * changing only the Java vendor, or only the distribution, breaks equality.
 */
package com._1c.installer.logic.report;

import com._1c.packaging.model.shared.Architecture;
import com._1c.packaging.model.shared.OsType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class ReportEnvironmentInfoTest {

    @Test
    public void equalityHashAndTextCoverAllFiveFields() {
        ReportEnvironmentInfo built = new ReportEnvironmentInfo(OsType.LINUX, Architecture.X86_64,
                new ReportJavaInfo("17", "Eclipse"), new ReportInstallerInfo("1.0"), null);
        // Distro is never set here; equality with the constructed object, whose distro is null,
        // shows the no-argument constructor leaves it null.
        ReportEnvironmentInfo set = new ReportEnvironmentInfo();
        set.setOs(OsType.LINUX);
        set.setArch(Architecture.X86_64);
        set.setJava(new ReportJavaInfo("17", "Eclipse"));
        set.setInstaller(new ReportInstallerInfo("1.0"));

        assertEquals(built, set);
        assertEquals(built.hashCode(), set.hashCode());
        assertEquals("ReportEnvironmentInfo {\n os=LINUX,\n arch=X86_64,\n"
                + " java=ReportJavaInfo {version=17, vendor=Eclipse},\n installer=ReportInstallerInfo {version=1.0},\n"
                + " distro=null\n}", built.toString());

        set.setJava(new ReportJavaInfo("17", "Other"));
        assertNotEquals(built, set);
        // Restoring the Java value first means only the distribution differs at the next
        // assertNotEquals.
        set.setJava(new ReportJavaInfo("17", "Eclipse"));
        set.setDistro(new ReportDistroInfo("8.3"));
        assertNotEquals(built, set);
    }
}
