/*
 * Parses an MPEG audio elementary stream into samples. status drives a three-step machine: 0 scans
 * for the frame sync, 1 collects the four-byte header, and 2 copies the rest of the frame.
 * bytesRead and lastByteWasFF carry progress across consume calls, so input may be split at any
 * byte. initTracks must run before consume, and onPacketStart must supply a time before a frame
 * completes. The first valid header publishes the track format, and each completed frame writes
 * one sample whose time advances by the frame duration.
 */
package unnamed;

import androidx.media3.common.MimeTypes;

public final class Mp3Reader implements StreamPayloadReader {
   public SampleSink trackOutput;
   public String formatId;
   public int bytesRead;
   public boolean hasOutputFormat;
   public boolean lastByteWasFF;
   public long frameDurationUs;
   public int frameSize;
   /**
    * 0 = searching for sync, 1 = reading the header, 2 = reading the frame body; any other value
    * hits UnreachableUtil.fail.
    */
   public byte status = 0;
   public final ByteBuffer2 headerScratch = new ByteBuffer2(4);
   public final Mp3FrameHeader header;
   public long timeUs;
   public final String language;
   public final int roleFlags;
   public final String containerMimeType;

   public Mp3Reader(int roleFlags, String language, String containerMimeType) {
      // Every frame header starts with 0xFF.
      headerScratch.data[0] = -1;
      header = new Mp3FrameHeader();
      // This sentinel marks the time as not yet known until onPacketStart sets it.
      timeUs = -9223372036854775807L;
      this.language = language;
      this.roleFlags = roleFlags;
      this.containerMimeType = containerMimeType;
   }

   @Override
   public final void consume(ByteBuffer2 data) {
      // Throws NullPointerException if initTracks has not yet set trackOutput.
      trackOutput.getClass();
      outer: while (data.bytesLeft() > 0) {
         byte state = this.status;
         ByteBuffer2 scratch = this.headerScratch;
         boolean timeKnown = true;
         if (state != 0) {
            if (state != 1) {
               if (state == 2) {
                  // Reading the rest of the frame.
                  int toWrite = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                  // bytesRead is still 4 from the header, so frameSize counts the header bytes.
                  // For example, with frameSize 417, the body needs 413 more bytes.
                  trackOutput.writeData(toWrite, data);
                  if ((this.bytesRead += toWrite) < this.frameSize) {
                     continue;
                  }
                  if (timeUs == -9223372036854775807L) {
                     timeKnown = false;
                  }
                  // A frame cannot be committed without a timestamp, so onPacketStart must have
                  // run after construction or reset.
                  MediaUtil.checkStateAssert(timeKnown);
                  trackOutput.writeMetadata(timeUs, 1, this.frameSize, 0, null);
                  // Later frames in the same packet get times spaced by the frame duration instead
                  // of a new packet time.
                  timeUs += frameDurationUs;
                  this.bytesRead = 0;
                  this.status = 0;
                  continue;
               }
               UnreachableUtil.fail();
               return;
            }

            // Reading the rest of the four byte header.
            int toRead = Math.min(data.bytesLeft(), 4 - this.bytesRead);
            data.readBytes(scratch.data, this.bytesRead, toRead);
            if ((this.bytesRead += toRead) < 4) {
               continue;
            }
            scratch.setPosition(0);
            int headerValue = scratch.readInt();
            Mp3FrameHeader header = this.header;
            // An invalid header sends the reader back to searching from the next unread byte; the
            // header bytes already read are dropped.
            if (!header.parse(headerValue)) {
               this.bytesRead = 0;
               this.status = 0;
               continue;
            }
            this.frameSize = header.frameSize;
            if (!hasOutputFormat) {
               // Computed only once. For example, 1152 samples at 44100 Hz gives 1152000000 /
               // 44100 = 26122 µs after integer division.
               frameDurationUs = header.samplesPerFrame * 1000000L / header.sampleRate;
               FormatBuilder builder = new FormatBuilder();
               builder.id = formatId;
               builder.containerMimeType = MimeTypes.normalizeMimeType(this.containerMimeType);
               builder.sampleMimeType = MimeTypes.normalizeMimeType(header.mimeType);
               builder.maxInputSize = 4096;
               builder.channelCount = header.channels;
               builder.sampleRate = header.sampleRate;
               builder.language = this.language;
               builder.roleFlags = this.roleFlags;
               TrackFormat format = new TrackFormat(builder);
               trackOutput.setFormat(format);
               hasOutputFormat = true;
            }
            scratch.setPosition(0);
            // The complete header is written to the track first, since it is part of the frame.
            trackOutput.writeData(4, scratch);
            this.status = 2;
            continue;
         }

         // Searching for the 11 bit frame sync.
         byte[] bytes = data.data;
         int position = data.position;
         int limit = data.limit;
         for (; position < limit; position++) {
            byte current = bytes[position];
            boolean byteIsFF = (current & 0xff) == 255;
            // Sync is a 0xFF byte followed by a byte with its top three bits set. For example, FF
            // FB matches because FB & E0 is E0. lastByteWasFF lets the pair straddle two consume
            // calls.
            boolean found = lastByteWasFF && (current & 0xe0) == 224;
            lastByteWasFF = byteIsFF;
            if (found) {
               data.setPosition(position + 1);
               lastByteWasFF = false;
               // Byte 0 already holds 0xFF, so storing this byte and setting bytesRead to 2 leaves
               // two header bytes to read.
               scratch.data[1] = bytes[position];
               this.bytesRead = 2;
               this.status = 1;
               continue outer;
            }
         }
         // With no sync in this buffer, all of it is dropped; a trailing 0xFF is kept in
         // lastByteWasFF.
         data.setPosition(limit);
      }
   }

   @Override
   public final void reset() {
      // hasOutputFormat, frameDurationUs and the published format survive a reset; only parsing
      // position and time are cleared.
      status = 0;
      bytesRead = 0;
      lastByteWasFF = false;
      timeUs = -9223372036854775807L;
   }

   @Override
   public final void onPacketStart(int flags, long timeUs) {
      this.timeUs = timeUs;
   }

   @Override
   public final void initTracks(TrackProvider provider, TrackIdSource idSource) {
      // A new id is generated before formatId and trackId are read; each checkInitialized call
      // comes before a field is read.
      idSource.generateNewId();
      idSource.checkInitialized();
      formatId = idSource.formatId;
      idSource.checkInitialized();
      trackOutput = provider.track(idSource.trackId, 1);
   }
}
