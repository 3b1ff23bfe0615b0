package android.app.wallpaper;

/**
 * Test-only: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which the
 * SDK 35 framework jar lacks; without it WallpaperManager cannot load under test.
 */
public final class WallpaperDescription {
}
