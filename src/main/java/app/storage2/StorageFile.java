/*
 * Describes a file or directory reached through a Uri, with operations to query its metadata,
 * stream its contents, open descriptors, list and resolve children, and copy, move or delete it.
 * copyTo and moveTo take a Continuation, so they are suspend functions that return their result
 * through it. openOutputStream and getUriFor can throw checked exceptions.
 */
package app.storage2;

import kotlin.sequences.Sequence;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.account.ui.SourceUriResolver;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import expo.modules.kotlin.AppContext;
import app.errors.ErrorCodeException;

import kotlin.coroutines.Continuation;

import app.resolve.ResolveContext;

public interface StorageFile {
    Uri getUri();

    ParcelFileDescriptor openFileDescriptor(String mode);

    Object copyTo(ResolveContext destination, Continuation options);

    Object moveTo(ResolveContext destination, Continuation options);

    boolean delete();

    StorageFile resolve(String str, String str2);

    boolean exists();

    Sequence list();

    StorageFile child(String str);

    /**
     * Creation and modification times are boxed Longs, so callers must handle null.
     */
    Long getCreationTime();

    String getFileName();

    String getType();

    Uri getUriFor(AppContext modifierSet) throws FileNotFoundException;

    OutputStream openOutputStream(boolean append) throws ErrorCodeException, FileNotFoundException;

    boolean isDirectory();

    boolean isFile();

    List listFiles();

    InputStream openInputStream() throws IOException;

    SourceUriResolver getMetadata();

    long length();

    boolean canRead();

    Long getLastModified();
}
