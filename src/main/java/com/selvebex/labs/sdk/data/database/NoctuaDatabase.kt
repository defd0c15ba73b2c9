/*
 * Declares the Room schema at version 1 with one table, EventEntity, which holds event strings,
 * and exposes EventDao for it.
 */
package com.selvebex.labs.sdk.data.database

import androidx.room.Database
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.RoomDatabase
import com.selvebex.labs.sdk.data.database.dao.EventDao

@Database(entities = [EventEntity::class], version = 1)
abstract class NoctuaDatabase : RoomDatabase() {
    abstract fun getEventDao(): EventDao
}

/**
 * An id of 0 lets Room assign the next key on insert.
 */
@Entity
data class EventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val event: String,
)
