/*
 * Robolectric run of the launcher screen. It resolves this package's MAIN/LAUNCHER activity as a
 * launcher would, builds that activity with the same intent through the full setup lifecycle,
 * prints the screen class, toolbar title and shown dashboard titles, and renders the decor view
 * into a PNG. It asserts nothing and fails only when a step throws.
 */
package com.ixlerel.dev10025.app712935;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric as the launcher does, prints what the first screen shows and
 * writes a picture of it to target/app-start.png. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Null when no launcher activity is declared; the next line then fails with
        // NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // Naming the class makes the intent explicit, the same form that a launcher sends.
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.dashboard_list);
        // Only children the RecyclerView has laid out are listed, so items beyond the screen are
        // left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  [" + (i + 1) + "] " + ((TextView) list.getChildAt(i).findViewById(R.id.item_title)).getText());
        }

        View root = activity.getWindow().getDecorView();
        // A decor view that was never laid out has zero size, and createBitmap throws for zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws real pixels only because the class runs in NATIVE graphics mode.
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory of the test run.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
