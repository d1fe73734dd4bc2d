// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// a hook that the core calls when the server reads the object that it names.
package com.cydalor.axmobility.datamodel;

public interface ReadHook {
    HookResponse hook(ReadHookRequest request);

    void cleanup();

    String name();
}
