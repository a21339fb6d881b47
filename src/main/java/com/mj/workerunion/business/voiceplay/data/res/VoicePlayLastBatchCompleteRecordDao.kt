/*
 * Room access to the voice_play_task table: read every row, insert rows while replacing any row
 * with the same id, or empty the table.
 */
package com.mj.workerunion.business.voiceplay.data.res

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface VoicePlayLastBatchCompleteRecordDao {

    @Query("select * from voice_play_task")
    suspend fun getAll(): List<VoicePlayTaskRes>

    /**
     * Not suspend, so it runs on whatever thread calls it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg data: VoicePlayTaskRes)

    @Query("delete from voice_play_task")
    fun deleteAll()
}
