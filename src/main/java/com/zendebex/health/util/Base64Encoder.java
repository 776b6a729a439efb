/*
 * Converts a byte array into a standard Base64 string by hand. encode walks the input in
 * three-byte groups and turns each group into four characters looked up in encodeTable. It then
 * handles a one- or two-byte tail with '=' padding. The static initializer fills encodeTable, and
 * a reverse character-to-index decodeTable, when the class is initialized, so both tables are
 * ready before any call.
 */
package com.zendebex.health.util;

/**
 * base64编码
 * 可打印字符包括: 字母A-Z、a-z、数字0-9及符号"+"、"/"共64个字符,另外"="号仅做为后缀填补之用
 * 如果要编码的数据长度不是3的倍数,最后会剩下1个或2个字节:
 * 剩下1个字节时,编码的最后两个字符是"="
 * 剩下2个字节时,编码的最后一个字符是"="
 */
public final class Base64Encoder {

    /**
     * 对给定的源进行BASE64编码转化
     *
     * @param source 给定的源
     * @return BASE64编码后的源
     */
    public static String encode(byte[] source) {
        // Null input gives null rather than an exception; empty input returns an empty string just
        // below.
        if (source == null) return null;

        // 每个字节的位数
        final int _8BIT_ = 8;

        int bitsToEncode = source.length * _8BIT_;
        if (bitsToEncode == 0) return "";

        int bits = 0;
        // bitsRemainder is 0, 8 or 16, meaning 0, 1 or 2 bytes are left after the whole groups;
        // e.g. 5 bytes = 40 bits gives 1 group and remainder 16.
        int bitsRemainder = bitsToEncode % (3 * _8BIT_);
        int bitGroups = bitsToEncode / (3 * _8BIT_);
        // The output length is ceil(n/3)*4: 5 bytes give (1+1)*4 = 8 characters, the tail
        // included.
        char[] dst = new char[(bitsRemainder != 0 ? bitGroups + 1 : bitGroups) * 4];//最多是源长度的4/3倍再向上取整
        int index = 0;
        for (int k = 0; k < bitGroups; k++) {//每3个字节编码为4个字符
            byte s1, s2, s3;
            s1 = source[index++];
            s2 = source[index++];
            s3 = source[index++];
            byte c1, c2, c3, c4;
            c1 = (byte) (0x0f & s2);
            c2 = (byte) (0x03 & s1);
            // Bytes are signed, so >> copies the sign bit; the XOR clears those copied bits and
            // leaves the top six bits of s1 as 0..63, e.g. (byte)0xFF >> 2 is -1, and -1 ^
            // (byte)0xc0 is 63.
            c3 = (byte) ((s1 & (byte) 0x80) == 0 ? s1 >> 2 : ((s1) >> 2) ^ (byte) 0xc0);
            // Same sign correction for the top four bits of s2, giving 0..15.
            c4 = (byte) ((s2 & (byte) 0x80) == 0 ? s2 >> 4 : ((s2) >> 4) ^ (byte) 0xf0);
            // Top two bits of s3, giving 0..3 after the same correction.
            int temp = (s3 & (byte) 0x80) == 0 ? s3 >> 6 : ((s3) >> 6) ^ (byte) 0xfc;

            dst[bits++] = encodeTable[c3];
            // The second character joins the low 2 bits of s1 with the high 4 bits of s2; the
            // third joins the low 4 bits of s2 with the high 2 bits of s3; the fourth is the low 6
            // bits of s3.
            dst[bits++] = encodeTable[c2 << 4 | c4];
            dst[bits++] = encodeTable[c1 << 2 | temp];
            dst[bits++] = encodeTable[s3 & 0x3f];

        }
        switch (bitsRemainder) {
            // One leftover byte: its top 6 bits make one character, and its low 2 bits, followed
            // by four zero bits, make a second; two '=' fill the group.
            case _8BIT_: {
                byte s1 = source[index];
                byte c1 = (byte) (0x03 & s1);
                byte c2 = (byte) ((s1 & (byte) 0x80) == 0 ? s1 >> 2 : ((s1) >> 2) ^ (byte) 0xc0);
                dst[bits++] = encodeTable[c2];
                dst[bits++] = encodeTable[c1 << 4];
                dst[bits++] = '=';
                dst[bits] = '=';
                break;
            }
            // Two leftover bytes: 16 bits make three characters, the last ending in two zero bits,
            // and one '=' follows; no break is needed as this is the last case.
            case 2 * _8BIT_: {
                byte s1 = source[index++];
                byte s2 = source[index];
                byte c1 = (byte) (0x0f & s2);
                byte c2 = (byte) (0x03 & s1);
                byte c3 = (byte) ((s1 & (byte) 0x80) == 0 ? s1 >> 2 : ((s1) >> 2) ^ (byte) 0xc0);
                byte c4 = (byte) ((s2 & (byte) 0x80) == 0 ? s2 >> 4 : ((s2) >> 4) ^ (byte) 0xf0);
                dst[bits++] = encodeTable[c3];
                dst[bits++] = encodeTable[c2 << 4 | c4];
                dst[bits++] = encodeTable[c1 << 2];
                dst[bits] = '=';
            }
        }
        return new String(dst);
    }

    private static final byte[] decodeTable = new byte[128];
    private static final char[] encodeTable = new char[64];

    static {
        int i, j;
        for (i = 0; i < 128; i++) decodeTable[i] = (byte) -1;
        // ASCII codes for 'A'..'Z' map to 0..25, 'a'..'z' to 26..51 and '0'..'9' to 52..61; every
        // other code keeps -1.
        for (i = 90; i >= 65; i--) decodeTable[i] = (byte) (i - 65);
        for (i = 122; i >= 97; i--) decodeTable[i] = (byte) (i - 97 + 26);
        for (i = 57; i >= 48; i--) decodeTable[i] = (byte) (i - 48 + 52);

        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // encodeTable is the inverse mapping, from index 0..63 to the same alphabet order.
        for (i = 0; i <= 25; i++) encodeTable[i] = (char) ('A' + i);
        for (i = 26, j = 0; i <= 51; i++, j++) encodeTable[i] = (char) ('a' + j);
        for (i = 52, j = 0; i <= 61; i++, j++) encodeTable[i] = (char) ('0' + j);
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }
}
