/*
 * Error body from the API, read when a response carries no data.
 */
package com.tellerix.api;

import com.google.gson.annotations.SerializedName;

public class ApiError {

    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;
}
