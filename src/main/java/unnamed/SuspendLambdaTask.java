/*
 * Runs one of sixteen coroutine bodies chosen by stateIndex. They cover feed XML parsing, article
 * and logo fetches over HTTP, offline-article preference and file updates, backup and export
 * writes, shared-content reads, widget image caching, settings writes and sync launching. The
 * caller builds an instance holding the captured arguments; invoke then passes a CoroutineScope or
 * MutablePreferences to create, which copies those arguments into a fresh instance and runs its
 * invokeSuspend. No body suspends: each case runs to completion inside that single invokeSuspend
 * call and returns its value directly. Only value is reassigned after construction, by create and
 * only for cases that use the receiver.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bravonia.player.PlayerService;
import com.bravonia.widget.WidgetImageCache;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;

public final class SuspendLambdaTask extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which lambda body this instance runs.
   public final byte stateIndex;
   /**
    * For cases 0, 2 to 5, 8 to 11 and 13 this holds the receiver passed to create. For cases 1, 6,
    * 7, 12, 14 and 15 it is a third captured argument instead, and the receiver is ignored.
    */
   public Object value;
   /**
    * The two captured arguments. Their real types depend on stateIndex and are cast back in create
    * and invokeSuspend, so a mismatched type fails there with ClassCastException.
    */
   public final Object first;
   public final Object second;

   /**
    * Used for bodies with three captured values; value is fixed at construction and create carries
    * it over unchanged.
    */
   public SuspendLambdaTask(Object value, Object first, Object second, Continuation completion, byte stateIndex) {
      super(2, completion);
      this.stateIndex = stateIndex;
      this.value = value;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.stateIndex) {
      case 0: {
         SuspendLambdaTask task = new SuspendLambdaTask((FeedInput)this.first, (PrefsStore)this.second, completion, (byte)0);
         task.value = value;
         return (Continuation)task;
      }
      case 1:
         return (Continuation)(new SuspendLambdaTask((String)this.value, (String)this.first, (ArticleDecoder)this.second, completion, (byte)1));
      case 2: {
         SuspendLambdaTask task = new SuspendLambdaTask((OfflineArticleStore)this.first, (String)this.second, completion, (byte)2);
         task.value = value;
         return (Continuation)task;
      }
      case 3: {
         SuspendLambdaTask task = new SuspendLambdaTask((OfflineArticleStore)this.first, (ArrayList)this.second, completion, (byte)3);
         task.value = value;
         return (Continuation)task;
      }
      case 4: {
         SuspendLambdaTask task = new SuspendLambdaTask((OfflineArticleStore)this.first, (Set)this.second, completion, (byte)4);
         task.value = value;
         return (Continuation)task;
      }
      case 5: {
         SuspendLambdaTask task = new SuspendLambdaTask((OfflineArticleStore)this.first, (List)this.second, completion, (byte)5);
         task.value = value;
         return (Continuation)task;
      }
      case 6:
         return (Continuation)(new SuspendLambdaTask((Context)this.value, (Uri)this.first, (byte[])this.second, completion, (byte)6));
      case 7:
         return (Continuation)(new SuspendLambdaTask((ShareItem)this.value, (ItemKind)this.first, (Context)this.second, completion, (byte)7));
      case 8: {
         SuspendLambdaTask task = new SuspendLambdaTask((SyncTarget)this.first, (SyncSource)this.second, completion, (byte)8);
         task.value = value;
         return (Continuation)task;
      }
      case 9: {
         SuspendLambdaTask task = new SuspendLambdaTask((List)this.first, (SourceHolder)this.second, completion, (byte)9);
         task.value = value;
         return (Continuation)task;
      }
      case 10: {
         SuspendLambdaTask task = new SuspendLambdaTask((PlayerService)this.first, (String)this.second, completion, (byte)10);
         task.value = value;
         return (Continuation)task;
      }
      case 11: {
         SuspendLambdaTask task = new SuspendLambdaTask((String)this.first, (String)this.second, completion, (byte)11);
         task.value = value;
         return (Continuation)task;
      }
      case 12:
         return (Continuation)(new SuspendLambdaTask((WidgetSnapshotRepository)this.value, (SnapshotRequest)this.first, (MutableState)this.second, completion, (byte)12));
      case 13: {
         SuspendLambdaTask task = new SuspendLambdaTask((PortableSettings)this.first, (SettingsStore)this.second, completion, (byte)13);
         task.value = value;
         return (Continuation)task;
      }
      case 14:
         return (Continuation)(new SuspendLambdaTask((LogoParser)this.value, (ArrayList)this.first, (String)this.second, completion, (byte)14));
      // Any stateIndex other than 0 to 14 lands here and is rebuilt with index 15.
      default:
         return (Continuation)(new SuspendLambdaTask((Context)this.value, (String)this.first, (Uri)this.second, completion, (byte)15));
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Object result;
      switch(this.stateIndex) {
      case 0:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         break;
      case 1:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         break;
      case 2:
         ((SuspendLambdaTask)this.create((MutablePreferences)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         result = Unit.INSTANCE;
         break;
      case 3:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         break;
      case 4:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         break;
      case 5:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         break;
      case 6:
         ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         result = Unit.INSTANCE;
         break;
      case 7:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         break;
      case 8:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         break;
      case 9:
         ((SuspendLambdaTask)this.create((MutablePreferences)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         result = Unit.INSTANCE;
         break;
      case 10:
         ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         result = Unit.INSTANCE;
         break;
      case 11:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         break;
      case 12:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         break;
      case 13:
         ((SuspendLambdaTask)this.create((MutablePreferences)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         result = Unit.INSTANCE;
         break;
      case 14:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
         break;
      default:
         result = ((SuspendLambdaTask)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
      }

      return result;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch(this.stateIndex) {
         case 0: {
            FeedInput source = (FeedInput)this.first;
            InputStream stream = source.stream;
            CoroutineScope scope = (CoroutineScope)this.value;
            MiscUtil.throwIfFailure(result);
            Object feed = null;

            try {
               XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
               factory.setNamespaceAware(false);
               XmlPullParser parser = factory.newPullParser();
               // A null encoding makes the parser detect the input charset itself.
               parser.setInput(stream, null);
               // The loop always reads to END_DOCUMENT, even after a match, so a later rss, Atom
               // or RDF start tag replaces an earlier result. The scope is handed to whichever
               // format parser runs.
               for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                  if (eventType == XmlPullParser.START_TAG) {
                     if (XmlTags.isRss(parser, RssTag.RSS)) {
                        feed = RssParser.parseRss(scope, parser);
                     } else if (XmlTags.isAtom(parser, AtomTag.ATOM)) {
                        feed = MediaUtil.Companion.parseAtomFeed(scope, parser, source);
                     } else if (XmlTags.isRdf(parser, RdfTag.RDF)) {
                        feed = WebContentKt.parseRdf(scope, parser);
                     }
                  }
               }
               // Null here means no start tag matched any of the three formats.
               if (feed == null) {
                  throw new IllegalArgumentException("The provided XML is not supported. Only RSS and Atom feeds are supported");
               }
            } catch (XmlPullParserException e) {
               // Only XmlPullParserException is wrapped; the IllegalArgumentException above and
               // I/O errors from the parser pass through unchanged.
               throw new FeedParseException(e);
            } finally {
               // The stream is closed on every path. A RuntimeException from close propagates and
               // replaces any exception already in flight, while checked close failures are
               // dropped.
               try {
                  stream.close();
               } catch (RuntimeException e) {
                  throw e;
               } catch (Exception e) {
                  // Failures while closing are ignored.
               }
            }
            return feed;
         }
         case 1: {
            String url = (String)this.first;
            MiscUtil.throwIfFailure(result);
            // value is normalised into the backend base. If that yields null, or url does not
            // parse as an HTTP URL, the body returns null without making a request.
            String backend = UrlUtils.normalizeUrl((String)this.value);
            Object article = null;
            if (backend != null) {
               if (UrlParsers.parseHttpUrl(url) != null) {
                  // The article URL is trimmed and form-encoded as UTF-8 before being appended
                  // after /article?url= on the backend base; for example, " a b&c" becomes
                  // a+b%26c.
                  String endpoint = StringConcat.join(backend, "/article?url=", URLEncoder.encode(StringsKt.trim(url).toString(), Charsets.UTF_8.name()));
                  HttpURLConnection conn = (HttpURLConnection)new URL(endpoint).openConnection();
                  // Connect and read timeouts are both 9000 ms; redirects are followed and a JSON
                  // response is requested.
                  conn.setConnectTimeout(9000);
                  conn.setReadTimeout(9000);
                  conn.setInstanceFollowRedirects(true);
                  conn.setRequestProperty("User-Agent", "bravonia/1.0 (Android; +https://project.example/bravonia)");
                  conn.setRequestProperty("Accept", "application/json");

                  try {
                     int responseCode = conn.getResponseCode();
                     // Any status outside 200 to 299 leaves article null rather than throwing.
                     if (200 <= responseCode && responseCode < 300) {
                        InputStream input = conn.getInputStream();
                        String body;
                        try {
                           body = StreamUtils.readString(input, 524288);
                        } catch (Throwable e) {
                           // closeFinally closes the stream with the read error attached as
                           // suppressed before it is rethrown. On success the stream is closed
                           // explicitly and the body decoded.
                           CloseableKt.closeFinally(input, e);
                           throw e;
                        }
                        input.close();
                        article = ArticleDecoder.decode(body);
                     }
                  } finally {
                     // disconnect runs on success, on a non-2xx status and on failure alike.
                     conn.disconnect();
                  }
               }
            }
            return article;
         }
         case 2: {
            MutablePreferences prefs = (MutablePreferences)this.value;
            MiscUtil.throwIfFailure(result);
            // now is read once from the store's clock and used for both the expiry refresh and the
            // id-set update.
            long now = ((Number)((OfflineArticleStore)this.first).clock.invoke()).longValue();
            OfflineArticleStore.refreshExpiry(prefs, now);
            Preferences.Key key = OfflineArticleStore.readArticleIdsKey;
            Set ids = (Set)prefs.get(key);
            // A missing id set is read as EmptySet, so addAndSelect never receives null.
            prefs.set(key, StringSetCodec.addAndSelect(ids == null ? EmptySet.INSTANCE : ids, (String)this.second, now, 7776000000L));
            return Unit.INSTANCE;
         }
         case 3: {
            MiscUtil.throwIfFailure(result);
            OfflineArticleStore store = (OfflineArticleStore)this.first;
            ArrayList items = (ArrayList)this.second;
            // Cases 3 to 5 never throw on a write error. A failure is returned inside ResultValue
            // as a Failure, otherwise Unit.
            Object outcome = Unit.INSTANCE;
            try {
               store.fileStore.writeAll(items);
            } catch (Throwable e) {
               outcome = new Failure(e);
            }
            return new ResultValue(outcome);
         }
         case 4: {
            MiscUtil.throwIfFailure(result);
            OfflineArticleStore store = (OfflineArticleStore)this.first;
            Set items = (Set)this.second;
            Object outcome = Unit.INSTANCE;
            try {
               // Parsing the link set happens inside the try, so a ShareLinkCodec failure is
               // returned as a Failure just like a write failure.
               store.fileStore.writeAll(ShareLinkCodec.parseAll(items));
            } catch (Throwable e) {
               outcome = new Failure(e);
            }
            return new ResultValue(outcome);
         }
         case 5: {
            MiscUtil.throwIfFailure(result);
            OfflineArticleStore store = (OfflineArticleStore)this.first;
            List items = (List)this.second;
            Object outcome = Unit.INSTANCE;
            try {
               // Any exception from retainOnly becomes the Failure outcome instead of leaving the
               // body.
               store.fileStore.retainOnly(items);
            } catch (Throwable e) {
               outcome = new Failure(e);
            }
            return new ResultValue(outcome);
         }
         case 6: {
            MiscUtil.throwIfFailure(result);
            Context context = (Context)this.value;
            Uri uri = (Uri)this.first;
            Object written = null;
            // openOutputStream may return null; that path logs a warning and returns null instead
            // of throwing.
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (out != null) {
               byte[] bytes = (byte[])this.second;
               try {
                  out.write(bytes);
               } catch (Throwable e) {
                  // The stream is closed with the write error attached as suppressed before it is
                  // rethrown. On success it is closed and Unit is returned.
                  CloseableKt.closeFinally(out, e);
                  throw e;
               }
               out.close();
               written = Unit.INSTANCE;
            } else {
               Log3.warn("Could not open backup destination");
            }
            return written;
         }
         case 7: {
            MiscUtil.throwIfFailure(result);
            ShareItem item = (ShareItem)this.value;
            String fileName = item.fileName;
            String mimeType = item.mimeType;
            Long size = item.size;
            FetchError tooLarge = FetchError.TOO_LARGE;
            // A declared size above 4194304 bytes (4 MiB) is rejected before anything is read. A
            // null size skips this check and relies on the streaming limit below.
            if (size != null && size > 4194304L) {
               throw new ShareReadException(tooLarge);
            }

            byte[] textBytes = null;
            String text = item.text;
            if (text != null) {
               textBytes = text.getBytes(Charsets.UTF_8);
            }

            SharePayload payload;
            // Inline text wins over uri: when text is present it is sent as UTF-8 bytes and the
            // content resolver is never opened.
            if (textBytes != null) {
               payload = new SharePayload(item.id, mimeType, fileName, textBytes, (ItemKind)this.first);
            } else {
               ByteArrayOutputStream buffer = new ByteArrayOutputStream();
               Uri uri = item.uri;
               FetchError unreadable = FetchError.UNREADABLE;
               // Without text, a missing uri and a null stream from openInputStream both fail as
               // UNREADABLE.
               if (uri == null) {
                  throw new ShareReadException(unreadable);
               }
               InputStream input = ((Context)this.second).getContentResolver().openInputStream(uri);
               if (input == null) {
                  throw new ShareReadException(unreadable);
               }
               try {
                  // Reads in 32768-byte chunks and checks the running total before each write.
                  // With 4194304 bytes already buffered, any further read of n > 0 throws
                  // TOO_LARGE, so a stream of exactly 4 MiB is accepted.
                  byte[] chunk = new byte[32768];
                  while(true) {
                     int n = input.read(chunk);
                     if (n < 0) {
                        break;
                     }
                     if (buffer.size() + n > 4194304) {
                        throw new ShareReadException(tooLarge);
                     }
                     buffer.write(chunk, 0, n);
                  }
               } catch (Throwable e) {
                  // The TOO_LARGE exception also passes through this catch, so the stream is
                  // closed before it propagates.
                  CloseableKt.closeFinally(input, e);
                  throw e;
               }
               input.close();
               payload = new SharePayload(item.id, mimeType, fileName, buffer.toByteArray(), (ItemKind)this.first);
            }
            return payload;
         }
         case 8: {
            MiscUtil.throwIfFailure(result);
            CoroutineScope scope = (CoroutineScope)this.value;
            SyncTarget target = (SyncTarget)this.first;
            SyncSource source = (SyncSource)this.second;
            // Both SyncBlock coroutines get the same target and source and differ only in the mode
            // byte, 1 or 2.
            SyncBlock block = new SyncBlock(target, source, null, (byte)1);
            // UNDISPATCHED runs each launched body on the current thread until its first
            // suspension, so the first block starts before the second is launched.
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, block);
            // Only the second launch's Job is returned to the caller.
            return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new SyncBlock(target, source, null, (byte)2));
         }
         case 9: {
            MutablePreferences prefs = (MutablePreferences)this.value;
            MiscUtil.throwIfFailure(result);
            // The captured feed list is applied to the stored preferences, and nothing is written
            // when the result compares equal. The holder receives updated in both branches; when
            // nothing changed it equals the stored value.
            PreferenceSource current = PreferencesUtils.read(prefs);
            PreferenceSource updated = current.withFeeds((List)this.first);
            if (!current.equals(updated)) {
               PreferencesUtils.write(prefs, updated);
               // The feed and article caches are removed only when backendUrl differs, so a change
               // to the feed list alone keeps them.
               if (!Intrinsics.areEqual(current.backendUrl, updated.backendUrl)) {
                  prefs.remove(PreferenceKeys.FEED_CACHE_KEY);
                  prefs.remove(PreferenceKeys.ARTICLE_CACHE_KEY);
               }
            }

            ((SourceHolder)this.second).source = updated;
            return Unit.INSTANCE;
         }
         case 10: {
            MiscUtil.throwIfFailure(result);
            PlayerService service = (PlayerService)this.first;
            String imageUrl = (String)this.second;
            Object cached;
            // A cache lookup that throws is treated the same as a miss.
            try {
               WidgetImageCache cache = WidgetImageCache.INSTANCE;
               Context applicationContext = service.getApplicationContext();
               cached = cache.get(applicationContext, imageUrl);
            } catch (Throwable e) {
               cached = new Failure(e);
            }

            // Only a miss leads to a download and widget refresh; a cached bitmap ends the body
            // with no further work.
            if ((Bitmap)(!(cached instanceof Failure) ? cached : null) == null) {
               Context applicationContext = service.getApplicationContext();
               // Download failures are ignored; the widget is refreshed either way.
               try {
                  // Timeouts are 6000 ms and 3145728 is passed to readBytes. A non-2xx status or
                  // any exception leaves the cache untouched, and refreshWidget still runs
                  // afterwards.
                  HttpURLConnection conn = (HttpURLConnection)new URL(imageUrl).openConnection();
                  conn.setConnectTimeout(6000);
                  conn.setReadTimeout(6000);
                  conn.setInstanceFollowRedirects(true);
                  try {
                     int responseCode = conn.getResponseCode();
                     if (200 <= responseCode && responseCode < 300) {
                        InputStream input = conn.getInputStream();
                        byte[] data;
                        try {
                           data = StreamUtils.readBytes(input, 3145728);
                        } catch (Throwable e) {
                           CloseableKt.closeFinally(input, e);
                           throw e;
                        }
                        input.close();
                        Bitmap bitmap = BitmapDecoder.decode(data);
                        // A null decode result is not cached.
                        if (bitmap != null) {
                           WidgetImageCache.INSTANCE.put(applicationContext, imageUrl, bitmap);
                        }
                     }
                  } finally {
                     conn.disconnect();
                  }
               } catch (Throwable e) {
               }

               service.refreshWidget();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            MiscUtil.throwIfFailure(result);
            String query = (String)this.first;
            String backendUrl = (String)this.second;
            Object found;
            try {
               found = StationApi.searchStations(new StationApi(), query, backendUrl);
            } catch (Throwable e) {
               found = new Failure(e);
            }
            // Any Throwable from searchStations becomes EmptyList, so callers see the same result
            // for a failure and for no matches.
            return found instanceof Failure ? EmptyList.INSTANCE : found;
         }
         case 12: {
            MiscUtil.throwIfFailure(result);
            WidgetSnapshotRepository repository = (WidgetSnapshotRepository)this.value;
            SnapshotRequest request = (SnapshotRequest)this.first;
            // Entries combine the stored snapshot with the request's new ids and labels. Snapshots
            // are loaded for the list the MutableState holds at this moment, read once.
            List entries = WidgetSnapshotsKt.buildEntries(repository.prefStore.loadSnapshot(), request.getNewIds(), request.getLabels(), 15);
            LinkedHashMap snapshots = repository.loadSnapshotsFor((List)((MutableState)this.second).getValue());
            return new Pair(entries, snapshots);
         }
         case 13: {
            MutablePreferences prefs = (MutablePreferences)this.value;
            MiscUtil.throwIfFailure(result);
            PortableSettings settings = (PortableSettings)this.first;
            // Each setting goes to its own key: feeds are joined with commas, and top sources and
            // favourite ids go through joinLines.
            prefs.set(SettingsStore.FEEDS_KEY, CollectionHelpers.joinToString(settings.feeds, ",", null, null, null, 62));
            prefs.set(SettingsStore.BACKEND_URL_KEY, settings.backendUrl);
            // The interval is snapped with nearestInterval and the refresh minutes are clamped by
            // MinutesRange, so out-of-range values are adjusted rather than stored as given.
            prefs.set(SettingsStore.INTERVAL_SECONDS_KEY, Integer.valueOf(SettingsStore.Companion.nearestInterval(settings.intervalSeconds)));
            prefs.set(SettingsStore.HEADLINES_MODE_KEY, settings.headlinesMode);
            prefs.set(SettingsStore.OFFLINE_SAVED_ARTICLES_KEY, settings.offlineSavedArticles);
            prefs.set(SettingsStore.PER_SOURCE_CAP_KEY, Integer.valueOf(settings.perSourceCap));
            prefs.set(SettingsStore.TOP_SOURCES_KEY, SettingsStore.joinLines(settings.topSources));
            prefs.set(SettingsStore.STATIONS_KEY, PlaylistParser.serialize(settings.stations));
            prefs.set(SettingsStore.FAVORITE_STATION_IDS_KEY, SettingsStore.joinLines(settings.favoriteStationIds));
            prefs.set(SettingsStore.BACKGROUND_REFRESH_MINUTES_KEY, Integer.valueOf(MinutesRange.clamp(settings.backgroundRefreshMinutes)));
            String last = settings.lastStationId;
            // A null last station removes the key, so an id written by earlier settings does not
            // survive.
            if (last != null) {
               prefs.set(SettingsStore.LAST_STATION_ID_KEY, last);
            } else {
               prefs.remove(SettingsStore.LAST_STATION_ID_KEY);
            }
            return Unit.INSTANCE;
         }
         case 14: {
            MiscUtil.throwIfFailure(result);
            ArrayList needed = (ArrayList)this.first;
            String backendUrl = (String)this.second;
            // Example: [" a ", "", "a", "b"] trims to ["a", "", "a", "b"], filters to ["a", "a",
            // "b"], and distinct plus chunked(200) gives one chunk ["a", "b"]. 450 distinct ids
            // would give chunks of 200, 200 and 50.
            ArrayList trimmed = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(needed));
            int size = needed.size();
            int i = 0;
            while (i < size) {
               Object item = needed.get(i);
               i++;
               trimmed.add(StringsKt.trim((String)item).toString());
            }

            ArrayList nonEmpty = new ArrayList<>();
            int trimmedSize = trimmed.size();
            int j = 0;
            while (j < trimmedSize) {
               Object item = trimmed.get(j);
               j++;
               if (((String)item).length() > 0) {
                  nonEmpty.add(item);
               }
            }

            List ids = CollectionsKt.chunked(CollectionsKt.distinct(nonEmpty), 200);
            Object logos = EmptyMap.INSTANCE;
            // With no usable ids, no request is made and the empty map is returned.
            if (!ids.isEmpty()) {
               // backendUrl is trimmed and passed through trimEnd with '/', and a blank result
               // falls back to a fixed default host. All chunks go into the single request's ids
               // parameter, each formatted by IdFormatter.
               String base = StringUtils.trimEnd(StringsKt.trim(backendUrl).toString(), '/');
               String endpoint = StringConcat.join(StringsKt.isBlank(base) ? "https://backend.example" : base, "/logos?ids=",
                       CollectionHelpers.joinToString(ids, ",", null, null, new IdFormatter((byte)14), 30));
               Object parsed;
               try {
                  HttpURLConnection conn = (HttpURLConnection)new URL(endpoint).openConnection();
                  conn.setConnectTimeout(8000);
                  conn.setReadTimeout(8000);
                  conn.setInstanceFollowRedirects(true);
                  conn.setRequestProperty("Accept", "application/json");
                  try {
                     int responseCode = conn.getResponseCode();
                     if (200 <= responseCode && responseCode < 300) {
                        InputStream input = conn.getInputStream();
                        String body;
                        try {
                           body = StreamUtils.readString(input, 524288);
                        } catch (Throwable e) {
                           CloseableKt.closeFinally(input, e);
                           throw e;
                        }
                        input.close();
                        parsed = LogoParser.parse(body);
                     } else {
                        // A non-2xx status yields the empty map.
                        parsed = logos;
                     }
                  } finally {
                     conn.disconnect();
                  }
               } catch (Throwable e) {
                  parsed = new Failure(e);
               }

               // A Failure from the request or from parsing leaves logos as the empty map, so
               // these errors end in an empty result rather than an exception.
               if (!(parsed instanceof Failure)) {
                  logos = parsed;
               }
            }
            return (Map)logos;
         }
         // Handles stateIndex 15 and any other value not matched above.
         default: {
            String query = (String)this.first;
            Context context = (Context)this.value;
            MiscUtil.throwIfFailure(result);
            // exported becomes true only if writeOutput returns normally. Only Exception is
            // caught, so an Error still propagates, but only after cleanup has run.
            boolean exported = false;
            try {
               ExportFiles.writeOutput(context, query, (Uri)this.second);
               exported = true;
            } catch (Exception e) {
               // A failed export is reported as false.
            } finally {
               ExportFiles.cleanup(context, query);
            }
            return exported;
         }
         }
      } catch (Throwable e) {
         // Checked exceptions such as IOException leave invokeSuspend as they are, even though it
         // declares none.
         throw sneakyThrow(e);
      }
   }

   /**
    * Used by create for cases that store the receiver; value stays null until create assigns it.
    */
   public SuspendLambdaTask(Object first, Object second, Continuation completion, byte stateIndex) {
      super(2, completion);
      this.stateIndex = stateIndex;
      this.first = first;
      this.second = second;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown as is and the
      // declared RuntimeException is never actually returned.
      throw (T) thrown;
   }
}
