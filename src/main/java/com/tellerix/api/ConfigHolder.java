/*
 * Wraps a Config in a Serializable holder and keeps the reference as given.
 */
package com.tellerix.api;

import java.io.Serializable;

public class ConfigHolder implements Serializable {
    private Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }
}
