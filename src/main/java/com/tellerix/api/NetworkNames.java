/*
 * Payload of the select call: the list of network names returned.
 */
package com.tellerix.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetworkNames {

    @SerializedName("networks")
    public List<String> networks;
}
