package app.bridge7;

import java.util.Arrays;

import app.objects.ObjectUtil;

public final class ConnectionOptions {
    public final Status2 status;
    public final Boolean flag;
    public final Timestamp stamp;

    /**
     * The builder's first, second and third slots must hold a Status2, a Boolean and a Timestamp,
     * or the casts throw; nulls pass through.
     */
    public ConnectionOptions(Builder builder) {
        this.status = (Status2) builder.first;
        this.flag = (Boolean) builder.second;
        this.stamp = (Timestamp) builder.third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConnectionOptions)) {
            return false;
        }
        ConnectionOptions connectionOptions = (ConnectionOptions) obj;
        // equals and hashCode cover the same three fields, so equal objects keep equal hashes.
        if (ObjectUtil.equal(this.status, connectionOptions.status) && ObjectUtil.equal(null, null) && ObjectUtil.equal(this.flag, connectionOptions.flag) && ObjectUtil.equal(null, null) && ObjectUtil.equal(this.stamp, connectionOptions.stamp)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.status, null, this.flag, null, this.stamp});
    }
}
