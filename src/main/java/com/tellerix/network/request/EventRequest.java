/*
 * Gson body of an event report, a numeric code and a message, sent as
 * {"code":3,"message":"event"}.
 */
package com.tellerix.network.request;

import com.google.gson.annotations.SerializedName;

public class EventRequest {

    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    public EventRequest(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
