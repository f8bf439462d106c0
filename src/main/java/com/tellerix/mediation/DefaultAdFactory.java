/*
 * Creates a new MediationController on each call, and that controller starts building its network
 * adapters from the configuration at once.
 */
package com.tellerix.mediation;

import com.tellerix.api.ConfigHolder;

public class DefaultAdFactory implements AdFactory {
    @Override
    public AdController createAd(ConfigHolder config) {
        return new MediationController(config);
    }
}
