// Stand-in for the device's media store (MediaStore's provider, authority "media"), which Robolectric lacks:
// each inserted image is kept as a file under target/media-store/, and queries answer with the images it holds.
package com.elnevio.standin;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The album: insert keeps a row and names its file (target/media-store/RELATIVE_PATH/id_DISPLAY_NAME), the
 * file is written through openFile, and a query lists the rows newest first (one row for a uri that
 * ends in its id; none for thumbnails, which it doesn't make), paged by its SQL limit argument.
 * Selections are not read: it holds images only, in the folders they were saved to.
 */
public class MediaStoreStandIn extends ContentProvider {
    private static final File DIR = new File("target/media-store");
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = rows.size() + 1;
        ContentValues row = new ContentValues(values);
        String folder = values.containsKey(MediaColumns.RELATIVE_PATH) ? values.getAsString(MediaColumns.RELATIVE_PATH) : "Pictures";
        String name = values.containsKey(MediaColumns.DISPLAY_NAME) ? values.getAsString(MediaColumns.DISPLAY_NAME) : id + ".jpg";
        File file = new File(new File(DIR, folder), id + "_" + name);
        file.getParentFile().mkdirs();
        row.put(MediaColumns._ID, id);
        row.put(MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaColumns.RELATIVE_PATH, folder);
        row.put(MediaColumns.DISPLAY_NAME, name);
        row.put(MediaColumns.BUCKET_ID, folder.hashCode());
        row.put(MediaColumns.BUCKET_DISPLAY_NAME, new File(folder).getName());
        row.put(MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        rows.add(row);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        ContentValues row = row(uri);
        if (row == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(row.getAsString(MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancellationSignal) {
        List<ContentValues> found = rows(uri);
        // the SQL limit "n" or "n offset m", as LIMIT would page it
        String sqlLimit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        String[] page = sqlLimit == null ? new String[0] : sqlLimit.trim().split("(?i)\\s+offset\\s+");
        int offset = page.length > 1 ? Math.min(Integer.parseInt(page[1]), found.size()) : 0;
        int limit = page.length > 0 ? Integer.parseInt(page[0]) : found.size();
        // A null projection, for which the real media store returns every column, is used here as
        // an array, so only an explicit column list works.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found.subList(offset, Math.min(found.size(), offset + limit))) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = MediaColumns.SIZE.equals(projection[i])
                        ? new File(row.getAsString(MediaColumns.DATA)).length() : row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The sort order is dropped here, unlike the real media store, which sorts by it; rows
        // here always come back newest first by insertion.
        return query(uri, projection, (Bundle) null, null);
    }

    /** The rows a uri names: the one of its id, else all (thumbnails: none), newest first. */
    private synchronized List<ContentValues> rows(Uri uri) {
        List<ContentValues> found = new ArrayList<>();
        if (uri.getPath().contains("thumbnails")) return found;
        String last = uri.getLastPathSegment();
        for (ContentValues row : rows) {
            if (!last.matches("\\d+") || last.equals(row.getAsString(MediaColumns._ID))) found.add(row);
        }
        Collections.reverse(found);
        return found;
    }

    private ContentValues row(Uri uri) {
        List<ContentValues> found = rows(uri);
        return uri.getLastPathSegment().matches("\\d+") && !found.isEmpty() ? found.get(0) : null;
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = row(uri);
        return row == null ? null : row.getAsString(MediaColumns.MIME_TYPE);
    }

    /** Rows don't change once saved. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // This always returns 0 and keeps the values out, while the real media store writes them
        // to the matching rows and returns how many changed.
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is removed and 0 is returned, where the real media store deletes the matching
        // rows with their files and returns the count.
        return 0;
    }
}
