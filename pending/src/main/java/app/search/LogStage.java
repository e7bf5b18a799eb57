/*
 * Collects fed byte chunks as a comma-separated list of {"log":"..."} JSON objects. On transform
 * it returns the joined text as bytes, also stores it in output, and clears the buffer for the
 * next batch.
 */
package app.search;

import app.coroutine.Filter;

public final class LogStage extends Filter {
    public boolean first = true;
    public final StringBuilder log = new StringBuilder();

    public LogStage(FormatStage prev) {
        super((Filter) prev, false);
    }

    @Override
    public final void feed(byte[] bArr) {
        String utf8 = ByteUtil.toUtf8(bArr);
        // first stops a comma from going before the first entry, so feeding a then b gives
        // {"log":"a"},{"log":"b"}.
        if (this.first) {
            this.first = false;
        } else {
            this.log.append(",");
        }
        this.log.append("{\"log\":\"").append(utf8).append("\"}");
    }

    @Override
    public final byte[] transform(byte[] bArr) {
        bArr = ByteUtil.encode(this.log.toString());
        this.output = bArr;
        // Resetting first and emptying the builder starts a new list; the transform argument is
        // ignored.
        this.first = true;
        StringBuilder stringBuilder = this.log;
        stringBuilder.delete(0, stringBuilder.length());
        return bArr;
    }
}
