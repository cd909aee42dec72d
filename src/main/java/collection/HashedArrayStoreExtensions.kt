package collection

import search.ArraySearch
import java.util.ConcurrentModificationException

/**
 * Both arrays get the same length; every array slot starts as null.
 */
fun <E> HashedArrayStore<E?>.allocArrays(size: Int) {
    hashes = IntArray(size)
    array = arrayOfNulls<Any?>(size)
}

/**
 * hashes must be sorted, so equal hashes sit next to each other. Returns the matching index, or
 * the inverse of an insertion point.
 */
fun <E> HashedArrayStore<E?>.indexOf(value: Any?, hash: Int): Int {
    val n = size

    // Important fast case: if nothing is in here, nothing to look for.
    if (n == 0) {
        return -1
    }
    val index = binarySearchHashes(hash)

    // If the hash code wasn't found, then we have no entry for this key.
    if (index < 0) {
        return index
    }

    // If the key at the returned index matches, that's what we want.
    if (value == array[index]) {
        return index
    }

    // Search for a matching key after the index.
    var end = index + 1
    while (end < n && hashes[end] == hash) {
        if (value == array[end]) return end
        end++
    }

    // Search for a matching key before the index.
    var i = index - 1
    while (i >= 0 && hashes[i] == hash) {
        if (value == array[i]) return i
        i--
    }

    // Key not found -- return negative value indicating where a
    // new entry for this key should go.  We use the end of all
    // hashes matching the same key, instead of the index we found.
    return end.inv()
}

fun <E> HashedArrayStore<E?>.binarySearchHashes(hash: Int): Int {
    return try {
        // Only the first size entries are searched; the arrays may be longer.
        ArraySearch.binarySearch(hashes, size, hash)
    } catch (e: IndexOutOfBoundsException) {
        // An out-of-range index means the store was modified concurrently.
        throw ConcurrentModificationException()
    }
}

fun <E> HashedArrayStore<E?>.indexOfNull(): Int {
    // Null is stored under hash 0.
    return indexOf(null, 0)
}
