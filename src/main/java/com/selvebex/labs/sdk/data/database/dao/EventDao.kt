/*
 * Room DAO for the EventEntity table, obtained through NoctuaDatabase.getEventDao.
 */
package com.selvebex.labs.sdk.data.database.dao

import androidx.room.Dao

@Dao
interface EventDao
