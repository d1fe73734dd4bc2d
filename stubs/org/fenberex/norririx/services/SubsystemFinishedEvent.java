// Stand-in for NorriRix's SubsystemFinishedEvent (another maker's SDK; not in the tree): posted on the event bus when
// a reporting subsystem has finished a run.
package org.fenberex.norririx.services;

public class SubsystemFinishedEvent {
    public final String name;

    public SubsystemFinishedEvent(String name) {
        this.name = name;
    }
}
