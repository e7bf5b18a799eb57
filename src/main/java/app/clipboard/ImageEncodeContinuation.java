/*
 * Holds continuation state for FileSaveFunctions.encodeImage, keeping an object, the ImageFormat
 * and a ByteArrayOutputStream across suspension.
 */
package app.clipboard;

import expo.modules.clipboard.ImageFormat;

import java.io.ByteArrayOutputStream;

import app.core4.FileSaveFunctions;

public final class ImageEncodeContinuation extends kr.c_2 {

   public Object L$0;
   public ImageFormat L$1;
   public ByteArrayOutputStream L$2;
   public Object result;
   public int label;

   public ImageEncodeContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // With label's sign bit set as a resume marker, encodeImage is called with null arguments
      // and reads its state back from this object.
      this.label |= Integer.MIN_VALUE;
      return FileSaveFunctions.encodeImage(null, null, null, this);
   }
}
