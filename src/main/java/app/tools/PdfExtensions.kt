/*
 * Treats strings ending in ".pdf" as PDFs, with case-sensitive matching.
 */
package app.tools

fun String.isPdf(): Boolean {
    return this.endsWith(".pdf")
}
