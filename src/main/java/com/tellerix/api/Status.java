/*
 * Payload of the check endpoint, holding a single integer status.
 */
package com.tellerix.api;

import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("status")
    public int status;
}
