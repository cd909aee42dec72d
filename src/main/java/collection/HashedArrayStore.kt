package collection

/**
 * Entries kept in two parallel arrays: hashes holds each entry's hash code, sorted so equal hashes
 * sit next to each other, and array holds the entry at the same index. Only the first size slots
 * are in use; the arrays may be longer.
 */
class HashedArrayStore<E> {
    var hashes: IntArray = IntArray(0)
    var array: Array<Any?> = arrayOfNulls(0)
    var size: Int = 0
}
