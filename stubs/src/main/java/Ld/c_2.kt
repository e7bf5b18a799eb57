/* Stand-in for ML Kit's detector base (outside code, minified name): a detector holds resources until closed. */
package Ld

interface c_2 : java.io.Closeable
