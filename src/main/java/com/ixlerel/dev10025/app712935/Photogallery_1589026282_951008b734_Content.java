/*
 * Shows a swipeable gallery of photos bundled as assets, one PhotoViewerFragment per page, with
 * menus to toggle captions, set the current photo as wallpaper and share it. Pages come from a
 * string array of file names under a fixed asset folder, and the adapter keeps weak references to
 * built pages so a caption toggle can reach them. A wallpaper request first checks the storage
 * write permission, then either streams the asset into WallpaperManager or exports it to the
 * public Pictures folder and offers a "set as" chooser. A receiver registered in onCreate and
 * unregistered in onDestroy toasts success only while wallpaperPending is set.
 */
package com.ixlerel.dev10025.app712935;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ixlerel.dev10025.app712935.ads.AdConfig;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class Photogallery_1589026282_951008b734_Content extends AndromoActivity implements ViewPager.OnPageChangeListener {

	PhotoPagerAdapter pagerAdapter;
	int currentIndex = -1;
	PhotoViewPager viewPager;

	/**
	 * Set to 2 before each request, because onRequestPermissionsResult only acts on code 2; both
	 * the dialog path and the direct request path use that value.
	 */
	private int permissionRequestCode;
	private boolean restoreIndexFromExtras = true; // whether to restore the index from the intent extras
	/**
	 * Computed once when the activity is built; when false, the wallpaper menu items are removed
	 * and every wallpaper method returns without doing anything.
	 */
	private boolean wallpaperEnabled = !IntentLauncher.isWallpaperUnsupported();
	private boolean shareEnabled = true;
	private boolean captionsEnabled = true;
	private final BroadcastReceiver wallpaperReceiver = new WallpaperChangedReceiver();
	private boolean wallpaperPending = false; // detects if wallpaper was previously set with *USING* WallpaperManager class
	/**
	 * Starts from captionsEnabled, then onCreate replaces it with the saved value (default true)
	 * or captionsEnabled again.
	 */
	private boolean captionsVisible = captionsEnabled;
	private ContentHelper contentHelper = null;
	/**
	 * Static, so one checker is shared by every instance of this activity.
	 */
	private static AndromoActivity.ParentChecker parentChecker = new AndromoActivity.ParentChecker();

	/**
	 * With the permission already granted, the wallpaper is set at once for the current page;
	 * otherwise the outcome arrives in onRequestPermissionsResult, which repeats that step only on
	 * a grant.
	 */
	private void setWallpaperWithPermission() {
		permissionRequestCode = 2;
		int hasWritePermission = ContextCompat.checkSelfPermission(this,
				WRITE_EXTERNAL_STORAGE);
		if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(this,
					WRITE_EXTERNAL_STORAGE)) {
				// The same listener serves both dialog buttons, so only the positive button sends
				// the request; cancel closes the dialog and sets no wallpaper.
				showPermissionRationale(getString(R.string.file_save_permission_request),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (which == DialogInterface.BUTTON_POSITIVE) {
									ActivityCompat.requestPermissions(Photogallery_1589026282_951008b734_Content.this, new String[]{WRITE_EXTERNAL_STORAGE},
											permissionRequestCode);
								}
							}
						});
			} else {
				ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE},
						2);
			}
		} else {
			setWallpaperFromAsset(viewPager.getCurrentItem());
		}
	}

	/**
	 * Out-of-range positions are ignored, which lets onPageScrolled pass position + 1 while on the
	 * last page. instantiateItem returns the fragment the adapter already holds for that position,
	 * or creates one, and also refreshes the weak-reference map.
	 */
	private void refreshFragment(int position, boolean state, boolean delayed) {
		if (position >= 0 && position < pagerAdapter.getCount()) {
			PhotoViewerFragment fragment = (PhotoViewerFragment) pagerAdapter.instantiateItem(viewPager, position);
			if (fragment != null) {
				fragment.setCaptionVisible(state, delayed);
			}
		}
	}

	/* This method return Uri pointing to saved wallpaper/image from
	 * asset folder
	 * */
	private Uri exportPhotoToFolder(int position, boolean isWallpaper) {
		// Stays null when there is no asset, the output name cannot be built, the Uri has no
		// path or the copy fails.
		Uri imageUri = null;
		// Empty when the position is outside the files array or its entry is empty.
		final String asset = getAssetPath(position);
		if (asset != "") {
			Uri assetUri = Uri.parse(asset);
			if (assetUri != null) {
				String fn = assetUri.getLastPathSegment();
				// The extension keeps its dot, e.g. "gallery_7/sea.png" gives fn "sea.png" and pn
				// ".png".
				String pn = fn.substring(fn.lastIndexOf("."));
				String dn = fn;
				if (isWallpaper) {
					if (fn != null && !("".equals(fn))) {
						pn = fn.substring(fn.lastIndexOf("."));
						// Wallpaper exports share the base name "wallpaper", so repeated exports
						// become wallpaper.png, wallpaper1.png and so on via uniqueFileUri.
						dn = "wallpaper";
					} else {
						dn = "wallpaper";
						pn = ".jpg";
					}
				} else if (fn == null || "".equals(fn)) {
					dn = "image";
					pn = ".jpg";
				}
				// dn = base file name, pn = file extension
				File tmpDir = null;
				// From FROYO on, the public Pictures directory is asked for; older builds assemble
				// the same Pictures subfolder under the external storage root by hand.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					tmpDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), File.separator+"Sailor");
				} else {
					tmpDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Pictures" + File.separator + "Sailor");
				}
				// If the folder still cannot be made, the FileOutputStream below throws, and the
				// catch turns that into a null result.
				if (!tmpDir.exists()) {
					tmpDir.mkdirs();
				}
				final String absPath = tmpDir.getAbsolutePath();
				String outputName = null;
				if (absPath != null) {
					outputName = uniqueFileUri(absPath, dn, pn);
				}
				File fd = null;
				if (outputName != null) {
					imageUri = Uri.parse(outputName);
					if (imageUri != null) {
						fd = new File(imageUri.getPath()); // Uri to file
					}
				}
				if (fd != null) {
					try {
						// openFd throws for assets stored compressed in the package; that
						// IOException is caught below and the method returns null.
						copyAssetToFile(getResources().getAssets().openFd(asset), fd);
						// Asks the media scanner to index the new file so galleries and MediaStore
						// can see it.
						sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
					} catch (IOException e) {
						e.printStackTrace();
						imageUri = null;
					}
				}
			}
		}
		return imageUri;
	}

	/**
	 * Looks up an existing MediaStore row by its DATA path and returns its content Uri, e.g. id 42
	 * gives the images media Uri ending in /42. With no row but an existing file, a new row
	 * holding only the path is inserted; otherwise null. The cursor closes through
	 * try-with-resources.
	 */
	private static Uri findOrInsertMediaUri(Context context, File imageFile) {
		String path = imageFile.getAbsolutePath();
		try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.ImageColumns._ID},
				MediaStore.Images.ImageColumns.DATA + "=? ",
				new String[]{path}, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
				return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
			} else if (imageFile.exists()) {
				final ContentValues values = new ContentValues();
				values.put(MediaStore.Images.ImageColumns.DATA, path);
				return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			}
		}
		return null;
	}

	/**
	 * Copies in 8 KB chunks until read returns -1. Any IOException is logged and rethrown so
	 * exportPhotoToFolder can drop its Uri; an exception thrown while closing replaces an earlier
	 * one.
	 */
	private static void copyAssetToFile(AssetFileDescriptor source, File target) throws IOException {
		InputStream in = null;
		OutputStream out = null;
		try {
			byte[] buffer = new byte[8192];
			in = new BufferedInputStream(source.createInputStream());
			out = new BufferedOutputStream(new FileOutputStream(target));
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				throw e;
			}
		}
	}

	/**
	 * Picks the first free name by putting a counter between base name and extension:
	 * wallpaper.jpg, then wallpaper1.jpg, wallpaper2.jpg. The second argument is the base name and
	 * the third the extension, as exportPhotoToFolder passes them.
	 */
	private static String uniqueFileUri(String path, String photoDirectory, String photoName) {
		String name = photoDirectory + photoName;
		File photoFile = new File(path, name);
		int c = 0;
		while (photoFile.exists()) {
			c++;
			name = photoDirectory + c + photoName;
			photoFile = new File(path, name);
		}
		return "file://" + path + File.separator + name;
	}

	/**
	 * Both buttons get the same listener, so the listener must check which button was pressed.
	 */
	private void showPermissionRationale(String message, DialogInterface.OnClickListener listener) {
		new android.support.v7.app.AlertDialog.Builder(this)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, listener)
				.setNegativeButton(android.R.string.cancel, listener)
				.create()
				.show();
	}

	/**
	 * Returns null when sharing is off, the index has no asset, or any copy or provider step
	 * throws. The asset is copied into private storage under the current millisecond time plus its
	 * extension, so each share writes a new file.
	 */
	private Intent buildShareIntent(int index) {
		if (shareEnabled) {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/*");
			String asset = getAssetPath(index);
			if (asset != "") {
				String fn = asset.substring(asset.lastIndexOf("."));
				String uniqueName = String.valueOf(System.currentTimeMillis()) + fn;
				File sharedFile = new File(getFilesDir(), uniqueName);
				try {
					byte[] buffer = new byte[1024];
					int size;
					try (InputStream input = getAssets().open(asset);
							FileOutputStream output = new FileOutputStream(sharedFile)) {
						// The loop ends when read returns 0 or -1.
						while ((size = input.read(buffer, 0, buffer.length)) > 0) {
							output.write(buffer, 0, size);
						}
					}
					Uri contentUri = FileProviderWrapper.getUriForFile(getApplicationContext(),
							getPackageName() + ".provider",
							sharedFile);
					// Lets the receiving app read the content Uri without any storage permission
					// of its own.
					share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					share.putExtra(Intent.EXTRA_STREAM, contentUri);
					return share;
				} catch (Exception e) {
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Wraps the share intent in a chooser; a null from buildShareIntent gives null here, and
	 * callers then start nothing.
	 */
	private Intent createShareChooser(int index) {
		if (shareEnabled) {
			Intent share = buildShareIntent(index);
			if (share != null) {
				return Intent.createChooser(share,
						getString(R.string.share_using));
			}
		}
		return null;
	}

	/**
	 * Maps a page index to its asset path, e.g. index 0 with entry "a.jpg" gives the gallery_7
	 * folder path ending in "/a.jpg". This prefix has to match the one PhotoPagerAdapter.getItem
	 * builds, so the shown page and the exported or shared file agree.
	 */
	private String getAssetPath(int position) {
		String path = "";
		String[] photoArray = getResources().getStringArray(R.array.Photogallery_1589026282_951008b734_photo_files);
		if (position >= 0 && position < photoArray.length) {
			if (photoArray[position] != "") {
				path = "Photogallery_1589026282_951008b734/gallery_7/" + photoArray[position];
			}
		}
		return path;
	}

	private void setWallpaperFromAsset(int position) {
		if (wallpaperEnabled) {
			// Streaming straight into WallpaperManager happens only before GINGERBREAD and without
			// chooser support; every other device goes through export and a chooser.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD && !WallpaperHelper.isChooserSupported()) {
				String asset = getAssetPath(position);
				if (asset != "") {
					try {
						// Set before setStream so the wallpaper-changed broadcast that follows
						// shows the success toast; cleared on failure so a later change from
						// elsewhere shows nothing.
						wallpaperPending = true; // need this flag in order to display Toast correctly
						try (InputStream ims = getResources().getAssets().open(asset)) {
							WallpaperManager wm = WallpaperManager.getInstance(this);
							wm.setStream(ims);
						}
					} catch (IOException e) {
						wallpaperPending = false;
						Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
					}
				}
			} else {
				setWallpaperViaIntent(position);
			}
		}
	}

	/**
	 * Exports the photo, resolves a MediaStore content Uri for it and starts an ACTION_ATTACH_DATA
	 * chooser. If the export or the media lookup gives null, nothing happens and no message is
	 * shown.
	 */
	private void setWallpaperViaIntent(int position) {
		if (wallpaperEnabled) {
			String asset = getAssetPath(position);
			if (asset != "") {
				Uri uri = exportPhotoToFolder(position, wallpaperEnabled);
				Uri imageUri = uri != null ? findOrInsertMediaUri(this, new File(uri.getPath())) : null;
				if (imageUri != null) {
					Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
					intent.setDataAndType(imageUri, "image/*");
					intent.putExtra("mimeType", "image/*");
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

					// let the user pick the app that sets the image
					final Intent chooser = Intent.createChooser(intent, getString(R.string.set_as_chooser_title));
					// The chooser is started with NEW_TASK, so it runs as a new task.
					chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					try {
						startActivity(chooser);
					} catch (ActivityNotFoundException e) {
						// fall back to the helper or to the *legacy* wallpaper setter
						if (WallpaperHelper.hasFallback()) {
							WallpaperHelper.startFallback(this);
						} else {
							try {
								if (asset != "") {
									try {
										wallpaperPending = true; // need this flag in order to display Toast correctly
										try (InputStream ims = getResources().getAssets().open(asset)) {
											WallpaperManager wm = WallpaperManager.getInstance(this);
											wm.setStream(ims);
										}
									} catch (IOException ee) {
										wallpaperPending = false;
										Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
									}
								}
							} catch (NullPointerException ex) {
								// ignored
							}
						}
					}
				}
			}
		}
	}

	@Override
	protected String getActivityTitleForAnalytics() {
		return getString(R.string.Photogallery_1589026282_951008b734_activity_title);
	}

	@Override
	protected String getActivityTypeForAnalytics() {
		return "Photo";
	}

	/**
	 * Swaps each unpinned detail style for its pinned counterpart; any other style id passes
	 * through unchanged.
	 */
	@Override
	protected int getDetailOverridesResId() {
		int overrides =
				super.getDetailOverridesResId();
		if (overrides == R.style.DetailOverrides_UnpinnedWithBackgroundImage) {
			overrides = R.style.DetailOverrides_PinnedWithBackgroundImage;
		} else if (overrides == R.style.DetailOverrides_UnpinnedNoImage) {
			overrides = R.style.DetailOverrides_PinnedNoImage;
		}
		return overrides;
	}

	@Override
	protected boolean getHandleCustomWindowColor() {
		return false;
	}

	@Override
	public String[] getParentClassNamesArray() {
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected boolean isDetailActivity() {
		return true;
	}

	@Override
	protected boolean isParentReachable() {
		return Photogallery_1589026282_951008b734_Content.parentChecker.isReachable(this, "material");
	}

	@Override
	protected boolean isToolbarEnabled() {
		return true;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Dispatches on the group ids added in onCreateContextMenu: 1 sets the wallpaper and 3 shares,
	 * while group 2 is consumed without action. Other groups go to super.
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		final int index = viewPager.getCurrentItem();
		if (index != -1) {
			switch (item.getGroupId()) {
				case 1: {
					if (wallpaperEnabled) {
						setWallpaperWithPermission();
					}
					return true;
				}
				case 2: {
					return true;
				}
				case 3: {
					if (shareEnabled) {
						Intent shareChooser = createShareChooser(index);
						if (shareChooser != null) {
							startActivity(shareChooser);
						}
					}
					return true;
				}
			}
		}

		return super.onContextItemSelected(item);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setToolbarTitle(R.string.Photogallery_1589026282_951008b734_activity_title);

		// restore state then
		if (savedInstanceState != null) {
			// Restored before the adapter exists so the first pages built by getItem already get
			// the saved caption state.
			captionsVisible = savedInstanceState.getBoolean("CaptionState", true);
		}
		else {
			captionsVisible = captionsEnabled;
		}

		contentHelper = ContentHelper.getInstance(this);

		// monitors desktop wallpaper changes
		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
		// Must stay paired with unregisterReceiver in onDestroy, otherwise the receiver outlives
		// the activity.
		registerReceiver(wallpaperReceiver, intentFilter);

		pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager());

		viewPager = findViewById(R.id.pager);

		viewPager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				16, getResources().getDisplayMetrics()));

		// The adapter is attached before setCurrentItem below, since jumping to a page needs a
		// known page count.
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(this);

		// jump to the position passed in the intent extras
		if (restoreIndexFromExtras) {
			Intent intent = getIntent();
			Bundle extras = intent.getExtras();
			// -1 means no position was passed and the pager stays on the first page.
			int indexPosition = -1;
			if (extras != null) {
				indexPosition = extras.getInt("index_position", -1);
			}
			if (indexPosition != -1) {
				viewPager.setCurrentItem(indexPosition, false);
			}
		}

		LinearLayout adsContainer = findViewById(R.id.contentAdLayout);
		AdLoader.loadAd(this, adsContainer, AdConfig.CONTENT);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle(R.string.photo_context_menu_title);

		if (wallpaperEnabled) {
			// The group ids used here are the ones onContextItemSelected switches on.
			menu.add(1, 0, 0, R.string.photo_context_menu_wallpaper);
		}
		if (shareEnabled) {
			menu.add(3, 0, 0, R.string.photo_context_menu_share);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.photo_viewer_options_menu, menu);
		// Items for disabled features are removed from the inflated menu; the share item is added
		// by code and always shown as an action.
		if (menu != null) {
			if (!captionsEnabled) {
				menu.removeItem(R.id.captions);
			}

			if (!wallpaperEnabled) {
				menu.removeItem(R.id.set_as_wallpaper);
			}
		}
		if (shareEnabled) {
			MenuItem item = menu.add(Menu.NONE,
					R.id.share,
					Menu.NONE,
					R.string.options_menu_share);
			if (item != null) {
				item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				item.setIcon(R.drawable.ic_share_black_24dp);
			}
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDelayedAdLoad() {
		super.onDelayedAdLoad();
		LinearLayout adsContainer = findViewById(R.id.contentAdLayout);
		AdLoader.loadAd(this, adsContainer, AdConfig.CONTENT);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(wallpaperReceiver);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.captions: {
				// The current page animates its caption change (delayed = true); other built pages
				// switch at once. Pages not yet built pick up the new value through getItem.
				captionsVisible = !captionsVisible;
				int currentItem = viewPager.getCurrentItem();
				refreshFragment(currentItem, captionsVisible, true);

				// update the other pages that are already created
				// to be synchronized with the currently active one
				for (int i = 0; i < pagerAdapter.getCount(); i++) {
					Fragment cached = null;
					// References may have been cleared by destroyItem or by garbage collection;
					// those pages are skipped.
					WeakReference<Fragment> reference = pagerAdapter.fragments.get(i);
					if (reference != null) {
						cached = reference.get();
					}
					PhotoViewerFragment fragment = (PhotoViewerFragment) cached;
					if (i != currentItem) {
						if (fragment != null) {
							fragment.setCaptionVisible(captionsVisible, false);
						}
					}
				}

				return true;
			}
			case R.id.set_as_wallpaper:
				setWallpaperWithPermission();
				return true;
			case R.id.share: {
				int index = viewPager.getCurrentItem();
				Intent shareChooser = createShareChooser(index);
				if (shareChooser != null) {
					startActivity(shareChooser);
				}
				return true;
			}
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
		// During a swipe the current and next pages are both on screen, so both are kept in step
		// with captionsVisible.
		refreshFragment(position, captionsVisible, false);
		// update next fragment as well
		refreshFragment(position + 1, captionsVisible, false);
	}

	@Override
	public void onPageSelected(int position) {
		viewPager.touchedPhotoView = null;

		refreshFragment(position, captionsVisible, false);
	}

	@Override
	public void onPageScrollStateChanged(int position) {
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 2:
				// An empty result array (interrupted request) or a denial does nothing.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					setWallpaperFromAsset(viewPager.getCurrentItem());
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

	@Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {

    	// restore state now
        if (savedInstanceState != null) {
        	// Read before super so the restored caption state is in place while the views restore;
        	// same key and default as onCreate.
        	captionsVisible = savedInstanceState.getBoolean("CaptionState", true);
        }

    	super.onRestoreInstanceState(savedInstanceState);
    }

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (outState != null) {
			// Saved under the key both onCreate and onRestoreInstanceState read.
			outState.putBoolean("CaptionState", captionsVisible);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.photo_main);
	}

	/**
	 * Builds one PhotoViewerFragment per files entry while FragmentStatePagerAdapter removes
	 * off-screen pages and keeps their state. The fragments map gives the activity a way to reach
	 * built pages without holding them alive.
	 */
	public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

		/**
		 * Position to weak reference; entries are replaced on instantiate and cleared on destroy,
		 * but keys are never removed.
		 */
		Map<Integer, WeakReference<Fragment>> fragments;

		public PhotoPagerAdapter(FragmentManager fm) {
			super(fm);
			fragments = new HashMap<Integer, WeakReference<Fragment>>();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);

			WeakReference<Fragment> fragment = fragments.get(position);
			if (fragment != null) {
				fragment.clear();
			}
		}

		@Override
		public int getCount() {
			// The page count is the files array length; getItem indexes titles and captions by the
			// same position, so those arrays need at least as many entries.
			return getResources().getStringArray(R.array.Photogallery_1589026282_951008b734_photo_files).length;
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragObj = null;
			Resources res = getResources();
			if (res != null) {
				String[] files = res.getStringArray(R.array.Photogallery_1589026282_951008b734_photo_files);
				String[] titles = res.getStringArray(R.array.Photogallery_1589026282_951008b734_photo_titles);
				String[] captions = res.getStringArray(R.array.Photogallery_1589026282_951008b734_photo_captions);
				if (files != null && titles != null && captions != null) {
					// Passes the current captionsVisible so a freshly built page matches the
					// latest toggle.
					fragObj =
							PhotoViewerFragment.newInstance("Photogallery_1589026282_951008b734/gallery_7/"
							+ files[position],
							titles[position],
							captions[position],
							captionsVisible,
							contentHelper);
				}
			}
			return fragObj;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Object obj = super.instantiateItem(container, position);
			if (obj != null) {
				PhotoViewerFragment fragment = (PhotoViewerFragment) obj;
				// Any older reference for this position is cleared before the new one is stored,
				// so the map holds one live entry per page.
				WeakReference<Fragment> prevReferenceObj = fragments.get(position);
				if (prevReferenceObj != null) {
					prevReferenceObj.clear();
				}
				fragments.put(position, new WeakReference<Fragment>(fragment));
			}
			return obj;
		}
	}

	final class WallpaperChangedReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Runs for any wallpaper change, but only toasts while a request from this screen is
			// pending, and clears the flag so each request toasts at most once.
			if (wallpaperPending) {
				Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
				wallpaperPending = false;
			}
		}
	}
}
