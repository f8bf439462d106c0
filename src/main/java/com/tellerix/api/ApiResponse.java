/*
 * Envelope of every API response: server timestamp, status code, the typed payload and an error
 * that is read when the payload is absent.
 */
package com.tellerix.api;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {

    @SerializedName("ts")
    public long timestamp;

    @SerializedName("code")
    public int code;

    @SerializedName("response")
    public T data;

    @SerializedName("error")
    public ApiError error;
}
