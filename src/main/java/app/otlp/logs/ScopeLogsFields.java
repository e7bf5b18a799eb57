/*
 * Defines three b_2 keys built like those of ResourceLogsFields with identical numbers, so only
 * the names scope and logRecords differ.
 */
package app.otlp.logs;

import uq.b_2;

public abstract class ScopeLogsFields {
    public static final b_2 scopeKey = b_2.a(1, 10, "scope");
    public static final b_2 logRecordsKey = b_2.a(2, 18, "logRecords");
    public static final b_2 schemaUrlKey = b_2.a(3, 26, "schemaUrl");
}
