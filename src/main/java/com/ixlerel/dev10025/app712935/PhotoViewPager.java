/*
 * ViewPager that adds only touchedPhotoView, a package-private field the gallery sets and clears.
 * Both constructors pass straight through; the AttributeSet one lets the pager be inflated from
 * XML.
 */
package com.ixlerel.dev10025.app712935;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * The gallery's pager.
 */
public class PhotoViewPager extends ViewPager {

    /**
     * The photo view of the page being touched; the gallery clears it when another page is
     * selected.
     */
    View touchedPhotoView;

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
