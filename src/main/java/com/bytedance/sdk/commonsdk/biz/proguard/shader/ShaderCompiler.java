/*
 * Compiles one OpenGL ES 2.0 shader from source on a thread with a current GL context and returns
 * its handle. When the compile status reports failure, it deletes the shader object and returns 0.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.shader;

import android.opengl.GLES20;

public final class ShaderCompiler {

    // Returns the shader handle, or 0 when compilation fails.
    public static int compileShader(int type, String source) {
        int[] compileStatus = new int[1];
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        // GL_COMPILE_STATUS is GL_FALSE (0) on failure; any non-zero value means success.
        if (compileStatus[0] != 0) {
            return shader;
        }
        GLES20.glGetShaderInfoLog(shader);
        GLES20.glDeleteShader(shader);
        return 0;
    }

}
