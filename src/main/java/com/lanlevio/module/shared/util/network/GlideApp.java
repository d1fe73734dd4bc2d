package com.lanlevio.module.shared.util.network;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The generated entry point of Glide's API (normally written by Glide's annotation processor,
 * which this build does not run): hands on to Glide's own request manager.
 */
public final class GlideApp {

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
