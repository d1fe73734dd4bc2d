package com.lanlevio.module.data.source.remote.authentication.token.fqa

import android.content.Context
import com.lanlevio.module.data.source.remote.authentication.token.prd.TimOAMAuthenticator

/**
 * The OAuth client of the FQA (and LISA) builds; URLs gives it the sign-in server and key of the
 * build type.
 */
class TimOAMAuthenticatorFqa(callback: AuthenticatorCallback, context: Context) :
    TimOAMAuthenticator(callback, context)
