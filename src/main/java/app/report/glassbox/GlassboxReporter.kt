/*
 * Adds no members; gives the Glassbox implementation its own injectable type.
 */
package app.report.glassbox

import app.report.ErrorReporter

interface GlassboxReporter : ErrorReporter
