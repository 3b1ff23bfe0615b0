package com.ixlerel.dev10025.app712935;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A trivial implementation of a ContentProvider that works with asset resources.
 */
public class FileAssetProvider extends ContentProvider {
  /**
   * Message text comes from the application's string resource, with the URI filled in.
   */
  private static String errorMessageFor(Uri uri) {
    return AndromoApplication.getInstance().getString(R.string.unable_to_open_file, uri);
  }

  /**
   * The AssetManager that we use to access our assets.
   */
  private AssetManager assetManager;

  /**
   * Deletes are not supported.
   *
   * @param uri           URI of asset to delete
   * @param selection     Ignored
   * @param selectionArgs Ignored
   * @return Always 0
   */
  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  /**
   * Return the type, which is always reported as a JPEG image.
   *
   * @param uri URI of asset to check
   * @return Asset type
   */
  @Override
  public String getType(Uri uri) {
    // Every asset is reported as JPEG whatever its extension.
    return "image/jpeg";
  }

  /**
   * Inserts are not supported.
   *
   * @param uri    URI where the data is to be inserted
   * @param values ContentValues to be inserted
   * @return Always null
   */
  @Override
  public Uri insert(Uri uri, ContentValues values) {
    return null;
  }

  /**
   * Initialize our asset handling.
   *
   * @return Always true
   */
  @Override
  public boolean onCreate() {
    assetManager = getContext().getAssets();
    return true;
  }

  /**
   * Open our assets correctly.
   *
   * @param uri  The URI of the file to be opened
   * @param mode The file mode (should be "r" or the like)
   * @return Descriptor for the asset requested
   * @throws FileNotFoundException If the asset cannot be retrieved
   */
  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode)
      throws FileNotFoundException {
    // The leading "/" is dropped to get a path under the assets root, for example "/img/a.jpg"
    // gives "img/a.jpg".
    String relativePath = uri.getPath().substring(1);

    if (relativePath == null) {
      throw new FileNotFoundException(errorMessageFor(uri));
    }

    try {
      // openFd works only for assets stored uncompressed. Compressed ones throw IOException,
      // reported as FileNotFoundException.
      return assetManager.openFd(relativePath);
    } catch (IOException e) {
      throw new FileNotFoundException(errorMessageFor(uri));
    }
  }

  /**
   * open not supported. We support openAssetFile().
   *
   * @param uri  URI to the file
   * @param mode Mode of file operation (r, w, etc)
   * @return Always null
   */
  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) {
    return null;
  }

  /**
   * mimeTypeFilter and opts are ignored; this behaves like openAssetFile.
   */
  @Override
  public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts)
      throws FileNotFoundException {
    String relativePath = uri.getPath().substring(1);
    
    if (relativePath == null) {
      throw new FileNotFoundException(errorMessageFor(uri));
    }

    try {
      return assetManager.openFd(relativePath);
    } catch (IOException e) {
      throw new FileNotFoundException(errorMessageFor(uri));
    }
  }

  /**
   * Returns metadata (name, size if known, type) about the given asset.
   *
   * @param uri           URI to the asset in question
   * @param projection    Ignored
   * @param selection     Ignored
   * @param selectionArgs Ignored
   * @param sortOrder     Ignored
   * @return Metadata about the given asset
   */
  @Override
  public Cursor query(Uri uri, String[] projection,
                      String selection, String[] selectionArgs,
                      String sortOrder) {
    String relativePath = uri.getPath().substring(1);

    // Size stays 0 when the asset cannot be opened, and the SIZE column is then left out.
    long dataSize = 0L;

    if (relativePath != null) {
      try {
        AssetFileDescriptor afd = assetManager.openFd(relativePath);

        if (afd != null) {
          dataSize = afd.getLength();

          try {
            // The descriptor is opened only to read its length. It is closed at once, and a close
            // failure is ignored.
            afd.close();
          } catch (IOException e) {
          }
        }
      } catch (IOException e) {
      }
    }

    String columns[] = null;

    // Column and value arrays must stay in the same order and length.
    if (dataSize == 0L) {
      columns = new String[3];
      columns[0] = OpenableColumns.DISPLAY_NAME;
      columns[1] = MediaStore.MediaColumns.MIME_TYPE;
      columns[2] = MediaStore.MediaColumns.DATA;
    } else {
      columns = new String[4];
      columns[0] = OpenableColumns.DISPLAY_NAME;
      columns[1] = OpenableColumns.SIZE;
      columns[2] = MediaStore.MediaColumns.MIME_TYPE;
      columns[3] = MediaStore.MediaColumns.DATA;
    }

    MatrixCursor cursor = new MatrixCursor(columns);

    Object[] values = null;
    if (dataSize == 0L) {
      values = new Object[3];
      // The DATA column holds the last path segment, not a file path.
      values[0] = uri.getLastPathSegment();
      values[1] = "image/jpeg";
      values[2] = uri.getLastPathSegment();
    } else {
      values = new Object[4];
      values[0] = uri.getLastPathSegment();
      values[1] = dataSize;
      values[2] = "image/jpeg";
      values[3] = uri.getLastPathSegment();
    }

    cursor.addRow(values);

    return cursor;
  }

  /**
   * Update not supported.
   *
   * @param uri           URI to the asset to update (ignored)
   * @param values        ContentValues to update asset with (ignored)
   * @param selection     Ignored
   * @param selectionArgs Ignored
   * @return Always 0
   */
  @Override
  public int update(Uri uri, ContentValues values, String selection,
                    String[] selectionArgs) {
    return 0;
  }
}
