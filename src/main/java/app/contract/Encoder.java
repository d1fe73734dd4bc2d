/*
 * Contract for turning a map of parameters into a single String.
 */
package app.contract;

import java.util.Map;

public interface Encoder {

    String encode(Map<String, String> parameters);

}
