/*
 * Declares a class that takes a Context and has no body.
 */
package protocol.repository.impl

import android.content.Context

class ProtocolInitializer(context: Context)
