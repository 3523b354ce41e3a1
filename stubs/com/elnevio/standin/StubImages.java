// Stand-in for the AI SDK's image generator: PNGs drawn on the JVM (javax.imageio), no Android needed.
package com.elnevio.standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * A w x h PNG in the given colour with a darker frame and diagonal, so size and colour show.
 */
final class StubImages {
    private StubImages() {
    }

    static byte[] png(int w, int h, int rgb) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int dark = ((rgb >> 1) & 0x7f7f7f);
        int frame = Math.max(1, Math.min(w, h) / 32);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                boolean edge = x < frame || y < frame || x >= w - frame || y >= h - frame;
                boolean diagonal = Math.abs(x * h - y * w) <= frame * Math.max(w, h);
                image.setRGB(x, y, edge || diagonal ? dark : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
