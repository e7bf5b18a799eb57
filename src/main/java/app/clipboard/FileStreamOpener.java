/*
 * Deferred file action run through invoke, which the mode picks. Mode 0 opens an overwriting
 * output stream, mode 1 creates the file along with its parent directories, and any other mode
 * opens a buffered input stream. The caller casts the returned Object, so the mode it chooses
 * fixes the type that comes back: FileOutputStream, Boolean or InputStream. I/O failures leave
 * invoke as their original checked exceptions and are not wrapped.
 */
package app.clipboard;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;

public final class FileStreamOpener implements Function0 {

   // 0 opens an output stream, 1 creates the file, anything else opens a buffered input stream
   public final int mode;
   public final File file;

   public FileStreamOpener(File file, int mode) {
      this.mode = mode;
      this.file = file;
   }

   private Object openInputStream() throws IOException {
      FileInputStream is = new FileInputStream(file);
      // Uses an 8192-byte buffer; the caller must close the returned stream.
      InputStream stream = new BufferedInputStream(is, 8192);

      return stream;
   }

   private Object createFile() throws IOException {
      File file = this.file;
      File parentFile = file.getParentFile();
      if (parentFile != null) {
         // The result of mkdirs is ignored; if the directories can't be made, createNewFile below
         // throws IOException.
         parentFile.mkdirs();
      }

      boolean created = file.createNewFile();
      // Returns false when the file already exists, and leaves that file untouched.
      return created;
   }

   private Object openOutputStream() throws IOException {
      // Append is false, so an existing file is truncated to empty.
      FileOutputStream stream = new FileOutputStream(file, false);
      return stream;
   }

   @Override
   public final Object invoke() {
      try {
         switch (mode) {
            case 0:
               return openOutputStream();
            case 1:
               return createFile();
            // Every mode other than 0 and 1, negatives included, opens the input stream.
            default:
               return openInputStream();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Passes checked exceptions on unchanged
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception escape invoke, which declares none; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
