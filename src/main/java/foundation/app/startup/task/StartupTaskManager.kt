package foundation.app.startup.task

import android.app.Application
import android.os.SystemClock
import android.util.Log
import kotlin.concurrent.thread

/**
 * Queues the application's start-up tasks and runs them, in order, when [start] is called: a sync
 * task runs on the calling thread, any other on a thread of its own.
 */
class StartupTaskManager(private val app: Application, private val debug: Boolean) {
    private class Task(val sync: Boolean, val name: String, val run: () -> Unit)

    private val tasks = ArrayList<Task>()

    fun addTask(sync: Boolean, mainThread: Boolean = sync, name: String, task: () -> Unit) {
        tasks += Task(sync && mainThread, name, task)
    }

    fun start() {
        tasks.forEach { task ->
            if (task.sync) runTask(task) else thread(name = task.name) { runTask(task) }
        }
        tasks.clear()
    }

    private fun runTask(task: Task) {
        val begin = SystemClock.elapsedRealtime()
        task.run()
        if (debug) Log.d("StartupTaskManager", "${app.packageName} ${task.name}: ${SystemClock.elapsedRealtime() - begin} ms")
    }
}
