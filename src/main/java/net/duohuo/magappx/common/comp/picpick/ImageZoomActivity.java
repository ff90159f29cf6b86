/*
 * Crops a picture file to a square and saves it. onCreate decodes the file scaled to fit 1080 by
 * 1080, cuts out the centred square whose side is the shorter edge and keeps it in square. The
 * confirm button compresses that bitmap to topath at the quality in compress. If the file cannot
 * be decoded, the screen closes at once without setting a result.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.File;

/**
 * The crop: shows the square middle of the picture file; the confirm writes it to topath as JPEG
 * at the compress quality and gives RESULT_OK. Back gives RESULT_CANCELED.
 */
@SchemeName("image_zoom")
public class ImageZoomActivity extends MagBaseActivity {

    @Extra
    String file;
    @Extra
    String topath;
    @Extra
    String compress;

    Bitmap square;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_zoom);
        setTitle("裁剪");
        Bitmap picture = PhotoUtil.getLocalImage(new File(file), 1080, 1080);
        if (picture == null) {
            showToast("图片无法打开");
            finish();
            return;
        }
        int side = Math.min(picture.getWidth(), picture.getHeight());
        // Example: 1080x720 gives side 720 and an x offset of (1080-720)/2 = 180, y 0, so 180px
        // are trimmed from the left and the right.
        square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
        ((ImageView) findViewById(R.id.image)).setImageBitmap(square);
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // compress must be an integer string, or parseInt throws. The file is written
                // before RESULT_OK is set, so the caller can read topath as soon as the result
                // arrives.
                PhotoUtil.compressImage(square, new File(topath), Integer.parseInt(compress));
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
