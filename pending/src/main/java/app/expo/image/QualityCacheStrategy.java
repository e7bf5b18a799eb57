package app.expo.image;

import D6.n;
import D6.o_2;

/**
 * Every size argument is ignored; the answer is always QUALITY with factor 1.0.
 */
public final class QualityCacheStrategy extends o_2 {
    @Override
    public final n a(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return n.QUALITY;
    }

    @Override
    public final float b(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        return 1.0F;
    }

    public static final QualityCacheStrategy INSTANCE;

   static {
      QualityCacheStrategy instance = new QualityCacheStrategy();
      INSTANCE = instance;
   }
}
