// Stand-in for the NorriRix SDK's NetClient (another maker's code; not in the tree): the client that NetRequests
// go through: the server's base address and the package that requests name.
package org.fenberex.norririx.rest;

import android.content.Context;

import java.net.URI;

import org.fenberex.norririx.app.Subsystem;

public abstract class NetClient extends Subsystem {
    public URI serverUri;

    public NetClient(Context context, String name) {
        super(context, name);
    }

    public abstract String getMyPackage();
}
