package com.tellerix.api;

import com.google.gson.annotations.SerializedName;

public class AdUnit {

    @SerializedName("id")
    public String id;

    @SerializedName("key")
    public String key;
}
