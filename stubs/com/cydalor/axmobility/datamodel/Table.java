// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// an object instance of the data model, by the core's handle.
package com.cydalor.axmobility.datamodel;

public final class Table {
    private final long handle;

    public Table(long handle) {
        this.handle = handle;
    }

    public long getHandle() {
        return handle;
    }
}
