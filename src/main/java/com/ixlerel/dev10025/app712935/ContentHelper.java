/*
 * Turns gallery asset paths into content Uris under the authority "<package>.assets" and hands
 * them to Glide to load into an ImageView. One instance is shared across the process, created
 * lazily by the synchronized getInstance.
 */
package com.ixlerel.dev10025.app712935;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the gallery's photos: each asset is read through FileAssetProvider by its content Uri,
 * and Glide, set up by GlideConfiguration, decodes it into the page's view.
 */
public class ContentHelper {

    /**
     * Holds only the application context, never the caller's activity, so keeping the instance in
     * a static field does not keep a screen alive.
     */
    private static ContentHelper instance;

    private final Context context;

    private ContentHelper(Context context) {
        this.context = context;
    }

    public static synchronized ContentHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ContentHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * content://&lt;package&gt;.assets/&lt;asset path&gt;
     */
    public Uri getAssetUri(String assetPath) {
        // The authority is built from getPackageName, so it follows the application id at run
        // time.
        return new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(context.getPackageName() + ".assets").path(assetPath).build();
    }

    public void loadPhoto(String assetPath, ImageView view) {
        // Glide is bound to the view's context rather than the stored application context, so
        // where that context is an activity the request stops with it.
        Glide.with(view.getContext()).load(getAssetUri(assetPath)).into(view);
    }
}
