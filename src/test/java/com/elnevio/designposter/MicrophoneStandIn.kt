// Stand-in for the device's microphone behind AudioRecord (Robolectric's own answers every read at once);
// registered in robolectric.properties, so the start command and every test run through it.
package com.elnevio.designposter

import android.media.AudioFormat
import android.media.AudioRecord
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/** A quiet room: a read hands back silence and blocks for the time those samples take at the configured rate. */
@Implements(AudioRecord::class)
class MicrophoneStandIn {
    /**
     * Robolectric binds the AudioRecord this shadow stands for; its format, rate and channel count
     * set the sleep.
     */
    @RealObject
    private lateinit var record: AudioRecord

    /**
     * isBlocking is not consulted: every read sleeps, zero-fills the requested range and reports
     * all of it as read.
     */
    @Implementation
    protected fun native_read_in_byte_array(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        // Bytes per sample: 1 for 8-bit, 4 for float, and 2 for everything else.
        val sampleBytes = when (record.audioFormat) {
            AudioFormat.ENCODING_PCM_8BIT -> 1
            AudioFormat.ENCODING_PCM_FLOAT -> 4
            else -> 2
        }
        // For example, 3200 bytes of 16-bit mono at 16000 Hz sleeps 3200·1000/(16000·1·2) = 100
        // ms.
        Thread.sleep(sizeInBytes * 1000L / (record.sampleRate * record.channelCount * sampleBytes))
        audioData.fill(0, offsetInBytes, offsetInBytes + sizeInBytes)
        return sizeInBytes
    }
}
