/*
 * Stand-in for the maker's packaging model: a component's id and version.
 */
package com._1c.packaging.model.shared;

public record ComponentKey(String id, String version) {

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }
}
