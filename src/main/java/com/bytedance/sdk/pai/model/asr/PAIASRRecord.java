/*
 * A wrapping listener sits between the connection and the host: once cancel() has run it drops
 * every callback, and on end or error it clears the recording flag, which stops the capture loop.
 * The recording and canceled flags are the state shared by the caller's thread, the connection's
 * callbacks and the capture thread, hence volatile. start() is guarded by the thread field, which
 * is never reset, so each instance records at most once.
 */
package com.bytedance.sdk.pai.model.asr;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.pai.interfaces.IPAIASRRecord;
import com.bytedance.sdk.pai.interfaces.IPAIAsrListener;
import com.bytedance.sdk.pai.model.PAIError;
import com.bytedance.sdk.pai.model.PAIOthers;
import com.bytedance.sdk.pai.model.PAIUnlockModel;
import com.bytedance.sdk.pai.model.WSEndStatus;
import com.bytedance.sdk.pai.utils.ContextHolder;

import java.util.Arrays;

/**
 * Microphone speech recognition over a PAIASRConnection: start() records PCM with AudioRecord in
 * the config's format (default 16 kHz, 16 bit, mono) on a thread of its own and sends it in
 * 100 ms chunks; stop() ends the recording and sends the final chunk, after which the server's
 * final result ends the session; cancel() stops too and drops the session's later callbacks.
 * Needs the RECORD_AUDIO permission.
 */
public class PAIASRRecord implements IPAIASRRecord {
    protected final PAIUnlockModel unlockModel;
    protected final PAIASRConfig config;
    protected final IPAIAsrListener listener;
    private final PAIASRConnection connection;
    /**
     * Loop condition of record(). It is set by start() and cleared by stop(), by cancel(), by a
     * server end or error, or by a failed microphone setup.
     */
    private volatile boolean recording;
    private volatile boolean canceled;
    private Thread thread;

    public PAIASRRecord(PAIUnlockModel unlockModel, PAIASRConfig config, IPAIAsrListener listener) {
        this.unlockModel = unlockModel;
        this.config = config;
        this.listener = listener;
        this.connection = new PAIASRConnection(unlockModel, config, new IPAIAsrListener() {
            @Override
            public void onStart(PAIOthers others) {
                if (!canceled && listener != null) listener.onStart(others);
            }

            @Override
            public void onMessage(PAIAsrResponse response) {
                if (!canceled && listener != null) listener.onMessage(response);
            }

            @Override
            public void onEnd(WSEndStatus status) {
                // Clearing the flag lets the capture loop exit even if the host never calls
                // stop().
                recording = false;
                if (!canceled && listener != null) listener.onEnd(status);
            }

            @Override
            public void onError(PAIError error) {
                recording = false;
                if (!canceled && listener != null) listener.onError(error);
            }
        });
    }

    @Override
    public synchronized void start() {
        // A second call does nothing, even after the first session has ended, because thread is
        // never set back to null.
        if (thread != null) return;
        Context context = ContextHolder.getContext();
        // Without a context or the permission no thread starts and the connection is never used;
        // the error goes to the host through fail().
        if (context == null || context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            fail(PAIError.build(-7, "RECORD_AUDIO permission not granted"));
            return;
        }
        // Set before the thread starts, so a stop() right after start() is not lost: the loop then
        // runs zero times, and only an empty final chunk is sent.
        recording = true;
        thread = new Thread(this::record, "pai_asr_record");
        thread.start();
    }

    @Override
    public void stop() {
        recording = false;
    }

    @Override
    public void cancel() {
        canceled = true;
        recording = false;
    }

    private void fail(PAIError error) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }

    private void record() {
        PAIASRConfig.Audio audio = config == null ? null : config.getAudio();
        // Unsupported values fall back instead of failing: a rate of 0 or less becomes 16000, any
        // bit depth but 8 becomes 16, and any channel count but 2 becomes 1.
        int rate = audio == null || audio.getRate() <= 0 ? 16000 : audio.getRate();
        int bits = audio == null || audio.getBits() != 8 ? 16 : 8;
        int channels = audio == null || audio.getChannels() != 2 ? 1 : 2;
        // Bytes per 100 ms, that is rate times bytes per sample times channels, divided by 10.
        // Example: 16000 Hz, 16-bit mono gives 16000 * 2 * 1 / 10 = 3200 bytes; 8000 Hz, 8-bit
        // stereo gives 8000 * 1 * 2 / 10 = 1600 bytes.
        int chunk = rate * bits / 8 * channels / 10;
        int channelMask = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int encoding = bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        AudioRecord recorder;
        try {
            int min = AudioRecord.getMinBufferSize(rate, channelMask, encoding);
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, rate, channelMask, encoding, Math.max(min, chunk * 2));
        } catch (RuntimeException e) {
            recording = false;
            fail(PAIError.build(-6, "microphone unavailable"));
            return;
        }
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            recorder.release();
            recording = false;
            fail(PAIError.build(-6, "microphone unavailable"));
            return;
        }
        byte[] buffer = new byte[chunk];
        int filled = 0;
        try {
            recorder.startRecording();
            while (recording) {
                // Reads can return fewer bytes than asked, so each one appends at offset filled
                // until the chunk is full; every chunk sent mid-stream is therefore exactly chunk
                // bytes long.
                int n = recorder.read(buffer, filled, chunk - filled);
                // A negative count is a read error; the loop ends, and the partial chunk goes out
                // as the final message.
                if (n < 0) break;
                filled += n;
                if (filled == chunk) {
                    // true: more audio follows (the connection's flag is "not last")
                    connection.sendASRMessage(new PAIASRMessage(buffer.clone()), true);
                    filled = 0;
                }
            }
        } finally {
            recorder.stop();
            recorder.release();
        }
        // false marks the final chunk; it also ends a canceled session on the server
        connection.sendASRMessage(new PAIASRMessage(Arrays.copyOf(buffer, filled)), false);
    }
}
