/*
 * Gives Java callers a static factory for RequestMsisdnProvider.
 */
@file:JvmName("RequestMsisdnProviderKt")

package com.lanlevio.module.data.source.remote.api.authentication.requestmsisdn

import android.content.Context

/**
 * Builds a new provider on every call.
 */
fun newRequestMsisdnProviderInstance(context: Context): RequestMsisdnProvider = RequestMsisdnProvider(context)
