/*
 * A press on the button starts a MediaRecorder that writes AMR narrow-band audio from the
 * microphone into a new file in the app's cache directory. Lifting the finger stops it. start and
 * stop share recorder, file and startTime, and a null recorder means nothing is recording. After a
 * started recording, a release at or below the top edge with a listener set passes the elapsed
 * seconds and the file path on. Otherwise, or when stopping fails, the file is deleted.
 */
package net.duohuo.magappx.chat.util.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;

/**
 * Hold to record a voice message with the device's recorder; on release the recording is handed
 * to the listener with its length in seconds. A touch that ends above the button cancels it.
 */
public class AudioRecorderButton extends Button {

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_UP:
                // getY is measured from the button's top, so a negative value means the finger was
                // lifted above it and the recording is dropped. Lifting it lower, at any x, still
                // sends.
                stop(event.getY() >= 0);
                return true;
            // A cancel from the system, such as a parent taking over the gesture, discards the
            // recording.
            case MotionEvent.ACTION_CANCEL:
                stop(false);
                return true;
        }
        // Other actions, such as moves, go to Button's own handling.
        return super.onTouchEvent(event);
    }

    private void start() {
        try {
            // The millisecond timestamp in the name keeps the files of successive recordings
            // apart.
            file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // startTime is set only after start succeeds, so the length is counted from when audio
            // capture began.
            startTime = System.currentTimeMillis();
            setText("松开 结束");
        } catch (Exception e) {
            // After any setup failure recorder is null, so the matching stop only resets the
            // label.
            recorder = null;
        }
    }

    private void stop(boolean send) {
        setText("按住 说话");
        // With no active recording there is nothing to stop, release or delete. This covers a
        // failed start or a second up event.
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder.stop throws when no valid audio was captured, as after a very short
            // press. That recording is then deleted instead of sent.
            send = false;
        }
        recorder.release();
        recorder = null;
        if (send && listener != null) {
            // Milliseconds are divided by 1000f, so a 2300 ms press reports 2.3 seconds.
            listener.onFinish((System.currentTimeMillis() - startTime) / 1000f, file.getAbsolutePath());
        } else {
            file.delete();
        }
    }
}
