package com.lanlevio.module.data.source.remote.authentication.token.uat

import android.content.Context
import com.lanlevio.module.data.source.remote.authentication.token.prd.TimOAMAuthenticator

/**
 * The OAuth client of the UAT2 and UAT3 builds; URLs gives it the sign-in server and key of the
 * build type.
 */
class TimOAMAuthenticatorUat(callback: AuthenticatorCallback, context: Context) :
    TimOAMAuthenticator(callback, context)
