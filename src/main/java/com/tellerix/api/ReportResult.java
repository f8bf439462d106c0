/*
 * Empty payload type for report endpoints; a success only needs a non-null instance.
 */
package com.tellerix.api;

public class ReportResult {
}
