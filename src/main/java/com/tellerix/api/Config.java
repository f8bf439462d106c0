/*
 * Remote configuration parsed by Gson: the ad networks to mediate, SDK version, link and hash, a
 * timeout and an event_listener string.
 */
package com.tellerix.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Config implements Serializable {

    @SerializedName("networks")
    public List<Network> networks;

    @SerializedName("sdk_version")
    public String sdkVersion;

    @SerializedName("sdk_link")
    public String sdkLink;

    @SerializedName("sdk_hash")
    public String sdkHash;

    @SerializedName("timeout")
    public int timeout;

    @SerializedName("event_listener")
    public String eventListener;


    /**
     * Only checks for null, so an empty link still counts as present.
     */
    public boolean hasSdkLink() {
        return sdkLink != null;
    }
}
