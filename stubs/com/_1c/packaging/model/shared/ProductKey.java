/*
 * Stand-in for the maker's packaging model: a product's id and version.
 */
package com._1c.packaging.model.shared;

public record ProductKey(String id, String version) {
}
