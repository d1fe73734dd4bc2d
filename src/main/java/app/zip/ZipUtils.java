/*
 * Computes a CRC32 over a zip archive's central directory. computeFileCrc opens the file
 * read-only, findEndOfCentralDirectory finds the end record and reads the directory's size and
 * offset from it, and computeCrc hashes that byte range. The record must be found first because
 * computeCrc seeks to its offset, and the file is closed even if either step throws.
 */
package app.zip;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class ZipUtils {
  // CRC32 over the central directory bytes described by the record
  public static long computeCrc(RandomAccessFile raf, EndRecord record) throws IOException {
    CRC32 crc = new CRC32();
    long remaining = record.centralDirSize;
    raf.seek(record.centralDirOffset);
    byte[] buffer = new byte[16384];
    // Each read is capped at the bytes still to be hashed, so nothing past the central directory
    // is included. If the file ends early, the read returns -1 and the loop stops.
    int read = raf.read(buffer, 0, (int) Math.min(16384L, remaining));

    while (read != -1) {
      crc.update(buffer, 0, read);
      remaining -= read;
      if (remaining == 0) break;

      read = raf.read(buffer, 0, (int) Math.min(16384L, remaining));
    }

    return crc.getValue();
  }

  // Scans backwards from the end of the file (at most 64 KiB of comment) for the EOCD record
  public static EndRecord findEndOfCentralDirectory(RandomAccessFile in) throws IOException, ZipException {
    long ECD_SIG = 101010256L;
    // readInt is big-endian while zip stores the signature little-endian, so the constant is
    // byte-swapped to allow a direct comparison.
    ECD_SIG = Integer.reverseBytes((int)ECD_SIG);

    // 22 is the size of the end record with no comment, so a shorter file cannot hold one.
    long offsetRecord = in.length() - 22L;
    if(offsetRecord >= 0L) {
      long stopSearching = Math.max(0L, offsetRecord - 65536L);
      do {
        in.seek(offsetRecord);
        if(in.readInt() == ECD_SIG) {
          in.skipBytes(2);
          in.skipBytes(2);
          in.skipBytes(2);
          in.skipBytes(2);

          EndRecord record = new EndRecord();
          // Masking keeps the unsigned 32-bit value, so sizes above 2^31 stay positive.
          record.centralDirSize = Integer.reverseBytes(in.readInt()) & 0xffffffffL;
          record.centralDirOffset = Integer.reverseBytes(in.readInt()) & 0xffffffffL;

          return record;
        } else {
          offsetRecord--;
        }
      } while(offsetRecord >= stopSearching);

      throw new ZipException("End Of Central Directory signature not found");
    } else {
      throw new ZipException("File too short to be a zip file: " + in.length());
    }
  }

  public static long computeFileCrc(File file) throws IOException {
    RandomAccessFile raf = new RandomAccessFile(file, "r");
    try {
      return ZipUtils.computeCrc(raf, ZipUtils.findEndOfCentralDirectory(raf));
    } finally {
      raf.close();
    }
  }

  public static class EndRecord {
    public long centralDirOffset;
    public long centralDirSize;
  }
}
