/*
 * Runs a suspend lambda with a receiver straight away on the calling thread, without a dispatcher,
 * and hands its outcome to a continuation or a scope coroutine. The file suppresses visibility
 * checks so it can call internal kotlinx.coroutines functions. runCoroutineBlock resumes the
 * completion itself when the block returns at once and leaves resuming to the block when it
 * suspends. invokeAndResume finishes the scope coroutine with the block's result, or with the
 * failure the block threw, and returns the unboxed state to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

@Suppress("UNCHECKED_CAST")
fun <R, T> runCoroutineBlock(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    // Later steps resume this returned continuation rather than completion, so any debug probe
    // that wraps it sees the resume.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // The context's thread-local elements are installed before the block runs, and the finally
        // restores them even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw from the block or from context setup becomes a failed resume, not an exception
        // at the caller.
        actualCompletion.resumeWith(Result.failure(e))
        // Returning here stops a failed block from also being resumed with success below.
        return
    }
    // A suspended block resumes the completion by itself later
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

@Suppress("UNCHECKED_CAST")
fun <T, R> invokeAndResume(scope: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, scope)
    } catch (e: Throwable) {
        // A thrown exception is wrapped as a completed state, so it passes through
        // makeCompletingOnce like a normal result.
        CompletedExceptionally(e)
    }
    // Completion that has to wait for children is reported as suspension
    return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
    else scope.makeCompletingOnce(result).also { if (it === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED }.let {
        // The cause is rethrown in the caller's frame instead of being returned as a value.
        if (it is CompletedExceptionally) throw it.cause
        else it.unboxState()
    }
}
