/*
 * Wraps an OkHttp ResponseBody so its ResponseListener fires once, when the body is closed or its
 * stream reaches the end. Both the wrapper's close and the stream from byteStream route into
 * finish, whose closed flag turns later calls into no-ops.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.network;

import com.bytedance.sdk.commonsdk.biz.proguard.listener.ResponseListener;

import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * An OkHttp body that tells its listener once when it is closed (or read to the end).
 */
public class ResponseBodyWrapper implements Closeable {
    private final ResponseBody body;
    private final ResponseListener listener;
    private boolean closed;

    public ResponseBodyWrapper(ResponseBody body, ResponseListener listener) {
        this.body = body;
        this.listener = listener;
    }

    public String contentType() {
        MediaType type = body.contentType();
        return type == null ? null : type.toString();
    }

    public long contentLength() {
        return body.contentLength();
    }

    public InputStream byteStream() {
        // The returned stream reports end of data (-1) and close to finish, so a caller that reads
        // to the end but never closes still triggers the listener.
        return new FilterInputStream(body.byteStream()) {
            @Override
            public int read() throws IOException {
                int b = super.read();
                if (b == -1) finish();
                return b;
            }

            @Override
            public int read(byte[] buf, int off, int len) throws IOException {
                int n = super.read(buf, off, len);
                if (n == -1) finish();
                return n;
            }

            @Override
            public void close() throws IOException {
                try {
                    // The finally block makes the listener fire even when closing the stream
                    // throws.
                    super.close();
                } finally {
                    finish();
                }
            }
        };
    }

    @Override
    public void close() throws IOException {
        try {
            body.close();
        } finally {
            finish();
        }
    }

    /**
     * Synchronized so that the stream and the wrapper finishing on different threads still notify
     * once; a null listener is allowed.
     */
    private synchronized void finish() {
        if (!closed) {
            closed = true;
            if (listener != null) listener.onClosed();
        }
    }
}
