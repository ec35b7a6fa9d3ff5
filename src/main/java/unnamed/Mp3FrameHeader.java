/*
 * Decodes a 32-bit MPEG audio frame header into the public fields, using the standard MPEG audio
 * header bit layout. parse returns false when the sync word is missing or any field is reserved or
 * unusable. Fields are filled only after every check passes. Sample rate, samples per frame,
 * bitrate and frame size are derived from the l02 tables and the version and layer bits.
 */
package unnamed;

/** Values decoded from a 32-bit MPEG audio frame header. */
public final class Mp3FrameHeader {
    public int version;
    public String mimeType;
    public int frameSize;
    public int sampleRate;
    public int channels;
    public int bitrate;
    public int samplesPerFrame;

    public final boolean parse(int header) {
        // the top 11 bits are the frame sync
        if ((header & -2097152) != -2097152) {
            return false;
        }
        int version = (header >>> 19) & 3;
        // Version 1 is the reserved value; 3 means MPEG-1, 2 means MPEG-2 and 0 means MPEG-2.5.
        if (version == 1) {
            return false;
        }
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return false;
        }
        int bitrateIndex = (header >>> 12) & 15;
        // Rejecting 0 (free format) and 15 keeps the later bitrateIndex - 1 within 0 to 13.
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            return false;
        }
        int sampleRateIndex = (header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return false;
        }
        this.version = version;
        this.mimeType = l02.f[3 - layer];
        int rate = l02.g[sampleRateIndex];
        this.sampleRate = rate;
        // MPEG-2 halves the table rate and MPEG-2.5 quarters it.
        if (version == 2) {
            rate /= 2;
        } else if (version == 0) {
            rate /= 4;
        }
        this.sampleRate = rate;
        int padding = (header >>> 9) & 1;
        int frameSamples = 1152;
        // Layer bits 3, 2 and 1 mean Layers I, II and III. Layer III uses 576 samples outside
        // MPEG-1, and layer 0 never reaches this point.
        if (layer != 1) {
            if (layer != 2) {
                if (layer == 3) {
                    frameSamples = 384;
                } else {
                    c72.n();
                    return false;
                }
            }
        } else if (version != 3) {
            frameSamples = 576;
        }
        this.samplesPerFrame = frameSamples;
        if (layer == 3) {
            if (version == 3) {
                this.bitrate = l02.h[bitrateIndex - 1];
            } else {
                this.bitrate = l02.i[bitrateIndex - 1];
            }
            this.frameSize = (((this.bitrate * 12) / this.sampleRate) + padding) * 4;
        } else if (version == 3) {
            this.bitrate = layer == 2 ? l02.j[bitrateIndex - 1] : l02.k[bitrateIndex - 1];
            this.frameSize = ((this.bitrate * 144) / this.sampleRate) + padding;
        } else {
            int tableBitrate = l02.l[bitrateIndex - 1];
            this.bitrate = tableBitrate;
            this.frameSize = ((tableBitrate * (layer == 1 ? 72 : 144)) / this.sampleRate) + padding;
        }
        // Channel mode 3 means a single channel.
        this.channels = ((header >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
