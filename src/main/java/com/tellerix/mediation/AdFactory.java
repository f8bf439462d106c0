/*
 * Builds an ad controller from a configuration holder, so callers need not name the implementation
 * class.
 */
package com.tellerix.mediation;

import com.tellerix.api.ConfigHolder;

public interface AdFactory {

    AdController createAd(ConfigHolder config);
}
