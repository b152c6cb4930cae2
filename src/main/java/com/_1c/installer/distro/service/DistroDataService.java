/*
 * Answers distribution queries from the one DistroInfo it is given. getProduct looks the key up in
 * that object's products map and passes on whatever the map returns for it. getDistroInfo hands
 * back the same held instance each time.
 */
package com._1c.installer.distro.service;

import com._1c.installer.model.distro.DistroInfo;
import com._1c.installer.model.distro.product.ProductInfo;
import com._1c.packaging.model.shared.ProductKey;

/**
 * Distribution data service over a distribution that has already been read.
 */
public class DistroDataService implements IDistroDataService {

    private final DistroInfo distroInfo;

    public DistroDataService(DistroInfo distroInfo) {
        this.distroInfo = distroInfo;
    }

    @Override
    public ProductInfo getProduct(ProductKey productKey) {
        return distroInfo.getProducts().get(productKey);
    }

    @Override
    public DistroInfo getDistroInfo() {
        return distroInfo;
    }
}
