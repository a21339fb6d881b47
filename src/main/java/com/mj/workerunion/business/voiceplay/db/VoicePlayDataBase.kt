/*
 * Room database that holds only the voice play task table at schema version 103; Room's generated
 * code supplies the DAO accessor.
 */
package com.mj.workerunion.business.voiceplay.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.mj.workerunion.business.voiceplay.data.res.VoicePlayLastBatchCompleteRecordDao
import com.mj.workerunion.business.voiceplay.data.res.VoicePlayTaskRes

@Database(
    entities = [
        VoicePlayTaskRes::class,
    ],
    version = 103
)
abstract class VoicePlayDataBase : RoomDatabase() {

    abstract fun getLastBatchCompleteRecordDao(): VoicePlayLastBatchCompleteRecordDao
}
