package com.mj.workerunion.business.voiceplay.db

import androidx.room.Room
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.business.voiceplay.data.res.VoicePlayTaskRes

object VoicePlayDataBaseProvider {

    /**
     * Built once, on the first getDatabase call; lazy's default locking gives concurrent callers
     * one instance.
     */
    private val databaseLazy = lazy {
        val databaseBuilder = Room.databaseBuilder(
            AppInitializer.application,
            VoicePlayDataBase::class.java,
            "worker_union.db"
        )
        // Upgrades with no registered path, e.g. 101 to 103, drop and recreate the tables, losing
        // stored rows.
        databaseBuilder.fallbackToDestructiveMigration()
        databaseBuilder.addMigrations(*VoicePlayTaskRes.migrations)
        // The dialog, its view model (on Main.immediate) and the logout observer use the DAO's
        // blocking calls on the main thread.
        databaseBuilder.allowMainThreadQueries()
        databaseBuilder.build()
    }

    fun getDatabase(): VoicePlayDataBase {
        return databaseLazy.value
    }
}
