/*
 * Takes the fetched config: it first points EventApi at the config's event listener, then builds
 * the shared TelleRix controller if none exists, or hands the existing one the new config. A fetch
 * that fails, or an answer carrying an error instead of data, reaches the game's sdkFailed with
 * the error message if a listener is set.
 */
package com.tellerix.sdk;

import com.tellerix.api.ApiResponse;
import com.tellerix.api.Config;
import com.tellerix.api.ConfigHolder;
import com.tellerix.mediation.DefaultAdFactory;
import com.tellerix.network.ApiCallback;
import com.tellerix.network.EventApi;

import retrofit2.Call;

class ConfigCallback extends ApiCallback<Config> {

    @Override
    protected void handleResponse(ApiResponse<Config> response) {
        Config config = response.data;
        // events go to the listener that the config names
        EventApi.createService(config.eventListener);
        if (null == TelleRix.controller) {
            TelleRix.controller = new DefaultAdFactory().createAd(new ConfigHolder(config));
            // SdkListener turns the controller's events into CaramelAdListener calls.
            TelleRix.controller.setListener(new SdkListener());
        } else {
            TelleRix.controller.updateConfig(new ConfigHolder(config));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<Config>> call, Throwable error) {
        if (null != TelleRix.listener)
            TelleRix.listener.sdkFailed(error.getMessage());
    }
}
