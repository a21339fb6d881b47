/*
 * Carries a dispatcher in the coroutine context; CoroutinesRoom.execute finds it by Key and runs
 * callables on it.
 */
package androidx.room

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal class TransactionElement(
    val context: ContinuationInterceptor
) : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key
}
