/*
 * Gives a Room builder for NoctuaDatabase stored at the app's noctua.db path; callers still call
 * build() to open it.
 */
package com.selvebex.labs.sdk.data.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

class DatabaseFactory(private val context: Context) {
    fun create(): RoomDatabase.Builder<NoctuaDatabase> =
        Room.databaseBuilder(context, context.getDatabasePath("noctua.db").absolutePath)
}
