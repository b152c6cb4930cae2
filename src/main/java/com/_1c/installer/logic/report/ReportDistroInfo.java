/*
 * Carries the distribution version for a report. Equality, hash and text all depend on that one
 * nullable field. Two instances with null versions are therefore equal, both hash to 0 and both
 * print as version=null.
 */
package com._1c.installer.logic.report;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The distribution for a report: its version, which may be null.
 */
public final class ReportDistroInfo {

    private final String version;

    public ReportDistroInfo(@Nullable String version) {
        this.version = version;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(version);
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ReportDistroInfo other && Objects.equals(version, other.version);
    }

    @Override
    public String toString() {
        return "ReportDistroInfo {version=" + version + "}";
    }
}
