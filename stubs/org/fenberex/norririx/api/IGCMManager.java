// Stand-in for NorriRix's IGCMManager (another maker's SDK; not in the tree): the push registration a configuration
// may hand over; the default configuration has none.
package org.fenberex.norririx.api;

public interface IGCMManager {
}
