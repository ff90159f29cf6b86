package net.duohuo.magappx.main.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.duohuo.magappx.ServerTestBase;

import java.io.InputStream;
import java.net.URL;

/** What the login screens' tests share: looking at the picture code, and running the SMS countdown out. */
abstract class LoginTestBase extends ServerTestBase {

    /** Fetches the captcha picture as the screen's image view does, and answers the code drawn on it. */
    static String seeCaptcha() throws Exception {
        // The stream is read to its end so the picture is fully fetched before the server's last
        // captcha is read.
        try (InputStream in = new URL(server.url() + "/captcha?time=1").openStream()) {
            while (in.read() >= 0) {
            }
        }
        return server.lastCaptcha();
    }

    /** Cuts the countdown's one-second waits short until the code button shows its label again. */
    static void runCountdownOut(TextView codeGetV) throws Exception {
        // Loops while the button still shows this label, at most 1000 rounds of 2 ms plus idling,
        // so a label that never changes cannot hang the test.
        for (int i = 0; i < 1000 && "获取验证码".contentEquals(codeGetV.getText()); i++) {
            Thread.sleep(2);
            shadowOf(Looper.getMainLooper()).idle();
        }
        cutBackgroundTasksShort();
    }
}
