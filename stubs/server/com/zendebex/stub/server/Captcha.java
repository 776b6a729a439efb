package com.zendebex.stub.server;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Part of the stand-in for the app's servers: the picture code (captcha) of Common/VerifyCode.
 * It draws its digits with a small bitmap font into a PNG; the code itself is kept in the store
 * with the device it was issued to, and printed to the log.
 */
public final class Captcha {
    static final int WIDTH = 120;
    static final int HEIGHT = 56;
    private static final int SCALE = 6;
    /** 3x5 glyphs of the digits 0-9, one row of three bits per entry. */
    private static final int[][] GLYPHS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 2, 2, 2}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};
    private static final Random RANDOM = new SecureRandom();

    public final String code;
    public final byte[] png;

    private Captcha(String code, byte[] png) {
        this.code = code;
        this.png = png;
    }

    public static Captcha create() {
        String code = Hashes.randomDigits(4);
        int[] pixels = new int[WIDTH * HEIGHT];
        java.util.Arrays.fill(pixels, 0xf2f4f7);
        for (int i = 0; i < 90; i++) {
            pixels[RANDOM.nextInt(pixels.length)] = 0x8899aa;
        }
        for (int i = 0; i < code.length(); i++) {
            int[] glyph = GLYPHS[code.charAt(i) - '0'];
            int left = 8 + i * 28 + RANDOM.nextInt(5);
            int top = 8 + RANDOM.nextInt(12);
            int colour = 0x203040 + RANDOM.nextInt(0x40) * 0x010000;
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((glyph[row] & (4 >> col)) == 0) continue;
                    for (int dy = 0; dy < SCALE; dy++) {
                        for (int dx = 0; dx < SCALE; dx++) {
                            int x = left + col * SCALE + dx;
                            int y = top + row * SCALE + dy;
                            if (x < WIDTH && y < HEIGHT) pixels[y * WIDTH + x] = colour;
                        }
                    }
                }
            }
        }
        return new Captcha(code, Png.encode(WIDTH, HEIGHT, pixels));
    }
}
