/*
 * Holds the components a product declares and finds one by key.
 */
package com._1c.installer.model.distro.product;

import com._1c.installer.model.distro.component.ComponentInfo;
import com._1c.packaging.model.shared.ComponentKey;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A product of the distribution with its components.
 */
public class ProductInfo {

    private final List<ComponentInfo> components;

    public ProductInfo(List<ComponentInfo> components) {
        this.components = components;
    }

    @Nullable
    public ComponentInfo getComponent(ComponentKey componentKey) {
        // Scans the list comparing keys with equals and returns null when none matches. If a key
        // appears twice, findAny may return either match.
        return components.stream().filter(c -> c.getComponentKey().equals(componentKey)).findAny().orElse(null);
    }
}
