/*
 * Single-call source of a long reading; ValueSource implements it, and ScrollOffsetAdapter reads
 * it on each call.
 */
package app.compose.ui;

public interface TimeSource {
    long timestamp();
}
