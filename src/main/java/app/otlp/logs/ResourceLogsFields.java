/*
 * Holds one b_2 key per field, built from a field number, a second number and the field's name;
 * the second number grows by 8 per field (10, 18, 26).
 */
package app.otlp.logs;

import uq.b_2;

public abstract class ResourceLogsFields {
    public static final b_2 resourceKey = b_2.a(1, 10, "resource");
    public static final b_2 scopeLogsKey = b_2.a(2, 18, "scopeLogs");
    public static final b_2 schemaUrlKey = b_2.a(3, 26, "schemaUrl");
}
