/*
 * Tests two coroutine-starting helpers of this package by driving them with Done completions and
 * recording what those completions are resumed with. The file-level suppression opens kotlinx
 * internals such as ScopeCoroutine to the test. runCoroutineBlock must resume its completion with
 * the block's value or thrown exception, or leave it unresumed until a suspended block continues.
 * invokeAndResume must return the value directly, rethrow the exception, or return
 * COROUTINE_SUSPENDED and resume up through the scope later.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.internal.ScopeCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CoroutineStarterTest {
    /** A completion that keeps what it was resumed with. */
    private class Done<T>(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<T> {
        /**
         * Stays null until resumeWith is called, which lets the tests tell a suspended run from a
         * finished one.
         */
        var result: Result<T>? = null
        override fun resumeWith(result: Result<T>) { this.result = result }
    }

    @Test
    fun runCoroutineBlockResumesTheCompletion() {
        val local = ThreadLocal<String>()
        val ok = Done<String>(local.asContextElement("in"))
        // The receiver is "run ", and local.get() reads "in" only because the completion's context
        // element is active while the block runs. Afterwards the thread local is empty again.
        runCoroutineBlock<String, String>({ this + local.get() }, "run ", ok)
        assertEquals(Result.success("run in"), ok.result)
        assertNull(local.get())

        val boom = IllegalStateException()
        val failed = Done<Int>(local.asContextElement("in"))
        runCoroutineBlock<String, Int>({ throw boom }, "", failed)
        assertSame(boom, failed.result!!.exceptionOrNull())
        assertNull(local.get())

        var step: Continuation<Unit>? = null
        val later = Done<Int>()
        runCoroutineBlock<String, Int>({ suspendCoroutine<Unit> { step = it }; length }, "abc", later)
        assertNull(later.result)
        step!!.resume(Unit)
        assertEquals(Result.success(3), later.result)
    }

    @Test
    fun invokeAndResumeReturnsOrSuspendsOrThrows() {
        val up = Done<Int>()
        assertEquals(3, invokeAndResume(ScopeCoroutine(EmptyCoroutineContext, up), "abc") { length })

        val boom = IllegalStateException()
        assertSame(boom, assertThrows(IllegalStateException::class.java) {
            invokeAndResume<Int, String>(ScopeCoroutine(EmptyCoroutineContext, up), "") { throw boom }
        })

        var step: Continuation<Unit>? = null
        assertSame(COROUTINE_SUSPENDED, invokeAndResume(ScopeCoroutine(EmptyCoroutineContext, up), "ab") {
            suspendCoroutine<Unit> { step = it }; length
        })
        step!!.resume(Unit)
        assertEquals(Result.success(2), up.result)

        // Done, but a child still runs: reported as suspended, up resumed when the child ends.
        val scope = ScopeCoroutine(EmptyCoroutineContext, up)
        // Job(scope) makes child a child of scope's job, so scope cannot complete while child is
        // active.
        val child = Job(scope)
        assertSame(COROUTINE_SUSPENDED, invokeAndResume(scope, "abcd") { length })
        child.complete()
        assertEquals(Result.success(4), up.result)
    }
}
