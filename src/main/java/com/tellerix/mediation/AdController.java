/*
 * Contract through which the app configures one mediated ad, receives its events, displays it and
 * checks its state.
 */
package com.tellerix.mediation;

import com.tellerix.api.ConfigHolder;

public interface AdController {

    void attach(Object ref);

    void updateConfig(ConfigHolder config);

    void setListener(AdListener2 listener);

    void show();

    boolean isReady();

    boolean isShowing();
}
