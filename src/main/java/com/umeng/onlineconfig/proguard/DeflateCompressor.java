/*
 * Deflate-compresses a string, encoded in the given charset, or a byte array, returning null for
 * empty input. The string overload encodes and delegates to the byte overload, which drains the
 * Deflater in 8192-byte chunks and records the total output length in the static compressedSize.
 */
package com.umeng.onlineconfig.proguard;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;

public class DeflateCompressor {
    /**
     * Output length of the latest byte-array compression, reset to zero at each call's start.
     */
    public static int   compressedSize = 0;

    /**
     * 压缩字符串
     * 
     * @param text
     *            需要压缩的字符串
     * @param charset
     *            字符集
     * @return 字节流
     */
    public static byte[] compress(String text, String charset) throws IOException {
        if (StringHelper.isEmpty(text)) {
            return null;
        }

        byte[] bytes = text.getBytes(charset);
        return compress(bytes);
    }

    /**
     * 压缩bytes[]数组
     */
    public static byte[] compress(byte[] bytes) throws IOException {
        if (bytes == null || bytes.length <= 0) {
            return null;
        }

        Deflater compresser = new Deflater();
        compresser.setInput(bytes);
        // finish() lets deflate drain all output until finished() turns true, ending the loop.
        compresser.finish();

        byte[] result = new byte[8192];
        int resultLength = 0;
        compressedSize = 0;

        ByteArrayOutputStream bos = null;
        try {
            bos = new ByteArrayOutputStream();
            while (!compresser.finished()) {
                // A chunk may be under 8192 bytes, so only the returned count is written.
                resultLength = compresser.deflate(result);
                compressedSize = compressedSize + resultLength;
                bos.write(result, 0, resultLength);
            }
            compresser.end();
        } finally {
            if (bos != null) {
                bos.close();
            }
        }

        // Closing a ByteArrayOutputStream has no effect, so its bytes remain readable here.
        return bos.toByteArray();
    }
}
