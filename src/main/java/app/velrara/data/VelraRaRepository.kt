/*
 * Credit data source that holds only a DefaultRepository built from the context.
 */
package app.velrara.data

import android.content.Context
import app.credit.CreditCallback
import app.home2.DefaultRepository

class VelraRaRepository(context: Context) : CreditCallback {
    private var repository = DefaultRepository(context)
}
