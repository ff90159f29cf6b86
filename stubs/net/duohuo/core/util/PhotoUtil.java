// Stand-in for the maker's framework class net.duohuo.core.util.PhotoUtil, written from its callers in this app: reading pictures at a size and writing them as JPEG.
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class PhotoUtil {

    /** The picture at path scaled to fit width x height, as a new JPEG file in the cache folder. */
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        Bitmap b = getLocalImage(new File(path), width, height);
        float s = Math.min(1f, Math.min((float) width / b.getWidth(), (float) height / b.getHeight()));
        b = Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * s)), Math.max(1, Math.round(b.getHeight() * s)), true);
        File out = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + "zoom.jpg");
        compressImage(b, out, quality);
        return out;
    }

    /** Decodes the file, skipping pixels while it stays at least width x height. */
    public static Bitmap getLocalImage(File file, int width, int height) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        o.inSampleSize = 1;
        while (width > 0 && height > 0 && o.outWidth / (o.inSampleSize * 2) >= width && o.outHeight / (o.inSampleSize * 2) >= height) {
            o.inSampleSize *= 2;
        }
        o.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), o);
    }

    public static void compressImage(Bitmap bitmap, File out, int quality) {
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
