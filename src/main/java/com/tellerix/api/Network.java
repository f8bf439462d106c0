/*
 * One ad network from the config: key goes to the provider's initialize, and units lists the ad
 * units tried in order.
 */
package com.tellerix.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Network implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("key")
    public String key;

    @SerializedName("units")
    public List<AdUnit> units;
}
