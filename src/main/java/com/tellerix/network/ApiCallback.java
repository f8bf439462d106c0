/*
 * Retrofit callback base that unwraps ApiResponse. A body with data goes to handleResponse. A null
 * response, null body or missing data becomes an onFailure call with a message. First, a server
 * timestamp newer than SdkInfo.lastUpdate triggers onUpdateRequired.
 */
package com.tellerix.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.tellerix.mediation.SdkInfo;
import com.tellerix.api.ApiResponse;

public abstract class ApiCallback<T> implements Callback<ApiResponse<T>> {

    private Class<T> responseType;

    /**
     * Hook for subclasses; it does nothing by default.
     */
    public void onUpdateRequired() {
    }

    @Override
    public final void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {

        if (response != null) {
            String message = "apiResponse is null";
            ApiResponse<T> apiResponse = response.body();
            if (apiResponse != null) {
                // server timestamp newer than the one known to the SDK
                if (apiResponse.timestamp > SdkInfo.lastUpdate) {
                    // Example: ts 200 against lastUpdate 100 calls onUpdateRequired, and the data
                    // is still handled afterwards.
                    onUpdateRequired();
                }
                if (apiResponse.data != null) {
                    handleResponse(apiResponse);
                    return;
                } else {
                    message = apiResponse.error.message;
                }
            }
            onFailure(call, new Throwable(message));
        } else {
            onFailure(call, new Throwable("response is null"));
        }
    }

    /**
     * Empty by default, so failures are dropped unless a subclass overrides this.
     */
    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
    }

    protected abstract void handleResponse(ApiResponse<T> response);
}
