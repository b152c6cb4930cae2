/*
 * Gives access to what the distribution declares: its products and the installer.
 */
package com._1c.installer.distro.service;

import com._1c.installer.model.distro.DistroInfo;
import com._1c.installer.model.distro.product.ProductInfo;
import com._1c.packaging.model.shared.ProductKey;

public interface IDistroDataService {

    ProductInfo getProduct(ProductKey productKey);

    DistroInfo getDistroInfo();
}
