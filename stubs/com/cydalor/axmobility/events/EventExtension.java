// Stand-in for the AxMobility TR-069 client core (com.cydalor.axmobility), which is neither in the tree nor served:
// the base of the details that a platform adds to the core's cycle events.
package com.cydalor.axmobility.events;

public class EventExtension {
}
