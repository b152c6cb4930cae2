/*
 * Stand-in for the maker's packaging model: processor architectures.
 */
package com._1c.packaging.model.shared;

public enum Architecture {
    X86,
    X86_64,
    ARM64
}
