/*
 * Gson body holding just a bid id; a click report sends {"bid_id":11}.
 */
package com.tellerix.network.request;

import com.google.gson.annotations.SerializedName;

public class ImpressionRequest {

    @SerializedName("bid_id")
    public int bidId;

    public ImpressionRequest(int bidId) {
        this.bidId = bidId;
    }
}
