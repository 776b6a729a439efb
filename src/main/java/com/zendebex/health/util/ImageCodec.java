/*
 * Links files, Base64 text and bitmaps through two static helpers. One reads a whole file and
 * encodes it with android.util.Base64. The other decodes Base64 text and builds a Bitmap from the
 * resulting bytes.
 */
package com.zendebex.health.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageCodec {

    /**
     * 文件转base64字符串
     *
     * @param path 文件路径
     * @return base64字符串
     */
    public static String fileToBase64(String path) {
        String base64 = null;
        InputStream in = null;
        byte[] bytes = null;
        try {
            in = new FileInputStream(path);
            // The buffer size comes from available() and is filled by a single read call.
            bytes = new byte[in.available()];
            in.read(bytes);
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null when the file cannot be opened or read.
            return base64;
        }
        // The DEFAULT flag breaks the output into lines, so the text contains newline characters.
        bytes = android.util.Base64.encode(bytes, android.util.Base64.DEFAULT);
        base64 = new String(bytes);
        return base64;
    }

    public static Bitmap base64ToBitmap(String encode) {
        Bitmap bitmap = null;
        try {
            byte[] decode = android.util.Base64.decode(encode, android.util.Base64.DEFAULT);
            // decodeByteArray gives null for bytes that are not a decodable image; a malformed
            // Base64 input throws, is caught, and also leaves null.
            bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
