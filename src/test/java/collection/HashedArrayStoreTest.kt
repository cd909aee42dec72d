package collection

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.ConcurrentModificationException

class HashedArrayStoreTest {
    // Arrays of 8, 7 in use: null under hash 0, then four entries share hash 5; the search for 5 lands on index 3.
    private fun store() = HashedArrayStore<String?>().apply {
        allocArrays(8)
        intArrayOf(0, 1, 5, 5, 5, 5, 9).copyInto(hashes)
        arrayOf(null, "a", "b", "c", "d", "e", "f").copyInto(array)
        size = 7
    }

    @Test
    fun indexOfLooksAroundEqualHashes() {
        val s = store()
        assertEquals(listOf(2, 3, 5, 1, 0), listOf("b", "c", "e").map { s.indexOf(it, 5) } + s.indexOf("a", 1) + s.indexOfNull())
        // Hash there, value not: after the run of 5s. Hash absent: its insertion point, within size only.
        assertEquals(listOf(6.inv(), 2.inv(), 7.inv()), listOf(s.indexOf("x", 5), s.indexOf("x", 3), s.indexOf("x", 10)))
        assertEquals(-1, HashedArrayStore<String?>().apply { allocArrays(4) }.indexOfNull())
    }

    @Test(expected = ConcurrentModificationException::class)
    fun sizePastTheArraysIsAConcurrentChange() {
        store().apply { size = 10 }.indexOf("x", 100)
    }
}
