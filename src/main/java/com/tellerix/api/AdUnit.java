/*
 * One ad unit from the config JSON: id is what gets reported to listeners, and key is what the ad
 * SDK loads.
 */
package com.tellerix.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdUnit implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("key")
    public String key;
}
