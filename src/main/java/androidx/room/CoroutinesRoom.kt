package androidx.room

import android.os.Build
import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs a [Callable] against a [RoomDatabase] from a suspending caller.
 */
internal class CoroutinesRoom private constructor() {
    companion object {
        /**
         * Runs the given `callable` and suspends until it returns its result.
         * If the database is open and already in a transaction, the callable is called directly.
         *
         * @param db The database the callable works on
         * @param inTransaction `true` to run on the transaction dispatcher, `false` to run on the
         * query dispatcher.
         * @param signal Cancelled when the calling coroutine is cancelled
         * @param callable The `callable` to run.
         */
        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            signal: CancellationSignal,
            callable: Callable<R>
        ): R {
            // When a transaction is already open, run inline on the current thread instead of
            // dispatching to another thread.
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            // Use the transaction dispatcher if we are on a transaction coroutine, otherwise
            // use the database dispatchers.
            val context = (coroutineContext[TransactionElement]?.context)
                ?: (if (inTransaction) RoomDispatchers.transactionDispatcher(db)
                else RoomDispatchers.queryDispatcher(db))

            // The callable's result or exception resumes the caller. The GlobalScope job is not a
            // child of the caller, so cancellation is passed on by hand below.
            return suspendCancellableCoroutine { continuation ->
                @Suppress("DeferredResultUnused")
                val job = GlobalScope.launch(context) {
                    continuation.resumeWith(runCatching { callable.call() })
                }
                continuation.invokeOnCancellation {
                    // CancellationSignal.cancel exists only from API 16, so older devices just
                    // cancel the job.
                    if (Build.VERSION.SDK_INT >= 16) {
                        signal.cancel()
                    }
                    job.cancel()
                }
            }
        }
    }
}
