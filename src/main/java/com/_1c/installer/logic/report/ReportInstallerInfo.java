/*
 * Carries the installer version for a report. Two instances are equal exactly when Objects.equals
 * matches their versions, so null matches null. hashCode gives 0 for a null version, and toString
 * prints the word null.
 */
package com._1c.installer.logic.report;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The installer for a report: its version, which may be null.
 */
public final class ReportInstallerInfo {

    private final String version;

    public ReportInstallerInfo(@Nullable String version) {
        this.version = version;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(version);
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ReportInstallerInfo other && Objects.equals(version, other.version);
    }

    @Override
    public String toString() {
        return "ReportInstallerInfo {version=" + version + "}";
    }
}
