/*
 * Gson body naming a bid and its network; reportShown(new BidRequest(11, 1)) sends
 * {"bid_id":11,"network_id":1}.
 */
package com.tellerix.network.request;

import com.google.gson.annotations.SerializedName;

public class BidRequest {

    @SerializedName("bid_id")
    public int bidId;

    @SerializedName("network_id")
    public int networkId;

    public BidRequest(int bidId, int networkId) {
        this.bidId = bidId;
        this.networkId = networkId;
    }
}
