/*
 * Gson body listing unit ids for the select call, sent as {"ids":[11,21,31]}.
 */
package com.tellerix.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectAdRequest {

    @SerializedName("ids")
    public List<Integer> ids;

    public SelectAdRequest(List<Integer> ids) {
        this.ids = ids;
    }
}
