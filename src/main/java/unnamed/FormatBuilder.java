/*
 * Collects the attributes of a format in public mutable fields: identity and labels, MIME and
 * codec strings, bitrates, video size and rotation, audio channel, rate and encoding values,
 * tiling counts and flag words. The no-argument constructor seeds most numeric fields with -1 as
 * an unset marker, while the int constructor leaves every field at its Java default. Only the
 * frame rate goes through a checked setter.
 */
package unnamed;

import java.util.List;

public final class FormatBuilder {
    public int encoderDelay;
    public boolean enabled;
    public byte[] projectionData;
    public ColorDetails colorInfo;
    public int encoderPadding;
    public int accessibilityChannel;
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String codecs;
    public MetadataBundle metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public String extraMimeType;
    public List initializationData;
    public DrmData drmInitData;
    public boolean selected;
    public ItemList labels;
    public float targetRate;
    public int bitrate;
    public int peakBitrate;
    public int maxInputSize;
    public int maxSampleCount;
    public long subsampleOffsetUs;
    public int width;
    public int height;
    public int decodedWidth;
    public int decodedHeight;
    public int rotationDegrees;
    public float frameRate;
    public float pixelWidthHeightRatio;
    public int stereoMode;
    public int channelCount;
    public int sampleRate;
    public int pcmEncoding;
    public int averageBitrate;
    public int displayChannel;
    public int tileCountHorizontal;
    public int sampleCount;
    public int tileCountVertical;
    public int trackType;
    public int extraFlags;
    public int auxiliaryFlags;

    public FormatBuilder() {
        ItemIterator emptyIterator = ItemList.EMPTY_ITERATOR;
        labels = EmptyItemList.INSTANCE;
        // Numeric fields start at -1 so that an unset value can be told apart from a real zero.
        targetRate = -1.0F;
        bitrate = -1;
        peakBitrate = -1;
        maxInputSize = -1;
        maxSampleCount = -1;
        // Unlike the other numeric fields, this offset uses Long.MAX_VALUE as its unset value.
        subsampleOffsetUs = Long.MAX_VALUE;
        width = -1;
        height = -1;
        decodedWidth = -1;
        decodedHeight = -1;
        rotationDegrees = -1;
        frameRate = -1.0F;
        // The ratio here and the sample count below default to 1, not -1.
        pixelWidthHeightRatio = 1.0F;
        stereoMode = -1;
        channelCount = -1;
        sampleRate = -1;
        pcmEncoding = -1;
        averageBitrate = -1;
        displayChannel = -1;
        tileCountHorizontal = -1;
        sampleCount = 1;
        tileCountVertical = -1;
        trackType = -1;
        extraFlags = 0;
        auxiliaryFlags = 0;
    }

    /**
     * Accepts only -1 or a strictly positive rate; 0, negatives other than -1 and NaN all fail
     * Checks.checkArgument before the field changes.
     */
    public final void setFrameRate(float frameRate) {
        Checks.checkArgument(frameRate == -1.0F || frameRate > 0.0F);
        this.frameRate = frameRate;
    }

    /**
     * Leaves every field at its Java default (0, 0.0, false or null), so none of the -1 sentinels
     * and neither 1.0 default apply.
     */
    public FormatBuilder(int unused) {}
}
