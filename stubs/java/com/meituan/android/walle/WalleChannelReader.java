// Stand-in for the Walle channel reader, which no registry serves; written from this app's calls.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Reads the distribution channel written into the installed APK's signing block (the block
 * between the entries and the central directory) as a JSON value with a "channel" field. An APK
 * without a signing block, or without such a value in it, has no channel: null.
 */
public final class WalleChannelReader {

    private static final int EOCD_SIZE = 22;
    private static final String BLOCK_MAGIC = "APK Sig Block 42";

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long directory = centralDirectoryOffset(file);
            if (directory < 32) {
                return null;
            }
            ByteBuffer footer = read(file, directory - 24, 24);
            long blockSize = footer.getLong();
            byte[] magic = new byte[16];
            footer.get(magic);
            long start = directory - blockSize - 8;
            if (!BLOCK_MAGIC.equals(new String(magic, StandardCharsets.US_ASCII)) || blockSize < 24 || start < 0) {
                return null;
            }
            ByteBuffer pairs = read(file, start + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                pairs.getInt();
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                String channel = channelOf(value);
                if (channel != null) {
                    return channel;
                }
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return null;
    }

    /** The offset of the central directory, from the end-of-central-directory record; -1 if none. */
    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        int tail = (int) Math.min(file.length(), EOCD_SIZE + 0xFFFF);
        ByteBuffer buffer = read(file, file.length() - tail, tail);
        for (int i = tail - EOCD_SIZE; i >= 0; i--) {
            if (buffer.getInt(i) == 0x06054b50 && (buffer.getShort(i + 20) & 0xFFFF) == tail - EOCD_SIZE - i) {
                return buffer.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static String channelOf(byte[] value) {
        try {
            return new JSONObject(new String(value, StandardCharsets.UTF_8)).optString("channel", null);
        } catch (JSONException e) {
            return null;
        }
    }
}
