package app.bridge7;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {

    /**
     * Reads all bytes from a deque of byte arrays.
     *
     * @param input the deque of byte arrays to concatenate into a single array
     * @param totalLength the combined length of all the byte arrays in the queue
     * @return a byte array containing the bytes read from the queue
     */
  public static byte[] assembleBytes(ArrayDeque<byte[]> input, int totalLength) {
    int remaining = totalLength;

    // An empty deque gives an empty array even when totalLength is not zero.
    if (input.isEmpty()) {
      return new byte[] {};
    } else {
      byte[] first = input.remove();
      // A first chunk of exactly totalLength bytes is returned itself, not copied.
      if (first.length == remaining) {
        return first;
      } else {
        remaining -= first.length;
        // copyOf trims or zero-pads to totalLength; later chunks fill the rest in deque order.
        byte[] result = Arrays.copyOf(first, totalLength);

        while (remaining > 0) {
          // The deque must hold at least totalLength bytes, or remove throws
          // NoSuchElementException.
          byte[] b = input.remove();
          // The last chunk may be partly filled: chunks of 128 and 512 with total 300 take 172
          // bytes from the second.
          int copyLength = Math.min(remaining, b.length);
          System.arraycopy(b, 0, result, totalLength - remaining, copyLength);
          remaining -= copyLength;
        }
          return result;
      }
    }
  }

  // Upper bound on the total number of bytes collected into arrays.
  private static final int ARRAY_SIZE = Integer.MAX_VALUE - 8;

  /**
   * Reads all bytes from a stream into a byte array. Does not close the stream.
   *
   * @param in the stream to read from
   * @return a byte array containing all the bytes from the stream
   * @throws IOException if an I/O error occurs
   */
  public static byte[] toByteArray(com.google.firebase.messaging.d_2 in) throws IOException {
    ArrayDeque<byte[]> input = new ArrayDeque<byte[]>(20);

    // highestOneBit(0) is 0, so the first buffer is 128 bytes.
    int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
    int totalLength = 0;

    while (totalLength < ARRAY_SIZE) {
      int bufferLength = Math.min(bufferSize, ARRAY_SIZE - totalLength);
      byte[] buffer = new byte[bufferLength];

      input.add(buffer);

      int off = 0;
      int read;
      // A single read may return fewer bytes, so keep reading until the buffer is full or the
      // stream ends.
      while (off < buffer.length && (read = in.read(buffer, off, buffer.length - off)) != -1) {
        off += read;
        totalLength += read;
      }

      // Only a short buffer signals end of stream.
      if (off < buffer.length) {
        return assembleBytes(input, totalLength);
      }

      // Grow faster while buffers are still small.
      long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
      // Sizes run 128, 512, 2048, 8192, then double; the long keeps the product from overflowing
      // before it is clamped.
      if (nextSize > Integer.MAX_VALUE) {
        bufferSize = Integer.MAX_VALUE;
      } else if (nextSize < Integer.MIN_VALUE) {
        bufferSize = Integer.MIN_VALUE;
      } else {
        bufferSize = (int) nextSize;
      }
    }

    // read the remaining bytes from the stream,
    // and in case the stream is larger than ARRAY_SIZE this will throw
    if (in.read() != -1) {
      throw new OutOfMemoryError("input is too large to fit in a byte array");
    } else {
      return assembleBytes(input, totalLength);
    }
  }
}
