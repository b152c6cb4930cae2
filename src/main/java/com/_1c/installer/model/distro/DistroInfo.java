/*
 * Pairs the installer component with a map from product key to product info. Both are stored
 * exactly as passed, with no copy. getProducts returns that same map, which is where
 * DistroDataService looks products up.
 */
package com._1c.installer.model.distro;

import com._1c.installer.model.distro.component.ComponentInfo;
import com._1c.installer.model.distro.product.ProductInfo;
import com._1c.packaging.model.shared.ProductKey;

import java.util.Map;

/**
 * A distribution: the installer component and the products it carries.
 */
public class DistroInfo {

    private final ComponentInfo installer;
    private final Map<ProductKey, ProductInfo> products;

    public DistroInfo(ComponentInfo installer, Map<ProductKey, ProductInfo> products) {
        this.installer = installer;
        this.products = products;
    }

    public ComponentInfo getInstaller() {
        return installer;
    }

    public Map<ProductKey, ProductInfo> getProducts() {
        return products;
    }
}
