/*
 * The clipboard's image files: encodeImage compresses a bitmap into a base64 data URI, saveImage
 * decodes such a data URI into a file of the cache's clipboard folder, and saveFile writes bytes
 * there. Each suspends while the disk or the encoder works on the IO dispatcher and resumes
 * through its frame (FileSaveContinuation, ImageEncodeContinuation, ImageSaveContinuation).
 */
package app.core4;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import app.clipboard.FileSaveContinuation;
import app.clipboard.FileStreamOpener;
import app.clipboard.ImageEncodeContinuation;
import app.clipboard.ImageSaveContinuation;
import app.clipboard.JpgFirstImageFormatSwitchMap;
import app.clipboard.PngFirstImageFormatSwitchMap;

import expo.modules.clipboard.ImageFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Each function follows Kotlin's suspend convention by hand: the continuation comes last, and the
 * return value is the result or COROUTINE_SUSPENDED, in which case the result arrives later
 * through that continuation. ClipboardModule.suspendCall calls them this way.
 */
public final class FileSaveFunctions {
    private FileSaveFunctions() {
    }

    /** Writes the bytes to the clipboard folder's file of that name, and gives its Uri. */
    public static Object saveFile(Context context, Object bytes, Object name, Continuation completion) {
        FileSaveContinuation frame;
        // A frame of this function's own type with the sign bit of label set marks a re-entry.
        // Subtracting MIN_VALUE restores the step, so MIN_VALUE + 1 becomes 1. Any other
        // completion belongs to the caller and is wrapped in a fresh frame.
        if (completion instanceof FileSaveContinuation && (((FileSaveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (FileSaveContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FileSaveContinuation(completion);
        }
        File file;
        // Step 0 is the first entry and step 1 the re-entry after the write; any other label
        // throws.
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                // For name "image.png" the target is <cache dir>/.clipboard/image.png.
                file = new File(new File(context.getCacheDir(), ".clipboard"), (String) name);
                File target = file;
                byte[] content = (byte[]) bytes;
                // Locals are parked in the frame so they survive a suspension; step 1 reads back
                // only the file.
                frame.L$0 = context;
                frame.L$1 = bytes;
                frame.L$2 = name;
                frame.L$3 = file;
                // The label is set before the call so that a later resume enters step 1.
                frame.label = 1;
                Object written = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> {
                    new FileStreamOpener(target, 1).invoke();
                    // The stream closes either way. A write failure becomes an
                    // IllegalStateException, which ClipboardModule's launch turns into an
                    // ERR_CLIPBOARD_IMAGE rejection.
                    try (OutputStream out = (OutputStream) new FileStreamOpener(target, 0).invoke()) {
                        out.write(content);
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException("Could not write " + target, e);
                    }
                    return Unit.INSTANCE;
                }, frame);
                // If the write suspended, the marker goes up to the caller; otherwise the file
                // from step 0 is used directly.
                if (written == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return written;
                }
                break;
            }
            case 1:
                file = frame.L$3;
                // Rethrows a failure that the write delivered while suspended.
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Uri.fromFile(file);
    }

    /** The bitmap as a data URI of the format, compressed at the quality (0 to 100). */
    public static Object encodeImage(Object bitmap, ImageFormat format, Object quality, Continuation completion) {
        ImageEncodeContinuation frame;
        if (completion instanceof ImageEncodeContinuation && (((ImageEncodeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ImageEncodeContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ImageEncodeContinuation(completion);
        }
        ByteArrayOutputStream stream;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                stream = new ByteArrayOutputStream();
                ByteArrayOutputStream target = stream;
                // JPG compresses as JPEG and any other format as PNG, looked up by the enum's
                // ordinal.
                Bitmap.CompressFormat compressFormat = JpgFirstImageFormatSwitchMap.$SwitchMap$expo$modules$clipboard$ImageFormat[format.ordinal()] == 1
                        ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
                // ClipboardModule passes jpegQuality times 100, truncated, so 0.5 gives 50; PNG
                // compression ignores it.
                int level = ((Number) quality).intValue();
                frame.L$0 = bitmap;
                frame.L$1 = format;
                frame.L$2 = stream;
                frame.label = 1;
                Object compressed = BuildersKt.withContext(Dispatchers.getIO(),
                        (scope, continuation) -> ((Bitmap) bitmap).compress(compressFormat, level, target), frame);
                if (compressed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return compressed;
                }
                break;
            }
            case 1:
                // After a resume, format and stream come back from the frame, and the stream
                // already holds the compressed bytes.
                format = frame.L$1;
                stream = frame.L$2;
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A second lookup picks the MIME type: PNG gives "data:image/png;base64,..." and anything
        // else image/jpeg. NO_WRAP keeps the base64 on one line.
        String mimeType = PngFirstImageFormatSwitchMap.$SwitchMap$expo$modules$clipboard$ImageFormat[format.ordinal()] == 1
                ? "image/png" : "image/jpeg";
        return "data:" + mimeType + ";base64," + Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /** Saves a base64 image (a data URI or bare base64, PNG unless the URI says JPEG) and gives its file's Uri. */
    public static Object saveImage(Object context, Object base64Image, Continuation completion) {
        ImageSaveContinuation frame;
        if (completion instanceof ImageSaveContinuation && (((ImageSaveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ImageSaveContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ImageSaveContinuation(completion);
        }
        Object saved;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                String image = (String) base64Image;
                // The header runs through the first comma, as in "data:image/jpeg;base64,". Bare
                // base64 gets an empty header, and so does a data URI with no comma, whose whole
                // text then goes to the decoder.
                String header = image.startsWith("data:") ? image.substring(0, image.indexOf(',') + 1) : "";
                byte[] bytes = Base64.decode(image.substring(header.length()), Base64.DEFAULT);
                // Only a JPEG or JPG header gives image.jpg; everything else, bare base64
                // included, is saved as image.png.
                String extension = header.startsWith("data:image/jpeg") || header.startsWith("data:image/jpg") ? "jpg" : "png";
                // This frame becomes saveFile's completion. Since it is not saveFile's own frame
                // type, saveFile wraps it in a new frame, and the Uri comes back here at step 1 if
                // the write suspends.
                frame.label = 1;
                saved = saveFile((Context) context, bytes, "image." + extension, frame);
                if (saved == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return saved;
                }
                break;
            }
            case 1:
                // On resume, frame.result carries saveFile's Uri.
                ResultKt.throwOnFailure(frame.result);
                saved = frame.result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return saved;
    }
}
