// Stand-in for NorriRix's ActivityStarted event (another maker's SDK; not in the tree): posted on the event bus when a
// NorriRix screen has started.
package org.fenberex.norririx.services;

public class ActivityStarted {
}
