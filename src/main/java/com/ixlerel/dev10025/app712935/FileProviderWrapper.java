/*
 * Exposes the support library FileProvider, unchanged, under this app's own class.
 */
package com.ixlerel.dev10025.app712935;

import android.support.v4.content.FileProvider;

public class FileProviderWrapper extends FileProvider {
}
