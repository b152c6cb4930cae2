package com._1c.installer.model.distro.component;

import com._1c.packaging.model.shared.ComponentKey;

import java.util.List;

/**
 * A component as the distribution manifest declares it.
 */
public class ComponentInfo {

    private final ComponentKey componentKey;
    private final List<String> envPaths;

    /**
     * @param envPaths
     *            PATH entries, relative to the component directory
     */
    public ComponentInfo(ComponentKey componentKey, List<String> envPaths) {
        this.componentKey = componentKey;
        this.envPaths = envPaths;
    }

    public ComponentKey getComponentKey() {
        return componentKey;
    }

    public List<String> getEnvPaths() {
        return envPaths;
    }
}
