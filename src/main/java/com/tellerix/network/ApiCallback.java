package com.tellerix.network;

import c.aw;
import c.g;
import c.j;

import com.tellerix.mediation.SdkInfo;
import com.tellerix.api.ApiResponse;

public abstract class ApiCallback<T> implements j<ApiResponse<T>> {

    private Class<T> responseType;

    public void onUpdateRequired() {
    }

    @Override
    public final void a(g<ApiResponse<T>> call, aw<ApiResponse<T>> response) {

        if (response != null) {
            String message = "apiResponse is null";
            ApiResponse<T> apiResponse = response.f();
            if (apiResponse != null) {
                // server timestamp newer than the one known to the SDK
                if (apiResponse.timestamp > SdkInfo.lastUpdate) {
                    onUpdateRequired();
                }
                if (apiResponse.data != null) {
                    handleResponse(apiResponse);
                    return;
                } else {
                    message = apiResponse.error.message;
                }
            }
            a(call, new Throwable(message));
        } else {
            a(call, new Throwable("response is null"));
        }
    }

    @Override
    public void a(g<ApiResponse<T>> call, Throwable t) {
    }

    protected abstract void handleResponse(ApiResponse<T> response);
}
