/*
 * Exercises the photo gallery screen, opened each time through FromDashboard so it receives the
 * dashboard's intent. Pages are reached through the fragment references in pagerAdapter, and
 * actions run through toolbar menu ids, long clicks and permission results. Outcomes are read from
 * the started-intent queue, the content resolver, recorded media inserts and the latest dialog,
 * and the main looper has to be idled for posted work and Glide's callbacks to run. A Glide
 * tear-down before each test keeps image loads from one test out of the next. The gallery is
 * expected to hold three photos, with "Red" first and "Blue" third.
 */
package com.ixlerel.dev10025.app712935;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryTest {

    /**
     * This asset is the photo on the first page; share, export and provider tests compare their
     * bytes against it, so any copy must be byte-identical.
     */
    private static final String PHOTO = "Photogallery_1589026282_951008b734/gallery_7/photo1.jpg";
    /**
     * The application's resolver is used to read back shared URIs and, in the wallpaper test, to
     * inspect the inserts the shadow recorded.
     */
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    /**
     * The controller is kept so the captions test can recreate the activity; recreate makes a new
     * instance, so gallery has to be read from the controller again afterwards.
     */
    private ActivityController<Photogallery_1589026282_951008b734_Content> controller;
    private Photogallery_1589026282_951008b734_Content gallery;

    @Before
    public void newGlide() throws Exception {
        // Glide is one per process: a load that an earlier test left in flight keeps its photo's
        // job, whose result went to that test's looper, so each test starts with a new Glide.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        // tearDown is not public, so it is made accessible first; it is invoked with a null
        // receiver because it is static.
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    private void start(Intent extras) {
        // Extras are merged onto the dashboard's intent, so a key given here replaces the value
        // the tap set.
        Intent intent = FromDashboard.tap(Photogallery_1589026282_951008b734_Content.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        controller = Robolectric.buildActivity(Photogallery_1589026282_951008b734_Content.class, intent).setup();
        gallery = controller.get();
    }

    private View page(int position) {
        // Each list element is dereferenced with get(); if that returns null for a page the pager
        // has not built, the test fails with a NullPointerException rather than an assertion
        // message.
        return gallery.pagerAdapter.fragments.get(position).get().getView();
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // The loop ends when read returns -1 at end of stream; with a non-empty buffer, read
            // returns 0 only in that case as well.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static byte[] asset(String path) throws IOException {
        // The raw asset bytes serve as the reference copy that every exported or served copy must
        // equal.
        return read(RuntimeEnvironment.getApplication().getAssets().open(path));
    }

    @Test
    public void showsOnePagePerPhotoWithItsPhotoTitleAndCaption() throws Exception {
        start(null);
        assertEquals(3, gallery.viewPager.getAdapter().getCount());
        View first = page(0);
        assertEquals("Red", text(first, R.id.photo_title));
        assertEquals("A plain red photo.", text(first, R.id.photo_caption));
        // Captions start visible on a fresh start with no saved state.
        assertEquals(View.VISIBLE, first.findViewById(R.id.caption_layout).getVisibility());

        ImageView photo = (ImageView) first.findViewById(R.id.photo);
        // Glide decodes on a background thread and hands the drawable over through the main
        // looper, so this sleeps 20 ms and idles up to 200 times, about 4 seconds, before giving
        // up.
        for (int i = 0; i < 200 && photo.getDrawable() == null; i++) {
            Thread.sleep(20); // Glide decodes off the main thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the photo loads through Glide", photo.getDrawable());
    }

    @Test
    public void startsAtTheIndexPositionExtra() {
        // The index_position extra picks the first page shown: 2 selects the third photo.
        start(new Intent().putExtra("index_position", 2));
        assertEquals(2, gallery.viewPager.getCurrentItem());
        assertEquals("Blue", text(page(2), R.id.photo_title));
    }

    @Test
    public void captionsItemTogglesEveryLivePageAndSurvivesRestart() {
        start(null);
        // performIdentifierAction calls the item's handler as if it had been selected, without
        // showing the menu.
        gallery.toolbar.getMenu().performIdentifierAction(R.id.captions, 0);
        // Idling for a second lets any posted or delayed page updates run before visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, page(0).findViewById(R.id.caption_layout).getVisibility());
        // Page 1 is checked as well, so the toggle has to reach every live page and not just the
        // one on screen.
        assertEquals(View.GONE, page(1).findViewById(R.id.caption_layout).getVisibility());

        // After recreation the hidden state must carry into the new instance and its rebuilt
        // pages.
        controller.recreate();
        gallery = controller.get();
        assertEquals(View.GONE, page(0).findViewById(R.id.caption_layout).getVisibility());

        gallery.toolbar.getMenu().performIdentifierAction(R.id.captions, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, page(0).findViewById(R.id.caption_layout).getVisibility());
        assertEquals(View.VISIBLE, page(1).findViewById(R.id.caption_layout).getVisibility());
    }

    @Test
    public void shareStartsAChooserWithAContentUriOfThePhoto() throws Exception {
        start(null);
        // Sharing is expected to start a chooser that wraps a SEND intent whose stream comes from
        // the app's own provider authority.
        gallery.toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ixlerel.dev10025.app712935.provider", stream.getAuthority());
        // Reading the shared URI back through the resolver checks that the provider serves the
        // same bytes as the asset.
        assertArrayEquals(asset(PHOTO), read(resolver.openInputStream(stream)));
    }

    @Test
    public void shareWhenThePhotoCannotBeCopiedStartsNothing() throws Exception {
        start(null);
        File files = gallery.getFilesDir();
        // Only the top level is deleted, so a non-empty subfolder would stay, files.delete() would
        // fail and the assertion below would stop the test.
        for (File f : files.listFiles()) {
            f.delete();
        }
        // Replacing the files folder with a plain file makes any copy under it fail, which drives
        // the share into its error path.
        assertTrue(files.delete() && files.createNewFile()); // the copy has no folder to go to
        gallery.toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void setAsWallpaperWithPermissionOffersTheAttachDataChooser() throws Exception {
        // The app keeps legacy storage (target 28), where the media store takes a file path;
        // Robolectric's own media provider refuses that, so inserts are recorded instead.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        start(null);
        // Granting the permission before the click means the action runs straight away instead of
        // asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        gallery.toolbar.getMenu().performIdentifierAction(R.id.set_as_wallpaper, 0);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("image/*", attach.getType());

        // The first recorded insert is the export of the photo into the media store.
        ShadowContentResolver.InsertStatement insert = shadowOf(resolver).getInsertStatements().get(0);
        // The attach URI is expected to extend the insert URI's collection path, so its first
        // three segments equal the insert's full path.
        assertEquals(attach.getData().getPathSegments().subList(0, 3), insert.getUri().getPathSegments());
        // The DATA column carries the path of the exported file, which must be named wallpaper.jpg
        // and hold the photo's exact bytes.
        File exported = new File(insert.getContentValues().getAsString(MediaStore.Images.ImageColumns.DATA));
        assertEquals("wallpaper.jpg", exported.getName());
        assertArrayEquals(asset(PHOTO), read(new FileInputStream(exported)));
    }

    @Test
    public void setAsWallpaperDeniedSetsNothing() {
        start(null);
        // Without the permission, the action only asks for WRITE_EXTERNAL_STORAGE and waits for
        // the answer.
        gallery.toolbar.getMenu().performIdentifierAction(R.id.set_as_wallpaper, 0);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0]);
        // This drains the permission prompt from the queue, so the final check sees only what the
        // gallery starts after the answer.
        shadowOf(gallery).getNextStartedActivity(); // the system's permission prompt
        // The denial is delivered with request code 2, and afterwards nothing may be started.
        gallery.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void assetProviderAnswersQueryTypeAndOpen() throws Exception {
        // The asset URI resolves through the app's provider: query reports the file name and byte
        // length, and getType derives image/jpeg from the .jpg name.
        Uri uri = ContentHelper.getInstance(RuntimeEnvironment.getApplication()).getAssetUri(PHOTO);
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("photo1.jpg", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(asset(PHOTO).length, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
        assertEquals("image/jpeg", resolver.getType(uri));
        assertArrayEquals(asset(PHOTO), read(resolver.openAssetFileDescriptor(uri, "r").createInputStream()));

        // An unknown asset path has to fail on open with FileNotFoundException and the message
        // "Unable to open " followed by the URI, not return an empty stream.
        Uri missing = ContentHelper.getInstance(RuntimeEnvironment.getApplication()).getAssetUri("no/such.jpg");
        try {
            resolver.openAssetFileDescriptor(missing, "r");
            fail("missing asset opened");
        } catch (FileNotFoundException e) {
            assertEquals("Unable to open " + missing, e.getMessage());
        }
    }

    @Test
    public void longPressOffersWallpaperAndShare() {
        start(null);
        // performLongClick returns true only if a long-click listener handled the press.
        assertTrue(page(0).findViewById(R.id.photo).performLongClick());
        // The options dialog is shown through the main looper, so it is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The long-press dialog is the framework AlertDialog, not the support-library one imported
        // by the other test file, hence the full class name.
        ListView items = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("Set as wallpaper", items.getAdapter().getItem(0).toString());
        assertEquals("Share", items.getAdapter().getItem(1).toString());

        // Choosing the first item takes the same path as the menu's wallpaper action, which
        // without the permission asks for it.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0]);
    }
}
