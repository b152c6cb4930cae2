/*
 * Carries the runtime version and vendor for a report. Equality needs both fields to match by
 * Objects.equals, with null matching null. Objects.hash combines both fields, so equal objects
 * hash alike. The report test expects the text ReportJavaInfo {version=17, vendor=Eclipse}.
 */
package com._1c.installer.logic.report;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The Java runtime for a report: version and vendor, either may be null.
 */
public final class ReportJavaInfo {

    private final String version;
    private final String vendor;

    public ReportJavaInfo(@Nullable String version, @Nullable String vendor) {
        this.version = version;
        this.vendor = vendor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(version, vendor);
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ReportJavaInfo other
                && Objects.equals(version, other.version)
                && Objects.equals(vendor, other.vendor);
    }

    @Override
    public String toString() {
        return "ReportJavaInfo {version=" + version + ", vendor=" + vendor + "}";
    }
}
