/*
 * Mutable value holder describing the environment for a report: operating system, architecture,
 * Java, installer and distribution details, each of which may be absent. It offers a no-argument
 * constructor with setters alongside a full constructor. Equality, hashing and a multi-line string
 * are all defined over the same five fields.
 */
package com._1c.installer.logic.report;

import com._1c.packaging.model.shared.Architecture;
import com._1c.packaging.model.shared.OsType;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * No constructor or setter checks its arguments, so every field may be null at any time.
 */
public final class ReportEnvironmentInfo {

    private OsType os;
    private Architecture arch;
    private ReportJavaInfo java;
    private ReportInstallerInfo installer;
    private ReportDistroInfo distro;

    /**
     * Leaves all five fields null, to be filled through the setters.
     */
    public ReportEnvironmentInfo() {
    }

    public ReportEnvironmentInfo(@Nullable OsType os,
                                 @Nullable Architecture arch,
                                 @Nullable ReportJavaInfo java,
                                 @Nullable ReportInstallerInfo installer,
                                 @Nullable ReportDistroInfo distro) {
        this.os = os;
        this.arch = arch;
        this.java = java;
        this.installer = installer;
        this.distro = distro;
    }

    @Nullable
    public OsType getOs() {
        return os;
    }

    public void setOs(@Nullable OsType os) {
        this.os = os;
    }

    @Nullable
    public Architecture getArch() {
        return arch;
    }

    public void setArch(@Nullable Architecture arch) {
        this.arch = arch;
    }

    @Nullable
    public ReportJavaInfo getJava() {
        return java;
    }

    public void setJava(@Nullable ReportJavaInfo java) {
        this.java = java;
    }

    @Nullable
    public ReportInstallerInfo getInstaller() {
        return installer;
    }

    public void setInstaller(@Nullable ReportInstallerInfo installer) {
        this.installer = installer;
    }

    @Nullable
    public ReportDistroInfo getDistro() {
        return distro;
    }

    public void setDistro(@Nullable ReportDistroInfo distro) {
        this.distro = distro;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects hash alike; calling a
        // setter changes the hash, so an instance should not be changed while it sits in a
        // hash-based collection.
        return Objects.hash(os, arch, java, installer, distro);
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Because the class is final, only ReportEnvironmentInfo instances pass this test, which
        // keeps equals symmetric.
        if (!(that instanceof ReportEnvironmentInfo)) {
            return false;
        }
        ReportEnvironmentInfo thatEnv = (ReportEnvironmentInfo) that;
        // Each field goes through Objects.equals, so two null fields count as equal and a null
        // never meets a non-null as a match.
        return Objects.equals(os, thatEnv.os)
                && Objects.equals(arch, thatEnv.arch)
                && Objects.equals(java, thatEnv.java)
                && Objects.equals(installer, thatEnv.installer)
                && Objects.equals(distro, thatEnv.distro);
    }

    @Override
    public String toString() {
        // Prints each field on its own line, showing absent fields as null, for example "os=null".
        return "ReportEnvironmentInfo {"
                + "\n os=" + os
                + ",\n arch=" + arch
                + ",\n java=" + java
                + ",\n installer=" + installer
                + ",\n distro=" + distro
                + "\n}";
    }
}
