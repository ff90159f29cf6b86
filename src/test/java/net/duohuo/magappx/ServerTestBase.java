package net.duohuo.magappx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import forumserver.ForumServer;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.main.login.UserApi;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the tests that run the app against the stand-in forum server: a fresh server for each
 * test, so that no test rests on what another left, with Net pointed at it.
 */
public abstract class ServerTestBase {

    /**
     * Static, so the static helpers can reach it. It is replaced before every test.
     */
    protected static ForumServer server;

    @Before
    public void startServer() throws Exception {
        server = ForumServer.start(0);
        // Cleared again after the test, so no later code is pointed at a stopped server.
        System.setProperty(Net.SERVER_PROPERTY, server.url());
    }

    /**
     * The bindings drop a tap until a runnable they post to the tapped view has run, which happens
     * only in a window; so each test, and each tap, starts with taps let through. The app's own
     * double-tap guard keeps the time of the last tap, which the next test's clock may not reach.
     */
    @Before
    public void enableTaps() throws ReflectiveOperationException {
        letTapsThrough();
        // -1000 lies before any time the clock gives, so a test's first tap is not taken for a
        // repeat of the last test's tap.
        Field lastClick = OnClickUtil.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
    }

    /**
     * Requests still in flight, and background tasks such as an SMS code's countdown, would post
     * into the next test's start: the countdowns are cut short (their sleeps interrupted) and all
     * of it is let finish here; then the test's server stops.
     */
    @After
    public void finishBackgroundWork() throws InterruptedException {
        // Order matters. The work still out needs the server, so the server is stopped only after
        // it has finished.
        cutBackgroundTasksShort();
        settle();
        System.clearProperty(Net.SERVER_PROPERTY);
        server.stop();
    }

    /** Interrupts the background tasks' sleeps until they are done, running what they post. */
    protected static void cutBackgroundTasksShort() throws InterruptedException {
        // At most 5000 rounds of at least 2 ms, about 10 s or more. It then gives up without
        // failing, and settle() still runs.
        for (int i = 0; i < 5000 && ThreadWorker.running() > 0; i++) {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                // Only the worker threads are interrupted, which wakes them from their sleeps.
                if ("ThreadWorker".equals(t.getName())) {
                    t.interrupt();
                }
            }
            Thread.sleep(2);
            // Runs what the tasks posted, since a task may be waiting for that.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more pass for whatever the last round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void letTapsThrough() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // A static field, hence the null instance.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps as a user does, then lets the screen and its requests finish. */
    protected static void click(View v) {
        // Taps are let through again before every tap, since the previous tap shut them off and
        // nothing here turns them back on.
        letTapsThrough();
        v.performClick();
        settle();
    }

    /** Starts a screen as the app does, and lets its first requests finish. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume, and makes it visible.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps the action of that name in the sheet shown last. */
    protected static void pick(String name) {
        ViewGroup items = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Walks down first children until it reaches the row of actions. Every action there must
        // be a TextView, or the cast below throws.
        while (!(items.getChildAt(0) instanceof TextView)) {
            items = (ViewGroup) items.getChildAt(0);
        }
        for (int i = 0; i < items.getChildCount(); i++) {
            if (name.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                click(items.getChildAt(i));
                return;
            }
        }
        // Fails the test when no action has that name.
        throw new AssertionError("no action " + name);
    }

    /**
     * The picture the window shows, fetched by its image view from the stand-in server. Robolectric's
     * windows never tell a drawee it is on screen, which a real window does, so the test does.
     */
    protected static String shownCaptcha(SimpleDraweeView picture) throws Exception {
        // This is what makes the drawee start fetching the picture.
        picture.getTopLevelDrawable().setVisible(true, false);
        // Waits at most 500 x 10 ms, about 5 s. It returns null if nothing was fetched by then.
        for (int i = 0; i < 500 && server.lastCaptcha() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return server.lastCaptcha();
    }

    /** Runs the main looper until no request is in flight and nothing is left to run. */
    protected static void settle() {
        // At most 1000 rounds of 10 ms, about 10 s, before the test fails.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // An idle pass can start a new request. Only an empty count seen twice, with an idle
            // pass between, counts as settled.
            if (Net.inFlight() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Net.inFlight() == 0) {
                    return;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("requests still in flight");
    }

    /** Logs the app in as the app does: the login answer kept by UserApi in UserPreference. */
    protected static void loginAs(String phone, String password) {
        Net.url("http://app.example/mag/user/v1/user/login").param("account", phone).param("password", password)
                .showProgress(false).post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A refused login fails the test here, inside the callback.
                if (!result.success()) {
                    throw new AssertionError("login refused: " + result.msg());
                }
                new UserApi(null).loginSuccess(result);
            }
        });
        settle();
    }

    /** Writes a 400x300 JPEG picture. */
    protected static void writePicture(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // A blank bitmap at JPEG quality 90.
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Puts pictures of these names into the device's media store, as a camera app does: the store
     * gives each its file, which is then written.
     */
    protected static void album(String... names) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (String name : names) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            // The insert gives the new row, and the query reads the file path the store chose for
            // it.
            Cursor cursor = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values),
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            cursor.close();
            // The store names the file but creates no directory for it.
            file.getParentFile().mkdirs();
            writePicture(file);
        }
    }

    /** Opens the screen, of this type, that host started last for a result. */
    protected static <T extends Activity> T openStarted(Activity host, Class<T> type) {
        Intent it = shadowOf(host).getNextStartedActivityForResult().intent;
        // Fails with the name of the screen that was actually started.
        if (!type.getName().equals(it.getComponent().getClassName())) {
            throw new AssertionError("started " + it.getComponent().getClassName());
        }
        return open(type, it);
    }

    /** Hands the answer of a screen that host started back to host, as Android does when it closes. */
    protected static void answer(Activity host, Activity screen) {
        // The result is read from the closed screen, the way Android hands it back.
        shadowOf(host).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** In the album that host started, taps the pictures at these places, then its confirm unless a tap closed it. */
    protected static PicPickAlbumActivity pickFromAlbum(Activity host, int... places) {
        PicPickAlbumActivity album = openStarted(host, PicPickAlbumActivity.class);
        GridView grid = album.findViewById(R.id.grid);
        for (int place : places) {
            // Each tap gets a freshly built view (null convertView). The place serves as both
            // position and id.
            grid.performItemClick(grid.getAdapter().getView(place, null, grid), place, place);
        }
        // A tap may close the album by itself, for example on a single pick. In that case confirm
        // is not tapped.
        if (!album.isFinishing()) {
            click(album.findViewById(R.id.confirm));
        }
        answer(host, album);
        return album;
    }
}
