/*
 * Stores text entries as files in a "feed-http" folder under the app cache directory and keeps
 * that folder bounded by age and total size. writeEntry writes a file, stamps it with the injected
 * clock's time and then runs trimCache. trimCache first deletes files older than fourteen days. If
 * the rest still exceed 8 MiB (0x800000 bytes), it deletes files in the sorting comparator's order
 * until the total fits. The constructor and writeEntry swallow every failure.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class HttpFeedCache {
    public final File cacheDir;
    public final int maxAgeMillis;
    public final int maxSizeBytes;
    /**
     * Returns the current time as a Number on the same scale as File.lastModified; it is used for
     * expiry checks and for stamping written files.
     */
    public final Callable timeSource;

    public HttpFeedCache(Context context) {
        super();
        File dir = new File(context.getCacheDir(), "feed-http");
        DispatchingCallable clock = new DispatchingCallable((byte) 23);
        this.cacheDir = dir;
        this.timeSource = clock;
        this.maxSizeBytes = 0x800000;
        // 14 × 86,400,000 = 1,209,600,000 ms, which still fits in an int.
        this.maxAgeMillis = 14 * 86400000;
        // Applies the limits to files already on disk; any failure is ignored so construction
        // cannot fail.
        try {
            dir.mkdirs();
            this.trimCache();
        }
        catch(Throwable ignored) {
        }
    }

    /**
     * A file expires when its modification time is before now minus the max age, with both floored
     * at zero. Example: now = 2,000,000,000 gives threshold 790,400,000. A now smaller than the
     * max age gives threshold 0, and then nothing expires.
     */
    public final boolean isExpired(File file, long now) {
        long maxAge = this.maxAgeMillis;
        if(maxAge < 0L) {
            maxAge = 0L;
        }

        long threshold = now - maxAge;
        if(threshold < 0L) {
            threshold = 0L;
        }

        return file.lastModified() < threshold;
    }

    public final void trimCache() {
        List remaining;
        long now = ((Number)this.timeSource.call()).longValue();
        File dir = this.cacheDir;
        // Only regular files count: subdirectories are neither expired nor sized, and a null
        // listing is treated as empty.
        File[] listed = dir.listFiles();
        List files;
        if(listed == null) {
            files = null;
        }
        else {
            ArrayList found = new ArrayList();
            int count = listed.length;
            int index;
            for(index = 0; index < count; ++index) {
                File file = listed[index];
                if(file.isFile()) {
                    found.add(file);
                }
            }

            files = found;
        }

        Iterable empty = EmptyList.INSTANCE;
        Iterable candidates = files == null ? empty : files;
        ArrayList expired = new ArrayList();
        for(Object obj: candidates) {
            File file = (File)obj;
            if(this.isExpired(file, now)) {
                expired.add(obj);
            }
        }

        for(Object obj: expired) {
            ((File)obj).delete();
        }

        // Listed again after the expiry deletions, so the total covers only files that still
        // exist.
        File[] listedAgain = dir.listFiles();
        if(listedAgain == null) {
            remaining = null;
        }
        else {
            ArrayList found = new ArrayList();
            int count = listedAgain.length;
            int index;
            for(index = 0; index < count; ++index) {
                File file = listedAgain[index];
                if(file.isFile()) {
                    found.add(file);
                }
            }

            remaining = found;
        }

        Iterable kept = empty;
        if(remaining != null) {
            kept = remaining;
        }

        long totalSize = 0L;
        for(Object obj: kept) {
            totalSize += ((File)obj).length();
        }

        long maxSize = this.maxSizeBytes;
        if(maxSize < 0L) {
            maxSize = 0L;
        }

        if(totalSize <= maxSize) {
            return;
        }

        // Stops as soon as the total fits; a file whose delete fails is skipped and its size stays
        // counted.
        List sorted = (List) CollectionsKt.sortedWith(kept, new DispatchingComparator((byte) 11));
        for(Object obj: sorted) {
            if(totalSize <= maxSize) {
                break;
            }

            long length = ((File)obj).length();
            if(!((File)obj).delete()) {
                continue;
            }

            totalSize -= length;
        }
    }

    /**
     * Writes header, a newline, then body as UTF-8 to the named file, replacing any existing
     * content, then timestamps the file and trims the cache.
     */
    public final void writeEntry(String name, String header, String body) {
        File dir = this.cacheDir;
        try {
            dir.mkdirs();
            File file = new File(dir, name);
            String content = header + '\n' + body;
            try {
                Charset charset = Charsets.UTF_8;
                try {
                    FileOutputStream stream = new FileOutputStream(file);
                    try {
                        BlendModeUtil.writeText(stream, content, charset);
                    }
                    catch(Throwable error) {
                        // Closes the stream, attaching any close failure to the original error,
                        // then rethrows. The outer catches discard it, so a failed write skips
                        // timestamping and trimming.
                        try {
                            throw error;
                        }
                        catch(Throwable rethrown) {
                            CloseableKt.closeFinally(stream, error);
                            throw rethrown;
                        }
                    }

                    stream.close();
                    // The stamp comes from the injected clock, so expiry compares times from one
                    // source.
                    file.setLastModified(((Number)this.timeSource.call()).longValue());
                    this.trimCache();
                }
                catch(Throwable ignored) {
                }
            }
            catch(Throwable ignored) {
            }
        }
        catch(Throwable ignored) {
        }
    }
}
