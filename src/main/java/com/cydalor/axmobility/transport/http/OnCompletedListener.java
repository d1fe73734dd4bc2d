/*
 * Callback receiving the final HttpCollectorResponse of a request.
 */
package com.cydalor.axmobility.transport.http;

import com.cydalor.axmobility.annotations.PublicApi;

@PublicApi
public interface OnCompletedListener {

    void onCompleted(final HttpCollectorResponse response);

}
