/*
 * Checks only the suffix, case-sensitively, so "a.PDF" returns false.
 */
package app.documents.view

internal fun String.isPdf(): Boolean = endsWith(".pdf")
