package parcel.creators;

import androidx.compose.runtime.Composer;

/** A block of composable content that a content wrapper renders into its composer. */
public interface ContentBlock {
    void render(Composer composer, int changed);
}
