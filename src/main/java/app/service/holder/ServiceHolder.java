/*
 * Creates one ServiceBase from the given Context at construction and exposes it through the public
 * client field.
 */
package app.service.holder;

import android.content.Context;

import app.service.base.ServiceBase;

public class ServiceHolder {

    public ServiceBase client;

    public ServiceHolder(Context context) {
        client = new ServiceBase(context);
    }
}
