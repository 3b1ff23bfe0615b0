/*
 * One gallery page. newInstance puts the path, title, caption and caption visibility into the
 * arguments Bundle so they survive recreation, while the ContentHelper is only a field.
 * onCreateView fills in the texts, applies the stored visibility and asks the helper to load the
 * photo. setCaptionVisible updates the argument and, while the view exists, the caption layout.
 */
package com.ixlerel.dev10025.app712935;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One page of the gallery: the photo, with its title and caption over it.
 */
public class PhotoViewerFragment extends Fragment {

    private static final String ARG_PATH = "path";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_CAPTIONS_VISIBLE = "captions_visible";
    /**
     * Wait, in milliseconds, before a delayed caption change is applied.
     */
    private static final long CAPTION_DELAY_MS = 300;

    private ContentHelper contentHelper;
    /**
     * Non-null only between onCreateView and onDestroyView; setCaptionVisible returns early
     * outside that window.
     */
    private View captionLayout;

    public static PhotoViewerFragment newInstance(String path, String title, String caption,
                                                  boolean captionsVisible, ContentHelper contentHelper) {
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CAPTION, caption);
        args.putBoolean(ARG_CAPTIONS_VISIBLE, captionsVisible);
        fragment.setArguments(args);
        // Kept on this fragment object, not in the Bundle, so it reaches only this instance.
        fragment.contentHelper = contentHelper;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.photo_viewer_page, container, false);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.photo_title)).setText(args.getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.photo_caption)).setText(args.getString(ARG_CAPTION));
        captionLayout = view.findViewById(R.id.caption_layout);
        // Read from the arguments, so a choice made through setCaptionVisible before the view
        // existed is applied when the view is built.
        captionLayout.setVisibility(args.getBoolean(ARG_CAPTIONS_VISIBLE) ? View.VISIBLE : View.GONE);

        ImageView photo = view.findViewById(R.id.photo);
        // A page that the system brought back has no helper yet.
        if (contentHelper == null) {
            contentHelper = ContentHelper.getInstance(inflater.getContext());
        }
        contentHelper.loadPhoto(args.getString(ARG_PATH), photo);
        // Long press on the photo opens the activity's context menu, which the activity builds.
        getActivity().registerForContextMenu(photo);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old views go when the fragment outlives its view;
        // setCaptionVisible then only records the argument.
        captionLayout = null;
    }

    /**
     * Shows or hides the title and caption; delayed lets the page settle first.
     */
    public void setCaptionVisible(final boolean visible, boolean delayed) {
        // The Bundle is changed in place, not replaced, which is allowed after the fragment is
        // added.
        getArguments().putBoolean(ARG_CAPTIONS_VISIBLE, visible);
        // Copied to a final local so the posted runnable keeps the view it started with, even if
        // onDestroyView clears the field before the delay ends.
        final View layout = captionLayout;
        if (layout == null) {
            return;
        }
        Runnable apply = new Runnable() {
            @Override
            public void run() {
                layout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        };
        if (delayed) {
            // postDelayed runs apply on the main thread after CAPTION_DELAY_MS, through the view's
            // own queue.
            layout.postDelayed(apply, CAPTION_DELAY_MS);
        } else {
            apply.run();
        }
    }
}
