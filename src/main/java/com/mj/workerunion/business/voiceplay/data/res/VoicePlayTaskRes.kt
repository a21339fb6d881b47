/*
 * Room entity for one voice play task row, keyed by id, whose defaults let a row be built with no
 * arguments.
 */
package com.mj.workerunion.business.voiceplay.data.res

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private const val tableName = "voice_play_task"

@Entity(tableName = tableName)
class VoicePlayTaskRes(
    @PrimaryKey
    val id: String = "-1",
    val startTime: String = "",
    val coordinate: String = "",
    val distance: String = "",
    val construction: String = "",
    val constructionId: String = "",
    val professionId: String = "",
    val profession: String = "",
    val number: Long = -1L,
    val commencementDays: Long = -1L,
    val money: String  = "-1",
    val address: String = "",
    val level: String = "",
    val outerPack: String = "",
    val playStatus: Long = -1L
) {
    /**
     * Room does not store this field and Java serialization skips it, so every row read back from
     * the database starts with it false.
     */
    @Ignore
    @Transient
    var taskIsFresh: Boolean = false

    companion object {
        val migrations = arrayOf<Migration>(
            object : Migration(100, 101) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE voice_play_task ADD COLUMN `professionId` TEXT NOT NULL DEFAULT '0'")
                }
            }
        )
    }
}
