/*
 * Compresses the first argument in the charset given as the second argument, or UTF-8 if none, and
 * prints the compressed size and the Base64 output.
 */
import com.umeng.onlineconfig.proguard.DeflateCompressor;
import java.util.Base64;

public class Compress {
    public static void main(String[] args) throws Exception {
        byte[] out = DeflateCompressor.compress(args[0], args.length > 1 ? args[1] : "UTF-8");
        // Null comes back for null or empty input.
        if (out == null) {
            System.out.println("Nothing to compress.");
            return;
        }
        System.out.println("compressedSize: " + DeflateCompressor.compressedSize);
        System.out.println(Base64.getEncoder().encodeToString(out));
    }
}
