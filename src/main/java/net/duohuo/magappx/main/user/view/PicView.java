/*
 * Takes a picture from the camera or an album, crops or scales it, shows it in this Fresco view
 * and uploads it as the user's head image or background picture. The launch methods start the
 * capture or pick screen on the host activity and store a cache path in pictemp. The host must
 * pass the result back to onActivityResult, which picks the route by request code. Head images go
 * through a zoom screen, are shrunk to 200x200 and uploaded as kind 1. Background images are
 * scaled so the capped side is at most 1028, turned upright by EXIF, saved as a new JPEG and
 * uploaded as kind 2. A successful upload notifies the UploadSuccess listener, and a kind 1 upload
 * first sends the returned image URL to the chat-info endpoint.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.AttributeSet;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.ImageUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

public class PicView extends FrescoImageView {

    /**
     * Both constructors cast the context to Activity, so the view must be created with an Activity
     * context or construction throws ClassCastException. Every screen is started from this
     * activity, so its results arrive there and must be passed on to onActivityResult.
     */
    private Activity mActivity;
    /**
     * Cache path shared between a launch and its result: the camera writes here, and the zoom
     * screen writes its output here. It stays empty until one of the launch methods runs on this
     * instance.
     */
    String pictemp = "";


    public PicView(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = (Activity) context;
    }

    /**
     * The file is named by the current millisecond time, and its URI is passed as EXTRA_OUTPUT so
     * the camera writes the full-size picture to it.
     */
    public void getPicfromCamera(int code) {
        File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = pic.getAbsolutePath();
        Uri uri;
        if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            uri = FileProvider.getUriForFile(mActivity, "net.duohuo.magapp.whdjw.fileprovider", pic);
        } else {
            uri = Uri.fromFile(pic);
        }
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        mActivity.startActivityForResult(getImageByCamera, code);
    }

    /**
     * The picked picture comes back under its own path, so the fresh pictemp here is only used
     * later as the zoom output path.
     */
    public void getPicFromPhoto(int code) {
        File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = pic.getAbsolutePath();
        Intent it = new Intent(mActivity, PicPickAlbumActivity.class);
        it.putExtra("single", true);
        mActivity.startActivityForResult(it, code);
    }

    /**
     * No result code is passed in, so the branch for the given request code runs whenever this is
     * called. The album and background-pick branches read data and need a non-null Intent.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == 4097) {//拍照
            // The zoom source and destination are both pictemp, so the cropped result replaces the
            // captured photo in place.
            UrlSchemeProxy.image_zoom(mActivity).file(pictemp).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
        } else if (requestCode == 4098) {//相册
            String result = data.getStringExtra("result");
            try {
                // The album returns a JSON array of paths and only the first is used. A parse
                // failure is caught, and nothing is shown or uploaded.
                JSONArray array = new JSONArray(result);
                UrlSchemeProxy.image_zoom(mActivity).file(array.getString(0)).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {
            }
        } else if (requestCode == IntentUtils.code_image_zoom) { //拍照裁剪返回
            // The zoomed file is shrunk to 200x200 at quality 30, shown with default_avatar as
            // placeholder, and uploaded as kind 1 (head).
            File file = PhotoUtil.onPhotoZoom(pictemp, 200, 200, 30);
            loadLocalImage(file.getAbsolutePath(), R.drawable.default_avatar);
            uploadPic(1, file);
        } else if (requestCode == IntentUtils.code_bg_came) {
            // An empty pictemp means no camera launch has happened on this instance, so there is
            // no file to read.
            if (StringUtils.isEmpty(pictemp)) {
                showToast("文件不存在");
            } else {
                try {
                    File picfile = new File(pictemp);
                    // Setting inJustDecodeBounds reads only the size, without allocating pixels.
                    // The stream is closed before the full load opens the file again.
                    FileInputStream in = new FileInputStream(picfile);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(in, null, options);
                    in.close();
                    int mWidth = options.outWidth;
                    int mHeight = options.outHeight;
                    // A failed bounds decode leaves height 0, so ratio becomes Infinity or NaN and the
                    // else branch is taken.
                    float ratio = (float) mWidth / mHeight;
                    // Very tall images (ratio < 0.28) and moderately wide ones (1 < ratio < 3.5) are
                    // capped by width, all others by height. Example: 4000x3000 gives ratio = 1.33, so
                    // the result is 1028x771.
                    if (ratio < 0.28 || ratio > 1 && ratio < 3.5) {
                        if (mWidth > 1028) {
                            mHeight = (int) ((float) mHeight / mWidth * 1028);
                            mWidth = 1028;
                        }
                    } else {
                        if (mHeight > 1028) {
                            mWidth = (int) ((float) mWidth / mHeight * 1028);
                            mHeight = 1028;
                        }
                    }
                    Bitmap btp = PhotoUtil.getLocalImage(picfile, mWidth, mHeight);
                    // The bitmap is rotated by the EXIF orientation so camera shots come out
                    // upright, then zoomed to the exact target size. An Error such as
                    // OutOfMemoryError or an exception during zoom is swallowed, and the rotated
                    // bitmap is kept unscaled.
                    int angle = ImageUtil.getExifOrientation(picfile.getAbsolutePath());
                    btp = ImageUtil.rotateBitmap(angle, btp);
                    try {
                        btp = ImageUtil.zoomBitmap(btp, mWidth, mHeight);
                    } catch (java.lang.Error e) {
                    } catch (Exception e) {
                    }

                    // Each result gets a new "temp.jpg" cache file at quality 90, so pictemp
                    // itself is not overwritten here.
                    File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + "temp.jpg");
                    PhotoUtil.compressImage(btp, pic, 90);
                    loadLocalImage(pic.getAbsolutePath(), R.drawable.pic_slide_1);
                    uploadPic(2, pic);
                } catch (Exception e) {
                    // Any failure in reading, decoding or saving ends here with a toast, and
                    // nothing is uploaded.
                    showToast("拍照出现异常");
                }
            }
        } else if (requestCode == IntentUtils.code_bg_pick) {
            final String result = data.getStringExtra("result");
            // Decoding runs on a worker thread; each finished file goes to doInUI with what = 100
            // for display and upload, a failure with what = 101 to be told to the user.
            ThreadWorker.execute(new Task(mActivity) {

                Bitmap btp;
                @Override
                public void doInBackground() {
                    super.doInBackground();
                    try {
                        JSONArray array = new JSONArray(result);
                        for (int i = 0; i < array.length(); i++) {
                            File picfile = new File(array.getString(i));
                            // GIF paths are passed on as they are, without decoding or
                            // recompression.
                            if (picfile.getAbsolutePath().endsWith(".gif")) {
                                transfer(picfile, 100);
                            } else {
                                FileInputStream in = new FileInputStream(picfile);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeStream(in, null, options);
                                in.close();
                                int mWidth = options.outWidth;
                                int mHeight = options.outHeight;
                                float ratio = (float) mWidth / mHeight;
                                if (ratio < 0.28 || ratio > 1 && ratio < 3.5) {
                                    if (mWidth > 1028) {
                                        mHeight = (int) ((float) mHeight / mWidth * 1028);
                                        mWidth = 1028;
                                    }
                                } else {
                                    if (mHeight > 1028) {
                                        mWidth = (int) ((float) mWidth / mHeight * 1028);
                                        mHeight = 1028;
                                    }
                                }
                                Bitmap btp = PhotoUtil.getLocalImage(picfile, mWidth, mHeight);
                                int angle = ImageUtil.getExifOrientation(picfile.getAbsolutePath());
                                btp = ImageUtil.rotateBitmap(angle, btp);
                                try {
                                    btp = ImageUtil.zoomBitmap(btp, mWidth, mHeight);
                                } catch (java.lang.Error e) {
                                } catch (Exception e) {
                                }
                                File pic = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + "temp.jpg");
                                PhotoUtil.compressImage(btp, pic, 90);
                                transfer(pic, 100);
                            }
                        }
                    } catch (Exception e) {
                        // An exception stops the loop. Files already sent stay displayed and
                        // uploaded, and the rest are skipped.
                        transfer(null, 101);
                    }
                }

                @Override
                public void doInUI(Object data, Integer what) {
                    // doInUI runs once per handled file. With several picks, each one is shown and
                    // uploaded in turn, and the last one stays displayed.
                    if (what == 100) {
                        File bgFile = (File) data;
                        loadLocalImage(bgFile.getAbsolutePath(), R.drawable.pic_slide_1);
                        uploadPic(2, bgFile);
                    } else if (what == 101) {
                        showToast("图片处理出现异常");
                    }
                }
            });
        }
    }

    /**
     * Kind 1 posts the file as "image" to the head endpoint, and any other kind posts it as "file"
     * to the background endpoint. Both send the stored user id. A failed result is ignored without
     * any message.
     */
    private void uploadPic(final int code, File file) {
        Net net = Net.url(code == 1 ? "http://app.sample.example/mag/user/v1/user/changUserHead"
                : "http://app.sample.example/mag/user/v1/User/changeHeadpic");
        net.param(code == 1 ? "image" : "file", file);
        net.param("user_id", Ioc.get(UserPreference.class).getUserId());
        net.upload(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (code == 1) {
                        // The "data" field of the response is taken as the new head image URL and
                        // sent on to the chat user info.
                        syncChatInfor(result.json().getString("data"));
                    }
                    // The listener is optional. It runs after the chat sync request has been sent,
                    // not after that request finishes.
                    if (uploadSuccess != null) {
                        uploadSuccess.onPicSuccess();
                    }
                }
            }
        });
    }

    /**
     * Sends the new head URL as icon_url in a GET request. The response is not used.
     */
    private void syncChatInfor(String faceurl) {
        Net net = Net.url("http://app.sample.example/mag/easemob/ChatGroups/updateUserInfo");
        net.param("icon_url", faceurl);
        net.get(new net.duohuo.core.net.Task() {
            @Override
            public void onResult(Object result) {
            }
        });
    }

    public void showToast(String msg) {
        // A null message is skipped and no toast is shown.
        if (msg != null) {
            Toast.makeText(mActivity, // 上下文
                    msg, // 要Toast的内容
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called after a successful upload of either kind.
     */
    public interface UploadSuccess {
        public void onPicSuccess();
    }

    /**
     * Holds a single listener: each call to setUploadSuccess replaces the previous one, and
     * passing null turns notification off.
     */
    private UploadSuccess uploadSuccess;

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }
}
