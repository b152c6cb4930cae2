/*
 * Stand-in for the maker's packaging model: operating system families.
 */
package com._1c.packaging.model.shared;

public enum OsType {
    WINDOWS,
    LINUX,
    MACOS
}
