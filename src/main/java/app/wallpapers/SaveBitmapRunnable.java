/*
 * Writes the bitmap currently shown in wallpaperImage to the device gallery as a PNG, under DCIM
 * in a folder named after the app. It runs on a worker thread started by
 * SaveWallpaperClickListener. On Android Q and later it inserts a pending MediaStore entry and
 * streams the image into it. On older versions it writes a timestamped file directly and then
 * registers it. Either way, the outcome reaches the UI thread through SaveResultRunnable.
 */
package app.wallpapers;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.valtanex.jokerwallpapers.R;
import com.valtanex.jokerwallpapers.wallpapers.WallpaperView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveBitmapRunnable implements Runnable {
    public final WallpaperView view;

    public SaveBitmapRunnable(WallpaperView wallpaperView) {
        view = wallpaperView;
    }

    @Override
    public void run() {
        WallpaperView wallpaperView = view;
        // The cast assumes the image view holds a BitmapDrawable; any other drawable type throws
        // ClassCastException on this thread.
        Bitmap bitmap = ((BitmapDrawable) wallpaperView.wallpaperImage.getDrawable()).getBitmap();
        boolean saved = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            // DATE_ADDED is stored in seconds while DATE_TAKEN is stored in milliseconds; for
            // example, 5,250 ms becomes 5 here.
            values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
            }
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/" + wallpaperView.getString(R.string.app_name));
            // While IS_PENDING is set, the entry is hidden from other apps, so a half-written
            // image is never visible in the gallery.
            values.put(MediaStore.MediaColumns.IS_PENDING, true);

            Uri uri = wallpaperView.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // A null insert result skips the write, and the UI post at the end reports it unsaved.
            if (uri != null) {
                try {
                    OutputStream outputStream = wallpaperView.getContentResolver().openOutputStream(uri);
                    if (outputStream != null) {
                        try {
                            // compress reports a failed write by returning false.
                            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        } catch (Exception e) {
                            // Any exception during compression leaves saved false, and the entry
                            // is then deleted.
                            e.printStackTrace();
                        } finally {
                            // If close throws, the outer catch resets saved to false even after a
                            // successful compress, so the entry is deleted rather than published.
                            outputStream.close();
                        }
                    }
                } catch (IOException e) {
                    saved = false;
                    e.printStackTrace();
                }

                // Published only once the image is written. A failed write's entry is removed.
                if (saved) {
                    values.put(MediaStore.MediaColumns.IS_PENDING, false);
                    // Re-sending the same values with IS_PENDING false is the step that makes the
                    // finished image visible.
                    wallpaperView.getContentResolver().update(uri, values, null, null);
                } else {
                    wallpaperView.getContentResolver().delete(uri, null, null);
                }
            }
        } else {
            // The folder name comes from the app_name string resource, the same as the relative
            // path used on the newer branch.
            File storageFile = new File(Environment.getExternalStorageDirectory(), "DCIM/" + wallpaperView.getString(R.string.app_name));

            if (!storageFile.exists()) {
                // A failed mkdirs is only logged; the FileOutputStream below then fails with an
                // IOException, and the save ends unsaved.
                if (!storageFile.mkdirs()) {
                    Log.e("Error", "Failed to create directory");
                } else {
                    Log.d("Success", "Directory created successfully");
                }
            }

            // Naming the file by the current milliseconds keeps two saves made at different
            // moments from overwriting each other.
            String fileName = System.currentTimeMillis() + ".png";
            File myImageFile = new File(storageFile, fileName);

            try {
                OutputStream outputStream = new FileOutputStream(myImageFile);
                try {
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    outputStream.close();
                }
            } catch (IOException e) {
                saved = false;
                e.printStackTrace();
            }

            // Only a written file is registered. A failed one is removed.
            if (saved) {
                // Add the image to the MediaStore gallery
                ContentValues values = new ContentValues();
                // The DATA column takes the absolute path of the file that was just written.
                values.put(MediaStore.Images.Media.DATA, myImageFile.getAbsolutePath());
                wallpaperView.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                // Notify the media scanner
                MediaScannerConnection.scanFile(wallpaperView, new String[]{myImageFile.toString()}, null, new MediaScanListener());
            } else {
                myImageFile.delete();
            }
        }

        // Posted on both branches: the result reports the save or its failure.
        wallpaperView.runOnUiThread(new SaveResultRunnable(wallpaperView, saved));
    }
}
