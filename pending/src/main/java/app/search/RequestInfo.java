/*
 * Plain mutable holder for a request's message, code, timestamp, content, encryption, connection,
 * retry count, player and URL.
 */
package app.search;

import app.coroutine.Filter;
import app.player.PlayerAdapter;

public final class RequestInfo {
    public String message;
    public int code;
    public long timestamp;
    public String content;
    public Encryption encryption;
    public Filter connection;
    public int retryCount;
    public PlayerAdapter player;
    public String url;
}
