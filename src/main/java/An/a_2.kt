package An

import com.bumptech.glide.load.model.GlideUrl
import java.net.URL

/**
 * Expo Image's model of an image URL whose bitmap is loaded to make a placeholder hash
 * (`app.expo.image.LoadBitmapCoroutine`): Glide fetches it as the URL it is.
 */
class a_2(url: URL) : GlideUrl(url)
