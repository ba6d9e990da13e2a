/*
 * Checks DeflateCompressor by inflating its output with java.util.zip.Inflater and comparing the
 * result to the original bytes. It covers a named charset, null and empty input, and an unknown
 * charset name. It also covers random input large enough that the output passes 8192 bytes.
 */
package com.umeng.onlineconfig.proguard;

import static org.junit.Assert.*;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.Inflater;
import org.junit.Test;

public class DeflateCompressorTest {
    private static void assertInflatesTo(byte[] expected, byte[] compressed) throws Exception {
        Inflater inflater = new Inflater();
        inflater.setInput(compressed);
        // The one spare byte makes any extra inflated output show up as a length mismatch instead
        // of being cut off silently.
        byte[] out = new byte[expected.length + 1];
        int n = inflater.inflate(out);
        // This checks that the whole deflate stream ended within this single inflate call.
        assertTrue(inflater.finished());
        assertArrayEquals(expected, Arrays.copyOf(out, n));
    }

    @Test
    public void compressesTextInNamedCharset() throws Exception {
        String text = "Grüße, naïve café";
        assertInflatesTo(text.getBytes("UTF-16LE"), DeflateCompressor.compress(text, "UTF-16LE"));
        assertNull(DeflateCompressor.compress(null, "UTF-8"));
        assertNull(DeflateCompressor.compress("", "UTF-8"));
        try {
            DeflateCompressor.compress(text, "no-such-charset");
            fail();
        } catch (UnsupportedEncodingException expected) {
        }
    }

    @Test
    public void compressesBytesPastOneBuffer() throws Exception {
        byte[] bytes = new byte[50000];
        // The fixed seed makes the data repeatable, and random bytes barely compress, so the
        // output stays above 8192 bytes.
        new Random(1).nextBytes(bytes);
        byte[] out = DeflateCompressor.compress(bytes);
        assertTrue(out.length > 8192);
        // compressedSize is static state left by the latest compress call.
        assertEquals(out.length, DeflateCompressor.compressedSize);
        assertInflatesTo(bytes, out);
        assertNull(DeflateCompressor.compress((byte[]) null));
        assertNull(DeflateCompressor.compress(new byte[0]));
    }
}
