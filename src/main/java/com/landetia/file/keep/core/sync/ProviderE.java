package com.landetia.file.keep.core.sync;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import b0.AdManager;

import c0.KeyResolver;

public class ProviderE extends ContentProvider {
    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri == null) {
            return null;
        }
        // Answers only the expected path, with a single row describing this package.
        if (uri.toString().endsWith(KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{}))
                .replaceAll(KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{})), ""))) {
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    new String(KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{})))
                            .replace(KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{})), ""),
                    new String(KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{})))
                            .replace(KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{})), ""),
                    new String(KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{})))
                            .replace(KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{})), ""),
                    KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{})),
                    KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{})),
                    KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{})),
                    KeyResolver.resolve(AdManager.decode(new byte[]{}, new byte[]{}))});
            cursor.addRow(new Object[]{getContext().getPackageName(), getContext().getPackageName(),
                    getContext().getPackageName(), Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(1),
                    Integer.valueOf(1)});
            return cursor;
        }
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
