// Stand-in for NorriRix's ResultCallback (another maker's SDK; not in the tree): gets the result of an asynchronous
// call (null when there is none).
package org.fenberex.norririx.util;

public interface ResultCallback<T> {
    void onResult(T result);
}
