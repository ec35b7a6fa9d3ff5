/*
 * Gathers unrelated helpers: a Compose swipe layout, a zip central-directory reader, and a
 * classifier that turns scanned text into a typed summary. The zip path starts at openZipFile,
 * which locates the end record, switches to the zip64 record when a locator is present, reads each
 * central-directory entry through readCentralDirectoryEntry (which hands extra fields to
 * readExtraFields), keeps the ones the predicate accepts and links them with buildDirectoryTree.
 * parseBarcodeContent tries formats in a fixed order, passing WIFI and MECARD bodies to
 * parseKeyValuePairs and vCard or iCalendar bodies to parseVCalendar. The only shared state is the
 * two public static fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bravonia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.collections.SetsKt;

public abstract class QrContentUtils {

   public static KeyedCache cache;

   // The Settings icon that ToolbarIconContent builds once.
   public static ImageVector instance;

   /**
    * Lays out an outer box whose start row stays in place and whose end row is offset by the swipe
    * state, with dragging driven by swipeState.anchorState. The body runs only when shouldExecute
    * accepts the dirty bits. On a skip, the incoming modifier and onSwiped go to the restart
    * lambda. Otherwise the companion modifier and the remembered callback go to it, and the three
    * flags are reported as true.
    */
   public static final void ResultContent(SwipeState swipeState, Function3 startContent, RememberedValue modifier, boolean startEnabled, boolean endEnabled, boolean gesturesEnabled, Function1 onSwiped, Function3 endContent, Composer composerBase, int changed) {
      // Passed unchanged as the changed-flags argument to both content lambdas.
      Integer contentFlags = 54;
      Composer composer = composerBase;
      composer.startRestartGroup(-741495334);
      // Only swipeState is compared with its previous value here; the rest of the word comes from
      // changed and a fixed mask, and the result decides below whether the body can be skipped.
      int dirty = changed | (composer.changed(swipeState) ? 4 : 2) | 0x1b6d80;
      RememberedValue appliedModifier;
      Function1 appliedOnSwiped;
      if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
         // Remembered once: on the first composition the slot is empty and a new IndexedFunction
         // is stored, later passes reuse it, so the callback given to the effect keeps its
         // identity.
         Object swipedValue = composer.rememberedValue();
         Object emptySlot = Composer.Companion.getEmpty();
         if (swipedValue == emptySlot) {
            swipedValue = new IndexedFunction((byte) 19);
            composer.updateRememberedValue(swipedValue);
         }
         Function1 rememberedOnSwiped = (Function1) swipedValue;
         AnchorState anchorState = swipeState.anchorState;
         // Same object as anchorState; this second name is what the end row's offset and the swipe
         // effect read.
         AnchorState offsetState = swipeState.anchorState;
         // The drag setup receives whether the swipe currently rests at Settled.
         boolean settled = (SwipeDirection) anchorState.currentValue.getValue() == SwipeDirection.Settled;
         composer.startReplaceGroup(-869685853);
         composer.endReplaceGroup();
         DraggableElement draggable = new DraggableElement<>(anchorState, settled, null);
         appliedModifier = ModifierCompanion.instance;
         appliedModifier.then(draggable);

         // Outer box holding both rows.
         AlignmentHolder boxPolicy = BoxPolicies.policyFor(CompositionKey.TOP_START, true);
         int boxKeyHash = ComposerHashes.composerHash(composer);
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         // The draggable element is materialized as the outer box's modifier, so drag handling
         // sits on the box that holds both rows.
         RememberedValue boxModifier = RememberUtil.materialize(composer, draggable);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = LayoutNode.FACTORY;
         // A new layout node is created only while inserting, on the first composition of this
         // slot; otherwise the existing node is reused and only changed properties are written
         // below.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         Function2 setPolicy = CompositionKey.SET_POLICY;
         WebContentKt.updateIfChanged(composer, setPolicy, boxPolicy);
         Function2 setLocals = CompositionKey.SET_LOCALS;
         WebContentKt.updateIfChanged(composer, setLocals, boxLocals);
         Function2 setKeyHash = CompositionKey.SET_KEY_HASH;
         // The key hash is written only for a new node or when it differs from the stored one, so
         // an unchanged node is not updated on every recomposition.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
            RuntimeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
         }
         Function2 setModifier = CompositionKey.SET_MODIFIER;
         WebContentKt.updateIfChanged(composer, setModifier, boxModifier);

         // Row with the start content.
         AlignedElement startAlignment = new AlignedElement(CompositionKey.childAlignment, true);
         Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
         Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
         // Both rows use this policy: children placed from the start and centred vertically.
         MeasurePolicy startPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composer, 0);
         int startKeyHash = ComposerHashes.composerHash(composer);
         CompositionLocalMap startLocals = composer.getCurrentCompositionLocalMap();
         RememberedValue startModifier = RememberUtil.materialize(composer, startAlignment);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         WebContentKt.updateIfChanged(composer, setPolicy, startPolicy);
         WebContentKt.updateIfChanged(composer, setLocals, startLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), startKeyHash)) {
            RuntimeHelpers.applyKeyHash(startKeyHash, composer, startKeyHash, setKeyHash);
         }
         WebContentKt.updateIfChanged(composer, setModifier, startModifier);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Start content is emitted inside the start row's node; endNode then closes that row, so
         // the end row begins as its sibling.
         startContent.invoke(rowScope, composer, contentFlags);
         composer.endNode();

         // Row with the end content, moved by the swipe state.
         boolean stateChanged = composer.changed(swipeState);
         Object offsetValue = composer.rememberedValue();
         // The offset lambda is created on first composition and rebuilt when swipeState changes,
         // so it captures the current state object; otherwise the remembered one is reused.
         if (stateChanged || offsetValue == emptySlot) {
            offsetValue = new SwipeLambda(swipeState, (byte) 28);
            composer.updateRememberedValue(offsetValue);
         }
         // The end row's modifier applies the drag offset computed from offsetState through the
         // remembered lambda.
         RememberedValue offsetModifier = SwipeModifiers.drag(offsetState, (PairCallback) offsetValue);
         MeasurePolicy endPolicy = RowKt.rowMeasurePolicy(arrangement, rowAlignment, composer, 0);
         int endKeyHash = ComposerHashes.composerHash(composer);
         CompositionLocalMap endLocals = composer.getCurrentCompositionLocalMap();
         RememberedValue endModifier = RememberUtil.materialize(composer, offsetModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         WebContentKt.updateIfChanged(composer, setPolicy, endPolicy);
         WebContentKt.updateIfChanged(composer, setLocals, endLocals);
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), endKeyHash)) {
            RuntimeHelpers.applyKeyHash(endKeyHash, composer, endKeyHash, setKeyHash);
         }
         WebContentKt.updateIfChanged(composer, setModifier, endModifier);
         endContent.invoke(rowScope, composer, contentFlags);
         // The first endNode closes the end row and the second closes the outer box, so both rows
         // are children of that box.
         composer.endNode();
         composer.endNode();

         // Read after the layout so the effect below is launched with the direction as it stands
         // in this composition.
         SwipeDirection currentDirection = (SwipeDirection) offsetState.currentValue.getValue();
         boolean effectChanged = composer.changed(swipeState);
         Object effectValue = composer.rememberedValue();
         // SwipeEffect captures swipeState and the remembered callback; it is created on first
         // composition and recreated only when swipeState changes.
         if (!effectChanged && effectValue != emptySlot) {
            appliedOnSwiped = rememberedOnSwiped;
         } else {
            effectValue = new SwipeEffect(swipeState, appliedOnSwiped = rememberedOnSwiped, null, (byte) 15);
            composer.updateRememberedValue(effectValue);
         }
         EffectLauncher.launch(currentDirection, appliedOnSwiped, (PairCallback) effectValue, composer);
         endEnabled = true;
         gesturesEnabled = true;
         startEnabled = true;
      } else {
         composer.skipToGroupEnd();
         appliedModifier = modifier;
         appliedOnSwiped = onSwiped;
      }
      // A non-null scope means this call can be recomposed on its own; the restart object replays
      // it with the recorded arguments and the original changed bits.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ResultContentRestart(swipeState, startContent, appliedModifier, startEnabled, endEnabled, gesturesEnabled, appliedOnSwiped, endContent, changed));
      }
   }

   public QrContentUtils() {
      new ConcurrentHashMap<>();
   }

   /**
    * Maps each path to its ZipItem and links every entry into its parent's children, starting from
    * a synthetic root directory "/". Entries are sorted with EntryComparator first, and parents
    * absent from the list are created as directory items with zero sizes. Example for the single
    * entry /a/b/c.txt: c.txt is stored, /a/b is created with child c.txt, /a is created with child
    * /a/b, then the root already exists and gets child /a, ending the walk.
    */
   public static final LinkedHashMap buildDirectoryTree(ArrayList entries) {
      String separator = ZipEntryName.separator;
      Pair[] rootPairs = new Pair[1];
      ZipEntryName root = PreferencesUtils.toPath("/");
      ZipItem rootEntry = new ZipItem(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
      rootPairs[0] = new Pair(root, rootEntry);
      LinkedHashMap map = new LinkedHashMap<>(MapUtils.mapCapacity(1));
      MapUtils.putAll(map, rootPairs);
      for (ZipItem entry : (List<ZipItem>) CollectionsKt.sortedWith(entries, new EntryComparator((byte) 22))) {
         // put returns the previous value, so only a path seen for the first time is linked into
         // the tree; a duplicate path replaces the stored item without another walk.
         if ((ZipItem) map.put(entry.path, entry) == null) {
            // Create missing parent directories up to the first one already known.
            while (true) {
               ZipEntryName child = entry.path;
               ZipEntryName parent = child.parent();
               if (parent == null) {
                  break;
               }
               ZipItem parentEntry = (ZipItem) map.get(parent);
               // Stopping at the first known parent keeps the walk short, because the ancestors
               // above it are already linked.
               if (parentEntry != null) {
                  parentEntry.children.add(child);
                  break;
               }
               // entry now refers to the synthetic directory, so the next pass links that
               // directory to its own parent.
               entry = new ZipItem(parent, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
               map.put(parent, entry);
               entry.children.add(child);
            }
         }
      }
      return map;
   }

   /**
    * Turns a MECARD- or WIFI-style body into a map with uppercase keys. A backslash is dropped and
    * the next character kept literally, and a trailing lone backslash disappears. Fields that are
    * empty, or whose ':' is missing or first, are ignored, and values keep any further colons and
    * their case. Example: S:My\;Net;t:WPA;; gives the parts S:My;Net, t:WPA and an empty one, and
    * the map {S=My;Net, T=WPA}.
    */
   public static Map parseKeyValuePairs(String text) {
      ArrayList parts = new ArrayList<>();
      StringBuilder builder = new StringBuilder();
      int length = text.length();
      boolean escaped = false;
      // Split on unescaped ';', a backslash escapes the next character.
      for (int index = 0; index < length; index++) {
         char ch = text.charAt(index);
         if (escaped) {
            builder.append(ch);
            escaped = false;
         } else if (ch == '\\') {
            escaped = true;
         } else if (ch == ';') {
            parts.add(builder.toString());
            builder.setLength(0);
         } else {
            builder.append(ch);
         }
      }
      // Only a non-empty remainder is added, so a single trailing ';' does not produce an extra
      // empty field.
      if (builder.length() > 0) {
         parts.add(builder.toString());
      }
      ArrayList pairs = new ArrayList<>();
      int size = parts.size();
      int index = 0;
      while (index < size) {
         Object part = parts.get(index);
         index++;
         String entry = (String) part;
         int colon = StringUtils.indexOf(entry, ':', 0, 6);
         Pair pair;
         // colon <= 0 covers both a missing ':' and an empty key.
         if (colon <= 0) {
            pair = null;
         } else {
            // Keys are uppercased with Locale.ROOT, so lookups such as S, T and N work regardless
            // of input case or device locale.
            String key = entry.substring(0, colon).toUpperCase(Locale.ROOT);
            colon++;
            String value = entry.substring(colon);
            pair = new Pair(key, value);
         }
         if (pair != null) {
            pairs.add(pair);
         }
      }
      return MapUtils.toMap(pairs);
   }

   /**
    * Formats value in lowercase base 16 without padding, and negatives keep their sign: 255 gives
    * 0xff and -1 gives 0x-1.
    */
   public static final String toHexWithPrefix(int value) {
      CharsKt.checkRadix(16);
      String hex = Integer.toString(value, 16);
      return "0x".concat(hex);
   }

   /**
    * Falls back to a ViewParent stored in the view_tree_disjoint_parent tag when the view has no
    * real parent; any other tag value, or none, yields null.
    */
   public static final ViewParent getParentViewParent(View view) {
      ViewParent parent = view.getParent();
      if (parent != null) {
         return parent;
      }
      Object tag = view.getTag(R.id.view_tree_disjoint_parent);
      if (tag instanceof ViewParent) {
         return (ViewParent) tag;
      }
      return null;
   }

   /**
    * The name is compared case-insensitively, so A.CLASS also counts as a class file and returns
    * false.
    */
   public static boolean isNotClassFile(ZipEntryName path) {
      return !StringsKt.endsWith(path.name(), ".class", true);
   }

   /**
    * Opens zipPath read-only, reads its central directory and returns a holder with the path, the
    * file store and the linked entry map, keeping only the entries for which predicate returns
    * true. Only single-disk archives are accepted. Once opened, the handle is closed before
    * returning or throwing. Any failure, checked or not, reaches the caller unwrapped, with close
    * failures added as suppressed where the code attaches them.
    */
   public static final ZipFileHolder openZipFile(ZipEntryName zipPath, FileStore fileSystem, Function1 predicate) {
      try {
         ReadHandle fileHandle = fileSystem.openReadOnly(zipPath);
         Throwable failure;
         handleUse: {
            LittleEndianSource recordSource;
            Throwable recordFailure;
            recordUse: {
               long recordOffset;
               long entryIndex;
               int diskNumber;
               int centralDirectoryDisk;
               long diskEntryCount;
               long totalEntryCount;
               recordFound: {
                  try {
                     long size = fileHandle.size();
                     // The end record takes at least 22 bytes, so the scan starts 22 bytes before
                     // the end and a shorter file is rejected at once.
                     recordOffset = size - 22L;
                     entryIndex = 0L;
                     if (recordOffset < 0L) {
                        throw new IOException("not a zip: size=" + fileHandle.size());
                     }
                     // Scan backwards for the end of central directory record, which may be followed by a comment.
                     long searchLimit = Math.max(size - 65558L, 0L);
                     do {
                        HandleSource source = fileHandle.source(recordOffset);
                        recordSource = new LittleEndianSource(source);
                        try {
                           // Fields are read as unsigned 16-bit values; on a match the source
                           // stays open, positioned after the entry counts, for the reads below.
                           if (recordSource.readIntLe() == 101010256) {
                              diskNumber = recordSource.readShortLe() & 0xffff;
                              centralDirectoryDisk = recordSource.readShortLe() & 0xffff;
                              diskEntryCount = recordSource.readShortLe() & 0xffff;
                              totalEntryCount = recordSource.readShortLe() & 0xffff;
                              break recordFound;
                           }
                        } catch (Throwable t) {
                           recordFailure = t;
                           break recordUse;
                        }
                        // No signature at this offset, so this source is closed and the next try
                        // starts one byte earlier.
                        recordSource.close();
                        recordOffset += -1L;
                     } while (recordOffset >= searchLimit);
                     throw new IOException("not a zip: end of central directory signature not found");
                  } catch (Throwable t) {
                     failure = t;
                     break handleUse;
                  }
               }
               int commentLength;
               EndOfCentralDirectory record;
               try {
                  // Any sign of a multi-disk archive is rejected: both disk numbers must be zero
                  // and this disk must hold every entry.
                  if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                     throw new IOException("unsupported zip: spanned");
                  }
                  // Skips the 4 bytes between the entry counts and the central directory offset.
                  recordSource.skip(4L);
                  long centralDirectoryOffset = recordSource.readIntLe() & 0xffffffffL;
                  commentLength = recordSource.readShortLe() & 0xffff;
                  // diskEntryCount equals the total here because of the check above.
                  record = new EndOfCentralDirectory(commentLength, diskEntryCount, centralDirectoryOffset);
                  // The archive comment is read only to move past it, and its text is discarded.
                  recordSource.readUtf8(commentLength);
               } catch (Throwable t) {
                  recordFailure = t;
                  break recordUse;
               }
               ZipFileHolder result;
               try {
                  recordSource.close();
                  // A zip64 locator would sit 20 bytes before the end record; when that offset is
                  // not positive, or the locator signature is not found, the 32-bit record is used
                  // as is.
                  long locatorOffset = recordOffset - 20L;
                  if (locatorOffset > 0L) {
                     HandleSource locatorHandle = fileHandle.source(locatorOffset);
                     LittleEndianSource locatorSource = new LittleEndianSource(locatorHandle);
                     Throwable locatorFailure;
                     locatorUse: {
                        try {
                           // A zip64 locator, when present, points to the zip64 end record.
                           if (locatorSource.readIntLe() == 117853008) {
                              int locatorDisk = locatorSource.readIntLe();
                              long zip64RecordOffset = locatorSource.readLongLe();
                              // Besides disk 0, the locator must report exactly one disk.
                              if (locatorSource.readIntLe() != 1 || locatorDisk != 0) {
                                 throw new IOException("unsupported zip: spanned");
                              }
                              HandleSource zip64Handle = fileHandle.source(zip64RecordOffset);
                              LittleEndianSource zip64Source = new LittleEndianSource(zip64Handle);
                              Throwable zip64Failure;
                              zip64Use: {
                                 EndOfCentralDirectory zip64Record;
                                 try {
                                    int signature = zip64Source.readIntLe();
                                    // A wrong signature is reported with both values in hex, for
                                    // example "but was 0x0" when the bytes there are zero.
                                    if (signature != 101075792) {
                                       throw new IOException("bad zip: expected " + toHexWithPrefix(101075792)
                                             + " but was " + toHexWithPrefix(signature));
                                    }
                                    // Skips 12 bytes to reach the disk numbers; a later skip of 8
                                    // bytes reaches the 64-bit directory offset.
                                    zip64Source.skip(12L);
                                    int zip64DiskNumber = zip64Source.readIntLe();
                                    int zip64DirectoryDisk = zip64Source.readIntLe();
                                    long zip64EntryCount = zip64Source.readLongLe();
                                    // The disk entry count must equal the total count and both
                                    // disk numbers must be zero, as for the 32-bit record.
                                    if (zip64EntryCount != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64DirectoryDisk != 0) {
                                       throw new IOException("unsupported zip: spanned");
                                    }
                                    zip64Source.skip(8L);
                                    long zip64DirectoryOffset = zip64Source.readLongLe();
                                    // The zip64 values replace the 32-bit record, while the
                                    // comment length read earlier carries over.
                                    zip64Record = new EndOfCentralDirectory(commentLength, zip64EntryCount, zip64DirectoryOffset);
                                 } catch (Throwable t) {
                                    try {
                                       zip64Source.close();
                                    } catch (Throwable closeFailure) {
                                       // A failure while closing is attached to the original
                                       // failure instead of replacing it.
                                       RememberUtil.addSuppressed(t, closeFailure);
                                    }
                                    zip64Failure = t;
                                    break zip64Use;
                                 }
                                 try {
                                    zip64Source.close();
                                    zip64Failure = null;
                                 } catch (Throwable t) {
                                    zip64Failure = t;
                                 }
                                 record = zip64Record;
                              }
                              if (zip64Failure != null) {
                                 throw zip64Failure;
                              }
                           }
                        } catch (Throwable t) {
                           try {
                              locatorSource.close();
                           } catch (Throwable closeFailure) {
                              RememberUtil.addSuppressed(t, closeFailure);
                           }
                           locatorFailure = t;
                           break locatorUse;
                        }
                        try {
                           locatorSource.close();
                           locatorFailure = null;
                        } catch (Throwable t) {
                           locatorFailure = t;
                        }
                     }
                     if (locatorFailure != null) {
                        throw locatorFailure;
                     }
                  }
                  ArrayList entries = new ArrayList<>();
                  // Entries are read back to back from the directory offset; entryIndex, set to 0
                  // before the scan, counts them up to the record's entry count.
                  HandleSource directoryHandle = fileHandle.source(record.centralDirectoryOffset);
                  LittleEndianSource directorySource = new LittleEndianSource(directoryHandle);
                  Throwable directoryFailure;
                  directoryUse: {
                     try {
                        long entryCount = record.entryCount;
                        for (; entryIndex < entryCount; entryIndex += 1L) {
                           ZipItem entry = readCentralDirectoryEntry(directorySource);
                           // Each local header must lie before the central directory; an offset at
                           // or past it is rejected as a corrupt directory.
                           if (entry.offset >= record.centralDirectoryOffset) {
                              throw new IOException("bad zip: local file header offset >= central directory offset");
                           }
                           // Every entry is parsed and checked even when the predicate then drops
                           // it.
                           if ((Boolean) predicate.invoke(entry)) {
                              entries.add(entry);
                           }
                        }
                     } catch (Throwable t) {
                        directoryFailure = t;
                        try {
                           directorySource.close();
                           break directoryUse;
                        } catch (Throwable closeFailure) {
                           RememberUtil.addSuppressed(directoryFailure, closeFailure);
                           break directoryUse;
                        }
                     }
                     try {
                        directorySource.close();
                        directoryFailure = null;
                     } catch (Throwable t) {
                        directoryFailure = t;
                     }
                  }
                  if (directoryFailure != null) {
                     throw directoryFailure;
                  }
                  // Dropped directories are recreated as synthetic parents when a kept entry lies
                  // below them.
                  LinkedHashMap entryMap = buildDirectoryTree(entries);
                  result = new ZipFileHolder(zipPath, fileSystem, entryMap);
               } catch (Throwable t) {
                  failure = t;
                  break handleUse;
               }
               try {
                  // After a successful read, a failure while closing the handle is ignored and the
                  // result is still returned.
                  fileHandle.close();
               } catch (Throwable ignored) {}
               return result;
            }
            try {
               // recordSource is closed before the record failure is rethrown; whichever exception
               // leaves this block becomes failure.
               recordSource.close();
               throw recordFailure;
            } catch (Throwable t) {
               failure = t;
            }
         }
         // Close failures here are added to failure as suppressed, so the first error is the one
         // thrown.
         if (fileHandle != null) {
            try {
               fileHandle.close();
            } catch (Throwable closeFailure) {
               RememberUtil.addSuppressed(failure, closeFailure);
            }
         }
         throw failure;
      } catch (Throwable thrown) {
         // Rethrows unchanged, so an IOException reaches the caller although the method declares
         // none.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Classifies scanned text and returns its type, the content (at most the first 16384
    * characters), a short summary and, for Wi-Fi, contact and event codes, the parsed fields.
    * Checks run in this order: WIFI, vCard, MECARD, vEvent or vCalendar, M3U, http(s) URL, mailto,
    * tel, sms or smsto, geo. A check whose content fails validation falls through to the next, and
    * text matching none becomes TEXT with a character count.
    */
   public static BarcodeHolder parseBarcodeContent(String text) {
      // Flags used to compile both regular expressions below.
      int flags = RegexFlags.flagsOf(2);
      String content = StringsKt.take(text, 16384);
      String trimmed = StringsKt.trim(content).toString();
      int length = text.length();
      BarcodeType textType = BarcodeType.TEXT;
      EmptyMap noMetadata = EmptyMap.INSTANCE;
      // The limit applies to the untrimmed input: text over 16384 characters, or blank text, skips
      // interpretation and is returned as TEXT with the truncated content.
      if (length <= 16384 && trimmed.length() != 0) {
         boolean isWifi = StringsKt.startsWith(trimmed, "WIFI:", true);
         String empty = "";
         if (isWifi) {
            // Drops the 5-character WIFI: prefix before splitting the fields.
            Map wifi = parseKeyValuePairs(trimmed.substring(5));
            String ssid = (String) wifi.get("S");
            if (ssid == null) {
               ssid = "";
            }
            // The SSID must be non-blank and at most 32 characters.
            if (!StringsKt.isBlank(ssid) && ssid.length() <= 32) {
               // null in the set lets a code without a T field pass, and the empty string accepts
               // T with no value; anything else, for example T:wep, makes the Wi-Fi check fall
               // through to the later ones.
               Set securityTypes = SetsKt.setOf(new String[]{"WPA", "WPA2", "WPA3", "NOPASS", null, ""});
               String security = (String) wifi.get("T");
               String upperSecurity;
               if (security != null) {
                  upperSecurity = security.toUpperCase(Locale.ROOT);
               } else {
                  upperSecurity = null;
               }
               if (securityTypes.contains(upperSecurity)) {
                  String summary = "Wi-Fi: ".concat(ssid);
                  BarcodeType wifiType = BarcodeType.WIFI;
                  return new BarcodeHolder(wifiType, content, summary, wifi);
               }
            }
         }
         boolean isVCard = StringsKt.startsWith(trimmed, "BEGIN:VCARD", true);
         BarcodeType contactType = BarcodeType.CONTACT;
         if (isVCard) {
            LinkedHashMap card = parseVCalendar(trimmed);
            String fullName = (String) card.get("FN");
            // Either FN or TEL must be non-blank; the summary uses FN whenever it is present, so
            // no FN with TEL:+1 gives "Contact: +1".
            boolean hasName = !StringsKt.isBlank(fullName == null ? "" : fullName);
            String phone = (String) card.get("TEL");
            if (hasName || !StringsKt.isBlank(phone == null ? "" : phone)) {
               String summary = "Contact: " + (fullName == null ? phone : fullName);
               return new BarcodeHolder(contactType, content, summary, card);
            }
         }
         if (StringsKt.startsWith(trimmed, "MECARD:", true)) {
            // Drops the 7-character MECARD: prefix; a non-blank N field is required.
            Map card = parseKeyValuePairs(trimmed.substring(7));
            String name = (String) card.get("N");
            if (!StringsKt.isBlank(name == null ? "" : name)) {
               String summary = "Contact: " + card.get("N");
               return new BarcodeHolder(contactType, content, summary, card);
            }
         }
         if (StringsKt.startsWith(trimmed, "BEGIN:VEVENT", true) || StringsKt.startsWith(trimmed, "BEGIN:VCALENDAR", true)) {
            LinkedHashMap event = parseVCalendar(trimmed);
            String title = (String) event.get("SUMMARY");
            if (!StringsKt.isBlank(title != null ? title : empty)) {
               String summary = "Event: " + event.get("SUMMARY");
               BarcodeType eventType = BarcodeType.EVENT;
               return new BarcodeHolder(eventType, content, summary, event);
            }
         }
         // This prefix is matched case-sensitively, unlike the others; playlists get no parsed
         // fields and the summary asks for review.
         boolean isPlaylist = StringsKt.startsWith(trimmed, "#EXTM3U", false);
         BarcodeType playlistType = BarcodeType.PLAYLIST;
         if (isPlaylist) {
            return new BarcodeHolder(playlistType, content, "M3U playlist (review before importing)", noMetadata);
         }
         // The whole trimmed text must be one http or https URL with no whitespace; both patterns
         // are compiled again on each call.
         Pattern urlPattern = Pattern.compile("^https?://[^\\s]+$", flags);
         if (urlPattern.matcher(trimmed).matches()) {
            Pattern playlistPattern = Pattern.compile("\\.(m3u8?|pls|xspf)(\\?|#|$)", flags);
            boolean isPlaylistUrl = playlistPattern.matcher(trimmed).find();
            BarcodeType urlType = !isPlaylistUrl ? BarcodeType.WEB : playlistType;
            // The summary shows at most the first 160 characters of the URL.
            String summary = (isPlaylistUrl ? "Playlist URL: " : "Web link: ").concat(StringsKt.take(trimmed, 160));
            return new BarcodeHolder(urlType, content, summary, noMetadata);
         }
         if (StringsKt.startsWith(trimmed, "mailto:", true)) {
            int mailLength = trimmed.length();
            if (8 <= mailLength && mailLength < 321) {
               String summary = "Email: ".concat(StringUtils.substringBefore(StringsKt.substringAfter(trimmed, ':', trimmed), '?'));
               BarcodeType emailType = BarcodeType.EMAIL;
               return new BarcodeHolder(emailType, content, summary, noMetadata);
            }
         }
         if (StringsKt.startsWith(trimmed, "tel:", true)) {
            int phoneLength = trimmed.length();
            // Accepts 7 to 80 characters, so tel: needs at least three more characters.
            if (7 <= phoneLength && phoneLength < 81) {
               String summary = "Phone: ".concat(StringsKt.substringAfter(trimmed, ':', trimmed));
               BarcodeType phoneType = BarcodeType.PHONE;
               return new BarcodeHolder(phoneType, content, summary, noMetadata);
            }
         }
         // This branch is taken when the text is not an sms or smsto URI, or is longer than 2000
         // characters; only otherwise does the SMS result below apply.
         if (!StringsKt.startsWith(trimmed, "smsto:", true) && !StringsKt.startsWith(trimmed, "sms:", true) || trimmed.length() > 2000) {
            // geo: is accepted up to 250 characters, and at most 120 characters of the location
            // are shown.
            if (StringsKt.startsWith(trimmed, "geo:", true) && trimmed.length() <= 250) {
               String summary = "Location: ".concat(StringsKt.take(StringsKt.substringAfter(trimmed, ':', trimmed), 120));
               BarcodeType locationType = BarcodeType.LOCATION;
               return new BarcodeHolder(locationType, content, summary, noMetadata);
            }
            String summary = StringFormat.surround(content.length(), "Text (", " characters)");
            return new BarcodeHolder(textType, content, summary, noMetadata);
         }
         // The summary keeps the number between the scheme and the next ':', so smsto:+123:hello
         // gives "SMS: +123".
         String summary = "SMS: ".concat(StringUtils.substringBefore(StringsKt.substringAfter(trimmed, ':', trimmed), ':'));
         BarcodeType smsType = BarcodeType.SMS;
         return new BarcodeHolder(smsType, content, summary, noMetadata);
      }
      // Reached for blank input or input over the length limit.
      return new BarcodeHolder(textType, content, "Text (not auto-interpreted)", noMetadata);
   }

   /**
    * Walks the extraSize bytes of extra fields, each a 2-byte id and a 2-byte length followed by
    * data, and calls block with the id and length while the source sits at the field's data.
    * Whatever the block leaves unread is skipped, so block may read only what it needs. Example:
    * extraSize 12 with one field of length 8 whose handler reads 4 bytes skips 4, leaving 12 - 4 -
    * 8 = 0 and ending the loop.
    */
   public static final void readExtraFields(LittleEndianSource source, int extraSize, PairCallback block) {
      ByteStore buffer = source.buffer;
      long remaining = extraSize;
      while (remaining != 0L) {
         if (remaining >= 4L) {
            int headerId = source.readShortLe() & 0xffff;
            long dataSize = source.readShortLe() & 0xffffL;
            long afterHeader = remaining - 4L;
            if (afterHeader >= dataSize) {
               // Buffers the whole field first, so the change in buffer size below measures
               // exactly what the block consumed.
               source.require(dataSize);
               long sizeBefore = buffer.size;
               block.invoke(headerId, dataSize);
               // Skip whatever part of the field the block left unread.
               long unread = buffer.size + dataSize - sizeBefore;
               // unread is dataSize minus the bytes consumed; a negative value means the block
               // read into the next field, which is reported through Failures.fail.
               if (unread >= 0L) {
                  if (unread > 0L) {
                     buffer.skip(unread);
                  }
                  remaining = afterHeader - dataSize;
                  continue;
               }
               Failures.fail(RuntimeHelpers.appendInt(headerId, "unsupported zip: too many bytes processed for "));
               return;
            }
            Failures.fail("bad zip: truncated value in extra field");
            return;
         }
         Failures.fail("bad zip: truncated header in extra field");
         break;
      }
   }

   /**
    * Reads one central-directory record and returns it as a ZipItem whose path is resolved under
    * /. Entries with bit 0 of the general purpose flags set, names containing a NUL character, and
    * saturated 32-bit fields without a zip64 extra field are reported through Failures.fail. On
    * success the source is left just after the record's comment, ready for the next record.
    */
   public static final ZipItem readCentralDirectoryEntry(LittleEndianSource source) throws IOException {
      int signature = source.readIntLe();
      if (signature != 33639248) {
         throw new IOException("bad zip: expected " + toHexWithPrefix(33639248) + " but was " + toHexWithPrefix(signature));
      }
      // Skips the 4 bytes before the flags.
      source.skip(4L);
      short flags = source.readShortLe();
      int flagBits = flags & 0xffff;
      if ((flags & 1) == 0) {
         int compressionMethod = source.readShortLe() & 0xffff;
         int dosTime = source.readShortLe() & 0xffff;
         int dosDate = source.readShortLe() & 0xffff;
         long crc = source.readIntLe() & 0xffffffffL;
         LongHolder compressedSize = new LongHolder();
         compressedSize.value = source.readIntLe() & 0xffffffffL;
         LongHolder size = new LongHolder();
         size.value = source.readIntLe() & 0xffffffffL;
         int nameLength = source.readShortLe() & 0xffff;
         int extraLength = source.readShortLe() & 0xffff;
         int commentLength = source.readShortLe() & 0xffff;
         // Skips the 8 bytes between the comment length and the local header offset.
         source.skip(8L);
         LongHolder offset = new LongHolder();
         offset.value = source.readIntLe() & 0xffffffffL;
         String name = source.readUtf8(nameLength);
         if (!StringsKt.contains(name, '\0', false)) {
            // Values of 0xffffffff are stored in the zip64 extra field instead.
            long zip64Size;
            // Each saturated field needs 8 bytes in the zip64 extra field; with size and offset
            // saturated but not the compressed size, 16 bytes are required.
            if (size.value == 4294967295L) {
               zip64Size = 8L;
            } else {
               zip64Size = 0L;
            }
            if (compressedSize.value == 4294967295L) {
               zip64Size += 8L;
            }
            long requiredZip64Size = offset.value == 4294967295L ? zip64Size + 8L : zip64Size;
            ObjectHolder ntfsModified = new ObjectHolder();
            ObjectHolder ntfsAccessed = new ObjectHolder();
            ObjectHolder ntfsCreated = new ObjectHolder();
            BooleanHolder zip64Found = new BooleanHolder();
            // The holders let the reader update size, compressedSize and offset and fill the NTFS
            // times used below; zip64Found is checked right after.
            readExtraFields(source, extraLength, new CentralExtraReader(zip64Found, requiredZip64Size, size, source, compressedSize, offset, ntfsModified, ntfsAccessed, ntfsCreated));
            // A zip64 field is demanded only when at least one value was saturated.
            if (requiredZip64Size > 0L && !zip64Found.value) {
               Failures.fail("bad zip: zip64 extra required but absent");
               return null;
            }
            String comment = source.readUtf8(commentLength);
            String separator = ZipEntryName.separator;
            ZipEntryName path = PreferencesUtils.toPath("/").resolve(name);
            // A trailing / in the stored name, not the flags, marks a directory.
            boolean isDirectory = StringsKt.endsWith(name, "/", false);
            return new ZipItem(path, isDirectory, comment, crc, compressedSize.value, size.value, compressionMethod, offset.value, dosDate, dosTime, (Long) ntfsModified.value, (Long) ntfsAccessed.value, (Long) ntfsCreated.value, 57344);
         }
         Failures.fail("bad zip: filename contains 0x00");
         return null;
      }
      Failures.fail("unsupported zip: general purpose bit flag=".concat(toHexWithPrefix(flagBits)));
      return null;
   }

   /**
    * Reads a local file header and returns a copy of centralEntry with the three timestamps
    * gathered by LocalExtraReader added; with a null centralEntry it returns null after moving
    * past the header. Either way the source ends just past the extra field. The values between the
    * flags and the name length are skipped, so every other field of the result comes from
    * centralEntry.
    */
   public static final ZipItem readLocalHeader(LittleEndianSource source, ZipItem centralEntry) {
      try {
         int signature = source.readIntLe();
         if (signature != 67324752) {
            throw new IOException("bad zip: expected " + toHexWithPrefix(67324752) + " but was " + toHexWithPrefix(signature));
         }
         source.skip(2L);
         short flags = source.readShortLe();
         int flagBits = flags & 0xffff;
         // Same bit 0 rejection as for central-directory entries.
         if ((flags & 1) == 0) {
            source.skip(18L);
            long nameLength = source.readShortLe() & 0xffffL;
            int extraLength = source.readShortLe() & 0xffff;
            source.skip(nameLength);
            if (centralEntry == null) {
               source.skip(extraLength);
               return null;
            }
            ObjectHolder extendedModified = new ObjectHolder();
            ObjectHolder extendedAccessed = new ObjectHolder();
            ObjectHolder extendedCreated = new ObjectHolder();
            readExtraFields(source, extraLength, new LocalExtraReader(source, extendedModified, extendedAccessed, extendedCreated));
            Integer modifiedSeconds = (Integer) extendedModified.value;
            Integer accessedSeconds = (Integer) extendedAccessed.value;
            Integer createdSeconds = (Integer) extendedCreated.value;
            return new ZipItem(centralEntry.path, centralEntry.directory, centralEntry.comment, centralEntry.crc, centralEntry.compressedSize, centralEntry.size, centralEntry.compressionMethod, centralEntry.offset, centralEntry.dosDate, centralEntry.dosTime, centralEntry.ntfsModified, centralEntry.ntfsAccessed, centralEntry.ntfsCreated, modifiedSeconds, accessedSeconds, createdSeconds);
         }
         Failures.fail("unsupported zip: general purpose bit flag=".concat(toHexWithPrefix(flagBits)));
         return null;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Copies the reader into a string 8192 characters at a time until read returns -1; the reader
    * is not closed here, so the caller keeps ownership.
    */
   public static final String readAll(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      char[] chunk = new char[8192];
      for (int read = reader.read(chunk); read >= 0; read = reader.read(chunk)) {
         writer.write(chunk, 0, read);
      }
      return writer.toString();
   }

   /**
    * Parses vCard or iCalendar lines into a map keyed by the uppercased property name, with any
    * parameters after ';' dropped from the key. Lines whose ':' is missing or first are skipped,
    * values are cut to 2000 characters, and apart from TEL and EMAIL a later line overwrites an
    * earlier one. A TZID parameter is stored under key_TZID, so DTSTART;TZID=X:value adds DTSTART
    * and DTSTART_TZID=X.
    */
   public static LinkedHashMap parseVCalendar(String text) {
      LinkedHashMap map = new LinkedHashMap<>();
      // CRLF is normalised first; lines() also splits on a bare CR or LF.
      for (String line : (List<String>) StringsKt.lines(StringsKt.replace(text, "\r\n", "\n", false))) {
         int colon = StringUtils.indexOf(line, ':', 0, 6);
         if (colon > 0) {
            String keyPart = line.substring(0, colon);
            String key = StringUtils.substringBefore(keyPart, ';').toUpperCase(Locale.ROOT);
            colon++;
            String value = StringsKt.take(line.substring(colon), 2000);
            // Only the first parameter starting with TZID=, in any case, is used.
            Iterator iterator = StringUtils.split(keyPart, new char[]{';'}, 0, 6).iterator();
            String timeZoneParam = null;
            while (iterator.hasNext()) {
               Object param = iterator.next();
               if (StringsKt.startsWith((String) param, "TZID=", true)) {
                  timeZoneParam = (String) param;
                  break;
               }
            }
            String timeZone = null;
            if (timeZoneParam != null) {
               timeZone = StringsKt.substringAfter(timeZoneParam, '=', timeZoneParam);
            }
            // Repeated phone numbers and e-mails get numbered keys.
            if (SetsKt.setOf(new String[]{"TEL", "EMAIL"}).contains(key) && map.containsKey(key)) {
               int number;
               // Numbering starts at 2 and takes the first free suffix, so three TEL lines give
               // TEL, TEL_2 and TEL_3.
               for (number = 2; map.containsKey(key + "_" + number); number++) {}
               map.put(key + "_" + number, value);
            } else {
               map.put(key, value);
            }
            // The _TZID entry uses the unnumbered key, even when the value went to a numbered TEL
            // or EMAIL key.
            if (timeZone != null) {
               map.put(key.concat("_TZID"), timeZone);
            }
         }
      }
      return map;
   }

   public abstract Typeface createTypeface(Context context, FontDescriptor[] fonts);

   public QrContentUtils(int unused) {}

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so the original throwable propagates as is; the
      // RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler sees
      // the method end there.
      throw (T) thrown;
   }
}
