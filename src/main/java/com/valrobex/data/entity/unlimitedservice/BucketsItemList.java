/*
 * Wraps a single BucketItem under the JSON key bucket, so a list of these parses entries of the
 * form {"bucket": {...}}.
 */
package com.valrobex.data.entity.unlimitedservice;

import com.google.gson.annotations.SerializedName;

public class BucketsItemList {

    @SerializedName("bucket")
    public BucketItem bucket;

    public BucketItem getBucket() {
        return bucket;
    }

    public void setBucket(BucketItem bucket) {
        this.bucket = bucket;
    }
}
