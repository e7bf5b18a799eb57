/*
 * Builds a font loader from an Android context by pairing a resource loader with font settings
 * whose adjustment is read from the system only on API 31 and above. Subclasses also implement an
 * abstract invoke that takes a storage file and a continuation.
 */
package app.account.ui;

import android.content.Context;
import android.os.Build;
import font.Api31Helper;
import font.FontLoaderImpl;
import font.FontSettings;
import font.ResourceLoader;
import app.storage2.StorageFile;
import coroutines.BaseContinuationImpl;

public abstract class EngineFactory {

    // Метод создания движка FontLoader с отступами для Android S+
    public static final FontLoaderImpl createEngine(Context context) {
        ResourceLoader resourceLoader = new ResourceLoader(context);

        // Stays 0 on older releases, so the settings carry no adjustment there.
        int padding = 0;

        // Расчет паддинга начинается с Android S (API 31)
        if (Build.VERSION.SDK_INT >= 31) {
            padding = Api31Helper.INSTANCE.getAdjustment(context);
        }

        FontSettings androidFont = new FontSettings(padding);

        return new FontLoaderImpl(resourceLoader, androidFont);
    }

    public abstract Object invoke(
            StorageFile file,
            BaseContinuationImpl continuation
    );

}
