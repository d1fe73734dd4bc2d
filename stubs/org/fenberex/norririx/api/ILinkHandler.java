// Stand-in for NorriRix's ILinkHandler (another maker's SDK; not in the tree): the host app's handler for links that
// a profile page opens.
package org.fenberex.norririx.api;

import android.net.Uri;

public interface ILinkHandler {
    void handleLink(Uri uri);
}
