/*
 * Android Application subclass that adds no behaviour of its own and keeps the platform defaults.
 */
package com.valrobex;

import android.app.Application;

public class ValroBex extends Application {
}
