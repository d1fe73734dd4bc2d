/*
 * Returns a new FaqProvider on each call; Java reaches it through FaqProviderKt.
 */
@file:JvmName("FaqProviderKt")

package com.lanlevio.module.data.source.remote.api.faq.feature

import android.content.Context

fun newFaqProviderInstance(context: Context): FaqProvider = FaqProvider(context)
