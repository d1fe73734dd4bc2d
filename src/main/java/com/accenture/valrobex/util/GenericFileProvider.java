/*
 * Subclasses the androidx FileProvider and adds nothing to it.
 */
package com.accenture.valrobex.util;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
