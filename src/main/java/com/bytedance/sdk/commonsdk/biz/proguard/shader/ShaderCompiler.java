package com.bytedance.sdk.commonsdk.biz.proguard.shader;

import android.opengl.GLES20;

public final class ShaderCompiler {

    // Returns the shader handle, or 0 when compilation fails.
    public static int compileShader(int type, String source) {
        int[] compileStatus = new int[1];
        int glCreateShader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(glCreateShader, source);
        GLES20.glCompileShader(glCreateShader);
        GLES20.glGetShaderiv(glCreateShader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
        // GL_COMPILE_STATUS is nonzero only after a successful compile; 0 is never a valid shader
        // handle, so callers test the result against 0.
        if (compileStatus[0] != 0) {
            return glCreateShader;
        }
        GLES20.glGetShaderInfoLog(glCreateShader);
        GLES20.glDeleteShader(glCreateShader);
        return 0;
    }

}
