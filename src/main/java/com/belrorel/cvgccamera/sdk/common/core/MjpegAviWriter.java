/*
 * Writes a Motion-JPEG AVI in a single pass. The constructor truncates the file and writes a
 * placeholder header with zero counts. Each addFrame appends a JPEG chunk and keeps its index
 * entry in memory. close appends the index and rewrites the header with the final sizes and frame
 * count, so close must come once, after the last frame. Both methods are synchronized, so a frame
 * added from one thread and a close from another do not interleave.
 */
package com.belrorel.cvgccamera.sdk.common.core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Writes a video as Motion-JPEG in an AVI (RIFF) container: each frame one JPEG chunk ("00dc"),
 * the frame rate and size in the headers, and an index ("idx1") at the end, so common players open
 * it. The SDK encodes its recordings frame by frame itself, so it needs no hardware encoder.
 */
public class MjpegAviWriter {

    /**
     * 12 for RIFF, 12 for the hdrl list, 64 for avih, 12 for the strl list, 64 for strh, 48 for
     * strf and 12 for the movi list give 224, where the first frame chunk starts.
     */
    private static final int HEADER_SIZE = 224;
    /** Offset of the "movi" list's type, which the index offsets count from. */
    private static final int MOVI_OFFSET = HEADER_SIZE - 4;

    private final RandomAccessFile file;
    private final int fps;
    /**
     * Index entries, 16 bytes per frame, held in memory until close.
     */
    private final ByteArrayOutputStream index = new ByteArrayOutputStream();
    /**
     * Taken from the first frame and written into the header at close; later frames are not
     * checked against it.
     */
    private int width;
    private int height;
    private int frames;

    public MjpegAviWriter(String path, int fps) throws IOException {
        File f = new File(path);
        File parent = f.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // At least 1, so 1000000 / fps in the header never divides by zero.
        this.fps = Math.max(1, fps);
        file = new RandomAccessFile(f, "rw");
        // Truncates an existing file before the placeholder header is written.
        file.setLength(0);
        file.write(header(0));
    }

    public synchronized void addFrame(Bitmap frame) throws IOException {
        if (frames == 0) {
            width = frame.getWidth();
            height = frame.getHeight();
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 85, jpeg);
        // Offset counted from the movi type: the first chunk, at 224, gets 4.
        long offset = file.getFilePointer() - MOVI_OFFSET;
        ByteBuffer chunk = le(8).put(fourcc("00dc")).putInt(jpeg.size());
        file.write(chunk.array());
        file.write(jpeg.toByteArray());
        // RIFF chunks start on even offsets, so an odd JPEG size gets one pad byte, which the
        // chunk size leaves out.
        if (jpeg.size() % 2 == 1) {
            file.write(0);
        }
        // Each entry holds the chunk id, keyframe flag 0x10, offset and unpadded size.
        index.write(le(16).put(fourcc("00dc")).putInt(0x10).putInt((int) offset).putInt(jpeg.size()).array());
        frames++;
    }

    /** Finishes the file; returns the number of frames written. */
    public synchronized int close() throws IOException {
        try {
            // End of the last frame chunk; the movi list size is measured up to here.
            long moviEnd = file.getFilePointer();
            file.write(le(8).put(fourcc("idx1")).putInt(index.size()).array());
            file.write(index.toByteArray());
            // The header is rewritten after the index, so file.length() in header covers the whole
            // file. One 1001-byte frame leaves moviEnd at 224 + 8 + 1002 = 1234 and a movi size of
            // 1014.
            file.seek(0);
            file.write(header((int) (moviEnd - MOVI_OFFSET)));
            return frames;
        } finally {
            // The file is closed even if writing the index fails.
            file.close();
        }
    }

    private byte[] header(int moviSize) throws IOException {
        // Zero at construction, when the file is still empty.
        int riffSize = (int) Math.max(0, file.length() - 8);
        ByteBuffer b = le(HEADER_SIZE);
        b.put(fourcc("RIFF")).putInt(riffSize).put(fourcc("AVI "));
        b.put(fourcc("LIST")).putInt(192).put(fourcc("hdrl"));
        // Microseconds per frame: 1000000 / 30 = 33333.
        b.put(fourcc("avih")).putInt(56)
                .putInt(1000000 / fps).putInt(0).putInt(0).putInt(0x10).putInt(frames).putInt(0).putInt(1)
                .putInt(0).putInt(width).putInt(height).putInt(0).putInt(0).putInt(0).putInt(0);
        b.put(fourcc("LIST")).putInt(116).put(fourcc("strl"));
        // A rate of fps over a scale of 1 gives fps frames a second.
        b.put(fourcc("strh")).putInt(56).put(fourcc("vids")).put(fourcc("MJPG")).putInt(0)
                .putShort((short) 0).putShort((short) 0).putInt(0).putInt(1).putInt(fps).putInt(0).putInt(frames)
                .putInt(0).putInt(-1).putInt(0)
                .putShort((short) 0).putShort((short) 0).putShort((short) width).putShort((short) height);
        b.put(fourcc("strf")).putInt(40).putInt(40).putInt(width).putInt(height)
                .putShort((short) 1).putShort((short) 24).put(fourcc("MJPG")).putInt(width * height * 3)
                .putInt(0).putInt(0).putInt(0).putInt(0);
        b.put(fourcc("LIST")).putInt(moviSize).put(fourcc("movi"));
        return b.array();
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] fourcc(String code) {
        return code.getBytes(StandardCharsets.US_ASCII);
    }
}
