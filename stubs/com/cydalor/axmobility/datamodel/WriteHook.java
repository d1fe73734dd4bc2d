// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// a hook that the core calls when the server writes the object that it names.
package com.cydalor.axmobility.datamodel;

public interface WriteHook {
    HookResponse hook(WriteHookRequest request);

    void cleanup();

    String name();
}
