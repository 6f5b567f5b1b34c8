/*
 * Turns imported material into note items. decodeText and htmlToText produce plain text,
 * normalizeEntryName vets archive paths, createNote wraps a single text, and importCsv and
 * importJson build a WorkspaceImportPreview of WorkspaceImportItem entries. Every item title
 * passes through sanitizeTitle. All methods are static and share no state, and oversized input
 * always ends in IllegalArgumentException.
 */
package app.vault2;

import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class NoteImporter {

   /**
    * Decodes bytes as strict UTF-8. Input over 8388608 bytes (8 MiB) is refused with the generic
    * "Failed requirement." before decoding starts.
    */
   public static String decodeText(byte[] bytes) {
      if (bytes.length <= 8388608) {
         Object result;
         try {
            CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
            CodingErrorAction action = CodingErrorAction.REPORT;
            // REPORT makes malformed or unmappable bytes throw instead of turning into replacement
            // characters, so a lone 0xFF byte fails the import.
            String text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes)).toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            result = Y2.j_2.W0(text, "\ufeff");
         } catch (Throwable e) {
            result = S2.a.I(e);
         }

         Throwable error = B2.k_2.a(result);
         if (error != null) {
            // A decoding failure surfaces with the original throwable attached as its cause.
            throw new IllegalArgumentException("Text import is not valid UTF-8", error);
         } else if (!Y2.j_2.J0((String)result, (char)0)) {
            return (String)result;
         } else {
            throw new IllegalArgumentException("Binary data is not a text note");
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   /**
    * Reduces HTML to plain text through ordered regex passes, after the same 8388608-character cap
    * that decodeText uses.
    */
   public static String htmlToText(String html) {
      boolean withinLimit;
      if (html.length() <= 8388608) {
         withinLimit = true;
      } else {
         withinLimit = false;
      }

      if (withinLimit) {
         // Flag 66 is CASE_INSENSITIVE plus UNICODE_CASE. [\s\S]*? spans newlines lazily, and \1
         // ties the closing tag to the opening name, so the block ends at its own </script> or
         // </style>. This runs first because the later generic tag strip would leave the scripts'
         // code behind as text.
         Pattern pattern = Pattern.compile("<(script|style)\\b[^>]*>[\\s\\S]*?</\\1>", 66);
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
         String text = pattern.matcher(html).replaceAll("");
         Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
         pattern = Pattern.compile("<li\\b[^>]*>", 66);
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
         // Each opening <li> becomes a newline plus "- ", so "<li>Milk</li>" ends as "\n- Milk"
         // once the remaining tags are stripped.
         text = pattern.matcher(text).replaceAll("\n- ");
         Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
         pattern = Pattern.compile("<(br|/p|/div|/h[1-6]|/tr)>\\s*", 66);
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
         // Matches only these exact closing forms and <br>, and also swallows the whitespace that
         // follows them.
         text = pattern.matcher(text).replaceAll("\n");
         Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
         pattern = Pattern.compile("<[^>]+>");
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
         text = pattern.matcher(text).replaceAll("");
         Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
         // Only six entities go through Y2.q_2.E0, and &amp; is handled after the four before it.
         text = Y2.q_2.E0(text, "&lt;", "<");
         text = Y2.q_2.E0(text, "&gt;", ">");
         text = Y2.q_2.E0(text, "&quot;", "\"");
         text = Y2.q_2.E0(text, "&#39;", "'");
         text = Y2.q_2.E0(text, "&amp;", "&");
         text = Y2.q_2.E0(text, "&nbsp;", " ");
         pattern = Pattern.compile("\\n{3,}");
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
         // Runs of three or more newlines collapse to two, so "a\n\n\n\nb" becomes "a\n\nb".
         text = pattern.matcher(text).replaceAll("\n\n");
         Intrinsics.checkNotNullExpressionValue(text, "replaceAll(...)");
         String result = Y2.j_2.j1(text).toString();
         // A result for which Y2.j_2.R0 holds is refused as containing no readable note.
         if (!Y2.j_2.R0(result)) {
            return result;
         } else {
            throw new IllegalArgumentException("HTML export contains no readable note");
         }
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   /**
    * Vets an archive entry name and returns a name rebuilt from its checked segments, throwing
    * IllegalArgumentException on any rejected form.
    */
   public static String normalizeEntryName(String path) {
      // The Y2.q_2.D0 call runs before every check, so the checks see its result rather than the
      // raw name.
      path = Y2.q_2.D0(path, '\\', '/');
      // The checks run in a fixed order. A path flagged by Y2.j_2.a1 reports "Absolute archive
      // path", while one flagged by Y2.j_2.R0, or one with a drive prefix, falls through to
      // "Invalid archive path".
      if (!Y2.j_2.a1(path)) {
         if (!Y2.j_2.R0(path)) {
            // Rejects Windows drive prefixes such as "C:"
            Pattern drivePattern = Pattern.compile("^[A-Za-z]:");
            Intrinsics.checkNotNullExpressionValue(drivePattern, "compile(...)");
            if (!drivePattern.matcher(path).find()) {
               List parts = Y2.j_2.Z0(path, new char[]{'/'}, 0, 6);
               if (!parts.isEmpty()) {
                  Iterator iterator = ((Iterable)parts).iterator();

                  while(iterator.hasNext()) {
                     String segment = (String)iterator.next();
                     // A "." or ".." segment, one flagged by Y2.j_2.R0, or one where Y2.j_2.P0
                     // finds the NUL character rejects the whole name, so "notes/../secret.md" is
                     // refused rather than resolved.
                     if (Y2.j_2.R0(segment) || segment.equals(".") || segment.equals("..") || Y2.j_2.P0(segment, (char)0, 0, false, 6) >= 0) {
                        throw new IllegalArgumentException("Archive path traversal detected");
                     }
                  }
               }

               return C2.p_2.X0(parts, "/", null, null, null, 62);
            }
         }

         throw new IllegalArgumentException("Invalid archive path");
      } else {
         throw new IllegalArgumentException("Absolute archive path");
      }
   }

   /**
    * Wraps one text, capped at 4194304 characters, as an import item. The text is kept as given,
    * and only the title derived from name is cleaned.
    */
   public static WorkspaceImportItem createNote(String name, String text, String source) {
      boolean withinLimit;
      if (text.length() <= 4194304) {
         withinLimit = true;
      } else {
         withinLimit = false;
      }

      if (withinLimit) {
         // The title comes from name through Y2.j_2.d1 on '/' and Y2.j_2.f1 on '.', and a result
         // flagged by Y2.j_2.R0 becomes "Imported note".
         String fileName = Y2.j_2.d1(name, '/', name);
         String baseName = Y2.j_2.f1(fileName, '.', fileName);
         String title = baseName;
         if (Y2.j_2.R0(baseName)) {
            title = "Imported note";
         }

         return new WorkspaceImportItem(sanitizeTitle(title), text, source);
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   /**
    * Parses CSV one character at a time, then maps each data row to a note using the first header
    * columns found for title and text. Unquoted commas end fields, and an unquoted CR, LF or CRLF
    * ends a row. For example, a,"b ""c""",d yields the three fields a, b "c" and d.
    */
   public static WorkspaceImportPreview importCsv(String source, String csv) {
      ArrayList rows = new ArrayList();
      ArrayList row = new ArrayList();
      StringBuilder field = new StringBuilder();
      int pos = 0;

      boolean inQuotes;
      for(inQuotes = false; pos < csv.length(); ++pos) {
         int next;
         char c = csv.charAt(pos);
         if (c != '"' || !inQuotes || (next = pos + 1) >= csv.length() || csv.charAt(next) != '"') {
            if (c == '"') {
               // A lone quote flips quoting anywhere in a field and is not stored, so ab"c,d"e
               // reads as the single field abc,de.
               inQuotes = inQuotes ^ true;
            } else if (c == ',' && !inQuotes) {
               row.add(field.toString());
               field.setLength(0);
            } else if ((c == '\n' || c == '\r') && !inQuotes) {
               // For CR followed by LF, pos moves onto the LF so that CRLF ends one row, not two.
               if (c == '\r') {
                  next = pos + 1;
                  if (next < csv.length() && csv.charAt(next) == '\n') {
                     pos = next;
                  }
               }

               row.add(field.toString());
               field.setLength(0);
               rows.add(row);
               row = new ArrayList();
               // Checked as each row closes, so scanning stops as soon as 10002 rows exist.
               if (rows.size() > 10001) {
                  throw new IllegalArgumentException("Failed requirement.");
               }
            } else {
               field.append(c);
            }
         } else {
            // A doubled quote inside a quoted field stands for one literal quote
            field.append('"');
            pos = next;
         }
      }

      if (!inQuotes) {
         row.add(field.toString());
         // The last row is kept only if at least one of its cells is non-empty
         lastRow: {
            if (!row.isEmpty()) {
               Iterator cells = row.iterator();

               while(cells.hasNext()) {
                  if (((String)cells.next()).length() > 0) {
                     rows.add(row);
                     break lastRow;
                  }
               }
            }
         }

         int rowCount = rows.size();
         // Requires a header plus between 1 and 10000 data rows; a header alone fails the
         // requirement.
         if (2 <= rowCount && rowCount < 10002) {
            Iterable header = (Iterable)C2.p_2.R0(rows);
            ArrayList columns = new ArrayList(C2.r_2.F0(header));

            for(Object cell : header) {
               // Lower-casing with Locale.ROOT lets "Title" or "TITLE" match "title" whatever the
               // device locale is.
               String column = Y2.j_2.j1((String)cell).toString().toLowerCase(Locale.ROOT);
               Intrinsics.checkNotNullExpressionValue(column, "toLowerCase(...)");
               columns.add(column);
            }

            int titleColumn = -1;
            int position = 0;

            // The first header cell in each alias list wins. titleColumn may stay -1, while a
            // missing text column throws below.
            for(Object column : columns) {
               if (C2.K_2.W(new String[]{"title", "name", "subject"}).contains(column)) {
                  titleColumn = position;
                  break;
               }

               ++position;
            }

            int textColumn = -1;
            position = 0;

            for(Object column : columns) {
               if (C2.K_2.W(new String[]{"text", "content", "body", "note", "notes", "markdown"}).contains(column)) {
                  textColumn = position;
                  break;
               }

               ++position;
            }

            if (textColumn >= 0) {
               Iterable dataRows = C2.p_2.P0(1, rows);
               ArrayList items = new ArrayList();
               int index = 0;

               for(Object dataRow : dataRows) {
                  // number is the 1-based position among all data rows, so the third data row gets
                  // 3 for its fallback title even if the second row produced no item.
                  int number = index + 1;
                  WorkspaceImportItem item = null;
                  if (index < 0) {
                     C2.q_2.E0();
                     throw null;
                  }

                  List cells = (List)dataRow;
                  String text = (String)C2.p_2.U0(textColumn, cells);
                  // A null text cell, or one flagged by Y2.j_2.R0, skips that row without failing
                  // the import.
                  if (text != null) {
                     if (Y2.j_2.R0(text)) {
                        text = null;
                     }

                     if (text != null) {
                        String title = (String)C2.p_2.U0(titleColumn, cells);
                        if (title == null) {
                           title = "";
                        }

                        if (Y2.j_2.R0(title)) {
                           title = A.h_2.i("Note ", number);
                        }

                        item = new WorkspaceImportItem(sanitizeTitle(title), text, source);
                     }
                  }

                  if (item != null) {
                     items.add(item);
                  }

                  index = number;
               }

               // At least one row must yield an item.
               if (items.isEmpty()) {
                  throw new IllegalArgumentException("Failed requirement.");
               } else {
                  return new WorkspaceImportPreview("csv", items);
               }
            } else {
               throw new IllegalArgumentException("CSV note column is missing");
            }
         } else {
            throw new IllegalArgumentException("Failed requirement.");
         }
      } else {
         throw new IllegalArgumentException("Unterminated CSV field");
      }
   }

   /**
    * Reads a JSON export as an array of objects, as an object holding a "notes" or "items" array,
    * or as the root object alone. It then fills each item through fallback chains for title and
    * body, and labels the preview by format.
    */
   public static WorkspaceImportPreview importJson(String source, String json) {
      try {
         String trimmed = Y2.j_2.l1(json).toString();
         List objects;
         ArrayList parsed;
         // Input that passes neither the '[' nor the '{' check throws IllegalStateException, and
         // an array element that is not an object makes getJSONObject throw JSONException.
         if (Y2.q_2.F0(trimmed, "[", false)) {
            JSONArray array = new JSONArray(json);
            int length = array.length();
            parsed = new ArrayList(length);
            objects = parsed;

            for(int i = 0; i < length; ++i) {
               parsed.add(array.getJSONObject(i));
            }
         } else {
            if (!Y2.q_2.F0(trimmed, "{", false)) {
               throw new IllegalStateException("Invalid JSON export");
            }

            JSONObject root = new JSONObject(json);
            // "notes" wins over "items" when both exist; with neither, S2.a.a0 builds the list
            // from the root object.
            JSONArray array = root.optJSONArray("notes");
            if (array == null) {
               array = root.optJSONArray("items");
            }

            if (array == null) {
               objects = S2.a.a0(root);
            } else {
               int length = array.length();
               parsed = new ArrayList(length);
               objects = parsed;

               for(int i = 0; i < length; ++i) {
                  parsed.add(array.getJSONObject(i));
               }
            }
         }

         if (objects.size() > 10000) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // Standard Notes entries carry a content object together with a content_type field
         boolean standardNotes = false;
         // One matching object anywhere labels the whole preview "standard-notes".
         for(Object candidate : objects) {
            JSONObject object = (JSONObject)candidate;
            if (object.optJSONObject("content") != null && object.has("content_type")) {
               standardNotes = true;
               break;
            }
         }

         ArrayList notes = new ArrayList();
         Iterator iterator = objects.iterator();
         int index = 0;

         while(iterator.hasNext()) {
            Object next = iterator.next();
            int number = index + 1;
            WorkspaceImportItem item = null;
            if (index < 0) {
               C2.q_2.E0();
               throw null;
            }

            JSONObject object = (JSONObject)next;
            JSONObject content = object.optJSONObject("content");
            // The title falls back from title to name to content.title, and each step is taken
            // only when the value so far is flagged by Y2.j_2.R0. optString returns "" for a
            // missing key, so absent keys just move down the chain.
            String title = object.optString("title");
            if (Y2.j_2.R0(title)) {
               title = object.optString("name");
            }

            boolean missingTitle = Y2.j_2.R0(title);
            String checklist = "";
            if (missingTitle) {
               if (content != null) {
                  title = content.optString("title");
               } else {
                  title = null;
               }

               if (title == null) {
                  title = "";
               }
            }

            if (Y2.j_2.R0(title)) {
               title = A.h_2.i("Note ", number);
            }

            // The body falls back through textContent, text, content.text, a plain-string content,
            // then body, and each step is tried only while Y2.j_2.R0 flags the value so far.
            String body = object.optString("textContent");
            if (Y2.j_2.R0(body)) {
               body = object.optString("text");
            }

            if (Y2.j_2.R0(body)) {
               if (content != null) {
                  body = content.optString("text");
               } else {
                  body = null;
               }

               if (body == null) {
                  body = "";
               }
            }

            if (Y2.j_2.R0(body)) {
               Object rawContent = object.opt("content");
               if (rawContent instanceof String) {
                  body = (String)rawContent;
               } else {
                  body = null;
               }

               if (body == null) {
                  body = "";
               }
            }

            if (Y2.j_2.R0(body)) {
               body = object.optString("body");
            }

            // Checklist entries are turned into Markdown task list lines
            JSONArray listContent = object.optJSONArray("listContent");
            String listText;
            if (listContent != null) {
               StringBuilder builder = new StringBuilder();
               int length = listContent.length();

               for(int i = 0; i < length; ++i) {
                  JSONObject entry = listContent.getJSONObject(i);
                  // optBoolean defaults to false, so {"text":"milk"} becomes "- [ ] milk\n" and
                  // {"text":"milk","isChecked":true} becomes "- [x] milk\n".
                  builder.append(entry.optBoolean("isChecked") ? "- [x] " : "- [ ] ");
                  builder.append(entry.optString("text"));
                  builder.append('\n');
               }

               listText = builder.toString();
            } else {
               listText = null;
            }

            if (listText != null) {
               checklist = listText;
            }

            Intrinsics.checkNotNull(body);
            // The "\n\n" prefix is added only when neither body nor checklist is flagged by
            // Y2.j_2.R0, leaving a blank line between prose and tasks.
            if (!Y2.j_2.R0(body) && !Y2.j_2.R0(checklist)) {
               checklist = "\n\n".concat(checklist);
            }

            String text = A.h_2.t(body, checklist);
            if (Y2.j_2.R0(text)) {
               text = null;
            }

            if (text != null) {
               Intrinsics.checkNotNull(title);
               item = new WorkspaceImportItem(sanitizeTitle(title), text, source);
            }

            if (item != null) {
               notes.add(item);
            }

            index = number;
         }

         if (notes.isEmpty()) {
            throw new IllegalArgumentException("No supported notes in JSON export");
         }

         String format = standardNotes ? "standard-notes" : "json";
         return new WorkspaceImportPreview(format, notes);
      } catch (Throwable thrown) {
         // Every throwable, including JSONException and this method's own exceptions, leaves
         // unchanged.
         throw rethrow(thrown);
      }
   }

   /**
    * Each control (Cc) or format (Cf) character becomes a space, so "a\tb" becomes "a b". The text
    * then passes through Y2.j_2.j1 and Y2.j_2.g1 with 160, and a result flagged by Y2.j_2.R0
    * becomes "Imported note".
    */
   public static String sanitizeTitle(String input) {
      Pattern pattern = Pattern.compile("[\\p{Cc}\\p{Cf}]");
      Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
      Intrinsics.checkNotNullParameter(input, "input");
      String cleaned = pattern.matcher(input).replaceAll(" ");
      Intrinsics.checkNotNullExpressionValue(cleaned, "replaceAll(...)");
      String title = Y2.j_2.g1(Y2.j_2.j1(cleaned).toString(), 160);
      return Y2.j_2.R0(title) ? "Imported note" : title;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so it never fails; the declared return type only lets
      // callers write throw rethrow(...).
      throw (T)thrown;
   }
}
