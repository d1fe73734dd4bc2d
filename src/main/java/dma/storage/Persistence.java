/*
 * Contract for saving a token with a Context and reading one back by login id.
 */
package dma.storage;

import android.content.Context;

public interface Persistence {

    void storeToken(Context context, String token);

    String readToken(String loginId);
}
